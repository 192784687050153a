// Stand-in for the OpenInstall install-attribution SDK (no registry serves it; its service can't be reached here): the install's first-run flag and saved
// install info, kept in the app's preferences.
package io.openinstall;

import android.content.Context;
import android.content.SharedPreferences;

import io.openinstall.model.InstallInfo;

public class InstallSession {
    private final SharedPreferences prefs;

    public InstallSession(Context context) {
        prefs = context.getSharedPreferences("openinstall_session", Context.MODE_PRIVATE);
    }

    public boolean isFirstRun() {
        return prefs.getBoolean("firstRun", true);
    }

    public void setFirstRun(boolean firstRun) {
        prefs.edit().putBoolean("firstRun", firstRun).apply();
    }

    public void saveInstallInfo(InstallInfo info) {
        prefs.edit().putString("installInfo", info.toJson()).apply();
    }

    public void onNetworkUnavailable() {
    }
}
