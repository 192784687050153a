package com.lanririo.com.ui;

import android.content.Context;
import android.util.Log;

import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.manager.AndroidDownloadManager;
import com.lanririo.com.utils.manager.AndroidDownloadManagerListener;
import com.lanririo.com.utils.manager.FileUtils;

import java.io.File;

/**
 * Downloads a file that a page asks the web view to save (a picture or a PDF) on a worker thread and
 * answers with the saved path on the main thread; pictures can go on to the gallery.
 */
public class AutoDownloadManger {

    public interface SaveCallback {
        void onSaved(String savePath);
    }

    public static void cacheAutoDownload(Context context, String url, SaveCallback callback, boolean toGallery) {
        String[] parts = url.split("\\?")[0].replaceAll(".*/", "").split("\\.");
        String name = "file_" + System.currentTimeMillis() + (parts.length > 1 ? "." + parts[parts.length - 1] : "");
        new Thread(() -> new AndroidDownloadManager(context, url, name)
                .setListener(new AndroidDownloadManagerListener() {
                    @Override
                    public void onPrepare() {
                    }

                    @Override
                    public void onSuccess(String path) {
                        if (toGallery && !path.toLowerCase().endsWith(".pdf")) {
                            FileUtils.saveImage(context, new File(path));
                        }
                        if (callback != null) callback.onSaved(path);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        Log.e("AutoDownloadManger", "download failed: " + url, e);
                        ToastUtil.showBottomtoast("下载失败，请重新下载！");
                    }
                })
                .download()).start();
    }
}
