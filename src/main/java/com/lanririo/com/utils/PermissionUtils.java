/*
 * Checks Android runtime permission state: the results of a permission request, whether
 * permissions are already held, and whether a rationale should be shown first. Each check over
 * several permissions stops at the first one that settles the answer.
 */
package com.lanririo.com.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

public class PermissionUtils {

    /**
     * 判断是否授权
     *
     * @param grantResults 授权结果组
     * @return true 全部授权，false部分未授权
     */
    public static boolean checkPermissions(int... grantResults) {
        // An empty result array counts as not granted, while hasSelfPermissions with no
        // permissions returns true.
        if (grantResults.length == 0) {
            return false;
        }
        boolean hasGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                hasGranted = false;
                break;
            }
        }
        return hasGranted;
    }

    /**
     * 判断是否全部已授权
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasSelfPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断单个权限是否已授权
     */
    private static boolean hasSelfPermission(Context context, String permission) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // From API 23 the Context check is used directly, and older versions go through
                // PermissionChecker. Any RuntimeException from either one is reported as not
                // granted.
                return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
            return PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException t) {
            return false;
        }
    }
    /**
     * 检测是否说明权限的理由
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        // Returns true as soon as any one permission needs a rationale, and false for an empty
        // list. On API 23 and later the Activity method is called directly, otherwise the
        // ActivityCompat helper is used.
        for (String permission : permissions) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    return true;
                }
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return true;
                }
            }
        }
        return false;
    }

}
