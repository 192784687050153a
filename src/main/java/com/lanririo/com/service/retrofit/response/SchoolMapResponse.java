/*
 * Holds a list of map items, each of which implements Parcelable so it can pass through a Parcel;
 * its protected constructor reads the fields in the same order writeToParcel writes them.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SchoolMapResponse {

    public List<SchoolMapItem> mapList;

    public static class SchoolMapItem implements Parcelable {
        public String mapId;
        public String mapName;
        public int type;
        public int status;
        public boolean isNew;/*是否是新开启的*/
        public String url; /* 跳转链接*/
        public int txtpostion; /*文字的方向*/
        public float margin; /*图标距离左边的距离*/
        public boolean isLine; /*是否显示连接线*/
        public int lineRes; /*连接线的资源*/

        /**
         * A public no-arg constructor beside the Parcel one lets items also be built directly and
         * filled field by field.
         */
        public SchoolMapItem() {
        }


        protected SchoolMapItem(Parcel in) {
            mapId = in.readString();
            mapName = in.readString();
            type = in.readInt();
            status = in.readInt();
            // Booleans travel as a single byte, 1 for true and 0 for false, and any nonzero byte
            // reads back as true.
            isNew = in.readByte() != 0;
            url = in.readString();
            txtpostion = in.readInt();
            isLine = in.readByte() != 0;
            lineRes = in.readInt();
            // margin is read last although it is declared earlier; that position must stay matched
            // with writeToParcel, because a Parcel is read by position, not by name.
            margin = in.readFloat();
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mapId);
            dest.writeString(mapName);
            dest.writeInt(type);
            dest.writeInt(status);
            dest.writeByte((byte) (isNew ? 1 : 0));
            dest.writeString(url);
            dest.writeInt(txtpostion);
            dest.writeByte((byte) (isLine ? 1 : 0));
            dest.writeInt(lineRes);
            dest.writeFloat(margin);
        }

        public static final Creator<SchoolMapItem> CREATOR = new Creator<SchoolMapItem>() {
            @Override
            public SchoolMapItem createFromParcel(Parcel in) {
                return new SchoolMapItem(in);
            }

            @Override
            public SchoolMapItem[] newArray(int size) {
                return new SchoolMapItem[size];
            }
        };
    }

}
