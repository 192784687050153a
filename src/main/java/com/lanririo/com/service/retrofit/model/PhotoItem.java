/*
 * Holds one photo entry: a content Uri, a local path, a remote URL and a flag for showing a delete
 * control. It can travel through a Parcel, with the Uri written first as a Parcelable and then the
 * flag and the two strings.
 */
package com.lanririo.com.service.retrofit.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PhotoItem implements Parcelable {
    private Uri uri;
    private boolean isShowDelete;
    /**
     * Starts as "" rather than null. A Parcel round trip can still make it null if null was
     * written.
     */
    private String imgParh = "";
    private String imgUrl;

    public PhotoItem() {
    }

    protected PhotoItem(Parcel in) {
        // Passes the Uri class loader so the nested Parcelable can be recreated. The read order
        // matches writeToParcel.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        isShowDelete = in.readByte() != 0;
        imgParh = in.readString();
        imgUrl = in.readString();
    }

    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Forwards the flags it received to the nested Uri. The write order must match the Parcel
        // constructor.
        parcel.writeParcelable(this.uri, i);
        // Stores the delete flag as a 1 or 0 byte.
        parcel.writeByte((byte) (isShowDelete ? 1 : 0));
        parcel.writeString(imgParh);
        parcel.writeString(imgUrl);
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public String getImgParh() {
        return imgParh;
    }

    public void setImgParh(String imgParh) {
        this.imgParh = imgParh;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
