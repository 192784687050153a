/*
 * Shows one plan's details: a header image, a web page with the plan body, a start-date picker, a
 * day-by-day schedule list and a month calendar. It also has a button that starts the plan and a
 * share action that renders the whole page into an image. The plan data comes from the intent's
 * proposalQuizResponse extra, or from getProposalQuiz by ProposalId when that extra is absent.
 * initData binds the data and calls changeStartDate, which rebuilds both lists from the chosen
 * start date. Picking a new date in the wheel calls changeStartDate again, and confirming the open
 * button sends that date through setProposal. Most click handlers return early until
 * proposalQuizResponse is set, and sharing also waits for successload from the WebView.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityProgramDetailsBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.DateInfo;
import com.lanririo.com.service.retrofit.model.DayPlanItem;
import com.lanririo.com.service.retrofit.model.MonthInfo;
import com.lanririo.com.service.retrofit.model.PlayDateDetail;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.ProposalQuizResponse;
import com.lanririo.com.service.retrofit.response.ProposalResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.uiAdapter.CanlearDapter;
import com.lanririo.com.ui.uiAdapter.DayplanAdapter;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.MyScrollView;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.DateUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述 方案详情页
 */
public class ProgramDetailsActivity extends BaseActivity implements MyScrollView.OnScrollListener {
    /**
     * Data binding for the layout. It is set in initView and used by every later method, so
     * initView must run before init.
     */
    ActivityProgramDetailsBinding binding;
    /**
     * Banner height in pixels, set in init to 0.54 of the screen width. onScrolChange uses it as
     * the scroll distance at which the title bar becomes fully opaque.
     */
    private int topBannerHeight = 0;
    /**
     * Last vertical scroll offset seen by onScrolChange. The share capture reads it to decide
     * whether titleTxt is shown again after being hidden for the snapshot.
     */
    private int lastY = 0;
    /**
     * Plan id from the intent extra, 0 when missing. It is sent to getProposalQuiz and
     * setProposal, and put into the PlanDateActivity intents.
     */
    private int ProposalId;

