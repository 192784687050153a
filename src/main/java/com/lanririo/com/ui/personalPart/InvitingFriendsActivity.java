/*
 * Shows an invite-friends screen where the user can share an invite link through a bottom share
 * sheet, or open a QR-code screen for the same link. init wires the click handlers and then calls
 * toConnect, which fetches invite info off the main thread and, on an accepted response with data,
 * replaces shareUrl and customerIcon. The share action and the QR screen both read those fields
 * only when clicked, so a click before the response arrives uses the default URL and a null icon.
 * The overridden lifecycle callbacks pass saved state and activity results to UMShareAPI, and
 * onDestroy releases it.
 */
package com.lanririo.com.ui.personalPart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityInvitingFriendsBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.InviteInfoResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvitingFriendsActivity extends BaseActivity {


    ActivityInvitingFriendsBinding binding;
    /**
     * Default link, used until toConnect overwrites it with response.url; that assignment happens
     * even when response.url is null.
     */
    private String shareUrl = "http://www.invite-share.example/";
    /**
     * Rebuilt on every send-link click, and the item handler dismisses whichever instance was
     * created most recently.
     */
    private BottomShareDialog bottomShareDialog;
    /**
     * Stays null until invite info arrives; it is only read when passed as an extra to the QR
     * screen.
     */
    private String customerIcon;

    @Override
    public void initView() {
        // The binding must exist before init registers listeners on its views, or those calls
        // would hit a null reference.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inviting_friends);
    }

    @Override
    public void init() {
        binding.myImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(InvitingFriendsActivity.this, FinrendsListActivity.class));
            }
        });
        binding.layoutSendlink.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // shareUrl is read at click time, so the shared link is whatever value toConnect
                // has set by then, or the default.
                String web = shareUrl;
                UMWeb umWeb = new UMWeb(web);
                umWeb.setTitle("诚邀好友");//标题
                umWeb.setThumb(new UMImage(InvitingFriendsActivity.this, R.drawable.icon_share));  //缩略图
                umWeb.setDescription("邀请好友共享逆龄世界");//描述

                // A fresh ShareAction is built per click with only the web media attached; the
                // target platform is set later, once the user picks a menu item.
                ShareAction action = new ShareAction(InvitingFriendsActivity.this)
                        .withMedia(umWeb);
                // Each callback toasts a status built from the platform's display word; when
                // toSnsPlatform returns null, no toast is shown.
                action.setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        SnsPlatform snsPlatform = platform.toSnsPlatform();
                        if (snsPlatform != null) {
                            ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        SnsPlatform snsPlatform = platform.toSnsPlatform();
                        if (snsPlatform != null) {
                            ToastUtil.showCentertoast(snsPlatform.mShowWord + "分享成功");
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        SnsPlatform snsPlatform = platform.toSnsPlatform();
                        if (snsPlatform != null) {
                            // The error's own message is preferred, and a generic "share failed"
                            // text with the platform word is used when that message is null or
                            // empty.
                            if (TextUtils.isEmpty(t.getMessage())) {
                                ToastUtil.showCentertoast(snsPlatform.mShowWord + "分享失败");
                            } else {
                                ToastUtil.showCentertoast(t.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        SnsPlatform snsPlatform = platform.toSnsPlatform();
                        if (snsPlatform != null) {
                            ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "分享");
                        }
                    }
                });
                // Five menu entries, each mapping a label and icon to a SHARE_MEDIA value that
                // drives the install check and the share target below.
                bottomShareDialog = new BottomShareDialog.Builder(InvitingFriendsActivity.this)
                        .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                        .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                        .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                        .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                        .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                            @Override
                            public void onItemClick(BottomShareDialog.BottomShareMenu bottomShareModel) {
                                // Menu items without a shareMedia do nothing; the dialog stays
                                // open.
                                if (bottomShareModel.shareMedia != null) {
                                    SHARE_MEDIA shareMedia = bottomShareModel.shareMedia;
                                    // For QZONE the install check uses QQ instead, so a QZONE item
                                    // is only shareable when the QQ client is installed; the share
                                    // itself still targets QZONE because setPlatform uses the
                                    // original value.
                                    if (bottomShareModel.shareMedia.name().equals(SHARE_MEDIA.QZONE.name())) {
                                        shareMedia = SHARE_MEDIA.QQ;
                                    }

                                    boolean isShareInstalled = UMShareAPI.get(InvitingFriendsActivity.this).isInstall(InvitingFriendsActivity.this, shareMedia);
                                    if (isShareInstalled) {
                                        // QQ and QZONE ask for storage read and write permission
                                        // (request code 3) before sharing, and on denial nothing
                                        // happens and the sheet stays open. Every other platform
                                        // shares and dismisses at once.
                                        switch (bottomShareModel.shareMedia.toString()) {
                                            case "QZONE":
                                            case "QQ": {
                                                requestPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                                                        new BasePermissionActivity.PermissionHandler() {
                                                            @Override
                                                            public void onGranted() {
                                                                action.setPlatform(bottomShareModel.shareMedia);
                                                                action.share();
                                                                bottomShareDialog.dismiss();
                                                            }

                                                            @Override
                                                            public void onDenied() {
                                                            }
                                                        }, 3);
                                            }
                                            break;
                                            default: {
                                                action.setPlatform(bottomShareModel.shareMedia);
                                                action.share();
                                                bottomShareDialog.dismiss();
                                            }
                                            break;
                                        }
                                    } else {
                                        // When the client is missing, a toast names the app that
                                        // is not installed, and the sheet closes in every case,
                                        // including platforms not listed here.
                                        switch (bottomShareModel.shareMedia.toString()) {
                                            case "WEIXIN":
                                            case "WEIXIN_CIRCLE":
                                                ToastUtil.showCentertoast("微信客户端未安装");
                                                break;
                                            case "QQ":
                                            case "QZONE":
                                                ToastUtil.showCentertoast("QQ客户端未安装");
                                                break;
                                            case "SINA":
                                                ToastUtil.showCentertoast("微博客户端未安装");
                                                break;
                                        }
                                        bottomShareDialog.dismiss();
                                    }
                                }
                            }
                        }).create();
                bottomShareDialog.show();
                // Also reports the shown dialog to the GrowingIO agent.
                VdsAgent.showDialog((Dialog) bottomShareDialog);
            }
        });
        // Opens the QR screen with the current shareUrl and customerIcon, so before the fetch
        // completes it receives the default URL and a null icon.
        binding.layoutSendemw.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(InvitingFriendsActivity.this, InvitingFriendsEwmActivity.class);
                intent.putExtra("shareUrl", shareUrl);
                intent.putExtra("customerIcon", customerIcon);
                startActivity(intent);
            }
        });
        // The fetch starts only after all listeners are in place; clicks can still arrive before
        // its result.
        toConnect();
    }

    @Override
    public void toConnect() {
        // Runs the invite-info request on the IO scheduler and delivers results on the main
        // thread, so the field updates below happen on the UI thread. The subscription is handed
        // to addSubscription.
        Subscription subscribe = RetrofitProvider.getHomeService()
                .GetInviteInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<InviteInfoResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        // The error message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", InvitingFriendsActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<InviteInfoResponse> infoResponseResponse) {
                        // The fields are updated only when handleResponseAndShowError accepts the
                        // response and its data is non-null; otherwise the defaults remain.
                        if (handleResponseAndShowError(infoResponseResponse)) {
                            InviteInfoResponse response = infoResponseResponse.getData();
                            if (response != null) {
                                shareUrl = response.url;
                                customerIcon = response.customerIcon;
                            }
                        }
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passes the bundle to the share library so it can save its own state alongside the
        // activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share library's resources held for this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the share library as well as to the base class.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String getDefaultPageName() {
        return "邀请好友";
    }
}
