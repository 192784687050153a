/*
 * Hosts a Tencent X5 WebView that opens a URL taken from the launching intent, either as a plain
 * GET or as a form POST carrying the signed-in user's code and id. Pages talk back through the
 * JavaScript object "LanriRio_Android" (the inner JavaScriptWebview) to set sharing data, start
 * Alipay or WeChat payments, open other screens, navigate on a map, save images and reload. Share
 * fields are filled in by bridge callbacks after each page finishes loading, and the share dialogs
 * read them later. The loadweixin flag blocks a second payment while one is running, and the two
 * upload callbacks wait for onActivityResult. When launched for a campaign (show_btn), a bottom
 * button's label and action follow the campaign type and status, first from intent extras and then
 * from the server; init depends on the binding that initView creates.
 */
package com.lanririo.com.ui;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alipay.sdk.app.PayTask;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.DialogParams;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityXwebviewBinding;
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
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.comparation.WriteMsgActivity;
import com.lanririo.com.ui.homePart.SendPhotoActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.login.LoginActivity;
import com.lanririo.com.ui.login.WelcomActivity;
import com.lanririo.com.ui.personalPart.CoachingMessageActivity;
import com.lanririo.com.ui.personalPart.ReplyActivity;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.ui.widgets.X5WebView;
import com.lanririo.com.utils.ActivityManagerUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.extension.proxy.ProxyWebChromeClientExtension;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @description webview
 */
public class X5WebviewActivity extends BaseActivity {

    /**
     * Data binding for activity_xwebview, created in initView; every view this screen touches is
     * reached through it, so nothing in init works until initView has run.
     */
    private ActivityXwebviewBinding bding;

    /**
     * Taken from the binding in init and set to null in onDestroy, which is why the navigation and
     * back handlers check it for null before use.
     */
    private X5WebView webview;
    private BottomMenuDialog bottomMenuDialog;
    private String webUrl;
    private String urlParameter = "";
    private String username = "";
    private String token = "";
    /**
     * From the NEED_PARMENT extra; when true the first load and some reloads in toConnect use
     * postUrl with the body from getParmeter instead of loadUrl.
     */
    private boolean needParment = false;
    /**
     * Counts distinct page starts: onPageStarted increments it for each URL different from
     * lastUrl, and the back/forward buttons and the back key move it down or up. toConnect reads
     * it only to tell whether the current page is still the first one (value 1), which decides
     * between a POST and a GET reload.
     */
    private int pageCount = 0;
    /**
     * Last non-file: URL seen in onPageStarted. The local error page is a file: URL and is never
     * stored here, so toConnect can reload the real page that failed instead of the error page.
     */
    private String lastUrl = "";
    private int lastprosss = 0;

    private TextView closePage;
    private boolean from_personal = false;
    private boolean show_share = false;
    private boolean show_btn = false;
    private boolean show_icon_more = false;
    private boolean show_shopping = false;
    /**
     * Intent extra keys read in init; callers set them to pick the URL, POST mode, bottom button,
     * more-menu icon, cart icon, origin and forced share icon.
     */
    public static final String WEB_URL = "web_url";
    public static final String NEED_PARMENT = "needParment";
    public static final String SHOW_BTN = "show_btn";
    public static final String SHOW_ICON_MORE = "show_icon_more";
    public static final String SHOW_SHOPPING = "show_shopping";//显示产品购物车
    public static final String FROM_PERSONAL = "from_personal";
    public static final String SHOW_SHARE = "show_share";
    /**
     * Request code for the file chooser started from the WebChromeClient; onActivityResult only
     * delivers picked files to the upload callbacks for this code.
     */
    public static final int REQUEST_SELECT_FILE = 103;
    /**
     * Request code used when changeTab(1) opens another instance of this screen; when that result
     * comes back, onActivityResult calls toConnect to reload this page.
     */
    public static final int REFRESH_PAGE = 9898;
    /**
     * Path of the photo file the camera intent was told to write. createCameraIntent sets it each
     * time a chooser is built, and onActivityResult reads it when the result carries no data URI.
     */
    private String mCameraFilePath = null;
    /**
     * Order page URL from the last payment JSON (WeChat or Alipay); after a successful payment it
     * is loaded five seconds after the user confirms the success dialog.
     */
    private String orderdetailurl = "";

    /**
     * Extra keys for campaign data; ACTIVITY_ID is a constant, but the code reads the literal
     * "activetyId", which has the same value.
     */
    public static final String ACTIVITY_DESC = "activetyDesc";
    public static final String ACTIVITY_TYPE = "activetyType";
    public static final String ACTIVITY_ID = "activetyId";
    public static final String MYAPPLY_STATUS = "myApplyStatus";
    public static final String ACTIVITY_STATUS = "activityStatus";

    /**
     * 用于分享描述
     */
    private String shareDescription = "";
    /**
     * 用户分享图片地址
     */
    private String shareImageUrl = "";
    /**
     * Share icon in the toolbar. Its visibility is set from several places (getShareStatus,
     * getSource, showShareIcon and onProgressChanged at 100 %), so whichever of them runs last
     * decides whether it shows.
     */
    private ImageView rightImg;

    /**
     * Campaign type: the inline comments mark 1 as collect likes, 2 as story session, 3 as contest
     * and 4 as prize question. The intent supplies it first and GetActivetyDetail overwrites it
     * with the server value.
     */
    private int activetyType;
    /**
     * 0 means the user has not signed up for the campaign; any other value shows the signed-up
     * label. It becomes 1 after a successful sign-up request.
     */
    private int myApplayStatus = 0;
    /**
     * Campaign status; only the value 2 is checked, and it switches the button to the ended label
     * and makes clicks show a toast.
     */
    private int myActivityStatus = 0;
    private String activeTitle;
    private String activityDescWhenTypeIsFour = "";
    private BottomShareDialog bottomShareDialog;
    private boolean isRead;
    /**
     * Choices for the map dialog; the index chosen in showSelectDialog maps 0 to the Baidu
     * launcher and any other index to the Gaode launcher, so the order must stay in step.
     */
    private String[] items = new String[]{"百度地图", "高德地图"};
    /**
     * Single-URI callback for the legacy openFileChooser path, completed in onActivityResult below
     * Lollipop. Every path must call onReceiveValue once (null on cancel), or the page's file
     * input gets no answer.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-URI callback from onShowFileChooser on Lollipop and later; it is completed with the
     * picked URIs or null and then cleared so it is not answered twice.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * Request code shared by the all-files-access settings screen (API 30+) and the runtime
     * storage permission request; both results lead to writeFile when access is granted.
     */
    private static final int REQUEST_CODE = 2048;

