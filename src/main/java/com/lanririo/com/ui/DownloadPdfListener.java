/*
 * Receives the result of a download started by DownloadPdfPermissionHandler: on success it
 * dismisses the owning SystemWebviewActivity's loading dialog and opens the saved path in
 * TbsFileReaderActivity with that activity's fileType, and on failure it dismisses the same
 * dialog, logs the error and shows a toast.
 */
package com.lanririo.com.ui;

import android.util.Log;

import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.manager.AndroidDownloadManagerListener;

class DownloadPdfListener implements AndroidDownloadManagerListener {
    final DownloadPdfPermissionHandler handler;

    DownloadPdfListener(DownloadPdfPermissionHandler downloadPdfRunnable) {
        this.handler = downloadPdfRunnable;
    }

    @Override
    public void onPrepare() {
        Log.d("downloadVideo", "onPrepare");
    }

    @Override
    public void onSuccess(String path) {
        handler.activity.mdialog.dismiss();
        Log.e("--------------------", "onSuccess: 下载完成  " + path);
        Log.d("downloadVideo", "onSuccess >>>>" + path);
        TbsFileReaderActivity.start(handler.activity, path, handler.activity.fileType);
    }

    @Override
    public void onFailed(Throwable e) {
        handler.activity.mdialog.dismiss();
        ToastUtil.showBottomtoast("下载失败，请重新下载！");
        Log.e("downloadVideo", "onFailed", e);
    }
}
