/*
 * Reacts to the result of a permission request made through BasePermissionActivity. On grant it
 * shows the activity's loading dialog, builds a timestamped file name from the URL's extension,
 * and starts the download on a new thread, with ImageSaveDownloadListener dismissing the dialog
 * afterwards. Each refusal path only shows a toast.
 */
package com.lanririo.com.ui;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.manager.AndroidDownloadManager;

class ImageSavePermissionHandler extends BasePermissionActivity.PermissionHandler {
    final String path;
    final X5WebviewActivity activity;

    ImageSavePermissionHandler(X5WebviewActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onGranted() {
        // mdialog is created on first use and reused after that; a reused dialog is also reported
        // to VdsAgent when it is shown again.
        if (activity.mdialog == null) {
            activity.mdialog = LoadingDialog.show(activity);
        } else {
            activity.mdialog.show();
            VdsAgent.showDialog(activity.mdialog);
        }
        // The extension is the part after the last dot, e.g. "a/photo.png" becomes
        // "image_<millis>.png"; a last path segment with no dot uses the whole segment.
        String[] iconname = path.substring(path.lastIndexOf('/') + 1).split("\\.");
        // download() runs off the calling thread, and the lambda captures iconname and this, which
        // the listener uses to reach the activity.
        new Thread(() -> {
            AndroidDownloadManager downloader = new AndroidDownloadManager(activity, path, "image_" + System.currentTimeMillis() + "." + iconname[iconname.length - 1])
                    .setListener(new ImageSaveDownloadListener(this));
            downloader.download();
        }).start();
    }

    @Override
    public void onDenied() {
        ToastUtil.showBottomtoast("保存失败, 权限被拒绝");
    }

    @Override
    public void onclose() {
        ToastUtil.showBottomtoast("保存失败, 权限被拒绝");
    }

    @Override
    public boolean onNeverRequest() {
        ToastUtil.showBottomtoast("保存失败, 权限被拒绝");
        // The toast is shown first, and the base class still decides the returned value.
        return super.onNeverRequest();
    }
}
