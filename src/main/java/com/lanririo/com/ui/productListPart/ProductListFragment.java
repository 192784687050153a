/*
 * Hosts a web view that shows the product list page and the pages reached from it, and keeps the
 * header, progress bar and share button in step with what the page reports. initView configures
 * the view, registers the script bridge and opens the list by POSTing form-encoded user
 * credentials; toConnect, pull-to-refresh and the bridge's load call reload it. After every page
 * finishes, injected script hands the page's share flag and description back through the bridge,
 * which posts view changes to mHanderl on the main thread. The lastUrl field remembers the last
 * real page so a reload can leave the bundled error page. initView must run before the other
 * methods, which check the web view for null.
 */
package com.lanririo.com.ui.productListPart;

import android.animation.ValueAnimator;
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

import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentProductListBinding;
import com.lanririo.com.service.retrofit.model.OrderNumber;
import com.lanririo.com.service.retrofit.model.PageTab;
import com.lanririo.com.service.retrofit.model.ShowTab;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.widgets.MyWebview;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Bound in initView; the web clients and the progress animator write progress, progress-bar
     * visibility and title through it.
     */
    FragmentProductListBinding bding;
    /**
     * At most one animator runs: the previous one is cancelled before a new one replaces it, and
     * again in onDestroy.
     */
    ValueAnimator valueAnimator;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    private MyWebview webview;
    /**
     * Holds the last form body built by getParmeter, which rebuilds it on every call.
     */
    private String urlParameter = "";
    private String username = "";
    private String token = "";
    /**
     * Last page URL that is not a file: URL, so it still points at the real page while the bundled
     * error page is shown.
     */
    private String lastUrl = "";
    private ImageView rightImg;
    private TextView closePage;
    /**
     * Written by the script bridge after each page load and read when the share button is tapped.
     */
    private String shareDescription = "";
    private List<String> mDatas = new ArrayList<>();
    private int lastprosss = 0;

    public ProductListFragment() {

    }

    /**
     * Stores both strings in the arguments bundle; initView reads them back when arguments are
     * present.
     */
    public static ProductListFragment newInstance(String param1, String param2) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_product_list;
    }

    /**
     * what 0 animates progress from arg1 to arg2 and what 1 reloads through toConnect; bridge
     * methods run off the main thread, so they post here before touching views.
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
            }
        }
    };

    /**
     * Animates only when end is more than 4 above start, with a longer duration for a wider gap:
     * for example 20 to 45 gives a gap of 25 and 850 ms, while 20 to 23 does nothing. Each frame
     * pushes the current integer into the binding's load progress.
     */
    private void showPross(int start, int end) {
        int gap = end - start;
        if (gap > 4) {
            // Cancelling first keeps two animators from writing competing progress values.
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            valueAnimator = ValueAnimator.ofInt(start, end);
            if (gap <= 10) {
                valueAnimator.setDuration(600);
            } else if (gap <= 20) {
                valueAnimator.setDuration(750);
            } else if (gap <= 30) {
                valueAnimator.setDuration(850);
            } else if (gap <= 40) {
                valueAnimator.setDuration(950);
            } else if (gap <= 50) {
                valueAnimator.setDuration(1050);
            } else {
                valueAnimator.setDuration(1250);
            }
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    //设置当前的进度拿到动画生成的当前进度的值，然后传给progress
                    int loadProgress = (int) animation.getAnimatedValue();
                    bding.setLoadprogress(loadProgress);
                    animation.getAnimatedFraction();
                }
            });
            valueAnimator.start();
        }
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Binds to the already inflated root view, so this needs getView to be non-null.
        bding = DataBindingUtil.bind(getView());

        // Steps back one entry in web history; on the first page the tap does nothing.
        getView().findViewById(R.id.base_icon_back).setOnClickListener(view -> {
            if (webview != null) {
                lastprosss = 0;
                if (webview.canGoBack()) {
                    webview.goBack();
                }
            }
        });
        rightImg = (ImageView) getView().findViewById(R.id.right_img);
        closePage = (TextView) getView().findViewById(R.id.close_page);
        // Returns to the list by POSTing the credentials again rather than walking back through
        // history.
        closePage.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                webview.postUrl(Config.PRODUCTLIST_URL, getParmeter().getBytes());
            }
        });
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // Pull-to-refresh reuses toConnect; the spinner stops when progress reaches 100 or the
        // page finishes.
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        // Shares the current URL, the title shown in the header and the description last captured
        // from the page's sharedesc tag.
        rightImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).shareWeb(webview.getUrl(), bding.baseTitle.getText().toString(), shareDescription);
                }
            }
        });
        // Any exception during setup only shows a centred toast, which may leave the web view
        // partly configured.
        try {
            webview = bding.webviewContnet;
            WebSettings settings = webview.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDefaultTextEncodingName("utf-8");
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // File access is off, but the error page comes from android_asset, which the web view
            // can still load.
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
            // Mixed content mode exists only from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // No cache, so every load and reload is fetched from the network.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Appends a marker to the default user agent so the server can recognise requests from
            // this app.
            settings.setUserAgentString(settings.getUserAgentString() + ";" + "lanririo_android");
            settings.setBlockNetworkImage(false);
            settings.setDomStorageEnabled(false);
            webview.setVerticalScrollBarEnabled(false);
            webview.setHorizontalScrollBarEnabled(false);
            webview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress == 100) {
                        bding.setNoshowProgressBar(true);
                        bding.refresh.setRefreshing(false);
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    String strtitle = TextUtils.isEmpty(title) ? "" : title.toLowerCase();
                    if (TextUtils.isEmpty(strtitle) || strtitle.startsWith("http") || strtitle.startsWith("www")) {
                        bding.baseTitle.setText("");
                    } else {
                        bding.baseTitle.setText(title);
                    }
                }
            });
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // Host lookup or connect failures, or a description containing one of these
                    // phrases, swap in the bundled error page. The description is lowercased first
                    // so the checks ignore case, and other errors leave the page alone.
                    String desc = description.toLowerCase();
                    if (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || desc.contains("connection_failed") || desc.contains("disconnected") || desc.contains("timed_out") || desc.contains("not_resolved")) {
                        view.loadUrl("file:///android_asset/error.html");
                    }
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    // getStatusCode and isForMainFrame need API 21. Only a main-frame 500 shows
                    // the error page, so failed images or scripts are ignored.
                    if (Build.VERSION.SDK_INT >= 21) {
                        int statusCode = errorResponse.getStatusCode();
                        if (statusCode == 500 && request.isForMainFrame()) {
                            view.loadUrl("file:///android_asset/error.html");
                        }
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // http and https links load in this same view, while any other scheme, such as
                    // "tel:123", is only logged. Returning true stops the web view from handling
                    // the URL itself.
                    if (url.toLowerCase().startsWith("http:") || url.toLowerCase().startsWith("https:")) {
                        webview.loadUrl(url);
                    } else {
                        LogUtils.loge("shouldOverrideUrlLoading", url);
                    }
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Skipping file: URLs keeps lastUrl on the real page behind the error page.
                    if (!url.startsWith("file:")) {
                        lastUrl = url;
                    }
                    LogUtils.loge("urlonPageStarted", url);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Each script passes the inner HTML of the first share or sharedesc element,
                    // or an empty string, to the bridge registered as LanriRio_Android.
                    view.loadUrl("javascript:window.LanriRio_Android.getSource(document.getElementsByTagName('share').length>0?document.getElementsByTagName('share')[0].innerHTML:'');");
                    view.loadUrl("javascript:window.LanriRio_Android.getSharedesc(document.getElementsByTagName('sharedesc').length>0?document.getElementsByTagName('sharedesc')[0].innerHTML:'');");
                    super.onPageFinished(view, url);
                    if (!url.startsWith("file:")) {
                        lastUrl = url;
                    }
                    LogUtils.loge("onPageFinished", url);
                    // Only an exact match with the list URL writes its cookies back, so the same
                    // address with a query string is skipped.
                    if (url.equals(Config.PRODUCTLIST_URL)) {
                        String CookieStr = CookieManager.getInstance().getCookie(url);
                        synCookies(url, CookieStr);
                    }
                    // Forces the finished state even if onProgressChanged never reported 100, and
                    // resets the progress marker.
                    bding.setLoadprogress(100);
                    bding.setNoshowProgressBar(true);
                    bding.refresh.setRefreshing(false);
                    lastprosss = 0;
                    String strtitle = TextUtils.isEmpty(view.getTitle()) ? "" : view.getTitle().toLowerCase();
                    if (TextUtils.isEmpty(strtitle) || strtitle.startsWith("http") || strtitle.startsWith("www")) {
                        bding.baseTitle.setText("");
                    } else {
                        bding.baseTitle.setText(view.getTitle());
                    }
                }
            });
            webview.setDf(new MyWebview.PlayFinish() {
                @Override
                public void After() {
                    // When nothing has loaded or the list page is current, posts ShowTab(1), hides
                    // the back and close controls and clears history so back cannot leave the
                    // list. On any other page, the controls appear and ShowTab(0) is posted only
                    // if there is history to go back to.
                    if (TextUtils.isEmpty(lastUrl) || lastUrl.equals(Config.PRODUCTLIST_URL)) {
                        EventBus.getDefault().post(new ShowTab(1));
                        bding.baseIconBack.setVisibility(View.INVISIBLE);
                        closePage.setVisibility(View.GONE);
                        webview.clearHistory();
                    } else {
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
            // Registered before the first POST so the scripts injected when the first page
            // finishes find the bridge.
            webview.addJavascriptInterface(new JavaScriptProduct(getActivity()), "LanriRio_Android");
            webview.postUrl(Config.PRODUCTLIST_URL, getParmeter().getBytes());
        } catch (Exception ex) {
            ToastUtil.showCentertoast("加载错误");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host context implements the interface.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    /**
     * Returns false after using the back press to step back in web history; otherwise the base
     * class decides.
     */
    @Override
    public boolean canGoback() {
        if (webview != null) {
            lastprosss = 0;
            if (webview.canGoBack()) {
                webview.goBack();
                return false;
            }
        }
        return super.canGoback();
    }

    /**
     * 同步一下cookie
     */
    public void synCookies(String url, String cookies) {
        // Old platforms need the sync manager created before getInstance().sync(); from API 21,
        // flush writes the cookies out instead.
        CookieSyncManager.createInstance(MyApplication.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, cookies);
        if (Build.VERSION.SDK_INT < 21)
            CookieSyncManager.getInstance().sync();
        else
            CookieManager.getInstance().flush();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page end here pairs with the page start in onResume under the same page name.
        MobclickAgent.onPageEnd("商品列表");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("商品列表");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops frames from writing to the binding after destroy; the web view is
        // nulled so toConnect and canGoback skip it.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (webview != null) {
            webview.removeAllViews();
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    @Override
    public void toConnect() {
        super.toConnect();
        if (webview != null) {
            lastprosss = 0;
            bding.setLoadprogress(0);
            if (getBaseType() == 1000) {
                webview.postUrl(Config.PRODUCTLIST_URL, getParmeter().getBytes());
                setBaseType(0);
            } else {
                if (TextUtils.isEmpty(webview.getUrl()) || webview.getUrl().equals(Config.PRODUCTLIST_URL)) {
                    webview.postUrl(Config.PRODUCTLIST_URL, getParmeter().getBytes());
                } else if (webview.getUrl().startsWith("file:")) {
                    webview.loadUrl(lastUrl);
                } else {
                    webview.loadUrl(webview.getUrl());
                }
            }
        }
    }

    /**
     * The user id is used as the password and the user code as the username, with a fixed fallback
     * code when it is empty. Both are URL-encoded as UTF-8 and joined as "username=…&password=…",
     * so the body is plain ASCII before getBytes.
     */
    private String getParmeter() {
        token = MyApplication.getContext().mUser.getUserId();
        token = TextUtils.isEmpty(token) ? "" : token;
        username = TextUtils.isEmpty(MyApplication.getContext().mUser.getUserCode()) ? "80000015" : MyApplication.getContext().mUser.getUserCode();
        try {
            urlParameter = "username=" + URLEncoder.encode(username, "utf-8") + "&" + "password=" + URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        LogUtils.loge("username——token", username);
        return urlParameter;
    }

    /**
     * Methods marked for the page are callable from its script under the LanriRio_Android name and
     * run on the web view's background thread.
     */
    public class JavaScriptProduct {
        Context mContxt;

        public JavaScriptProduct(Context c) {
            mContxt = c;
        }

        @JavascriptInterface
        public void load() {
            // Message 1 moves the reload onto the main thread through toConnect.
            mHanderl.sendEmptyMessage(1);
        }

        @JavascriptInterface
        public void changeTab(int index) {
            // Lets the page switch tabs by posting a PageTab event with the given index.
            EventBus.getDefault().post(new PageTab(index));
        }

        @JavascriptInterface
        public void changeOrderNumber(int num) {
            // Stores the cart count on the current user, then broadcasts it as an OrderNumber
            // event.
            MyApplication.getContext().mUser.setShoppingNum(num);
            EventBus.getDefault().post(new OrderNumber(num));

        }

        @JavascriptInterface
        public void getSource(final String html) {
            // After 50 ms on the main thread, "1" shows the share icon and any other value,
            // including empty, hides it.
            if (!TextUtils.isEmpty(html)) {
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

        @JavascriptInterface
        public void getSharedesc(final String description) {
            // Empty or null input clears the description so an old page's text is not shared.
            if (!TextUtils.isEmpty(description)) {
                shareDescription = description;
            } else {
                shareDescription = "";
            }
        }
    }

    /**
     * Captured in onAttach only when the host implements it, and released in onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
