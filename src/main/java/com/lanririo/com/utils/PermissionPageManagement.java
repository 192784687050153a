/*
 * Sends ACTION_APPLICATION_DETAILS_SETTINGS with a package: Uri built from the activity's package
 * name, and that Uri selects which app's details page opens.
 */
package com.lanririo.com.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页，供用户手动授权
 */
public class PermissionPageManagement {

    public static void goToSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
