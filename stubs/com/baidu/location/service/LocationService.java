// Stand-in for the Baidu location SDK (no registry serves it; no location fix can be had here): the location service that the app keeps;
// start() answers each listener, on the main thread, with a failed location (TypeCriteriaException).
package com.baidu.location.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.List;

public class LocationService {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final LocationClientOption defaultOption = new LocationClientOption();

    public LocationService(Context context) {
    }

    public boolean registerListener(BDLocationListener listener) {
        return listener != null && listeners.add(listener);
    }

    public void unregisterListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getDefaultLocationClientOption() {
        return defaultOption;
    }

    public boolean setLocationOption(LocationClientOption option) {
        return option != null;
    }

    public void start() {
        main.post(() -> {
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(new BDLocation(BDLocation.TypeCriteriaException));
            }
        });
    }

    public void stop() {
    }
}
