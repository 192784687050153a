/*
 * Shows one event's details, using the "eventId" intent extra. toConnect fetches the record on an
 * IO thread, binds it to the layout, fills the address list and loads articleUrl into a WebView. A
 * JavaScript bridge then sizes that WebView's container to the page height. Tapping an address
 * opens a bottom menu of map options that depends on which map apps are installed; the AMap option
 * geocodes the address before it launches route planning. The shared eventDetail field stays null
 * until a fetch succeeds. The loading dialog field is shared by toConnect and Geocode.
 */
package com.lanririo.com.ui.homePart;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityEventDetailBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.EventDetailResponse;
import com.lanririo.com.service.retrofit.response.MapgeocodeResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.orhanobut.simplelistview.SimpleListView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * bding is assigned only in initView, so init, toConnect and every callback below rely on initView
 * having run first.
 */
public class EventDetailActivity extends BaseActivity {

    /**
     * Generated binding for activity_event_detail; every view in this class, including the WebView
     * container resized from JavaScript, is reached through it.
     */
    private ActivityEventDetailBinding bding;
    /**
     * Read once in init from the intent and sent unchanged to GetEventDetail; a missing extra
     * leaves it null.
     */
    private String eventId;
    private Dialog dialog;
    /**
     * Null until the first successful onNext; a later successful fetch replaces it. The speaker,
     * album, live and reload handlers do nothing while it is null.
     */
    private EventDetailResponse eventDetail;
    /**
     * Used for the page name and the initial title; after a fetch the title comes from
     * eventDetail.eventName, but this field is not updated.
     */
    private String eventName;
    /**
     * Rebuilt on each address tap; the menu callbacks read this field at click time to dismiss the
     * dialog that is showing.
     */
    private BottomMenuDialog bottomLabelDialog;

