/*
 * Reacts to the outcome of a permission request for downloading the SystemWebviewActivity's
 * current path. When permission is granted, it shows that activity's loading dialog, creating it
 * on first use and reusing it afterwards. It then starts an AndroidDownloadManager on a new
 * thread, passing a DownloadPdfListener that reports back to the same activity. Denial, closing
 * and never-ask-again each show the same failure toast.
 */
package com.lanririo.com.ui;

import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.manager.AndroidDownloadManager;

class DownloadPdfPermissionHandler extends BasePermissionActivity.PermissionHandler {

    final SystemWebviewActivity activity;

    DownloadPdfPermissionHandler(SystemWebviewActivity systemWebviewActivity) {
        this.activity = systemWebviewActivity;
    }

    @Override
    public void onGranted() {
        if (activity.mdialog == null) {
            activity.mdialog = LoadingDialog.show(activity);
        } else {
            activity.mdialog.show();
        }
        // The extension is whatever follows the last dot of activity.path, so a path ending in
        // report.pdf saves as pdf_ plus the current millisecond time plus .pdf.
        String[] split = activity.path.split("\\.");
        new Thread(() -> {
            DownloadPdfListener downloadListener = new DownloadPdfListener(this);
            AndroidDownloadManager androidDownloadManager = new AndroidDownloadManager(activity, activity.path, "pdf_" + System.currentTimeMillis() + "." + split[split.length - 1]);
            androidDownloadManager.setListener(downloadListener).download();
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
        return super.onNeverRequest();
    }
}
