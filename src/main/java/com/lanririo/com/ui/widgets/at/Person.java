package com.lanririo.com.ui.widgets.at;

/**
 * 被 @ 的用户：id 为用户编号，name 为显示名
 */
public class Person {

    private String id;
    private String name;
}
