/*
 * Holds a list of tab labels that can be passed between Android components as Parcelables. Parcel
 * writing and reading go field by field in one fixed order, so the constructor and writeToParcel
 * must change together.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiaryTabResponse {
    public List<LabelItem> list;

    public static class LabelItem  implements Parcelable {
        public String tabId   ="";//":"4747"
        public String tabName ="";//":"美丽会客"
        public String createTime;//":"2019-03-14"
        public boolean isSelected;//false
        /**
         * Reads in the same order writeToParcel writes: the three strings, then one byte for
         * isSelected. Any byte other than 0 counts as true.
         */
        protected LabelItem(Parcel in) {
            tabId = in.readString();
            tabName = in.readString();
            createTime = in.readString();
            isSelected = in.readByte() != 0;
        }


        /**
         * Builds a label on the device rather than from a response. createTime is left null here.
         */
        public LabelItem(String labelName,String labelId,boolean isSelectedLocal){
            this.tabName = labelName;
            this.tabId = labelId;
            this.isSelected = isSelectedLocal;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            dest.writeString(tabId);
            dest.writeString(tabName);
            dest.writeString(createTime);
            // Parcel has no boolean writer used here, so the flag is stored as one byte, 1 or 0.
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }
    }
}
