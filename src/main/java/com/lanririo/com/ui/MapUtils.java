package com.lanririo.com.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.lanririo.com.utils.ToastUtil;

/**
 * Hands a route from start to end over to the Baidu or Gaode map app; says so when that app is not
 * installed.
 */
public class MapUtils {

    private static void open(Context context, String uri, String pkg, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(pkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtil.showCentertoast(notInstalled);
            return;
        }
        context.startActivity(intent);
    }
}
