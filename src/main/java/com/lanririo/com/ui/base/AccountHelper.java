package com.lanririo.com.ui.base;

import android.text.TextUtils;

import com.lanririo.com.MyApplication;

/**
 * The login state of the app's user, kept in MyApplication's mUser.
 */
public class AccountHelper {

    /**
     * Signed in means marked as logged in and holding a token.
     */
    public static boolean hasLogin() {
        MyApplication app = MyApplication.getContext();
        return app != null && app.mUser != null && app.mUser.getLogin()
                && !TextUtils.isEmpty(app.mUser.getUserId());
    }

    /**
     * Forgets the user and the token; requests then go out without a token ("0").
     */
    public static void clearLogin() {
        MyApplication app = MyApplication.getContext();
        if (app != null && app.mUser != null) {
            app.mUser.clear();
        }
    }

    /**
     * The user signs out: the login is cleared and so is the account name that keys the preferences.
     */
    public static void logout() {
        clearLogin();
        MyApplication app = MyApplication.getContext();
        if (app != null) {
            app.getPerferenceUtil().removeFixKey();
        }
    }
}
