/*
 * Holds four strings used to share a TV broadcast as a mini app link, and moves them through a
 * Parcel so they can be carried inside TvInformation. The Parcel constructor reads the strings in
 * the same order that writeToParcel writes them, and CREATOR uses that constructor to rebuild
 * instances.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TvInformationShareModel implements Parcelable {
    public String miniapp_path;
    public String miniapp_webpageurl;
    public String miniapp_userName;
    public String miniapp_AppId;


    protected TvInformationShareModel(Parcel in) {
        miniapp_path = in.readString();
        miniapp_webpageurl = in.readString();
        miniapp_userName = in.readString();
        miniapp_AppId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the constructor.
        dest.writeString(miniapp_path);
        dest.writeString(miniapp_webpageurl);
        dest.writeString(miniapp_userName);
        dest.writeString(miniapp_AppId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TvInformationShareModel> CREATOR = new Creator<TvInformationShareModel>() {
        @Override
        public TvInformationShareModel createFromParcel(Parcel in) {
            return new TvInformationShareModel(in);
        }

        @Override
        public TvInformationShareModel[] newArray(int size) {
            return new TvInformationShareModel[size];
        }
    };
}
