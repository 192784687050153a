/*
 * Hosts the shop's web pages in a WebView and links them to native payment, cart-count, tab and
 * sharing features. initView sets up the WebView and its clients, registers a JavaScript bridge
 * named LanriRio_Android, and opens Config.SHOPPING_URL as a POST carrying the user's credentials.
 * Each page start sets bridgeTrusted from the page's host. The guarded bridge methods then either
 * return at once or start WeChat or Alipay payments, post EventBus events, or schedule a reload.
 * Payment results come back through alHandler (Alipay) or a PayCode event (WeChat). Both paths
 * clear the shared loadweixin busy flag and can open orderdetailurl after a success dialog.
 */
package com.lanririo.com.ui.shoppingPart;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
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
import com.lanririo.com.databinding.FragmentShoppingBinding;
import com.lanririo.com.service.retrofit.model.OrderNumber;
import com.lanririo.com.service.retrofit.model.PageTab;
import com.lanririo.com.service.retrofit.model.PayCode;
import com.lanririo.com.service.retrofit.model.PayResult;
import com.lanririo.com.service.retrofit.model.ShowTab;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.widgets.MyWebview;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity drives this fragment through the BaseFragment hooks initView, toConnect,
 * canGoback and bindLayout. The fragment also subscribes to EventBus while it exists.
 */
