/*
 * Shows one WebView page configured by Intent extras, loading it by GET or by POSTing the user's
 * code and id as form fields, and exposes native features to the page through the LanriRio_Android
 * JavaScript bridge. After each page loads, injected script reports share markers back through the
 * bridge, and these drive the share icon and the share sheet. Bridge calls start WeChat or Alipay
 * payments; a PayCode event or alHandler reports the result, clears loadweixin and, on success,
 * later loads the saved order-detail URL. pageCount and lastUrl, kept by onPageStarted, let back
 * navigation and toConnect reload or re-POST the right page.
 */
package com.lanririo.com.ui;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivitySystemXwebviewBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.MainFinish;
import com.lanririo.com.service.retrofit.model.OrderNumber;
import com.lanririo.com.service.retrofit.model.PayCode;
import com.lanririo.com.service.retrofit.model.PayResult;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.ui.base.AccountHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.comparation.WriteMsgActivity;
import com.lanririo.com.ui.homePart.SendPhotoActivity;
import com.lanririo.com.ui.login.LoginActivity;
import com.lanririo.com.ui.login.WelcomActivity;
import com.lanririo.com.ui.personalPart.CoachingMessageActivity;
import com.lanririo.com.ui.personalPart.ReplyActivity;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.ActivityManagerUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SystemWebviewActivity extends BaseActivity {
    /**
     * Keys of the Intent extras that init reads. Callers must use these constants, as this class
     * does itself when it opens the shop or the product list in a new instance.
     */
    public static final String WEB_URL = "web_url";
    public final static String FROM_PERSONAL = "from_personal";
    public final static String SHOW_SHARE = "show_share";
    public final static String SHOW_SHOPPING = "show_shopping";
    public final static String SHOW_BTN = "show_btn";
    public final static String SHOW_ICON_MORE = "show_icon_more";
    /**
     * When true, the first load and a refresh of the first page POST the form from getParmeter
     * instead of doing a plain GET, and shouldOverrideUrlLoading keeps every http(s) link inside
     * the WebView whatever its host.
     */
    public final static String NEED_PARMENT = "needParment";
    public static final String ACTIVITY_ID = "activetyId";
    public static final String ACTIVITY_TYPE = "activetyType";
    public static final String MYAPPLY_STATUS = "myApplyStatus";
    public static final String ACTIVITY_STATUS = "activityStatus";
    /**
     * Request code for the product list that changeTab(1) opens. When that screen returns with any
     * result, onActivityResult calls toConnect to reload this page.
     */
    public static final int REFRESH_PAGE = 9898;
    /**
     * Request code for the all-files-access settings screen that savePDF opens on Android 11 and
     * later. onActivityResult checks the grant again and calls openPDF only if it was given.
     */
    private static final int REQUEST_CODE = 2048;
    private TextView closePage;
    private ImageView rightImg;
    private WebView webview;
    ActivitySystemXwebviewBinding bding;
    private String webUrl;
    private String urlParameter = "";
    private String username = "";
    private String token = "";
    private boolean needParment = false;
    /**
     * Counts page starts whose URL differs from lastUrl, minus one for each WebView back step.
     * toConnect re-POSTs the sign-in form only while this equals 1.
     */
    private int pageCount = 0;
    /**
     * Last URL that started loading and is not a file: URL. While the bundled error page is
     * showing, toConnect reloads this address instead of the error page.
     */
    private String lastUrl = "";
    private boolean from_personal = false;
    private boolean show_share = false;
    private boolean show_btn = false;
    private boolean show_icon_more = false;
    private boolean show_shopping = false;
    /**
     * Title of the first page whose title arrived, used as the analytics page name. onResume and
     * onPause start and end tracking only once it is non-empty.
     */
    private String webviewTitle = "";
    /**
     * Both start from the Intent and are overwritten by GetActivetyDetail. A status of 2 gives the
     * ended label and toast; an apply status of 0 means the user has not applied yet.
     */
    private int myApplayStatus = 0;
    private int myActivityStatus = 0;
    private String currentUrl = "";
    private String activeTitle;
    private int activetyType;
    /**
     * Toggled by tvRule. For type 3 activities the next button stays disabled until this is true.
     */
    private boolean isRead;
    private BottomMenuDialog bottomMenuDialog;
    Dialog mdialog;
    ValueAnimator valueAnimator;
    /**
     * Set from the payment parameters by payByWeixin or alipay, and loaded into the WebView five
     * seconds after the user confirms either success dialog.
     */
    private String orderdetailurl = "";
    /**
     * Filled by getSharedesc after every page load and used as the description of the shared link.
     * It is written on the bridge thread and read on the main thread in shareDialog.
     */
    private String shareDescription = "";
    private int lastprosss = 0;
    /**
     * Makes onReceivedTitle record webviewTitle and start analytics only for the first title that
     * arrives; onResume sets it again when it restarts tracking.
     */
    private boolean onpageStart = false;

    /**
     * Stored by savePDF before permission checks run, so the values outlive the round trip through
     * the settings screen that ends in openPDF.
     */
    String path="";
    String fileType="";

    /**
     * Registers with EventBus so onPayCodeEvent and onOrderNumberEvent receive events; onDestroy
     * unregisters. Hardware acceleration is turned on for the window, which WebView video playback
     * relies on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * Inflates the layout through data binding and stores the binding in bding. init reads bding
     * everywhere, so it depends on this having run first.
     */
    @Override
    public void initView() {
        setSwipeEnabled(false);
        bding = DataBindingUtil.setContentView(this,
                R.layout.activity_system_xwebview);
        setTitle("");
    }

    /**
     * Puts the window in fullscreen when landscape and forces non-fullscreen when portrait. These
     * match the orientations that onShowCustomView and onHideCustomView request around fullscreen
     * video.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
//                竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
//                横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    /**
     * Reads the Intent extras, wires the toolbar and activity buttons, configures and loads the
     * WebView, and sets up the optional cart and more-menu icons. Any exception during the WebView
     * part only shows a load-error toast.
     */
    @Override
    public void init() {
        Intent intent = getIntent();
        // Only a present title extra overwrites activeTitle. For type 3 activities it is passed on
        // to WriteMsgActivity.
        if (intent.getExtras().containsKey("title")) {
            activeTitle = intent.getStringExtra("title");
        }
        from_personal = intent.getBooleanExtra(FROM_PERSONAL, false);
        show_share = intent.getBooleanExtra(SHOW_SHARE, false);
        show_shopping = intent.getBooleanExtra(SHOW_SHOPPING, false);
        needParment = intent.getBooleanExtra(NEED_PARMENT, false);
        show_btn = intent.getBooleanExtra(SHOW_BTN, false);
        show_icon_more = intent.getBooleanExtra(SHOW_ICON_MORE, false);
        activetyType = getIntent().getIntExtra(ACTIVITY_TYPE, 0);
        myApplayStatus = getIntent().getIntExtra(MYAPPLY_STATUS, 0);
        myActivityStatus = getIntent().getIntExtra(ACTIVITY_STATUS, 0);

        // Toolbar back walks back through WebView history first and leaves the screen only when
        // there is nothing left to go back to. pageCount drops with each step so toConnect can
        // tell whether the first page is showing.
        bding.baseIconBack.setOnClickListener(view -> {
            if (webview != null) {
                lastprosss = 0;
                if (webview.canGoBack()) {
                    webview.goBack();
                    pageCount--;
                } else {
                    goBack();
                }
            }
        });
        closePage = bding.closePage;
        // Unlike the back icon, this leaves the screen at once without walking WebView history.
        closePage.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                goBack();
            }
        });
        // The share icon starts hidden or shown by getSource after each load; tapping it always
        // builds a fresh share sheet.
        rightImg = bding.rightImg;
        rightImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                shareDialog();
            }
        });
        // On activity pages the label depends on type and status. Example: type 1 with status 1
        // and apply status 0 shows the start label; with apply status 1 it shows the applied label
        // and reveals the send-photo button. Type 3 also disables the button until the rules box
        // is ticked.
        if (show_btn) {
            bding.nextBtn.setVisibility(View.VISIBLE);
            bding.tvRule.setVisibility(View.INVISIBLE);
            switch (activetyType){
                case 1:
                    if (myActivityStatus == 2){
                        bding.nextBtn.setText("活动已结束");
                    }else {
                        if (myApplayStatus == 0) {
                            bding.nextBtn.setText("开始集赞");
                        } else {
                            bding.nextBtn.setText("已报名");
                            showSendBtn();
                        }
                    }
                    break;
                case 2:
                    if (myActivityStatus == 2){
                        bding.nextBtn.setText("活动已结束");
                    }else {
                        bding.nextBtn.setText("我要回答");
                    }
                    break;
                case 3:
                    if (myActivityStatus == 2){
                        bding.nextBtn.setText("活动已结束");
                    }else {
                        bding.nextBtn.setText("下一步");
                        bding.nextBtn.setEnabled(false);
                        bding.tvRule.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            // Fetches the activity from the server. The labels set above only hold until it
            // answers, because its response overwrites type, status and apply status and sets them
            // again.
            GetActivetyDetail();
        }
        bding.nextBtn.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the same fields the labels came from, so after GetActivetyDetail or a
                // successful apply the tap follows the server's values, not the Intent's.
                switch (activetyType){
                    case 1:
                        if (myActivityStatus == 2){
                            ToastUtil.showCentertoast("活动已结束");
                        }else {
                            // Type 1 applies once; after activityApplay succeeds it sets the apply
                            // status to 1, so later taps only show the already-applied toast.
                            if (myApplayStatus == 0) {
                                activityApplay();
                            } else {
                                ToastUtil.showCentertoast("活动已报名");
                            }
                        }
                        break;
                    case 2:
                        if (myActivityStatus == 2){
                            ToastUtil.showCentertoast("活动已结束");
                        }else {
                            Intent intent = new Intent(SystemWebviewActivity.this, ReplyActivity.class);
                            intent.putExtra(ACTIVITY_ID, getIntent().getStringExtra(ACTIVITY_ID));
                            startActivity(intent);
                        }
                        break;
                    case 3:
                        if (myActivityStatus == 2){
                            ToastUtil.showCentertoast("活动已结束");
                        }else {
                            Intent intent = new Intent(SystemWebviewActivity.this, WriteMsgActivity.class);
                            intent.putExtra(ACTIVITY_ID, getIntent().getStringExtra(ACTIVITY_ID));
                            if (!TextUtils.isEmpty(activeTitle)) {
                                intent.putExtra("title", activeTitle);//传到写参赛建议
                            }
                            // Registers this screen with ActivityManagerUtils' competition list
                            // before the writing screen opens on top of it.
                            ActivityManagerUtils.getInstacnce().addCompetionActivity(SystemWebviewActivity.this);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        // Each tap flips isRead and keeps the button state and the tick icon in step. Example: two
        // taps leave the button disabled again with the empty-box icon.
        bding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRead = !isRead;
                if (isRead) {
                    bding.nextBtn.setEnabled(true);
                    bding.tvRule.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_true), null, null, null);
                } else {
                    bding.nextBtn.setEnabled(false);
                    bding.tvRule.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_false), null, null, null);
                }
            }
        });
        //设置刷新时动画的颜色，可以设置4个
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // A pull on the refresh layout reloads through toConnect. onProgressChanged and
        // onPageFinished stop the spinner again.
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                toConnect();
            }
        });
        // Swipe refresh is disabled right after wiring, so the listener only runs if something
        // enables the layout again.
        bding.refresh.setEnabled(false);
        // Everything that configures and loads the WebView sits in this try; an exception shows a
        // load-error toast and leaves the page unloaded, while the save button below is still
        // wired.
        try {
            webview = bding.webviewContnet;
            webview.getSettings().setDefaultTextEncodingName("utf-8");
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webview.getSettings().setJavaScriptEnabled(true);//如果访问的页面中有JavaScript，则Webview必须设置支持Javascript
            //禁止通过 file 协议访问文件
            webview.getSettings().setAllowFileAccess(false);
            webview.getSettings().setAllowFileAccessFromFileURLs(false);
            webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
            //页面加载完成前先不加载网络图片
            webview.getSettings().setBlockNetworkImage(true);
            //允许内容访问，默认情况下禁止访问内容。
            webview.getSettings().setAllowContentAccess(true);
            webview.getSettings().setSupportZoom(true);//支持缩放
            //是否启用内置的缩放机制，默认的为false，如果true，则WebView使用它的WebSettings.setSupportZoom屏幕缩放控件就会被忽略
            webview.getSettings().setBuiltInZoomControls(true);
            // Turns on the app cache with no size limit and gives it and the databases their own
            // private folders created by getDir, alongside the DOM storage enabled below.
            webview.getSettings().setAppCacheEnabled(true);

            webview.getSettings().setDomStorageEnabled(true);//开启DOM storage API功能
            webview.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
            webview.getSettings().setAppCachePath(getDir("appcache", 0).getPath());
            webview.getSettings().setDatabasePath(getDir("databases", 0).getPath());
            webview.getSettings().setDisplayZoomControls(false);
            //设置自适应屏幕，两者合用
            //将图片调整到适合 webView 的大小
            webview.getSettings().setUseWideViewPort(true); // 关键点
            //设置布局方式
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            //缩放操作
            webview.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            //开启 混合 HTTP/HTTPS 内容
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Every load goes to the network rather than the cache, so a refresh through toConnect
            // fetches the page again.
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            String ua = webview.getSettings().getUserAgentString();
            // Every request from this WebView carries this suffix after the default user agent
            // string.
            webview.getSettings().setUserAgentString(ua + ";lanririo_android");
            webview.setVerticalScrollBarEnabled(false);
            webview.setHorizontalScrollBarEnabled(false);

            // Chrome client: handles progress, titles, file choosing and fullscreen video for the
            // page.
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 the images blocked before loading are allowed again, and the progress
                    // bar and refresh spinner stop; onPageFinished repeats the last two.
                    if (newProgress == 100) {
                        webview.getSettings().setBlockNetworkImage(false);
                        bding.setNoshowProgressBar(true);
                        bding.refresh.setRefreshing(false);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    String tmpTitle = "";
                    if (!TextUtils.isEmpty(title)) {
                        tmpTitle = title.toLowerCase();
                    }

                    if (TextUtils.isEmpty(tmpTitle) || tmpTitle.startsWith("http") || tmpTitle.startsWith("www")) {
                        title = "网页";
                        setTitle("");
                    } else if (!(activetyType == 1 || activetyType == 2 || activetyType == 3)) {
                        setTitle(title);
                    }
                    // Only the first title starts analytics tracking; later titles in the same
                    // screen do not change webviewTitle.
                    if (!onpageStart) {
                        onpageStart = true;
                        webviewTitle = title;
                        MobclickAgent.onPageStart("网页" + "-" + webviewTitle);
                    }
                }

                // The openFileChooser overloads have no @Override: older WebView releases before
                // 5.0 call them by name. This one keeps the single-Uri callback in mUploadMessage
                // until it is answered.
                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                    mUploadMessage = valueCallback;
                    //需要请求手机内存读写权限，否则不能拍摄哦。
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        // Asks for storage first and then for the camera; the chooser opens only
                        // when both are granted. onclose answers whichever callback is waiting
                        // with null so the page's file request ends.
                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        startActivityForResult(createDefaultOpenableIntent(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType,null), REQUEST_SELECT_FILE);
                                    }

                                    @Override
                                    public void onDenied() {
                                        ToastUtil.showCentertoast("您拒绝了拍照权限会影响本应用部分功能使用");
                                    }

                                    @Override
                                    public void onclose() {
                                        if (mUploadMessage != null) {
                                            mUploadMessage.onReceiveValue(null);
                                            mUploadMessage = null;
                                        }
                                        if (uploadMessage != null) { // 5.0+
                                            uploadMessage.onReceiveValue(null);
                                            uploadMessage = null;
                                        }
                                    }
                                }, 4);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtil.showCentertoast("您拒绝了存储空间权限会影响本应用部分功能使用");
                            }

                            @Override
                            public void onclose() {
                                if (mUploadMessage != null) {
                                    mUploadMessage.onReceiveValue(null);
                                    mUploadMessage = null;
                                }
                                if (uploadMessage != null) { // 5.0+
                                    uploadMessage.onReceiveValue(null);
                                    uploadMessage = null;
                                }
                            }
                        }, 3);
                    } else {
                        ToastUtil.showCentertoast("您没有SD卡");
                    }

                }

                public void openFileChooser(ValueCallback<Uri> valueCallback) {
                    openFileChooser(valueCallback, "*/*", "");
                }

                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                    openFileChooser(valueCallback, acceptType, "");
                }

                // Entry point on 5.0 and later, which keeps the Uri[] callback in uploadMessage.
                // Returning true tells the WebView that the app will answer the callback later,
                // through onActivityResult or onclose, or at once in the no-storage branch.
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
                    uploadMessage = filePathCallback;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        startActivityForResult(createDefaultOpenableIntent("*/*",fileChooserParams), REQUEST_SELECT_FILE);
                                    }

                                    @Override
                                    public void onDenied() {
                                        ToastUtil.showCentertoast("您拒绝了拍照权限会影响本应用部分功能使用");
                                    }

                                    @Override
                                    public void onclose() {
                                        if (mUploadMessage != null) {
                                            mUploadMessage.onReceiveValue(null);
                                            mUploadMessage = null;
                                        }
                                        if (uploadMessage != null) { // 5.0+
                                            uploadMessage.onReceiveValue(null);
                                            uploadMessage = null;
                                        }
                                    }
                                }, 4);
                            }

                            @Override
                            public void onDenied() {
                                ToastUtil.showCentertoast("您拒绝了存储空间权限会影响本应用部分功能使用");
                            }

                            @Override
                            public void onclose() {
                                if (mUploadMessage != null) {
                                    mUploadMessage.onReceiveValue(null);
                                    mUploadMessage = null;
                                }
                                if (uploadMessage != null) { // 5.0+
                                    uploadMessage.onReceiveValue(null);
                                    uploadMessage = null;
                                }
                            }
                        }, 3);

                    } else {
                        // Without mounted storage the callback is answered with null at once, so
                        // the page is not left waiting for a file.
                        ToastUtil.showCentertoast("您没有SD卡");
                        uploadMessage = null;
                        filePathCallback.onReceiveValue(null);
                    }
                    return true;
                }

                // Fullscreen video: while one custom view is showing, a second one is refused by
                // calling its callback at once. Otherwise the view goes into flVideo, the toolbar
                // hides and the screen turns to landscape.
                @Override
                public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                    if (this.mCustomView != null) {
                        customViewCallback.onCustomViewHidden();
                    } else {
                        this.mCustomView = view;
                        this.mCustomView.setVisibility(View.VISIBLE);
                        this.mCustomViewCallback = customViewCallback;
                        bding.flVideo.addView(this.mCustomView);
                        bding.flVideo.setVisibility(View.VISIBLE);
                        bding.rlToolbar.setVisibility(View.GONE);
                        bding.flVideo.bringToFront();
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }

                }

                // Kept on the client between show and hide; a null mCustomView means no fullscreen
                // video is showing.
                private android.webkit.WebChromeClient.CustomViewCallback mCustomViewCallback;
                private View mCustomView;


                // Undoes onShowCustomView: the view is removed, flVideo hides, the toolbar comes
                // back and the screen returns to portrait. Does nothing if no custom view is
                // showing.
                @Override
                public void onHideCustomView() {
                    if (this.mCustomView == null) {
                        return;
                    } else {
                        this.mCustomView.setVisibility(View.GONE);
                        bding.flVideo.removeView(this.mCustomView);
                        this.mCustomView = null;
                        bding.flVideo.setVisibility(View.GONE);
                        bding.rlToolbar.setVisibility(View.VISIBLE);
                        try {
                            // An exception from the callback is swallowed so the orientation is
                            // still set back to portrait below.
                            this.mCustomViewCallback.onCustomViewHidden();
                        } catch (Exception localException) {
                        }
//                        返回竖屏显示
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
            });
            // Web client: routes links, swaps in the bundled error page and runs the per-page
            // bridge calls.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    String desc = description.toLowerCase();
                    if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT ||
                            desc.contains("connection_failed") || desc.contains("disconnected") ||
                            desc.contains("timed_out") || desc.contains("not_resolved")) {
                        view.loadUrl("file:///android_asset/error.html");
                    }
                }

                @SuppressLint("NewApi")
                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                        if (errorResponse.getStatusCode() == 500 && request.isForMainFrame()) {
                            view.loadUrl("file:///android_asset/error.html");
                        }
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.toLowerCase().startsWith("http:") || url.toLowerCase().startsWith("https:")) {
                        // A page opened with the sign-in posted (the shop) goes on to its pages on other hosts
                        // here; elsewhere a link off the app's hosts opens in the browser, without the bridge.
                        if (needParment || isOwnHost(url)) {
                            // Loads by GET: the sign-in form is posted only on the first load and
                            // on a refresh of the first page.
                            webview.loadUrl(url);
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                        return true;
                    } else {
                        LogUtils.loge("shouldOverrideUrlLoading", url);
                        return true;
                    }
                }

                // Counts a page only when its URL differs from lastUrl, so starting the same
                // address again does not grow pageCount. file: pages are counted but not stored.
                // Example: loading A gives count 1 and lastUrl A; if the error page then starts,
                // count becomes 2 and lastUrl stays A.
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    if (TextUtils.isEmpty(lastUrl)) {
                        if (!url.startsWith("file:")) {
                            lastUrl = url;
                        }
                        ++pageCount;
                    } else if (!url.equals(lastUrl)) {
                        if (!url.startsWith("file:")) {
                            lastUrl = url;
                        }
                        ++pageCount;
                    }
                    LogUtils.loge("urlonPageStarted", url);
                }

                // After each load this records currentUrl, asks the page for its share markers,
                // starts downloads for document links, stops the progress display and decides on
                // the certificate save button.
                @Override
                public void onPageFinished(WebView view, String url) {
                    currentUrl = url;
                    // Two script calls send the inner HTML of the first share and sharedesc tags,
                    // or an empty string when the page has none, back to getSource and
                    // getSharedesc through the bridge.
                    view.loadUrl("javascript:window.LanriRio_Android.getSource("
                            + "document.getElementsByTagName('share').length>0?document.getElementsByTagName('share')[0].innerHTML:'');");
                    view.loadUrl("javascript:window.LanriRio_Android.getSharedesc("
                            + "document.getElementsByTagName('sharedesc').length>0?document.getElementsByTagName('sharedesc')[0].innerHTML:'');");
                    super.onPageFinished(view, url);
                    Log.e("TAG", "onPageFinished: "+url+"---------"+url.endsWith(".pdf"));
                    Log.e("TAG", "onPageFinished: view  "+view.getUrl());
                    // URLs ending in .pdf or .pptx start the download flow in savePDF, with the
                    // extension as the file type.
                    if (url.endsWith(".pdf")){
                        savePDF(url,"pdf");
                    }
                    if (url.endsWith(".pptx")){
                        savePDF(url,"pptx");
                    }
                    bding.setProgress(100);
                    bding.setNoshowProgressBar(true);
                    bding.refresh.setRefreshing(false);
                    lastprosss = 0;
                    // Certificate pages on the image server, whose URL contains both saveImageUrl
                    // and the MyCertificateInfo query, show the save button after one second;
                    // every other page hides it at once.
                    if (url.contains(Config.saveImageUrl) && url.contains("/MyCertificateInfo?id=")) {
                        mHanderl.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bding.saveTxt.setVisibility(View.VISIBLE);
                            }
                        }, 1000);
                    } else {
                        bding.saveTxt.setVisibility(View.GONE);
                    }
                }
            });
            // A missing or empty URL extra closes the screen at once after a toast, and nothing is
            // loaded.
            if (TextUtils.isEmpty(intent.getStringExtra(WEB_URL))) {
                ToastUtil.showCentertoast("访问链接为空");
                finish();
            } else {
                webUrl = intent.getStringExtra(WEB_URL);
                //设置接口，参数1：java类对象，参数2：js中使用的对象名
                webview.addJavascriptInterface(new JavaScriptWebview(SystemWebviewActivity.this), "LanriRio_Android");
                // POSTs the urlencoded form from getParmeter as the request body, so the first
                // page receives the user's code and id.
                if (needParment) {
                    webview.postUrl(webUrl, getParmeter().getBytes());
                } else {
                    webview.loadUrl(webUrl);
                }
                // The cart icon opens the shop in a new instance of this screen with the sign-in
                // POST. The badge starts from the count stored on the user, through the same
                // method that EventBus calls.
                if (show_shopping) {
                    bding.myImg.setVisibility(View.VISIBLE);
                    bding.noticeNum.setVisibility(View.VISIBLE);
                    bding.myImg.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            Intent intent = new Intent(SystemWebviewActivity.this, SystemWebviewActivity.class);
                            intent.putExtra(SystemWebviewActivity.WEB_URL, Config.SHOPPING_URL);
                            intent.putExtra(SystemWebviewActivity.NEED_PARMENT, true);
                            startActivity(intent);
                        }
                    });
                    onOrderNumberEvent(new OrderNumber(MyApplication.getContext().mUser.getShoppingNum()));
                } else {
                    bding.myImg.setVisibility(View.GONE);
                    bding.noticeNum.setVisibility(View.GONE);
                }
                // The more menu is built once on first tap and reused. Its share item opens the
                // share sheet, and its cancel button opens the history reports screen.
                if (show_icon_more) {
                    bding.imgOther.setVisibility(View.VISIBLE);
                    bding.imgOther.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (bottomMenuDialog == null) {
                                bottomMenuDialog = new BottomMenuDialog.Builder(SystemWebviewActivity.this)
                                        .addMenu("分享", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                bottomMenuDialog.dismiss();
                                                shareDialog();
                                            }
                                        }).setCancelText("历史个性化报告").setCancelListener(new OnDoubleClickListener() {
                                            @Override
                                            protected void onNoDoubleClick(View v) {
                                                bottomMenuDialog.dismiss();
                                                Intent intent = new Intent(SystemWebviewActivity.this, CoachingMessageActivity.class);
                                                intent.putExtra("fromType", 1);
                                                intent.putExtra("titleName", "历史个性化报告");
                                                startActivity(intent);
                                            }
                                        })
                                        .create();
                            }
                            bottomMenuDialog.show();
                        }
                    });
                } else {
                    bding.imgOther.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            ToastUtil.showCentertoast("加载错误");
        }
        // The save button asks for write storage only and hands the outcome to
        // SaveImagePermissionHandler with this activity.
        bding.saveTxt.setOnClickListener(v -> requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new SaveImagePermissionHandler(this),3));
    }

    /**
     * Stores the URL and type, then starts the download. On Android 11 and later it needs
     * all-files access: without it the settings page for this package opens, and onActivityResult
     * resumes with openPDF once the user returns. Earlier releases go straight to openPDF.
     */
    public void savePDF(String path,String fileType){
        this.path=path;
        this.fileType=fileType;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                //已经获取权限
                openPDF();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getApplicationContext().getPackageName());
                intent.setData(uri);
                startActivityForResult(intent,REQUEST_CODE);
            }
        } else {
            openPDF();
        }
    }

    /**
     * Asks for storage write and phone state together and hands the outcome to
     * DownloadPdfPermissionHandler with this activity.
     */
    private void openPDF() {
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new DownloadPdfPermissionHandler(this), 3);
    }

    /**
     * Accepts either a data URI or bare Base64. When a comma is present only the second
     * comma-separated part is decoded, so a data:image prefix up to the first comma is dropped.
     * Returns null when the bytes are not a decodable image; malformed Base64 makes Base64.decode
     * throw IllegalArgumentException.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        //去掉 data:image/...;base64, 前缀
        String[] parts = base64Data.split(",");
        if (parts.length > 1) {
            byte[] bytes = Base64.decode(parts[1], Base64.NO_WRAP);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        byte[] bytes = Base64.decode(base64Data, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private Intent createDefaultOpenableIntent(String defaultType,WebChromeClient.FileChooserParams ftsParams) {
        // Create and return a chooser with the default OPENABLE
        // action and the camera.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        if (ftsParams != null) {
            String[] acceptTypes = ftsParams.getAcceptTypes();
            if (acceptTypes != null && acceptTypes.length > 0) {
                if (acceptTypes.length > 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
                    } else {
                        StringBuilder typeBuilder = new StringBuilder("");
                        for (int j = 0; j < acceptTypes.length; j++) {
                            typeBuilder.append(TextUtils.isEmpty(acceptTypes[j]) ? "*/*" : acceptTypes[j]);
                            if (j != acceptTypes.length - 1) {
                                typeBuilder.append("|");
                            }
                        }
                        i.setType(typeBuilder.toString());
                    }
                } else {
                    // A single empty accept type still opens the picker for every type instead of
                    // an empty MIME type.
                    i.setType(TextUtils.isEmpty(acceptTypes[0]) ? "*/*" : acceptTypes[0]);
                }
            } else {
                i.setType(defaultType);
            }
        } else {
            i.setType(defaultType);
        }
        // Building the camera intent also picks mCameraFilePath, which onActivityResult reads when
        // the picker returns no Uri. The picker itself goes in EXTRA_INTENT, with the camera as an
        // extra choice.
        Intent chooser = createChooserIntent(createCameraIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        return chooser;
    }

    /**
     * Points the camera at a new timestamped .jpg in DCIM/browser-photo, creating the folder if
     * needed. The path is kept in mCameraFilePath because the result Intent need not carry the
     * photo's Uri.
     */
    private Intent createCameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        LogUtils.loge("externalDataDir:",externalDataDir.getAbsolutePath());
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() +
                File.separator + "browser-photo");
        cameraDataDir.mkdirs();
        mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator +
                System.currentTimeMillis() + ".jpg";
        LogUtils.loge("mcamerafilepath:",mCameraFilePath);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        return intent;
    }


    /**
     * Upload callbacks from the page: mUploadMessage for the pre-5.0 chooser and uploadMessage for
     * 5.0 and later. Each one is answered once, with a result or null, and then set to null.
     */
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 103;
    /**
     * Set each time a chooser is built, so it names the photo from the latest camera intent; it
     * stays null until the first chooser opens.
     */
    private String mCameraFilePath = null;

    /**
     * Reports whether external storage is mounted, treating any exception from the check as not
     * mounted.
     */
    public boolean isCanUseSD() {
        try {
            return Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The given intents become extra choices alongside the EXTRA_INTENT that
     * createDefaultOpenableIntent adds afterwards, under a fixed chooser title.
     */
    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooser.putExtra(Intent.EXTRA_TITLE, "选择文件");
        return chooser;
    }

    /**
     * Rebuilt on every shareDialog call; the item handlers dismiss the current instance.
     */
    private BottomShareDialog bottomShareDialog;

    /**
     * Shares the current WebView URL with the toolbar title, a bundled icon and the description
     * from getSharedesc. The listener toasts each stage using the platform's display word, and an
     * error shows its own message when it has one.
     */
    private void shareDialog() {
        final UMWeb web = new UMWeb(webview.getUrl());
        web.setTitle(mTitleTextView.getText().toString());
        web.setThumb(new UMImage(this, R.drawable.icon_share));
        web.setDescription(shareDescription);
        final ShareAction shareAction = new ShareAction(this).withMedia(web);
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SnsPlatform platform = share_media.toSnsPlatform();
                if (platform != null)
                    ToastUtil.showCentertoast(platform.mShowWord + "打开中...");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                SnsPlatform platform = share_media.toSnsPlatform();
                if (platform != null)
                    ToastUtil.showCentertoast(platform.mShowWord + "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                SnsPlatform platform = share_media.toSnsPlatform();
                if (platform != null)
                    ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ?
                            (platform.mShowWord + "分享失败") : throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                SnsPlatform platform = share_media.toSnsPlatform();
                if (platform != null)
                    ToastUtil.showCentertoast("取消" + platform.mShowWord + "分享");
            }
        });

        BottomShareDialog.Builder builder = new BottomShareDialog.Builder(this)
                .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                    @Override
                    public void onItemClick(BottomShareDialog.BottomShareMenu shareMenu) {
                        // QZONE shares are checked against whether QQ is installed; the other
                        // targets are checked against their own app.
                        if (shareMenu.shareMedia != null) {
                            SHARE_MEDIA media1 = shareMenu.shareMedia;
                            if (shareMenu.shareMedia.name().equals(SHARE_MEDIA.QZONE.name())) {
                                media1 = SHARE_MEDIA.QQ;
                            }
                            if (UMShareAPI.get(SystemWebviewActivity.this).isInstall(SystemWebviewActivity.this, media1)) {
                                // QQ and QZONE need storage access first; if it is denied the
                                // sheet stays open and nothing is shared. The other targets share
                                // at once and close the sheet.
                                switch (shareMenu.shareMedia.toString()) {
                                    case "QQ":
                                    case "QZONE":
                                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionHandler() {
                                            @Override
                                            public void onGranted() {
                                                shareAction.setPlatform(shareMenu.shareMedia);
                                                shareAction.share();
                                                bottomShareDialog.dismiss();
                                            }

                                            @Override
                                            public void onDenied() {
                                            }
                                        }, 3);
                                        break;
                                    default:
                                        shareAction.setPlatform(shareMenu.shareMedia);
                                        shareAction.share();
                                        bottomShareDialog.dismiss();
                                        break;
                                }
                            } else {
                                // A missing app gives a toast naming the app for the known
                                // targets, and the sheet closes either way.
                                switch (shareMenu.shareMedia.toString()) {
                                    case "WEIXIN":
                                    case "WEIXIN_CIRCLE":
                                        ToastUtil.showCentertoast("微信客户端未安装");
                                        break;
                                    case "SINA":
                                        ToastUtil.showCentertoast("微博客户端未安装");
                                        break;
                                    case "QQ":
                                    case "QZONE":
                                        ToastUtil.showCentertoast("QQ客户端未安装");
                                        break;
                                }
                                bottomShareDialog.dismiss();
                            }
                        }
                    }
                });
        bottomShareDialog = builder.create();
        bottomShareDialog.show();
    }

    /**
     * Reloads the page, called from pull to refresh, from the bridge's load message and when the
     * product list returns. With no URL yet, webUrl loads as on start. On the first page of a
     * POST-opened screen the form is posted again, because a plain reload would send no body;
     * later pages reload by GET. Example: needParment true, pageCount 1 and the error page
     * showing, so lastUrl is posted.
     */
    public void toConnect() {
        super.toConnect();
        if (webview != null) {
            lastprosss = 0;
            bding.setProgress(0);
            String url = webview.getUrl();
            if (TextUtils.isEmpty(url)) {
                if (needParment) {
                    webview.postUrl(webUrl, getParmeter().getBytes());
                } else {
                    webview.loadUrl(webUrl);
                }
            } else {
                if (needParment) {
                    if (pageCount == 1) {
                        // While the bundled error page is showing, the current URL is the file
                        // page, so the last real address is used instead.
                        if (webview.getUrl().startsWith("file:")) {
                            webview.postUrl(lastUrl, getParmeter().getBytes());
                        } else {
                            webview.postUrl(webview.getUrl(), getParmeter().getBytes());
                        }
                        LogUtils.loge("post——token", webview.getUrl());
                    } else {
                        if (webview.getUrl().startsWith("file:")) {
                            webview.loadUrl(lastUrl);
                        } else {
                            webview.loadUrl(webview.getUrl());
                        }
                        LogUtils.loge("get——token", webview.getUrl());
                    }
                } else {
                    if (webview.getUrl().startsWith("file:")) {
                        webview.loadUrl(lastUrl);
                    } else {
                        webview.loadUrl(webview.getUrl());
                    }
                }
            }

        }
    }

    /**
     * Handles three kinds of result: the all-files settings screen on Android 11 and later, the
     * product list returning to REFRESH_PAGE, and the file chooser. Any other non-OK result
     * answers both upload callbacks with null so the page's file input is released.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ((requestCode == REQUEST_CODE)&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if (Environment.isExternalStorageManager()) {
                ToastUtil.showBottomtoast("存储权限获取成功");
                openPDF();
            } else {
                ToastUtil.showBottomtoast("存储权限获取失败");
            }
        }else {
            // Share results are forwarded to the Umeng share API before anything else so share
            // callbacks fire.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            // A returning product list only triggers a reload; the upload callbacks are not
            // touched on this path.
            if (requestCode == REFRESH_PAGE) {
                toConnect();
                return;
            }
            if (resultCode != Activity.RESULT_OK) {
                if (mUploadMessage !=null){
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (uploadMessage != null) { // 5.0+
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                return;
            }

            // On 5.0 and later the picked content Uri comes first. Without one, the camera photo
            // is used if its file exists, and the media scanner is told about it. A null array
            // tells the page nothing was chosen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (requestCode == REQUEST_SELECT_FILE) {
                    //适配5.0及以上
                    if (uploadMessage == null) {
                        return;
                    }
                    Uri uri = null;
                    if (data != null && resultCode == RESULT_OK) {
                        uri = data.getData();
                    }
                    //若为空 则将拍照的照片输出
                    if (uri == null &&
                            resultCode == Activity.RESULT_OK) {
                        // Reached when the chooser returned OK with no Uri, as the camera does
                        // when it writes to EXTRA_OUTPUT.
                        File cameraFile = new File(mCameraFilePath);
                        if (cameraFile.exists()) {
                            uri = Uri.fromFile(cameraFile);
                            // 通知系统去刷新系统资源文件
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        }
                    }
                    uploadMessage.onReceiveValue(uri == null ? null : new Uri[]{uri});
                    uploadMessage = null;
                }
            } else {
                // The pre-5.0 path uses the camera file only when no result Intent came back at
                // all, and it hands a single Uri or null to mUploadMessage. On this path any other
                // request code gives the upload-failed toast.
                if (requestCode == REQUEST_SELECT_FILE) {
                    if (mUploadMessage == null) {
                        return;
                    }
                    Uri uri = null;
                    if (data != null && resultCode == RESULT_OK) {
                        uri = data.getData();
                    }
                    //若为空 则将拍照的照片输出
                    if (uri == null && data == null && resultCode == Activity.RESULT_OK) {
                        File cameraFile = new File(mCameraFilePath);
                        if (cameraFile.exists()) {
                            uri = Uri.fromFile(cameraFile);
                            // 通知系统去刷新系统资源文件
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                        }
                    }
                    mUploadMessage.onReceiveValue(uri);
                    mUploadMessage = null;
                } else {
                    ToastUtil.showCentertoast("上传图片失败");
                }
            }
        }
    }

    /**
     * Builds the form body username=code&password=id with both values URL-encoded as UTF-8. A null
     * id becomes empty and an empty user code falls back to a fixed default. The result is also
     * kept in urlParameter, which would keep its earlier value if encoding threw.
     */
    private String getParmeter() {
        token = MyApplication.getContext().mUser.getUserId();
        token = (token == null ? "" : token);
        username = TextUtils.isEmpty(MyApplication.getContext().mUser.getUserCode()) ? "80000015" : MyApplication.getContext().mUser.getUserCode();
        try {
            urlParameter = "username=" + URLEncoder.encode(username, "utf-8") + "&password=" + URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        LogUtils.loge("username——token", username);
        return urlParameter;
    }

    /**
     * Whether the link stays on the app's server or on the host of the page this screen was opened with.
     */
    private boolean isOwnHost(String url) {
        // Compares hosts without regard to letter case against both the server in Config.SERVER
        // and the host of webUrl. A URL with no host never counts as own, so
        // shouldOverrideUrlLoading sends it to the browser unless needParment is set.
        String host = Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(Config.SERVER).getHost())
                || host.equalsIgnoreCase(Uri.parse(webUrl).getHost()));
    }

    /**
     * The share API saves its own state into the same bundle, next to the activity's.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }


    /**
     * Clears pending posts on both handlers before destroying the WebView, so delayed share-icon,
     * save-button, reload and payment-result work does not run against a destroyed page. webview
     * is set to null, which the back handlers check.
     */
    @Override
    protected void onDestroy() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (mHanderl != null) {
            mHanderl.removeCallbacksAndMessages(null);
        }
        if(alHandler != null){
            alHandler.removeCallbacksAndMessages(null);
        }
        if (webview != null) {
            webview.removeAllViews();
            webview.destroy();

            webview = null;
        }
        super.onDestroy();
        // The share API is released and EventBus unregistered after super.onDestroy, and the
        // EventBus step pairs with the registration in onCreate.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isNeedLogion() {
        return false;
    }

    /**
     * Screens opened from a push, marked by the fromPush extra, first start MainActivity for a
     * signed-in user or WelcomActivity otherwise, unless that screen's isAlived flag is set. Then
     * BaseActivity's goBack runs in every case.
     */
    @Override
    public void goBack() {
        if (getIntent().getBooleanExtra("fromPush", false)) {
            if (AccountHelper.hasLogin()) {
                if (!MainActivity.isAlived) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
            } else {
                if (!WelcomActivity.isAlived) {
                    Intent intent = new Intent(this, WelcomActivity.class);
                    startActivity(intent);
                }
            }
        }
        super.goBack();
    }

    /**
     * The back key follows the same path as the toolbar back icon, and goes straight to goBack if
     * the WebView is gone. The back key is always consumed; other keys return false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((KeyEvent.KEYCODE_BACK == keyCode)) {
            if (webview != null) {
                lastprosss = 0;
                if (webview.canGoBack()) {
                    webview.goBack();
                    pageCount--;
                } else {
                    goBack();
                }
            } else {
                goBack();
            }
            return true;
        }
        return false;
    }

    /**
     * Receives a PayCode event on the main thread. It clears loadweixin so another payment can
     * start. Code 0 shows a non-cancelable success dialog whose confirm waits five seconds under a
     * loading dialog before loading orderdetailurl; -1 and -2 toast failure and cancellation;
     * other codes do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayCodeEvent(final PayCode code) {
        // Events can arrive while the screen is closing; they are ignored then, so no dialog is
        // shown on a finishing activity.
        if (isFinishing()) {
            return;
        }
        if (code != null) {
            loadweixin = false;
            switch (code.getPayCode()) {
                case 0:
                    WithdrawInfoDialog successDialog = new WithdrawInfoDialog(this, R.layout.dialog_success);
                    successDialog.show();
                    successDialog.setCancelable(false);
                    successDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            successDialog.cancel();
                            Dialog dialog = LoadingDialog.show(SystemWebviewActivity.this, true, "稍后跳转");
                            dialog.setCancelable(false);
                            // The delay runs on the WebView's own message queue, so the later
                            // orderdetailurl load happens on the main thread.
                            webview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.cancel();
                                    webview.loadUrl(orderdetailurl);
                                }
                            }, 5000);
                        }
                    });
                    return;
                case -1:
                    ToastUtil.showCentertoast("支付失败");
                    return;
                case -2:
                    ToastUtil.showCentertoast("用户取消支付");
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Clears loadweixin every time the screen comes back, so a payment that never reported a
     * result does not block the next one, and restarts analytics under the first page title.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadweixin = false;
        if (!TextUtils.isEmpty(webviewTitle)) {
            onpageStart = true;
            MobclickAgent.onPageStart("网页" + "-" + webviewTitle);
        }
    }

    /**
     * Ends the analytics page opened in onResume or onReceivedTitle, under the same name.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(webviewTitle)) {
            MobclickAgent.onPageEnd("网页" + "-" + webviewTitle);
        }
    }

    /**
     * Sends the apply request with the activity id and reuses a single loading dialog in mdialog.
     * Only when handleResponseAndShowError accepts the response and its data reports result true
     * does the success dialog appear and the local state change.
     */
    private void activityApplay() {
        if (mdialog == null) {
            mdialog = LoadingDialog.show(this);
        } else {
            mdialog.show();
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put(ACTIVITY_ID, getIntent().getStringExtra(ACTIVITY_ID));
        addSubscription(RetrofitProvider.getHomeService().PostActivetyApply(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(this, mdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (SystemWebviewActivity.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", SystemWebviewActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (SystemWebviewActivity.this.handleResponseAndShowError(response) && response.getData().result) {
                            final WithdrawInfoDialog confirmDialog = new WithdrawInfoDialog(SystemWebviewActivity.this, R.layout.dialog_confirm);
                            confirmDialog.show();
                            ((TextView) confirmDialog.dialog.findViewById(R.id.content)).setText("已报名成功，前往发布动态");
                            confirmDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    confirmDialog.cancel();
                                }
                            });
                            confirmDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View v) {
                                    confirmDialog.cancel();
                                    Intent intent = new Intent(SystemWebviewActivity.this, SendPhotoActivity.class);
                                    intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                                    intent.putExtra("lableId", "1");
                                    startActivityForResult(intent, 2000);
                                }
                            });
                            // Dismissing the confirm dialog by either button reveals the
                            // send-photo button, just as an already-applied status does in init.
                            confirmDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    showSendBtn();
                                }
                            });
                            // Local state changes to applied without a new detail request, so the
                            // next tap of the button shows the already-applied toast.
                            myApplayStatus = 1;
                            bding.nextBtn.setText("已报名");
                        }
                    }
                }));
    }

    /**
     * Loads the activity by id, then overwrites the type, statuses and toolbar title. The label
     * rules repeat those in init, so the button follows the server rather than the Intent extras.
     */
    private void GetActivetyDetail() {
        addSubscription(RetrofitProvider.getHomeService().GetActivetyDetail(getIntent().getStringExtra(ACTIVITY_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<SunshineModuleResponse.ActivityItem>>(this, mdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (SystemWebviewActivity.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", SystemWebviewActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<SunshineModuleResponse.ActivityItem> response) {
                        if (SystemWebviewActivity.this.handleResponseAndShowError(response)) {
                            SunshineModuleResponse.ActivityItem item = response.getData();
                            myApplayStatus = item.myApplyStatus;
                            // Changing the type here also changes which branch onReceivedTitle and
                            // the next-button click take.
                            activetyType = item.type;
                            myActivityStatus = item.status;
                            SystemWebviewActivity.this.setTitle(item.name);
                            switch (activetyType){
                                case 1:
                                    if (myActivityStatus == 2){
                                        bding.nextBtn.setText("活动已结束");
                                    }else {
                                        if (myApplayStatus == 0) {
                                            bding.nextBtn.setText("开始集赞");
                                        } else {
                                            bding.nextBtn.setText("已报名");
                                            showSendBtn();
                                        }
                                    }
                                    break;
                                case 2:
                                    if (myActivityStatus == 2){
                                        bding.nextBtn.setText("活动已结束");
                                    }else {
                                        bding.nextBtn.setText("我要回答");
                                    }
                                    break;
                                case 3:
                                    if (myActivityStatus == 2){
                                        bding.nextBtn.setText("活动已结束");
                                    }else {
                                        bding.nextBtn.setText("下一步");
                                        bding.nextBtn.setEnabled(false);
                                        bding.tvRule.setVisibility(View.VISIBLE);
                                    }
                                    break;
                            }
                        }
                    }
                }));
    }

    /**
     * Shows the badge only when the cart icon itself is visible and the count is not zero. Zero or
     * a null event hides it. init calls it directly with the stored count, and EventBus calls it
     * after changeOrderNumber. Example: number 3 with the icon hidden sets the text to 3 but
     * leaves the badge as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderNumberEvent(OrderNumber number) {
        if (isFinishing()) {
            return;
        }
        if (number != null && number.number != 0) {
            if (bding.myImg.getVisibility() == View.VISIBLE) {
                bding.noticeNum.setVisibility(View.VISIBLE);
            }
            bding.noticeNum.setText("" + number.number);
        } else {
            bding.noticeNum.setVisibility(View.GONE);
        }
    }

    /**
     * Reveals the send-photo button, which opens SendPhotoActivity with request code 2000, the
     * same request the apply confirmation uses.
     */
    private void showSendBtn() {
        bding.sendImg.setVisibility(View.VISIBLE);
        bding.sendImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(SystemWebviewActivity.this, SendPhotoActivity.class);
                intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                intent.putExtra("lableId", "1");
                startActivityForResult(intent, 2000);
            }
        });
    }

    /**
     * 注入js函数监听
     */
    public class JavaScriptWebview {
        /**
         * Object exposed to page script as window.LanriRio_Android. Its annotated methods run on a
         * WebView background thread, which is why the view changes in them are posted to mHanderl.
         */
        public Context mContxt;

        public JavaScriptWebview(Context context) {
            mContxt = context;
        }

        /**
         * Receives the share tag's inner HTML from onPageFinished. The icon shows when the tag
         * holds exactly 1 or the share extra is set. Any other content hides it, and so does an
         * empty value even when the share extra is set. Example: a tag holding 0 hides the icon
         * unless show_share.
         */
        @JavascriptInterface
        public void getSource(final String html) {
            if (!TextUtils.isEmpty(html)) {
                mHanderl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(html.equals("1") || show_share){
                            rightImg.setVisibility(View.VISIBLE);
                        }else {
                            rightImg.setVisibility(View.GONE);
                        }
                    }
                }, 50);
            } else {
                mHanderl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rightImg.setVisibility(View.GONE);
                    }
                }, 50);
            }
        }

        /**
         * An empty value clears the description, so a page without the tag does not reuse the
         * previous page's text.
         */
        @JavascriptInterface
        public void getSharedesc(final String html) {
            if (!TextUtils.isEmpty(html)) {
                shareDescription = html;
            } else {
                shareDescription = "";
            }
        }

        /**
         * Saves a Base64 image from the page as a timestamped JPEG at quality 100 in the public
         * Pictures folder, then asks the media scanner to index it. An empty value only shows a
         * retry toast.
         */
        @JavascriptInterface
        public void getImageData(final String htmlData) {
            if (!TextUtils.isEmpty(htmlData)) {
                mHanderl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent mediaScanIntent = null;
                        File storage = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        // The folder must exist or be created; otherwise a toast is shown and
                        // nothing is written.
                        if (storage.exists() || storage.mkdirs()) {
                            File imageFile = null;
                            FileOutputStream fos = null;
                            try {
                                imageFile = new File(storage, System.currentTimeMillis() + ".jpg");
                                //转化为bitmap
                                Bitmap bitmap = base64ToBitmap(htmlData);
                                // A null bitmap is turned into an IOException so it shares the
                                // bad-data toast, and every failure toast names the target file.
                                if (bitmap == null) {
                                    throw new IOException("bitmap is null");
                                }
                                fos = new FileOutputStream(imageFile);
                                //将bitmap写入文件夹中
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                                // Clearing fos after the close stops the finally block from
                                // closing the stream a second time.
                                fos = null;
                                ToastUtil.showBottomtoastLong("照片成功保存至" + imageFile.getAbsolutePath());
                                mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri contentUri = Uri.parse("file://" + imageFile.getPath());
                                mediaScanIntent.setData(contentUri);
                                sendBroadcast(mediaScanIntent);
                            } catch (FileNotFoundException e) {
                                if (imageFile != null) {
                                    ToastUtil.showBottomtoastLong("照片保存失败" + imageFile.getAbsolutePath());
                                }
                            } catch (IOException e) {
                                if (imageFile != null) {
                                    ToastUtil.showBottomtoastLong("数据有误，照片保存失败" + imageFile.getAbsolutePath());
                                }
                            } catch (Exception e) {
                                if (imageFile != null) {
                                    ToastUtil.showBottomtoastLong("数据有误，照片保存失败" + imageFile.getAbsolutePath());
                                }
                            } finally {
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (IOException ignored) {
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showBottomtoast("创建图片目录失败");
                            return;
                        }


                    }
                }, 50);
            } else {
                mHanderl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SystemWebviewActivity.this, "未获取到图片数据，请重试", Toast.LENGTH_LONG).show();
                    }
                }, 50);
            }

        }

        /**
         * From the personal section this posts MainFinish, signs out, clears the WebView cache and
         * opens the login screen with fromType 3. Otherwise it only closes this screen.
         */
        @JavascriptInterface
        public void toLoginPage() {
            if (from_personal) {
                EventBus.getDefault().post(new MainFinish(true));
                AccountHelper.logout();
                LoginActivity.clearWebViewCache();
                Intent intent = new Intent(SystemWebviewActivity.this, LoginActivity.class);
                intent.putExtra("fromType", 3);
                startActivity(intent);
            } else {
                finish();
            }
        }

        @JavascriptInterface
        public void closePage() {
            finish();
        }

        /**
         * Index 1 opens the product list in a new instance with the sign-in POST and cart icon,
         * and reloads this page when that returns. Index 3 opens the shop with the POST. Any other
         * index opens MainActivity with that value as currentIndex.
         */
        @JavascriptInterface
        public void changeTab(final int index) {
            if (index == 1) {
                Intent intent = new Intent(SystemWebviewActivity.this, SystemWebviewActivity.class);
                intent.putExtra(SystemWebviewActivity.WEB_URL, Config.PRODUCTLIST_URL);
                intent.putExtra(SystemWebviewActivity.NEED_PARMENT, true);
                intent.putExtra(SystemWebviewActivity.SHOW_SHOPPING, true);
                startActivityForResult(intent, REFRESH_PAGE);
            } else if (index == 3) {
                Intent intent = new Intent(SystemWebviewActivity.this, SystemWebviewActivity.class);
                intent.putExtra(SystemWebviewActivity.WEB_URL, Config.SHOPPING_URL);
                intent.putExtra(SystemWebviewActivity.NEED_PARMENT, true);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SystemWebviewActivity.this, MainActivity.class);
                intent.putExtra("currentIndex", index);
                startActivity(intent);
            }
        }

        /**
         * Stores the count on the user and posts it on EventBus, so every registered instance,
         * this one included, updates its badge.
         */
        @JavascriptInterface
        public void changeOrderNumber(int num) {
            MyApplication.getContext().mUser.setShoppingNum(num);
            EventBus.getDefault().post(new OrderNumber(num));
        }

        /**
         * loadweixin lets only one payment start at a time. It is cleared on a missing WeChat app,
         * bad JSON, a PayCode event, an Alipay result or onResume. An appid in the JSON replaces
         * the static Config.APP_ID_WEIXIN before the API is registered, and the other lower-case
         * keys fill the PayReq.
         */
        @JavascriptInterface
        public void payByWeixin(final String params) {
            LogUtils.loge("payByWeixin", params);
            if (!loadweixin) {
                loadweixin = true;
                ToastUtil.showCentertoast("调起微信中...");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    Config.APP_ID_WEIXIN = jsonObject.optString("appid", Config.APP_ID_WEIXIN);
                    IWXAPI api = WXAPIFactory.createWXAPI(SystemWebviewActivity.this, null);
                    api.registerApp(Config.APP_ID_WEIXIN);
                    if (!api.isWXAppInstalled()) {
                        ToastUtil.showCentertoast("请安装微信客户端后再进行支付");
                        loadweixin = false;
                        return;
                    }
                    PayReq request = new PayReq();
                    request.appId = Config.APP_ID_WEIXIN;
                    request.partnerId = jsonObject.optString("partnerid");
                    request.prepayId = jsonObject.optString("prepayid");
                    request.nonceStr = jsonObject.optString("noncestr");
                    request.timeStamp = jsonObject.optString("timestamp");
                    request.packageValue = jsonObject.optString("package");
                    request.sign = jsonObject.optString("sign");
                    request.extData = "app data";
                    // Kept for the success dialog in onPayCodeEvent; an absent key gives an empty
                    // string.
                    orderdetailurl = jsonObject.optString("orderdetailurl");
                    api.sendReq(request);
                } else {
                    ToastUtil.showCentertoast("参数错误");
                    loadweixin = false;
                }
            }
        }

        /**
         * 支付宝支付业务
         */
        @JavascriptInterface
        public void payByAli(final String params) {
            // Goes straight to alipay, which holds the loadweixin guard shared with WeChat
            // payments.
            alipay(params);

        }

        /**
         * Opens the release build of the mini program named by originid through the WeChat SDK, at
         * the given path. This path has no loadweixin guard and no result handling.
         */
        @JavascriptInterface
        public void huiFuTianXia(String appId, String originid, String path) {
            IWXAPI api = WXAPIFactory.createWXAPI(SystemWebviewActivity.this, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = originid; // 填小程序原始id
            req.path = path;  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }

        //让JavaScript能够调用到android原生方法
        @JavascriptInterface
        public void load() {
            // Lets the page ask for a reload: message 1 makes mHanderl call toConnect on the main
            // thread.
            mHanderl.sendEmptyMessage(1);
        }

        /**
         * Turns the JSON into key=value pairs joined by & in the order JSONObject returns its
         * keys, leaving out orderdetailurl, which is kept for the success dialog. Example: a,
         * orderdetailurl and b give a=1&b=2. Values are added as optString returns them.
         */
        public void alipay(final String params) {
            LogUtils.loge("alipay", params);
            if (!loadweixin) {
                loadweixin = true;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    orderdetailurl = jsonObject.optString("orderdetailurl");
                    StringBuilder stringBuilder = new StringBuilder("");
                    Iterator<String> it = jsonObject.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        if (!key.equals("orderdetailurl")) {
                            stringBuilder.append(key + "=" + jsonObject.optString(key));
                            stringBuilder.append("&");
                        }
                    }
                    // Drops the trailing & left after the last pair.
                    final StringBuilder alipay = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 1));
                    // PayTask.pay blocks until the payment ends, so it runs on a new thread and
                    // hands the result string to alHandler as an SDK_PAY_FLAG message.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipayTask = new PayTask(SystemWebviewActivity.this);
                            // 调用支付接口，获取支付结果
                            String result = alipayTask.pay(alipay.toString(), true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            alHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    ToastUtil.showBottomtoast("参数错误");
                    loadweixin = false;
                }
            }
        }
    }

    /**
     * The only message alHandler handles; it is unrelated to the message 1 that mHanderl uses for
     * reloads.
     */
    private final static int SDK_PAY_FLAG = 1;

    /**
     * Handler bound to the main looper when the activity is created. The bridge posts view changes
     * to it, and message 1 calls toConnect. onDestroy removes everything still queued.
     */
    Handler mHanderl = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                toConnect();
            }
            return false;
        }
    });
    /**
     * Guard shared by both payment paths: true from the moment a payment starts until a result, an
     * early error or onResume clears it.
     */
    private boolean loadweixin = false;

    /**
     * Receives the Alipay result string from the payment thread on the main thread and clears
     * loadweixin first. Success shows the same five-second success flow as onPayCodeEvent; 8000
     * shows a pending toast, 6001 a cancel toast, and any other status a failure toast.
     */
    private Handler alHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                loadweixin = false;
                PayResult payResult = new PayResult((String) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                payResult.getResult();// 同步返回需要验证的信息
                // The status is compared as text, so a missing status falls through to the failure
                // toast.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    final WithdrawInfoDialog successDialog = new WithdrawInfoDialog(SystemWebviewActivity.this, R.layout.dialog_success);
                    successDialog.show();
                    successDialog.setCancelable(false);
                    successDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            successDialog.cancel();
                            final Dialog dialog = LoadingDialog.show(SystemWebviewActivity.this, true, "稍后跳转");
                            dialog.setCancelable(false);
                            // Posted on the WebView's queue, so the orderdetailurl load runs on
                            // the main thread after the loading dialog closes.
                            webview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog.cancel();
                                    webview.loadUrl(orderdetailurl);
                                }
                            }, 5000);
                        }
                    });
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    ToastUtil.showCentertoast("支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtil.showCentertoast("用户取消支付");
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    ToastUtil.showCentertoast("支付失败");
                }
            }
            return false;
        }
    });

}
