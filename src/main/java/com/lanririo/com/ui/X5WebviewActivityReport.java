/*
 * Shows one web page of the app in a WebView, adds a native bridge the page can call, and offers
 * two ways to share the page. init reads the intent flags, sets up the WebView and its two
 * clients, and registers JavaScriptWebview as "LanriRio_Android" before the first load; the first
 * load is a POST of the getParmeter form body when needParment is set, otherwise a plain GET. From
 * the bridge the page can toggle the share icon, store a share text, ask for a reload, switch
 * tabs, start WeChat or Alipay payment, update the cart badge, or log the user out. Payment
 * results come back through an EventBus PayCode event or through alHandler, and both can end by
 * loading orderdetailurl. onPageStarted and the back handlers keep pageCount and lastUrl up to
 * date, and toConnect uses them to choose between re-posting the form and a plain reload.
 */
package com.lanririo.com.ui;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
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

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityXwebviewReportBinding;
import com.lanririo.com.service.retrofit.model.MainFinish;
import com.lanririo.com.service.retrofit.model.OrderNumber;
import com.lanririo.com.service.retrofit.model.PayCode;
import com.lanririo.com.service.retrofit.model.PayResult;
import com.lanririo.com.ui.base.AccountHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.login.LoginActivity;
import com.lanririo.com.ui.login.WelcomActivity;
import com.lanririo.com.ui.personalPart.CoachingMessageActivity;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.IWebView;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;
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
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 展示H5页面Activity
 */
public class X5WebviewActivityReport extends BaseActivity {

    /**
     * Created in initView; init reads its views, so init depends on initView having run first.
     */
    private ActivityXwebviewReportBinding bding;
    /**
     * Assigned in init and set to null in onDestroy; the back handlers and toConnect check for
     * null before using it.
     */
    private IWebView webview;
    private String webUrl;
    /**
     * Holds the form body that getParmeter built most recently; getParmeter returns this field, so
     * it keeps its previous value if encoding fails.
     */
    private String urlParameter = "";
    private String username = "";
    private String token = "";
    /**
     * Read from the NEED_PARMENT extra. When true, the first load and single-page refreshes POST
     * the sign-in form, and shouldOverrideUrlLoading keeps links to any http(s) host inside this
     * WebView.
     */
    private boolean needParment = false;
    /**
     * Counts page starts that differ from lastUrl, less back navigations. Example: open A (1),
     * follow a link to B (2), press back (1); a refresh now re-posts the form because the count is
     * 1.
     */
    private int pageCount = 0;
    /**
     * Last non-file URL seen in onPageStarted. toConnect reloads it when the WebView is showing
     * the local error page, so a refresh returns to the real page and not to the asset.
     */
    private String lastUrl = "";
    /**
     * When the ACTIVITY_TYPE extra is 1, 2 or 3, onReceivedTitle does not copy the page title into
     * the toolbar.
     */
    private int activetyType;

    public static final String ACTIVITY_STATUS = "activityStatus";
    public static final String MYAPPLY_STATUS = "myApplyStatus";
    public static final String ACTIVITY_ID = "activetyId";
    public static final String ACTIVITY_TYPE = "activetyType";
    public static final String FROM_PERSONAL = "from_personal";
    public static final String FROM_ICREPORT = "from_IcReport";
    public static final String WEB_URL = "web_url";//页面地址
    public static final String NEED_PARMENT = "needParment";
    public static final String SHOW_SHARE = "show_share";//显示分享
    public static final String SHOW_ICON_MORE = "show_icon_more";//显示更多
    public static final String SHOW_SHOPPING = "show_shopping";//显示我的购物车
    public static final String SHOW_BTN = "show_btn";
    /**
     * Request code used by changeTab(1); when that screen returns, onActivityResult reloads this
     * page through toConnect.
     */
    public static final int REFRESH_PAGE = 9898;
    /**
     * The what value of the message that carries the Alipay result string to alHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private boolean from_personal = false;
    private boolean from_icReport = false;
    private boolean show_share = false;
    private boolean show_icon_more = false;
    private boolean show_shopping = false;
    private TextView closePage;

    /**
     * Rebuilt by createCameraIntent each time a chooser opens. onActivityResult falls back to this
     * file when the picker returns no data Uri, which happens when the camera wrote its output
     * here.
     */
    private String mCameraFilePath=null;
    /**
     * Callback from the older openFileChooser path. Each path that answers it sets it back to
     * null, so one result never reaches it twice.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * 5.0调用图库是的回调
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Request code for the file or camera chooser; onActivityResult only hands a Uri to the
     * WebView callbacks for this code.
     */
    public static final int REQUEST_SELECT_FILE = 103;

    /**
     * Filled from the orderdetailurl key of the WeChat or Alipay JSON; the success dialogs load it
     * into the WebView five seconds after the user confirms.
     */
    private String orderdetailurl = "";
    /**
     * Raw innerHTML of the page's first sharedesc element, markup included, set through
     * getSharedesc; used as the description in shareDialog.
     */
    private String shareDescription = "";

