/*
 * Shows a remote PDF described by a class item from the launching intent, and can share a web link
 * for that item. init reads the item, sets up the share button and starts a RemotePDFViewPager
 * download with this activity as its listener. onSuccess builds the page adapter, puts the pager
 * into the root layout and shows a page counter. onFailure shows an empty layout whose click
 * starts a new download. init relies on the binding that initView creates, and the share SDK is
 * handed activity results, saved state and release on destroy.
 */
package com.lanririo.com.ui.homePart;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityPdfPlayBinding;
import com.lanririo.com.service.retrofit.response.ClassListResponse;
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

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class PdfActivity extends BaseActivity implements DownloadFile.Listener {
    /**
     * Read from the "ClassItem" intent extra in init; it supplies the title, share data and PDF
     * URL.
     */
    private ClassListResponse.ClassItem classItem = null;
    /**
     * Replaced by a new pager each time the empty layout is clicked, so onSuccess attaches
     * whichever instance this field holds when it runs.
     */
    private RemotePDFViewPager remotePDFViewPager;
    private BottomShareDialog bottomShareDialog;
    private ActivityPdfPlayBinding bding;
    /**
     * Stays null until a download succeeds, which is why onDestroy checks it before closing.
     */
    private PDFPagerAdapter adapter;

    @Override
    protected String getDefaultPageName() {
        // Falls back to the fixed title while classItem is still null, that is, before init has
        // read the extra.
        return classItem != null ? classItem.className : "PDF文件查看";
    }

    @Override
    public void initView() {
        // Swiping is turned off, so horizontal drags go to the PDF pages and do not close the
        // screen.
        setSwipeEnabled(false);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_play);
    }

    @Override
    public void init() {
        classItem = getIntent().getParcelableExtra("ClassItem");
        setTitle(getDefaultPageName());
        // The share icon is shown only for items flagged shareable; its click listener is attached
        // either way.
        if (classItem.share) {
            bding.myImg.setVisibility(View.VISIBLE);
        }
        bding.myImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The shared content is a web link built from the item's share URL, with its name,
                // picture and description as title, thumbnail and text.
                UMWeb web = new UMWeb(PdfActivity.this.classItem.shareUrl);
                web.setTitle(classItem.className);//标题
                web.setThumb(new UMImage(PdfActivity.this, classItem.classPic));  //缩略图
                web.setDescription(classItem.description);//描述
                // Final so the dialog's item handler and the permission callback can reuse this
                // one action and only set the platform before sharing.
                final ShareAction shareAction = new ShareAction(PdfActivity.this).withMedia(web);
                // Every callback toasts through the platform's display word and stays silent when
                // the platform has no SnsPlatform mapping.
                shareAction.setCallback(new UMShareListener() {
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
                            // Shows the error's own message when it has one, otherwise a generic
                            // failure text with the platform name.
                            ToastUtil.showCentertoast(TextUtils.isEmpty(t.getMessage()) ? snsPlatform.mShowWord + "分享失败" : t.getMessage());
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
                // Five targets are built in a fixed order, and each menu carries the SHARE_MEDIA
                // value used below.
                bottomShareDialog = new BottomShareDialog.Builder(PdfActivity.this)
                        .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                        .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                        .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                        .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                        .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                            @Override
                            public void onItemClick(final BottomShareDialog.BottomShareMenu menu) {
                                if (menu.shareMedia != null) {
                                    SHARE_MEDIA shareMedia = menu.shareMedia;
                                    // QQ zone sharing goes through the QQ client
                                    if (menu.shareMedia.name().equals(SHARE_MEDIA.QZONE.name())) {
                                        shareMedia = SHARE_MEDIA.QQ;
                                    }
                                    // The install check uses the mapped value, so a QZONE pick
                                    // checks for the QQ client while the share itself still
                                    // targets QZONE.
                                    if (UMShareAPI.get(PdfActivity.this).isInstall(PdfActivity.this, shareMedia)) {
                                        // Matched against the enum's string form; only QQ and
                                        // QZONE go through the storage permission request.
                                        switch (menu.shareMedia.toString()) {
                                            case "QQ":
                                            case "QZONE":
                                                // Request code 3 is passed to the base activity's
                                                // permission helper. The dialog is dismissed only on
                                                // grant; on denial nothing happens and it stays
                                                // open.
                                                requestPermission(new String[]{
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                                , Manifest.permission.READ_EXTERNAL_STORAGE
                                                        }
                                                        , new BasePermissionActivity.PermissionHandler() {
                                                            @Override
                                                            public void onGranted() {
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
                                                shareAction.setPlatform(menu.shareMedia);
                                                shareAction.share();
                                                bottomShareDialog.dismiss();
                                                break;
                                        }
                                    } else {
                                        // When the client is missing, a not-installed toast is
                                        // chosen per platform, and the dialog is then closed for
                                        // every platform.
                                        switch (menu.shareMedia.toString()) {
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
                                            case "SINA":
                                                ToastUtil.showCentertoast("微博客户端未安装");
                                                break;
                                            default:
                                                break;
                                        }
                                        bottomShareDialog.dismiss();
                                    }
                                }
                            }
                        })
                        .create();
                bottomShareDialog.show();
                // Notifies VdsAgent of the dialog being shown, after the real show call.
                VdsAgent.showDialog(bottomShareDialog);
            }
        });
        // Building the pager starts the download of classItem.url and reports back through
        // onSuccess, onFailure and onProgressUpdate on this activity.
        remotePDFViewPager = new RemotePDFViewPager(this, classItem.url, this);
        // A fixed view id is given to the pager so the same id is used for every instance placed
        // in the layout.
        remotePDFViewPager.setId(R.id.pdfViewPager);
        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Retry builds a fresh pager, which starts a new download; the empty layout stays
                // visible until onSuccess hides it.
                remotePDFViewPager = new RemotePDFViewPager(PdfActivity.this, classItem.url, PdfActivity.this);
                remotePDFViewPager.setId(R.id.pdfViewPager);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share SDK's hold on this activity; the adapter is closed only if a download
        // ever succeeded.
        UMShareAPI.get(this).release();
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so replies from the external share clients reach the UMShareListener
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The progress bar is hidden on both success and failure; onProgressUpdate does not touch
        // it.
        bding.setNoshowProgressBar(true);
        bding.emptyLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bding.emptyLayout, View.GONE);
        String state = Environment.getExternalStorageState();
        // With mounted external storage the adapter opens the downloaded file path; otherwise it
        // is given only the file name taken from the URL.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            // We can read and write the media
            adapter = new PDFPagerAdapter(this, destinationPath);
        } else {
            adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        }
        remotePDFViewPager.setAdapter(adapter);
        remotePDFViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // arg0 is zero-based, so selecting index 2 of a 10-page document shows "3/10".
                bding.txtPage.setText(String.valueOf((arg0 + 1)) + "/" + adapter.getCount());
            }
        });
        // Clears any earlier content of the root first, so a retry does not stack a second pager
        // beside an old one.
        bding.remotePdfRoot.removeAllViewsInLayout();
        // The pager fills the root's width and wraps its content's height.
        bding.remotePdfRoot.addView(remotePDFViewPager, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bding.txtPage.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(bding.txtPage, View.VISIBLE);
        // Sets the first label by hand, because onPageSelected fires only when the page changes.
        bding.txtPage.setText("1/" + adapter.getCount());
    }

    @Override
    public void onFailure(Exception e) {
        bding.setNoshowProgressBar(true);
        // Shows the empty layout, whose click handler from init starts a new download, and hides
        // the page counter.
        bding.emptyLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(bding.emptyLayout, View.VISIBLE);
        bding.txtPage.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(bding.txtPage, View.GONE);

    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

}
