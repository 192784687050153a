/*
 * Holds a list of branch entries that can be passed through an Android Parcel. Each BranchItem
 * writes its nine strings and then its two doubles in a fixed order. The Parcel constructor reads
 * them back in that same order.
 */
package com.lanririo.com.service.retrofit.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BranchListResponse {
    public List<BranchItem> branchList;
    public static class BranchItem implements Parcelable{
        public String organizationId;
        public String organizationName;
        public String postUrl;
        public String address;
        public String telephone;
        public String businessHoursStart;
        public String businessHoursEnd;
        public String businessHour;
        public String introductionUrl;
        public double longitude;
        public double latitude;

        /**
         * The read order must match writeToParcel field for field. Inserting or reordering a field
         * on one side only shifts every later value into the wrong field.
         */
        protected BranchItem(Parcel in) {
            organizationId = in.readString();
            organizationName = in.readString();
            postUrl = in.readString();
            address = in.readString();
            telephone = in.readString();
            businessHoursStart = in.readString();
            businessHoursEnd = in.readString();
            businessHour = in.readString();
            introductionUrl = in.readString();
            longitude = in.readDouble();
            latitude = in.readDouble();
        }

        /**
         * Android uses this to rebuild items and arrays of items from a Parcel.
         */
        public static final Creator<BranchItem> CREATOR = new Creator<BranchItem>() {
            @Override
            public BranchItem createFromParcel(Parcel in) {
                return new BranchItem(in);
            }

            @Override
            public BranchItem[] newArray(int size) {
                return new BranchItem[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        /**
         * Strings are written before doubles. Any new field must be added at the same position in
         * the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(organizationId);
            dest.writeString(organizationName);
            dest.writeString(postUrl);
            dest.writeString(address);
            dest.writeString(telephone);
            dest.writeString(businessHoursStart);
            dest.writeString(businessHoursEnd);
            dest.writeString(businessHour);
            dest.writeString(introductionUrl);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
        }
    }
}
