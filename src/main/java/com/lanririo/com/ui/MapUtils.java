/*
 * Both builders write the coordinates as Java prints doubles and pass the destination name through
 * Uri.encode. They then share open, which sends the intent only to the named map app.
 */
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

    public static void startBaidu(Context context, LatLng start, LatLng end, String destionName) {
        // For start (39.9, 116.4) this gives origin=39.9,116.4. The destination carries its name
        // after |name:, and coord_type tells the app the points are bd09ll.
        String uri = "baidumap://map/direction?origin=" + start.latitude + "," + start.longitude
                + "&destination=latlng:" + end.latitude + "," + end.longitude + "|name:" + Uri.encode(destionName)
                + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName();
        open(context, uri, "com.baidu.BaiduMap", "未安装百度地图");
    }

    public static void startGaode(Context context, LatLng start, LatLng end, String destionName) {
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + start.latitude + "&slon=" + start.longitude
                + "&dlat=" + end.latitude + "&dlon=" + end.longitude + "&dname=" + Uri.encode(destionName) + "&dev=0&t=0";
        open(context, uri, "com.autonavi.minimap", "未安装高德地图");
    }

    private static void open(Context context, String uri, String pkg, String notInstalled) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Tying the intent to one package makes resolveActivity return null when that app is
        // missing, instead of picking another handler; checking first avoids a failed start.
        intent.setPackage(pkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtil.showCentertoast(notInstalled);
            return;
        }
        context.startActivity(intent);
    }
}