public class ShoppingFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Data binding for the layout, created in initView from the already inflated view. Every later
     * bding access assumes initView has run.
     */
    FragmentShoppingBinding bding;
    private String mParam1;
    private String mParam2;
    private TextView closePage;
    private MyWebview webview;
    private String urlParameter = "";
    private String username = "";
    private String token = "";
    /**
     * Holds the most recent page URL that is not a file: URL, so a refresh from the local error
     * page can return to the page that failed.
     */
    private String lastUrl = "";
    /**
     * Filled by the page's sharedesc element through getSharedesc and passed to
     * MainActivity.shareWeb when the share icon is tapped.
     */
    private String shareDescription = "";
    private ImageView rightImg;
    /**
     * Reset to 0 whenever a new load, refresh or back navigation begins.
     */
    private int lastprosss = 0;
    /**
     * Written on the UI thread in onPageStarted and read by bridge methods, which the WebView
     * calls on its own background thread, hence volatile. While false, every bridge method except
     * getSource and getSharedesc returns without acting.
     */
    private volatile boolean bridgeTrusted = true;

    /**
     * * 订单详情页
     */
    private String orderdetailurl = "";
    /**
     * Busy flag shared by the WeChat and Alipay paths so only one payment request runs at a time.
     * It is set when a request starts and cleared on a result, on a parameter or install failure,
     * and in onResume.
     */
    private boolean loadweixin = false;

    /**
     * Standard factory: the two strings travel in the argument Bundle and are read back into
     * mParam1 and mParam2 in initView.
     */
    public static ShoppingFragment newInstance(String param1, String param2) {
        ShoppingFragment fragment = new ShoppingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister at the end of onDestroy, so
        // onPayCodeEvent receives PayCode events for the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    /**
     * Called once the layout view exists: it binds views, wires the buttons and refresh gesture,
     * then configures the WebView and loads the shop. Everything from the WebView assignment
     * onward sits in one try block, so a failure there shows the load-error toast instead of
     * crashing.
     */
    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        bding = DataBindingUtil.bind(getView());
        // Back arrow: from the checkout page (SHOPPING_URL plus "&a=checkout") it re-posts the
        // shop root with fresh credentials instead of stepping back into history; on other pages
        // it goes back only if history exists. canGoback uses the same rule.
        getView().findViewById(R.id.back).setOnClickListener(v -> {
            if (webview != null) {
                lastprosss = 0;
                if (!TextUtils.isEmpty(webview.getUrl()) && webview.getUrl().equals(Config.SHOPPING_URL + "&a=checkout")) {
                    webview.postUrl(Config.SHOPPING_URL, getParmeter().getBytes());
                } else {
                    if (webview.canGoBack()) {
                        webview.goBack();
                    }
                }
            }
        });
        rightImg = (ImageView) getView().findViewById(R.id.right_img);
        closePage = (TextView) getView().findViewById(R.id.close_page);
        // Close re-posts the shop root with credentials, which leaves whatever page was open.
        // OnDoubleClickListener routes only non-repeated taps to onNoDoubleClick.
        closePage.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                webview.postUrl(Config.SHOPPING_URL, getParmeter().getBytes());
            }
        });
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // A pull-to-refresh runs the same reload logic as toConnect. The spinner is stopped later
        // in onProgressChanged or onPageFinished.
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                toConnect();
            }
        });


        rightImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Sharing is delegated only when the host is MainActivity. The title shown in the
                // bar and the description read from the page are passed along.
                if (null != getActivity() && getActivity() instanceof MainActivity) {

                    ((MainActivity) getActivity()).shareWeb(webview.getUrl(),
                            bding.baseTitle.getText().toString(), shareDescription);
                }
            }
        });

        //webview的配置开始
        try {
            webview = bding.webviewContnet;
            WebSettings mWebSettings = webview.getSettings();
            // JavaScript is enabled because the page calls the native bridge and onPageFinished
            // injects javascript: URLs. File access is turned off.
            mWebSettings.setDomStorageEnabled(false);
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setDefaultTextEncodingName("utf-8");

            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            mWebSettings.setAllowFileAccess(false);
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
            // MIXED_CONTENT_COMPATIBILITY_MODE only exists from API 21, hence the version check.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {// 混合模式
                mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            }
            mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Appends ";lanririo_android" to the default agent so the web side can tell it is
            // running inside this app.
            mWebSettings.setUserAgentString(mWebSettings.getUserAgentString() + ";lanririo_android");
            mWebSettings.setBlockNetworkImage(false);
            webview.setVerticalScrollBarEnabled(false);

            webview.setHorizontalScrollBarEnabled(false);
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // At 100 % the refresh spinner and progress bar are hidden. onPageFinished
                    // does the same, so whichever callback fires first clears them.
                    if (newProgress == 100) {
                        bding.refresh.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                        // 网页加载完成
                    }

                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // Titles that start with "http" or "www" (compared in lower case) are blanked,
                    // so a URL-like title never appears in the bar. The original casing is kept
                    // for titles that are shown.
                    String titlet = TextUtils.isEmpty(title) ? "" : title.toLowerCase();
                    if (!TextUtils.isEmpty(titlet)) {
                        if (titlet.startsWith("http") || titlet.startsWith("www")) {
                            bding.baseTitle.setText("");
                        } else {
                            bding.baseTitle.setText(title);
                        }
                    } else {
                        bding.baseTitle.setText("");
                    }
                }
            });
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                    super.onReceivedError(view, errorCode, description, failingUrl);

                    // Lower-casing lets the checks below match regardless of how the error text is
                    // capitalised.
                    description = description.toLowerCase();
                    // -2 and -6 are WebViewClient's host-lookup and connect error codes. These, or
                    // a description naming a failed, dropped, timed-out or unresolved connection,
                    // replace the page with the bundled error.html. Other errors leave the page as
                    // it is.
                    if (errorCode == -2 || errorCode == -6 || description.contains("connection_failed") || description.contains("disconnected") || description.contains("timed_out") || description.contains("not_resolved")) {
                        view.loadUrl("file:///android_asset/error.html");
                    }


                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                                WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        // Only a status 500 on the main document triggers the error page; failing
                        // sub-resources and other statuses are ignored. isForMainFrame needs API
                        // 21, hence the check.
                        if (request.isForMainFrame() && errorResponse.getStatusCode() == 500) {
                            view.loadUrl("file:///android_asset/error.html");
                        }

                    }

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every navigation is consumed (returns true). Non-http(s) schemes are only
                    // logged and not opened, while http and https URLs are loaded explicitly in
                    // this same WebView. The scheme check ignores case.
                    if (!url.toLowerCase().startsWith("http:") && !url.toLowerCase().startsWith("https:")) {
                        LogUtils.loge("shouldOverrideUrlLoading", url);
                        return true;
                    } else {
                        webview.loadUrl(url);
                        return true;
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    super.onPageStarted(view, url, favicon);
                    // Recomputed at every page start. file: pages, such as the local error page,
                    // and pages whose host matches the shop's host enable the bridge; any other
                    // host disables it until the next page start.
                    bridgeTrusted = url.startsWith("file:") || isTrustedUrl(url);

                    // file: URLs are not stored, so lastUrl keeps pointing at the real page behind
                    // the error page.
                    if (!url.startsWith("file:")) {
                        lastUrl = url;
                    }
                    LogUtils.loge("urlonPageStarted", url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Asks the page to report the innerHTML of its first share and sharedesc
                    // elements, or an empty string when the element is absent, through getSource
                    // and getSharedesc. This drives the share icon and the share text.
                    view.loadUrl("javascript:window.LanriRio_Android.getSource(document.getElementsByTagName('share').length>0?document.getElementsByTagName('share')[0].innerHTML:'');");
                    view.loadUrl("javascript:window.LanriRio_Android.getSharedesc(document.getElementsByTagName('sharedesc').length>0?document.getElementsByTagName('sharedesc')[0].innerHTML:'');");
                    super.onPageFinished(view, url);

                    if (!url.startsWith("file:")) {
                        lastUrl = url;
                    }
                    LogUtils.loge("onPageFinished", url);
                    //下面是完成加载后的操作
                    if (url.equals(Config.SHOPPING_URL)) {
                        CookieManager cookieManager = CookieManager.getInstance();
                        String cookieStr = cookieManager.getCookie(url);
                        LogUtils.loge("webtag", "Cookies synced");
                        synCookies(url, cookieStr);
                    }
                    // Final progress state: bar at 100 and hidden, spinner off. The title is then
                    // reapplied with the same URL-blanking rule as onReceivedTitle.
                    bding.setLoadprogress(100);
                    bding.setNoshowProgressBar(true);
                    bding.refresh.setRefreshing(false);
                    lastprosss = 0;
                    String titlet = TextUtils.isEmpty(view.getTitle()) ? "" : view.getTitle().toLowerCase();
                    if (!TextUtils.isEmpty(titlet)) {
                        if (titlet.startsWith("http") || titlet.startsWith("www")) {
                            bding.baseTitle.setText("");
                        } else {
                            bding.baseTitle.setText(view.getTitle());
                        }
                    } else {
                        bding.baseTitle.setText("");
                    }
                }
            });
            // Callback supplied to MyWebview. Based on where the user is, it decides whether the
            // bottom tabs and the back and close controls should show.
            webview.setDf(new MyWebview.PlayFinish() {
                @Override
                public void After() {

                    // At the shop root (or before any real page has loaded) it posts ShowTab(1),
                    // hides back and close, and clears history so back cannot leave the root.
                    if (TextUtils.isEmpty(lastUrl) || lastUrl.equals(Config.SHOPPING_URL)) {
                        EventBus.getDefault().post(new ShowTab(1));
                        bding.baseIconBack.setVisibility(View.INVISIBLE);
                        closePage.setVisibility(View.GONE);
                        webview.clearHistory();
                    } else {
                        // On a deeper page it posts ShowTab(0) and shows the controls only when
                        // there is history to go back to; otherwise it behaves as at the root.
                        if (webview.canGoBack()) {
                            EventBus.getDefault().post(new ShowTab(0));
                            bding.baseIconBack.setVisibility(View.VISIBLE);
                            closePage.setVisibility(View.VISIBLE);
                        } else {
                            EventBus.getDefault().post(new ShowTab(1));
                            bding.baseIconBack.setVisibility(View.INVISIBLE);
                            closePage.setVisibility(View.GONE);
                        }

                    }
                }
            });
            // The bridge name must match window.LanriRio_Android used by the injected scripts and
            // the web pages.
            webview.addJavascriptInterface(new JavaScriptShopping(getActivity()), "LanriRio_Android");
            // The first load is a POST whose body is the form-encoded username and password built
            // by getParmeter, for example "username=ab+c&password=42".
            webview.postUrl(Config.SHOPPING_URL, getParmeter().getBytes());
        } catch (Exception e) {
            ToastUtil.showCentertoast("加载错误");

        }
