// Stand-in for the OpenInstall install-attribution SDK (no registry serves it; its service can't be reached here): the install id of each app key, kept in the
// app's preferences.
package io.openinstall.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class IdStore {
    private static IdStore instance;
    private final SharedPreferences prefs;

    private IdStore(Context context) {
        prefs = context.getSharedPreferences("openinstall_ids", Context.MODE_PRIVATE);
    }

    public static synchronized IdStore getInstance(Context context) {
        if (instance == null) {
            instance = new IdStore(context);
        }
        return instance;
    }

    public String getInstallId(String appKey) {
        return prefs.getString(String.valueOf(appKey), null);
    }

    public void saveInstallId(String appKey, String installId) {
        prefs.edit().putString(String.valueOf(appKey), installId).apply();
    }
}