    private int lastprosss = 0;
    /**
     * Set while a WeChat or Alipay request is in flight so a second tap is ignored. It is cleared
     * on parse errors, a missing WeChat app, a PayCode event, the Alipay result and every
     * onResume.
     */
    private boolean loadweixin = false;
    /**
     * First usable page title, recorded once; onResume and onPause use it to name the analytics
     * page.
     */
    private String webviewTitle = "";
    private boolean onpageStart = false;
    /**
     * Path of the compressed share image. Once set, later shareReport calls reuse it and skip
     * redrawing and compressing.
     */
    private String outfile;
    private ImageView rightImg;
    /**
     * Set when progress reaches 100 or when the error page replaces a failed load; shareReport
     * waits for it before taking a snapshot.
     */
    private boolean successload;
    /**
     * True while a Tiny compression is running, so repeated taps show a wait toast instead of
     * starting a second snapshot.
     */
    private boolean isZiped;
    private BottomMenuDialog bottomMenuDialog;
    private BottomShareDialog bottomShareDialog;
    ValueAnimator valueAnimator; //属性动画

    /**
     * Created while the activity is being built on the main thread, so the work it runs touches
     * views safely. Message 1 comes from the bridge's load() and runs toConnect; getSource also
     * posts its icon updates here.
     */
    Handler mHanderl = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                toConnect();
            }
            // Returning false leaves the Handler free to run its own handleMessage after this
            // callback.
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes onPayCodeEvent and onOrderNumberEvent; onDestroy unregisters them as its last
        // step.
        EventBus.getDefault().register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public void initView() {
        setSwipeEnabled(false);
        // Binds the layout; bding is null until this runs.
        bding = DataBindingUtil.setContentView(this, R.layout.activity_xwebview_report);
        // The title starts blank; onReceivedTitle fills it in later unless activetyType hides it.
        setTitle("");
        bding.baseTitleShare.setText("");
    }

    @Override
    public void init() {
        final Intent intent = getIntent();
        from_icReport = getIntent().getBooleanExtra(FROM_ICREPORT, false);
        from_personal = intent.getBooleanExtra(FROM_PERSONAL, false);
        show_share = intent.getBooleanExtra(SHOW_SHARE, false);
        show_shopping = intent.getBooleanExtra(SHOW_SHOPPING, false);
        needParment = intent.getBooleanExtra(NEED_PARMENT, false);
        show_icon_more = intent.getBooleanExtra(SHOW_ICON_MORE, false);
        activetyType = getIntent().getIntExtra(ACTIVITY_TYPE, 0);

        // The toolbar back button walks the WebView history first and leaves the screen only when
        // there is no history. pageCount is decremented so it stays in step with the increments
        // made in onPageStarted.
        bding.baseIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webview != null) {
                    lastprosss = 0;
                    if (webview.canGoBack()) {
                        webview.goBack();
                        pageCount--;
                    } else {
                        goBack();
                    }
                }
            }
        });
        closePage = bding.closePage;
        // Shown only when the WebView has history (set in onPageFinished), so the user can leave
        // in one tap instead of walking back through each page.
        closePage.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                goBack();
            }
        });
        rightImg = bding.rightImg;
        // The share icon shares a rendered image of the report when the FROM_ICREPORT extra was
        // set, and the page link otherwise.
        rightImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (from_icReport) {
                    shareReport();
                } else {
                    shareDialog();
                }
            }
        });

        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // Pull-to-refresh reloads through toConnect; it is switched off just below, so only code
        // calls reach setRefreshing.
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        bding.refresh.setEnabled(false);
        // The whole WebView setup is wrapped in a try; any exception shows the "加载错误" toast and
        // leaves the screen half set up.
        try {
            webview = bding.webviewContnet;
            webview.getSettings().setDefaultTextEncodingName("utf-8");
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setAllowFileAccess(false);
            webview.getSettings().setAllowFileAccessFromFileURLs(false);
            webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Network images stay blocked until progress reaches 100, where onProgressChanged
            // unblocks them, so text is laid out first.
            webview.getSettings().setBlockNetworkImage(true);
            webview.getSettings().setAllowContentAccess(true);
            webview.getSettings().setSupportZoom(true);
            webview.getSettings().setBuiltInZoomControls(true);
            webview.getSettings().setAppCacheEnabled(true);
            webview.getSettings().setDomStorageEnabled(true);
            webview.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
            // App cache and database files go under app-private directories created by getDir with
            // mode 0, which is MODE_PRIVATE.
            webview.getSettings().setAppCachePath(this.getDir("appcache", 0).getPath());
            webview.getSettings().setDatabasePath(this.getDir("databases", 0).getPath());
            webview.getSettings().setDisplayZoomControls(false);
            webview.getSettings().setUseWideViewPort(true);
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webview.getSettings().setLoadWithOverviewMode(true);
            // Mixed-content mode exists only from API 21, so older devices keep their default.
            if (Build.VERSION.SDK_INT >= 21) {
                webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // LOAD_NO_CACHE makes each load and reload fetch fresh content from the network.
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            String oriAgent = webview.getSettings().getUserAgentString();
            // Appends ";lanririo_android" to the system user agent so pages can tell they are
            // running inside this app.
            webview.getSettings().setUserAgentString(oriAgent + ";lanririo_android");
            webview.setVerticalScrollBarEnabled(false);
            webview.setHorizontalScrollBarEnabled(false);

            webview.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100% the page counts as loaded: sharing is unlocked, images load, and the
                    // progress bar and refresh spinner are hidden.
                    if (newProgress == 100) {
                        successload = true;
                        webview.getSettings().setBlockNetworkImage(false);
                        bding.setNoshowProgressBar(true);
                        bding.refresh.setRefreshing(false);
                    }

                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    String newTitle = TextUtils.isEmpty(title) ? "" : title.toLowerCase();

                    if (TextUtils.isEmpty(newTitle) || newTitle.startsWith("http") || newTitle.startsWith("www")) {
                        setTitle("");
                        bding.baseTitleShare.setText("");
                        title = "网页";
                    } else {
                        if (activetyType != 1 && activetyType != 2 && activetyType != 3) {
                            setTitle(title);
                            bding.baseTitleShare.setText(title);
                        }
                    }
                    // Only the first title recorded after page start becomes webviewTitle; later
                    // pages in the same screen keep the same analytics name.
                    if (!onpageStart) {
                        onpageStart = true;
                        webviewTitle = title;
                        MobclickAgent.onPageStart("网页-" + title);
                    }
                }

                public void openFileChooser(ValueCallback<Uri> valueCallback) {
                    openFileChooser(valueCallback, "*/*", "");
                }

                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                    openFileChooser(valueCallback, acceptType, "");
                }

                // Keeps the callback, then asks for storage permission (request code 3) and then
                // camera permission (request code 4). The chooser opens only after both are
                // granted. When a permission dialog is closed, every pending callback receives
                // null so the page stops waiting.
                public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                    mUploadMessage = valueCallback;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        requestPermission(new String[]{Manifest.permission.CAMERA}, new BasePermissionActivity.PermissionHandler() {
                                            @Override
                                            public void onGranted() {
                                                startActivityForResult(createDefaultOpenableIntent(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType, null), REQUEST_SELECT_FILE);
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
                                                if (uploadMessage != null) {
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
                                        if (uploadMessage != null) {
                                            uploadMessage.onReceiveValue(null);
                                            uploadMessage = null;
                                        }
                                    }
                                }
                                , 3);
                    } else {
                        ToastUtil.showCentertoast("您没有SD卡");
                    }
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    uploadMessage = filePathCallback;
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        requestPermission(new String[]{Manifest.permission.CAMERA}, new BasePermissionActivity.PermissionHandler() {
                                            @Override
                                            public void onGranted() {
                                                startActivityForResult(createDefaultOpenableIntent("*/*", fileChooserParams), REQUEST_SELECT_FILE);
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
                                                if (uploadMessage != null) {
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
                                        if (uploadMessage != null) {
                                            uploadMessage.onReceiveValue(null);
                                            uploadMessage = null;
                                        }
                                    }
                                }
                                , 3);
                    } else {
                        // With no mounted storage the callback gets null at once; without this the
                        // WebView would keep waiting for a result.
                        ToastUtil.showCentertoast("您没有SD卡");
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    return true;
                }

            });

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    String des = description.toLowerCase();
                    if (errorCode == ERROR_CONNECT || errorCode == ERROR_HOST_LOOKUP
                            || des.contains("connection_failed") || des.contains("disconnected")
                            || des.contains("timed_out") || des.contains("not_resolved")) {
                        view.loadUrl("file:///android_asset/error.html");
                        successload = true;
                    }
                }

                @Override
                public void onScaleChanged(WebView view, float oldScale, float newScale) {
                    super.onScaleChanged(view, oldScale, newScale);
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    // Only a 500 on the main-frame document swaps in the error page; a 500 on an
                    // image or script leaves the page as it is. getStatusCode and isForMainFrame
                    // need API 21, which the first check guards.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && errorResponse.getStatusCode() == 500 && request.isForMainFrame()) {
                        view.loadUrl("file:///android_asset/error.html");
                        successload = true;
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every http(s) link is handled here, and true stops the WebView's own
                    // navigation. Other schemes are only logged and also return true, so they open
                    // nothing.
                    if (url.toLowerCase().startsWith("http:") || url.toLowerCase().startsWith("https:")) {
                        // A page opened with the sign-in posted goes on to its pages on other hosts here;
                        // elsewhere a link off the app's hosts opens in the browser, without the bridge.
                        if (needParment || isOwnHost(url)) {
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

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // The first start is always counted; later starts count only when the URL
                    // differs from lastUrl. file: URLs count but never become lastUrl. Example:
                    // start A (count 1, lastUrl A), then the error asset (count 2, lastUrl still
                    // A).
                    if (TextUtils.isEmpty(lastUrl)) {
                        if (!url.startsWith("file:")) {
                            lastUrl = url;
                        }
                        pageCount++;
                    } else {
                        if (!url.equals(lastUrl)) {
                            if (!url.startsWith("file:")) {
                                lastUrl = url;
                            }
                            pageCount++;
                        }
                    }
                    LogUtils.loge("urlonPageStarted", url);

                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs script in the loaded page that passes the innerHTML of the first share
                    // and sharedesc elements, or an empty string when there is none, to the
                    // bridge's getSource and getSharedesc.
                    view.loadUrl("javascript:window.LanriRio_Android.getSource(document.getElementsByTagName('share').length>0?document.getElementsByTagName('share')[0].innerHTML:'');");
                    view.loadUrl("javascript:window.LanriRio_Android.getSharedesc(document.getElementsByTagName('sharedesc').length>0?document.getElementsByTagName('sharedesc')[0].innerHTML:'');");
                    LogUtils.loge("onPageFinished", url);
                    Log.e("TAG", "onPageFinished:report "+url+"---------"+(url.endsWith(".pdf")));
                    super.onPageFinished(view, url);
                    bding.setProgress(100);
                    bding.setNoshowProgressBar(true);
                    bding.refresh.setRefreshing(false);
                    lastprosss = 0;
                    // The close button appears only when back would stay inside the WebView; on
                    // the first page the back button already leaves the screen.
                    if (view.canGoBack()) {
                        closePage.setVisibility(View.VISIBLE);
                    } else {
                        closePage.setVisibility(View.GONE);
                    }

                }
            });

            // Without a URL the screen finishes right away and none of the setup below runs, so
            // webUrl stays unset.
            if (TextUtils.isEmpty(intent.getStringExtra(WEB_URL))) {
                ToastUtil.showCentertoast("访问链接为空");
                finish();
            } else {
                webUrl = intent.getStringExtra(WEB_URL);

                // The bridge is registered before the first load so scripts on the first page can
                // already reach LanriRio_Android.
                webview.addJavascriptInterface(new JavaScriptWebview(this), "LanriRio_Android");
                if (needParment) {
                    // Sends the form from getParmeter as the POST body of the first request.
                    webview.postUrl(webUrl, getParmeter().getBytes());
                } else {
                    webview.loadUrl(webUrl);
                }
                if (show_shopping) {
                    bding.myImg.setVisibility(View.VISIBLE);
                    bding.noticeNum.setVisibility(View.VISIBLE);
                    bding.myImg.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // The cart icon opens the cart URL in X5WebviewActivity, with the form
                            // posted.
                            Intent intent = new Intent(X5WebviewActivityReport.this, X5WebviewActivity.class);
                            intent.putExtra(WEB_URL, Config.SHOPPING_URL);
                            intent.putExtra(NEED_PARMENT, true);
                            startActivity(intent);
                        }
                    });
                    // Fills the badge from the stored cart count; later changes arrive as
                    // OrderNumber events.
                    onOrderNumberEvent(new OrderNumber(MyApplication.getContext().mUser.getShoppingNum()));
                } else {
                    bding.myImg.setVisibility(View.GONE);
                    bding.noticeNum.setVisibility(View.GONE);
                }

                if (show_icon_more) {
                    bding.imgOther.setVisibility(View.VISIBLE);
                    bding.imgOther.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // The menu is built on the first tap and reused afterwards; each item
                            // dismisses it before it acts.
                            if (bottomMenuDialog == null) {
                                bottomMenuDialog = new BottomMenuDialog.Builder(X5WebviewActivityReport.this)
                                        .addMenu("分享",new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                bottomMenuDialog.dismiss();
                                                shareReport();
                                            }
                                        })
                                        .addMenu("历史个性化报告", new OnDoubleClickListener() {
                                            @Override
                                            protected void onNoDoubleClick(View v) {
                                                bottomMenuDialog.dismiss();
                                                Intent intent = new Intent(X5WebviewActivityReport.this, CoachingMessageActivity.class);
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
    }

    /**
     * The camera writes to a new file in DCIM/browser-photo, named with the current time in
     * milliseconds plus ".jpg". The path is kept in mCameraFilePath for onActivityResult.
     */
    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File externalDataDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        LogUtils.loge("externalDataDir:", externalDataDir.getAbsolutePath());
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() + File.separator + "browser-photo");
        cameraDataDir.mkdirs();
        mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
        LogUtils.loge("mcamerafilepath:", mCameraFilePath);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mCameraFilePath)));
        return cameraIntent;
    }

    /**
     * 调起文件选择 以及拍照
     *
     * @param acceptType
     * @param fileChooserParams
     * @return
     */
    private Intent createDefaultOpenableIntent(String acceptType,WebChromeClient.FileChooserParams fileChooserParams) {
        // Create and return a chooser with the default OPENABLE
        // action plus the camera.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
        i.addCategory(Intent.CATEGORY_OPENABLE);
        // The MIME filter comes from the page's accept types when they exist; otherwise the
        // acceptType argument is used.
        if (fileChooserParams != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length > 0) {
                    if (acceptTypes.length > 1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
                        } else {
                            StringBuilder encodedTypes = new StringBuilder("");
                            for (int index = 0; index < acceptTypes.length; index++) {
                                encodedTypes.append(TextUtils.isEmpty(acceptTypes[index]) ? "*/*" : acceptTypes[index]);
                                if (index != acceptTypes.length - 1) {
                                    encodedTypes.append("|");
                                }
                            }
                            i.setType(encodedTypes.toString());
                        }
                    } else {
                        i.setType(TextUtils.isEmpty(acceptTypes[0]) ? "*/*" : acceptTypes[0]);
                    }
                } else {
                    i.setType(acceptType);
                }
            }
        } else {
            i.setType(acceptType);
        }
        // The system chooser shows the GET_CONTENT picker as its main target and the camera intent
        // as an extra choice.
        Intent chooser = createChooserIntent(createCameraIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        return chooser;
    }

    /**
     * 创建选择文件相册权限调用Intent
     *
     * @param intents
     * @return
     */
    private Intent createChooserIntent(Intent... intents) {
        // EXTRA_INITIAL_INTENTS puts the given intents at the top of the chooser list.
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooser.putExtra(Intent.EXTRA_TITLE, "选择文件");
        return chooser;
    }

    /**
     * Shares a snapshot of assetsScrollView. It refuses until successload is set and while a
     * compression is running; it reuses outfile when it already exists, and otherwise draws,
     * compresses and then calls shareImg.
     */
    private void shareReport() {
        if (!successload) {
            ToastUtil.showCentertoast("稍等一下，页面还没展示完整呢");
            return;
        }
        if (TextUtils.isEmpty(outfile)) {
            if (isZiped) {
                ToastUtil.showCentertoast("稍等一下，加速压缩图片中...");
                return;
            }
            try {
                // The bitmap height is the sum of the children's heights, so content beyond the
                // screen is captured. Example: width 1080 and one child 5000 tall gives 1080×5000
                // ARGB_8888 pixels, about 21.6 MB, which is why OutOfMemoryError is caught below.
                int h = 0;
                for (int i = 0; i < bding.assetsScrollView.getChildCount(); i++) {
                    h += bding.assetsScrollView.getChildAt(i).getHeight();
                }
                Bitmap bitmap = Bitmap.createBitmap(bding.assetsScrollView.getWidth(), h, Bitmap.Config.ARGB_8888);//创建位图宽高
                Canvas canvas = new Canvas(bitmap);//创建画布，将该控件的内容画到这个画布
                bding.assetsScrollView.draw(canvas);
                if (bitmap != null) {
                    // The compressed bitmap from BitmapUtils goes to Tiny as a file job with
                    // sampling kept, size 1024 and quality 100; the result arrives on the
                    // callback.
                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    options.isKeepSampling = true;
                    options.size = 1024;
                    options.quality = 100;
                    ToastUtil.showCentertoast("加速压缩图片中...");
                    isZiped = true;
                    Tiny.getInstance().source(BitmapUtils.compressImage(bitmap)).asFile().withOptions(options).compress(new FileCallback() {
                        @Override
                        public void callback(boolean isSuccess, String outfile2, Throwable t) {
                            // The busy flag is cleared first so a failed compression can be
                            // retried. On success the path is cached in outfile, and the share
                            // sheet opens only while the activity is still alive.
                            isZiped = false;
                            if (!isSuccess) {
                                ToastUtil.showCentertoast(t != null && !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "压缩图片出错了");
                                return;
                            }else{
                                outfile = outfile2;
                            }
                            if (!isFinishing()) {
                                shareImg();
                            }
                        }
                    });
                }
            } catch (Exception | OutOfMemoryError e) {
                // Clears the busy flag after a failed draw so the next tap tries again.
                isZiped = false;
                ToastUtil.showCentertoast("生成分享图片出错了");
            }
        } else {
            shareImg();
        }
    }

    private void shareImg() {
        // The full image comes from the cached file, and a smaller thumbnail comes from
        // BitmapUtils; PNG with QUALITY compression is used for the long snapshot.
        File file = new File(outfile);
        UMImage image = new UMImage(this, file);//本地文件
        UMImage thumb = new UMImage(this, BitmapUtils.getCompressPhoto(outfile));
        image.setThumb(thumb);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩，适合长图的分享
        ShareAction shareAction = new ShareAction(this).withMedia(image);
        // Each share stage shows a toast built from the platform's display word; a platform
        // without an SnsPlatform mapping shows nothing.
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null)
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null)
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null)
                    ToastUtil.showCentertoast(TextUtils.isEmpty(t.getMessage()) ? snsPlatform.mShowWord + "分享失败" : t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null)
                    ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "分享");
            }
        });
        // A new sheet is built on every call and replaces bottomShareDialog. The listeners below
        // dismiss whichever sheet is current.
        bottomShareDialog = new BottomShareDialog.Builder(this)
                .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                    @Override
                    public void onItemClick(BottomShareDialog.BottomShareMenu menu) {
                        if (menu.shareMedia != null) {
                            // QQ Zone is checked against the QQ client, because both QQ entries
                            // need the QQ app.
                            if (UMShareAPI.get(X5WebviewActivityReport.this).isInstall(X5WebviewActivityReport.this, menu.shareMedia.name().equals(SHARE_MEDIA.QZONE.name()) ? SHARE_MEDIA.QQ : menu.shareMedia)) {
                                switch (menu.shareMedia.toString()) {
                                    case "QQ":
                                    case "QZONE":
                                        // QQ and QQ Zone ask for storage permission (request code
                                        // 3) before sharing. If it is denied the sheet stays open,
                                        // since nothing is dismissed.
                                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                                    @Override
                                                    public void onGranted() {
                                                        shareAction.setPlatform(menu.shareMedia);
                                                        shareAction.share();
                                                        bottomShareDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                    }
                                                }
                                                , 3);
                                        break;
                                    default:
                                        shareAction.setPlatform(menu.shareMedia);
                                        shareAction.share();
                                        bottomShareDialog.dismiss();
                                        break;
                                }
                            } else {
                                // When the needed client is missing, a toast names the app and the
                                // sheet closes.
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
                                }
                                bottomShareDialog.dismiss();
                            }
                        }
                    }
                })
                .create();
        bottomShareDialog.show();
    }

    /**
     * Shares the current page as a link. The title comes from the toolbar text, the thumbnail is
     * the fixed share icon, and the description is the sharedesc text from the page. The sheet and
     * install checks work as in shareImg.
     */
    private void shareDialog() {
        UMWeb web = new UMWeb(webview.getUrl());
        web.setTitle(mTitleTextView.getText().toString());
        web.setThumb(new UMImage(this, R.drawable.icon_share));
        web.setDescription(shareDescription);
        ShareAction shareAction = new ShareAction(this).withMedia(web);
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null)
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null)
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null)
                    ToastUtil.showCentertoast(TextUtils.isEmpty(t.getMessage()) ? snsPlatform.mShowWord + "分享失败" : t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null) {
                    ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "分享");
                }
            }
        });
        bottomShareDialog = new BottomShareDialog.Builder(this)
                .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                    @Override
                    public void onItemClick(BottomShareDialog.BottomShareMenu menu) {
                        if (menu.shareMedia != null) {
                            if (UMShareAPI.get(X5WebviewActivityReport.this).isInstall(X5WebviewActivityReport.this, menu.shareMedia.name().equals(SHARE_MEDIA.QZONE.name()) ? SHARE_MEDIA.QQ : menu.shareMedia)) {
                                switch (menu.shareMedia.toString()) {
                                    case "QQ":
                                    case "QZONE":
                                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                                    @Override
                                                    public void onGranted() {
                                                        shareAction.setPlatform(menu.shareMedia);
                                                        shareAction.share();
                                                        bottomShareDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                    }
                                                }
                                                , 3);
                                        break;
                                    default:
                                        shareAction.setPlatform(menu.shareMedia);
                                        shareAction.share();
                                        bottomShareDialog.dismiss();
                                        break;
                                }
                            } else {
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
                                }
                                bottomShareDialog.dismiss();
                            }
                        }
                    }
                })
                .create();
        bottomShareDialog.show();
    }

    @Override
    public void toConnect() {
        super.toConnect();
        if (webview != null) {
            lastprosss = 0;
            bding.setProgress(0);
            String alistToken = webview.getUrl();
            if (TextUtils.isEmpty(alistToken)) {
                if (needParment) {
                    webview.postUrl(webUrl, getParmeter().getBytes());
                } else {
                    webview.loadUrl(webUrl);
                }
            } else {
                if (needParment) {
                    // Example: needParment true, pageCount 1, error asset showing: the form is
                    // posted to lastUrl. With pageCount 2 the same page gets a plain GET, because
                    // only the first page received the form.
                    if (pageCount == 1) {
                        if(webview.getUrl().startsWith("file:")){
                            webview.postUrl(lastUrl, getParmeter().getBytes());
                        }else{
                            webview.postUrl(webview.getUrl(), getParmeter().getBytes());
                        }
                        LogUtils.loge("post——token", webview.getUrl());
                    } else {
                        if(webview.getUrl().startsWith("file:")){
                            webview.loadUrl(lastUrl);
                        }else{
                            webview.loadUrl(webview.getUrl());
                        }
                        LogUtils.loge("get——token", webview.getUrl());
                    }
                } else {
                    if(webview.getUrl().startsWith("file:")){
                        webview.loadUrl(lastUrl);
                    }else{
                        webview.loadUrl(webview.getUrl());
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the share SDK, so share callbacks work whatever the
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REFRESH_PAGE) {
            toConnect();
        } else {
            // A cancelled or failed pick answers both file callbacks with null so the page's file
            // input is freed.
            if (resultCode != Activity.RESULT_OK) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
            } else {
                if (Build.VERSION.SDK_INT >= 21) {//5.0调用图库的回调
                    if (requestCode == REQUEST_SELECT_FILE) {
                        if (uploadMessage == null)
                            return;
                        Uri result = null;
                        // The picker's data Uri is preferred. When it is missing, the camera file
                        // written through EXTRA_OUTPUT is used if it exists, and the media scanner
                        // is told about it.
                        if (data != null && resultCode == RESULT_OK) {
                            result = data.getData();
                        }
                        if (result == null && resultCode == RESULT_OK) {
                            File cameraFile = new File(mCameraFilePath);
                            if (cameraFile.exists()) {
                                result = Uri.fromFile(cameraFile);
                                // Broadcast to the media scanner that we have a new camera file so it can be added to the gallery.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                            }
                        }
                        // The newer callback takes an array; a null result is passed as null and
                        // not as an empty array.
                        uploadMessage.onReceiveValue(result == null ? null : new Uri[]{result});
                        uploadMessage = null;
                    }
                } else {//5.0以下版本调用图库的回调
                    if (requestCode == REQUEST_SELECT_FILE) {
                        if (mUploadMessage == null)
                            return;
                        Uri result = null;
                        if (data != null && resultCode == RESULT_OK) {
                            result = data.getData();
                        }
                        // Below API 21 the camera fallback runs only when no Intent came back at
                        // all.
                        if (result == null && data == null && resultCode == RESULT_OK) {
                            File cameraFile = new File(mCameraFilePath);
                            if (cameraFile.exists()) {
                                result = Uri.fromFile(cameraFile);
                                // Broadcast to the media scanner that we have a new camera file so it can be added to the gallery.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                            }
                        }
                        mUploadMessage.onReceiveValue(result);
                        mUploadMessage = null;
                    } else {
                        // Below API 21, an OK result for any request code other than the file
                        // chooser shows this toast.
                        ToastUtil.showCentertoast("上传图片失败");
                    }
                }
            }
        }
    }

    /**
     * Builds the POST body "username=<user code>&password=<user id>", each value URL-encoded as
     * UTF-8. A null user id becomes an empty value, and an empty user code is replaced by the
     * fixed number. Example: code "A B" encodes to "A+B".
     */
    private String getParmeter() {
        token = MyApplication.getContext().mUser.getUserId();
        token = token == null ? "" : token;
        if (TextUtils.isEmpty(MyApplication.getContext().mUser.getUserCode())) {
            username = "80000015";//没有登录的就拿这个号显示展示图
        } else {
            username = MyApplication.getContext().mUser.getUserCode();
        }
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below does not run
            // in practice.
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
        // Compares hosts without regard to case, against the server in Config.SERVER and the host
        // of webUrl. A URL that parses with no host returns false, so shouldOverrideUrlLoading
        // sends it to an outside app unless needParment is set.
        String host = Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(Config.SERVER).getHost())
                || host.equalsIgnoreCase(Uri.parse(webUrl).getHost()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The share SDK keeps its own state across recreation through this bundle.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Pending messages are cleared before the WebView is destroyed, so a queued reload, icon
        // update or Alipay result never touches released views.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (mHanderl != null) {
            mHanderl.removeCallbacksAndMessages(null);
        }
        if(alHandler != null){
            alHandler.removeCallbacksAndMessages(null);
        }
        // Child views are removed before destroy, and the field is set to null so null checks
        // elsewhere see the WebView is gone.
        if (webview != null) {
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
        UMShareAPI.get(X5WebviewActivityReport.this).release();
        // Unregistering pairs with the register call in onCreate; after this, PayCode and
        // OrderNumber events no longer reach this screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void goBack() {
        // When opened from a push, leaving the screen first restarts MainActivity if logged in or
        // WelcomActivity if not, unless that screen is already alive, so the user does not fall
        // out of the app.
        if (getIntent().getBooleanExtra("fromPush", false)) {
            if (AccountHelper.hasLogin()) {
                if (!MainActivity.isAlived) {
                    startActivity(new Intent(X5WebviewActivityReport.this, MainActivity.class));
                }
            } else {
                if (!WelcomActivity.isAlived) {
                    startActivity(new Intent(X5WebviewActivityReport.this, WelcomActivity.class));
                }
            }
        }
        super.goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always handled here: web history first, then goBack. Other keys return false.
        if (KeyEvent.KEYCODE_BACK == keyCode) {//回退事件处理
            if (webview != null) {
                lastprosss = 0;
                if (webview.canGoBack()) {
                    webview.goBack();
                    pageCount--;
                    return true;
                } else {
                    goBack();
                    return true;
                }
            } else {
                goBack();
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayCodeEvent(PayCode payCode) {
        if (isFinishing()) {
            return;
        }
        if (payCode != null) {
            loadweixin = false;
            switch (payCode.getPayCode()) {
                case 0://支付成功
                    // The success dialog cannot be cancelled. Confirming it shows a "稍后跳转" loader
                    // for 5000 ms and then opens orderdetailurl.
                    WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(X5WebviewActivityReport.this, R.layout.dialog_success);
                    withdrawInfoDialog.show();
                    withdrawInfoDialog.setCancelable(false);
                    withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            withdrawInfoDialog.cancel();
                            final Dialog ldialog = LoadingDialog.show(X5WebviewActivityReport.this, true, "稍后跳转");
                            ldialog.setCancelable(false);
                            webview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ldialog.cancel();
                                    webview.loadUrl(orderdetailurl);
                                }
                            }, 5000);
                        }
                    });
                    break;
                case -1://支付错误
                    ToastUtil.showCentertoast("支付失败");
                    break;
                case -2://用户取消
                    ToastUtil.showCentertoast("用户取消支付");
                    break;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag here lets the user try to pay again after coming back from WeChat even
        // if no PayCode event arrived.
        loadweixin = false;
        // Restarts page analytics with the stored title; it pairs with onPageEnd in onPause.
        if (!TextUtils.isEmpty(webviewTitle)) {
            onpageStart = true;
            MobclickAgent.onPageStart("网页-" + webviewTitle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(webviewTitle))
            MobclickAgent.onPageEnd("网页-" + webviewTitle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderNumberEvent(OrderNumber orderNumber) {
        if (isFinishing()) {
            return;
        }
        if (orderNumber == null || orderNumber.number == 0) {
            bding.noticeNum.setVisibility(View.GONE);
        } else {
            if (bding.myImg.getVisibility() == View.VISIBLE) {
                bding.noticeNum.setVisibility(View.VISIBLE);
            }
            bding.noticeNum.setText(orderNumber.number + "");
        }
    }

    @Override
    protected boolean isNeedLogion() {
        return false;
    }

    public class JavaScriptWebview {
        public Context mContxt;

        public JavaScriptWebview(Context c) {
            mContxt = c;
        }

        @JavascriptInterface
        public void getSource(final String html) {
            if (!TextUtils.isEmpty(html)) {
                mHanderl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (html.equals("1") || show_share) {
                            rightImg.setVisibility(View.VISIBLE);
                        } else {
                            rightImg.setVisibility(View.GONE);
                        }
                    }
                }, 50);
            } else {
                mHanderl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (show_share) {
                            rightImg.setVisibility(View.VISIBLE);
                        } else {
                            rightImg.setVisibility(View.GONE);
                        }
                    }
                }, 50);
            }

        }

        @JavascriptInterface
        public void getSharedesc(final String html) {
            if (!TextUtils.isEmpty(html)) {
                // Stores the page's share text for shareDialog; an empty value resets it so a
                // previous page's text is not reused.
                shareDescription = html;
            } else {
                shareDescription = "";
            }
        }

        @JavascriptInterface
        public void load() {
            // Sends message 1 so toConnect runs on the main thread and not on the bridge thread.
            mHanderl.sendEmptyMessage(1);

        }

        @JavascriptInterface
        public void changeTab(int pos) {
            // 1 opens the product list with the form posted and reloads this page on return. 3
            // opens the cart. Any other number opens MainActivity at that tab index.
            if (pos == 1) {
                Intent intent = new Intent(X5WebviewActivityReport.this, X5WebviewActivity.class);
                intent.putExtra(WEB_URL, Config.PRODUCTLIST_URL);
                intent.putExtra("needParment", true);
                intent.putExtra(SHOW_SHOPPING, true);
                startActivityForResult(intent, REFRESH_PAGE);
            } else if (pos == 3) {
                Intent intent = new Intent(X5WebviewActivityReport.this, X5WebviewActivity.class);
                intent.putExtra(WEB_URL, Config.SHOPPING_URL);
                intent.putExtra("needParment", true);
                startActivity(intent);
            } else {
                Intent shoppingCenter = new Intent(X5WebviewActivityReport.this, MainActivity.class);
                shoppingCenter.putExtra("currentIndex", pos);
                startActivity(shoppingCenter);
            }
        }

        @JavascriptInterface
        public void payByWeixin(String jsJson) {
            LogUtils.loge("payByWeixin", jsJson);
            if (!loadweixin) {
                loadweixin = true;
                ToastUtil.showCentertoast("调起微信中...");
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(jsJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unparsable JSON leaves jsonObject null, which shows "参数错误" and frees the flag.
                if (jsonObject != null) {
                    Config.APP_ID_WEIXIN = jsonObject.optString("appid", Config.APP_ID_WEIXIN);
                    IWXAPI api = WXAPIFactory.createWXAPI(X5WebviewActivityReport.this, null);
                    api.registerApp(Config.APP_ID_WEIXIN);
                    if (!api.isWXAppInstalled()) {
                        ToastUtil.showCentertoast("请安装微信客户端后再进行支付");
                        loadweixin = false;
                    } else {
                        PayReq req = new PayReq();
                        req.appId = Config.APP_ID_WEIXIN;
                        req.partnerId = jsonObject.optString("partnerid");
                        req.prepayId = jsonObject.optString("prepayid");
                        req.nonceStr = jsonObject.optString("noncestr");
                        req.timeStamp = jsonObject.optString("timestamp");
                        req.packageValue = jsonObject.optString("package");
                        req.sign = jsonObject.optString("sign");
                        req.extData = "app data"; // optional
                        orderdetailurl = jsonObject.optString("orderdetailurl");
                        api.sendReq(req);
                    }
                } else {
                    ToastUtil.showCentertoast("参数错误");
                    loadweixin = false;
                }
            }
        }

        @JavascriptInterface
        public void payByAli(String jsJson) {
            // Alipay requests from the page go through alipay(), which is not itself exposed to
            // the page.
            alipay(jsJson);

        }

        /**
         * Builds the order string from every JSON key except orderdetailurl, as key=value pairs
         * joined by "&" in the order keys() returns them, trimming the final "&". Example:
         * {"a":"1","b":"2","orderdetailurl":"u"} gives "a=1&b=2".
         */
        public void alipay(String jsUrl) {
            LogUtils.loge("alipay", jsUrl);
            if (!loadweixin) {
                loadweixin = true;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(jsUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {

                    orderdetailurl = jsonObject.optString("orderdetailurl");
                    StringBuilder sb = new StringBuilder("");
                    Iterator<String> iterators = jsonObject.keys();
                    while (iterators.hasNext()) {
                        String s = iterators.next();
                        if (!s.equals("orderdetailurl")) {
                            sb.append(s + "=" + jsonObject.optString(s));
                            sb.append("&");
                        }
                    }
                    final StringBuilder orderinfo = new StringBuilder(sb.substring(0, sb.length() - 1));
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // PayTask.pay blocks until the Alipay flow ends, so it runs on a new
                            // thread and the result string goes back to alHandler on the main
                            // thread.
                            PayTask alipay = new PayTask(X5WebviewActivityReport.this);
                            String result = alipay.pay(orderinfo.toString(), true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            alHandler.sendMessage(msg);
                        }
                    };
                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    ToastUtil.showBottomtoast("参数错误");
                    loadweixin = false;
                }
            }
        }

        @JavascriptInterface
        public void changeOrderNumber(int number) {//加入购物车时更新购物车数量
            // Stores the new count and broadcasts it; onOrderNumberEvent here and any other
            // subscriber updates its badge.
            MyApplication.getContext().mUser.setShoppingNum(number);
            EventBus.getDefault().post(new OrderNumber(number));
        }

        /**
         * 用户被删除了,跳转登录界面
         */
        @JavascriptInterface
        public void toLoginPage() {
            // Opened from the personal section: close the main screen through MainFinish, log out,
            // clear the WebView cache, and open LoginActivity with fromType 3. From anywhere else
            // the screen only finishes.
            if (from_personal) {
                EventBus.getDefault().post(new MainFinish(true));
                AccountHelper.logout();
                LoginActivity.clearWebViewCache();
                Intent intent = new Intent(X5WebviewActivityReport.this, LoginActivity.class);
                intent.putExtra("fromType", 3);
                startActivity(intent);
            } else {
                finish();
            }
        }
    }

    /**
     * Receives the Alipay result message. Every outcome clears the in-flight flag before the
     * status is read, so the user can pay again.
     */
    private Handler alHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    loadweixin = false;
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(X5WebviewActivityReport.this, R.layout.dialog_success);
                        withdrawInfoDialog.show();
                        withdrawInfoDialog.setCancelable(false);
                        withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                withdrawInfoDialog.cancel();
                                final Dialog ldialog = LoadingDialog.show(X5WebviewActivityReport.this, true, "稍后跳转");
                                ldialog.setCancelable(false);
                                webview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ldialog.cancel();
                                        webview.loadUrl(orderdetailurl);
                                    }
                                }, 5000);
                            }
                        });
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showCentertoast("支付结果确认中");
                        } else if(TextUtils.equals(resultStatus, "6001")){
                            ToastUtil.showCentertoast("用户取消支付");
                        }else {
                            // 其他值就可以判断为支付失败
                            ToastUtil.showCentertoast("支付失败");
                        }
                    }
                    break;
                }
            }
            // Returning false lets the Handler's own handleMessage also run.
            return false;
        }
    });

}
