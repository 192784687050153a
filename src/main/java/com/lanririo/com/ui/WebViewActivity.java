/*
 * Shows a web page in a Tencent X5 WebView under a title bar. The URL and title come from the
 * "web_url" and "title" intent extras, and all settings are applied in onCreate before loadUrl.
 * Network images stay blocked until onPageFinished lifts the block, and the user agent carries an
 * app marker. The close button finishes the activity through OnDoubleClickListener, and the
 * WebView is destroyed in onDestroy.
 */
package com.lanririo.com.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewActivity extends Activity {
    private static final String TAG = "WebViewActivity";
    private WebView webview;
    /**
     * Both fields start empty, but getStringExtra overwrites them and returns null when an extra
     * is absent.
     */
    private String webUrl = "", title = "";
    private TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        webview = findViewById(R.id.webview_contnet);
        tvTitle = findViewById(R.id.base_title);
        findViewById(R.id.close_page).setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        webUrl = getIntent().getStringExtra("web_url");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        Log.e(TAG, "onCreate: " + webUrl);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        //设置webview的一些属性
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setJavaScriptEnabled(true);//设置运行JS
        // Pages get no file access and no cross-origin access from file URLs, while content access
        // is left on below.
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Images fetched over the network are blocked until the page has finished loading.
        webview.getSettings().setBlockNetworkImage(true);
        webview.getSettings().setAllowContentAccess(true);
        //设置支持缩放
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        //设置可以加载缓存
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // The app cache has no practical size limit, and both the cache and the databases live in
        // private app directories that getDir creates if needed.
        webview.getSettings().setAppCacheMaxSize(Long.MAX_VALUE);
        webview.getSettings().setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webview.getSettings().setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        //设置默认不显示缩放按钮
        webview.getSettings().setDisplayZoomControls(false);
        //设置加载页面自适应
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        // Mixed-content modes exist only from Lollipop on; compatibility mode lets a secure page
        // load some insecure content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置不使用缓存，只从网络获取数据.
        webview.getSettings().setCacheMode(2);
        // Appending ";lanririo_android" lets served pages recognise this app, e.g.
        // "...Mobile Safari/537.36;lanririo_android".
        String userAgent = webview.getSettings().getUserAgentString();
        webview.getSettings().setUserAgentString(userAgent + ";" + "lanririo_android");
        //隐藏滚动条
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);

        // This lifts the image block set earlier, so network images load only after the page has
        // finished loading.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setBlockNetworkImage(false);
            }
        });//避免跳转外链
        //加载页面
        webview.loadUrl(webUrl);
        // VdsAgent is told about the same URL right after loading starts.
        VdsAgent.loadUrl((View) webview, webUrl);
    }

    @Override
    protected void onDestroy() {
        // The null check and the reset make a second call skip destroy and drop the reference to
        // the destroyed view.
        if (webview != null) {
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }
}
