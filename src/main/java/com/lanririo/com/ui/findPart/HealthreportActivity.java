/*
 * Shows a body-composition health report for the account holder, a picked visitor, a personal
 * record or another user, chosen by the fromType extra. init clamps the profile values, wires the
 * click handlers and calls toConnect. toConnect fetches the report on an IO thread and, back on
 * the main thread, animates the score and body-age gauges, steps the grade cells through MyRunable
 * and turns each metric into a CalculateEnty whose band edges depend on sex, age or weight. The
 * profile fields are shared state read during parsing, so they must be set before toConnect runs.
 * Tapping the image captures the whole scroll view, compresses it to a file and offers it in a
 * share sheet.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityHealthreportBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.CalculateEnty;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.service.retrofit.response.HealthReportResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.service.retrofit.response.VisitorListResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.comparation.DataDetailsActivity;
import com.lanririo.com.ui.uiAdapter.HealthreportAdapter;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.MyScrollView;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.orhanobut.simplelistview.SimpleListView;
import com.eldalor.chronolib.calculates.CalculateUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the scroll callback so onScrolChange can fade the title bar; the NestedScrollView
 * listener set in init also feeds into that method.
 */
public class HealthreportActivity extends BaseActivity implements MyScrollView.OnScrollListener {
    ActivityHealthreportBinding binding;
    /**
     * Selects the data source. 0 uses currentVisitor.visitorId, 3 uses personalId and any other
     * value uses the customerCode intent extra. Only 0 enables visitor switching and the
     * per-visitor share-file cache.
     */
    private int fromType;
    private String qrCodeUrl;
    /**
     * Profile values behind the band tables. init and the visitor picker clamp height to 100–220
     * and age to 10–99 before use.
     */
    private short height;
    private short age;
    /**
     * 1 selects the first branch of every sex-based table; any other value selects the second.
     */
    private int sex = 0;
    /**
     * Last parsed metric values. bodyWeightControl and bodyBone read weight, bodyFatControl reads
     * BodyFatPercent and bodyMuscleControl reads BodyMuscle. The items that set them must be
     * handled earlier in the same list for the current report's numbers to be used; otherwise
     * weight falls back to 65 and the other two to 0 or the previous load.
     */
    private float weight, BodyFatPercent,BodyMuscle;
    //标准体重
    private float weight_b;
    /**
     * Score gauge animator, kept in a field so onDestroy can cancel it.
     */
    private ValueAnimator mAnimator;
    /**
     * Becomes true only when the score animation reaches its end value. Sharing is refused until
     * then, and a visitor switch sets it back to false.
     */
    private boolean successload;
    private BottomShareDialog bottomShareDialog;
    /**
     * Built from the bodyAge and bodyScore items and handed to AttributeReportActivity by the
     * right and left panels; both stay null until a report with those items arrives.
     */
    private CalculateEnty entyBodyAge, entyBodyScore;
    /**
     * Scroll distance in pixels over which the title bar goes from clear to opaque.
     */
    private int topBannerHeight = 0;
    /**
     * True while a compression is running, so another tap shows a wait toast instead of starting a
     * second capture.
     */
    private boolean isZiped;
    /**
     * Grade index from the score: 0 F, 1 C, 2 B, 3 A, 4 S. MyRunable steps up to it.
     */
    private int currentDj = 0;
    /**
     * Index of the grade cell MyRunable has enlarged; -1 means none, and toConnect sets it back to
     * -1 before each load.
     */
    private int startDj = -1;
    /**
     * Path of the latest compressed screenshot. For fromType 0 it is overwritten on each tap by
     * the current visitor's entry in fileMaps.
     */
    private String outfile;
    /**
     * Compressed screenshot paths keyed by visitorId, used only for fromType 0, so each visitor's
     * report is captured once. onDestroy clears Tiny's output directory, so these paths do not
     * outlive this screen.
     */
    private ArrayMap<Integer,String> fileMaps=new ArrayMap<>();
    /**
     * Created on the first show and reused after that with refreshed data.
     */
    private BottomMenuDialog bottomLabelDialog;
    /**
     * Filled by getGetHealthUserTabList; the entry with visitorId 0 is the one marked selected on
     * load.
     */
    private List<HealthInformationResponse> visitorList;
    private HealthInformationResponse currentVisitor;
    private HealthreportAdapter healthreportAdapter;
    /**
     * The list HealthreportAdapter shows. onNext appends category type 2 and 3 items to it, and a
     * visitor switch swaps in a fresh list so the old visitor's items are not carried over.
     */
    private List<HealthReportResponse.HealthCategoryItem> healthCategoryList;
    /**
     * Ten labels for the grade grid: the five grade names, then their five score ranges in the
     * same order.
     */
    private List<String> channelItemList;
    /**
     * Read only for fromType 3, with 0 when the extra is missing.
     */
    private int personalId;

