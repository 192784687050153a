/*
 * Shared base for login authorization page setups built on UMVerifyHelper. It keeps the activity,
 * its application context and the helper, and it computes screen width and height in dp for the
 * resolved orientation. release detaches the helper's listeners and custom views. init is the
 * factory and always builds a DialogPortConfig.
 */
package com.lanririo.com.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Surface;

import com.lanririo.com.service.retrofit.response.RegisterNoticeResponse;
import com.lanririo.com.utils.AppUtils;
import com.umeng.umverify.UMVerifyHelper;

public abstract class BaseUIConfig implements AuthPageConfig {

    public Activity mActivity;
    public Context mContext;
    public UMVerifyHelper mAuthHelper;
    public int mScreenWidthDp, mScreenHeightDp;

    /**
     * 工厂模式，构建UI对象
     */
    public static AuthPageConfig init(Activity activity, UMVerifyHelper authHelper, RegisterNoticeResponse noticeResponse) {
        // Only one setup type is built, whatever the activity or notice response.
        return new DialogPortConfig(activity, authHelper, noticeResponse);
    }

    public BaseUIConfig(Activity activity, UMVerifyHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * 更新屏幕宽高（dp）
     *
     * @param screenRotation 屏幕方向
     */
    protected void updateScreenSize(int screenRotation) {
        // Both sizes are read in dp and then assigned to width or height by the resolved
        // orientation.
        int height = AppUtils.px2dp(AppUtils.getPhoneHeightPixels(mContext));
        int width = AppUtils.px2dp(AppUtils.getPhoneWidthPixels(mContext));
        int orientation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        // SCREEN_ORIENTATION_BEHIND falls back to the activity's requested orientation. Any other
        // value is read as an ActivityInfo orientation constant.
        int rotation = screenRotation == ActivityInfo.SCREEN_ORIENTATION_BEHIND ? mActivity.getRequestedOrientation() : screenRotation;
        // Example: SCREEN_ORIENTATION_SENSOR_LANDSCAPE maps to ROTATION_90, so the dp height
        // becomes mScreenWidthDp. The portrait constants map to ROTATION_180 and keep width as
        // width. Any other constant leaves the display's actual rotation in use.
        if (rotation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || rotation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                || rotation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            orientation = Surface.ROTATION_90;
        } else if (rotation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || rotation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                || rotation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            orientation = Surface.ROTATION_180;
        }
        switch (orientation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidthDp = height;
                mScreenHeightDp = width;
                break;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                mScreenWidthDp = width;
                mScreenHeightDp = height;
                break;
            // A rotation that matches no case leaves the earlier sizes unchanged.
            default:
                break;
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void release() {
        // Clears the listeners and removes the added views and XML layouts, so the helper keeps no
        // references to this page.
        mAuthHelper.setAuthListener(null);
        mAuthHelper.setUIClickListener(null);
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
    }

}
