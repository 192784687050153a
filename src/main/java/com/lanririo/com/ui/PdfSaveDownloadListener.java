/*
 * Receives the download callbacks for PdfSavePermissionHandler. Preparation and success are only
 * logged with the saved path, so the user sees nothing on success. A failure shows a retry toast
 * and logs the exception.
 */
package com.lanririo.com.ui;

import android.util.Log;

import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.manager.AndroidDownloadManagerListener;

class PdfSaveDownloadListener implements AndroidDownloadManagerListener {
    final PdfSavePermissionHandler owner;

    PdfSaveDownloadListener(PdfSavePermissionHandler handler) {
        this.owner = handler;
    }

    @Override
    public void onPrepare() {
        Log.d("downloadVideo", "onPrepare");
    }

    @Override
    public void onSuccess(String path) {
        Log.e("--------------------", "onSuccess: 下载完成  " + path);
        Log.d("downloadVideo", "onSuccess >>>>" + path);
    }

    @Override
    public void onFailed(Throwable e) {
        ToastUtil.showBottomtoast("下载失败，请重新下载！");
        Log.e("downloadVideo", "onFailed", e);
    }
}