    /**
     * Inflates the binding, then sizes the two status-bar spacers to the status bar height so
     * content under the translucent bar is pushed down.
     */
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_healthreport);
        toTranslucent();
        // Both spacers get the same LayoutParams object, so they always share one height.
        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        int height = getStatusBarHeight();
        layoutParams.height = height;
        binding.statusBar.setLayoutParams(layoutParams);
        binding.statusBarTop.setLayoutParams(layoutParams);
        // The back view is looked up through the delegate and closes the screen through goBack.
        getDelegate().findViewById(R.id.base_back).setOnClickListener(view -> goBack());
    }

    @Override
    public void init() {
        // Missing extra means 0, the account-holder mode.
        fromType = getIntent().getIntExtra("fromType", 0);
        // With fromType 1 the title's compound drawables and their padding are removed; the title
        // tap handler acts only for fromType 0 in any case.
        if (fromType == 1) {
            binding.baseTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.baseTitle.setCompoundDrawablePadding(0);
        }
        // Defaults of 164 and 27 apply when the caller omits the extras.
        height = getIntent().getShortExtra("height", (short) 164);
        age = getIntent().getShortExtra("age", (short) 27);
        sex = getIntent().getIntExtra("sex", 0);
        // Clamping keeps the age- and height-based tables in range: an age extra of 5 becomes 10
        // and a height of 250 becomes 220.
        if (age < 10) {
            age = 10;
        } else if (age > 99) {
            age = 99;
        }
        if (height < 100) {
            height = 100;
        } else if (height > 220) {
            height = 220;
        }
        // Standard weight is (height − 80) × 0.7 for sex 1 and (height − 70) × 0.6 otherwise;
        // height 170 with sex 1 gives 63.0, and height 160 with sex 0 gives 54.0.
        if (sex == 1) {
            weight_b = (float) ((height - 80) * 0.7);
        } else {
            weight_b = (float) ((height - 70) * 0.6);
        }
        // Fallback for the weight-dependent bands when no bodyWeight item is handled before them.
        weight = 65;
        // 250 dp in pixels; onScrolChange fades the title over this distance.
        topBannerHeight = AppUtils.dp2px(250);
        // mutate gives this view its own drawable state, so changing the alpha does not affect
        // other views using the same background resource. The bar starts fully clear.
        binding.topTitleLayout.getBackground().mutate().setAlpha(0);
        // Scroll offsets from the NestedScrollView go straight to onScrolChange.
        binding.assetsScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrolChange(scrollY);
            }
        });

        // The adapter keeps this first list; onNext later pushes the current field list through
        // setEventItemList.
        healthCategoryList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.detailslistview.setLayoutManager(manager);
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView instead
        // of scrolling by itself.
        binding.detailslistview.setNestedScrollingEnabled(false);
        binding.detailslistview.setHasFixedSize(false);
        healthreportAdapter = new HealthreportAdapter(this, healthCategoryList);
        binding.detailslistview.setAdapter(healthreportAdapter);

        // Opens the score details with entyBodyScore and the report owner's identifier: visitorId
        // for fromType 0, otherwise the customerCode extra.
        binding.leftLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(HealthreportActivity.this, AttributeReportActivity.class);
                intent.putExtra("Attribute", entyBodyScore);
                if (fromType == 0) {
                    // For fromType 0, init sets currentVisitor before any tap can reach this
                    // handler.
                    intent.putExtra("visitorId", currentVisitor.visitorId);
                } else {
                    intent.putExtra("customerCode", getIntent().getStringExtra("customerCode"));
                }
                startActivity(intent);
            }
        });

        // Same as the left panel but passes the body-age entity.
        binding.rightLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                Intent intent = new Intent(HealthreportActivity.this, AttributeReportActivity.class);
                intent.putExtra("Attribute", entyBodyAge);
                if (fromType == 0) {
                    intent.putExtra("visitorId", currentVisitor.visitorId);
                } else {
                    intent.putExtra("customerCode", getIntent().getStringExtra("customerCode"));
                }
                startActivity(intent);
            }
        });

        // Builds or reuses the share screenshot. It waits for successload, then looks for an
        // existing file. With no file and no compression running, it switches the layout to its
        // share form, captures after 100 ms and compresses in the background; with a file it
        // shares at once.
        binding.myImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (!successload) {
                    ToastUtil.showCentertoast("稍等一下，页面还没展示完整呢");
                    return;
                }
                // Only fromType 0 switches to the per-visitor cache; other types keep the single
                // outfile from the last compression.
                if(fromType==0){
                  outfile = fileMaps.get(currentVisitor.visitorId);
                }
                if (TextUtils.isEmpty(outfile)) {
                    if (isZiped) {
                        ToastUtil.showCentertoast("稍等一下，加速压缩图片中...");
                    } else {
                        // The title is hidden and the share header shown before capture, so the
                        // picture carries the share header rather than the title.
                        binding.titleLayout.setVisibility(View.GONE);
                        binding.shareLayoutTop.setVisibility(View.VISIBLE);
                        binding.shareLayout.setVisibility(View.VISIBLE);
                        // The 100 ms delay gives the visibility changes time to be laid out before
                        // the scroll view is drawn into the bitmap.
                        binding.shareLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The bitmap height is the sum of the scroll view's children,
                                    // so the capture covers the full report and not only the
                                    // visible part. A 1080-pixel-wide view with a 5000-pixel child
                                    // needs about 21.6 MB at four bytes per pixel, which is why
                                    // OutOfMemoryError is caught below.
                                    int h = 0;
                                    for (int i = 0; i < binding.assetsScrollView.getChildCount(); i++) {
                                        h += binding.assetsScrollView.getChildAt(i).getHeight();
                                    }
                                    Bitmap bitmap = Bitmap.createBitmap(binding.assetsScrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(bitmap);
                                    // draw renders the full content into the canvas from the top,
                                    // regardless of the current scroll position.
                                    binding.assetsScrollView.draw(canvas);
                                    if (bitmap != null) {
                                        // Tiny writes the compressed bitmap to a file with
                                        // sampling kept, size 900 and quality 80, and reports the
                                        // path through FileCallback.
                                        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                                        options.isKeepSampling = true;
                                        options.size = 900;
                                        options.quality = 80;
                                        ToastUtil.showCentertoast("加速压缩图片中...");
                                        // The layout is restored right after capture, before
                                        // compression ends; isZiped blocks new captures until the
                                        // callback clears it.
                                        isZiped = true;
                                        binding.titleLayout.setVisibility(View.VISIBLE);
                                        binding.shareLayout.setVisibility(View.GONE);
                                        binding.shareLayoutTop.setVisibility(View.GONE);
                                        // Remembers which visitor was captured, so the callback
                                        // files the path under that visitorId even if the user
                                        // switches visitor in the meantime.
                                        final HealthInformationResponse shotVisitor = currentVisitor;
                                        Tiny.getInstance().source(bitmap).asFile().withOptions(options).compress(new FileCallback() {
                                            @Override
                                            public void callback(boolean isSuccess, String outfileTemp, Throwable t) {
                                                // Cleared on both outcomes so the next tap can try
                                                // again.
                                                isZiped = false;
                                                if (!isSuccess) {
                                                    // Shows the throwable's message when it has one,
                                                    // otherwise a generic compression error.
                                                    ToastUtil.showCentertoast(t != null && !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "压缩图片出错了");
                                                } else {
                                                    // On success the path becomes the share source and,
                                                    // for fromType 0, is cached for the captured visitor
                                                    // so later taps skip the capture.
                                                    outfile = outfileTemp;
                                                    if(fromType==0){
                                                        fileMaps.put(shotVisitor.visitorId,outfile);
                                                    }
                                                    // The share sheet is not opened when the activity is
                                                    // finishing or another visitor is now shown.
                                                    if (!isFinishing() && shotVisitor == currentVisitor) {
                                                        shareImg();
                                                    }
                                                }
                                            }
                                        });
                                    }
                                } catch (Exception | OutOfMemoryError e) {
                                    // Any failure while measuring, drawing or starting compression
                                    // restores the normal layout and clears the busy flag.
                                    isZiped = false;
                                    binding.titleLayout.setVisibility(View.VISIBLE);
                                    binding.shareLayout.setVisibility(View.GONE);
                                    binding.shareLayoutTop.setVisibility(View.GONE);
                                    ToastUtil.showCentertoast("生成图片出错了");
                                }
                            }
                        }, 100);
                    }
                } else {
                    // A file already exists for this report, so the share sheet opens at once.
                    shareImg();
                }
            }
        });
        // Only fromType 0 lets the user switch visitor. The first tap with no list fetches it with
        // type 1 so the picker opens when the data arrives; later taps open the picker directly.
        binding.titleLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (fromType == 0) {
                    if (visitorList == null || visitorList.isEmpty()) {
                        getGetHealthUserTabList(1);
                    } else {
                        showBottomDialog();
                    }
                }
            }
        });

        binding.tvViewAll.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(HealthreportActivity.this, DataDetailsActivity.class);
                // When there is no current visitor (fromType other than 0 or 3), the details
                // screen starts without a visitorId.
                if (currentVisitor != null) {
                    intent.putExtra("visitorId", currentVisitor.visitorId);
                }
                startActivity(intent);
            }
        });

        // fromType 0 and 3 both start as the account holder with visitorId 0 and preload the
        // visitor list with type 0, which fills it without opening the picker; only 0 shows the
        // view-all link.
        if (fromType == 0) {
            visitorList = new ArrayList<>();
            // The account holder is represented with visitorId 0, the same id that
            // getGetHealthUserTabList marks selected.
            currentVisitor = new HealthInformationResponse(0, true, MyApplication.getContext().mUser.getUserName());
            setTitle(MyApplication.getContext().mUser.getUserName());
            binding.layoutTitle.setText(MyApplication.getContext().mUser.getUserName());
            getGetHealthUserTabList(0);
            binding.tvViewAll.setVisibility(View.VISIBLE);
        } else if (fromType == 3) {
            personalId=getIntent().getIntExtra("personalId",0);
            visitorList = new ArrayList<>();
            currentVisitor = new HealthInformationResponse(0, true, MyApplication.getContext().mUser.getUserName());
            setTitle(MyApplication.getContext().mUser.getUserName());
            binding.layoutTitle.setText(MyApplication.getContext().mUser.getUserName());
            getGetHealthUserTabList(0);
            binding.tvViewAll.setVisibility(View.GONE);
        } else {
            //其他用户
            binding.tvViewAll.setVisibility(View.GONE);
            // Other callers pass userName, which becomes part of the title as that user's report.
            setTitle(getIntent().getStringExtra("userName") + "的健康报告");
            binding.layoutTitle.setText(getIntent().getStringExtra("userName") + "的健康报告");
        }

        // Runs for every fromType; for 0 and 3 it relies on currentVisitor and personalId set just
        // above.
        toConnect();
    }

    /**
     * Shows the visitor picker. It is built once from visitorList; later calls show it and pass it
     * the current list through refreshDataBySmart.
     */
    private void showBottomDialog() {
        if (bottomLabelDialog == null) {
            bottomLabelDialog = new BottomMenuDialog.Builder(this).OnItemClickListener(new SimpleListView.OnItemClickListener() {
                @Override
                public void onItemClick(Object o, View view, int position) {
                    // Choosing an entry marks only that visitor selected, makes it current,
                    // recomputes the profile from its stored values and reloads the report.
                    bottomLabelDialog.dismiss();
                    for (HealthInformationResponse entity : visitorList) {
                        entity.isSelected = false;
                    }
                    visitorList.get(position).isSelected = true;
                    setTitle(visitorList.get(position).showName);
                    binding.layoutTitle.setText(visitorList.get(position).showName);
                    currentVisitor=visitorList.get(position);

                   //get visitor
                    Calendar calendar = Calendar.getInstance();
                    // getHeightValue must parse as a whole number in short range, or Short.valueOf
                    // throws inside the click handler.
                    height = Short.valueOf(currentVisitor.getHeightValue());
                    // Age is the current calendar year minus getAgeValue; a value 30 years before
                    // the current year gives 30, which the clamp below keeps within 10–99.
                    age =(short) (calendar.get(Calendar.YEAR)-Integer.valueOf(currentVisitor.getAgeValue()));
                    // Only the exact string male gives sex 1; any other value takes the second
                    // branch of every sex-based table.
                    sex = currentVisitor.getSexValue().equals("male") ? 1 : 0;

                    // Same clamps and standard-weight formula as init, so the tables stay in range
                    // for the picked visitor.
                    if (age < 10) {
                        age = 10;
                    } else if (age > 99) {
                        age = 99;
                    }
                    if (height < 100) {
                        height = 100;
                    } else if (height > 220) {
                        height = 220;
                    }
                    if (sex == 1) {
                        weight_b = (float) ((height - 80) * 0.7);
                    } else {
                        weight_b = (float) ((height - 70) * 0.6);
                    }
                    // A fresh list, successload reset to false and showPro set to false clear the
                    // previous visitor's state before toConnect fetches again. Sharing stays
                    // blocked until the new score animation ends.
                    healthCategoryList=new ArrayList<>();
                    successload=false;
                    binding.setShowPro(false);
                    toConnect();
                }
            }).createListBySmart(visitorList);
            bottomLabelDialog.show();
        } else {
            bottomLabelDialog.show();
            bottomLabelDialog.refreshDataBySmart(visitorList);
        }
    }

    /**
     * Wraps the compressed file in a share image with a thumbnail, attaches toast callbacks and
     * opens a five-target share sheet. Choosing a target checks that its client is installed
     * before sharing.
     */
    private void shareImg() {
        //本地分享图片的时候
        UMImage image = new UMImage(this, new File(outfile));
        // The thumbnail comes from BitmapUtils.getCompressPhoto applied to the same file, so
        // outfile must point at an existing compressed image.
        image.setThumb(new UMImage(this, BitmapUtils.getCompressPhoto(outfile, 10)));
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        ShareAction shareAction = new ShareAction(this).withMedia(image);
        // Each callback converts the platform to its display form and shows a toast only when that
        // conversion gives a platform; onError prefers the throwable's message over the generic
        // failure text.
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null) {
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
                }
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null) {
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "分享成功");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null) {
                    ToastUtil.showCentertoast(TextUtils.isEmpty(t.getMessage()) ? snsPlatform.mShowWord + "分享失败" : t.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                SnsPlatform snsPlatform = platform.toSnsPlatform();
                if (snsPlatform != null) {
                    ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "分享");
                }
            }
        });
        // A new sheet and ShareAction are built on every call, so each share uses the current
        // outfile.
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
                            // The install check uses the QQ client when the target is QZONE and
                            // the target itself for every other media.
                            if (UMShareAPI.get(HealthreportActivity.this).isInstall(HealthreportActivity.this,
                                    menu.shareMedia.name().equals(SHARE_MEDIA.QZONE.name()) ? SHARE_MEDIA.QQ : menu.shareMedia)) {
                                // Every target other than QQ and QZONE, including unlisted ones
                                // through default, falls into the same immediate share body, which
                                // also closes the sheet.
                                switch (menu.shareMedia.toString()) {
                                    case "WEIXIN_CIRCLE":
                                    case "WEIXIN":
                                    case "SINA":
                                    default:
                                        shareAction.setPlatform(menu.shareMedia);
                                        shareAction.share();
                                        bottomShareDialog.dismiss();
                                        break;
                                    // QQ and QZONE first request external storage read and write
                                    // permission with request code 3. Sharing and dismissal happen
                                    // only when it is granted; a denial leaves the sheet open.
                                    case "QQ"://QQ好友
                                    case "QZONE":
                                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                                new BasePermissionActivity.PermissionHandler() {
                                                    @Override
                                                    public void onGranted() {
                                                        shareAction.setPlatform(menu.shareMedia);
                                                        shareAction.share();
                                                        bottomShareDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onDenied() {

                                                    }
                                                }, 3);
                                        break;
                                }
                            } else {
                                // When the client is missing, a toast names it and the sheet
                                // closes; media without a case here close the sheet with no toast.
                                switch (menu.shareMedia.toString()) {
                                    case "WEIXIN_CIRCLE":
                                    case "WEIXIN":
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
                })
                .create();
        bottomShareDialog.show();
    }

    //获取健康报告数据
    @Override
    public void toConnect() {
        // Resets startDj and shrinks all five grade cells to 25 dp, so the grade animation starts
        // again from F on each load.
        startDj = -1;
        LayoutParams baseParamss = (LayoutParams) binding.cellS.getLayoutParams();
        baseParamss.height = AppUtils.dp2px(25);
        binding.cellS.setLayoutParams(baseParamss);
        LayoutParams baseParamsA = (LayoutParams) binding.cellA.getLayoutParams();
        baseParamsA.height = AppUtils.dp2px(25);
        binding.cellA.setLayoutParams(baseParamsA);
        LayoutParams baseParamsB = (LayoutParams) binding.cellB.getLayoutParams();
        baseParamsB.height = AppUtils.dp2px(25);
        binding.cellB.setLayoutParams(baseParamsB);
        LayoutParams baseParamsC = (LayoutParams) binding.cellC.getLayoutParams();
        baseParamsC.height = AppUtils.dp2px(25);
        binding.cellC.setLayoutParams(baseParamsC);
        LayoutParams baseParamsF = (LayoutParams) binding.cellF.getLayoutParams();
        baseParamsF.height = AppUtils.dp2px(25);
        binding.cellF.setLayoutParams(baseParamsF);
        // The endpoint depends on fromType: the visitor report for 0, the personal record for 3,
        // otherwise the report for the customerCode extra.
        Observable<Response<HealthReportResponse>> observable =
                fromType == 0 ? RetrofitProvider.getHomeService().GetHealthReport(currentVisitor.visitorId) :
                        fromType == 3 ? RetrofitProvider.getHomeService().GetHealthReportByPersonalId(personalId) :
                        RetrofitProvider.getHomeService().GetHealthReport(getIntent().getStringExtra("customerCode"));
        // The request runs on the IO scheduler and its results come back on the main thread, where
        // the views are changed; addSubscription registers the subscription with the base
        // activity.
        addSubscription(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<HealthReportResponse>>(this) {
                    // showPro becomes true when the stream completes or fails, matching the false
                    // set before a visitor reload.
                    @Override
                    public void monCompleted() {
                        binding.setShowPro(true);
                    }

                    @Override
                    public void monError(Throwable e) {
                        binding.setShowPro(true);
                        // handleError decides whether the generic fetch error message is shown.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", HealthreportActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<HealthReportResponse> reportResponse) {
                        // Only a response accepted by handleResponseAndShowError is parsed.
                        if (handleResponseAndShowError(reportResponse)) {
                            qrCodeUrl = reportResponse.getData().qrCodeUrl;
                            // Loads the QR image with full disk caching and the avatar image as
                            // placeholder and error image; setResource puts the bitmap on the view
                            // directly.
                            Glide.with(HealthreportActivity.this).load(qrCodeUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.mipmap.img_touxiang).error(R.mipmap.img_touxiang)
                                    .into(new BitmapImageViewTarget(binding.erweimImg) {
                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            binding.erweimImg.setImageBitmap(resource);
                                        }
                                    });
                            // This local list shadows the field, so the appends below use
                            // HealthreportActivity.this to reach the list the adapter shows.
                            List<HealthReportResponse.HealthCategoryItem> healthCategoryList = reportResponse.getData().healthCategoryList;
                            // Rebuilt on each response. The order pairs grade i with range i + 5,
                            // which matches the thresholds used for currentDj.
                            channelItemList = new ArrayList<>();
                            channelItemList.add("S级");
                            channelItemList.add("A级");
                            channelItemList.add("B级");
                            channelItemList.add("C级");
                            channelItemList.add("F级");
                            channelItemList.add("96-100");
                            channelItemList.add("86-95");
                            channelItemList.add("76-85");
                            channelItemList.add("61-75");
                            channelItemList.add("0-60");
                            ChannelAdapter adapter = new ChannelAdapter();
                            binding.channelGridview.setAdapter(adapter);
                            // Type 1 items fill the two header gauges, type 3 items are added as
                            // they are, and type 2 items have their metrics turned into
                            // CalculateEnty objects; other types are skipped.
                            for (HealthReportResponse.HealthCategoryItem item : healthCategoryList) {
                                if (item.categoryType == 1) {
                                        //报告头部
                                    for (TestQuestionResponse.TestAnswerItem answerItem : item.healthInformationList) {
                                        switch (answerItem.attribute) {
                                            // A positive body age is held within 20 years of age
                                            // and a negative one becomes 0. For age 30, a report
                                            // of 55 shows 50 and a report of 8 shows 10.
                                            case "bodyAge":
                                                //赋值
                                                binding.bottomDaixie.setText(answerItem.name);
                                                float value = CalculateUtils.FloatRounding(1, SystemUtil.parseFloat(answerItem.value));
                                                if (value > 0) {
                                                    //合理范围
                                                    if (value < age - 20) {
                                                        value = age - 20;
                                                    } else if (value > age + 20) {
                                                        value = age + 20;
                                                    }
                                                } else if (value < 0) {
                                                    value = 0;
                                                }
                                                final float showDaixe = value;
                                                // The integer part drives the gauge, capped at 100,
                                                // while the last label update shows the float. For
                                                // 42.5 the gauge counts 0 to 42 and the label ends
                                                // on 42.5.
                                                final int daixeInt = (int) value;
                                                entyBodyAge = new CalculateEnty();
                                                entyBodyAge.type = answerItem.attribute;
                                                entyBodyAge.typeName = answerItem.name;
                                                entyBodyAge.unit = answerItem.unit;
                                                // The entity keeps the whole-number body age, so
                                                // 42.5 is stored as 42.0.
                                                entyBodyAge.value = Float.valueOf(String.valueOf(daixeInt));
                                                entyBodyAge.basecolor = answerItem.color;
                                                entyBodyAge.desc = answerItem.desc;
                                                ValueAnimator animator = ValueAnimator.ofInt(0, daixeInt > 100 ? 100 : daixeInt);
                                                animator.setDuration(1800);
                                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                    @Override
                                                    public void onAnimationUpdate(ValueAnimator animation) {
                                                        int temp = (int) animation.getAnimatedValue();
                                                        if (temp == daixeInt) {
                                                            binding.progressDaixieText.setText("" + showDaixe);
                                                        } else {
                                                            binding.progressDaixieText.setText("" + temp);
                                                        }
                                                        binding.myProgressDaixe.setProgress(temp);
                                                    }
                                                });
                                                animator.setTarget(binding.myProgressDaixe);
                                                animator.start();
                                                // setRotation sets an absolute angle, so repeated
                                                // loads leave the gauge at 30 degrees.
                                                binding.myProgressDaixe.setRotation(30);
                                                break;
                                            // The score is capped at 100 for the gauge and the
                                            // entity, but the raw score picks the grade. After the
                                            // grade is set, MyRunable is posted with a 200 ms
                                            // delay to start the grade-cell steps.
                                            case "bodyScore":
                                                //赋值
                                                binding.progressBottom.setText(answerItem.name);
                                                float score = SystemUtil.parseFloat(answerItem.value);
                                                final int scoreCopy = score > 100 ? 100 : (int) score;
                                                entyBodyScore = new CalculateEnty();
                                                entyBodyScore.type = answerItem.attribute;
                                                entyBodyScore.typeName = answerItem.name;
                                                entyBodyScore.unit = answerItem.unit;
                                                entyBodyScore.value = Float.valueOf(String.valueOf(scoreCopy));
                                                entyBodyScore.basecolor = answerItem.color;
                                                entyBodyScore.desc = answerItem.desc;
                                                // Counts from 0 to the capped score over 1.8 s. The
                                                // update that reaches the end value sets
                                                // successload, which unlocks sharing; a score of 0
                                                // sets it on the first update.
                                                mAnimator = ValueAnimator.ofInt(0, scoreCopy);
                                                mAnimator.setDuration(1800);
                                                mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                    @Override
                                                    public void onAnimationUpdate(ValueAnimator animation) {
                                                        int temp = (int) animation.getAnimatedValue();
                                                        binding.progressText.setText(temp + "");
                                                        binding.myProgress.setProgress(temp);
                                                        if (temp == scoreCopy) {
                                                            successload = true;
                                                        }
                                                    }
                                                });
                                                mAnimator.setTarget(binding.myProgress);
                                                mAnimator.start();

                                                // Thresholds match the range labels: 96 and up is S
                                                // (4), 86–95 A (3), 76–85 B (2), 61–75 C (1) and
                                                // lower F (0). A score of 88 gives 3, so the cells
                                                // step F, C, B, A at 300 ms intervals and stop on A.
                                                if (score >= 96) {
                                                    currentDj = 4;
                                                } else if (score >= 86) {
                                                    currentDj = 3;
                                                } else if (score >= 76) {
                                                    currentDj = 2;
                                                } else if (score >= 61) {
                                                    currentDj = 1;
                                                } else {
                                                    currentDj = 0;
                                                }

                                                //等级格子逐级动画
                                                binding.detailslistview.postDelayed(new MyRunable(), 200);
                                                break;
                                        }
                                    }
                                } else if (item.categoryType == 3) {
                                    // Type 3 items need no conversion and go to the adapter's list
                                    // as they are.
                                    HealthreportActivity.this.healthCategoryList.add(item);
                                } else if (item.categoryType == 2) {
                                    // Each attribute handled below gets n label names and n + 1
                                    // boundary values, which mark the band edges around the
                                    // labels; attributes with no case are dropped.
                                    List<CalculateEnty> entyList = new ArrayList<>();
                                    for (TestQuestionResponse.TestAnswerItem answerItem : item.healthInformationList) {
                                        switch (answerItem.attribute) {
                                            case "bodyWeight":
                                                // Stored in weight for the later weight-dependent
                                                // items. The edges are 0.7, 0.9, 1.1 and 1.5 times
                                                // the standard weight; for weight_b 63 they are
                                                // 44.1, 56.7, 69.3 and 94.5.
                                                weight = SystemUtil.parseFloat(answerItem.value);
                                                CalculateEnty enty = new CalculateEnty();
                                                enty.type = answerItem.attribute;
                                                enty.typeName = answerItem.name;
                                                enty.unit = answerItem.unit;
                                                enty.value = CalculateUtils.FloatRounding(2, weight);
                                                enty.labelnameArr = new String[]{"偏瘦", "正常", "过重"};
                                                enty.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, (float) (weight_b * 0.7)),
                                                        CalculateUtils.FloatRounding(2, (float) (weight_b * 0.9)),
                                                        CalculateUtils.FloatRounding(2, (float) (weight_b * 1.1)),
                                                        CalculateUtils.FloatRounding(2, (float) (weight_b * 1.5))};
                                                enty.basecolor = answerItem.color;
                                                enty.desc = answerItem.desc;
                                                entyList.add(enty);
                                                break;
                                            // The value is shown as an absolute amount, with bands
                                            // built around |weight_b − weight|. With weight_b 63
                                            // and weight 70 the base is 7, giving edges 3.5, 6.3,
                                            // 7.7 and 10.5, and the middle band is the one
                                            // labelled as meeting the target.
                                            case "bodyWeightControl":
                                                CalculateEnty sticker = new CalculateEnty();
                                                sticker.type = answerItem.attribute;
                                                sticker.typeName = answerItem.name;
                                                sticker.unit = answerItem.unit;
                                                sticker.value = Math.abs(CalculateUtils.FloatRounding(2, SystemUtil.parseFloat(answerItem.value)));
                                                sticker.labelnameArr = new String[]{"未达标", "达标", "未达标"};
                                                float stickerBase = Math.abs(CalculateUtils.FloatRounding(2, weight_b - Float.valueOf(weight)));
                                                sticker.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, stickerBase * 0.5f),
                                                        CalculateUtils.FloatRounding(2, stickerBase * 0.9f),
                                                        CalculateUtils.FloatRounding(2, stickerBase * 1.1f),
                                                        CalculateUtils.FloatRounding(2, stickerBase * 1.5f)};
                                                sticker.basecolor = answerItem.color;
                                                sticker.desc = answerItem.desc;
                                                entyList.add(sticker);
                                                break;
                                            // Fixed edges from 12 to 40, the same for both sexes.
                                            case "bmi":
                                                CalculateEnty enty1 = new CalculateEnty();
                                                enty1.type = answerItem.attribute;
                                                enty1.typeName = answerItem.name;
                                                enty1.unit = answerItem.unit;
                                                enty1.value = CalculateUtils.FloatRounding(2, SystemUtil.parseFloat(answerItem.value));
                                                enty1.labelnameArr = new String[]{"偏瘦", "正常", "偏胖", "肥胖", "重度肥胖"};
                                                enty1.labervalueArr = new float[]{12f, 18.5f, 25f,
                                                        30f, 35f, 40f};
                                                enty1.basecolor = answerItem.color;
                                                enty1.desc = answerItem.desc;
                                                entyList.add(enty1);
                                                break;
                                            // Edges are fractions of the standard weight, starting
                                            // at 0.1 for sex 1 and 0.15 otherwise and rising by
                                            // 0.05. For weight_b 63 and sex 1 they are 6.3, 9.45,
                                            // 12.6, 15.75 and 18.9.
                                            case "bodyFat":
                                                CalculateEnty enty2 = new CalculateEnty();
                                                enty2.type = answerItem.attribute;
                                                enty2.typeName = answerItem.name;
                                                enty2.unit = answerItem.unit;
                                                enty2.value = CalculateUtils.FloatRounding(2, SystemUtil.parseFloat(answerItem.value));
                                                enty2.labelnameArr = new String[]{"偏瘦", "正常", "偏胖", "肥胖"};
                                                if (sex == 1) {
                                                    enty2.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, (float) (weight_b * 0.1)),
                                                            CalculateUtils.FloatRounding(2, (float) (weight_b * 0.15)),
                                                            CalculateUtils.FloatRounding(2, (float) (weight_b * 0.2)),
                                                            CalculateUtils.FloatRounding(2, (float) (weight_b * 0.25)),
                                                            CalculateUtils.FloatRounding(2, (float) (weight_b * 0.3))};
                                                } else {
                                                    enty2.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, (float) (weight_b * 0.15)),
                                                            CalculateUtils.FloatRounding(2, (float) (weight_b * 0.2)),
                                                            CalculateUtils.FloatRounding(2, (float) (weight_b * 0.25)),
                                                            CalculateUtils.FloatRounding(2, (float) (weight_b * 0.3)),
                                                            CalculateUtils.FloatRounding(2, (float) (weight_b * 0.35))};
                                                }
                                                enty2.basecolor = answerItem.color;
                                                enty2.desc = answerItem.desc;
                                                entyList.add(enty2);
                                                break;
                                            // The base is the distance of BodyFatPercent from 17.5
                                            // for sex 1 or from 22.5 otherwise. A reading of 25
                                            // for sex 1 gives base 7.5 and edges 3.75, 6.75, 8.25
                                            // and 11.25; the bodyFatPercent item has to be handled
                                            // first for this report's value to be used.
                                            case "bodyFatControl":
                                                CalculateEnty enty3 = new CalculateEnty();
                                                enty3.type = answerItem.attribute;
                                                enty3.typeName = answerItem.name;
                                                enty3.unit = answerItem.unit;
                                                enty3.value = Math.abs(CalculateUtils.FloatRounding(2, SystemUtil.parseFloat(answerItem.value)));
                                                enty3.labelnameArr = new String[]{"未达标", "达标", "未达标"};
                                                float fatBase;
                                                if (sex == 1) {
                                                    fatBase = Math.abs(CalculateUtils.FloatRounding(2, BodyFatPercent - 17.5f));
                                                } else {
                                                    fatBase = Math.abs(CalculateUtils.FloatRounding(2, BodyFatPercent - 22.5f));
                                                }
                                                enty3.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, fatBase * 0.5f),
                                                        CalculateUtils.FloatRounding(2, fatBase * 0.9f),
                                                        CalculateUtils.FloatRounding(2, fatBase * 1.1f),
                                                        CalculateUtils.FloatRounding(2, fatBase * 1.5f)};
                                                enty3.basecolor = answerItem.color;
                                                enty3.desc = answerItem.desc;
                                                entyList.add(enty3);
                                                break;
                                            // Four fixed edges chosen by sex and by whether age is
                                            // 30 or under.
                                            case "bodyWater":
                                                CalculateEnty enty4 = new CalculateEnty();
                                                enty4.type = answerItem.attribute;
                                                enty4.typeName = answerItem.name;
                                                enty4.unit = answerItem.unit;
                                                enty4.value = CalculateUtils.FloatRounding(2, SystemUtil.parseFloat(answerItem.value));
                                                enty4.labelnameArr = new String[]{"偏低", "标准", "偏高"};
                                                if (sex == 1) {
                                                    if (age <= 30) {
                                                        enty4.labervalueArr = new float[]{45.5f, 53.5f, 57.0f, 65.0f};
                                                    } else {
                                                        enty4.labervalueArr = new float[]{43.5f, 52.3f, 55.6f, 64.0f};
                                                    }
                                                } else {
                                                    if (age <= 30) {
                                                        enty4.labervalueArr = new float[]{43.5f, 49.5f, 52.9f, 60.0f};
                                                    } else {
                                                        enty4.labervalueArr = new float[]{42.1f, 48.1f, 51.5f, 58.0f};
                                                    }
                                                }
                                                enty4.basecolor = answerItem.color;
                                                enty4.desc = answerItem.desc;
                                                entyList.add(enty4);
                                                break;
                                            // Fixed edges 10, 16, 20 and 26 for both sexes.
                                            case "bodyProtein":
                                                CalculateEnty enty5 = new CalculateEnty();
                                                enty5.type = answerItem.attribute;
                                                enty5.typeName = answerItem.name;
                                                enty5.unit = answerItem.unit;
                                                enty5.value = CalculateUtils.FloatRounding(2, SystemUtil.parseFloat(answerItem.value));
                                                enty5.labelnameArr = new String[]{"偏低", "正常", "偏高"};
                                                enty5.labervalueArr = new float[]{10f, 16f,
                                                        20f, 26f};
                                                enty5.basecolor = answerItem.color;
                                                enty5.desc = answerItem.desc;
                                                entyList.add(enty5);
                                                break;
                                            // Edges depend on sex and the rounded weight: for sex
                                            // 1 the bands are below 60, up to 75 and above;
                                            // otherwise below 45, up to 60 and above. weight is
                                            // the field, so without an earlier bodyWeight item the
                                            // default 65 picks the band.
                                            case "bodyBone":
                                                CalculateEnty enty6 = new CalculateEnty();
                                                enty6.type = answerItem.attribute;
                                                enty6.typeName = answerItem.name;
                                                enty6.unit = answerItem.unit;
                                                enty6.value = CalculateUtils.FloatRounding(2, SystemUtil.parseFloat(answerItem.value));
                                                enty6.labelnameArr = new String[]{"未达标", "达标"};
                                                if (sex == 1) {
                                                    if (CalculateUtils.FloatRounding(1, Float.valueOf(weight)) < 60) {
                                                        enty6.labervalueArr = new float[]{0f, 2.5f, 5};
                                                    } else if (CalculateUtils.FloatRounding(1, Float.valueOf(weight)) <= 75) {
                                                        enty6.labervalueArr = new float[]{0f, 2.9f, 5.8f};
                                                    } else {
                                                        enty6.labervalueArr = new float[]{0f, 3.2f, 6.4f};
                                                    }
                                                } else {
                                                    if (CalculateUtils.FloatRounding(1, Float.valueOf(weight)) < 45) {
                                                        enty6.labervalueArr = new float[]{0f, 1.8f, 3.6f};
                                                    } else if (CalculateUtils.FloatRounding(1, Float.valueOf(weight)) <= 60) {
                                                        enty6.labervalueArr = new float[]{0f, 2.2f, 4.4f};
                                                    } else {
                                                        enty6.labervalueArr = new float[]{0f, 2.5f, 5};
                                                    }
                                                }
                                                enty6.basecolor = answerItem.color;
                                                enty6.desc = answerItem.desc;
                                                entyList.add(enty6);
                                                break;
                                            // Each table is x, 2x and 3x of one value chosen by
                                            // sex and an age bracket of 15–17, 18–29, 30–49 or
                                            // 50–69. Ages outside these, including the clamped
                                            // 10–14 and 70–99, use the last table. Age 25 with sex
                                            // 1 gives 775, 1550 and 2325.
                                            case "bmr":
                                                CalculateEnty enty7 = new CalculateEnty();
                                                enty7.type = answerItem.attribute;
                                                enty7.typeName = answerItem.name;
                                                enty7.unit = answerItem.unit;
                                                enty7.value = CalculateUtils.FloatRounding(2, SystemUtil.parseFloat(answerItem.value));
                                                enty7.labelnameArr = new String[]{"未达标", "达标"};
                                                if (sex == 1) {
                                                    if (15 <= age && age < 18) {
                                                        enty7.labervalueArr = new float[]{805f, 1610f, 2415f};
                                                    } else if (18 <= age && age < 30) {
                                                        enty7.labervalueArr = new float[]{775f, 1550f, 2325f};
                                                    } else if (30 <= age && age < 50) {
                                                        enty7.labervalueArr = new float[]{750f, 1500f, 2250f};
                                                    } else if (50 <= age && age < 70) {
                                                        enty7.labervalueArr = new float[]{675f, 1350f, 2025f};
                                                    } else {
                                                        enty7.labervalueArr = new float[]{610f, 1220f, 1830f};
                                                    }
                                                } else {
                                                    if (15 <= age && age < 18) {
                                                        enty7.labervalueArr = new float[]{650f, 1300f, 1950f};
                                                    } else if (18 <= age && age < 30) {
                                                        enty7.labervalueArr = new float[]{605f, 1210f, 1815f};
                                                    } else if (30 <= age && age < 50) {
                                                        enty7.labervalueArr = new float[]{585f, 1170f, 1755f};
                                                    } else if (50 <= age && age < 70) {
                                                        enty7.labervalueArr = new float[]{555f, 1110f, 1665f};
                                                    } else {
                                                        enty7.labervalueArr = new float[]{505f, 1010f, 1515f};
                                                    }
                                                }
                                                enty7.basecolor = answerItem.color;
                                                enty7.desc = answerItem.desc;
                                                entyList.add(enty7);
                                                break;
                                            // Parsed as an integer, with fixed edges 1, 9, 15 and
                                            // 30 for the three labels.
                                            case "bodyViscera":
                                                CalculateEnty enty8 = new CalculateEnty();
                                                enty8.type = answerItem.attribute;
                                                enty8.typeName = answerItem.name;
                                                enty8.unit = answerItem.unit;
                                                enty8.value = SystemUtil.parseInt(answerItem.value);
                                                enty8.labelnameArr = new String[]{"标准", "警惕", "危险"};
                                                enty8.labervalueArr = new float[]{1f, 9f, 15f, 30f};
                                                enty8.basecolor = answerItem.color;
                                                enty8.desc = answerItem.desc;
                                                entyList.add(enty8);
                                                break;
                                            // Stores BodyFatPercent for bodyFatControl; the edges
                                            // run from 10 to 35 for sex 1 and from 15 to 35
                                            // otherwise.
                                            case "bodyFatPercent":
                                                BodyFatPercent = SystemUtil.parseFloat(answerItem.value);
                                                CalculateEnty enty9 = new CalculateEnty();
                                                enty9.type = answerItem.attribute;
                                                enty9.typeName = answerItem.name;
                                                enty9.unit = answerItem.unit;
                                                enty9.value = CalculateUtils.FloatRounding(2,BodyFatPercent);
                                                enty9.labelnameArr = new String[]{"偏瘦", "正常", "偏胖", "肥胖"};
                                                if (sex == 1) {
                                                    enty9.labervalueArr = new float[]{10f, 15f, 20f, 25f,35};
                                                } else {
                                                    enty9.labervalueArr = new float[]{15f, 20f,25f,30f,35f};
                                                }
                                                enty9.basecolor = answerItem.color;
                                                enty9.desc = answerItem.desc;
                                                entyList.add(enty9);
                                                break;
                                            // Fixed edges by sex, five values for the four labels.
                                            case "bodySkeletalMuscle":
                                                CalculateEnty enty10 = new CalculateEnty();
                                                enty10.type = answerItem.attribute;
                                                enty10.typeName = answerItem.name;
                                                enty10.unit = answerItem.unit;
                                                enty10.value = CalculateUtils.FloatRounding(2,SystemUtil.parseFloat(answerItem.value));
                                                enty10.labelnameArr = new String[]{"偏低", "正常", "偏高","高"};
                                                if (sex == 1) {
                                                    enty10.labervalueArr = new float[]{25, 31, 35f, 39f, 43};
                                                } else {
                                                    enty10.labervalueArr = new float[]{18, 25f, 28, 30f,34};
                                                }
                                                enty10.basecolor = answerItem.color;
                                                enty10.desc = answerItem.desc;
                                                entyList.add(enty10);
                                                break;
                                            // Stores BodyMuscle for bodyMuscleControl; the edges
                                            // run from 35 to 67 for sex 1 and from 30 to 62
                                            // otherwise.
                                            case "bodyMuscle":
                                                BodyMuscle = SystemUtil.parseFloat(answerItem.value);
                                                CalculateEnty enty11 = new CalculateEnty();
                                                enty11.type = answerItem.attribute;
                                                enty11.typeName = answerItem.name;
                                                enty11.unit = answerItem.unit;
                                                enty11.value = CalculateUtils.FloatRounding(2,BodyMuscle);
                                                enty11.labelnameArr = new String[]{"偏低", "正常", "高"};
                                                if (sex == 1) {
                                                    enty11.labervalueArr = new float[]{35f, 47f, 57f,67f};
                                                } else {
                                                    enty11.labervalueArr = new float[]{30f, 42f, 52f,62f};
                                                }
                                                enty11.basecolor = answerItem.color;
                                                enty11.desc = answerItem.desc;
                                                entyList.add(enty11);
                                                break;
                                            // The base is 0.48 of BodyMuscle for sex 1 and 0.53
                                            // otherwise. A BodyMuscle of 50 for sex 1 gives base
                                            // 24 and edges 12, 21.6, 26.4 and 36.
                                            case "bodyMuscleControl":
                                                CalculateEnty enty12 = new CalculateEnty();
                                                enty12.type = answerItem.attribute;
                                                enty12.typeName = answerItem.name;
                                                enty12.unit = answerItem.unit;
                                                enty12.value = Math.abs(CalculateUtils.FloatRounding(2,SystemUtil.parseFloat(answerItem.value)));
                                                enty12.labelnameArr = new String[]{"未达标", "达标","未达标"};
                                                float muscleBase;
                                                if (sex == 1) {
                                                    muscleBase = Math.abs(CalculateUtils.FloatRounding(2,BodyMuscle * 0.48f));
                                                } else {
                                                    muscleBase = Math.abs(CalculateUtils.FloatRounding(2,BodyMuscle * 0.53f));
                                                }
                                                enty12.labervalueArr = new float[]{CalculateUtils.FloatRounding(2, muscleBase * 0.5f),
                                                        CalculateUtils.FloatRounding(2, muscleBase * 0.9f),
                                                        CalculateUtils.FloatRounding(2, muscleBase * 1.1f),
                                                        CalculateUtils.FloatRounding(2, muscleBase * 1.5f)};
                                                enty12.basecolor = answerItem.color;
                                                enty12.desc = answerItem.desc;
                                                entyList.add(enty12);
                                                break;
                                        }
                                    }
                                    // The converted metrics are attached to the item before it
                                    // joins the adapter's list.
                                    item.calculateEnties = entyList;
                                    HealthreportActivity.this.healthCategoryList.add(item);
                                }
                            }
                            // The adapter receives the owner's identifier: visitorId for fromType
                            // 0, otherwise the customerCode extra.
                            if(fromType==0){
                             healthreportAdapter.setVisitorId(currentVisitor.visitorId);
                            }else {
                             healthreportAdapter.setCustomerCode(getIntent().getStringExtra("customerCode"));
                            }
                            // Hands the adapter the paint of celingTxt, then the filled list.
                            healthreportAdapter.setTextPaint(binding.celingTxt.getPaint());
                            healthreportAdapter.setEventItemList(HealthreportActivity.this.healthCategoryList);
                        }
                    }
                }));
    }

    /**
     * One step of the grade animation. It shrinks the cell at startDj back to 25 dp, moves startDj
     * up by one, enlarges that cell to 40 dp if it does not pass currentDj, and posts another step
     * 300 ms later while a higher cell remains. The first run starts at -1, so nothing shrinks and
     * F grows; with currentDj 0 that single step leaves F enlarged.
     */
    class MyRunable implements Runnable {
        @Override
        public void run() {
            // Indices 0 to 4 map to the F, C, B, A and S cells; -1 matches no case.
            switch (startDj) {
                case 0:
                    LayoutParams baseParamsF = (LayoutParams) binding.cellF.getLayoutParams();
                    baseParamsF.height = AppUtils.dp2px(25);
                    binding.cellF.setLayoutParams(baseParamsF);
                    break;
                case 1:
                    LayoutParams baseParamsC = (LayoutParams) binding.cellC.getLayoutParams();
                    baseParamsC.height = AppUtils.dp2px(25);
                    binding.cellC.setLayoutParams(baseParamsC);
                    break;
                case 2:
                    LayoutParams baseParamsB = (LayoutParams) binding.cellB.getLayoutParams();
                    baseParamsB.height = AppUtils.dp2px(25);
                    binding.cellB.setLayoutParams(baseParamsB);
                    break;
                case 3:
                    LayoutParams baseParamsA = (LayoutParams) binding.cellA.getLayoutParams();
                    baseParamsA.height = AppUtils.dp2px(25);
                    binding.cellA.setLayoutParams(baseParamsA);
                    break;
                case 4:
                    LayoutParams baseParamsS = (LayoutParams) binding.cellS.getLayoutParams();
                    baseParamsS.height = AppUtils.dp2px(25);
                    binding.cellS.setLayoutParams(baseParamsS);
                    break;
            }
            startDj = startDj + 1;
            if (startDj <= currentDj) {
                switch (startDj) {
                    case 0:
                        LayoutParams baseParamsF = (LayoutParams) binding.cellF.getLayoutParams();
                        baseParamsF.height = AppUtils.dp2px(40);
                        binding.cellF.setLayoutParams(baseParamsF);
                        break;
                    case 1:
                        LayoutParams baseParamsC = (LayoutParams) binding.cellC.getLayoutParams();
                        baseParamsC.height = AppUtils.dp2px(40);
                        binding.cellC.setLayoutParams(baseParamsC);
                        break;
                    case 2:
                        LayoutParams baseParamsB = (LayoutParams) binding.cellB.getLayoutParams();
                        baseParamsB.height = AppUtils.dp2px(40);
                        binding.cellB.setLayoutParams(baseParamsB);
                        break;
                    case 3:
                        LayoutParams baseParamsA = (LayoutParams) binding.cellA.getLayoutParams();
                        baseParamsA.height = AppUtils.dp2px(40);
                        binding.cellA.setLayoutParams(baseParamsA);
                        break;
                    case 4:
                        LayoutParams baseParamsS = (LayoutParams) binding.cellS.getLayoutParams();
                        baseParamsS.height = AppUtils.dp2px(40);
                        binding.cellS.setLayoutParams(baseParamsS);
                        break;
                }

                // The final step posts nothing, so the cell at currentDj stays at 40 dp.
                if (startDj + 1 <= currentDj) {
                    binding.detailslistview.postDelayed(new MyRunable(), 300);
                }
            }
        }
    }

    /**
     * After the superclass saves its own state, the bundle is also passed to UMShareAPI.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * Cancels the score animator, deletes Tiny's compressed files, which makes the paths in
     * outfile and fileMaps stale, and releases the share API.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        Tiny.getInstance().clearCompressDirectory();//清理压缩的文件
        UMShareAPI.get(this).release();
    }

    /**
     * The share API needs results forwarded here to deliver them to the UMShareListener set in
     * shareImg.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the scroll offset to title alpha: at or past topBannerHeight fully opaque, 5 px or less
     * fully clear, otherwise linear. With topBannerHeight 750 px, a scroll of 300 gives 255 × 300
     * / 750 = 102.
     */
    @Override
    public void onScrolChange(int h) {
        if (h >= topBannerHeight) {
            //不透明颜色值
            binding.topTitleLayout.getBackground().mutate().setAlpha(255);
        } else if (h > 5) {
            int a = 255 * h / topBannerHeight;
            binding.topTitleLayout.getBackground().mutate().setAlpha(a);
        } else {
            //完全透明颜色值
            binding.topTitleLayout.getBackground().mutate().setAlpha(0);
        }
    }

    /**
     * Fetches the visitor tabs. type 1 comes from a title tap and opens the picker once the data
     * arrives; type 0 only preloads.
     */
    private void getGetHealthUserTabList( int type) {
        addSubscription(RetrofitProvider.getPersonalCenterService()
                .GetHealthUserTabList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<VisitorListResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", HealthreportActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<VisitorListResponse> listResponse) {
                        if (handleResponseAndShowError(listResponse)) {
                            if (visitorList != null) {
                                visitorList.clear();
                            }
                            // visitorList now refers to the list from the response; an existing
                            // picker receives it through refreshDataBySmart on its next show.
                            visitorList = listResponse.getData().list;
                            // Selection is reset on every load so only entries with visitorId 0
                            // start selected, whichever visitor is current.
                            for (HealthInformationResponse entity : visitorList) {
                                if (entity.visitorId == 0) {
                                    entity.isSelected = true;
                                } else {
                                    entity.isSelected = false;
                                }
                            }
                            if (type==1) {
                                showBottomDialog();
                            }
                        }
                    }
                }));
    }

    /**
     * Feeds channelItemList to the grade grid, reusing row views through a holder stored in the
     * view tag. onNext fills the list before calling setAdapter, which getCount needs.
     */
    class ChannelAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return channelItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return channelItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChannelHolder holder;
            // A new row is inflated only when no view is offered for reuse; otherwise its holder
            // comes back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(HealthreportActivity.this).inflate(R.layout.report_channel_item, parent, false);
                holder = new ChannelHolder();
                holder.textView = convertView.findViewById(R.id.text_value);
                convertView.setTag(holder);
            } else {
                holder = (ChannelHolder) convertView.getTag();
            }
            holder.textView.setText(channelItemList.get(position));
            return convertView;
        }

        class ChannelHolder {
            TextView textView;
        }
    }

    /**
     * Page name given to BaseActivity for this screen.
     */
    @Override
    protected String getDefaultPageName() {
       return "健康报告";
    }
}
