/*
 * Holds a user's profile summary for a moments page and derives display text from it: the
 * follow-button label and image URLs with a fallback.
 */
package com.lanririo.com.service.retrofit.response;

import android.net.Uri;
import android.text.TextUtils;

import com.lanririo.com.MyApplication;

public class UserMomentTotalResponse {
    public MemberPageResponse.CommunityPointModelBean communityPointModel;
    public String customerName;
    public String customerType;
    public String customerMarketLabelKey;
    public String customerMarketLabelValue;
    public String customerCode;
    public String customerIcon;
    public String momentCount;
    public String fansCount;
    public String attendCount;
    public boolean attendStatus;  //是否已关注
    public boolean canRemark;
    public String backgroundUrl;
    public int healthFlag;
    public Uri uri;


    public String getshowAttend() {
        // Compares the logged-in user's code with customerCode. A match shows the edit-profile
        // label; otherwise attendStatus picks between the followed and follow labels.
        if (MyApplication.getContext().mUser.getUserCode().equals(customerCode)) {
            return "编辑资料";
        } else {
            return attendStatus ? "已关注" : "+关注";
        }
    }

    public String getCustomerIcon() {
        return TextUtils.isEmpty(customerIcon) ? "http://" : customerIcon;
    }

    public String getBackgroundUrl() {
        return TextUtils.isEmpty(backgroundUrl) ? "http://" : backgroundUrl;
    }

}
