/*
 * Holds one reminder row of a day plan, which can also act as a footer row. It can travel through
 * a Parcel, with the booleans packed as bytes in the same order on write and read.
 */
package com.lanririo.com.service.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DayPlanItem implements Parcelable{
    public String remindTime;
    public String remindthing;
    public String id;
    public boolean isFooter;
    public String footertxt;
    /**
     * Defaults to true. Only the three-argument constructor with isClick can produce a
     * non-clickable item.
     */
    public boolean isClick = true;

    public DayPlanItem() {
    }

    public DayPlanItem(String remindthing, String remindTime, String id) {
        this.remindthing = remindthing;
        this.remindTime = remindTime;
        this.id = id;
    }

    /**
     * Builds a footer row, where footertxt carries the footer text.
     */
    public DayPlanItem(String remindthing, String remindTime, String id, boolean isFooter, String footertxt) {
        this.remindthing = remindthing;
        this.remindTime = remindTime;
        this.id = id;
        this.isFooter = isFooter;
        this.footertxt = footertxt;
    }

    //控制dayPlan的item是否可以被点击
    public DayPlanItem(String remindthing, String remindTime,boolean isClick) {
        this.remindthing = remindthing;
        this.remindTime = remindTime;
        this.isClick = isClick;
    }

    /**
     * Each boolean is read as one byte, with nonzero meaning true. The order must mirror
     * writeToParcel exactly.
     */
    protected DayPlanItem(Parcel in) {
        remindTime = in.readString();
        remindthing = in.readString();
        id = in.readString();
        isFooter = in.readByte() != 0;
        footertxt = in.readString();
        isClick = in.readByte() != 0;
    }

    public static final Creator<DayPlanItem> CREATOR = new Creator<DayPlanItem>() {
        @Override
        public DayPlanItem createFromParcel(Parcel in) {
            return new DayPlanItem(in);
        }

        @Override
        public DayPlanItem[] newArray(int size) {
            return new DayPlanItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remindTime);
        dest.writeString(remindthing);
        dest.writeString(id);
        // Booleans are written as 1 or 0 because no boolean write is used here.
        dest.writeByte((byte) (isFooter ? 1 : 0));
        dest.writeString(footertxt);
        dest.writeByte((byte) (isClick ? 1 : 0));
    }
}
