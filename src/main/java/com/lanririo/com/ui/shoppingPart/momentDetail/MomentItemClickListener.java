package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.CommentListResponse;
import com.lanririo.com.ui.shoppingPart.DynamicActivity;
import com.lanririo.com.ui.widgets.BottomEditDialog;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.concurrent.atomic.AtomicInteger;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**列表项点击事件*/
class MomentItemClickListener implements OnItemTagClickListener {
    /**
     * Outer activity; every branch reads and updates its album item, comment list, dialogs and
     * request helpers.
     */
    final MomentDetailActivity detailActivity;

    MomentItemClickListener(MomentDetailActivity momentDetailActivity) {
        detailActivity = momentDetailActivity;
    }

    /**
     * Dispatches a tap by type: 3 share, 1 like the moment, 2 focus the comment box, 0 open the
     * author's page, -1 like a comment, -2 reply, -3 open a commenter's page, -4 comment menu,
     * 10086 follow the author. Any other type does nothing.
     */
    public void onItemClick(final View view, final int position, int type) {
        switch (type){
            case 3://分享
                if (detailActivity.albumItem == null) {
                    return;
                }
                // Holds the platform code set later by the dialog click, so the share-result
                // callback can read it. An atomic holder is used because captured locals must be
                // final. 0 means forward and 1 to 5 are platforms.
                final AtomicInteger shareState = new AtomicInteger();
                // The link carries both the moment id and the current user's code.
                String shareUrl = Config.DomainName + "community/cms/share.php?momentId=" + detailActivity.albumItem.momentId + "&customerCode=" + MyApplication.getContext().mUser.getUserCode();
                final UMWeb web = new UMWeb(shareUrl);
                web.setTitle("@" + detailActivity.albumItem.momentCustomerName + "在逆龄派发了一篇个人日记，快点开来看看！");
                // Only the first photo becomes the thumbnail. With no photos, a bundled icon is
                // used instead.
                if (detailActivity.albumItem.momentPhotoList.size() > 0) {
                    web.setThumb(new UMImage(detailActivity, detailActivity.albumItem.momentPhotoList.get(0).momentPhotoUrl));
                    Glide.with(detailActivity)
                            .load(detailActivity.albumItem.momentPhotoList.get(0).momentPhotoUrl)
                            .downloadOnly(new MomentItemClickListenerShareThumbTarget(this, web));
                } else {
                    UMImage image = new UMImage(detailActivity, R.mipmap.icon_circle_touxiang);//本地图片
                    web.setThumb(image);  //缩略图
                }
                // Falls back to a fixed invitation text when the moment has no message.
                web.setDescription(TextUtils.isEmpty(detailActivity.albumItem.momentMsg)?"邀请好友共享逆龄世界":detailActivity.albumItem.momentMsg);//描述

                final ShareAction action = new ShareAction(detailActivity).withMedia(web);
                // Each step of the share is shown; a completed share records the forward.
                action.setCallback(new MomentItemClickListenerShareCallback(this, shareState, view, position));

                // The share dialog is built once and kept on the activity. Later taps only show it
                // again.
                if (detailActivity.bottomShareDialog == null) {
                    detailActivity.bottomShareDialog = new BottomShareDialog.Builder(detailActivity)
                            .addMenu("新浪微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                             .addMenu("微信", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                            .addMenu("朋友圈",R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .addMenu("QQ", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                            .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                            .setShreItemOnClick(shareMenu -> {
                                    // A menu entry without a share medium is the plain forward
                                    // entry handled in the else branch.
                                    if (shareMenu.shareMedia != null) {
                                        // Maps the platform to the code sent with toForwardMoment:
                                        // SINA 1, WEIXIN 2, WEIXIN_CIRCLE 3, QQ 4, QZONE 5.
                                        switch (shareMenu.shareMedia.toString()) {
                                            case "SINA":
                                                shareState.set(1);
                                                break;
                                            case "WEIXIN":
                                                shareState.set(2);
                                                break;
                                            case "WEIXIN_CIRCLE":
                                                shareState.set(3);
                                                break;
                                            case "QQ":
                                                shareState.set(4);
                                                break;
                                            case "QZONE":
                                                shareState.set(5);
                                                break;
                                        }
                                        SHARE_MEDIA share_media = shareMenu.shareMedia;
                                        // Qzone has no install check of its own here; it is
                                        // checked against the QQ client.
                                        if (shareMenu.shareMedia.name().equals(SHARE_MEDIA.QZONE.name())) {
                                            share_media = SHARE_MEDIA.QQ;
                                        }
                                        if (UMShareAPI.get(detailActivity).isInstall(detailActivity, share_media)) {
                                            switch (shareMenu.shareMedia.toString()) {
                                                case "QQ":
                                                case "QZONE":
                                                    // QQ and Qzone shares wait for storage read and
                                                    // write permission under request code 3. The dialog
                                                    // stays open until that is granted.
                                                    detailActivity.requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new MomentItemClickListenerSharePermission(this, action, shareMenu), 3);
                                                    break;
                                                default:
                                                    // Other platforms share straight away and close the
                                                    // dialog.
                                                    action.setPlatform(shareMenu.shareMedia);
                                                    action.share();
                                                    detailActivity.bottomShareDialog.dismiss();
                                                    break;
                                            }
                                        } else {
                                            // The client is not installed: name the missing app
                                            // and close the dialog without sharing.
                                            switch (shareMenu.shareMedia.toString()) {
                                                case "SINA":
                                                    ToastUtil.showCentertoast("微博客户端未安装");
                                                    break;
                                                case "WEIXIN":
                                                case "WEIXIN_CIRCLE":
                                                    ToastUtil.showCentertoast("微信客户端未安装");
                                                    break;
                                                case "QQ":
                                                case "QZONE":
                                                    ToastUtil.showCentertoast("QQ客户端未安装");
                                                    break;
                                            }
                                            detailActivity.bottomShareDialog.dismiss();
                                        }
                                    } else {//转发
                                        detailActivity.bottomShareDialog.dismiss();
                                        // A forward uses code 0 and skips any platform share.
                                        shareState.set(0);
                                        detailActivity.toForwardMoment(detailActivity.albumItem.momentId, shareState.get(), view, position);
                                    }

                            })
                            .create();
                }
                detailActivity.bottomShareDialog.show();
                break;
            case 1://动态点赞
                if (detailActivity.albumItem == null) {
                    return;
                }
                // Sends the opposite of the current like state. The last argument is 0 for a
                // moment like and 1 for a comment like.
                detailActivity.toDianzan(detailActivity.albumItem.momentId, !detailActivity.albumItem.momentGood,view,position, 0);
                break;
            case 2://评论
                // Focus comes first, then the input method is asked to show the keyboard for that
                // field.
                detailActivity.bding.comentEdit.requestFocus();
                detailActivity.manager.showSoftInput(detailActivity.bding.comentEdit, 0);
                break;
            case 0://发布者头像
                if (detailActivity.albumItem == null) {
                    return;
                }
                // Opens the author's dynamics page, keyed by customer code.
                Intent intent = new Intent(detailActivity, DynamicActivity.class);
                intent.putExtra("customerCode", detailActivity.albumItem.momentCustomerCode);
                detailActivity.startActivity(intent);
                break;

