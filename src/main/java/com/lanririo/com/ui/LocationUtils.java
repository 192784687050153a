/*
 * The host activity creates one instance, forwards onActivityResult so the settings round trip can
 * restart locating, and calls onDestroy to detach it. The constructor registers this object as
 * listener before any start, so a fix reported after start reaches onReceiveLocation, which stores
 * it and stops the service.
 */
package com.lanririo.com.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.service.LocationService;
import com.lanririo.com.MyApplication;

/**
 * Locates the user once for the home screen through the app's location service and keeps the last
 * fix (latitude, longitude, city) in the app's preferences. With location switched off it opens
 * the system's location settings and tries again when the user comes back.
 */
public class LocationUtils implements BDLocationListener {

    /**
     * Request code for the location settings screen. onActivityResult acts only on this value, so
     * the host must pass its results through unchanged.
     */
    static final int REQUEST_LOCATION_SETTINGS = 3101;

    private final Activity activity;
    private LocationService locationService;

    public LocationUtils(Activity activity) {
        this.activity = activity;
        locationService = MyApplication.getContext().locationService;
        // Without the shared service or the fine location permission, the constructor returns
        // before registering, so nothing is started and no fix is stored.
        if (locationService == null
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationService.registerListener(this);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Settings open only when both the GPS and network providers are off. With either one on,
        // or with no LocationManager, locating starts at once.
        if (lm != null && !lm.isProviderEnabled(LocationManager.GPS_PROVIDER) && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
        } else {
            locationService.start();
        }
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null) return;
        int type = location.getLocType();
        // Only GPS, network and offline fixes are stored. Any other type leaves the old values in
        // place but still stops the service below.
        if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation || type == BDLocation.TypeOffLineLocation) {
            MyApplication.getContext().getPerferenceUtil().putNokeyString("latitude", String.valueOf(location.getLatitude()));
            MyApplication.getContext().getPerferenceUtil().putNokeyString("longitude", String.valueOf(location.getLongitude()));
            MyApplication.getContext().getPerferenceUtil().putNokeyString("city", location.getCity());
        }
        // One fix is enough for the home screen.
        locationService.stop();
    }

    /**
     * Any result code restarts locating, even when the user returns without switching location on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOCATION_SETTINGS && locationService != null) {
            locationService.start();
        }
    }

    public void onDestroy() {
        if (locationService != null) {
            locationService.unregisterListener(this);
            locationService.stop();
        }
    }
}
