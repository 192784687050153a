/*
 * Holds one medal entry as plain fields read through getters. Only name, desc and getDate also
 * have setters, so those three can be replaced after reading. Unset text fields stay null, and
 * myStatus and count stay 0.
 */
package com.lanririo.com.service.retrofit.response;

public class MedalDetailResponse {
    private String key;
    private String name;
    private String icon;
    private String desc;
    private int myStatus;
    private String getDate;
    private int count;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getMyStatus() {
        return myStatus;
    }

    public String getGetDate() {
        return getDate;
    }

    public void setGetDate(String getDate) {
        this.getDate = getDate;
    }

    public int getCount() {
        return count;
    }
}
