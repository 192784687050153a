/*
 * Holds the id and display name of a mentioned user; Gson fills it from the chooser's JSON, and
 * AtEditText reads it.
 */
package com.lanririo.com.ui.widgets.at;

/**
 * 被 @ 的用户：id 为用户编号，name 为显示名
 */
public class Person {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
