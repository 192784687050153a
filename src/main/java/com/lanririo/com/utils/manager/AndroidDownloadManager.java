package com.lanririo.com.utils.manager;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.lanririo.com.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载 url 到应用的下载目录（getExternalFilesDir(DIRECTORY_DOWNLOADS)，没有时用 files 目录）。
 * download() 在调用线程上阻塞下载，回调投递到主线程。
 */
public class AndroidDownloadManager {

    private final Context context;
    private final String url;
    private final String name;
    private AndroidDownloadManagerListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AndroidDownloadManager(Context context, String url) {
        this(context, url, FileUtil.extractFileNameFromURL(url));
    }

    public AndroidDownloadManager(Context context, String url, String name) {
        this.context = context;
        this.url = url;
        this.name = name;
    }

    public AndroidDownloadManager setListener(AndroidDownloadManagerListener listener) {
        this.listener = listener;
        return this;
    }

    public void download() {
        post(() -> listener.onPrepare());
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = context.getFilesDir();
        File file = new File(dir, name);
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new java.io.IOException("HTTP " + code + " for " + url);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            final String path = file.getAbsolutePath();
            post(() -> listener.onSuccess(path));
        } catch (final Exception e) {
            file.delete();
            post(() -> listener.onFailed(e));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void post(Runnable runnable) {
        if (listener != null) mainHandler.post(runnable);
    }
}
