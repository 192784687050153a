/*
 * Keeps the signed-in user's profile and flags in memory and mirrors them to preferences as one
 * Gson JSON string. The constructor restores a saved copy field by field, each setter rewrites the
 * whole JSON, and clear resets the fields and deletes the stored entry. Without a PerferenceUtil
 * every change stays in memory only.
 */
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
    /**
     * Public and without a getter; assigning it directly skips the save that setServiceFlag
     * performs.
     */
    public int serviceFlag;
    private int videoFlag;
    private int shoppingNum;
    private boolean login;
    /**
     * transient keeps Gson from writing this helper into the saved JSON and from reading it back
     * into parsed instances.
     */
    private transient PerferenceUtil perferenceUtil;

    public UserInfo(PerferenceUtil perferenceUtil) {
        this.perferenceUtil = perferenceUtil;
        // A null helper or an empty stored string leaves every field at its initial value.
        String json = perferenceUtil == null ? "" : perferenceUtil.getNokeyString(KEY, "");
        // A stored string that is not valid JSON makes fromJson throw; nothing here catches it.
        UserInfo saved = json.isEmpty() ? null : new Gson().fromJson(json, UserInfo.class);
        // The parsed copy is a separate object without the helper, so its values are copied field
        // by field into this instance, which keeps it.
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

    /**
     * Serialises every non-transient field, so each setter call writes the full profile again;
     * setting several fields writes several times.
     */
    private void save() {
        if (perferenceUtil != null) {
            perferenceUtil.putNokeyString(KEY, new Gson().toJson(this));
        }
    }

    /**
     * Forgets the user: every field goes back to its empty value.
     */
    public void clear() {
        userId = userCode = userName = phoneNo = photoUrl = customerType = cv = "";
        flag = tvAdminFlag = serviceFlag = videoFlag = shoppingNum = 0;
        login = false;
        // The stored entry is removed rather than saved with empty values, so no saved copy
        // remains for the next constructor to restore.
        if (perferenceUtil != null) {
            perferenceUtil.removeNokey(KEY);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        save();
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
        save();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        save();
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
        save();
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        save();
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
        save();
    }

    public String getCv() {
        return cv;
    }

    public void setCv(String cv) {
        this.cv = cv;
        save();
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        save();
    }

    public int getTvAdminFlag() {
        return tvAdminFlag;
    }

    public void setTvAdminFlag(int tvAdminFlag) {
        this.tvAdminFlag = tvAdminFlag;
        save();
    }

    public void setServiceFlag(int serviceFlag) {
        this.serviceFlag = serviceFlag;
        save();
    }

    public int getVideoFlag() {
        return videoFlag;
    }

    public void setVideoFlag(int videoFlag) {
        this.videoFlag = videoFlag;
        save();
    }

    public int getShoppingNum() {
        return shoppingNum;
    }

    public void setShoppingNum(int shoppingNum) {
        this.shoppingNum = shoppingNum;
        save();
    }

    public boolean getLogin() {
        return login;
    }

    /**
     * login is persisted like every other field, so a saved true survives restarts until clear or
     * setLogin(false).
     */
    public void setLogin(boolean login) {
        this.login = login;
        save();
    }
}
