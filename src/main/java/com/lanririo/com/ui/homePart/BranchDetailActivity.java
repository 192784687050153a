/*
 * Shows one branch's details. init reads the BranchItem passed in the intent, sizes and loads its
 * banner image, and sets up the embedded WebView; toConnect then fetches the full record by
 * organizationId. On success the record is stored in detail, bound to the layout, and its
 * introductionUrl is loaded into the WebView. The retry, phone and address handlers all read
 * detail and do nothing until it is set. The address handler builds a bottom menu of map options,
 * and one option runs Geocode, which resolves the address over the network before starting routing
 * in an external map app.
 */
package com.lanririo.com.ui.homePart;

import android.annotation.TargetApi;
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
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityBranchDetailBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BranchListResponse;
import com.lanririo.com.service.retrofit.response.MapgeocodeResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.IWebView;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BranchDetailActivity extends BaseActivity {

    private ActivityBranchDetailBinding binding;

    /**
     * Item received from the launching intent. It supplies the first title, the banner URL and the
     * organizationId that toConnect sends, and it is null until init runs.
     */
    private BranchListResponse.BranchItem branchItem;

    /**
     * Full record from GetBranchInfo. It stays null until a successful response arrives, which is
     * why every click handler checks it first.
     */
    private BranchListResponse.BranchItem detail;

    /**
     * Address menu, rebuilt on each address tap. Its item listeners read this field when they are
     * tapped, which is after create() has assigned it.
     */
    private BottomMenuDialog bottomLabelDialog;

    /**
     * Loading dialog, created on the first Geocode call and shown again on later calls.
     */
    private Dialog dialog;

    /**
     * Falls back to the bare page name while branchItem is still null, for example before init has
     * read the intent extra.
     */
    protected String getDefaultPageName()
    {
        if (branchItem != null)
        {
            return "机构详情-" + branchItem.organizationName;
        } else
        {
            return "机构详情";
        }
    }

    @Override
    public void initView()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_branch_detail);
    }

    @Override
    public void init()
    {
        // The activity expects a "BranchDetail" parcelable extra. The title set here is replaced
        // by the fetched name once toConnect succeeds.
        branchItem = getIntent().getParcelableExtra("BranchDetail");
        setTitle(branchItem.organizationName);
        ViewGroup.LayoutParams layoutParams = binding.eventTopImg.getLayoutParams();
        int screenWidth = SystemUtil.getScreenWidth();
        // The banner keeps a 2:1 ratio to the screen width; for example, 1080 px wide gives a 540
        // px height.
        layoutParams.height = screenWidth / 2;
        layoutParams.width = screenWidth;
        binding.eventTopImg.setLayoutParams(layoutParams);
        DataBindingHelper.setImageViewDownload(binding.eventTopImg, branchItem.postUrl);

        try {
            IWebView webview = binding.articleUrlWebview;
            WebSettings settings = webview.getSettings();
            // JavaScript and network images are enabled so the introduction page renders as a
            // normal web page, and both scroll bars are hidden.
            settings.setJavaScriptEnabled(true);
            settings.setBlockNetworkImage(false);
            webview.setVerticalScrollBarEnabled(false);
            webview.setHorizontalScrollBarEnabled(false);

            // The progress and title callbacks do nothing beyond the VdsAgent calls and the
            // default behaviour.
            final WebChromeClient webChromeClient = new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress)
                {
                    VdsAgent.onProgressChangedStart(view, newProgress);
                    VdsAgent.onProgressChangedEnd(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title)
                {
                    super.onReceivedTitle(view, title);
                }
            };
            webview.setWebChromeClient(webChromeClient);
            VdsAgent.setWebChromeClient((WebView) webview, webChromeClient);
            // A retry tap on the error layout reloads the introduction page and hides the error
            // layout, but only once detail has loaded. After a failed GetBranchInfo the tap has no
            // effect.
            binding.clickLoading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    VdsAgent.onClick(this, v);
                    if (detail != null)
                    {
                        binding.articleUrlWebview.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility((View) binding.articleUrlWebview, View.VISIBLE);
                        binding.articleUrlWebview.loadUrl(detail.introductionUrl);
                        VdsAgent.loadUrl((View) binding.articleUrlWebview, detail.introductionUrl);
                        binding.errorLayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility((View) binding.errorLayout, View.GONE);
                    }
                }
            });

            // Downloads are not handled in the WebView; the URL is handed to whichever app answers
            // ACTION_VIEW for it.
            webview.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent,
                                            String contentDisposition, String mimetype,
                                            long contentLength) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }
            });

            webview.setWebViewClient(new WebViewClient() {

                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);

                    // The description is lowercased so the substring checks match regardless of
                    // case. The codes -2 and -6 equal WebViewClient.ERROR_HOST_LOOKUP and
                    // ERROR_CONNECT. Any other error is only logged and leaves the page visible.
                    String lowerDescription = description.toLowerCase();
                    LogUtils.loge("onReceivedError", description);
                    // Connection failures show the retry layout instead of the page
                    if ((errorCode == -2) || (errorCode == -6) || lowerDescription.contains("connection_failed") ||
                            lowerDescription.contains("disconnected") || lowerDescription.contains("timed_out") || lowerDescription.contains("not_resolved"))
                    {
                        binding.errorLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility((View) binding.errorLayout, View.VISIBLE);
                        binding.articleUrlWebview.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility((View) binding.articleUrlWebview, View.INVISIBLE);
                    }
                }


                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(WebView view,
                                                WebResourceRequest request,
                                                WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    LogUtils.loge("onReceivedHttpError", errorResponse.toString());
                    // isForMainFrame needs API 21, hence the version check. Only a main-frame 500
                    // swaps in the error layout; failed sub-resources and other status codes are
                    // just logged.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
                            && request.isForMainFrame() && errorResponse.getStatusCode() == 500)
                    {
                        binding.errorLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility((View) binding.errorLayout, View.VISIBLE);
                        binding.articleUrlWebview.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility((View) binding.articleUrlWebview, View.INVISIBLE);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Both branches return true, so the WebView never navigates by itself. .apk
                    // links and non-http schemes go to an external app; every other URL is
                    // reloaded in this same WebView.
                    if (!TextUtils.isEmpty(url) && (url.toLowerCase().endsWith(".apk")
                            || !url.toLowerCase().startsWith("http")))
                    {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try
                        {
                            startActivity(intent);
                        } catch (Exception e)
                        {
                            // With no app to handle the URL, startActivity throws. The exception
                            // is printed and the URL is still consumed, so the WebView stays on
                            // its current page.
                            e.printStackTrace();
                        }
                        return true;
                    } else
                    {
                        binding.articleUrlWebview.loadUrl(url);
                        VdsAgent.loadUrl((View) binding.articleUrlWebview, url);
                        return true;
                    }
                }
            });
        } catch (Exception err)
        {
        }
        // Called after the WebView is configured, so the introduction URL loaded in onNext goes
        // through the clients set above.
        toConnect();

        binding.telephoneLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view)
            {
                // Dials detail.telephone through SystemUtil; taps before the fetched record exists
                // are ignored.
                if (detail != null)
                {
                    SystemUtil.dialPhone(BranchDetailActivity.this, detail.telephone);
                }
            }
        });

        binding.addressLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view)
            {
                if (detail != null)
                {
                    BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(BranchDetailActivity.this);
                    // Each installed-app check adds one menu entry, and an app that is not
                    // installed gets none, so the menu holds one, two or three items.
                    if (SystemUtil.isAvilible(BranchDetailActivity.this, "com.baidu.BaiduMap"))
                    {
                        builder.addMenu("百度地图", new View.OnClickListener() {
                            @Override
                            public void onClick(View view)
                            {
                                VdsAgent.onClick(this, view);
                                // Dismissed through the field, which by tap time holds the dialog
                                // created below.
                                bottomLabelDialog.dismiss();
                                try
                                {
                                    // Builds a direction URI with the Uri-encoded address as
                                    // destination and driving mode, and setPackage limits it to
                                    // that one map app. A launch failure shows the error toast
                                    // instead.
                                    StringBuffer stringBuffer = new StringBuffer("baidumap://map/direction?")
                                            .append("destination=" + Uri.encode(detail.address))
                                            .append("&mode=driving")
                                            .append("&src=com.lanririo.com");
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse(stringBuffer.toString()));
                                    intent.setPackage("com.baidu.BaiduMap");
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivity(intent);
                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                    ToastUtil.showCentertoast("地址解析错误");
                                }
                            }
                        });
                    }
                    if (SystemUtil.isAvilible(BranchDetailActivity.this, "com.autonavi.minimap"))
                    {
                        builder.addMenu("高德地图", new View.OnClickListener() {
                            @Override
                            public void onClick(View view)
                            {
                                VdsAgent.onClick(this, view);
                                bottomLabelDialog.dismiss();
                                // This map app is routed by coordinates, so the address is
                                // geocoded over the network first.
                                Geocode(detail);
                            }
                        });
                    }

                    // The web map entry is always added last and create() is assigned here, so the
                    // menu always has at least this option. It opens a geocoder web page for the
                    // encoded address in a browser.
                    bottomLabelDialog = builder.addMenu("网页地图", new View.OnClickListener() {
                        @Override
                        public void onClick(View view)
                        {
                            VdsAgent.onClick(this, view);
                            bottomLabelDialog.dismiss();
                            Uri uri = Uri
                                    .parse("http://api.map.baidu.com/geocoder?address=" + Uri.encode(detail.address) + "&output=html&src=com.lanririo.com");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            startActivity(intent);
                        }
                    }).create();
                    bottomLabelDialog.show();
                    VdsAgent.showDialog((Dialog) bottomLabelDialog);
                }
            }
        });
    }

    /**
     * Resolves detail.address through a geocode web service and launches route planning in the
     * second map app. With status 1 and several matches the user picks one, and a single match is
     * used directly. Zero matches or any other status fall back to the stored coordinates of
     * detail.
     */
    public void Geocode(final BranchListResponse.BranchItem detail)
    {
        // The first call creates and shows the loading dialog, and later calls show the same
        // instance again. The dialog is handed to EasyObserver together with the request.
        if (dialog == null)
        {
            dialog = LoadingDialog.show(this);
        } else
        {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        // The request runs on the io scheduler and results arrive on the main thread, where
        // dialogs and intents are used. addSubscription registers it with the activity.
        addSubscription(RetrofitProvider.getAliVideoService()
                .geocode("https://restapi.amap.com/v3/geocode/geo?address=" + Uri.encode(detail.address) + "&key=AMAP_API_KEY_PLACEHOLDER")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<MapgeocodeResponse>(this, dialog) {
                    @Override
                    public void onNext(final MapgeocodeResponse response)
                    {
                        if (response.status == 1)
                        {
                            // With several matches, their formatted addresses fill a chooser, and
                            // the picked index selects the geocode used for the route.
                            if (response.count > 1)
                            {
                                final List<MapgeocodeResponse.PoiItem> geocodes = response.geocodes;
                                String[] strings = new String[geocodes.size()];
                                for (int i = 0, size = geocodes.size(); i < size; i++)
                                {
                                    strings[i] = geocodes.get(i).formatted_address;
                                }
                                AlertDialog alertDialog = new AlertDialog.Builder(BranchDetailActivity.this).setTitle("请选择地址")
                                        .setItems(strings, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which)
                                            {
                                                VdsAgent.onClick(this, dialog, which);
                                                try
                                                {
                                                    // location holds longitude then latitude, separated
                                                    // by a comma. For "116.4,39.9", split[0] (116.4)
                                                    // becomes dlon and split[1] (39.9) becomes dlat. A
                                                    // value without a comma throws inside the try, which
                                                    // shows the error toast instead of launching.
                                                    String[] split = geocodes.get(which).location.split(",");
                                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                                            Uri.parse("amapuri://route/plan/?sourceApplication=com.lanririo.com"
                                                                    + "&dname=" + geocodes.get(which).formatted_address
                                                                    + "&dlat=" + split[1] +
                                                                    "&dlon=" + split[0] + "&dev=0&t=0"));
                                                    intent.setPackage("com.autonavi.minimap");
                                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                    startActivity(intent);
                                                } catch (Exception e)
                                                {
                                                    e.printStackTrace();
                                                    ToastUtil.showCentertoast("地址解析错误");
                                                }
                                            }
                                        }).create();
                                alertDialog.show();
                                VdsAgent.showDialog((Dialog) alertDialog);

                            } else if (response.count == 1)
                            {
                                // Exactly one match is routed to without asking the user.
                                List<MapgeocodeResponse.PoiItem> geocodes = response.geocodes;
                                try
                                {
                                    String[] split = geocodes.get(0).location.split(",");
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("amapuri://route/plan/?sourceApplication=com.lanririo.com"
                                                    + "&dname=" + geocodes.get(0).formatted_address
                                                    + "&dlat=" + split[1] +
                                                    "&dlon=" + split[0] + "&dev=0&t=0"));
                                    intent.setPackage("com.autonavi.minimap");
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivity(intent);
                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                    ToastUtil.showCentertoast("地址解析错误");
                                }
                            } else
                            {
                                try
                                {
                                    // With no match, the branch's own longitude and latitude are
                                    // converted with SystemUtil.bd09togcj02. Index 0 of the result
                                    // is used as dlon and index 1 as dlat, and the stored address
                                    // becomes the destination name.
                                    double[] doubles = SystemUtil.bd09togcj02(detail.longitude, detail.latitude);
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("amapuri://route/plan/?sourceApplication=com.lanririo.com"
                                                    + "&dname=" + detail.address
                                                    + "&dlat=" + doubles[1] +
                                                    "&dlon=" + doubles[0] + "&dev=0&t=0"));
                                    intent.setPackage("com.autonavi.minimap");
                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                    startActivity(intent);
                                } catch (Exception e)
                                {
                                    e.printStackTrace();
                                    ToastUtil.showCentertoast("地址解析错误");
                                }
                            }
                        } else
                        {
                            // A status other than 1 takes the same coordinate fallback as zero
                            // matches, so a route is still launched.
                            try
                            {
                                double[] doubles = SystemUtil.bd09togcj02(detail.longitude, detail.latitude);
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("amapuri://route/plan/?sourceApplication=com.lanririo.com"
                                                + "&dname=" + detail.address
                                                + "&dlat=" + doubles[1] +
                                                "&dlon=" + doubles[0] + "&dev=0&t=0"));
                                intent.setPackage("com.autonavi.minimap");
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                startActivity(intent);
                            } catch (Exception e)
                            {
                                e.printStackTrace();
                                ToastUtil.showCentertoast("地址解析错误");
                            }
                        }
                    }

                    // A failed geocode launches no route; the failure message is shown when
                    // handleError returns true.
                    @Override
                    public void monError(Throwable e)
                    {
                        if (handleError(e))
                        {
                            RetrofitProvider.showErrorMessage(e, "地址解析错误", BranchDetailActivity.this);
                        }
                    }
                }));
    }


    @Override
    public void toConnect()
    {
        // Fetches the full branch record for the organizationId received in the intent.
        // onCompleted and monError both hide the progress bar, so it goes away whether the call
        // succeeds or fails.
        addSubscription(RetrofitProvider.getHomeService()
                .GetBranchInfo(branchItem.organizationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<BranchListResponse.BranchItem>>(this) {
                    @Override
                    public void onCompleted()
                    {
                        super.onCompleted();
                        binding.setNoshowProgressBar(true);
                    }

                    @Override
                    public void monError(Throwable e)
                    {
                        if (handleError(e))
                        {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", BranchDetailActivity.this);
                        }
                        binding.setNoshowProgressBar(true);
                    }

                    @Override
                    public void onNext(Response<BranchListResponse.BranchItem> response)
                    {
                        // Only a response that handleResponseAndShowError accepts replaces detail.
                        // Otherwise detail keeps its previous value, and the handlers keep
                        // ignoring taps if it was null.
                        if (handleResponseAndShowError(response))
                        {
                            detail = response.getData();
                            setTitle(detail.organizationName);
                            binding.setDetail(detail);
                            // Loads the introduction page; a connection failure here brings up the
                            // error layout through onReceivedError.
                            binding.articleUrlWebview.loadUrl(detail.introductionUrl);
                            VdsAgent.loadUrl((View) binding.articleUrlWebview, detail.introductionUrl);
                        }
                    }
                }));

    }

}
