// Stand-in for the Aliyun video player SDK's downloader (no registry serves it; no video service is reachable here): each prepared video is answered, on the main
// thread, with onError ("video download is not available here").
package com.aliyun.vodplayer.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVidSts;

import java.util.ArrayList;
import java.util.List;

public class AliyunDownloadManager {
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static AliyunDownloadManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AliyunDownloadInfoListener> listeners = new ArrayList<>();

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager();
        }
        return instance;
    }

    public void setDownloadConfig(AliyunDownloadConfig config) {
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        listeners.add(listener);
    }

    public void prepareDownloadMedia(AliyunVidSts vidSts) {
        fail();
    }

    public void prepareDownloadMedia(AliyunPlayAuth playAuth) {
        fail();
    }

    private void fail() {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        main.post(() -> {
            for (AliyunDownloadInfoListener listener : new ArrayList<>(listeners)) {
                listener.onError(info, ERROR_NOT_AVAILABLE, "video download is not available here", "");
            }
        });
    }

    public void addDownloadMedia(AliyunDownloadMediaInfo info) {
    }

    public void startDownloadMedia(AliyunDownloadMediaInfo info) {
    }

    public void removeDownloadMedia(AliyunDownloadMediaInfo info) {
    }
}
