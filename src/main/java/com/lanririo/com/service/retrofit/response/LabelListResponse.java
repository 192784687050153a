/*
 * Lists labels, each of which can pass between Android components as a Parcelable and carries an
 * isSelected flag for selection state.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LabelListResponse {
    public List<LabelItem> labelList;

    public static class LabelItem implements Parcelable {
        /**
         * labelId and labelName start empty rather than null, but both constructors overwrite them
         * with whatever they receive.
         */
        public String labelId="";
        public String labelName="";
        public String createTime;
        public boolean isSelected;

        /**
         * Reads labelId, labelName, createTime and isSelected in the same order writeToParcel
         * writes them, so the two methods must change together.
         */
        protected LabelItem(Parcel in) {
            labelId = in.readString();
            labelName = in.readString();
            createTime = in.readString();
            isSelected = in.readByte() != 0;
        }

        /**
         * Takes labelName before labelId, the reverse of the field order, and leaves createTime
         * null.
         */
        public LabelItem(String labelName, String labelId, boolean isSelected) {
            this.labelName = labelName;
            this.labelId = labelId;
            this.isSelected = isSelected;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(labelId);
            dest.writeString(labelName);
            dest.writeString(createTime);
            // isSelected is written as byte 1 or 0 and is read back as true for any non-zero byte.
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LabelItem> CREATOR = new Creator<LabelItem>() {
            @Override
            public LabelItem createFromParcel(Parcel in) {
                return new LabelItem(in);
            }

            @Override
            public LabelItem[] newArray(int size) {
                return new LabelItem[size];
            }
        };
    }
}
