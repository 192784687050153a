/*
 * Models one calendar day of a plan and carries it between Android components as a Parcel. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them. Equality and
 * hashing look only at datevalue, so lookups by date ignore labels and selection state.
 */
package com.lanririo.com.service.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One day of a plan: day is the plan's day number (1 = the start date), datevalue its date
 * ("yyyy-MM-dd"), date and week the labels of the calendar cell. Equal when datevalue is equal.
 */
public class PlayDateDetail implements Parcelable {
    public int day;
    public String title;
    public String date;
    public String datevalue;
    public String week;
    public boolean isSelected;
    public boolean isTag;
    public boolean isToday;

    /**
     * Builds a probe that carries only the date; since equals compares datevalue alone, this is
     * enough to find the matching day in a collection.
     */
    public PlayDateDetail(String datevalue) {
        this.datevalue = datevalue;
    }

    public PlayDateDetail(String date, String datevalue, String week, boolean isSelected, boolean isToday) {
        this.date = date;
        this.datevalue = datevalue;
        this.week = week;
        this.isSelected = isSelected;
        this.isToday = isToday;
    }

    /**
     * Reads back in writeToParcel's order: an int, four strings, then three bytes; a new field
     * must take the same slot in both methods.
     */
    protected PlayDateDetail(Parcel in) {
        day = in.readInt();
        title = in.readString();
        date = in.readString();
        datevalue = in.readString();
        week = in.readString();
        isSelected = in.readByte() != 0;
        isTag = in.readByte() != 0;
        isToday = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(datevalue);
        dest.writeString(week);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isTag ? 1 : 0));
        dest.writeByte((byte) (isToday ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayDateDetail> CREATOR = new Creator<PlayDateDetail>() {
        @Override
        public PlayDateDetail createFromParcel(Parcel in) {
            return new PlayDateDetail(in);
        }

        @Override
        public PlayDateDetail[] newArray(int size) {
            return new PlayDateDetail[size];
        }
    };

    /**
     * With datevalue null, this returns false for every argument, the object itself included.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PlayDateDetail && datevalue != null && datevalue.equals(((PlayDateDetail) o).datevalue);
    }

    @Override
    public int hashCode() {
        return datevalue == null ? 0 : datevalue.hashCode();
    }
}
