/*
 * Shows the detail of one medal and lets the user share a picture of it. The medal key arrives as
 * the "MedalKey" intent extra. init wires the share button and then calls toConnect, which fetches
 * the detail, binds it and loads the icon, turning the icon gray when myStatus is 0. Sharing first
 * renders the scroll view's content into a bitmap and compresses it to a file with Tiny. That path
 * is cached in outfile, and shareImg then opens a bottom sheet of share targets. UMShareAPI
 * receives this activity's save-state, activity-result and destroy calls so the share SDK can
 * follow the activity's lifecycle.
 */
package com.lanririo.com.ui.personalPart;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMedalDetailBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.MedalDetailResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedalDetailActivity extends BaseActivity {
    ActivityMedalDetailBinding binding;
    /**
     * Path of the compressed capture. Once it is set, later taps on the share button skip
     * rendering and compression and reuse this file. onDestroy clears Tiny's compress directory,
     * where this file is written.
     */
    private String outfile;
    /**
     * Key of the medal to fetch, read from the "MedalKey" extra that MedalFragment puts when a
     * medal is tapped. It is null if the extra is absent and is passed unchanged to
     * GetMedalDetail.
     */
    private String medalKey;
    private BottomShareDialog bottomShareDialog;
    /**
     * Loading dialog created on the first toConnect call and shown again on later calls instead of
     * being rebuilt.
     */
    private Dialog dialog;

    /**
     * True while a Tiny compression is running. It is set just before compress and reset first
     * thing in its callback, so a tap during compression only shows a wait toast.
     */
    private boolean isZiped = false;

    @Override
    protected String getDefaultPageName() {
        // Same label that onResume and onPause report to MobclickAgent, so page start and end
        // events pair up under one name.
        return "勋章明细";
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("勋章明细");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("勋章明细");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medal_detail);
    }

    @Override
    public void init() {
        // getStringExtra returns null when the extra is missing.
        medalKey = getIntent().getStringExtra("MedalKey");
        binding.rightImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // With no cached file, the capture and compression run first; otherwise the else
                // branch shares the existing file straight away.
                if (TextUtils.isEmpty(outfile)) {
                    if (isZiped) {
                        ToastUtil.showCentertoast("稍等一下，加速压缩图片中...");
                        return;
                    }
                    // Swaps the title bar for the share header so the header is part of the
                    // captured image. Both views are swapped back once the bitmap is drawn or
                    // drawing throws.
                    binding.titleLayout.setVisibility(View.GONE);
                    binding.shareLayoutTop.setVisibility(View.VISIBLE);
                    // Waits 100 ms so the newly visible header is laid out and drawn before the
                    // scroll view is rendered into the bitmap.
                    binding.shareLayoutTop.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                int h = 0;
                                Bitmap bitmap;
                                // Sums the children's heights rather than using the scroll view's
                                // own height, so the bitmap is as tall as the scrollable content,
                                // not just the visible window.
                                for (int i = 0; i < binding.assetsScrollView.getChildCount(); i++) {
                                    h += binding.assetsScrollView.getChildAt(i).getHeight();
                                }
                                // ARGB_8888 uses 4 bytes per pixel: a 1080-wide view with 4000 px
                                // of content needs 1080 × 4000 × 4 = 17,280,000 bytes, which is
                                // why OutOfMemoryError is caught below alongside exceptions.
                                bitmap = Bitmap.createBitmap(binding.assetsScrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
                                final Canvas canvas = new Canvas(bitmap);
                                binding.assetsScrollView.draw(canvas);
                                if (bitmap != null) {
                                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                                    options.isKeepSampling = true;
                                    options.size = 900F;
                                    options.quality = 80;
                                    ToastUtil.showCentertoast("加速压缩图片中...");
                                    isZiped = true;
                                    // The bitmap is already drawn at this point, so the title bar
                                    // comes back now rather than after compression finishes.
                                    binding.titleLayout.setVisibility(View.VISIBLE);
                                    binding.shareLayoutTop.setVisibility(View.GONE);
                                    // Compression runs asynchronously. The callback stores the
                                    // output path and opens the share sheet only if the activity
                                    // is not finishing, so no dialog is raised on a closing
                                    // screen.
                                    Tiny.getInstance().source(bitmap).asFile().withOptions(options).compress(new FileCallback() {
                                        @Override
                                        public void callback(boolean isSuccess, String outfile, Throwable t) {
                                            isZiped = false;
                                            if (isSuccess) {
                                                // The callback's parameter shadows the field, hence
                                                // the explicit MedalDetailActivity.this qualifier.
                                                MedalDetailActivity.this.outfile = outfile;
                                                if (!MedalDetailActivity.this.isFinishing()) {
                                                    shareImg();
                                                }
                                            } else {
                                                // Shows the throwable's own message when there is
                                                // one, otherwise a generic compression-error text.
                                                ToastUtil.showCentertoast(t == null || TextUtils.isEmpty(t.getMessage()) ? "压缩图片出错了" : t.getMessage());
                                            }
                                        }
                                    });
                                }
                            } catch (Exception | OutOfMemoryError e) {
                                // Restores the title bar and shows a generic error when rendering
                                // or starting compression fails, whether through an exception or
                                // running out of memory.
                                binding.titleLayout.setVisibility(View.VISIBLE);
                                binding.shareLayoutTop.setVisibility(View.GONE);
                                ToastUtil.showCentertoast("生成图片出错了");
                            }

                        }
                    }, 100);

                } else {
                    shareImg();
                }
            }
        });
        toConnect();
    }

    @Override
    public void toConnect() {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        // Fetches the medal detail on the IO scheduler and delivers it on the main thread. The
        // subscription is handed to addSubscription, and the loading dialog is passed to the
        // observer.
        addSubscription(RetrofitProvider.getPersonalCenterService()
                .GetMedalDetail(medalKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<MedalDetailResponse>>(this, dialog) {

                    @Override
                    public void monError(Throwable e) {
                        // The error message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<MedalDetailResponse> response) {
                        // Only a response that passes handleResponseAndShowError is bound;
                        // otherwise the page's views stay as they were.
                        if (handleResponseAndShowError(response)) {
                            final MedalDetailResponse detailResponse = response.getData();
                            // Binding the whole response lets the layout fill its bound fields;
                            // the icon, back image, date and count below are set by hand.
                            binding.setData(detailResponse);
                            // The icon URL goes through SystemUtil.getDefaultImgUrl. The king
                            // image serves as both placeholder and error image, so a failed load
                            // still shows that image.
                            Glide.with(MedalDetailActivity.this).load(SystemUtil.getDefaultImgUrl(detailResponse.getIcon())).diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.mipmap.king)
                                    .error(R.mipmap.king)
                                    .crossFade()
                                    .listener(new RequestListener<String, GlideDrawable>() {
                                        @Override
                                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean isFirstResource) {
                                            // Both load outcomes apply the same rule: when
                                            // myStatus is 0, the medal view is given a gray filter
                                            // 50 ms later, so even the error image is shown gray
                                            // for that status.
                                            binding.imgMedal.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (detailResponse.getMyStatus() == 0) {
                                                        ColorMatrix cm = new ColorMatrix();
                                                        // A saturation of 0 maps every color to its gray
                                                        // level, making the icon monochrome.
                                                        cm.setSaturation(0);
                                                        ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(cm);
                                                        binding.imgMedal.setColorFilter(grayColorFilter);
                                                    }
                                                }
                                            }, 50);
                                            // Returning false lets Glide put the error drawable
                                            // into imgMedal as usual.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                            binding.imgMedal.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (detailResponse.getMyStatus() == 0) {
                                                        ColorMatrix cm = new ColorMatrix();
                                                        cm.setSaturation(0);
                                                        ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(cm);
                                                        binding.imgMedal.setColorFilter(grayColorFilter);
                                                    }
                                                }
                                            }, 50);
                                            // Returning false lets Glide put the loaded drawable
                                            // into imgMedal as usual.
                                            return false;
                                        }
                                    })
                                    .into(binding.imgMedal);


                            // Status 1 reveals the back image and the date from getGetDate. Any
                            // other status leaves those views as the layout defines them.
                            if (detailResponse.getMyStatus() == 1) {
                                binding.imgMedalBack.setVisibility(View.VISIBLE);
                                binding.tvGetDate.setText(detailResponse.getGetDate());
                            }
                            // For example, a count of 25 shows "已有25人获得".
                            binding.tvGetCount.setText("已有" + detailResponse.getCount() + "人获得");
                        }
                    }
                }));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards saved state to UMShareAPI, matching the onActivityResult forwarding and release
        // call below.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears Tiny's compress directory, which holds the file that outfile points to.
        Tiny.getInstance().clearCompressDirectory();
        UMShareAPI.get(this).release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results returned by the share target apps back to UMShareAPI so it can report
        // them to the listener set in shareImg.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the share media from the file at outfile and creates a new bottom sheet on each call.
     * outfile must already be set; both callers only reach here after it is.
     */
    private void shareImg() {
        UMImage image = new UMImage(this, new File(outfile));//bitmap文件
        // The thumbnail comes from BitmapUtils.getCompressPhoto applied to the same file.
        image.setThumb(new UMImage(this, BitmapUtils.getCompressPhoto(outfile, 10)));
        image.compressFormat = Bitmap.CompressFormat.PNG;//用户分享透明背景的图片
        image.compressStyle = UMImage.CompressStyle.QUALITY;//指定压缩方式为质量压缩
        // One ShareAction serves every item in the sheet; each click sets its platform just before
        // calling share().
        final ShareAction shareAction = new ShareAction(this).withMedia(image);
        // Each callback toasts using the platform's display word, and stays silent when
        // toSnsPlatform returns null.
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (snsPlatform != null) {
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (snsPlatform != null) {
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "分享成功");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (snsPlatform != null) {
                    // Prefers the throwable's own message; an empty one falls back to the platform
                    // word plus a failure text.
                    ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ? snsPlatform.mShowWord + "分享失败" : throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (snsPlatform != null) {
                    ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "分享");
                }
            }
        });


        // Five targets in fixed order. Each menu entry carries the SHARE_MEDIA value used both for
        // the install check and for the share itself.
        bottomShareDialog = new BottomShareDialog.Builder(this)
                .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                    @Override
                    public void onItemClick(final BottomShareDialog.BottomShareMenu bottomShareMenu) {
                        // Menu entries without a SHARE_MEDIA value are ignored, and the sheet
                        // stays open.
                        if (bottomShareMenu.shareMedia != null) {
                            SHARE_MEDIA shareMedia = bottomShareMenu.shareMedia;
                            // QZONE sharing goes through the QQ client, so the install check looks
                            // for QQ instead. The switches below still use the entry's original
                            // QZONE value.
                            if (shareMedia.name().equals(SHARE_MEDIA.QZONE.name())) {
                                shareMedia = SHARE_MEDIA.QQ;
                            }
                            if (UMShareAPI.get(MedalDetailActivity.this).isInstall(MedalDetailActivity.this, shareMedia)) {
                                // An enum's toString gives its constant name, which these string
                                // cases match.
                                switch (bottomShareMenu.shareMedia.toString()) {
                                    case "QQ":
                                    case "QZONE":
                                        // QQ sharing needs storage permissions first
                                        requestPermission(new String[]{
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                                new BasePermissionActivity.PermissionHandler() {
                                                    @Override
                                                    public void onGranted() {
                                                        // Sharing and dismissing happen only after the
                                                        // grant. onDenied does nothing, so on denial the
                                                        // sheet stays open.
                                                        shareAction.setPlatform(bottomShareMenu.shareMedia);
                                                        shareAction.share();
                                                        bottomShareDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onDenied() {

                                                    }
                                                }, 3);
                                        break;
                                    // WEIXIN, WEIXIN_CIRCLE and SINA share at once, with no
                                    // permission request.
                                    default:
                                        shareAction.setPlatform(bottomShareMenu.shareMedia);
                                        shareAction.share();
                                        bottomShareDialog.dismiss();
                                }
                            } else {
                                // When the client is not installed, a toast names the missing
                                // client and the sheet closes.
                                switch (bottomShareMenu.shareMedia.toString()) {
                                    case "WEIXIN":
                                    case "WEIXIN_CIRCLE":
                                        ToastUtil.showCentertoast("微信客户端未安装");
                                        break;
                                    case "SINA":
                                        ToastUtil.showCentertoast("微博客户端未安装");
                                        break;
                                    case "QZONE":
                                    case "QQ":
                                        ToastUtil.showCentertoast("QQ客户端未安装");
                                        break;
                                }
                                bottomShareDialog.dismiss();
                            }
                        }
                    }
                }).create();
        bottomShareDialog.show();
    }


}
