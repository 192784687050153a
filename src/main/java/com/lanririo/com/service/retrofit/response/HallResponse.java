/*
 * Holds a list of hall actions and a cover URL. HallItem can be passed between Android components
 * as a Parcelable, with fields written and read in one fixed order.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HallResponse {
    public List<HallItem> action;
    public String shopCover;
    public static class HallItem implements Parcelable{
        public String Name;// 展示名称
        public String Info;

        public String Type;
        public boolean Status;// 处理方式
        /**
         * Int resource id kept next to the Img URL; it is parcelled but filled by neither
         * constructor.
         */
        public int imgResId;
        public String Img;
        public String Url;

        /**
         * Mirrors writeToParcel: Name, Info, Type, the Status byte, imgResId, Img, then Url.
         */
        protected HallItem(Parcel in) {
            Name = in.readString();
            Info = in.readString();
            Type = in.readString();
            Status = in.readByte() != 0;
            imgResId = in.readInt();
            Img = in.readString();
            Url = in.readString();
        }

        public static final Creator<HallItem> CREATOR = new Creator<HallItem>() {
            @Override
            public HallItem createFromParcel(Parcel in) {
                return new HallItem(in);
            }

            @Override
            public HallItem[] newArray(int size) {
                return new HallItem[size];
            }
        };

        /**
         * No-argument constructor for building items directly; every field keeps its default.
         */
        public HallItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Name);
            dest.writeString(Info);
            dest.writeString(Type);
            dest.writeByte((byte) (Status ? 1 : 0));
            dest.writeInt(imgResId);
            dest.writeString(Img);
            dest.writeString(Url);
        }
    }
}
