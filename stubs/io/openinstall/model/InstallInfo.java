// Stand-in for the OpenInstall install-attribution SDK (no registry serves it; its service can't be reached here): the install id and whether event statistics
// are on, read from and written to JSON ({"installId": ..., "statsEnabled": ...}); a listener hears each change.
package io.openinstall.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public class InstallInfo {
    private String installId;
    private boolean statsEnabled;
    private Listener listener;

    public static InstallInfo fromJson(String json) {
        InstallInfo info = new InstallInfo();
        try {
            JSONObject object = new JSONObject(json);
            info.installId = object.optString("installId", null);
            info.statsEnabled = object.optBoolean("statsEnabled");
        } catch (JSONException ignored) {
        }
        return info;
    }

    public String toJson() {
        try {
            return new JSONObject().put("installId", installId).put("statsEnabled", statsEnabled).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getInstallId() {
        return installId;
    }

    public boolean isStatsEnabled() {
        return statsEnabled;
    }

    public void update(InstallInfo other) {
        installId = other.installId;
        statsEnabled = other.statsEnabled;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void notifyChanged() {
        if (listener != null) {
            listener.onChanged(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InstallInfo)) {
            return false;
        }
        InstallInfo other = (InstallInfo) o;
        return statsEnabled == other.statsEnabled && Objects.equals(installId, other.installId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(installId, statsEnabled);
    }

    public interface Listener {
        void onChanged(InstallInfo info);
    }
}
