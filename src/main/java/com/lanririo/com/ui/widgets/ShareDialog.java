/*
 * Shares a local image through the Umeng share SDK from a bottom sheet of five platforms. shareImg
 * builds the image and one ShareAction whose callback toasts start, success, error and cancel,
 * then builds and shows the sheet. A tap checks that the needed client app is installed, asks for
 * storage permission first for QQ and QZone, and only then sets the platform and shares. The sheet
 * is kept in a static field that the click handler reads, so each call replaces the sheet a tap
 * will dismiss.
 */
package com.lanririo.com.ui.widgets;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.File;

public class ShareDialog {
    /**
     * Holds the sheet from the latest shareImg call; the click handler dismisses through this
     * field rather than a local reference.
     */
    static BottomShareDialog bottomShareDialog;

    public static void shareImg(String path,  BaseActivity activity) {
        // The full image comes from the file at path; the thumbnail is built from a compressed
        // copy of the same file.
        UMImage imgC = new UMImage(activity, new File(path));
        imgC.setThumb(new UMImage(activity, BitmapUtils.getCompressPhoto(path, 10))
        );
        imgC.compressFormat = Bitmap.CompressFormat.PNG;//设置微信好友或者朋友圈分享格式
        imgC.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩

        // One ShareAction serves every menu item; a tap only sets its platform before share(), so
        // the media and callback set here are reused.
        final ShareAction shareAction = new ShareAction(activity).withMedia(imgC);
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SnsPlatform ress = share_media.toSnsPlatform();
                if (ress != null) {
                    // Shows the platform's display word with an opening notice; each callback
                    // skips its toast when the platform has no SnsPlatform.
                    ToastUtil.showCentertoast(ress.mShowWord + "打开中...");
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                SnsPlatform ress = share_media.toSnsPlatform();
                if (ress != null) {
                    ToastUtil.showCentertoast(ress.mShowWord + "分享成功");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                SnsPlatform ress = share_media.toSnsPlatform();
                if (ress != null) {
                    // Prefers the throwable's own message, falling back to the platform's display
                    // word with a failure notice when that message is empty.
                    ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ? ress.mShowWord + "分享失败" : throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                SnsPlatform ress = share_media.toSnsPlatform();
                if (ress != null) {
                    ToastUtil.showCentertoast("取消" + ress.mShowWord + "分享");
                }
            }
        });

        bottomShareDialog = new BottomShareDialog.Builder(activity)
                .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                    @Override
                    public void onItemClick(BottomShareDialog.BottomShareMenu menu) {
                        // Menu items without a platform do nothing and leave the sheet open.
                        if (menu.shareMedia != null) {
                            SHARE_MEDIA share_media = menu.shareMedia;
                            // QZone is checked against the QQ client, so a QZone tap passes when
                            // QQ is installed, while the share below still targets QZone itself.
                            if (share_media.name().equals(SHARE_MEDIA.QZONE.name())) {
                                share_media = SHARE_MEDIA.QQ;
                            }
                            //判断客户端是否已安装
                            if (UMShareAPI.get(activity).isInstall(activity, share_media)) {
                                // Switches on the original platform, not the mapped one, so QQ and
                                // QZONE both take the permission path.
                                switch (menu.shareMedia.toString()) {
                                    case "QQ":
                                    case "QZONE":
                                        activity.requestPermission(
                                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                                                        "android.permission.READ_EXTERNAL_STORAGE"},
                                                new BasePermissionActivity.PermissionHandler() {
                                                    @Override
                                                    public void onGranted() {
                                                        // Runs only after storage permissions are granted;
                                                        // on denial nothing is shared and the sheet stays
                                                        // open.
                                                        shareAction.setPlatform(menu.shareMedia);
                                                        shareAction.share();
                                                        bottomShareDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onDenied() {

                                                    }
                                                }, 3);

                                        break;
                                    default:
                                        // WeChat friends, Moments and Weibo share at once without
                                        // a permission request.
                                        shareAction.setPlatform(menu.shareMedia);
                                        shareAction.share();
                                        bottomShareDialog.dismiss();
                                        break;

                                }
                            } else {
                                // With no client installed, each platform toasts that its app is
                                // missing; WeChat and Moments share one message, as do QQ and
                                // QZone.
                                switch (menu.shareMedia.toString()) {
                                    case "WEIXIN":
                                        ToastUtil.showCentertoast("微信客户端未安装");
                                        break;
                                    case "SINA":
                                        ToastUtil.showCentertoast("微博客户端未安装");
                                        break;
                                    case "WEIXIN_CIRCLE":
                                        ToastUtil.showCentertoast("微信客户端未安装");
                                        break;
                                    case "QQ":
                                        ToastUtil.showCentertoast("QQ客户端未安装");
                                        break;
                                    case "QZONE":
                                        ToastUtil.showCentertoast("QQ客户端未安装");
                                        break;

                                    default:

                                        break;
                                }
                                // The sheet closes after the missing-client notice, whichever
                                // platform was tapped.
                                bottomShareDialog.dismiss();
                            }
                        }
                    }
                })
                .create();
        bottomShareDialog.show();
        // Also passes the shown dialog to the GrowingIO VdsAgent.
        VdsAgent.showDialog((Dialog) bottomShareDialog);
    }
}
