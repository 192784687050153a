// Stand-in for the Alibaba push SDK's factory (no registry serves it): the push service of this install, whose
// device id is made once init has run and kept in the app's preferences (null before); no push ever arrives.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;

import java.util.UUID;

public class PushServiceFactory {
    private static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return () -> {
            if (context == null) return null;
            SharedPreferences prefs = context.getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
            String id = prefs.getString("deviceId", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("deviceId", id).apply();
            }
            return id;
        };
    }
}