            case -1://评论点赞
                // Guards only against a missing or empty list; position is taken to lie within it.
                if(detailActivity.momentList==null||detailActivity.momentList.isEmpty()){
                    return;
                }
                CommentListResponse.CommentListItem commentListItemzan = detailActivity.momentList.get(position);
                // Toggles the comment like: a liked comment is unliked, otherwise it is liked.
                if(commentListItemzan.myLikeStatus){//已点赞，取消点赞
                    detailActivity.toDianzan(commentListItemzan.commentId, false, view,position,1);
                }else {//未点赞，点赞
                    detailActivity.toDianzan(commentListItemzan.commentId, true, view,position, 1);
                }
                break;

            case -2://回复评论
                if(detailActivity.momentList==null||detailActivity.momentList.isEmpty()){
                    return;
                }
                CommentListResponse.CommentListItem commentListItemnotifyItem = detailActivity.momentList.get(position);
                // The edit dialog is shared and kept. Its hint and callback are reset on every
                // tap, so the reply goes to the comment just tapped.
                if(detailActivity.bottomEditDialog == null){
                    detailActivity.bottomEditDialog = new BottomEditDialog.Builder(detailActivity)
                            .setTxtHint("回复" + commentListItemnotifyItem.customerName)
                            .setSuccesReplay(new MomentItemClickListenerInitialReply(this, commentListItemnotifyItem)).create(detailActivity);
                }

                // Replaces the callback set at creation. This one also accepts an image with no
                // text.
                detailActivity.bottomEditDialog.builder.setSuccesReplay(new MomentItemClickListenerReply(this, commentListItemnotifyItem));

                detailActivity.bottomEditDialog.refreshHint("回复" + commentListItemnotifyItem.customerName);
                detailActivity.bottomEditDialog.show();
                break;

            case -3://评论者头像
                if(detailActivity.momentList==null||detailActivity.momentList.isEmpty()){
                    return;
                }
                CommentListResponse.CommentListItem commentListItemToUser = detailActivity.momentList.get(position);
                Intent intentToUser = new Intent(detailActivity, DynamicActivity.class);
                intentToUser.putExtra("customerCode", commentListItemToUser.customerCode);
                detailActivity.startActivity(intentToUser);
                break;

