/*
 * A fragment shows a web page inside a WebView. It starts from the URL passed in its arguments and
 * remembers the last http(s) address it visited. On network failures and main-frame HTTP 500
 * errors it swaps in a bundled error page. initView binds the layout, sets up the WebView and its
 * clients, then loads lastUrl. Pull-to-refresh calls toConnect, which uses lastUrl to get off the
 * error page. Both the progress bar and the refresh spinner are cleared when loading reaches 100
 * or the page finishes.
 */
package com.lanririo.com.ui.findPart;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentFindBinding;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.widgets.MyWebview;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;

public class FindFragment extends BaseFragment{

    /**
     * Set only when the host activity implements OnFragmentInteractionListener, and cleared again
     * in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    /**
     * Starts as the ARG_PARAM2 argument; Bundle.getString gives null when that key is absent.
     * onPageStarted and onPageFinished overwrite it for every non-file: page, so it always points
     * at a real page rather than the local error page.
     */
    private String lastUrl = "";

    FragmentFindBinding bding;



    private String urlParameter = "";
    private String username = "";
    private String token = "";

    private MyWebview webview;

    /**
     * Stores both strings. param1 only reaches mParam1; param2 becomes the first URL to load.
     */
    public static FindFragment newInstance(String param1, String param2) {
        FindFragment fragment = new FindFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves ARG_PARAM1 unset, so mParam1 ends up null in initView.
     */
    public static FindFragment newInstance(String param2) {
        FindFragment fragment = new FindFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            lastUrl = getArguments().getString(ARG_PARAM2);
        }
        // Binds to the already-created fragment view, so initView needs getView() to be non-null
        // when it runs.
        bding = DataBindingUtil.bind(getView());

        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                toConnect();
            }
        });

        // Any exception during setup shows a centered toast instead. Because the initial loadUrl
        // is inside this block, the first page is then never requested.
        try {

            webview = bding.webviewContnet;
            final WebSettings settings = webview.getSettings();
            settings.setJavaScriptEnabled(true);

            settings.setDefaultTextEncodingName("utf-8");

            settings.setJavaScriptCanOpenWindowsAutomatically(true);

            settings.setAllowFileAccess(false);

            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);

            if (Build.VERSION.SDK_INT >= 21) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }

            // With no cache, every reload from toConnect fetches the page from the network again.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            String userAgent = settings.getUserAgentString();
            // Pages loaded here receive the stock user agent with this marker appended.
            userAgent = userAgent + ";lanririo_android";
            settings.setUserAgentString(userAgent);
            settings.setBlockNetworkImage(false);

            settings.setDomStorageEnabled(false);

            webview.setVerticalScrollBarEnabled(false);
            webview.setHorizontalScrollBarEnabled(false);

            webview.setWebChromeClient(new WebChromeClient() {

                @Override public void onProgressChanged(WebView view, int newProgress) {
                    // Intermediate progress values are ignored; only full progress hides the bar
                    // and stops the spinner, as onPageFinished also does.
                    if (newProgress == 100) {
                        bding.setNoshowProgressBar(true);
                        bding.refresh.setRefreshing(false);
                    }
                }

                @Override public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });

            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedError(WebView view, int errorCode, String description,
                                            String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    description = description.toLowerCase();
                    // -2 and -6 are WebViewClient.ERROR_HOST_LOOKUP and ERROR_CONNECT. The
                    // description was lowercased first, so the substring checks match regardless
                    // of case.
                    if (errorCode == -2 ||//"NET::ERR_NAME_NOT_RESOLVED":
                            errorCode == -6 //"NET::ERR_CONNECTION_FAILED":
                            || description.contains("connection_failed") || description.contains(
                            "disconnected") || description.contains("timed_out")
                            || description.contains("not_resolved")) {
                        // The error page has a file: URL, so loading it does not overwrite
                        // lastUrl, and toConnect can still return to the failed address.
                        view.loadUrl("file:///android_asset/error.html");//显示错误界面
                    }
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                                WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);

                    // Only a 500 on the main document triggers the error page; failing images or
                    // scripts inside a page are left alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (request.isForMainFrame() && errorResponse.getStatusCode() == 500) {
                            view.loadUrl("file:///android_asset/error.html");
                        }
                    }
                }

                // http and https links (any case) are reloaded in this same WebView, while other
                // schemes, for example "tel:123", are only logged. Returning true in both branches
                // means the WebView never performs the navigation on its own.
                @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.toLowerCase().startsWith("http:") || url.toLowerCase()
                            .startsWith("https:")) {
                        webview.loadUrl(url);
                    } else {
                        LogUtils.loge("shouldOverrideUrlLoading", url);
                        return true;
                    }

                    return true;
                }

                @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Skipping file: URLs keeps lastUrl on the last remote page while the error
                    // page is shown.
                    if (!url.startsWith("file:")) {
                        lastUrl = url;
                    }
                    LogUtils.loge("urlonPageStarted", url);
                }

                @Override public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (!url.startsWith("file:")) {
                        lastUrl = url;
                    }
                    LogUtils.loge("onPageFinished", url);
                    bding.setNoshowProgressBar(true);
                    bding.refresh.setRefreshing(false);
                }
            });

            webview.loadUrl(lastUrl);

        } catch (Exception e) {
            ToastUtil.showCentertoast("加载错误");
        }
    }

    /**
     * Reloads the current page, or lastUrl when the WebView has no URL yet or shows a local file: page.
     */
    @Override public void toConnect() {
        // TextUtils.isEmpty treats null as empty, so the startsWith check only runs once the
        // WebView has a URL.
        if (TextUtils.isEmpty(webview.getUrl()) || webview.getUrl().startsWith("file:")) {
            webview.loadUrl(lastUrl);
        } else {
            webview.loadUrl(webview.getUrl());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference so the detached fragment no longer holds it.
        mListener = null;
    }

    @Override public int bindLayout() {
        return R.layout.fragment_find;
    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);
    }
}
