/*
 * Holds fan or follow entries under either list or userList, plus a total count. FansItem can be
 * passed between Android components as a Parcelable and builds display text from its counts,
 * follow state and creation time.
 */
package com.lanririo.com.service.retrofit.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanririo.com.utils.DateUtils;

import java.util.List;

public class FansTabResponse {
    public List<FansItem> list;
    public List<FansItem> userList;
    public int totalCount;

    public static class FansItem  implements Parcelable{

        public String customerCode;// 会员号
        public String customerName;// 会员姓名
        public String customerType;// CSTORE表示店铺
        public String mobile;// 手机号
        public String expireTime;// 有效日期
        public String customerIcon;// 头像
        public String createdOn;
        public int fansCount;//（自己的粉丝数）
        public int momentCount;//（自己的动态总数）
        /**
         * Follow state read by both follow-text getters below; it starts as false.
         */
        public boolean myLikeStatus=false;//（判断关注状态：是否已关注）
        /**
         * Checked flag that is carried through the Parcel along with the response fields.
         */
        public boolean isChecked ;


        /**
         * Reads the fields in the exact order writeToParcel writes them: seven strings, the follow
         * byte, momentCount, fansCount, then the checked byte. momentCount comes before fansCount
         * here, unlike the order of the field declarations, so swapping either side alone would
         * mix up the two counts.
         */
        protected FansItem(Parcel in) {
            customerCode = in.readString();
            customerName = in.readString();
            customerType = in.readString();
            mobile = in.readString();
            expireTime = in.readString();
            customerIcon = in.readString();
            createdOn = in.readString();
            myLikeStatus = in.readByte() != 0;
            momentCount = in.readInt();
            fansCount = in.readInt();
            isChecked = in.readByte() != 0;
        }

        public static final Creator<FansItem> CREATOR = new Creator<FansItem>() {
            @Override
            public FansItem createFromParcel(Parcel in) {
                return new FansItem(in);
            }

            @Override
            public FansItem[] newArray(int size) {
                return new FansItem[size];
            }
        };

        /**
         * Text for a follow button with a plus sign when not yet followed; getFollowText returns
         * the same without the plus.
         */
        public String getFollowTxt(){
            String followTxt="";
            if(!myLikeStatus){//未关注
                followTxt ="+关注";
            }else{//已关注
                followTxt ="已关注";
            }
            return followTxt;
        }

        public String getFollowText() {
            String follow = "";
            if (!myLikeStatus) {
                follow = "关注";
            } else {
                follow = "已关注";
            }
            return follow;
        }


        /**
         * Joins the number and the label with no space, so 12 fans give "12粉丝"; getynamicCountTxt
         * does the same with momentCount.
         */
        public String getFanCountTxt() {
            return fansCount + "粉丝";
        }
        public String getynamicCountTxt() {
            return momentCount + "动态";
        }

        /**
         * Same trimming as in the comment list: text from the first '.' onward is dropped before
         * DateUtils.getMMDDString, and an empty or null value gives "".
         */
        public String getShowCreatedOn() {
            if (TextUtils.isEmpty(createdOn)) {
                return "";
            }
            String tempTime;
            if (createdOn.indexOf(".") != -1) {
                tempTime = createdOn.substring(0, createdOn.indexOf("."));
            } else {
                tempTime = createdOn;
            }
            return DateUtils.getMMDDString(tempTime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Booleans are written as single bytes (1 or 0). The order here is the contract the Parcel
         * constructor reads back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(customerCode);
            dest.writeString(customerName);
            dest.writeString(customerType);
            dest.writeString(mobile);
            dest.writeString(expireTime);
            dest.writeString(customerIcon);
            dest.writeString(createdOn);
            dest.writeByte((byte) (myLikeStatus ? 1 : 0));
            dest.writeInt(momentCount);
            dest.writeInt(fansCount);
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }
    }
}