            case -4://评论操作菜单
                if(detailActivity.momentList==null||detailActivity.momentList.isEmpty()){
                    return;
                }
                // The menu is rebuilt on every tap, so its items match the tapped comment and the
                // current user.
                final CommentListResponse.CommentListItem commentListItemItem = detailActivity.momentList.get(position);
                // Reply reuses the shared edit dialog as in type -2, but here text is always
                // required.
                detailActivity.menuBuilder = new BottomMenuDialog.Builder(detailActivity).addMenu("回复", v -> {
                        detailActivity.bottomMenuDialog.dismiss();

                        if(detailActivity.bottomEditDialog == null){
                            detailActivity.bottomEditDialog = new BottomEditDialog.Builder(detailActivity)
                                    .setTxtHint("回复" + commentListItemItem.customerName)
                                    .setSuccesReplay(new MomentItemClickListenerInitialReply(this, commentListItemItem)).create(detailActivity);
                        }

                        // Replaces the creation callback so the reply targets this comment.
                        detailActivity.bottomEditDialog.builder.setSuccesReplay(new MomentItemClickListenerReply(this, commentListItemItem));

                        detailActivity.bottomEditDialog.refreshHint("回复" + commentListItemItem.customerName);
                        detailActivity.bottomEditDialog.show();
                });

                // Authors may delete their own comment.
                if(commentListItemItem.customerCode.equals(MyApplication.getContext().mUser.getUserCode())){
                    detailActivity.menuBuilder.addMenu("删除", 0xFFFD3435, v -> {
                            detailActivity.bottomMenuDialog.dismiss();
                            final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(detailActivity, R.layout.dialog_confirm);
                            withdrawInfoDialog.show();
                            ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.content)).setText("您确定要删除吗?");
                            withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new MomentItemClickListenerDeleteOwnCancel(this, withdrawInfoDialog));
                            // The whole comment goes, with its replies: -1 as the reply position.
                            withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new MomentItemClickListenerDeleteOwnConfirm(this, withdrawInfoDialog, commentListItemItem, position));

                    });
                }else {
                    // Users whose flag is 1 may also delete other people's comments.
                    if(MyApplication.getContext().mUser.getFlag() == 1) {
                        detailActivity.menuBuilder.addMenu("删除", 0xFFFD3435, v -> {
                                detailActivity.bottomMenuDialog.dismiss();
                                final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(detailActivity, R.layout.dialog_confirm);
                                withdrawInfoDialog.show();
                                ((TextView) withdrawInfoDialog.dialog.findViewById(R.id.content)).setText("您确定要删除吗?");
                                withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new MomentItemClickListenerDeleteOtherCancel(this, withdrawInfoDialog));
                                withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new MomentItemClickListenerDeleteOtherConfirm(this, withdrawInfoDialog, commentListItemItem, position));
                        });
                    }
                    // Report is offered only for comments by others.
                    detailActivity.menuBuilder.addMenu("举报", v -> {
                            detailActivity.bottomMenuDialog.dismiss();
                            detailActivity.toReport(commentListItemItem.commentId, position);
                    });
                }
                // Copy is offered for every comment and puts the comment text on the clipboard.
                detailActivity.menuBuilder.addMenu("复制", v -> {
                        detailActivity.bottomMenuDialog.dismiss();
                        //得到剪贴板管理器
                        ClipboardManager cmb = (ClipboardManager)detailActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", commentListItemItem.comment));
                        ToastUtil.showCentertoast("复制成功");
                });
                // The dialog is stored on the activity so menu items can dismiss it.
                detailActivity.bottomMenuDialog = detailActivity.menuBuilder.create();
                detailActivity.bottomMenuDialog.show();
                break;
            // Toggles following the author. On success the button and the flag flip, and other
            // screens are told.
            case 10086://关注发布者
                if (detailActivity.albumItem == null) {
                    return;
                }
                // The loading dialog is created once, reused, and handed to the subscriber.
                if (detailActivity.dialog == null) {
                    detailActivity.dialog = LoadingDialog.show(detailActivity);
                } else {
                    detailActivity.dialog.show();
                }
                ArrayMap<String, Object> params = new ArrayMap<String, Object>();
                params.put("customerCode", detailActivity.albumItem.momentCustomerCode);
                params.put("likeStatus", !detailActivity.albumItem.momentCustomerLikeStatus);
                // The request runs on the io scheduler and the result arrives on the main thread.
                // The subscription is registered with the activity.
                detailActivity.addSubscription(RetrofitProvider.getHomeService().LikeUser(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MomentItemClickListenerFollowObserver(this, detailActivity, detailActivity.dialog)));
        }
    }
}