    @Override
    protected String getDefaultPageName() {
        // With eventName "Expo" this returns "活动详情-Expo"; a null or empty name yields just the
        // prefix.
        if (!TextUtils.isEmpty(eventName)) {
            return "活动详情-" + eventName;
        }
        return "活动详情";
    }

    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail);
    }

    @Override
    public void init() {
        eventId = getIntent().getStringExtra("eventId");
        eventName = getIntent().getStringExtra("eventName");
        // Provisional title from the extra, replaced in onNext by the server's event name.
        setTitle(eventName);
        // Every WebView setting sits in this try; an exception skips the rest of the configuration
        // silently, and toConnect still runs below.
        try {
            // Registers the bridge under the name "android", which is the object the script
            // injected in onProgressChanged calls as android.resize.
            bding.articleUrlWebview.addJavascriptInterface(new JavaScriptWebView(this), "android");
            bding.articleUrlWebview.getSettings().setDefaultTextEncodingName("utf-8");
            bding.articleUrlWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // JavaScript must be on both for the page and for the injected resize script to run.
            bding.articleUrlWebview.getSettings().setJavaScriptEnabled(true);
            // File access is turned off here and for file URLs in the next two lines, so loaded
            // pages cannot read local files through the WebView.
            bding.articleUrlWebview.getSettings().setAllowFileAccess(false);
            bding.articleUrlWebview.getSettings().setAllowFileAccessFromFileURLs(false);
            bding.articleUrlWebview.getSettings().setAllowUniversalAccessFromFileURLs(false);
            bding.articleUrlWebview.getSettings().setBlockNetworkImage(false);
            bding.articleUrlWebview.getSettings().setBuiltInZoomControls(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Mixed-content compatibility mode is set only on API 21 and up; older devices
                // keep the WebView default.
                bding.articleUrlWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // With LOAD_NO_CACHE, every load and every retry goes to the network.
            bding.articleUrlWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            //设置是否显示垂直滚动条
            bding.articleUrlWebview.setVerticalScrollBarEnabled(false);
            //设置是否显示水平滚动条
            bding.articleUrlWebview.setHorizontalScrollBarEnabled(false);
            //设置WebChromeClient类
            bding.articleUrlWebview.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Runs only when progress reaches 100. The injected script measures the body
                    // height and passes it to JavaScriptWebView.resize, so each completed load
                    // triggers a container resize.
                    if (newProgress == 100) {
                        bding.setShowPross(true);
                        LogUtils.loge("WebView", "onProgressChanged 100");
                        view.loadUrl("javascript:android.resize(document.body.getBoundingClientRect().height)");
                    }
                }

                //获取网站标题
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });
            // Retry button: reloads articleUrl, shows the WebView again and hides the error
            // layout; it does nothing before the first successful fetch.
            bding.clickLoading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eventDetail != null) {
                        bding.articleUrlWebview.setVisibility(View.VISIBLE);
                        bding.articleUrlWebview.loadUrl(eventDetail.articleUrl);// 加载web资源
                        bding.setShowPross(false);
                        bding.errorLayout.setVisibility(View.GONE);
                    }
                }
            });
            // Downloads are not handled in-app; the URL is handed to whatever activity resolves
            // ACTION_VIEW for it.
            bding.articleUrlWebview.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    // 指定下载地址
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
            bding.articleUrlWebview.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    // The description is lower-cased so the substring tests below match any case,
                    // e.g. a description containing "TIMED_OUT" matches "timed_out".
                    String des = description.toLowerCase();
                    LogUtils.loge("onReceivedError", description);
                    // Host-lookup and connect errors, or descriptions naming a failed, dropped,
                    // timed-out or unresolved connection, swap in the error layout. INVISIBLE
                    // keeps the WebView's space, and other error codes leave the page as it is.
                    if (errorCode == WebViewClient.ERROR_HOST_LOOKUP
                            || ((errorCode == WebViewClient.ERROR_CONNECT) || (des.contains("connection_failed") || des.contains("disconnected") || des.contains("timed_out") || des.contains("not_resolved")))) {
                        bding.errorLayout.setVisibility(View.VISIBLE);
                        bding.articleUrlWebview.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                                WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    LogUtils.loge("onReceivedHttpError", errorResponse.toString());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Only a 500 on the main frame shows the error layout; subresource
                        // failures and other statuses such as 404 are only logged.
                        if (request.isForMainFrame() && errorResponse.getStatusCode() == 500) {
                            bding.errorLayout.setVisibility(View.VISIBLE);
                            bding.articleUrlWebview.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // URLs ending in ".apk", or not starting with "http" (e.g. "tel:10086"), go to
                    // an external app, and a failed launch is caught. "https" pages also start
                    // with "http", so they stay in this WebView.
                    if (!TextUtils.isEmpty(url) && (url.toLowerCase().endsWith(".apk")
                            || !url.toLowerCase().startsWith("http"))) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        bding.articleUrlWebview.loadUrl(url);
                    }
                    // Always returns true because both branches have already handled the URL
                    // themselves.
                    return true;
                }
            });
        } catch (Exception ignore) {

        }

        // Runs after the WebView clients are attached, so the article load in onNext uses the
        // configured clients.
        toConnect();
        // Opens eventSperkerUrl in X5WebviewActivity under the "web_url" extra, only once details
        // are loaded.
        bding.eventSpeakerLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (eventDetail != null) {
                    Intent intent = new Intent(EventDetailActivity.this, X5WebviewActivity.class);
                    intent.putExtra("web_url", eventDetail.eventSperkerUrl);
                    startActivity(intent);
                }
            }
        });

        //设置点击某一条的监听事件，弹出地图选择菜单
        bding.addlistview.setOnItemClickListener(new SimpleListView.OnItemClickListener() {
            @Override
            public void onItemClick(Object o, View view, int position) {
                // The position indexes eventDetail.eventAddressList, the same list the
                // SimpleAdapter shows, so row order matches.
                EventDetailResponse.EventAddress address = eventDetail.eventAddressList.get(position);
                // Menus are added in order: the Baidu map app if installed, AMap if installed,
                // then the web map, which is always present and last.
                BottomMenuDialog.Builder dialog = new BottomMenuDialog.Builder(EventDetailActivity.this);
                // Checks for the installed package name; when it is absent this option is left out
                // of the menu.
                if (SystemUtil.isAvilible(EventDetailActivity.this, "com.baidu.BaiduMap")) {
                    dialog.addMenu("百度地图", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The field was assigned at create() below before the menu could be
                            // shown, so it is set by the time this runs.
                            bottomLabelDialog.dismiss();
                            try {
                                // Builds a direction URI with the encoded address as destination,
                                // e.g. "Hall 3" becomes destination=Hall%203, plus driving mode
                                // and the src tag.
                                StringBuffer stringBuffer = new StringBuffer("baidumap://map/direction?")
                                        .append("destination=" + Uri.encode(address.eventAddress))
                                        .append("&mode=driving")
                                        .append("&src=com.lanririo.com");
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
                                // setPackage limits the intent to that app; a launch failure is
                                // caught and a toast is shown.
                                intent.setPackage("com.baidu.BaiduMap");
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                startActivity(intent);
                            } catch (Exception ignore) {
                                ignore.printStackTrace();
                                ToastUtil.showCentertoast("地址解析错误");
                            }
                        }
                    });
                }
                if (SystemUtil.isAvilible(EventDetailActivity.this, "com.autonavi.minimap")) {
                    dialog.addMenu("高德地图", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomLabelDialog.dismiss();
                            // Geocoding is asynchronous; the route intent is built in Geocode's
                            // onNext.
                            Geocode(address);
                        }
                    });
                }
                // The chained create() builds the dialog from every menu added so far and stores
                // it in the field, which the three callbacks above and below read.
                bottomLabelDialog = dialog.addMenu("网页地图", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomLabelDialog.dismiss();
                        // The encoded address goes into an http geocoder page that is opened in
                        // whatever app handles ACTION_VIEW, usually a browser.
                        Uri uri = Uri.parse("http://api.map.baidu.com/geocoder?address="
                                + Uri.encode(address.eventAddress) + "&output=html" + "&src=com.lanririo.com"); // 地址
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        startActivity(intent);
                    }
                }).create();

                bottomLabelDialog.show();
            }
        });
        // Clicks go through onNoDoubleClick of OnDoubleClickListener, the same wrapper used for
        // the speaker and live entries.
        bding.goInterTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                goInter(v);
            }
        });

        bding.gozhiboTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                goZhibo(v);
            }
        });
    }

    @Override
    public void toConnect() {
        // The loading dialog is created once and reshown afterwards; Geocode shares the same
        // instance, and it is handed to EasyObserver.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        // The request runs on the IO scheduler and results arrive on the main thread, so onNext
        // can touch views; addSubscription registers the Subscription with the base activity.
        Subscription s = RetrofitProvider.getHomeService().GetEventDetail(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<EventDetailResponse>>(this, dialog) {
                    @Override
                    public void onNext(Response<EventDetailResponse> response) {
                        // Binding happens only when handleResponseAndShowError returns true;
                        // otherwise eventDetail keeps its previous value.
                        if (handleResponseAndShowError(response)) {
                            eventDetail = response.getData();
                            setTitle(eventDetail.eventName);
                            ViewGroup.LayoutParams layoutParams = bding.eventTopImg.getLayoutParams();
                            // The top image is full screen width at half that height, e.g. a 1080
                            // px screen gives 1080 by 540.
                            layoutParams.height = SystemUtil.getScreenWidth() / 2;
                            layoutParams.width = SystemUtil.getScreenWidth();
                            bding.eventTopImg.setLayoutParams(layoutParams);
                            bding.setDetail(eventDetail);
                            // A new adapter is set on each success, so a refetch replaces the
                            // address rows and does not append to them.
                            bding.addlistview.setAdapter(new SimpleAdapter(eventDetail.eventAddressList));
                            // Loading finishes in onProgressChanged, which then starts the resize
                            // bridge call.
                            bding.articleUrlWebview.loadUrl(eventDetail.articleUrl);// 加载web资源
                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        // The "获取数据失败" message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", EventDetailActivity.this);
                        }
                    }
                });
        addSubscription(s);
    }

    /**
     * Shows the shared loading dialog and geocodes the address text through getAliVideoService. It
     * then launches AMap route planning to one geocoded point, lets the user choose among several,
     * or falls back to the address's own coordinates.
     */
    public void Geocode(EventDetailResponse.EventAddress address) {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }

        // The address text is URL-encoded before it is concatenated into the query.
        addSubscription(RetrofitProvider.getAliVideoService().geocode("https://restapi.amap.com/v3/geocode/geo?address=" + Uri.encode(address.eventAddress) + "&key=YOUR_AMAP_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<MapgeocodeResponse>(this, dialog) {
                    @Override
                    public void onNext(MapgeocodeResponse response) {
                        // Only status 1 uses the geocoder results; any other status falls through
                        // to the stored-coordinate fallback at the end.
                        if (response.status == 1) {
                            // With more than one match, the user picks from a list of
                            // formatted_address values, and the chosen index is passed as which.
                            if (response.count > 1) {
                                List<MapgeocodeResponse.PoiItem> geocodes = response.geocodes;
                                // The array is sized from geocodes.size(), not from count, so the
                                // list shows exactly the returned items.
                                String[] addressArray = new String[response.geocodes.size()];
                                for (int i = 0, length = geocodes.size(); i < length; i++) {
                                    addressArray[i] = geocodes.get(i).formatted_address;
                                }
                                // This local AlertDialog shadows the loading-dialog field; the
                                // field itself is not touched here.
                                AlertDialog dialog = new AlertDialog.Builder(EventDetailActivity.this).setTitle("请选择地址")
                                        .setItems(addressArray, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                try {
                                                    // location is split on the comma, with part 0 used
                                                    // as dlon and part 1 as dlat, e.g. "116.4,39.9"
                                                    // gives dlat=39.9 and dlon=116.4. A value without a
                                                    // comma throws, which the catch turns into a toast.
                                                    String[] locations = geocodes.get(which).location.split(",");
                                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                                            Uri.parse("amapuri://route/plan/?sourceApplication=com.lanririo.com&dname="
                                                                    + geocodes.get(which).formatted_address
                                                                    + "&dlat=" + locations[1]
                                                                    + "&dlon=" + locations[0]
                                                                    + "&dev=0&t=0"));
                                                    intent.setPackage("com.autonavi.minimap");
                                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                    startActivity(intent);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    ToastUtil.showCentertoast("地址解析错误");
                                                }
                                            }
                                        }).create();
                                dialog.show();
                            } else if (response.count == 1) {
                                List<MapgeocodeResponse.PoiItem> geocodes = response.geocodes;
                                try {
                                    String[] locations = geocodes.get(0).location.split(",");
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("amapuri://route/plan/?sourceApplication=com.lanririo.com&dname="
                                                    + geocodes.get(0).formatted_address
                                                    + "&dlat=" + locations[1]
                                                    + "&dlon=" + locations[0]
                                                    + "&dev=0&t=0"));
                                    intent.setPackage("com.autonavi.minimap");
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.showCentertoast("地址解析错误");
                                }
                            } else {
                                // A count of zero or less uses the event's stored longitude and
                                // latitude, passed through SystemUtil.bd09togcj02; index 1 of the
                                // result becomes dlat and index 0 becomes dlon.
                                try {
                                    double[] locations = SystemUtil.bd09togcj02(address.longitude,
                                            address.latitude);
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("amapuri://route/plan/?sourceApplication=com.lanririo.com&dname="
                                                    + address.eventAddress
                                                    + "&dlat=" + locations[1]
                                                    + "&dlon=" + locations[0]
                                                    + "&dev=0&t=0"));
                                    intent.setPackage("com.autonavi.minimap");
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.showCentertoast("地址解析错误");
                                }
                            }
                        } else {
                            // Same fallback as the zero-count branch, used when status is not 1.
                            try {
                                double[] locations = SystemUtil.bd09togcj02(address.longitude,
                                        address.latitude);
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("amapuri://route/plan/?sourceApplication=com.lanririo.com&dname="
                                                + address.eventAddress
                                                + "&dlat=" + locations[1]
                                                + "&dlon=" + locations[0]
                                                + "&dev=0&t=0"));
                                intent.setPackage("com.autonavi.minimap");
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.showCentertoast("地址解析错误");
                            }
                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            // Shown only when handleError returns true, using the same toast text
                            // as the intent failures.
                            RetrofitProvider.showErrorMessage(e, "地址解析错误", EventDetailActivity.this);
                        }
                    }
                }));
    }


    /**
     * Opens PersonalalbumActivity for this event with fromType 1; does nothing until details are
     * loaded.
     */
    public void goInter(View view) {
        if (eventDetail != null) {
            Intent intent = new Intent(this, PersonalalbumActivity.class);
            intent.putExtra("eventId", eventDetail.eventId);
            intent.putExtra("fromType", 1);
            startActivity(intent);
        }
    }

    /**
     * Passes eventId, poster and eventName from the fetched record to ConferenceLiveActivity; does
     * nothing until details are loaded.
     */
    public void goZhibo(View view) {
        if (eventDetail != null) {
            Intent intent = new Intent(this, ConferenceLiveActivity.class);
            intent.putExtra("eventId", eventDetail.eventId);
            intent.putExtra("poster", eventDetail.poster);
            intent.putExtra("eventName", eventDetail.eventName);
            startActivity(intent);
        }
    }

    /**
     * Adapter for the address rows; a null list yields a count of zero and no rows.
     */
    public class SimpleAdapter extends BaseAdapter {

        /**
         * Kept as a field but reassigned on every getView call, and only used within that call.
         */
        ViewHolder viewHolder = null;
        public List<EventDetailResponse.EventAddress> eventAddressList;

        public SimpleAdapter(List<EventDetailResponse.EventAddress> eventAddressList) {
            this.eventAddressList = eventAddressList;
        }

        @Override
        public int getCount() {
            return eventAddressList == null ? 0 : eventAddressList.size();
        }

        @Override
        public Object getItem(int position) {
            return eventAddressList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            // A fresh row is inflated and its holder stored as the tag; a recycled row gets its
            // holder back from the tag, so findViewById runs once per created row.
            if (convertView == null) {
                view = View.inflate(EventDetailActivity.this, R.layout.event_item_addres, null);
                viewHolder = new ViewHolder();
                viewHolder.addressShow = (TextView) view.findViewById(R.id.address_content);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            EventDetailResponse.EventAddress address = eventAddressList.get(position);
            viewHolder.addressShow.setText(address.eventAddress);
            return view;
        }

        class ViewHolder {
            TextView addressShow;
        }
    }

    public class JavaScriptWebView {
        public Activity activity;

        public JavaScriptWebView(Activity activity) {
            this.activity = activity;
        }

        /**
         * The WebView calls this on a background thread, so the layout change is posted to the UI
         * thread.
         */
        @JavascriptInterface
        public void resize(final float height) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.loge("WebView", "resize: " + height);
                    ViewGroup.LayoutParams params = bding.webViewContainer.getLayoutParams();
                    // height + 0.5 is converted with dp2px and set on the container, not on the
                    // WebView, e.g. a height of 800.2 becomes dp2px(800.7).
                    params.height = AppUtils.dp2px(height + 0.5F);
                    bding.webViewContainer.setLayoutParams(params);
                }
            });
        }
    }
}
