/*
 * Shows the shop home page inside an X5WebView. initView binds the fragment's view, configures the
 * web view, installs a chrome client and a page client, and then POSTs a form built by getParmeter
 * to Config.SHOPPING_HOME_URL. The form carries the current user's code as username and the user
 * id as password. Network images stay blocked until loading reaches 100 percent. Connection
 * failures and HTTP 500 responses replace the page with a bundled error.html. The refresh layout
 * is disabled, and its listener calls toConnect, which is empty.
 */
package com.lanririo.com.ui.shoppingPart;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentShopBinding;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.widgets.X5WebView;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ShopFragment extends BaseFragment {
    FragmentShopBinding bding;
    private X5WebView webview;
    /**
     * Form body filled by getParmeter, together with username and token.
     */
    private String urlParameter = "";
    private String username = "";
    private String token = "";
    private String webUrl;
    private int pageCount = 0;
    private Dialog dialog;
    private String lastUrl = "";

    @Override
    public int bindLayout() {
        return R.layout.fragment_shop;
    }

    @Override
    public void initView() {
        // Binds the already-inflated root of the fragment, so this needs getView() to be non-null
        // when it runs.
        bding = DataBindingUtil.bind(getView());
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();

            }
        });
        bding.refresh.setEnabled(false);
        // Any exception during setup shows a toast and returns, leaving the page unloaded.
        try {
            //初始化webview
            webview = bding.webviewContnet;
            webview.getSettings().setDefaultTextEncodingName("utf-8");
            //设置在js中能够打开新窗口
            webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webview.getSettings().setJavaScriptEnabled(true);
            // File access is switched off in all three forms, while content: URLs stay allowed
            // below.
            webview.getSettings().setAllowFileAccess(false);
            webview.getSettings().setAllowFileAccessFromFileURLs(false);
            webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // Images stay blocked until onProgressChanged reaches 100.
            webview.getSettings().setBlockNetworkImage(true);
            // 是否允许使用内容协议 （就是使用 Content : 类型的 URL）
            webview.getSettings().setAllowContentAccess(true);
            // 是否支持缩放
            webview.getSettings().setSupportZoom(true);
            // 控制缩放
            webview.getSettings().setBuiltInZoomControls(true);
            // 是否启用缓存
            webview.getSettings().setAppCacheEnabled(true);
            // 是否开启DOM存储API功能
            webview.getSettings().setDomStorageEnabled(true);
            // 设置 应用缓存文件 最大值
            webview.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
            // 设置 应用缓存文件 路径
            webview.getSettings().setAppCachePath(getContext().getDir("appcache", 0).getPath());
            // 设置数据库路径
            webview.getSettings().setDatabasePath(getContext().getDir("databases", 0).getPath());
            //WebView是否显示缩放按钮
            webview.getSettings().setDisplayZoomControls(false);
            // 是否优先加载宽视图
            webview.getSettings().setUseWideViewPort(true);
            // 设置WebView的布局算法
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // 适应屏幕
            webview.getSettings().setLoadWithOverviewMode(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //https与http混合模式
                webview.getSettings().setMixedContentMode(0);
            }

            // Each load goes to the network even though the app cache is enabled above.
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            String customUserAgent = webview.getSettings().getUserAgentString();
            // The page sees the default agent string followed by ";lanririo_android".
            String ua = customUserAgent + ";lanririo_android";
            webview.getSettings().setUserAgentString(ua);
            webview.setVerticalScrollBarEnabled(false);
            webview.setHorizontalScrollBarEnabled(false);
            WebChromeClient chromeClient = new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView webView, int i) {
                    VdsAgent.onProgressChangedStart(webView, i);
                    // At 100 percent the image block is lifted, the progress bar is hidden and the
                    // refresh spinner is stopped.
                    if (i == 100) {
                        webview.getSettings().setBlockNetworkImage(false);
                        bding.setNoshowProgressBar(true);
                        bding.refresh.setRefreshing(false);
                    }
                    VdsAgent.onProgressChangedEnd(webView, i);
                }

                @Override
                public void onReceivedTitle(WebView webView, String s) {
                    super.onReceivedTitle(webView, s);
                }
            };
            webview.setWebChromeClient(chromeClient);
            VdsAgent.setWebChromeClient(webview, chromeClient);
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // The description is lowercased so the text matches do not depend on case.
                    // Connect and host-lookup codes, or the listed failure words, swap in the
                    // local error page; any other error keeps the default handling.
                    description = description.toLowerCase();
                    if(errorCode == WebViewClient.ERROR_CONNECT
                            || errorCode == WebViewClient.ERROR_HOST_LOOKUP
                            || description.contains("connection_failed")
                            || description.contains("disconnected")
                            || description.contains("timed_out")
                            || description.contains("not_resolved")) {
                        view.loadUrl("file:///android_asset/error.html");
                        VdsAgent.loadUrl(view, "file:///android_asset/error.html");
                    }
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                                WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    // Only status 500 on API 21 or later loads the error page; other HTTP errors
                    // are left as they are.
                    if (Build.VERSION.SDK_INT >= 21
                            && errorResponse.getStatusCode() == 500) {
                        view.loadUrl("file:///android_asset/error.html");
                        VdsAgent.loadUrl(view, "file:///android_asset/error.html");
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // http and https links are loaded in this view. tel: links open the dialer in
                    // a new task and are consumed. Every other scheme is logged and consumed
                    // without loading.
                    if (url.toLowerCase().startsWith("http:") || url.toLowerCase().startsWith("https:")) {
                        webview.loadUrl(url);
                        VdsAgent.loadUrl(webview, url);
                        return false;
                    } else if  (url.toLowerCase().startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    } else {
                        LogUtils.loge("shouldOverrideUrlLoading", url);
                        return true;
                    }
                }

                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                    super.onPageStarted(webView, s, bitmap);

                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    // Finishing a page also marks progress as full and hides the bar, as
                    // onProgressChanged does at 100.
                    bding.setProgress(100);
                    bding.setNoshowProgressBar(true);
                    bding.refresh.setRefreshing(false);
                    LogUtils.loge("onPageFinished", s);

                }
            });
            webUrl = Config.SHOPPING_HOME_URL;
            // The URL-encoded form is ASCII, so the platform default charset used by getBytes()
            // gives the same bytes.
            webview.postUrl(webUrl, getParmeter().getBytes());
        } catch (Exception e) {
            ToastUtil.showCentertoast("加载错误");
            return;
        }
    }

    private String getParmeter() {
        // The user id is sent as the password, with null turned into "". An empty user code falls
        // back to a fixed code.
        token = MyApplication.getContext().mUser.getUserId();
        token = token == null ? "" : token;
        username = TextUtils.isEmpty(MyApplication.getContext().mUser.getUserCode()) ?
                "80000015" :
                MyApplication
                        .getContext().mUser.getUserCode();
        // Both values are URL-encoded as UTF-8. If the encoding were unsupported, urlParameter
        // would keep its previous value, "" on the first call.
        try {
            urlParameter = "username=" + URLEncoder.encode(username, "utf-8") +
                    "&password=" + URLEncoder.encode(token,
                    "utf-8");
        } catch (UnsupportedEncodingException e) {

        }
        // Only the username is logged, not the password value.
        LogUtils.loge("username", username);
        return urlParameter;
    }

    @Override
    public void toConnect() {

    }
}