//webview的配置完成

    }

    @Override
    public void toConnect() {
        super.toConnect();
        if (webview != null) {
            lastprosss = 0;
            bding.setLoadprogress(0);
            // When the base type is 1000 it re-posts the shop root and then resets the base type
            // to 0, so the next call takes the normal branch.
            if (getBaseType() == 1000) {
                webview.postUrl(Config.SHOPPING_URL, getParmeter().getBytes());
                setBaseType(0);

            } else {
                // With no page yet, or already at the root, it re-posts with credentials, because
                // the root needs the POST body.
                if (TextUtils.isEmpty(webview.getUrl()) || webview.getUrl().equals(Config.SHOPPING_URL)) {
                    webview.postUrl(Config.SHOPPING_URL, getParmeter().getBytes());

                } else {
                    // On the local error page it reloads lastUrl, the page that failed; any other
                    // page is reloaded by its own URL as a plain GET.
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
     * Created with no explicit Looper, so it runs messages on the thread that created the
     * fragment. Bridge callbacks use it to move work off the WebView's background thread. what 0
     * animates the progress bar from arg1 to arg2, and what 1 reloads.
     */
    Handler mHanderl = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showPross(msg.arg1, msg.arg2);
                    break;
                case 1:

                    toConnect();
                    break;
                default:

                    break;
            }
        }

    };

    ValueAnimator valueAnimator;

    /**
     * Animates the progress bar only for jumps larger than 4 points, cancelling any running
     * animation first. Smaller steps leave the bar where it is.
     */
    private void showPross(int lastN, int nowN) {

        int xiabojishu = nowN - lastN;
        if (xiabojishu > 4) {
            if (null != valueAnimator) {
                valueAnimator.cancel();
            }
            valueAnimator = ValueAnimator.ofInt(lastN, nowN);
            // Larger jumps get longer animations. For example, from 10 to 35 the difference is 25,
            // which falls in the ≤30 bucket, so 850 ms; a jump above 50 takes 1250 ms.
            if (xiabojishu <= 10) {
                valueAnimator.setDuration(600);
            } else if (xiabojishu <= 20) {
                valueAnimator.setDuration(750);
            } else if (xiabojishu <= 30) {
                valueAnimator.setDuration(850);
            } else if (xiabojishu <= 40) {
                valueAnimator.setDuration(950);
            } else if (xiabojishu <= 50) {
                valueAnimator.setDuration(1050);
            } else {
                valueAnimator.setDuration(1250);
            }
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    bding.setLoadprogress(((Integer) animator.getAnimatedValue()));
                    float fraction = animator.getAnimatedFraction();
                }
            });
            valueAnimator.start();
        }
    }

