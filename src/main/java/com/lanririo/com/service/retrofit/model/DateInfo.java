/*
 * Holds one calendar day for display: its date, a value, and flags for a tag, for selection and
 * for today.
 */
package com.lanririo.com.service.retrofit.model;

public class DateInfo {
    public String date;
    public String value;
    public boolean isTag;
    public boolean isSelected;
    public boolean isToday;

    /**
     * Leaves isToday and isSelected false. No constructor sets isSelected.
     */
    public DateInfo(String date, String value, boolean isTag) {
        this.date = date;
        this.value = value;
        this.isTag = isTag;
    }

    public DateInfo(String date, String value, boolean isTag, boolean isToday) {
        this.date = date;
        this.value = value;
        this.isTag = isTag;
        this.isToday = isToday;
    }

    public DateInfo() {

    }
}
