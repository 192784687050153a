// Stand-in for the GrowingIO analytics SDK (no registry serves it): its hooks record nothing, they let the app run.
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Every hook here has an empty body, so no click, page change, dialog, toast or web view event is
 * tracked, unlike in the GrowingIO SDK, which records these as events.
 */
public final class VdsAgent {
    private VdsAgent() {
    }

    public static void onClick(Object thisObj, View view) {
    }

    public static void onClick(Object thisObj, DialogInterface dialog, int which) {
    }

    public static void lambdaOnClick(View view) {
    }

    public static void onCheckedChanged(Object thisObj, CompoundButton button, boolean isChecked) {
    }

    public static void onFocusChange(Object thisObj, View view, boolean hasFocus) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showToast(Toast toast) {
    }

    public static void loadUrl(View webView, String url) {
    }

    public static void setWebChromeClient(View webView, Object client) {
    }

    public static void onProgressChangedStart(View webView, int progress) {
    }

    public static void onProgressChangedEnd(View webView, int progress) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void onBroadcastReceiver(Object receiver, Context context, Intent intent) {
    }

    public static void onFragmentResume(Object fragment) {
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void onFragmentShow(FragmentTransaction transaction, Fragment fragment, FragmentTransaction result) {
    }

    public static void onFragmentTransactionAdd(FragmentTransaction transaction, int containerViewId, Fragment fragment,
                                                FragmentTransaction result) {
    }
}
