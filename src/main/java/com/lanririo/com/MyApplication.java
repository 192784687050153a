package com.lanririo.com;

import android.app.Application;
import android.content.Intent;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.baidu.location.service.LocationService;
import com.google.gson.Gson;
import com.lanririo.com.service.retrofit.model.UserInfo;
import com.lanririo.com.utils.ActivityUtils;
import com.lanririo.com.utils.PerferenceUtil;

/**
 * The application: holds the signed-in user, the preferences and the shared Gson for every screen.
 * The SDKs that need the user's consent start in initSDK, once the agreement is accepted.
 */
public class MyApplication extends Application {
    public static MyApplication context;
    private static boolean glideTagSet;

    public UserInfo mUser;
    public Intent pushIntent;
    public LocationService locationService;
    private PerferenceUtil perferenceUtil;
    private Gson gson;
    private int currentIndex;

    public static MyApplication getContext() {
        return context;
    }

    /**
     * The signed-in user as the moment screens read it; every field stays null while signed out.
     */
    public UserCache getUserCache() {
        UserCache cache = new UserCache();
        if (mUser != null && mUser.getLogin() && !android.text.TextUtils.isEmpty(mUser.getUserCode())) {
            cache.customerCode = mUser.getUserCode();
            cache.customerName = mUser.getUserName();
            cache.customerIcon = mUser.getPhotoUrl();
        }
        return cache;
    }

    public static class UserCache {
        public String customerCode;
        public String customerName;
        public String customerIcon;

        public String getCustomerCode() {
            return customerCode;
        }

        public String getCustomerIcon() {
            return customerIcon;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        ActivityUtils.register(this);
        // Glide keeps its request under its own id, so list views may still setTag() the images it loads;
        // Glide takes that id once per process
        if (!glideTagSet) {
            com.bumptech.glide.request.target.ViewTarget.setTagId(R.id.glide_tag);
            glideTagSet = true;
        }
        perferenceUtil = new PerferenceUtil(this);
        mUser = new UserInfo(perferenceUtil);
        if (perferenceUtil.getNokeyBoolean("isShowAgreement", false)) {
            initSDK();
        }
    }

    public void initSDK() {
        PushServiceFactory.init(this);
        if (locationService == null) {
            locationService = new LocationService(getApplicationContext());
        }
    }

    public PerferenceUtil getPerferenceUtil() {
        return perferenceUtil;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getDeviceToken() {
        return perferenceUtil.getNokeyString("deviceToken", "");
    }
}
