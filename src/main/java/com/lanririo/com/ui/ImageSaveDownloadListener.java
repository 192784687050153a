/*
 * Receives the download callbacks for an image save started by ImageSavePermissionHandler. On
 * success it shows a toast, passes the downloaded file to FileUtils.saveImage, and dismisses the
 * activity's loading dialog that the handler opened. On failure it dismisses the same dialog and
 * shows a retry toast.
 */
package com.lanririo.com.ui;

import android.util.Log;

import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.manager.AndroidDownloadManagerListener;
import com.lanririo.com.utils.manager.FileUtils;

import java.io.File;

class ImageSaveDownloadListener implements AndroidDownloadManagerListener {
    /**
     * The owning handler; its activity holds the mdialog that both outcomes dismiss.
     */
    final ImageSavePermissionHandler owner;

    ImageSaveDownloadListener(ImageSavePermissionHandler imageSavePermissionHandler) {
        this.owner = imageSavePermissionHandler;
    }

    @Override
    public void onPrepare() {
        Log.d("downloadVideo", "onPrepare");
    }

    @Override
    public void onSuccess(String path) {
        ToastUtil.showBottomtoast("已保存到相册");
        FileUtils.saveImage(owner.activity, new File(path));
        owner.activity.mdialog.dismiss();
        Log.d("downloadVideo", "onSuccess >>>>" + path);
    }

    @Override
    public void onFailed(Throwable e) {
        owner.activity.mdialog.dismiss();
        ToastUtil.showBottomtoast("下载失败，请重新下载！");
        Log.e("downloadVideo", "onFailed", e);
    }
}
