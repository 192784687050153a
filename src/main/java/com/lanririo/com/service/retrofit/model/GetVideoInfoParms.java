/*
 * Carries a list of video id strings as a parameter object that can travel through a Parcel.
 */
package com.lanririo.com.service.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GetVideoInfoParms implements Parcelable {
    public List<String> videoIdList;

    /**
     * Rebuilds the list from the Parcel. A list written as null comes back as null.
     */
    protected GetVideoInfoParms(Parcel in) {
        videoIdList = in.createStringArrayList();
    }

    /**
     * Leaves videoIdList null until a caller assigns it.
     */
    public GetVideoInfoParms() {

    }

    public static final Creator<GetVideoInfoParms> CREATOR = new Creator<GetVideoInfoParms>() {
        @Override
        public GetVideoInfoParms createFromParcel(Parcel in) {
            return new GetVideoInfoParms(in);
        }

        @Override
        public GetVideoInfoParms[] newArray(int size) {
            return new GetVideoInfoParms[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(videoIdList);
    }
}
