package com.lanririo.com.ui;

import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.utils.ToastUtil;

/**
 * Permission callback for saving an image from the page shown in SystemWebviewActivity.
 */
class SaveImagePermissionHandler extends BasePermissionActivity.PermissionHandler {
    final SystemWebviewActivity activity;

    SaveImagePermissionHandler(SystemWebviewActivity systemWebviewActivity) {
        this.activity = systemWebviewActivity;
    }

    @Override
    public void onGranted() {
        // Asks the page to pass the src of its element with id 'print' to the
        // LanriRio_Android JS interface; the page must have both.
        if (activity.isCanUseSD()) {
            activity.bding.webviewContnet.loadUrl(
                    "javascript:window.LanriRio_Android.getImageData(document.getElementById(" +
                            "'print').src);");
        } else {
            ToastUtil.showBottomtoast("该手机没有发现sd卡");
        }
    }


    @Override
    public void onDenied() {

    }
}
