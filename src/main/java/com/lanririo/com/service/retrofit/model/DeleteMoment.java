/*
 * Carries the id and an int type of a moment to delete. It can travel through a Parcel, with the
 * string written before the int.
 */
package com.lanririo.com.service.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteMoment implements Parcelable {
    public String momentId;
    public int type;

    public DeleteMoment(String momentId,int type){
        this.momentId = momentId;
        this.type = type;
    }

    /**
     * Reads momentId before type, matching writeToParcel. Swapping one side only would misread
     * both fields.
     */
    protected DeleteMoment(Parcel in) {
        momentId = in.readString();
        type = in.readInt();
    }

    public static final Creator<DeleteMoment> CREATOR = new Creator<DeleteMoment>() {
        @Override
        public DeleteMoment createFromParcel(Parcel in) {
            return new DeleteMoment(in);
        }

        @Override
        public DeleteMoment[] newArray(int size) {
            return new DeleteMoment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(momentId);
        dest.writeInt(type);
    }
}