    /**
     * Every month built by changeStartDate. monthInfoShowList holds either only the first of them
     * or all of them, depending on the see-more toggle, and it is the list the calendar adapter
     * shows.
     */
    private List<MonthInfo> monthInfoList;
    private List<MonthInfo> monthInfoShowList;
    private CanlearDapter canlearDapter;
    /**
     * Every schedule day built by changeStartDate. dayPlanItemShowList is what the adapter shows:
     * either the first three plus a footer item, or all days plus a footer item, or all days with
     * no footer when there are three or fewer.
     */
    private List<DayPlanItem> dayPlanItemList;
    private List<DayPlanItem> dayPlanItemShowList;
    private DayplanAdapter dayplanAdapter;
    private String qrCodeUrl;
    /**
     * True while Tiny compresses the page snapshot. A second share tap during that time only shows
     * a toast instead of starting another capture.
     */
    private boolean isZiped;
    /**
     * Path of the compressed share image. Once it is set, later share taps skip the capture and go
     * straight to shareImg.
     */
    private String outfile;
    /**
     * The picker overlay (binding.allLayout). It stays null until the start-time row is first
     * tapped, which is also when the picker buttons get their listeners; goBack checks it for null
     * for that reason.
     */
    private RelativeLayout contentView;
    private WheelPicker mainWheel;
    private BottomShareDialog bottomShareDialog;
    private ProposalQuizResponse proposalQuizResponse;
    /**
     * Set when the WebView reaches 100% progress or shows its error layout. The share tap refuses
     * to capture before then.
     */
    private boolean successload;
    /**
     * One loading dialog shared by toConnect and setProposal: it is created on first use and shown
     * again on later calls.
     */
    private Dialog dialog;
    /**
     * Seven start-date choices from today onward, built the first time the picker opens.
     * startShowDates holds their labels in the same order, so one wheel position indexes both
     * lists.
     */
    private List<TestQuestionResponse.TestAnswerItem> startDates;
    private List<String> startShowDates;
    /**
     * Wheel position last confirmed; it is restored whenever the picker opens again. The value 0
     * is today.
     */
    private int itemSelectIndex = 0;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_program_details);
        toTranslucent();
        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        binding.statusBar.setLayoutParams(layoutParams);
        // Both this base_back view and baseIconBack in init go through goBack, so a back tap first
        // closes an open picker.
        getDelegate().findViewById(R.id.base_back).setOnClickListener(v -> goBack());
    }

    /**
     * Wires the views after initView has inflated the binding: it sizes the banner, sets up the
     * WebView, both lists, the open, see-more, start-time and share handlers, then loads the QR
     * code and the plan data. The data load comes last, so every listener and adapter exists
     * before initData fills the lists.
     */
    @Override
    public void init() {
        ViewGroup.LayoutParams layoutParams = binding.topImg.getLayoutParams();
        int screenWidth = SystemUtil.getScreenWidth();
        // The banner keeps a fixed aspect ratio. For a 1080-pixel-wide screen the height is
        // (int)(1080 × 0.54) = 583.
        layoutParams.height = (int) (screenWidth * 0.54);
        layoutParams.width = screenWidth;
        topBannerHeight = layoutParams.height;
        binding.topImg.setLayoutParams(layoutParams);
        // mutate() gives this view its own copy of the background drawable. Alpha changes here and
        // in onScrolChange then don't reach other views sharing that drawable. The bar starts
        // fully transparent over the banner.
        binding.topTitleLayout.getBackground().mutate().setAlpha(0);
        binding.assetsScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrolChange(scrollY);
            }
        });
        ProposalId = getIntent().getIntExtra("ProposalId", 0);
        // When this extra is present, init skips the network load and calls initData directly.
        proposalQuizResponse = getIntent().getParcelableExtra("proposalQuizResponse");
        binding.baseIconBack.setOnClickListener(v -> goBack());
        initWebview();
        //方案日历滚动列表
        monthInfoList = new ArrayList<MonthInfo>();
        monthInfoShowList = new ArrayList<MonthInfo>();
        // The adapter is given the show list, so the see-more toggle only has to refill
        // monthInfoShowList and pass it back.
        canlearDapter = new CanlearDapter(this, monthInfoShowList);
        binding.canlearListview.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView instead
        // of scrolling on its own.
        binding.canlearListview.setNestedScrollingEnabled(false);
        binding.canlearListview.setHasFixedSize(false);
        binding.canlearListview.setAdapter(canlearDapter);

        canlearDapter.setOnItemParentTagClickListener(new OnItemParentTagClickListener() {
            @Override
            public void onItemClick(View view, int position2, int position1, int index) {
                if (proposalQuizResponse == null) {
                    return;
                }
                // position1 selects the month in monthInfoShowList and position2 selects the cell
                // inside its dateInfoList. Only cells flagged isTag, which changeStartDate sets
                // for scheduled days, open PlanDateActivity with that cell's date string; blank
                // padding cells are never tagged.
                MonthInfo monthInfo = monthInfoShowList.get(position1);
                DateInfo dateInfo = monthInfo.dateInfoList.get(position2);
                if (dateInfo != null && dateInfo.isTag) {
                    Intent intent = new Intent(ProgramDetailsActivity.this, PlanDateActivity.class);
                    intent.putExtra("currentDate", dateInfo.value);
                    intent.putExtra("ProposalId", ProposalId);
                    intent.putExtra("proposalQuizResponse", proposalQuizResponse);
                    startActivity(intent);
                }
            }
        });
        //日计划列表
        dayPlanItemList = new ArrayList<DayPlanItem>();
        dayPlanItemShowList = new ArrayList<DayPlanItem>();
        dayplanAdapter = new DayplanAdapter(ProgramDetailsActivity.this, dayPlanItemShowList);
        binding.productlistview.setLayoutManager(new LinearLayoutManager(this));
        binding.productlistview.setNestedScrollingEnabled(false);
        binding.productlistview.setHasFixedSize(false);
        binding.productlistview.setAdapter(dayplanAdapter);
        binding.productlistview.setVisibility(View.GONE);
        dayplanAdapter.setmOnItemClickListener(new OnItemTagClickListener() {
            @Override
            public void onItemClick(View view, int position, int index) {
                if (proposalQuizResponse == null) {
                    return;
                }
                // Index 0 opens PlanDateActivity for the row's id, which changeStartDate fills
                // with the day's date string. Index 1 is the footer item, and its text decides
                // whether the list expands or collapses.
                switch (index) {
                    case 0:
                        Intent intent = new Intent(ProgramDetailsActivity.this, PlanDateActivity.class);
                        intent.putExtra("currentDate", dayPlanItemShowList.get(position).id);
                        intent.putExtra("proposalQuizResponse", proposalQuizResponse);
                        intent.putExtra("ProposalId", ProposalId);
                        startActivity(intent);
                        break;
                    case 1:
                        // Footer text starting with "查看" means the list is collapsed, so all items
                        // are shown with a collapse footer. Otherwise the list goes back to the
                        // first three plus an expand footer. A footer exists only when more than
                        // three days were loaded, so this branch finds more than three items.
                        if (dayPlanItemShowList.get(position).footertxt.startsWith("查看")) {
                            dayPlanItemShowList.clear();
                            dayPlanItemShowList.addAll(dayPlanItemList);
                            dayPlanItemShowList.add(new DayPlanItem("", "", "", true, "收起更多"));
                        } else {
                            dayPlanItemShowList.clear();
                            if (dayPlanItemList.size() > 3) {
                                for (int i = 0; i < 3; i++) {
                                    dayPlanItemShowList.add(dayPlanItemList.get(i));
                                }
                                dayPlanItemShowList.add(new DayPlanItem("", "", "", true, "查看更多"));
                            }
                        }
                        dayplanAdapter.setEventItemList(dayPlanItemShowList);
                        break;
                }
            }
        });
        //点击开启
        binding.btnOpen.setOnClickListener(new OnDoubleClickListener() {
            // Asks for confirmation first; only the dialog's confirm button sends the request.
            @Override
            protected void onNoDoubleClick(View view) {
                if (proposalQuizResponse == null) {
                    return;
                }
                WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(ProgramDetailsActivity.this, R.layout.dialog_confirm);
                withdrawInfoDialog.show();
                TextView contentTxt = withdrawInfoDialog.dialog.findViewById(R.id.content);
                contentTxt.setText("您确定开启吗?");
                withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();
                    }
                });
                withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        withdrawInfoDialog.cancel();
                        // textStarttime holds the date set by initData or by the picker. When it
                        // is empty no request is sent and a toast asks for a start time; otherwise
                        // setProposal runs with status 1.
                        if (!TextUtils.isEmpty(binding.textStarttime.getText().toString())) {
                            setProposal(1, binding.textStarttime.getText().toString());
                        } else {
                            ToastUtil.showCentertoast("请先选择开始时间");
                        }
                    }
                });
            }
        });
        binding.seeMoremonthLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (proposalQuizResponse == null) {
                    return;
                }
                // changeStartDate makes seeMoremonth visible only when more than one month was
                // built. The same prefix rule as the day list applies: "查看" means collapsed, so
                // every month is shown; otherwise only the first month, which is the start month,
                // stays.
                if (binding.seeMoremonth.getVisibility() == View.VISIBLE) {
                    if (binding.seeMoremonth.getText().toString().startsWith("查看")) {
                        monthInfoShowList.clear();
                        monthInfoShowList.addAll(monthInfoList);
                        binding.seeMoremonth.setText("收起更多");
                    } else {
                        monthInfoShowList.clear();
                        monthInfoShowList.add(monthInfoList.get(0));
                        binding.seeMoremonth.setText("查看更多");
                    }
                    canlearDapter.setEventItemList(monthInfoShowList);
                }
            }
        });

        //开始时间选取的
        binding.layoutStarttime.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (proposalQuizResponse == null) {
                    return;
                }
                // For a selected value of 1 the start date can't be changed. initData shows the
                // date as fixed (grey text, hidden arrow) for any value other than 0.
                if (proposalQuizResponse.selected == 1) {
                    return;
                }
                // Runs on the first tap only. It keeps the overlay and wheel, then attaches the
                // confirm, dismiss and panel listeners.
                if (contentView == null) {
                    contentView = binding.allLayout;
                    mainWheel = binding.mainWheel;
                    binding.btnSure.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            dimissClick.onClick(view);
                            // The wheel position is read after dimissClick starts the closing
                            // animation. The same index picks the entry from startDates, and that
                            // entry's value string becomes startTime.
                            itemSelectIndex = mainWheel.getCurrentItemPosition();
                            proposalQuizResponse.startTime = startDates.get(itemSelectIndex).value;
                            binding.textStarttime.setText(proposalQuizResponse.startTime);
                            //重新加载
                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = null;
                            try {
                                date = fmt.parse(proposalQuizResponse.startTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            if (date == null) {
                                return;
                            }
                            changeStartDate(date);
                        }
                    });
                    // A tap on the dim overlay closes the picker. The empty listener on
                    // contentLayout consumes taps inside the panel, so they don't reach the
                    // overlay and close it.
                    contentView.setOnClickListener(dimissClick);
                    binding.contentLayout.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {

                        }
                    });
                }
                // Built on the first opening: seven consecutive days starting today, each with a
                // label for the wheel and a date-string value.
                if (startDates == null) {
                    startDates = new ArrayList<TestQuestionResponse.TestAnswerItem>();
                    startShowDates = new ArrayList<String>();
                    Calendar calendar = Calendar.getInstance();
                    for (int i = 0; i < 7; i++) {
                        TestQuestionResponse.TestAnswerItem item = new TestQuestionResponse.TestAnswerItem();
                        if (i == 0) {
                            item.key = "今天 " + DateUtils.getWeekString(calendar.getTime());
                            item.value = DateUtils.getDateString(calendar);
                        } else if (i == 1) {
                            item.key = "明天 " + DateUtils.getWeekString(calendar.getTime());
                            item.value = DateUtils.getDateString(calendar);
                        } else {
                            // From the third day on, the label uses getWeek(DAY_OF_WEEK − 1).
                            // Calendar numbers Sunday as 1, so Sunday maps to 0, and Wednesday (4)
                            // maps to 3.
                            item.key = "周" + getWeek(calendar.get(Calendar.DAY_OF_WEEK) - 1) + " " +
                                    DateUtils.getWeekString(calendar.getTime());
                            item.value = DateUtils.getDateString(calendar);
                        }
                        // The calendar is advanced after the entry is filled, so entry 0 is today
                        // and entry 6 is six days later.
                        calendar.add(Calendar.DAY_OF_MONTH, 1);
                        startShowDates.add(item.key);
                        startDates.add(item);
                    }
                }
                // The wheel data and selection are set on every opening, so the last confirmed
                // choice is highlighted again.
                contentView.setVisibility(View.VISIBLE);
                mainWheel.setData(startShowDates);
                mainWheel.setSelectedItemPosition(itemSelectIndex);
                contentView.startAnimation(AnimationUtils.loadAnimation(ProgramDetailsActivity.this, R.anim.alpha_in));
                binding.contentLayout.startAnimation(AnimationUtils.loadAnimation(ProgramDetailsActivity.this, R.anim.push_bottom_in));
            }
        });
        //分享页面
        binding.myImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (proposalQuizResponse == null) {
                    return;
                }
                // The capture waits for successload so the snapshot isn't taken of a half-loaded
                // page; an error page also counts as loaded.
                if (!successload) {
                    ToastUtil.showCentertoast("稍等一下，页面还没展示完整呢");
                    return;
                }
                // With no cached file, either a compression is already running (toast and return)
                // or a new capture starts. With a cached file, the same image is shared again.
                if (TextUtils.isEmpty(outfile)) {
                    if (isZiped) {
                        ToastUtil.showCentertoast("稍等一下，加速压缩图片中...");
                        return;
                    }
                    // Before the capture, the floating title is hidden and the share-only header
                    // and footer layouts are shown, so they appear in the image. The 100 ms delay
                    // lets layout settle before drawing.
                    if (binding.titleTxt.getVisibility() == View.VISIBLE) {
                        binding.titleTxt.setVisibility(View.GONE);
                    }
                    binding.shareLayoutTop.setVisibility(View.VISIBLE);
                    binding.shareLayout.setVisibility(View.VISIBLE);
                    binding.shareLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The bitmap height is the sum of the scroll view's child heights,
                                // so the image holds the full page and not just the visible part.
                                // At 4 bytes per ARGB_8888 pixel, a 1080 × 5000 page needs about
                                // 21.6 MB, which is why OutOfMemoryError is caught below.
                                int h = 0;
                                for (int i = 0; i < binding.assetsScrollView.getChildCount(); i++) {
                                    h += binding.assetsScrollView.getChildAt(i).getHeight();
                                }
                                Bitmap bitmap = Bitmap.createBitmap(binding.assetsScrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                binding.assetsScrollView.draw(canvas);
                                if (bitmap != null) {
                                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                                    options.isKeepSampling = true;
                                    options.size = 1024;
                                    options.quality = 100;
                                    ToastUtil.showCentertoast("加速压缩图片中...");
                                    // isZiped is set before compression starts. The share layouts
                                    // are hidden again right after drawing, not after compression.
                                    // titleTxt returns only when the scroll position is at or past
                                    // the banner height, matching onScrolChange.
                                    isZiped = true;
                                    binding.shareLayout.setVisibility(View.GONE);
                                    binding.shareLayoutTop.setVisibility(View.GONE);
                                    if (lastY >= topBannerHeight) {
                                        binding.titleTxt.setVisibility(View.VISIBLE);
                                    }
                                    // The bitmap goes through BitmapUtils.compressImage and then
                                    // Tiny, which writes a file with the options above and calls
                                    // back with its path.
                                    Tiny.getInstance().source(BitmapUtils.compressImage(bitmap)).asFile().
                                            withOptions(options).
                                            compress(new FileCallback() {
                                                @Override
                                                public void callback(boolean isSuccess, String outfile, Throwable t) {
                                                    // The flag is cleared on both outcomes, so a failed
                                                    // compression can be retried. On success the path is
                                                    // cached in the field, and shareImg is skipped if
                                                    // the activity is already finishing.
                                                    isZiped = false;
                                                    if (!isSuccess) {
                                                        ToastUtil.showCentertoast(t != null && !TextUtils.isEmpty(t.getMessage()) ? t.getMessage() : "压缩图片出错了");
                                                        return;
                                                    }
                                                    ProgramDetailsActivity.this.outfile = outfile;
                                                    if (!isFinishing()) {
                                                        shareImg();
                                                    }
                                                }
                                            });
                                }
                            } catch (Exception | OutOfMemoryError e) {
                                // A failure while drawing or starting compression restores the
                                // same view state as the success path and clears the flag.
                                isZiped = false;
                                binding.shareLayout.setVisibility(View.GONE);
                                binding.shareLayoutTop.setVisibility(View.GONE);
                                if (lastY >= topBannerHeight) {
                                    binding.titleTxt.setVisibility(View.VISIBLE);
                                }
                                ToastUtil.showCentertoast("压缩图片出错了");
                            }
                        }
                    }, 100);
                } else {
                    shareImg();
                }
            }
        });

        downLoadQrCodeUrl();
        if (proposalQuizResponse == null) {
            toConnect();
        } else {
            initData();
        }
    }

    /**
     * Maps 0 to 6 to the single character for that weekday, with 0 as Sunday; any other value
     * returns null.
     */
    private String getWeek(int i) {
        String week = null;
        switch (i) {
            case 1:
                week = "一";
                break;
            case 2:
                week = "二";
                break;
            case 3:
                week = "三";
                break;
            case 4:
                week = "四";
                break;
            case 5:
                week = "五";
                break;
            case 6:
                week = "六";
                break;
            case 0:
                week = "日";
                break;
            default:
                break;
        }
        return week;
    }

    /**
     * Closes the picker: it fades the overlay and slides the panel out. The overlay is set GONE
     * only when the fade ends, so goBack still sees it as visible during the animation. goBack
     * calls this with a null view.
     */
    private OnDoubleClickListener dimissClick = new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            Animation loadAnimation = AnimationUtils.loadAnimation(ProgramDetailsActivity.this, R.anim.alpha_out);
            loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    contentView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            contentView.startAnimation(loadAnimation);
            binding.contentLayout.startAnimation(AnimationUtils.loadAnimation(ProgramDetailsActivity.this, R.anim.push_bottom_out));
        }
    };

    /**
     * Shares the cached outfile image. It builds a UMImage with a small thumbnail from
     * BitmapUtils.getCompressPhoto, attaches a listener that toasts each share stage, and opens a
     * bottom dialog with five targets. A new dialog is built on every call.
     */
    private void shareImg() {
        //本地图片分享
        UMImage image = new UMImage(this, new File(this.outfile));//本地文件
        UMImage thumb = new UMImage(this, BitmapUtils.getCompressPhoto(outfile, 10));
        image.setThumb(thumb);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        image.compressStyle = UMImage.CompressStyle.QUALITY;


        ShareAction shareAction = new ShareAction(ProgramDetailsActivity.this)
                .withMedia(image);
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
                // toSnsPlatform supplies the platform's display word used in the toast; a null
                // platform skips the toast.
                SnsPlatform platform = shareMedia.toSnsPlatform();
                if (platform != null) {
                    ToastUtil.showCentertoast(platform.mShowWord + "打开中...");
                }
            }

            @Override
            public void onResult(SHARE_MEDIA shareMedia) {
                SnsPlatform platform = shareMedia.toSnsPlatform();
                if (platform != null) {
                    ToastUtil.showCentertoast(platform.mShowWord + "分享成功");
                }
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
                SnsPlatform platform = shareMedia.toSnsPlatform();
                if (platform != null) {
                    // Uses the throwable's message when it has one, else the platform word
                    // followed by the failure text.
                    ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ? platform.mShowWord + "分享失败" : throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia) {
                SnsPlatform platform = shareMedia.toSnsPlatform();
                if (platform != null) {
                    ToastUtil.showCentertoast("取消" + platform.mShowWord + "分享");
                }

            }
        };
        shareAction.setCallback(umShareListener);
        bottomShareDialog = new BottomShareDialog.Builder(this).
                addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN).
                addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE).
                addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA).
                addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ).
                addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE).
                setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                    @Override
                    public void onItemClick(BottomShareDialog.BottomShareMenu bottomShareMenu) {
                        if (bottomShareMenu.shareMedia != null) {
                            SHARE_MEDIA media = bottomShareMenu.shareMedia;
                            // QZONE is checked against the QQ client, so only the local media is
                            // swapped. The share itself still uses the menu's own shareMedia.
                            if (media.name().equals(SHARE_MEDIA.QZONE.name())) {
                                media = SHARE_MEDIA.QQ;
                            }
                            if (UMShareAPI.get(ProgramDetailsActivity.this).isInstall(ProgramDetailsActivity.this, media)) {
                                // QQ and QZONE shares wait for storage read and write permission.
                                // Because the dialog is dismissed only after sharing, it stays
                                // open if permission is denied; the other targets share at once.
                                switch (bottomShareMenu.shareMedia.toString()) {
                                    //分享到QQ必须申请读写权限
                                    case "QQ":
                                    case "QZONE":
                                        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                                new BasePermissionActivity.PermissionHandler() {
                                                    @Override
                                                    public void onGranted() {
                                                        shareAction.setPlatform(bottomShareMenu.shareMedia);
                                                        shareAction.share();
                                                        bottomShareDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                    }

                                                }, 3);
                                        break;
                                    default:
                                        shareAction.setPlatform(bottomShareMenu.shareMedia);
                                        shareAction.share();
                                        bottomShareDialog.dismiss();
                                        break;
                                }
                            } else {
                                // When the client isn't installed, the toast names it and the
                                // dialog closes without sharing.
                                switch (bottomShareMenu.shareMedia.toString()) {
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
                }).create();
        bottomShareDialog.show();
    }

    @Override
    public void goBack() {
        // While the picker overlay is shown, back closes it instead of leaving the screen.
        if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
            dimissClick.onClick(null);
        } else {
            super.goBack();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through goBack so the picker check applies. Every other key returns
        // false, unhandled.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            goBack();
            return true;
        }
        return false;
    }

    /**
     * Configures the plan WebView. JavaScript is enabled, and progress and error handling drive
     * successload and the error layout. clickLoading reloads the page, and links that don't start
     * with http or that end in .apk go to the system. Any exception during setup is dropped.
     */
    private void initWebview() {
        try {
            binding.articleUrlWebview.getSettings().setJavaScriptEnabled(true);
            binding.articleUrlWebview.getSettings().setBlockNetworkImage(false);
            binding.articleUrlWebview.setVerticalScrollBarEnabled(false);//隐藏垂直滚动条
            binding.articleUrlWebview.setHorizontalScrollBarEnabled(false);//隐藏水平滚动条
            binding.articleUrlWebview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Reaching 100 calls setShowPro(true) on the binding and marks the page ready
                    // for the share capture.
                    if (newProgress == 100) {
                        binding.setShowPro(true);
                        ProgramDetailsActivity.this.successload = true;
                    }
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });
            binding.clickLoading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry: shows the WebView, reloads proposalQuizResponse.url, calls
                    // setShowPro(false) and hides the error layout. It relies on the plan data
                    // having been loaded already.
                    binding.articleUrlWebview.setVisibility(View.VISIBLE);
                    binding.articleUrlWebview.loadUrl(proposalQuizResponse.url);
                    binding.setShowPro(false);
                    binding.errorLayout.setVisibility(View.GONE);
                }
            });
            binding.articleUrlWebview.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                    // Downloads are not handled inside the WebView; the URL goes to an ACTION_VIEW
                    // intent so another app opens it.
                    Uri uri = Uri.parse(s);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
            binding.articleUrlWebview.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    String errorDescription = description.toLowerCase();
                    LogUtils.loge("onReceivedError", description);
                    // Only these connection-type errors, matched by code or by words in the
                    // lowercased description, replace the page with the error layout. successload
                    // is set too, so sharing is not blocked for good; other errors leave the page
                    // as it is.
                    if (errorCode == -2 || errorCode == WebViewClient.ERROR_CONNECT || errorDescription.contains(
                            "connection_failed") || errorDescription.contains("disconnected") || errorDescription.contains(
                            "timed_out") || errorDescription.contains("not_resolved")) {
                        binding.errorLayout.setVisibility(View.VISIBLE);
                        binding.articleUrlWebview.setVisibility(View.INVISIBLE);
                        successload = true;
                    }
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    LogUtils.loge("onReceivedHttpError", errorResponse.toString());
                    //API版本必须大于等于21
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // On older versions, HTTP errors are only logged. Only a 500 on the main
                        // document shows the error layout; failing sub-resources are ignored.
                        if (request.isForMainFrame() && errorResponse.getStatusCode() == 500) {
                            binding.errorLayout.setVisibility(View.VISIBLE);
                            binding.articleUrlWebview.setVisibility(View.INVISIBLE);
                            successload = true;
                        }
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Links ending in .apk and non-http schemes such as tel: or mailto: are handed
                    // to the system. Every other URL stays in this WebView, which is why true is
                    // always returned.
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
                        binding.articleUrlWebview.loadUrl(url);
                    }
                    return true;
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * 点击开启
     */
    private void setProposal(int status, String startDate) {
        // The loading dialog is created once and reshown on later calls, and the same instance is
        // handed to EasyObserver.
        if (dialog == null) {
            dialog = LoadingDialog.show(ProgramDetailsActivity.this);
        } else {
            dialog.show();
        }
        // Request body: proposalId, startDate (an empty string when null) and status.
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("proposalId", ProposalId);
        map.put("startDate", startDate == null ? "" : startDate);
        map.put("status", status);
        addSubscription(RetrofitProvider.getPersonalCenterService().setProposal(map).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new EasyObserver<Response<ProposalResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", ProgramDetailsActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<ProposalResponse> proposalResponseResponse) {
                        // Runs only for a response that passes handleResponseAndShowError. Status
                        // 4 adds a success toast, and only status 1 reads TotalTime and Cycle from
                        // the response data. Every success opens NutritionCoachActivity with the
                        // status and the plan title.
                        if (handleResponseAndShowError(proposalResponseResponse)) {
                            if (status == 4) {
                                ToastUtil.showCentertoast("更新计划成功");
                            }
                            Intent intent = new Intent(ProgramDetailsActivity.this, NutritionCoachActivity.class);
                            intent.putExtra("status", status);
                            if (status == 1) {
                                intent.putExtra("TotalTime", proposalResponseResponse.getData().getTotalTime());
                                intent.putExtra("Cycle", proposalResponseResponse.getData().getCycle());
                            }
                            intent.putExtra("proposalTitle", proposalQuizResponse.proposalTitle);
                            startActivity(intent);
                        }
                    }
                }));
    }

    /**
     * 加载分享图中的二维码
     */
    private void downLoadQrCodeUrl() {
        // Loads the QR code image into erweimImg on its own, apart from the plan data. Glide uses
        // img_touxiang as the placeholder and on error, and caches on disk.
        addSubscription(RetrofitProvider.getHomeService().DownLoadQrCodeUrl().
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", ProgramDetailsActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> deleteMomentResponseResponse) {
                        if (handleResponseAndShowError(deleteMomentResponseResponse)) {
                            qrCodeUrl = deleteMomentResponseResponse.getData().qrCodeUrl;
                            Glide.with(ProgramDetailsActivity.this).load(qrCodeUrl).asBitmap().
                                    diskCacheStrategy(DiskCacheStrategy.ALL).
                                    placeholder(R.mipmap.img_touxiang).
                                    error(R.mipmap.img_touxiang).
                                    into(new BitmapImageViewTarget(binding.erweimImg) {
                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            binding.erweimImg.setImageBitmap(resource);
                                        }
                                    });
                        }
                    }
                }));
    }

    /**
     * Binds the loaded plan to the views, loads its web page and sets the start-time row as
     * editable (selected 0) or fixed. It then parses startTime and hands it to changeStartDate, so
     * proposalQuizResponse must be set before the call.
     */
    private void initData() {
        binding.setData(proposalQuizResponse);//加载默认数据
        binding.articleUrlWebview.loadUrl(proposalQuizResponse.url);
        if (proposalQuizResponse.selected == 0) {
            binding.btnOpen.setVisibility(View.VISIBLE);
            binding.titleStarttime.setText("选择计划开始时间");
            binding.textStarttime.setTextColor(ContextCompat.getColor(this, R.color.c_33));
            binding.starttimeImg.setVisibility(View.VISIBLE);
        } else {
            binding.titleStarttime.setText("计划开始时间");
            binding.textStarttime.setTextColor(ContextCompat.getColor(this, R.color.c_99));
            binding.starttimeImg.setVisibility(View.INVISIBLE);
        }
        DataBindingHelper.setImageViewDownload(binding.topImg, proposalQuizResponse.postUrl);
        String dateFrom = proposalQuizResponse.startTime;
        // Any fraction after a dot is cut off so the patterns below can match. A value containing
        // T is parsed as date and time, otherwise as a date only; for example, a
        // yyyy-MM-ddTHH:mm:ss.SSS value first loses its ".SSS" part.
        if (dateFrom.indexOf(".") != -1) {
            dateFrom = dateFrom.substring(0, dateFrom.indexOf("."));
        }
        SimpleDateFormat fmt = new SimpleDateFormat(dateFrom.indexOf("T") != -1 ? "yyyy-MM-dd'T'HH:mm:ss" : "yyyy-MM-dd");
        Date date = null;
        try {
            date = fmt.parse(dateFrom);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparseable startTime leaves the start text and both lists empty.
        if (date == null) {
            return;
        }
        binding.textStarttime.setText(DateUtils.getDateStringByDate(date));
        changeStartDate(date);
    }


    /**
     * 填充开始日期后的数据
     *
     * @param date 开始日期
     */
    private void changeStartDate(Date date) {
        // All four lists are cleared first, so a call after a picker change rebuilds everything
        // instead of appending.
        dayPlanItemList.clear();
        dayPlanItemShowList.clear();
        monthInfoList.clear();
        monthInfoShowList.clear();
        //日计划数据
        Calendar calendar = Calendar.getInstance();
        int index = -1;
        // Each entry's date is the start date plus day − 1: day 1 is the start date itself and day
        // 3 is two days later. The date string is also written back into planDate.datevalue. index
        // ends as the largest day seen, or −1 when the list is empty.
        for (PlayDateDetail planDate : proposalQuizResponse.proposalScheduleList) {
            calendar.setTime(date);
            calendar.add(Calendar.DATE, planDate.day - 1);
            if (planDate.day > index) {
                index = planDate.day;
            }
            planDate.datevalue = DateUtils.getDateString(calendar);
            dayPlanItemList.add(new DayPlanItem(planDate.title, DateUtils.getMMddString(calendar), DateUtils.getDateString(calendar)));
        }
        // With more than three days, the list shows the first three plus an expand footer; with
        // three or fewer, it shows all of them and no footer.
        if (dayPlanItemList.size() > 3) {
            for (int i = 0; i < 3; i++) {
                dayPlanItemShowList.add(dayPlanItemList.get(i));
            }
            dayPlanItemShowList.add(new DayPlanItem("", "", "", true, "查看更多"));
        } else {
            dayPlanItemShowList.addAll(dayPlanItemList);
        }

        dayplanAdapter.setEventItemList(dayPlanItemShowList);
        //月日历数据
        Calendar calendarMin = Calendar.getInstance();
        // today marks the current date in each calendar cell. calendarMin is reused below as the
        // cursor over calendar days.
        String today = DateUtils.getDateString(calendarMin);
        //计算月数之间的差值
        if (index != -1) {
            calendar.setTime(date);
            // With an empty schedule (index −1) the month calendar stays empty. min and max are
            // the 1-based months of the start date and of the last scheduled date, and result is
            // how many months follow the start month. Starting on day 30 of a 31-day month with a
            // largest day of 5 ends on day 3 of the next month, so result is 1. From month 12 to
            // month 2 the difference is −10, and adding 12 gives 2.
            int min = calendar.get(Calendar.MONTH) + 1;
            calendar.add(Calendar.DATE, index - 1);
            int max = calendar.get(Calendar.MONTH) + 1;
            calendarMin.setTime(date);
            int dayStart = calendarMin.get(Calendar.DAY_OF_MONTH);
            int result = max - min;
            if (result < 0) {
                result += 12;
            }
            MonthInfo monthInfo = new MonthInfo();
            monthInfo.month = ((calendarMin.get(Calendar.MONTH) + 1) + "月");
            List<DateInfo> dateInfoList = new ArrayList<DateInfo>();
            // The first month runs from the start day to the end of that month, not from day 1.
            // The cursor moves forward on every pass except the first, so it stays on day i.
            for (int i = dayStart; i <= calendarMin.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
                if (i != dayStart) {
                    calendarMin.add(Calendar.DATE, 1);
                }
                if (i == dayStart) {
                    // Leading blank cells: Calendar gives Sunday 1 through Saturday 7, so a Sunday
                    // gets no blanks and a Wednesday (4) gets three. This places the first real
                    // day in a Sunday-first week row.
                    int week = calendarMin.get(Calendar.DAY_OF_WEEK);
                    if (week - 1 != 0) {//如果星期天直接从周1开始
                        for (int j = 0; j < week - 1; j++) {
                            dateInfoList.add(new DateInfo("", "", false));
                        }
                    }
                }
                // A day is tagged when indexOf finds a PlayDateDetail built from its date string
                // in the schedule list, so tagging follows that class's equality. Each cell also
                // records whether it is today.
                if (proposalQuizResponse.proposalScheduleList.indexOf(new PlayDateDetail(DateUtils.getDateString(calendarMin))) != -1) {
                    dateInfoList.add(new DateInfo(calendarMin.get(Calendar.DAY_OF_MONTH) + "", DateUtils.getDateString(calendarMin), true, DateUtils.getDateString(calendarMin).equals(today)));
                } else {
                    dateInfoList.add(new DateInfo(calendarMin.get(Calendar.DAY_OF_MONTH) + "", DateUtils.getDateString(calendarMin), false, DateUtils.getDateString(calendarMin).equals(today)));
                }
            }
            monthInfo.dateInfoList = dateInfoList;
            monthInfoList.add(monthInfo);
            // Each following month starts from day 1: the cursor moves forward one month and is
            // set to day 1. The same padding and tagging rules then fill the whole month.
            for (int i = 1; i < result + 1; i++) {
                calendarMin.add(Calendar.MONTH, 1);
                calendarMin.set(Calendar.DAY_OF_MONTH, 1);
                MonthInfo monthInfo1 = new MonthInfo();
                monthInfo1.month = ((calendarMin.get(Calendar.MONTH) + 1) + "月");
                List<DateInfo> dateInfoList1 = new ArrayList<DateInfo>();
                int day = 1;
                for (int j = day; j <= calendarMin.getActualMaximum(Calendar.DAY_OF_MONTH); j++) {
                    if (j != day) {
                        calendarMin.add(Calendar.DATE, 1);
                    }
                    if (j == day) {
                        int week1 = calendarMin.get(Calendar.DAY_OF_WEEK);
                        if (week1 - 1 != 0) {//如果星期天直接从周1开始
                            for (int k = 0; k < week1 - 1; k++) {
                                dateInfoList1.add(new DateInfo("", "", false));
                            }
                        }
                    }
                    if (proposalQuizResponse.proposalScheduleList.indexOf(new PlayDateDetail(DateUtils.getDateString(calendarMin))) != -1) {
                        dateInfoList1.add(new DateInfo(calendarMin.get(Calendar.DAY_OF_MONTH) + "", DateUtils.getDateString(calendarMin), true, DateUtils.getDateString(calendarMin).equals(today)));
                    } else {
                        dateInfoList1.add(new DateInfo(calendarMin.get(Calendar.DAY_OF_MONTH) + "", DateUtils.getDateString(calendarMin), false, DateUtils.getDateString(calendarMin).equals(today)));
                    }
                }
                monthInfo1.dateInfoList = dateInfoList1;
                monthInfoList.add(monthInfo1);
            }
            // The see-more control appears only when more than one month was built. Only the start
            // month is shown at first.
            if (result + 1 > 1) {
                binding.seeMoremonth.setVisibility(View.VISIBLE);
            }
            monthInfoShowList.add(monthInfoList.get(0));
            canlearDapter.setEventItemList(monthInfoShowList);
        }
    }

    @Override
    public void toConnect() {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        addSubscription(RetrofitProvider.getPersonalCenterService().getProposalQuiz(ProposalId, SystemUtil.getCurrentTimeT_()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new EasyObserver<Response<ProposalQuizResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", ProgramDetailsActivity.this);
                        }
                        binding.setShowPro(true);
                    }

                    @Override
                    public void onNext(Response<ProposalQuizResponse> proposalQuizResponseResponse) {
                        if (handleResponseAndShowError(proposalQuizResponseResponse)) {
                            proposalQuizResponse = proposalQuizResponseResponse.getData();
                            initData();
                        }
                    }
                }));
    }


    /**
     * Fades the title bar in with the scroll. The bar stays fully transparent up to 5 pixels,
     * takes a proportional alpha up to the banner height, then turns opaque with titleTxt visible.
     * With a 583-pixel banner, a scroll of 300 gives 255 × 300 / 583 = 131. The offset is saved in
     * lastY for the share capture.
     */
    @Override
    public void onScrolChange(int scY) {
        lastY = scY;
        int alpah;
        if (scY >= topBannerHeight) {
            alpah = 255;
            binding.topTitleLayout.getBackground().mutate().setAlpha(alpah);
            binding.titleTxt.setVisibility(View.VISIBLE);
        } else if (scY > 5) {
            alpah = (255 * scY / topBannerHeight);
            binding.titleTxt.setVisibility(View.GONE);
            binding.topTitleLayout.getBackground().mutate().setAlpha(alpah);
        } else {
            binding.titleTxt.setVisibility(View.GONE);
            binding.topTitleLayout.getBackground().mutate().setAlpha(0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // When the screen is destroyed, Tiny's compress directory is cleared and UMShareAPI is
        // released for this activity.
        super.onDestroy();
        Tiny.getInstance().clearCompressDirectory();
        UMShareAPI.get(this).release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from activities started during sharing are passed on to UMShareAPI so its share
        // callbacks can run.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected String getDefaultPageName() {
        return "方案详情";
    }
}
