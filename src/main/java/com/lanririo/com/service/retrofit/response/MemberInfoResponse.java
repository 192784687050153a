/*
 * Holds a member's profile data: account, coupon and volume summaries, customer identity fields,
 * store flags, an unread count and a list of function items. FunctionItem can pass between Android
 * components as a Parcelable and compares equal by name and type only. The static formatTosepara
 * and getShowUnReadCount turn raw values into display text.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanririo.com.utils.SystemUtil;

import java.text.DecimalFormat;
import java.util.List;

public class MemberInfoResponse {
    public BuyAccount buyAccount;
    public TotalCoupon totalCoupon;
    public String customerCode;
    public String customerType;
    public String customerName;
    public String custoemrIconUrl;
    public String customerIcon;
    public String qrcodeUrl;
    public List<FunctionItem> functionList;
    public CustomerVolumeCount customerVolumeCount;
    public boolean customerStoreFlag;
    public String customerStauts;
    public String customerStoreIcon;
    public String customerStoreUrl;
    public boolean myCustomerFlag;
    public int unReadMessageCount;

    /**
     * Parses num with SystemUtil.parseDouble and formats it with thousands grouping and no
     * fraction digits. DecimalFormat rounds half-even, so 1234567.6 becomes 1,234,568 and 2.5
     * becomes 2.
     */
    public static String formatTosepara(String num) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(SystemUtil.parseDouble(num));
    }

    public static class BuyAccount {
        public String buyAccountAmount;
        public String buyAccountUrl;
        public String showName;

        public String getBuyAccountAmount() {
            return buyAccountAmount;
        }
    }

    /**
     * Caps the count at 99 without a plus sign, so 150 gives 99 and 42 gives 42. Negative counts
     * pass through unchanged.
     */
    public String getShowUnReadCount() {
        if (unReadMessageCount > 99) {
            return "99";
        } else {
            return unReadMessageCount + "";
        }
    }

    public static class TotalCoupon {
        public String couponNum;

        public String getCouponNum() {
            return couponNum;
        }

        public String couponUrl;
        public String showName;
    }


    public static class CustomerVolumeCount {
        public String customerVolumeCountAmount;

        public String getCustomerVolumeCountAmount() {
            return customerVolumeCountAmount;
        }

        public String customerVolumeCountUrl;
        public String showName;
    }

    public static class FunctionItem implements Parcelable {
        public String name;
        public String icon;
        public int resId;
        public int type;
        public String url;
        public int shareFlag;
        public int hasTop;
        public int group;

        public FunctionItem() {
        }

        /**
         * Reads the eight fields in exactly the order writeToParcel writes them, so any change to
         * one side must be mirrored on the other.
         */
        protected FunctionItem(Parcel in) {
            name = in.readString();
            icon = in.readString();
            resId = in.readInt();
            type = in.readInt();
            url = in.readString();
            shareFlag = in.readInt();
            hasTop = in.readInt();
            group = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(icon);
            dest.writeInt(resId);
            dest.writeInt(type);
            dest.writeString(url);
            dest.writeInt(shareFlag);
            dest.writeInt(hasTop);
            dest.writeInt(group);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FunctionItem> CREATOR = new Creator<FunctionItem>() {
            @Override
            public FunctionItem createFromParcel(Parcel in) {
                return new FunctionItem(in);
            }

            @Override
            public FunctionItem[] newArray(int size) {
                return new FunctionItem[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            FunctionItem item = (FunctionItem) o;
            if (type != item.type) return false;
            return name != null ? name.equals(item.name) : item.name == null;
        }

        @Override
        public int hashCode() {
            int result = name != null ? name.hashCode() : 0;
            result = 31 * result + type;
            return result;
        }

    }

}
