/*
 * Shows the signed-in user's medal groups in a list, loads them from the personal center service
 * on start and on pull-to-refresh, and lets the user share a screenshot of the page. The share
 * button hides the title bar and shows a share header, renders the whole scroll area into a
 * bitmap, and restores the title bar. Tiny then compresses that bitmap to a file, and shareImg
 * offers it through a bottom share menu. The fields isZiped and outfile carry state between taps:
 * isZiped blocks new captures while compression runs, and outfile lets later taps skip the
 * capture.
 */
package com.lanririo.com.ui.personalPart;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMedalWallBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.AllMedalListResponse;
import com.lanririo.com.service.retrofit.response.MyMedalListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.uiAdapter.MedalGrouplAdapter;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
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
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedalWallActivity extends BaseActivity implements OnItemParentTagClickListener {

    ActivityMedalWallBinding binding;
    /**
     * Current medal type groups; onItemClick indexes into this list, so it is replaced whenever a
     * non-empty response arrives.
     */
    private List<AllMedalListResponse.ListBean.TypeListBean> medalIGroups;
    private MedalGrouplAdapter medalGrouplAdapter;
    /**
     * Loading dialog, created lazily by onRefresh and reused on later calls; it stays null until
     * that first call, so the request made from init is given no dialog.
     */
    private Dialog dialog;
    /**
     * A new instance is built on every shareImg call, so this only refers to the most recent menu.
     */
    private BottomShareDialog bottomShareDialog;
    /**
     * True from the moment compression starts until Tiny's callback runs; it makes repeat taps
     * show a wait toast instead of starting a second capture.
     */
    private boolean isZiped;

    @Override
    public void onPause() {
        super.onPause();
        // Ends the same page name that onResume starts, so the analytics start and end calls stay
        // paired.
        MobclickAgent.onPageEnd("勋章墙");
    }

    @Override
    protected String getDefaultPageName() {
        return "勋章墙";
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("勋章墙");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medal_wall);
    }

    @Override
    public void init() {
        // The user name is read from the application's mUser, so a user object must already be set
        // before this screen opens.
        setTitle(MyApplication.getContext().mUser.getUserName()+ "的勋章墙");
        binding.shareTitle.setText(MyApplication.getContext().mUser.getUserName()+"的勋章墙");
        binding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // A swipe reloads straight through toConnect without the loading dialog, because the
        // refresh spinner already shows progress.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        // Loads the avatar as a Bitmap with the default image as placeholder and on error; the
        // overridden setResource writes the bitmap straight into the view.
        Glide.with(this).load(SystemUtil.getDefaultImgUrl(MyApplication.getContext().mUser.getPhotoUrl())).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.img_touxiang)
                .error(R.mipmap.img_touxiang)
                .into((new BitmapImageViewTarget(binding.profileImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        binding.profileImage.setImageBitmap(resource);
                    }
                }));
        binding.rightImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Once a compressed file exists, every later tap goes to the else branch and
                // shares that same file without taking a new capture.
                if(TextUtils.isEmpty(outfile)){
                if (isZiped) {
                    ToastUtil.showCentertoast("稍等一下，加速压缩图片中...");
                } else {
                    binding.titleLayout.setVisibility(View.GONE);
                    binding.shareLayoutTop.setVisibility(View.VISIBLE);
                    // 等分享头部布局显示后再截取整个滚动区域
                    binding.shareLayoutTop.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The bitmap height is the sum of the children's heights rather
                                // than the scroll view's own height, so content scrolled off
                                // screen is captured too; for example, children of 1200 and 300 px
                                // give a 1500 px tall bitmap.
                                int h = 0;
                                for (int i = 0; i < binding.assetsScrollView.getChildCount(); i++) {
                                    h += binding.assetsScrollView.getChildAt(i).getHeight();
                                }
                                // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 5000 capture needs
                                // about 21.6 MB; this is why the catch below also handles
                                // OutOfMemoryError.
                                Bitmap bitmap = Bitmap.createBitmap(binding.assetsScrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                binding.assetsScrollView.draw(canvas);
                                if (bitmap != null) {
                                    // These options are passed to Tiny unchanged; the compressed
                                    // result goes to a file, whose path the callback receives.
                                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                                    options.isKeepSampling = true;
                                    options.size = 900;
                                    options.quality = 80;
                                    ToastUtil.showCentertoast("加速压缩图片中...");
                                    // Set before compress is called, so a tap during compression
                                    // hits the isZiped branch.
                                    isZiped = true;
                                    // The header can be hidden again here because the bitmap has
                                    // already been drawn; compression works only on that bitmap.
                                    binding.titleLayout.setVisibility(View.VISIBLE);
                                    binding.shareLayoutTop.setVisibility(View.GONE);
                                    Tiny.getInstance().source(bitmap).asFile().withOptions(options)
                                            .compress(new FileCallback() {
                                                @Override
                                                public void callback(boolean isSuccess, String outfile, Throwable t) {
                                                    // Cleared on both success and failure, so a failed
                                                    // compression lets the next tap try again.
                                                    isZiped = false;
                                                    if (!isSuccess) {
                                                        ToastUtil.showCentertoast(t != null && !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "压缩图片出错了");
                                                    } else {
                                                        // Caching the path here is what makes later taps
                                                        // share directly; on failure outfile stays empty, so
                                                        // the next tap captures again.
                                                        MedalWallActivity.this.outfile = outfile;
                                                        // Skips opening the share menu if the activity is
                                                        // finishing by the time compression completes.
                                                        if (!isFinishing()) {
                                                            shareImg();
                                                        }
                                                    }
                                                }
                                            });

                                }
                            }catch (Exception| OutOfMemoryError e){
                                // Any failure during capture puts the title bar and share header
                                // back the way they were before the tap.
                                binding.titleLayout.setVisibility(View.VISIBLE);
                                binding.shareLayoutTop.setVisibility(View.GONE);
                                ToastUtil.showCentertoast("生成分享图片失败");
                            }
                        }
                    }, 100);
                }
                }else {
                    shareImg();
                }
            }
        });
        medalIGroups = new ArrayList<>();
        // The cast holds because medalIGroups was just created as an ArrayList.
        medalGrouplAdapter = new MedalGrouplAdapter(this, (ArrayList<AllMedalListResponse.ListBean.TypeListBean>) medalIGroups);
        medalGrouplAdapter.setFromType(1);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.messageRecyclerView.setLayoutManager(manager);
        binding.messageRecyclerView.setNestedScrollingEnabled(false);
        medalGrouplAdapter.setmOnItemClickListener(this);
        binding.messageRecyclerView.setAdapter(medalGrouplAdapter);
        // Unlike a swipe, a tap on the empty text goes through onRefresh and so shows the loading
        // dialog.
        binding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onRefresh();
            }
        });
        // Issues the first load as soon as the views and listeners are set up.
        toConnect();
    }

    /**
     * Shows the loading dialog, creating it on the first call, and then requests the data again.
     */
    private void onRefresh() {
        if (dialog == null)
            dialog = LoadingDialog.show(this);
        else {
            dialog.show();
        }
        toConnect();
    }

    @Override
    public void toConnect() {
        // The request runs on the IO scheduler and its results are delivered on the main thread,
        // so the callbacks below can touch views directly.
        addSubscription(RetrofitProvider.getPersonalCenterService().getMyMedalList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<MyMedalListResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        // Hides the progress bar and stops the refresh spinner on error as well,
                        // so the page does not keep showing a load.
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                        // The error message is shown only when the activity's handleError returns
                        // true.
                        if (MedalWallActivity.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(Response<MyMedalListResponse> response) {
                        // The data is used only when handleResponseAndShowError returns true.
                        if (handleResponseAndShowError(response)) {
                            binding.medalCountTxt.setText(String.valueOf(response.getData().getMyMedalCount()));
                            // A count of zero shows the empty layout and leaves the existing list
                            // and adapter data unchanged.
                            if (response.getData().getMyMedalCount() == 0) {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.emptyLayout.setVisibility(View.GONE);
                                // The field and the adapter are given the same list, so clicks
                                // index the data on screen.
                                medalIGroups = response.getData().getList();
                                medalGrouplAdapter.setEventItemList(medalIGroups);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(View view, int groupPosition, int childPosition, int errCode) {
        // childPosition selects the entry in medalIGroups and groupPosition the medal within that
        // entry's list; the detail screen receives that medal's key under "MedalKey".
        Intent intent = new Intent(this, MedalDetailActivity.class);
        intent.putExtra("MedalKey", medalIGroups.get(childPosition).getMedalList().get(groupPosition).getKey());
        startActivity(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards saved state to the share SDK.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes Tiny's compressed output, including the file outfile points to, when the
        // activity is destroyed.
        Tiny.getInstance().clearCompressDirectory();
        UMShareAPI.get(this).release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so it can handle results from the share
        // screens it starts.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private String outfile;
    /**
     * Requires outfile to name an existing compressed image. The method wraps that image, plus a
     * thumbnail built from the same path, in a new ShareAction, then builds and shows a fresh
     * bottom menu that picks the platform.
     */
    private void shareImg() {
        UMImage image = new UMImage(this, new File(outfile));
        UMImage thumb =  new UMImage(this, BitmapUtils.getCompressPhoto(outfile,10));
        image.setThumb(thumb);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        final ShareAction shareAction = new ShareAction(this).withMedia(image);
        // Every callback looks up the platform's display word and shows a toast only when the
        // lookup is not null.
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (snsPlatform != null)
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (snsPlatform != null)
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "分享成功");

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // Shows the error's own message when it has one, and otherwise a generic failure
                // text that includes the platform word.
                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (snsPlatform != null)
                    ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ? snsPlatform.mShowWord + "分享失败" : throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (snsPlatform != null)
                    ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "分享");
            }
        });

        // Each menu entry carries the SHARE_MEDIA value that the click handler below reads.
        bottomShareDialog = new BottomShareDialog.Builder(this)
                .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                    @Override
                    public void onItemClick(BottomShareDialog.BottomShareMenu bottomShareMenu) {
                        // Entries without a media value are ignored, and the menu stays open.
                        if (bottomShareMenu.shareMedia == null) return;
                        SHARE_MEDIA media = bottomShareMenu.shareMedia;
                        // QQ空间分享依赖QQ客户端，按QQ检查是否安装
                        if (media.name().equals(SHARE_MEDIA.QZONE.name())) {
                            media = SHARE_MEDIA.QQ;
                        }
                        // The install check uses the possibly remapped media, while the switches
                        // below still use the entry's original value.
                        if (UMShareAPI.get(MedalWallActivity.this).isInstall(MedalWallActivity.this, media)) {
                            switch (bottomShareMenu.shareMedia.toString()) {
                                case "QQ":
                                case "QZONE":
                                    // The QQ and QZONE entries share only after storage
                                    // permissions are granted, with request code 3; all other
                                    // targets share at once.
                                    String[] PERMISSONS_STORAGE = {
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE};
                                    requestPermission(PERMISSONS_STORAGE, new BasePermissionActivity.PermissionHandler() {
                                        @Override
                                        public void onGranted() {
                                            shareAction.setPlatform(bottomShareMenu.shareMedia);
                                            shareAction.share();
                                            bottomShareDialog.dismiss();
                                        }

                                        @Override
                                        public void onDenied() {
                                        }

                                    }, 3);
                                    break;
                                default:
                                    shareAction.setPlatform(bottomShareMenu.shareMedia);
                                    shareAction.share();
                                    bottomShareDialog.dismiss();
                                    break;
                            }
                        } else {
                            // Only the five menu targets have toasts; the menu is dismissed
                            // afterwards in every case.
                            switch (bottomShareMenu.shareMedia.toString()) {
                                case "SINA":
                                    ToastUtil.showCentertoast("微博客户端未安装");
                                    break;
                                case "WEIXIN":
                                    ToastUtil.showCentertoast("微信客户端未安装");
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
                            }
                            bottomShareDialog.dismiss();
                        }
                    }
                })
                .create();
        bottomShareDialog.show();
    }
}