/****************************************************************************************/

    public class JavaScriptShopping {
        /**
         * Context passed at construction, here the host activity as it was in initView.
         */
        public Context mContxt;

        public JavaScriptShopping(Context mContxt) {
            this.mContxt = mContxt;
        }

        /**
         * 前端点击微信支付
         */
        @JavascriptInterface
        public void payByWeixin(final String data) {
            // Called from page JavaScript with WeChat prepay fields as a JSON string. Blocked
            // while the current page is not on the shop host or a file: page.
            if (!bridgeTrusted) {
                return;
            }
            // Ignored while another payment is in progress. The flag stays set until
            // onPayCodeEvent, onResume or a failure path below clears it.
            if (!loadweixin) {
                LogUtils.loge("payByWeixin", data);
                loadweixin = true;
                ToastUtil.showCentertoast("调起微信中...");
                JSONObject jo = null;
                try {
                    jo = new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Invalid JSON leaves jo null and ends in the "参数错误" (parameter error) toast with
                // the busy flag cleared.
                if (null != jo) {

                    // An appid in the JSON overwrites the static Config.APP_ID_WEIXIN, which the
                    // API registration and the PayReq below then use.
                    Config.APP_ID_WEIXIN = jo.optString("appid", Config.APP_ID_WEIXIN);
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
                    msgApi.registerApp(Config.APP_ID_WEIXIN);
                    // Without the WeChat app the request is dropped and the busy flag is cleared,
                    // so the user can retry after installing it.
                    if (!msgApi.isWXAppInstalled()) {
                        ToastUtil.showCentertoast("请安装微信客户端后再进行支付");
                        loadweixin = false;
                        return;
                    }

                    PayReq request = new PayReq();
                    request.appId = Config.APP_ID_WEIXIN;
                    request.partnerId = jo.optString("partnerid");
                    request.prepayId = jo.optString("prepayid");
                    request.nonceStr = jo.optString("noncestr");
                    request.timeStamp = jo.optString("timestamp");
                    request.packageValue = jo.optString("package");
                    request.sign = jo.optString("sign");
                    request.extData = "app data";
                    // Saved before sending, so the success dialog in onPayCodeEvent knows which
                    // order page to open. The payment result comes back later as a PayCode event.
                    orderdetailurl = jo.optString("orderdetailurl");
                    msgApi.sendReq(request);
                } else {
                    ToastUtil.showCentertoast("参数错误");
                    loadweixin = false;
                }
            }
        }

        /**
         * Page-called entry for Alipay. It applies the same host check as the other bridge
         * methods, then defers everything to alipay.
         */
        @JavascriptInterface
        public void payByAli(final String data) {
            if (!bridgeTrusted) {
                return;
            }
            alipay(data);
        }

        /**
         * 购物车数量
         */
        @JavascriptInterface
        public void changeOrderNumber(int n) {
            // Stores the cart count on the app-wide user object and broadcasts it as an
            // OrderNumber event for other screens.
            if (!bridgeTrusted) {
                return;
            }

            MyApplication.getContext().mUser.setShoppingNum(n);
            EventBus.getDefault().post(new OrderNumber(n));
        }

        /**
         * 切换底部tab
         */
        @JavascriptInterface
        public void changeTab(int i) {
            // Posts the requested tab index as a PageTab event; the subscriber decides what the
            // index selects.
            if (!bridgeTrusted) {
                return;
            }
            EventBus.getDefault().post(new PageTab(i));
        }

        /**
         * 重新加载
         */
        @JavascriptInterface
        public void load() {
            if (!bridgeTrusted) {
                return;
            }
            // Posts the reload to mHanderl instead of calling toConnect directly, because bridge
            // methods run off the UI thread.
            mHanderl.sendEmptyMessage(1);
        }

        /**
         * Not host-guarded: fed by the script injected in onPageFinished on every page. The share
         * icon shows only when the page's share element contains exactly "1".
         */
        @JavascriptInterface
        public void getSource(final String html) {
            // Both branches post to mHanderl with a 50 ms delay, because view visibility must
            // change on the handler's thread rather than the bridge thread.
            if (!TextUtils.isEmpty(html)) {
                // 控制分享按钮显示
                mHanderl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (html.equals("1")) {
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
                        rightImg.setVisibility(View.GONE);
                    }
                }, 50);
            }
        }

        /**
         * Also unguarded and fed by onPageFinished. It sets shareDescription directly from the
         * bridge thread; an empty or null argument clears it.
         */
        @JavascriptInterface
        public void getSharedesc(final String sharedesc) {
            if (!TextUtils.isEmpty(sharedesc)) {
                shareDescription = sharedesc;
            } else {
                shareDescription = "";
            }
        }

    }

    /**
     * Rebuilds the POST body from the current user on every call, so a login change is picked up
     * on the next root load. Both values are URL-encoded as UTF-8.
     */
    private String getParmeter() {

        token = MyApplication.getContext().mUser.getUserId();
        token = token == null ? "" : token;
        // When the user code is empty, the fixed value "80000015" is sent as the username. A null
        // user id becomes an empty password.
        username = TextUtils.isEmpty(MyApplication.getContext().mUser.getUserCode()) ? "80000015" : MyApplication.getContext().mUser.getUserCode();


        try {
            // If encoding fails, urlParameter keeps the value from the previous call, which is ""
            // on the first call.
            urlParameter = "username=" + URLEncoder.encode(username, "utf-8") + "&password=" + URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e1) {
        }
        LogUtils.loge("username——token", username);
        return urlParameter;
    }

    /**
     * Compares hosts case-insensitively, so "Shop.Example" matches "shop.example". URLs without a
     * host, such as about: or javascript: URLs, give false.
     */
    private static boolean isTrustedUrl(String url) {
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(Config.SHOPPING_URL).getHost());
    }

    /**
     * Back-key hook. It returns false when the WebView handled the back action, either by
     * returning from checkout to the root or by stepping back in history. Only when neither
     * applies does it defer to BaseFragment.
     */
    @Override
    public boolean canGoback() {
        if (webview != null) {
            lastprosss = 0;
            if (!TextUtils.isEmpty(webview.getUrl()) && webview.getUrl().equals(Config.SHOPPING_URL + "&a=checkout")) {
                webview.postUrl(Config.SHOPPING_URL, getParmeter().getBytes());
                return false;
            } else {
                if (webview.canGoBack()) {
                    webview.goBack();

                    return false;
                }
            }
        }
        return super.canGoback();
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_shopping;
    }

    /**
     * 功能描述：同步网页和APP的Cookie
     */
    public void synCookies(String url, String cookies) {
        // createInstance must come before CookieSyncManager.getInstance, which the pre-21 branch
        // calls. On API 21 and later, flush writes the cookies to persistent storage instead.
        CookieSyncManager.createInstance(MyApplication.getContext());

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookies);
        if (android.os.Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * Cancels the progress animation so its listener stops touching bding. The WebView is then
     * destroyed and set to null, so the null checks in toConnect, the back handlers and canGoback
     * skip it afterwards.
     */
    @Override
    public void onDestroy() {
        if (null != valueAnimator) {
            valueAnimator.cancel();
        }
        if (webview != null) {
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*****************************/
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Receives the Alipay result that the pay thread sends with what SDK_PAY_FLAG. Because it runs
     * on the handler's thread, it can show dialogs and toasts.
     */
    private Handler alHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Any Alipay result, success or not, releases the busy flag so a new payment
                    // can start.
                    loadweixin = false;
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success, a non-cancellable dialog appears. Its confirm button opens a
                        // "稍后跳转" (redirecting shortly) loading dialog, then loads orderdetailurl
                        // 5000 ms later.
                        final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(getActivity(), R.layout.dialog_success);
                        withdrawInfoDialog.show();
                        withdrawInfoDialog.setCancelable(false);
                        withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                withdrawInfoDialog.cancel();
                                final Dialog ldialog = LoadingDialog.show(getActivity(), true, "稍后跳转");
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

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // Status 8000 shows "payment result being confirmed", 6001 shows "user
                        // cancelled payment", and any other status shows "payment failed".
                        ToastUtil.showCentertoast("支付结果确认中");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showCentertoast("用户取消支付");
                    } else {
                        ToastUtil.showCentertoast("支付失败");
                    }
                    break;
                }
            }
        }

    };

    /**
     * Delivered on the main thread. It handles the WeChat payment outcome as a PayCode event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayCodeEvent(PayCode data) {
        // Ignored when the fragment is detached or hidden; in that case loadweixin stays set until
        // onResume clears it.
        if (isAdded() && !isHidden() && null != data) {
            loadweixin = false;
            // Code 0 shows the same success dialog and delayed order-page load as Alipay's 9000.
            // -1 reports failure, -2 reports cancellation, and other codes are ignored.
            switch (data.getPayCode()) {
                case 0:
                    final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(getActivity(), R.layout.dialog_success);
                    withdrawInfoDialog.show();
                    withdrawInfoDialog.setCancelable(false);
                    withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            withdrawInfoDialog.cancel();
                            final Dialog ldialog = LoadingDialog.show(getActivity(), true, "稍后跳转");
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
                case -2:
                    ToastUtil.showCentertoast("用户取消支付");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Turns the page's JSON into an Alipay order string and pays on a worker thread. It shares the
     * loadweixin busy flag with the WeChat path.
     */
    public void alipay(final String data) {
        if (!loadweixin) {
            LogUtils.loge("alipay", data);
            loadweixin = true;
            JSONObject json = null;
            try {
                json = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (null != json) {
                // orderdetailurl is taken out of the order data: it is kept for the success
                // redirect and skipped when building the order string below.
                orderdetailurl = json.optString("orderdetailurl");
                StringBuilder builder = new StringBuilder("");
                // Each other key becomes "key=value&", in the order json.keys() returns them. For
                // example, {"a":"1","orderdetailurl":"u","b":"2"} gives "a=1&b=2&" before
                // trimming.
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    if (!key.equals("orderdetailurl")) {
                        builder.append(key + "=" + json.optString(key));
                        builder.append("&");
                    }
                }
                // Drops the trailing '&' from the built string, so "a=1&b=2&" becomes "a=1&b=2".
                final StringBuilder orderinfo = new StringBuilder(builder.substring(0, builder.length() - 1));
                // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. The
                // raw result string is handed to alHandler for parsing and display.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        LogUtils.loge("oderInfo", orderinfo.toString());
                        String result = alipay.pay(orderinfo.toString(), true);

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

    @Override
    public void onResume() {
        super.onResume();
        // Clears the busy flag whenever the page returns to the front, so a payment app closed
        // without a result does not block later payments.
        loadweixin = false;
        // Umeng page timing: onPageStart here is paired with onPageEnd in onPause, under the same
        // page name "购物车" (shopping cart).
        MobclickAgent.onPageStart("购物车");  //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("购物车");
    }
}
