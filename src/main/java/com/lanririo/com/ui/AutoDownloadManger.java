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
}
