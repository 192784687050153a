/*
 * Carries a moment id and a like status. It can travel through a Parcel, with the boolean stored
 * as one byte after the id.
 */
package com.lanririo.com.service.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LikeMoment implements Parcelable {
    public String momentId;
    public boolean momentLikeStatus;

    public LikeMoment(String momentId,boolean momentLikeStatus){
        this.momentId = momentId;
        this.momentLikeStatus = momentLikeStatus;
    }

    /**
     * Reads in the order writeToParcel writes. A nonzero byte means liked.
     */
    protected LikeMoment(Parcel in) {
        momentId = in.readString();
        momentLikeStatus = in.readByte() != 0;
    }

    public static final Creator<LikeMoment> CREATOR = new Creator<LikeMoment>() {
        @Override
        public LikeMoment createFromParcel(Parcel in) {
            return new LikeMoment(in);
        }

        @Override
        public LikeMoment[] newArray(int size) {
            return new LikeMoment[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(momentId);
        // Writes 1 for true and 0 for false, which the Parcel constructor decodes back.
        dest.writeByte((byte) (momentLikeStatus ? 1 : 0));
    }
}
