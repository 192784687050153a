package com.lanririo.com.ui.base;

import android.text.TextUtils;

import com.lanririo.com.MyApplication;

/**
 * The login state of the app's user, kept in MyApplication's mUser.
 */
public class AccountHelper {
}
