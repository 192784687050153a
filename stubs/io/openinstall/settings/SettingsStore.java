// Stand-in for the OpenInstall install-attribution SDK (no registry serves it; its service can't be reached here): the SDK's settings; none are kept here.
package io.openinstall.settings;

import android.content.Context;

public class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    public static SettingsStore getInstance(Context context) {
        return INSTANCE;
    }
}
