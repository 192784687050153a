/*
 * Base Android Handler that turns each public request into a Message with a numeric code and an
 * optional MessagePayload, then queues it on the looper given to the constructor. The work itself
 * runs later, on that looper's thread, in the subclass's handleMessage. The codes used here are 1
 * for init, 2 for wake-up, 3 for install data, 11 for deferred install, 12 for a submitted uri, 21
 * for an event log entry, 22 for stats and 31 for an update apk. Subclasses share the install
 * state, the context-wide stores, the device parameters from getParams and saveInstallInfo, which
 * merges install info returned by the server.
 */
package io.openinstall.events;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.listener.GetUpdateApkListener;

import io.openinstall.DeviceInfo;
import io.openinstall.InstallSession;
import io.openinstall.NetworkMonitor;
import io.openinstall.settings.SettingsStore;
import io.openinstall.model.InstallInfo;
import io.openinstall.storage.IdStore;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class BaseHandler extends Handler {
    protected InstallInfo installInfo;
    protected InstallSession installSession;
    protected DeviceInfo deviceInfo;
    protected SettingsStore settingsStore;
    protected IdStore idStore;

    protected Context context;
    protected NetworkMonitor networkMonitor;

    protected ThreadPoolExecutor senderExecutor;
    protected ThreadPoolExecutor callbackExecutor;

    /**
     * Built lazily by getParams and then reused, so every caller gets the same map instance.
     */
    protected Map params;
    /**
     * Key under which the install id is saved to and read from IdStore; it stays null until
     * setAppKey is called.
     */
    protected String appKey;

    public BaseHandler(Context context, Looper looper, NetworkMonitor networkMonitor, InstallSession installSession, InstallInfo installInfo) {
        super(looper);
        this.context = context;
        this.networkMonitor = networkMonitor;
        // Both factories are abstract and run from this constructor, before any subclass field
        // initializers, so an override must not depend on subclass fields; either may return null.
        this.senderExecutor = createSenderExecutor();
        this.callbackExecutor = createCallbackExecutor();

        this.installInfo = installInfo;
        this.installSession = installSession;
        this.deviceInfo = DeviceInfo.getInstance(context);
        this.settingsStore = SettingsStore.getInstance(context);
        this.idStore = IdStore.getInstance(context);
    }

    /**
     * 请求拉取数据
     *
     * @param timeout 超时时间
     * @param callback 回调
     */
    public void requestInstallData(long timeout, AppInstallListener callback) {
        Message msg = Message.obtain();
        msg.what = 3;
        // The payload carries no data, only the timeout and the listener, across to the looper
        // thread.
        msg.obj = new MessagePayload(null, timeout, callback);
        sendMessage(msg);
    }

    public void submitUri(Uri uri) {
        Message msg = Message.obtain();
        msg.what = 12;
        msg.obj = new MessagePayload(uri, null, null);
        sendMessage(msg);
    }

    /**
     * 请求拉活数据
     *
     * @param uri      跳转到应用的uri
     * @param callback 拉起回调
     */
    public void requestWakeUp(Uri uri, AppWakeUpListener callback) {
        Message msg = Message.obtain();
        msg.what = 2;
        msg.obj = new MessagePayload(uri, null, callback);
        sendMessage(msg);
    }

    /**
     * 请求获取更新信息
     * @param callback 更新回调
     */
    public void requestUpdateApk(GetUpdateApkListener callback){
        Message msg = Message.obtain();
        msg.what = 31;
        msg.obj = new MessagePayload(null, null, callback);
        sendMessage(msg);
    }

    /**
     * Executor shutdown lets tasks already submitted finish, but quitting the looper discards any
     * messages still queued.
     */
    protected void release() {
        // These null checks are needed because a subclass factory may return null, as
        // EventLogHandler does.
        if (senderExecutor != null) {
            senderExecutor.shutdown();
        }

        if (callbackExecutor != null) {
            callbackExecutor.shutdown();
        }

        getLooper().quit();
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void requestInit() {
        Message msg = Message.obtain();
        msg.what = 1;
        sendMessage(msg);
    }

    protected void saveInstallInfo(String infoJson) {
        // A null or empty string leaves the stored info untouched.
        if (TextUtils.isEmpty(infoJson)) {
            return;
        }
        InstallInfo info = InstallInfo.fromJson(infoJson);
        // Only a parsed value that differs from the current one is merged, persisted through
        // installSession and announced through notifyChanged, in that order, so the save has
        // already happened when listeners are notified.
        if (!installInfo.equals(info)) {
            installInfo.update(info);
            installSession.saveInstallInfo(installInfo);
            installInfo.notifyChanged();
        }

        // This runs even when nothing changed, so whatever install id is now held, old or new, is
        // written to IdStore under the current appKey.
        if (!TextUtils.isEmpty(installInfo.getInstallId())) {
            idStore.saveInstallId(appKey, installInfo.getInstallId());
        }
    }

    protected abstract ThreadPoolExecutor createSenderExecutor();

    protected abstract ThreadPoolExecutor createCallbackExecutor();


    public void requestDeferredInstall() {
        Message msg = Message.obtain();
        msg.what = 11;
        msg.obj = null;
        sendMessage(msg);
    }

    public void logEvent(String event) {
        Message msg = Message.obtain();
        msg.what = 21;
        msg.obj = new MessagePayload(event, null, null);
        sendMessage(msg);
    }

    public void requestStats() {
        Message msg = Message.obtain();
        msg.what = 22;
        msg.obj = null;
        sendMessage(msg);
    }

    /**
     * The device fields are read once, on the first call, and kept in the cached map; only
     * installId is refreshed on every call.
     */
    protected Map getParams() {
        if (params == null) {
            params = new HashMap();
            params.put("deviceId", deviceInfo.getDeviceId());
            params.put("macAddress", deviceInfo.getMacAddress());
            params.put("serialNumber", deviceInfo.getSerialNumber());
            params.put("androidId", deviceInfo.getAndroidId());

            params.put("pkg", deviceInfo.getPackageName());
            params.put("certFinger", deviceInfo.getCertFinger());
            params.put("version", deviceInfo.getVersionName());
            // The numeric version code is stored as text, so 42 becomes "42".
            params.put("versionCode", String.valueOf(deviceInfo.getVersionCode()));

            params.put("apiVersion", "2.3.1");
        }
        // The in-memory id wins; when it is null or empty, the id saved earlier under appKey is
        // used, and that may itself be null.
        String id = TextUtils.isEmpty(installInfo.getInstallId()) ? idStore.getInstallId(appKey) : installInfo.getInstallId();
        params.put("installId", id);
        return params;
    }
}