    /**
     * Handler built as a field, so it uses the looper of the thread that creates the activity, the
     * main thread. Message 1, sent by the bridge's load(), triggers toConnect; bridge callbacks
     * also post their field and view updates through it.
     */
    Handler mHanderl = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                toConnect();
            }
            // Returning false lets the Handler go on to its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    /**
     * what code marking the Alipay result message that the pay thread in alipay() sends to
     * alHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Receives the raw Alipay result string from the background pay thread and turns it into user
     * feedback on the main thread.
     */
    private Handler alHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // Clears the shared payment guard so a new WeChat or Alipay payment can start,
                // whatever the result was.
                loadweixin = false;
                PayResult payResult = new PayResult((String) msg.obj);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                payResult.getResult();
                // Status codes handled: "9000" success dialog, "8000" result still being
                // confirmed, "6001" user cancelled, any other value a failure toast.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    WithdrawInfoDialog dialog = new WithdrawInfoDialog(X5WebviewActivity.this, R.layout.dialog_success);
                    dialog.show();
                    dialog.setCancelable(false);
                    dialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            dialog.cancel();
                            Dialog mdialog = LoadingDialog.show(X5WebviewActivity.this, true, "稍后跳转");
                            mdialog.setCancelable(false);
                            // After confirmation a non-cancelable loading dialog stays up for 5000
                            // ms, then the order page from orderdetailurl loads in this WebView.
                            webview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mdialog.cancel();
                                    webview.loadUrl(orderdetailurl);
                                }
                            }, 5000);
                        }
                    });
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtil.showCentertoast("支付结果确认中");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtil.showCentertoast("用户取消支付");
                } else {
                    ToastUtil.showCentertoast("支付失败");
                }
            }
            return false;
        }
    });
    /**
     * Chooses which share sheet the share icon opens: true opens showShareApplet (WeChat only,
     * poster via page script), false opens the general web-link shareDialog. Bridge callbacks set
     * it from the page's share tags.
     */
    private boolean shareApplet = false;
    /**
     * Mini-program share data read from the page's shareapptitle, shareappdesc, shareapppath and
     * shareappimg tags; each bridge setter writes its field after a 50 ms delay on mHanderl.
     */
    private String shareAppletTitle;
    private String shareAppletDesc;
    private String shareAppletPath;

    private String shareAppletImg = "";
    /**
     * Loading dialog shared by writeFile, activityApplay and answerActivityApplay; created on
     * first use and shown again afterwards instead of building a new one.
     */
    Dialog mdialog;
    /**
     * Fixed link shared instead of the current page URL whenever isZpbt is true; shareDialog also
     * uses a fixed title and description in that case.
     */
    private String zpzbPath = "https://www.xxpie.com/m/album?id=64c74e292d0155ffccecc554&nowatermark=NjRjNzRlMjkyZDAxNTVmZmNjZWNjNTU0JDA=&mini=0";
    /**
     * Substring searched for in the loaded URL when progress reaches 100; a match sets isZpbt and
     * forces the share icon visible.
     */
    private String pianduan = "64c74e292d0155ffccecc554&nowatermark=NjRjNzRlMjkyZDAxNTVmZmNjZWNjNTU0JDA";
    /**
     * Set on every finished load from the current URL; shareDialog reads it to pick the fixed
     * link, title and description.
     */
    private boolean isZpbt = false;

    /**
     * Returns false to BaseActivity's check, so this screen can be opened without a signed-in
     * user.
     */
    @Override
    protected boolean isNeedLogion() {
        return false;
    }

    /**
     * Registers for EventBus so onPayCodeEvent and onOrderNumberEvent receive events; onDestroy
     * unregisters, and the two calls must stay paired.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * Inflates the layout through data binding and clears the title; init reads bding, so this has
     * to run before init.
     */
    @Override
    public void initView() {
        setSwipeEnabled(false);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_xwebview);
        setTitle("");

    }

    ValueAnimator valueAnimator;

    /**
     * Reads configuration from the intent, wires every button, configures the WebView and its
     * clients, registers the JavaScript bridge and starts the first load. getExtras() is used
     * without a null check, so the launching intent must carry at least one extra.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    public void init() {
        Intent mintent = getIntent();
        if (mintent.getExtras().containsKey("title")) {
            activeTitle = mintent.getStringExtra("title");
        }
        from_personal = mintent.getBooleanExtra(FROM_PERSONAL, false);
        show_share = mintent.getBooleanExtra(SHOW_SHARE, false);
        show_shopping = mintent.getBooleanExtra(SHOW_SHOPPING, false);
        needParment = mintent.getBooleanExtra(NEED_PARMENT, false);
        show_btn = mintent.getBooleanExtra(SHOW_BTN, false);
        show_icon_more = mintent.getBooleanExtra(SHOW_ICON_MORE, false);
        activetyType = getIntent().getIntExtra(ACTIVITY_TYPE, 0);
        myApplayStatus = getIntent().getIntExtra(MYAPPLY_STATUS, 0);
        myActivityStatus = getIntent().getIntExtra(ACTIVITY_STATUS, 0);
        // Toolbar back icon leaves the screen through goBack, which handles launches from a push
        // notification.
        bding.baseIconBack.setOnClickListener(v -> {
            goBack();
        });
        // Steps back in the WebView history and lowers pageCount to match, so toConnect's
        // first-page test stays in step with the history.
        bding.ivGoback.setOnClickListener(v -> {
            if (webview != null) {
                lastprosss = 0;
                if (webview.canGoBack()) {
                    webview.goBack();
                    pageCount--;
                }
            }
        });
        // Steps forward in the history and raises pageCount by one, mirroring the back button.
        bding.ivNext.setOnClickListener(v -> {
            if (webview != null) {
                lastprosss = 0;
                if (webview.canGoForward()) {
                    webview.goForward();
                    pageCount++;
                }
            }
        });
        closePage = bding.closePage;
        closePage.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                goBack();
            }
        });
        // Share icon: before opening a sheet it runs the same tag-reading scripts as
        // onPageFinished except the share-status one, so the share fields reflect the page as it
        // is now.
        rightImg = bding.rightImg;
        rightImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                webview.loadUrl("javascript:window.LanriRio_Android.getSharedesc(document.getElementsByTagName('sharedesc').length>0?document.getElementsByTagName('sharedesc')[0].innerHTML:'');");
                webview.loadUrl("javascript:window.LanriRio_Android.getShareImageUrl(document.getElementsByTagName('shareimageurl').length>0?document.getElementsByTagName('shareimageurl')[0].innerHTML:'');");
                webview.loadUrl("javascript:window.LanriRio_Android.setShareAppImage(document.getElementsByTagName('shareappimg').length>0?document.getElementsByTagName('shareappimg')[0].innerHTML:'');");
                webview.loadUrl("javascript:window.LanriRio_Android.setShareAppTitle(document.getElementsByTagName('shareapptitle').length>0?document.getElementsByTagName('shareapptitle')[0].innerHTML:'');");
                webview.loadUrl("javascript:window.LanriRio_Android.setShareAppDesc(document.getElementsByTagName('shareappdesc').length>0?document.getElementsByTagName('shareappdesc')[0].innerHTML:'');");
                webview.loadUrl("javascript:window.LanriRio_Android.setShareAppPath(document.getElementsByTagName('shareapppath').length>0?document.getElementsByTagName('shareapppath')[0].innerHTML:'');");
                // The bridge setters store values after a 50 ms delay, so the choice between
                // sheets waits 100 ms to read fields those posts have already written, as long as
                // the script calls reached the bridge quickly.
                mHanderl.postDelayed(() -> {
                    Log.e("TAG", "分享封面图地址: "+shareAppletImg );
                    Log.e("TAG", "分享标题: "+shareAppletTitle);
                    Log.e("TAG", "分享介绍: "+shareAppletDesc );
                    Log.e("TAG", "分享路径: "+shareAppletPath );
                    if (shareApplet){
                        showShareApplet();
                    }else {
                        shareDialog();
                    }
                }, 100);
            }
        });
        // With show_btn the bottom button shows a label from the intent's type, status and sign-up
        // values; GetActivetyDetail then repeats the same switch with server data, so both
        // switches must be kept alike.
        if (show_btn) {
            bding.nextBtn.setVisibility(View.VISIBLE);
            bding.tvRule.setVisibility(View.INVISIBLE);
            switch (activetyType) {
                case 1:       //集赞
                    if (myActivityStatus == 2) {
                        bding.nextBtn.setText("活动已结束");
                    } else {
                        if (myApplayStatus == 0) {
                            bding.nextBtn.setText("开始集赞");
                        } else {
                            bding.nextBtn.setText("已报名");
                            showSendBtn();
                        }
                    }
                    break;
                case 2:      //故事会
                    if (myActivityStatus == 2) {
                        bding.nextBtn.setText("活动已结束");
                    } else {
                        bding.nextBtn.setText("我要回答");
                    }
                    break;
                case 3://比拼
                    if (myActivityStatus == 2) {
                        bding.nextBtn.setText("活动已结束");
                    } else {
                        // Contest campaigns start with the button disabled; it becomes usable only
                        // after the rules checkbox (tvRule) is ticked.
                        bding.nextBtn.setText("下一步");
                        bding.nextBtn.setEnabled(false);
                        bding.tvRule.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4://有奖提问
                    if (myActivityStatus == 2) {
                        bding.nextBtn.setText("活动已结束");
                    } else {
                        if (myApplayStatus == 0) {
                            bding.nextBtn.setText("我要回答");
                        } else {
                            bding.nextBtn.setText("已报名");
                            showSendBtn();
                        }
                    }
                    // For prize questions the description from the intent is kept so it can be
                    // passed to SendPhotoActivity; the server response replaces it later.
                    activityDescWhenTypeIsFour = getIntent().getStringExtra(ACTIVITY_DESC);
                    break;
            }
            GetActivetyDetail();
        }
        // Click handler reads activetyType and the two status fields at click time, so it acts on
        // the server values once GetActivetyDetail has run, not only on the intent extras.
        bding.nextBtn.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                switch (activetyType) {
                    case 1:
                        if (myActivityStatus == 2) {
                            ToastUtil.showCentertoast("活动已结束");
                        } else {
                            if (myApplayStatus == 0) {
                                activityApplay();
                            } else {
                                ToastUtil.showCentertoast("活动已报名");
                            }
                        }
                        break;
                    case 2:
                        if (myActivityStatus == 2) {
                            ToastUtil.showCentertoast("活动已结束");
                        } else {
                            Intent intent = new Intent(X5WebviewActivity.this, ReplyActivity.class);
                            intent.putExtra("activetyId", getIntent().getStringExtra("activetyId"));
                            startActivity(intent);
                        }
                        break;
                    case 3://比拼
                        if (myActivityStatus == 2) {
                            ToastUtil.showCentertoast("活动已结束");
                        } else {
                            Intent intent = new Intent(X5WebviewActivity.this, WriteMsgActivity.class);
                            intent.putExtra("activetyId", getIntent().getStringExtra("activetyId"));
                            if (!TextUtils.isEmpty(activeTitle)) {
                                intent.putExtra("title", activeTitle);
                            }
                            // Registers this screen with ActivityManagerUtils under the contest
                            // group before opening WriteMsgActivity.
                            ActivityManagerUtils.getInstacnce().addCompetionActivity(X5WebviewActivity.this);
                            startActivity(intent);
                        }
                        break;
                    case 4://有奖提问
                        if (myActivityStatus == 2) {
                            ToastUtil.showCentertoast("活动已结束");
                        } else {
                            if (myApplayStatus == 0) {
                                answerActivityApplay();
                            } else {
                                ToastUtil.showCentertoast("活动已报名");
                            }
                        }
                        break;
                }
            }
        });

        // Each tap flips isRead, enables or disables the contest button, and swaps the checkbox
        // image (icon_true or icon_false).
        bding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRead = !isRead;
                if (isRead) {
                    bding.nextBtn.setEnabled(true);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_true);
                    bding.tvRule.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    bding.nextBtn.setEnabled(false);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_false);
                    bding.tvRule.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        });


        // The refresh colours are set even though pull-to-refresh is disabled below; onRefresh
        // would reload through toConnect, and onProgressChanged still calls setRefreshing(false).
        bding.refresh.setColorSchemeResources(R.color.material_green,
                R.color.material_red,
                R.color.material_blue);

        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        bding.refresh.setEnabled(false);

        // The whole WebView setup runs inside one try block; any exception stops the rest of it
        // and only shows a load-error toast, leaving the screen open.
        try {
            webview = bding.webviewContnet;

            webview.getSettings().setDefaultTextEncodingName("utf-8");
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setAllowFileAccess(false);//禁用文件访问
            webview.getSettings().setAllowFileAccessFromFileURLs(false);//文件协议下，处理js跨域请求
            webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Network images are blocked at start and unblocked in onProgressChanged at 100 %, so
            // text renders before images download.
            webview.getSettings().setBlockNetworkImage(true);
            webview.getSettings().setAllowContentAccess(true);
            webview.getSettings().setSupportZoom(true);
            webview.getSettings().setBuiltInZoomControls(true);
            webview.getSettings().setAppCacheEnabled(true);
            webview.getSettings().setDomStorageEnabled(true);
            // App cache and database data go to private app directories from getDir; with
            // LOAD_NO_CACHE set below, pages are still fetched from the network.
            webview.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
            webview.getSettings().setAppCachePath(getDir("appcache", MODE_PRIVATE).getPath());
            webview.getSettings().setDatabasePath(getDir("databases", MODE_PRIVATE).getPath());
            webview.getSettings().setDisplayZoomControls(false);
//设置webview推荐使用的窗口，使html界面自适应屏幕
            webview.getSettings().setUseWideViewPort(true);
//设置webview加载的页面的模式
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webview.getSettings().setLoadWithOverviewMode(true);
            // On Lollipop and later, mixed HTTP content on HTTPS pages uses compatibility mode
            // instead of being blocked outright.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            // Adds ";lanririo_android" to the existing user agent so served pages can tell they
            // run inside this app.
            String user_agent = webview.getSettings().getUserAgentString();
            webview.getSettings().setUserAgentString(user_agent + ";lanririo_android");

            webview.setVerticalScrollBarEnabled(false);
            webview.setHorizontalScrollBarEnabled(false);

            webview.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    Log.e("TAG", "onProgressChanged");

                    // At 100 % it unblocks images, hides the progress bar, stops the refresh
                    // spinner, shows the back/forward bar only when there is history, sets isZpbt
                    // from the URL and chooses the active or greyed arrow icons.
                    if (progress == 100) {
                        webview.getSettings().setBlockNetworkImage(false);
                        bding.setNoshowProgressBar(true);
                        bding.refresh.setRefreshing(false);
                        if (webview.canGoBack() || webview.canGoForward()) {
                            bding.llNav.setVisibility(View.VISIBLE);
                        } else {
                            bding.llNav.setVisibility(View.GONE);
                        }
                        String WebUrl = view.getUrl();
                        isZpbt = WebUrl.contains(pianduan);
                        Log.e("---------------------", "onProgressChanged: "+isZpbt );
                        // Forces the share icon's state from isZpbt; a bridge getShareStatus post
                        // that runs later can change it again.
                        if (isZpbt){
                            rightImg.setVisibility(View.VISIBLE);
                        }else {
                            rightImg.setVisibility(View.GONE);
                        }
                        if (webview.canGoForward()) {
                            bding.ivNext.setImageResource(R.mipmap.icon_right);
                        } else {
                            bding.ivNext.setImageResource(R.mipmap.icon_right_1);
                        }
                        if (webview.canGoBack()) {
                            bding.ivGoback.setImageResource(R.mipmap.ico_topbar_back);
                        } else {
                            bding.ivGoback.setImageResource(R.mipmap.ico_topbar_back_1);
                        }
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    String show_title = TextUtils.isEmpty(title) ? "" : title.toLowerCase();
                    if (TextUtils.isEmpty(show_title) || show_title.startsWith("http")
                            || show_title.startsWith("www")) {
                        setTitle("");
                        title = "网页";
                    } else {
                        if (activetyType == 1 || activetyType == 2 || activetyType == 3) {


                        } else {
                            setTitle(title);
                        }
                    }
                    // Only the first title after creation starts Umeng page timing, because
                    // onpageStart never goes back to false; later titles do not change
                    // webviewTitle, so onPause and onResume keep using that first name.
                    if (!onpageStart) {
                        onpageStart = true;
                        webviewTitle = title;
                        MobclickAgent.onPageStart("网页" + "-" + webviewTitle);
                    }
                }

                @Override
                public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s2) {
                    mUploadMessage = valueCallback;
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {

                            @Override
                            public void onGranted() {
                                requestPermission(new String[]{Manifest.permission.CAMERA}, new BasePermissionActivity.PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        startActivityForResult(
                                                createDefaultOpenableIntent(TextUtils.isEmpty(s) ? "*/*" : s, null, 0),
                                                REQUEST_SELECT_FILE);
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
                        }, 3);
                    } else {
                        ToastUtil.showCentertoast("您没有SD卡");
                    }
                }

                public void openFileChooser(ValueCallback<Uri> valueCallback, String s) {
                    openFileChooser(valueCallback, s, "");
                }

                public void openFileChooser(ValueCallback<Uri> valueCallback) {
                    openFileChooser(valueCallback, "*/*", "");
                }

                // Lollipop-and-later chooser path: the same permission chain as above, but it
                // passes the FileChooserParams and choserType 1 so several files can be picked.
                // Returning true tells the WebView this app will answer uploadMessage.
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                    uploadMessage = valueCallback;
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {

                            @Override
                            public void onGranted() {
                                requestPermission(new String[]{Manifest.permission.CAMERA}, new BasePermissionActivity.PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        startActivityForResult(createDefaultOpenableIntent("*/*", fileChooserParams, 1), REQUEST_SELECT_FILE);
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
                        }, 3);
                    } else {
                        // With no mounted storage the request is answered with null at once, so
                        // the page's file input is released.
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
                    Log.e("webview", "onReceivedError - errorCode: " + errorCode +
                            ", description: " + description);

                    if (errorCode == WebViewClient.ERROR_HOST_LOOKUP ||
                            errorCode == WebViewClient.ERROR_CONNECT ||
                            des.contains("connection_failed") ||
                            des.contains("disconnected") ||
                            des.contains("timed_out") ||
                            des.contains("not_resolved")) {
                        // 显示自定义页面
                        view.loadUrl("file:///android_asset/error.html");     //加载本地错误页面

                    }
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);

                    // 检查HTTP错误状态码
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request.isForMainFrame() &&
                            errorResponse.getStatusCode() == 500) {
                        Log.e("webview", "onReceivedHttpError - request.getUrl(): " + request.getUrl() +
                                ", errorResponse.getStatusCode(): " + errorResponse.getStatusCode());
                        // 显示自定义页面
                        view.loadUrl("file:///android_asset/error.html");
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.e("TAG", "shouldOverrideUrlLoading: " + url);
                    if (url.toLowerCase().startsWith("http:") || url.toLowerCase().startsWith("https:")) {
                        webview.loadUrl(url);
                        return true;
                    } else if (url.toLowerCase().startsWith("tel:")) {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(callIntent);
                        return true;
                    } else {
                        LogUtils.loge("shouldOverrideUrlLoading", url);
                        return true;
                    }
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    super.onPageStarted(webView, s, bitmap);
                    Log.e("TAG", "onPageStarted: " + s);
                    if (TextUtils.isEmpty(lastUrl)) {
                        if (!s.startsWith("file:")) {
                            lastUrl = s;
                        }
                        pageCount++;
                    } else {
                        if (!s.equals(lastUrl)) {
                            if (!s.startsWith("file:")) {
                                lastUrl = s;
                            }
                            pageCount++;
                        }
                    }
                    LogUtils.loge("urlonPageStarted", s);

                }

                @Override
                public void onPageFinished(WebView webView, String s) {

                    if (s.endsWith(".pdf")) {
                        savePDF(s);
                    }
                    Log.e("TAG", "onPageFinished: " + s + "---------" + s.endsWith(".pdf"));
                    webView.loadUrl("javascript:window.LanriRio_Android.getSharedesc(document.getElementsByTagName('sharedesc').length>0?document.getElementsByTagName('sharedesc')[0].innerHTML:'');");
                    webView.loadUrl("javascript:window.LanriRio_Android.getShareImageUrl(document.getElementsByTagName('shareimageurl').length>0?document.getElementsByTagName('shareimageurl')[0].innerHTML:'');");
                    webView.loadUrl("javascript:window.LanriRio_Android.getShareStatus(document.getElementsByTagName('share').length>0?document.getElementsByTagName('share')[0].innerHTML:'',document.getElementsByTagName('shareapp').length>0?document.getElementsByTagName('shareapp')[0].innerHTML:'');");
                    webView.loadUrl("javascript:window.LanriRio_Android.setShareAppImage(document.getElementsByTagName('shareappimg').length>0?document.getElementsByTagName('shareappimg')[0].innerHTML:'');");
                    webView.loadUrl("javascript:window.LanriRio_Android.setShareAppTitle(document.getElementsByTagName('shareapptitle').length>0?document.getElementsByTagName('shareapptitle')[0].innerHTML:'');");
                    webView.loadUrl("javascript:window.LanriRio_Android.setShareAppDesc(document.getElementsByTagName('shareappdesc').length>0?document.getElementsByTagName('shareappdesc')[0].innerHTML:'');");
                    webView.loadUrl("javascript:window.LanriRio_Android.setShareAppPath(document.getElementsByTagName('shareapppath').length>0?document.getElementsByTagName('shareapppath')[0].innerHTML:'');");
                    LogUtils.loge("onPageFinished", s);
                    super.onPageFinished(webView, s);
                    // Finishing a load also ends the progress display, in case onProgressChanged
                    // never reported 100.
                    bding.setProgress(100);
                    bding.setNoshowProgressBar(true);
                    bding.refresh.setRefreshing(false);
                    lastprosss = 0;
                }
            });

            webview.setWebChromeClientExtension(new ProxyWebChromeClientExtension() {
                @Override
                public void openFileChooser(android.webkit.ValueCallback<android.net.Uri[]> filePathCallback, String acceptType, String capture) {

                }
            });

            // The target URL comes from "web_url" and then from "url"; if both are empty the
            // screen closes at once with a toast, before the bridge or any other view is set up.
            webUrl = mintent.getStringExtra("web_url");
            if (TextUtils.isEmpty(webUrl)) {
                webUrl = mintent.getStringExtra("url");
            }
            if (TextUtils.isEmpty(webUrl)) {
                ToastUtil.showCentertoast("访问链接为空");
                finish();
                return;
            }

            // The bridge is registered before the first load so scripts on the first page can
            // already reach LanriRio_Android.
            webview.addJavascriptInterface(new JavaScriptWebview(this), "LanriRio_Android");
            if (needParment) {
                // The form body is "username=…&password=…" from getParmeter; the encoded text is
                // ASCII, so the default charset of getBytes() does not change it.
                webview.postUrl(webUrl, getParmeter().getBytes());
            } else {
                webview.loadUrl(webUrl);
            }
            // The cart icon opens another instance of this screen on the cart URL in POST mode;
            // the badge starts from the user's stored cart count through the same handler EventBus
            // calls.
            if (show_shopping) {
                bding.myImg.setVisibility(View.VISIBLE);
                bding.noticeNum.setVisibility(View.VISIBLE);
                bding.myImg.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        Intent mintent = new Intent(X5WebviewActivity.this, X5WebviewActivity.class);
                        mintent.putExtra(X5WebviewActivity.WEB_URL, Config.SHOPPING_URL);
                        mintent.putExtra(X5WebviewActivity.NEED_PARMENT, true);
                        startActivity(mintent);
                    }
                });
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
                        // The bottom menu is built on the first tap only and reused afterwards;
                        // its two actions are share and the history report list.
                        if (bottomMenuDialog == null) {
                            bottomMenuDialog = new BottomMenuDialog.Builder(X5WebviewActivity.this)
                                    .addMenu("分享", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bottomMenuDialog.dismiss();
                                            shareDialog();
                                        }
                                    })
                                    .setCancelText("历史个性化报告").setCancelListener(new OnDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            bottomMenuDialog.dismiss();
                                            Intent intent = new Intent(X5WebviewActivity.this, CoachingMessageActivity.class);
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

            // A long press on an image, or on a link wrapping an image, offers to save the image
            // behind the hit-test URL; other long presses return false so the WebView handles them
            // itself.
            webview.setOnLongClickListener(v -> {
                final WebView.HitTestResult hitTestResult = webview.getHitTestResult();
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(X5WebviewActivity.this).setItems(new String[]{"保存图片到本地"}, (dialog1, which) -> {
                        final String picUrl = hitTestResult.getExtra();
                        if (which == 0) {
                            saveImage(picUrl);
                        }
                    });
                    dialog.show();
                    return true;
                }
                return false;
            });


        } catch (Exception e) {
            ToastUtil.showCentertoast("加载错误");
        }

    }

    /**
     * Asks for storage and phone-state permission, then hands the URL to AutoDownloadManger; the
     * value passed to the callback is shown in a toast as where the image was saved. Denial does
     * nothing.
     */
    public void saveImage(final String picUrl) {
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {

            @Override
            public void onGranted() {
                AutoDownloadManger.cacheAutoDownload(X5WebviewActivity.this, picUrl, savePic -> {
                    ToastUtil.showCentertoast("图片已保存到" + savePic);
                }, true);
            }

            @Override
            public void onDenied() {
            }
        }, 3);
    }
    /**
     * Same flow as saveImage for PDF URLs found in onPageFinished, with a PDF-specific toast.
     */
    public void savePDF(final String picUrl) {
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {

            @Override
            public void onGranted() {
                AutoDownloadManger.cacheAutoDownload(X5WebviewActivity.this, picUrl, savePic -> {
                    ToastUtil.showCentertoast("PDF已保存到" + savePic);
                }, true);
            }

            @Override
            public void onDenied() {
            }
        }, 3);
    }


    /**
     * Mini-program share sheet: if WeChat is not installed it shows a toast and closes; otherwise
     * it calls the page's posterImage function with 1 for a friend or 2 for Moments and leaves the
     * actual sharing to the page.
     */
    private void showShareApplet() {
        bottomShareDialog = new BottomShareDialog.Builder(this)
                .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                    @Override
                    public void onItemClick(BottomShareDialog.BottomShareMenu item) {
                        if (item.shareMedia!=null){
                            //判断App是否安装
                            if (!UMShareAPI.get(X5WebviewActivity.this).isInstall(X5WebviewActivity.this,item.shareMedia)) {
                                switch (item.shareMedia.toString()){
                                    case "WEIXIN":
                                        ToastUtil.showCentertoast("微信客户端未安装");
                                        break;
                                    case "WEIXIN_CIRCLE":
                                        ToastUtil.showCentertoast("微信客户端未安装");
                                        break;
                                }
                                bottomShareDialog.dismiss();
                            }else {
                                switch (item.shareMedia.toString()){
                                    case "WEIXIN":
                                        Log.e("TAG", "开始合成图片");
                                        webview.loadUrl("javascript:posterImage(1)");
                                        bottomShareDialog.dismiss();
                                        break;
                                    case "WEIXIN_CIRCLE":
                                        Log.e("TAG", "开始合成图片");
                                        webview.loadUrl("javascript:posterImage(2)");
                                        bottomShareDialog.dismiss();
                                        break;
                                }

                            }
                        }
                    }
                }).create();
        bottomShareDialog.show();
    }

    /**
     * Builds a camera capture intent that writes to DCIM/browser-photo/<current millis>.jpg,
     * creating the folder if needed. The path is kept in mCameraFilePath because the camera result
     * usually comes back without a data URI.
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

    private Intent createDefaultOpenableIntent(String mimetype, WebChromeClient.FileChooserParams fileChooserParams, int choserType) {

        // Create and return a chooser with the default OPENABLE
        // actions including the camera, camcorder and sound
        // recorder where available.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        if (choserType == 1) {
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        if (fileChooserParams != null) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes == null || acceptTypes.length <= 0) {
                i.setType(mimetype);
            } else if (acceptTypes.length > 1) {
                //部分手机设置intent 介入type type 为类型数组
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
                } else {
                    StringBuilder er = new StringBuilder("");
                    for (int a = 0; a < acceptTypes.length; a++) {
                        er.append(TextUtils.isEmpty(acceptTypes[a]) ? "*/*" : acceptTypes[a]);
                        if (a != acceptTypes.length - 1) {
                            er.append("|");
                        }
                    }
                    i.setType(er.toString());
                }
            } else {
                i.setType(TextUtils.isEmpty(acceptTypes[0]) ? "*/*" : acceptTypes[0]);
            }
        } else {
            i.setType(mimetype);
        }
        // The chooser offers the camera intent as an extra choice next to the content picker,
        // which is passed as EXTRA_INTENT.
        Intent chooser = createChooserIntent(createCameraIntent());
        chooser.putExtra(Intent.EXTRA_INTENT, i);
        return chooser;
    }

    /**
     * Wraps the given intents as the chooser's initial choices under the title "选择文件" (choose a
     * file).
     */
    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        chooser.putExtra(Intent.EXTRA_TITLE, "选择文件");
        return chooser;
    }


    private void shareDialog() {
        web:
        {
            String shareUrl = "";
            if (isZpbt){
                shareUrl = zpzbPath;
            }else {
                shareUrl = webview.getUrl();
                if (shareUrl.contains("?")) {
                    shareUrl += ("&customerCode=" + MyApplication.getContext().mUser.getUserCode());
                } else {
                    shareUrl += ("?customerCode=" + MyApplication.getContext().mUser.getUserCode());
                }
            }
            UMWeb web = new UMWeb(shareUrl);
            if (isZpbt){
                web.setTitle("照片直播");
            }else {
                // The share title is the text the toolbar shows now, which onReceivedTitle or
                // GetActivetyDetail set.
                web.setTitle(mTitleTextView.getText().toString());//标题
            }
            web.setThumb(shareImageUrl.isEmpty() ? new UMImage(this, R.drawable.icon_share) : new UMImage(this, shareImageUrl));  //缩略图
            if (isZpbt){
                web.setDescription("示例品牌2023年9月播商论坛");
            }else {
                web.setDescription(shareDescription);//描述
            }

            ShareAction shareAction = new ShareAction(this).withMedia(web);
            // The listener only reports progress with toasts that name the platform; on error it
            // prefers the exception's message and falls back to a generic failure text.
            UMShareListener umShareListener = new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    SnsPlatform platform = share_media.toSnsPlatform();
                    if (platform != null) {
                        ToastUtil.showCentertoast(platform.mShowWord + "打开中...");
                    }
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    SnsPlatform platform = share_media.toSnsPlatform();
                    if (platform != null) {
                        ToastUtil.showCentertoast(platform.mShowWord + "分享成功");
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    SnsPlatform platform = share_media.toSnsPlatform();
                    if (platform != null) {
                        String msg = TextUtils.isEmpty(throwable.getMessage()) ? platform.mShowWord + "分享失败" : throwable.getMessage();
                        ToastUtil.showCentertoast(msg);
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    SnsPlatform platform = share_media.toSnsPlatform();
                    if (platform != null) {
                        ToastUtil.showCentertoast("取消" + platform.mShowWord + "分享");
                    }
                }
            };
            shareAction.setCallback(umShareListener);
            bottomShareDialog = new BottomShareDialog.Builder(this)
                    .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                    .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                    .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                    .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                    .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                        @Override
                        public void onItemClick(BottomShareDialog.BottomShareMenu item) {
                            if (item.shareMedia != null) {
                                //判断App是否安装
                                SHARE_MEDIA platform = item.shareMedia.name().equals(SHARE_MEDIA.QZONE.name()) ? SHARE_MEDIA.QQ : item.shareMedia;
                                if (!UMShareAPI.get(X5WebviewActivity.this).isInstall(X5WebviewActivity.this, platform)) {
                                    switch (item.shareMedia.toString()) {
                                        case "WEIXIN":
                                            ToastUtil.showCentertoast("微信客户端未安装");
                                            break;
                                        case "WEIXIN_CIRCLE":
                                            ToastUtil.showCentertoast("微信客户端未安装");
                                            break;
                                        case "SINA":
                                            ToastUtil.showCentertoast("微博客户端未安装");
                                            break;
                                        case "QQ":
                                            ToastUtil.showCentertoast("QQ客户端未安装");
                                            break;
                                        case "QZONE":
                                            ToastUtil.showCentertoast("QQ客户端未安装");
                                            break;
                                    }
                                    bottomShareDialog.dismiss();
                                } else {
                                    switch (item.shareMedia.toString()) {
                                        case "QQ":
                                        case "QZONE":
                                            // QQ and Qzone shares run only after storage
                                            // permission is granted; other platforms share at
                                            // once. Denial leaves the sheet open.
                                            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                    Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionHandler() {
                                                @Override
                                                public void onGranted() {
                                                    shareAction.setPlatform(item.shareMedia);
                                                    shareAction.share();
                                                    bottomShareDialog.dismiss();
                                                }

                                                @Override
                                                public void onDenied() {

                                                }
                                            }, 3);
                                            break;
                                        default:
                                            shareAction.setPlatform(item.shareMedia);
                                            shareAction.share();
                                            bottomShareDialog.dismiss();
                                            break;
                                    }

                                }
                            }
                        }
                    }).create();
            bottomShareDialog.show();
        }

    }

    @Override
    public void toConnect() {
        super.toConnect();
        if (webview != null) {
            lastprosss = 0;
            bding.setProgress(0);
            if (TextUtils.isEmpty(webview.getUrl())) {
                if (needParment) {
                    webview.postUrl(webUrl, getParmeter().getBytes());
                } else {
                    webview.loadUrl(webUrl);
                }
                return;
            }
            if (needParment) {
                if (pageCount == 1) {
                    if (webview.getUrl().startsWith("file:")) {
                        webview.postUrl(lastUrl, getParmeter().getBytes());
                    } else {
                        webview.postUrl(webview.getUrl(), getParmeter().getBytes());
                    }
                    LogUtils.loge("post—token", webview.getUrl());
                } else {
                    if (webview.getUrl().startsWith("file:")) {
                        webview.loadUrl(lastUrl);
                    } else {
                        webview.loadUrl(webview.getUrl());
                    }
                    LogUtils.loge("get—token", webview.getUrl());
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //检查结果
            if (Environment.isExternalStorageManager()) {
                writeFile();
            } else {
                ToastUtil.showBottomtoast("存储权限获取失败");
            }
        } else if (requestCode == REFRESH_PAGE) {
            toConnect();

        } else if (resultCode != -1) {
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (requestCode == REQUEST_SELECT_FILE) {
                    // Lollipop and later: with no data URI and no clip data the camera file is
                    // tried; if it exists it is sent to the media scanner and delivered, otherwise
                    // the page gets null.
                    if (data == null || data.getData() == null && data.getClipData() == null) {
                        Uri results = null;

                        // Check that the response is a good one
                        if (data != null && resultCode == Activity.RESULT_OK) {
                            results = data.getData();
                        }
                        if (results == null && resultCode == Activity.RESULT_OK) {
                            final File cameraFile = new File(mCameraFilePath);
                            if (cameraFile.exists()) {
                                results = Uri.fromFile(cameraFile);
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, results));
                            }
                            uploadMessage.onReceiveValue(results == null ? null : new Uri[]{results});
                            uploadMessage = null;
                        }
                    } else  {
                        // A single data URI wins over clip data; clip data with several items is
                        // delivered as an array in item order, and empty clip data gives only a
                        // toast.
                        if (data.getData() != null) {
                            Uri result = data.getData();
                            uploadMessage.onReceiveValue(new Uri[]{result});
                            uploadMessage = null;
                        }else if (data.getClipData() != null) {
                            ClipData result = data.getClipData();
                            int count = result.getItemCount();
                            if (count > 0) {
                                Uri[] uris = new Uri[count];
                                for (int i = 0; i < count; i++) {
                                    uris[i] = result.getItemAt(i).getUri();
                                }
                                uploadMessage.onReceiveValue(uris);
                                uploadMessage = null;
                            }else {
                                ToastUtil.showCentertoast("上传图片失败");
                            }
                        }
                    }
                }
            } else {
                // Below Lollipop a missing legacy callback ends handling early; a data URI is
                // delivered through mUploadMessage, and any other case shows the upload-failed
                // toast.
                if (requestCode == REQUEST_SELECT_FILE) {
                    if (mUploadMessage == null)
                        return;
                    if (data.getData()!=null){
                        Uri result = null;
                        if (data != null && resultCode == Activity.RESULT_OK) {
                            result = data.getData();
                        }
                        if (result == null && data == null && resultCode == Activity.RESULT_OK) {
                            File cameraFile = new File(mCameraFilePath);
                            if (cameraFile.exists()) {
                                result = Uri.fromFile(cameraFile);
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, result));
                            }
                        }
                        mUploadMessage.onReceiveValue(result);
                        mUploadMessage = null;
                    }else if (data.getClipData() != null) {
                        ClipData result = data.getClipData();
                        int count = result.getItemCount();
                        if (count > 0) {
                            Uri[] uris = new Uri[count];
                            for (int i = 0; i < count; i++) {
                                uris[i] = result.getItemAt(i).getUri();
                            }
                            uploadMessage.onReceiveValue(uris);
                            uploadMessage = null;
                        }else {
                            ToastUtil.showCentertoast("上传图片失败");
                        }
                    }else {
                        ToastUtil.showCentertoast("上传图片失败");
                    }
                }else {
                    ToastUtil.showCentertoast("上传图片失败");
                }


            }

        }

    }

    /**
     * Builds the POST body: username is the user code, or "00000001" when that is empty, and
     * password is the user id, or "" when it is null, both URL-encoded. Example: code "A B" and id
     * "7" give "username=A+B&password=7". If encoding throws, the previous urlParameter is
     * returned.
     */
    private String getParmeter() {
        token = MyApplication.getContext().mUser.getUserId();
        token = token == null ? "" : token;
        username = TextUtils.isEmpty(MyApplication.getContext().mUser.getUserCode()) ? "00000001"
                : MyApplication.getContext().mUser.getUserCode();
        try {
            urlParameter = "username=" + URLEncoder.encode(username, "utf-8") + "&password="
                    + URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        LogUtils.loge("username——token", username);
        return urlParameter;
    }


    public class JavaScriptWebview  {
        public Context mContxt;

        public JavaScriptWebview(Context context) {
            this.mContxt = context;

        }

        /**
         * Parses the argument as JSON into ShareBean and shares its URL, title and description to
         * WeChat with the bundled icon; if WeChat is missing it only shows a toast.
         */
        @JavascriptInterface
        public void shareWechat(String url) {
            LogUtils.loge("shareWechat",url);
            Gson gson = new Gson();
            ShareBean bean = gson.fromJson(url,ShareBean.class);
            if (bean!=null){
                //判断App是否安装
                if (UMShareAPI.get(X5WebviewActivity.this).isInstall(X5WebviewActivity.this, SHARE_MEDIA.WEIXIN)) {
                    UMWeb web = new UMWeb(bean.getShareUrl());
                    web.setTitle(bean.getShareTitle());//标题
                    web.setThumb(new UMImage(X5WebviewActivity.this, R.drawable.icon_share));  //缩略图
                    web.setDescription(bean.getShareDesc());//描述

                    ShareAction shareAction = new ShareAction(X5WebviewActivity.this ).withMedia(web);
                    UMShareListener umShareListener = new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            SnsPlatform platform = share_media.toSnsPlatform();
                            if (platform != null) {
                                ToastUtil.showCentertoast(platform.mShowWord + "打开中...");
                            }
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            SnsPlatform platform = share_media.toSnsPlatform();
                            if (platform != null) {
                                ToastUtil.showCentertoast(platform.mShowWord + "分享成功");
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            SnsPlatform platform = share_media.toSnsPlatform();
                            if (platform != null) {
                                String msg = TextUtils.isEmpty(throwable.getMessage()) ? platform.mShowWord + "分享失败" : throwable.getMessage();
                                ToastUtil.showCentertoast(msg);
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            SnsPlatform platform = share_media.toSnsPlatform();
                            if (platform != null) {
                                ToastUtil.showCentertoast("取消" + platform.mShowWord + "分享");
                            }
                        }
                    };
                    shareAction.setCallback(umShareListener);
                    shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                    shareAction.share();
                } else {
                    ToastUtil.showCentertoast("微信客户端未安装");
                }

            }
        }

        /**
         * Opens the video list; the argument is only logged.
         */
        @JavascriptInterface
        public void videoLibrary(String url) {
            LogUtils.loge("videoLibrary",url);
            Intent intent = new Intent(mContxt,VideoListActivity.class);
            startActivity(intent);
        }
        /**
         * Parses the JSON into MapNavBean, builds start and end coordinates and asks the user to
         * choose a map app.
         */
        @JavascriptInterface
        public void mapNavigation(String url) {
            LogUtils.loge("mapNavigation",url);
            MapNavBean bean = new Gson().fromJson(url,MapNavBean.class);
            if (bean!=null){
                LatLng start = new LatLng(bean.getStartLat(),bean.getStartLng());
                LatLng end = new LatLng(bean.getEndLat(),bean.getEndLng());
                showSelectDialog(start,end,bean.getDestionName());
            }
        }
        /**
         * Stores the image URL in the static savaPicUrl, then runs the permission flow, which ends
         * in writeFile once access is granted.
         */
        @JavascriptInterface
        public void saveImg(String url) {
            LogUtils.loge("saveImg",url);
            savaPicUrl = url;
            requestPermissionSavePic();
        }

        @JavascriptInterface
        public void closePage() {
            finish();
        }

        /**
         * Clears the description when the page sends an empty string, so one page's description
         * does not carry over to the next.
         */
        @JavascriptInterface
        public void getSharedesc(String html) {
            if (!TextUtils.isEmpty(html)){
                shareDescription = html;
            } else {
                shareDescription = "";
            }
        }
        /**
         * Unlike getSharedesc, an empty value keeps the previous image URL, so a page without a
         * shareimageurl tag reuses the last page's image.
         */
        @JavascriptInterface
        public void getShareImageUrl(String html) {
            if (!TextUtils.isEmpty(html)){
                shareImageUrl = html;
            }
        }
        /**
         * A non-empty share value takes precedence over shareapp: "1", or a show_share launch,
         * shows the icon for link sharing. Only when share is empty does shareapp decide: "1"
         * turns on mini-program sharing. Example: ("", "1") shows the icon and sets shareApplet
         * true; ("0", "1") hides it without show_share.
         */
        @JavascriptInterface
        public void getShareStatus(String shareH5, String shareApp) {
            if (TextUtils.isEmpty(shareH5) && TextUtils.isEmpty(shareApp)) {
                mHanderl.postDelayed(() -> {
                    rightImg.setVisibility(View.GONE);
                    shareApplet = false;
                }, 50);
            } else if (!TextUtils.isEmpty(shareH5)) {
                mHanderl.postDelayed(() -> {
                    if (shareH5.equals("1") || show_share) {
                        rightImg.setVisibility(View.VISIBLE);
                    } else {
                        rightImg.setVisibility(View.GONE);
                    }
                    shareApplet = false;
                }, 50);
            } else if (!TextUtils.isEmpty(shareApp)) {
                mHanderl.postDelayed(() -> {
                    if (shareApp.equals("1")) {
                        shareApplet = true;
                        rightImg.setVisibility(View.VISIBLE);
                    } else {
                        rightImg.setVisibility(View.GONE);
                        shareApplet = false;
                    }
                }, 50);
            }

        }


        /**
         * A non-empty value of "1", or show_share, only ever shows the icon; this method does not
         * hide it.
         */
        @JavascriptInterface
        public void getSource(String html) {
            if (!TextUtils.isEmpty(html)){
                mHanderl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (html.equals("1")||show_share) {
                            rightImg.setVisibility(View.VISIBLE);
                        }
                    }
                }, 50);
            }else {
                mHanderl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 50);
            }
        }
        /**
         * "1" turns on mini-program sharing and shows the icon; any other value, including empty,
         * turns it off but leaves the icon's visibility as it is.
         */
        @JavascriptInterface
        public void showShareIcon(String html) {

            if (!TextUtils.isEmpty(html)){
                mHanderl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (html.equals("1")) {
                            shareApplet = true;
                            rightImg.setVisibility(View.VISIBLE);
                        }else {
                            shareApplet = false;
                        }
                    }
                }, 50);
            }else {
                mHanderl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shareApplet = false;
                    }
                }, 50);
            }
        }

        /**
         * This and the three setters below write their field after 50 ms on mHanderl; the share
         * icon's 100 ms wait relies on that order.
         */
        @JavascriptInterface
        public void setShareAppImage(String html) {
            mHanderl.postDelayed(()->shareAppletImg = html, 50);
        }

        /**
         * Shares the given image URL to WeChat Moments directly; the loading dialog closes on
         * result, error or cancel, but stays open while sharing is in progress.
         */
        @JavascriptInterface
        public void shareImageCompose(String imgUrl) {
            Dialog loadingDialog = LoadingDialog.show(X5WebviewActivity.this);
            Log.e("TAG", "图片合成成功");
            Log.e("TAG", "图片合成地址: "+imgUrl);
            UMImage umImage = new UMImage(X5WebviewActivity.this, imgUrl);
            new ShareAction(X5WebviewActivity.this).withMedia(umImage).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    //分享开始的回调
                    Log.e("TAG", "友盟分享开始");
                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    Log.e("TAG", "分享成功");
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    Log.e("TAG", "分享失败: "+t.toString());
                    loadingDialog.dismiss();
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    Log.e("TAG", "分享取消");
                    loadingDialog.dismiss();
                }
            }).share();
        }
        /**
         * Sends a WeChat mini-program card. Because the path was read through innerHTML, "&amp;"
         * is turned back into "&" before customerCode is added. Example: "p/a?id=1&amp;t=2"
         * becomes "p/a?id=1&t=2&customerCode=C". The fixed web URL is what older WeChat clients
         * open instead.
         */
        @JavascriptInterface
        public void shareImageComposeToFriends(String imgUrl,String title,String desc,String path) {
            Dialog loadingDialog = LoadingDialog.show(X5WebviewActivity.this);
            Log.e("TAG", "分享小程序给好友");
            Log.e("TAG", "shareAppletImg: "+imgUrl);
            Log.e("TAG", "shareAppletTitle: "+title);
            Log.e("TAG", "shareAppletDesc: "+desc);
            Log.e("TAG", "shareAppletPath: "+path);
            UMMin umMin = new UMMin("http://www.shop.example/");
            //兼容低版本的网页链接
            //小程序消息封面图片
            umMin.setThumb(new UMImage(X5WebviewActivity.this,imgUrl));
            //小程序消息title
            umMin.setTitle(title);
            //小程序消息描述
            umMin.setDescription(desc);
            //小程序页面路径
            String patha = path.replace("&amp;","&");
            if (patha.contains("?")) {
                patha += ("&customerCode=" + MyApplication.getContext().mUser.getUserCode());
            } else {
                patha += ("?customerCode=" + MyApplication.getContext().mUser.getUserCode());
            }
            umMin.setPath(patha);
//小程序原始id,在微信平台查询
            umMin.setUserName(Config.ghid);
            new ShareAction(X5WebviewActivity.this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    //分享开始的回调
                    Log.e("TAG", "友盟分享开始");
                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                    Log.e("TAG", "分享成功");
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    Log.e("TAG", "分享失败: "+t.toString());
                    loadingDialog.dismiss();
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                    Log.e("TAG", "分享取消");
                    loadingDialog.dismiss();
                }
            }).share();
        }
        @JavascriptInterface
        public void setShareAppTitle(String html) {
            mHanderl.postDelayed(()-> shareAppletTitle = html, 50);
        }
        @JavascriptInterface
        public void setShareAppDesc(String html) {
            mHanderl.postDelayed(()-> shareAppletDesc = html, 50);
        }
        @JavascriptInterface
        public void setShareAppPath(String html) {
            mHanderl.postDelayed(()-> shareAppletPath = html, 50);
        }

        /**
         * Stores the new cart count on the user and broadcasts it, so every registered screen,
         * this one included, updates its badge through onOrderNumberEvent.
         */
        @JavascriptInterface
        public void changeOrderNumber(int number) {
            MyApplication.getContext().mUser.setShoppingNum(number);
            EventBus.getDefault().post(new OrderNumber(number));
        }

        /**
         * 1 opens the product list in a new instance (POST, same cart setting) for result, so this
         * page reloads on return; 3 opens the cart; any other index opens MainActivity at that
         * tab.
         */
        @JavascriptInterface
        public void changeTab(int position) {
            if (position == 1) {
                Intent mintent = new Intent(X5WebviewActivity.this, X5WebviewActivity.class);
                mintent.putExtra(X5WebviewActivity.WEB_URL, Config.PRODUCTLIST_URL);
                mintent.putExtra(X5WebviewActivity.NEED_PARMENT, true);
                mintent.putExtra(X5WebviewActivity.SHOW_SHOPPING, show_shopping);
                startActivityForResult(mintent, REFRESH_PAGE);
            } else if (position == 3) {
                Intent mintent = new Intent(X5WebviewActivity.this, X5WebviewActivity.class);
                mintent.putExtra(X5WebviewActivity.WEB_URL, Config.SHOPPING_URL);
                mintent.putExtra(X5WebviewActivity.NEED_PARMENT, true);
                startActivity(mintent);
            } else {
                Intent mintent = new Intent(X5WebviewActivity.this, MainActivity.class);
                mintent.putExtra("currentIndex", position);
                startActivity(mintent);
            }
        }

        /**
         * Reloads through the message handler, so toConnect runs on the main thread, not the
         * bridge's calling thread.
         */
        @JavascriptInterface
        public void load() {
            mHanderl.sendEmptyMessage(1);
        }

        /**
         * When opened from the personal area, it tells the main screen to finish, logs out, clears
         * WebView cache and opens login with fromType 3; otherwise it just closes this screen.
         */
        @JavascriptInterface
        public void toLoginPage() {
            if (from_personal) {
                EventBus.getDefault().post(new MainFinish(true));
                AccountHelper.logout();
                LoginActivity.clearWebViewCache();
                Intent intent = new Intent(X5WebviewActivity.this, LoginActivity.class);
                intent.putExtra("fromType", 3);
                startActivity(intent);
            } else {
                finish();
            }

        }

        /**
         * Launches the release build of a WeChat mini-program, with orgId as its original id and
         * path as the page to open; appId registers the API object.
         */
        @JavascriptInterface
        public void huiFuTianXia(String appId,String orgId,String path) {
            IWXAPI  api = WXAPIFactory.createWXAPI(X5WebviewActivity.this, appId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = orgId; // 填小程序原始id
            req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }

        /**
         * Opens the given link in any app that handles VIEW through a chooser titled for picking a
         * browser; if nothing can handle it, a toast says the link is wrong or no browser is
         * present.
         */
        @JavascriptInterface
        public void huiFuAliPay(String path) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(path);
            intent.setData(content_url);
            if (intent.resolveActivity(getPackageManager()) != null) {
                intent.resolveActivity(getPackageManager());
                startActivity(Intent.createChooser(intent, "请选择浏览器"));
            } else {
                ToastUtil.showBottomtoast("链接错误或无浏览器");
            }

        }

        @JavascriptInterface
        public void payByAli(String url) {
            alipay(url);
        }

        /**
         * Ignored while another payment is running. The JSON's appid replaces Config.APP_ID_WEIXIN
         * for the whole process. partnerid, prepayid, noncestr, timestamp, package and sign fill
         * the PayReq. The guard is cleared on bad JSON, on a missing WeChat app, by
         * onPayCodeEvent, or in onResume.
         */
        @JavascriptInterface
        public void payByWeixin(String url) {
            LogUtils.loge("payByWeixin",url);
            if (!loadweixin) {
                X5WebviewActivity.this.loadweixin = true;
                ToastUtil.showCentertoast("调起微信中...");
                JSONObject json = null;
                try {
                    json = new JSONObject(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (json != null) {
                    Config.APP_ID_WEIXIN = json.optString("appid", Config.APP_ID_WEIXIN);
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(X5WebviewActivity.this, null);
                    msgApi.registerApp(Config.APP_ID_WEIXIN);
                    boolean b = msgApi.isWXAppInstalled();
                    if (!b) {
                        ToastUtil.showCentertoast("请安装微信客户端后再进行支付");
                        X5WebviewActivity.this.loadweixin = false;
                        return;
                    }
                    PayReq request = new PayReq();
                    request.appId = Config.APP_ID_WEIXIN;
                    request.partnerId = json.optString("partnerid");
                    request.prepayId = json.optString("prepayid");
                    request.nonceStr = json.optString("noncestr");
                    request.timeStamp = json.optString("timestamp");
                    request.packageValue = json.optString("package");
                    request.sign = json.optString("sign");
                    request.extData = "app data"; // optional
                    orderdetailurl = json.optString("orderdetailurl");
                    //在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
                    msgApi.sendReq(request);
                } else {
                    ToastUtil.showCentertoast("参数错误");
                    X5WebviewActivity.this.loadweixin = false;
                }

            }

        }

        /**
         * Turns every JSON key except orderdetailurl into "key=value&" and then drops the final
         * "&". Example: {"a":"1","b":"2","orderdetailurl":"u"} gives "a=1&b=2", in the key order
         * JSONObject returns. PayTask.pay runs on a new thread and its result goes to alHandler.
         */
        public  void alipay( String url) {

            LogUtils.loge("alipay",url);
            if (!loadweixin) {
                X5WebviewActivity.this.loadweixin = true;
                JSONObject json = null;
                try {
                    json = new JSONObject(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (json != null) {
                    orderdetailurl = json.optString("orderdetailurl");
                    StringBuilder stringBuilder = new StringBuilder("");
                    for (Iterator<String> iter = json.keys(); iter.hasNext();) {
                        String key = iter.next();
                        if (!key.equals("orderdetailurl")) {
                            String value = json.optString(key);
                            stringBuilder.append(key + "=" + value);
                            stringBuilder.append("&");
                        }
                    }
                    // Cuts off the trailing "&" added after the last pair.
                    stringBuilder = new StringBuilder(stringBuilder.substring(0, stringBuilder.length() - 1));
                    final StringBuilder stringBuilder1 = stringBuilder;
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(X5WebviewActivity.this);
                            String result = alipay.pay(stringBuilder1.toString(), true);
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
    }

    /**
     * Payment-in-progress guard shared by the WeChat and Alipay paths, so only one payment can be
     * started at a time.
     */
    private boolean loadweixin = false;
    /**
     * Page name used for Umeng page timing: onReceivedTitle sets it once, onResume restarts timing
     * and onPause ends it.
     */
    private String webviewTitle = "";
    private boolean onpageStart = false;
    /**
     * Static so it outlives one instance; set by saveImg and cleared after each save attempt in
     * writeFile, which skips work when it is empty.
     */
    private static String savaPicUrl;
    /**
     * API 30 and up needs all-files access and sends the user to its settings screen, with the
     * answer coming back in onActivityResult. API 23–29 uses runtime read/write permissions, and
     * older versions write at once.
     */
    private void requestPermissionSavePic() {
        if (Build.VERSION.SDK_INT >= 30) {
            //Android 11 及以上需要所有文件访问权限，没有则去设置页获取
            if (Environment.isExternalStorageManager()) {
                writeFile();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getApplicationContext().getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, REQUEST_CODE);
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // 先判断是否有权限。
                if (ActivityCompat.checkSelfPermission(X5WebviewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(X5WebviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    writeFile();
                } else {
                    ActivityCompat.requestPermissions(X5WebviewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
                }
            } else {
                writeFile();
            }
        }
    }

    /**
     * On the shared request code it checks both storage permissions again rather than reading
     * grantResults, and saves only if both are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(X5WebviewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(X5WebviewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                writeFile();
            } else {
                ToastUtil.showBottomtoast("存储权限获取失败");
            }

        }
    }

    /**
     * Runs on the UI thread, shows the shared loading dialog, downloads and saves on the io
     * scheduler, then on the main thread closes the dialog, clears savaPicUrl and reports the
     * result.
     */
    private void writeFile() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(savaPicUrl)) {
                    if (mdialog==null){
                        mdialog = LoadingDialog.show(X5WebviewActivity.this);
                    }else {
                        mdialog.show();
                    }

                    Observable.create(new Observable.OnSubscribe<Boolean>() {
                        @Override
                        public void call(Subscriber<? super Boolean> subscriber) {
                            subscriber.onNext(getBitmap(savaPicUrl));
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean integer) {
                            mdialog.dismiss();
                            savaPicUrl = null;
                            if (integer) {
                                ToastUtil.showBottomtoast("保存成功");
                            } else {
                                ToastUtil.showBottomtoast("保存失败");
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Connection kept in a static field between opening and disconnecting in getBitmap.
     */
    private static HttpURLConnection urlConnection;

    /**
     * GETs the URL with 5 s connect and read timeouts; only status 200 with a decodable image
     * leads to savePic2Phone. Any other status, an undecodable body or an I/O error returns false,
     * and the connection is disconnected in every case.
     */
    public boolean getBitmap(String path) {
        boolean result = false;
        try {
            URL url = new URL(path);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setReadTimeout(5000);
            urlConnection.setConnectTimeout(5000);
            urlConnection.setRequestMethod("GET");
            if (urlConnection.getResponseCode() == 200) {
                // 请求成功
                InputStream inputStream = urlConnection.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (bitmap != null) {
                    result = savePic2Phone(bitmap);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return result;
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to <external storage>/dsh/<millis>.jpg, inserts that
     * file into the media store, asks for a scan and then deletes the whole dsh folder. The result
     * is false if either the write or the insert fails.
     */
    private boolean savePic2Phone(Bitmap result) {

        boolean ret = false;
        File appDir = new File(Environment.getExternalStorageDirectory(), "dsh");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String picName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, picName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            result.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            ret = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ret = false;
        } catch (IOException e) {
            e.printStackTrace();
            ret = false;
        }
        try {
            MediaStore.Images.Media.insertImage(getApplicationContext().getContentResolver(),
                    file.getAbsolutePath(), picName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ret = false;
        }
        getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        if (appDir.exists()) {
            deleteFile(appDir);
        }
        return ret;
    }

    /**
     * 递归删除文件夹
     *
     * @param delFile 要删除的文件或文件夹
     */
    public static void deleteFile(File delFile) {
        // Recursive delete: files go directly, empty or unreadable folders are deleted directly,
        // and other folders are emptied first. Example: dsh holding one jpg deletes the jpg and
        // then dsh.
        if (delFile.isFile()) {
            delFile.delete();
            return;
        }

        if (delFile.isDirectory()) {
            File[] files = delFile.listFiles();
            if (files == null || files.length == 0) {
                delFile.delete();
                return;
            }

            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
            delFile.delete();
        }
    }


    /**
     * Passes saved state to the share SDK so it can restore a share in progress if the activity is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * Cancels the animator, drops pending handler work (delayed share setters, reloads, pay
     * results) so nothing touches views after destroy, destroys the WebView and releases the share
     * SDK before unregistering from EventBus.
     */
    @Override
    protected void onDestroy() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (mHanderl != null) {
            mHanderl.removeCallbacksAndMessages(null);
        }
        if (alHandler != null) {
            alHandler.removeCallbacksAndMessages(null);
        }
        if (webview != null) {
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * When opened from a push ("fromPush"), leaving starts MainActivity for a signed-in user or
     * WelcomActivity otherwise, but only if that screen is not already alive.
     */
    @Override
    public void goBack() {
        if (getIntent().getBooleanExtra("fromPush",false)){
            if (AccountHelper.hasLogin()){
                if (!MainActivity.isAlived) {
                    Intent mintent = new Intent(X5WebviewActivity.this, MainActivity.class);
                    startActivity(mintent);
                }
            }else {
                if (!WelcomActivity.isAlived){
                    Intent mintent = new Intent(X5WebviewActivity.this, WelcomActivity.class);
                    startActivity(mintent);
                }
            }
        }
        super.goBack();
    }

    /**
     * The back key steps back through WebView history first and only leaves the screen when there
     * is none; it is always consumed. Other keys return false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (webview != null) {
                lastprosss = 0;
                if (webview.canGoBack()) {
                    webview.goBack(); //goBack()表示返回WebView的上一页面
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
     * WeChat pay result delivered through EventBus: 0 shows the success dialog and loads the order
     * page 5 s after confirmation, -1 failure, -2 cancelled; any result clears the payment guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayCodeEvent(final PayCode result) {
        if (isFinishing()) return;
        if (result != null) {
            this.loadweixin = false;
            switch (result.getPayCode()) {
                case 0:
                    WithdrawInfoDialog dialog = new WithdrawInfoDialog(X5WebviewActivity.this, R.layout.dialog_success);
                    dialog.show();
                    dialog.setCancelable(false);
                    dialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            dialog.cancel();
                            Dialog mdialog = LoadingDialog.show(X5WebviewActivity.this, true, "稍后跳转");
                            mdialog.setCancelable(false);
                            webview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mdialog.cancel();
                                    webview.loadUrl(orderdetailurl);
                                }
                            }, 5000);
                        }
                    });
                    break;
                case -1:
                    ToastUtil.showCentertoast("支付失败");
                    break;
                case -2:
                    ToastUtil.showCentertoast("用户取消支付");
                    break;

            }
        }
    }

    /**
     * Two-item map chooser with a custom animation; position 0 starts Baidu navigation and any
     * other position starts Gaode, both from start to end with the destination name.
     */
    public void showSelectDialog(LatLng start, LatLng end, String destionName) {
        new CircleDialog.Builder(this)
                .configDialog(new ConfigDialog() {
                    @Override
                    public void onConfig(DialogParams params) {
                        params.animStyle = R.style.dialogWindowAnim;
                    }
                })
                .setItems(items, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            MapUtils.startBaidu(getApplicationContext(), start, end, destionName);
                        } else {
                            MapUtils.startGaode(getApplicationContext(), start, end, destionName);
                        }
                    }
                })
                .setNegative("取消", null).show();
    }

    /**
     * Clears the payment guard on every return, so coming back from a payment app allows another
     * attempt, and restarts page timing when a page name is known.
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

    @Override
    public void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(webviewTitle)) {
            MobclickAgent.onPageEnd("网页" + "-" + webviewTitle);
        }

    }


    /**
     * Sends the sign-up request for a prize-question campaign. On success it marks the user as
     * signed up, relabels the button and offers to go to SendPhotoActivity with the campaign
     * description. Closing the dialog in any way shows the send button.
     */
    private void answerActivityApplay() {
        if (mdialog==null){
            mdialog = LoadingDialog.show(X5WebviewActivity.this);
        }else {
            mdialog.show();
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("activetyId", getIntent().getStringExtra("activetyId"));

        addSubscription(RetrofitProvider.getHomeService().PostActivetyApply(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<DeleteMomentResponse>>((BaseActivity) this, mdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", X5WebviewActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().result) {
                                WithdrawInfoDialog dialog = new WithdrawInfoDialog(X5WebviewActivity.this, R.layout.dialog_confirm);
                                dialog.show();
                                ((TextView) dialog.dialog.findViewById(R.id.content)).setText("已报名成功，前往发布回答");
                                dialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        dialog.cancel();
                                    }
                                });
                                dialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        dialog.cancel();
                                        Intent intent = new Intent(X5WebviewActivity.this, SendPhotoActivity.class);
                                        intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                                        intent.putExtra("lableId", "1");
                                        intent.putExtra("activity_desc", activityDescWhenTypeIsFour);
                                        startActivityForResult(intent, 2000);
                                    }
                                });
                                dialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        showSendBtn();
                                    }
                                });
                                myApplayStatus = 1;
                                bding.nextBtn.setText("已报名");
                            }
                        }

                    }
                }));
    }


    /**
     * Same sign-up flow for a collect-likes campaign, except SendPhotoActivity is opened without
     * the campaign description.
     */
    private void activityApplay() {
        if (mdialog==null){
            mdialog = LoadingDialog.show(X5WebviewActivity.this);
        }else {
            mdialog.show();
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("activetyId", getIntent().getStringExtra("activetyId"));

        addSubscription(RetrofitProvider.getHomeService().PostActivetyApply(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<DeleteMomentResponse>>((BaseActivity) this, mdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", X5WebviewActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().result) {
                                WithdrawInfoDialog dialog = new WithdrawInfoDialog(X5WebviewActivity.this, R.layout.dialog_confirm);
                                dialog.show();
                                ((TextView) dialog.dialog.findViewById(R.id.content)).setText("已报名成功，前往发布动态");
                                dialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        dialog.cancel();

                                    }
                                });
                                dialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View v) {
                                        dialog.cancel();
                                        Intent intent = new Intent(X5WebviewActivity.this, SendPhotoActivity.class);
                                        intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                                        intent.putExtra("lableId", "1");
                                        startActivityForResult(intent, 2000);
                                    }
                                });
                                dialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        showSendBtn();
                                    }
                                });
                                myApplayStatus = 1;
                                bding.nextBtn.setText("已报名");
                            }
                        }

                    }
                }));
    }


    /**
     * Loads the campaign by id and overwrites status, type and title with server data, then
     * repeats the label switch from init so the button matches the server.
     */
    private void GetActivetyDetail() {
        addSubscription(RetrofitProvider.getHomeService().GetActivetyDetail(getIntent().getStringExtra("activetyId")).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BaseActivity.EasyObserver<Response<SunshineModuleResponse.ActivityItem>>(this, mdialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", X5WebviewActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<SunshineModuleResponse.ActivityItem> response) {
                        if (handleResponseAndShowError(response)) {
                            SunshineModuleResponse.ActivityItem item = response.getData();
                            myApplayStatus = item.myApplyStatus;
                            activetyType = item.type;
                            myActivityStatus = item.status;
                            setTitle(item.name);
                            switch (activetyType) {
                                case 1:       //集赞
                                    if (myActivityStatus == 2) {
                                        bding.nextBtn.setText("活动已结束");
                                    } else {
                                        if (myApplayStatus == 0) {
                                            bding.nextBtn.setText("开始集赞");
                                        } else {
                                            bding.nextBtn.setText("已报名");
                                            showSendBtn();
                                        }
                                    }
                                    break;
                                case 2:      //故事会

                                    if (myActivityStatus == 2) {
                                        bding.nextBtn.setText("活动已结束");
                                    } else {
                                        bding.nextBtn.setText("我要回答");
                                    }
                                    break;
                                case 3://比拼

                                    if (myActivityStatus == 2) {
                                        bding.nextBtn.setText("活动已结束");
                                    } else {
                                        bding.nextBtn.setText("下一步");
                                        bding.nextBtn.setEnabled(false);
                                        bding.tvRule.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case 4://有奖提问

                                    if (myActivityStatus == 2) {
                                        bding.nextBtn.setText("活动已结束");
                                    } else {
                                        if (myApplayStatus == 0) {
                                            bding.nextBtn.setText("我要回答");
                                        } else {
                                            bding.nextBtn.setText("已报名");
                                            showSendBtn();
                                        }
                                    }
                                    activityDescWhenTypeIsFour = item.desc;
                                    break;
                            }
                        }
                    }
                }));

    }

    /**
     * Called directly from init and by EventBus. A count of 0, or a null event, hides the badge;
     * any other count sets the text and shows the badge only when the cart icon itself is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderNumberEvent(final OrderNumber result) {
        if (isFinishing()) return;
        if (result != null) {
            if (result.number == 0) {
                bding.noticeNum.setVisibility(View.GONE);
            } else {
                if (bding.myImg.getVisibility() == View.VISIBLE) {
                    bding.noticeNum.setVisibility(View.VISIBLE);
                }
                bding.noticeNum.setText(result.number + "");
            }

        } else {
            bding.noticeNum.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the send icon, which opens SendPhotoActivity for result; the campaign description is
     * added only for type 4.
     */
    private void showSendBtn() {
        bding.sendImg.setVisibility(View.VISIBLE);
        bding.sendImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(X5WebviewActivity.this, SendPhotoActivity.class);
                intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                intent.putExtra("lableId", "1");
                if (activetyType == 4) {
                    intent.putExtra("activity_desc", activityDescWhenTypeIsFour);
                }
                startActivityForResult(intent, 2000);
            }
        });
    }
}
