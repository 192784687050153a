package com.lanririo.com.service.retrofit.model;

import com.google.gson.Gson;
import com.lanririo.com.utils.PerferenceUtil;

/**
 * The signed-in user. userId holds the login token that every request carries. Each change is kept
 * at once in the preferences (under "userInfo", as JSON), so the login survives a restart.
 */
public class UserInfo {
    private static final String KEY = "userInfo";

    private String userId = "";
    private String userCode = "";
    private String userName = "";
    private String phoneNo = "";
    private String photoUrl = "";
    private String customerType = "";
    private String cv = "";
    private int flag;
    private int tvAdminFlag;
    public int serviceFlag;
    private int videoFlag;
    private int shoppingNum;
    private boolean login;
    private transient PerferenceUtil perferenceUtil;

    public UserInfo(PerferenceUtil perferenceUtil) {
        this.perferenceUtil = perferenceUtil;
        String json = perferenceUtil == null ? "" : perferenceUtil.getNokeyString(KEY, "");
        UserInfo saved = json.isEmpty() ? null : new Gson().fromJson(json, UserInfo.class);
        if (saved != null) {
            userId = saved.userId;
            userCode = saved.userCode;
            userName = saved.userName;
            phoneNo = saved.phoneNo;
            photoUrl = saved.photoUrl;
            customerType = saved.customerType;
            cv = saved.cv;
            flag = saved.flag;
            tvAdminFlag = saved.tvAdminFlag;
            serviceFlag = saved.serviceFlag;
            videoFlag = saved.videoFlag;
            shoppingNum = saved.shoppingNum;
            login = saved.login;
        }
    }

    private void save() {
        if (perferenceUtil != null) {
            perferenceUtil.putNokeyString(KEY, new Gson().toJson(this));
        }
    }
}
