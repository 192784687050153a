/*
 * Handles the permission result for saving a PDF link. On grant it builds a timestamped name from
 * the URL's file name and downloads it on a new thread with PdfSaveDownloadListener, showing no
 * loading dialog. Each refusal path only shows a toast.
 */
package com.lanririo.com.ui;

import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.manager.AndroidDownloadManager;

class PdfSavePermissionHandler extends BasePermissionActivity.PermissionHandler {
    final X5WebviewActivity activity;
    final String path;

    PdfSavePermissionHandler(X5WebviewActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onGranted() {
        // For example, "docs/report.pdf" is saved as "pdf_<millis>.pdf"; whatever follows the last
        // dot of the file name becomes the extension, or "pdf" when the file name has no dot.
        String name = path.split("[?#]")[0];
        // The query and fragment were cut off first, so "a/b.pdf?x=1#p" yields "b.pdf", not
        // "b.pdf?x=1#p".
        name = name.substring(name.lastIndexOf('/') + 1);
        // A name such as "archive.tar.gz" splits into three parts, and only the last part, "gz",
        // is used below.
        String[] iconname = name.contains(".") ? name.split("\\.") : new String[]{"pdf"};
        // As with the image handler, download() runs on its own thread rather than on the thread
        // that delivered the grant.
        new Thread(() -> {
            AndroidDownloadManager downloader = new AndroidDownloadManager(activity, path, "pdf_" + System.currentTimeMillis() + "." + iconname[iconname.length - 1])
                    .setListener(new PdfSaveDownloadListener(this));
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
        return super.onNeverRequest();
    }
}
