package com.lanririo.com.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.apsaravideo.recorder.AliyunVideoRecorder;
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.gson.Gson;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMainBinding;
import com.lanririo.com.db.PublishDraft;
import com.lanririo.com.db.PublishDraftDao;
import com.lanririo.com.db.RedMessage;
import com.lanririo.com.db.RedMessageDao;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.model.MainFinish;
import com.lanririo.com.service.retrofit.model.OrderNumber;
import com.lanririo.com.service.retrofit.model.PageTab;
import com.lanririo.com.service.retrofit.model.RecommendCustomerListBean;
import com.lanririo.com.service.retrofit.model.RedMenuModel;
import com.lanririo.com.service.retrofit.model.ShowTab;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.GetInitAdvertisementResponse;
import com.lanririo.com.service.retrofit.response.HomeShowListResponse;
import com.lanririo.com.service.retrofit.response.MedalListByKeyResponse;
import com.lanririo.com.service.retrofit.response.NoticeUnReadInfoResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.service.retrofit.response.TvTokenReponse;
import com.lanririo.com.service.retrofit.response.VersionJudgment;
import com.lanririo.com.service.retrofit.response.VideoStsInfoResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.comparation.CompetitionActivity;
import com.lanririo.com.ui.event.ClearNoticeMsgEvent;
import com.lanririo.com.ui.event.FloatVideoMsgEvent;
import com.lanririo.com.ui.event.NoticeMsgCountUtils;
import com.lanririo.com.ui.event.NoticeMsgEvent;
import com.lanririo.com.ui.findPart.StudioActivity;
import com.lanririo.com.ui.homePart.SendPhotoActivity;
import com.lanririo.com.ui.personalPart.PersonalFragment;
import com.lanririo.com.ui.shoppingPart.CommunityFragment;
import com.lanririo.com.ui.shoppingPart.ServiceProviderFragment;
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity;
import com.lanririo.com.ui.uiAdapter.RecommendCustomerAdapter;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.CustomTabView;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.RecommendCustomerDialog;
import com.lanririo.com.ui.widgets.ShowMedalDialogUtil;
import com.lanririo.com.utils.ActivityUtils;
import com.lanririo.com.utils.DesktopCornerUtil;
import com.lanririo.com.utils.FileUtil;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.floatUtil.FloatPlayerView;
import com.lanririo.com.utils.floatUtil.FloatWindow;
import com.lanririo.com.utils.listener.OnSingleClickListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 主页面
 *
 */
public class MainActivity extends BaseActivity implements CustomTabView.OnTabCheckListener {

    /**
     * Holds community, the optional service page and personal, in tab order without the shop tab.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>(5);

    /**
     * Index into fragmentList of the page shown now, not a tab position.
     */
    private int currentIndex = 0;

    private IntentFilter intentFilter;

    private NetChangReceiver netChangReceiver;

    private static final int PERMISSION_REQUEST_CODE = 1111;

    private static final int REQUEST_RECORD = 2001;

    private static final String TAG = "MainActivity";

    public static final String ACTIVITY_UPLOAD_TOKEN = "ACTIVITY_UPLOAD_TOKEN";

    private LocationUtils locationUtils;

    private boolean isNewAccount = false;

    ActivityMainBinding bding;

    private Drawable img_on;

    /**
     * True from onResume until onDestroy, and readable from other classes.
     */
    public static boolean isAlived = false;


    private int fromType = 0;
    private int index = 0;
    /**
     * Read from the intent with -1 when absent.
     */
    private int noticeIndex = -1;

    private BottomShareDialog bottomShareDialog;

    private String activetyId;

    private AlertDialog alertDialog;

    private String[] permission = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The pending push intent is launched and then cleared so it fires only once, even if this
        // activity is created again.
        if (MyApplication.getContext().pushIntent != null) {
            startActivity(MyApplication.getContext().pushIntent);
            MyApplication.getContext().pushIntent = null;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The extra defaults to true, so the recommendation dialog is requested unless the caller
        // passes false.
        isNewAccount = getIntent().getBooleanExtra("isNewAccount", true);
        index = getIntent().getIntExtra("index", 0);
        noticeIndex = getIntent().getIntExtra("notice_index",-1);
        setSwipeEnabled(false);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        requestRongToken();
        if (isNewAccount)
            GetRecommendCustomerList();
    }

    private RecommendCustomerDialog recommendCustomerDialog;

    private RecyclerView content;

    private void GetRecommendCustomerList() {
        addSubscription(RetrofitProvider.getHomeService().GetRecommendCustomerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<RecommendCustomerListBean>>(MainActivity.this) {

                    @Override
                    public void monError(Throwable e) {

                        if (handleError(e)) {
                            String errorMsg = "获取数据失败";
                            RetrofitProvider.showErrorMessage(e, errorMsg, MainActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<RecommendCustomerListBean> response) {
                        if (MainActivity.this.handleResponseAndShowError(response)) {
                            // The dialog appears only when the server returns at least one
                            // recommended customer.
                            if (response.getData().getList().size() > 0)
                                showRecommendCustomerDialog(response.getData().getList());
                        } else {
                            ToastUtil.showBottomtoast("获取数据失败");
                        }
                    }
                }));
    }

    /**
     * The dialog needs a non-empty list. It is shown only when the list has entries.
     */
    private void showRecommendCustomerDialog(List<RecommendCustomerListBean.RecommendCustomerBean> list) {
        // Every recommended customer starts checked, and tapping a row toggles it.
        for (RecommendCustomerListBean.RecommendCustomerBean bean : list)
            bean.setChoosed(true);
        recommendCustomerDialog = new RecommendCustomerDialog(this, R.layout.dialog_recommend_customer);
        recommendCustomerDialog.showEDefault();
        recommendCustomerDialog.dialog.setCanceledOnTouchOutside(false);
        content = recommendCustomerDialog.dialog.findViewById(R.id.devices_recyclerView);

        recommendCustomerDialog.dialog.findViewById(R.id.btn_ok).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only checked entries are sent. If all were unchecked, the dialog closes without
                // a request.
                List<RecommendCustomerListBean.RecommendCustomerBean> list1 = new ArrayList<>();
                for (RecommendCustomerListBean.RecommendCustomerBean bean : list) {
                    if (bean.getChoosed())
                        list1.add(bean);
                }
                if (list1.isEmpty()) {
                    recommendCustomerDialog.dialog.dismiss();
                    return;
                }

                List<String> customerCodes = new ArrayList<>();
                for (RecommendCustomerListBean.RecommendCustomerBean bean : list1) {
                    customerCodes.add(bean.getCustomerCode());
                }
                Map<String, Object> map1 = new HashMap<>();
                map1.put("list", customerCodes);
                BatchLikeCustomer(map1);
                recommendCustomerDialog.dialog.dismiss();
            }
        });
        recommendCustomerDialog.dialog.findViewById(R.id.btn_cancel).setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                recommendCustomerDialog.dialog.dismiss();
            }
        });

        if (!recommendCustomerDialog.dialog.isShowing() && list.size() > 0)
            recommendCustomerDialog.dialog.show();

        final RecommendCustomerAdapter adapter = new RecommendCustomerAdapter(list);
        content.setLayoutManager(new LinearLayoutManager(this));
        content.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            list.get(position).setChoosed(!list.get(position).getChoosed());
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Errors are ignored, and the success toast shows whenever a response arrives, whatever its
     * content.
     */
    private void BatchLikeCustomer(Map<String, Object> params) {
        addSubscription(RetrofitProvider.getPersonalCenterService().BatchLikeCustomer(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<BoolResult>>() {

                    @Override
                    public void monError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<BoolResult> response) {
                        ToastUtil.showBottomtoast("关注成功");
                    }
                }));
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered. This handler
     * does not remove it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void h5OpenAppEvent(H5OpenAppEvent event) {
        Intent intent=new Intent(this,MomentDetailActivity.class);
        intent.putExtra("momentId",event.getMomentId());
        // The new-task flag lets the detail page start even when this runs during early setup.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void requestRongToken(){
        addSubscription(RetrofitProvider.getPersonalCenterService().getTvToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<TvTokenReponse>>() {

                    @Override
                    public void monError(Throwable e) {
                        Log.i("rongyun",e.getMessage());
                    }

                    @Override
                    public void onNext(Response<TvTokenReponse> response) {
                        // The token is stored only for a successful response. Failures are just
                        // logged.
                        if (response.isSuccessful()){
                            MyApplication.getContext().getPerferenceUtil().putPerString("tvToken",response.getData().tvToken);
                        }
                    }
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMsgTip(ClearNoticeMsgEvent event) {
        GetMyUnreadMessageCount();
    }

    private Dialog dialog;

    /**
     * Events arriving while the activity is finishing are ignored, as in the handlers below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOFinishEvent(MainFinish finish) {
        if (isFinishing()) {
            return;
        }
        if (finish != null && finish.needFinish) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderNumberEvent(OrderNumber finish) {
        if (isFinishing()) {
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageTabEvent(PageTab finish) {
        if (isFinishing()) {
            return;
        }
        // finish.currentIndex is a tab position, not a fragment index.
        if (finish != null) {
            bding.tapLayout.setCurrentItem(finish.currentIndex);
        }
    }

    private TvInformation floatTvInformation = null;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FloatVideoMsgEvent event) {

        // event.getTvInformation() must be non-null, since it is dereferenced here and later in
        // floatVideo.
        Log.e(TAG, "showFloat: " + event.isShow() + "  url:" + event.getTvInformation().url);
        // The video info is stored before the permission check so floatVideo can use it when the
        // settings screen returns with request 123.
        floatTvInformation = event.getTvInformation();
        if (event.isShow()) {
            if (!checkFloatPermission(this)) {
                requestSettingCanDrawOverlays();
            } else {
                Log.e(TAG, "onMessageEvent: 权限存在");
                floatVideo();
            }
        }
    }

    /**
     * 首页是否显示底部
     *
     * @param showTab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTabEvent(ShowTab showTab) {
        if (isFinishing()) {
            return;
        }
        if (showTab != null) {
            // Only isShow == 1 shows the tab bar. Any other value hides it.
            if (showTab.isShow == 1)
                bding.tapLayout.setVisibility(View.VISIBLE);
            else
                bding.tapLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void toConnect() {

    }

    @Override
    public void init() {
        fromType = getIntent().getIntExtra("fromType", 0);
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("activetyId")){
            activetyId = getIntent().getStringExtra("activetyId");
        }

        // fromType 1, 2 and 3 open an activity by id and need a non-empty activetyId. fromType 5
        // opens linkUrl, which must be present because it is lowercased without a null check.
        if (fromType == 1 || fromType == 2 || fromType == 3) {
            if (!TextUtils.isEmpty(activetyId))
                GetActivetyDetail(activetyId);
        } else if (fromType == 5) {
            String linkUrl = getIntent().getStringExtra("linkUrl");
            Intent intent = new Intent(this, X5WebviewActivity.class);
            // Only links to the two listed shop hosts get the shopping flags in the web view.
            if (linkUrl.toLowerCase().contains("www.shop-one.example") || linkUrl.toLowerCase().contains("wxapp.shop-two.example")) {
                intent.putExtra("needParment", true);
                intent.putExtra("show_shopping", true);
            }
            intent.putExtra("web_url", linkUrl);
            startActivity(intent);
        }
        // fragmentList must follow the tab order with the shop tab left out. The serviceFlag test
        // here and the one before tab3 must agree, or tab positions map to the wrong fragments.
        fragmentList.add(new CommunityFragment());
        ServiceProviderFragment serviceFragment = new ServiceProviderFragment();
        if (MyApplication.getContext().mUser.serviceFlag == 1)
            fragmentList.add(serviceFragment);
        fragmentList.add(new PersonalFragment());
        CustomTabView.Tab tab1 = new CustomTabView.Tab().setText("社区")
                .setColor(getResources().getColor(R.color.tab_text))
                .setCheckedColor(getResources().getColor(R.color.tab_text_sel))
                .setNormalIcon(R.mipmap.tab_home)
                .setPressedIcon(R.mipmap.tab_home_cur);
        bding.tapLayout.addTab(tab1);


        //商城
        CustomTabView.Tab tab2 = new CustomTabView.Tab().setText("商城")
                .setColor(getResources().getColor(R.color.tab_text))
                .setCheckedColor(getResources().getColor(R.color.tab_text_sel))
                .setNormalIcon(R.mipmap.tab_shopping)
                .setPressedIcon(R.mipmap.icon_store_s);
        bding.tapLayout.addTab(tab2);

        // Same condition as the fragment above, so the service tab and ServiceProviderFragment
        // appear together or not at all.
        if (MyApplication.getContext().mUser.serviceFlag == 1) {
            //服务商
            CustomTabView.Tab tab3 = new CustomTabView.Tab().setText("服务商")
                    .setColor(getResources().getColor(R.color.tab_text))
                    .setCheckedColor(getResources().getColor(R.color.tab_text_sel))
                    .setNormalIcon(R.mipmap.tab_service)
                    .setPressedIcon(R.mipmap.tab_service_cur);
            bding.tapLayout.addTab(tab3);
        }
        //我的
        CustomTabView.Tab tab4 = new CustomTabView.Tab().setText("我的")
                .setColor(getResources().getColor(R.color.tab_text))
                .setCheckedColor(getResources().getColor(R.color.tab_text_sel))
                .setNormalIcon(R.mipmap.tab_user)
                .setPressedIcon(R.mipmap.tab_user_cur);
        bding.tapLayout.addTab(tab4);

        bding.tapLayout.setOnTabCheckListener(this);
        bding.openMenu.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bding.openMenu.setVisibility(View.GONE);
                bding.myImgLayout.setVisibility(View.VISIBLE);
                bding.myImgLayout.expand();
            }
        });
        bding.myImgLayout.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {

                try {
                    // 判断透明布局是否显示
                    if (bding.backImg.getVisibility() == View.GONE) {
                        View decorView = getWindow().getDecorView(); // 获取当前根布局
                        decorView.setDrawingCacheEnabled(true); // 开启根布局的缓存
                        // Copies the whole window from the drawing cache to blur behind the menu.
                        // Failures, including out-of-memory, are swallowed, so the menu just opens
                        // without the blur.
                        Bitmap bitmap = Bitmap.createBitmap(decorView.getDrawingCache()); // 获取根布局的缓存
                        if (null != bitmap) {
                            bding.backImg.setVisibility(View.VISIBLE);
                            bding.backImg.setBlurredImg(bitmap); // 设置获取到根布局的缓存
                            decorView.setDrawingCacheEnabled(false); // 关闭根布局的缓存
                        }
                    }
                } catch (Exception | OutOfMemoryError e) {
                }
            }

            @Override
            public void onMenuCollapsed() {
                bding.openMenu.setVisibility(View.VISIBLE);
                bding.backImg.setVisibility(View.GONE);
                bding.myImgLayout.setVisibility(View.INVISIBLE);
            }
        });
        bding.sendBtn.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(MainActivity.this, SendPhotoActivity.class);
                intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                MainActivity.this.startActivityForResult(intent, 2000);
                // The menu is collapsed by hand after launching, because leaving the activity does
                // not close it.
                bding.myImgLayout.collapse();
                bding.backImg.setVisibility(View.GONE);
                bding.myImgLayout.setVisibility(View.INVISIBLE);
            }
        });

        bding.sendvideoBtn.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                PublishDraft draft = PublishDraftDao.getPublishDraft(MyApplication.getContext().mUser.getUserCode());
                // A saved draft of type 1 reopens the editor with its video instead of starting a
                // new recording.
                if (draft == null || draft.type != 1) {
                    bding.myImgLayout.collapse();
                    bding.myImgLayout.setVisibility(View.INVISIBLE);
                    bding.backImg.setVisibility(View.GONE);
                    requestPermission(permission, new PermissionHandler() {

                        @Override
                        public void onGranted() {
                            AliyunSnapVideoParam recorderParam = new AliyunSnapVideoParam.Builder()
                                    //输出分辨率设置：
                                    .setResolutionMode(3)
                                    .setRatioMode(2)
                                    //设置为拍摄模式
                                    .setRecordMode(2)
                                    //设置滤镜资源：
                                    .setFilterList(new String[]{})
                                    //美颜等级
                                    .setBeautyLevel(80)
                                    //开启美颜
                                    .setBeautyStatus(true)
                                    //前置摄像头：
                                    .setCameraType(CameraType.FRONT)
                                    //闪光灯类型：
                                    .setFlashType(FlashType.ON)
                                    //开启裁剪
                                    .setNeedClip(true)
                                    //设置录制的最大时长，单位ms
                                    .setMaxDuration(60 * 1000)
                                    //设置录制的最小时长，单位ms
                                    .setMinDuration(2000)
                                    //自定义视频录制质量：
                                    .setVideoQuality(VideoQuality.HD)
                                    //gop大小
                                    .setGop(5)
                                    //帧率
                                    .setFrameRate(25)
                                    //设置拍摄出来的视频的显示类型
                                    .setCropMode(VideoDisplayMode.FILL)
                                    //设置素材排序
                                    .setSortMode(0)
                                    .build();
                            AliyunVideoRecorder.startRecordForResult(MainActivity.this, REQUEST_RECORD, recorderParam);
                        }

                        @Override
                        public void onDenied() {
                            ToastUtil.showCentertoast("应用需要访问 \"相册\"、\"摄像头\" 和 \"外部存储器\",否则会影响绝大部分功能使用, 请到 \"应用信息 -> 权限\" 中设置！");
                        }
                    }, PERMISSION_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(MainActivity.this, SendPhotoActivity.class);
                    intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                    intent.putExtra("from", "video");
                    intent.putExtra("videoId", draft.videoId);
                    intent.putExtra("momentPhoto", draft.videoImage);
                    MainActivity.this.startActivityForResult(intent, 2000);
                }
            }
        });

        bding.backImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                bding.myImgLayout.collapse();
                bding.backImg.setVisibility(View.GONE);
                bding.myImgLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Each action added here needs a matching case in NetChangReceiver.
        intentFilter = new IntentFilter();
        intentFilter.addAction("ACTIVITY_FINISH_MAIN");
        intentFilter.addAction(ACTIVITY_UPLOAD_TOKEN);
        intentFilter.addAction("GetAliyunVideoStsInfo");
        intentFilter.addAction("UploadVideoMoment");
        intentFilter.addAction("UploadCancelTask");
        intentFilter.addAction("UnreadMessages");

        netChangReceiver = new NetChangReceiver();
        // Not exported, so only broadcasts from inside this app reach NetChangReceiver. It is
        // unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            registerReceiver(netChangReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(netChangReceiver, intentFilter);
        locationUtils = new LocationUtils(this);
        initSetrcy();
        // index comes from the intent as a tab position and defaults to 0, the community tab.
        bding.tapLayout.setCurrentItem(index);
        onOrderNumberEvent(new OrderNumber(MyApplication.getContext().mUser.getShoppingNum()));

        initUm();

        showHomeList();

        GetMyUnreadMessageCount();
        getInitAdvertisement();
        initXg();
        getGetRedList();
    }

    /**
     * Saves the server's red-dot menu tree locally and then refreshes the tab dot.
     */
    private void getGetRedList() {
        addSubscription(RetrofitProvider
                .getHomeService()
                .GetRedList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<List<RedMenuModel>>>() {

                    @Override
                    public void onNext(Response<List<RedMenuModel>> response) {
                        // An empty list returns before resetRed, leaving the stored red dots as
                        // they were.
                        if (response.getData().size() == 0) return;
                        for (RedMenuModel model : response.getData()) {
                            // Rows are deleted by key before saving, so refetching replaces
                            // entries instead of duplicating them.
                            LitePal.deleteAll(RedMessage.class, "key = ?", model.getKey());
                            // The tree is flattened into three levels. Top-level rows get an empty
                            // parentKey, and deeper rows store their parent's key. Each
                            // getClildList must be non-null.
                            RedMessage msg = new RedMessage();
                            msg.key = model.getKey();
                            msg.level = 1;
                            msg.parentKey = "";
                            msg.save();

                            for (RedMenuModel model1 : model.getClildList()) {
                                LitePal.deleteAll(RedMessage.class, "key = ?", model1.getKey());
                                RedMessage msg1 = new RedMessage();
                                msg1.key = model1.getKey();
                                msg1.level = 2;
                                msg1.parentKey = model.getKey();
                                msg1.save();

                                for (RedMenuModel model2 : model1.getClildList()) {
                                    LitePal.deleteAll(RedMessage.class, "key = ?", model2.getKey());
                                    RedMessage msg2 = new RedMessage();
                                    msg2.key = model2.getKey();
                                    msg2.level = 3;
                                    msg2.parentKey = model1.getKey();
                                    msg2.save();
                                }
                            }
                        }
                        resetRed();
                    }

                    @Override
                    public void monError(Throwable e) {

                    }
                }));
    }

    /**
     * Applies the video-button flag, prompts about disabled notifications, and uploads the push
     * device token.
     */
    private void initXg() {
        if (MyApplication.getContext().mUser.getVideoFlag() == 1) {
            bding.sendvideoBtn.setVisibility(View.VISIBLE);
        } else {
            bding.sendvideoBtn.setVisibility(View.GONE);
        }

        NotificationManagerCompat notification = NotificationManagerCompat.from(MyApplication.getContext().getApplicationContext());
        boolean isOpened = notification.areNotificationsEnabled();
        // The preferences file is named after the app_name string, so renaming that string loses
        // the "don't remind" flag.
        SharedPreferences preferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        boolean apN = preferences.getBoolean("tipsNotificationKey", false);

        // The prompt appears whenever notifications are off, unless the user once chose "don't
        // remind". initXg also runs from onNewIntent and on ACTIVITY_UPLOAD_TOKEN, so the prompt
        // can come back on each of those calls.
        if (!isOpened && !apN) {
            AlertDialog dialog = new AlertDialog
                    .Builder(this)
                    .setTitle("系统提示")
                    .setMessage("您关闭了应用的推送通知功能，导致App收不到推送了。")
                    .setPositiveButton("前去打开", (dialog1, which) -> {
                        dialog1.dismiss();
                        Uri packageURI = Uri.parse("package:com.lanririo.com");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivity(intent);
                    })
                    .setNegativeButton("不再提示", (dialog12, which) -> {
                        preferences.edit().putBoolean("tipsNotificationKey", true).apply();
                    })
                    .create();
            dialog.show();
        }


        // The device token is uploaded only when one exists. ACTIVITY_UPLOAD_TOKEN calls initXg
        // again so the upload can happen once a token is known.
        if (TextUtils.isEmpty(MyApplication.getContext().getDeviceToken()))
            return;
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("deviceToken", MyApplication.getContext().getDeviceToken());
        map.put("deviceBrand", Build.BRAND);
        map.put("deviceModel", Build.MODEL);

        addSubscription(RetrofitProvider
                .getHomeService()
                .SubmitDeviceToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this) {

                    @Override
                    public void monError(Throwable e) {

                        if (handleError(e)) {
                            String errorMsg = "获取数据失败";
                            RetrofitProvider.showErrorMessage(e, errorMsg, getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {

                        handleResponseAndShowError(response);
                    }
                }));
    }

    private void initUm() {
        //设置程序崩溃自动统计
        MobclickAgent.setCatchUncaughtExceptions(true);
        //使用普通统计场景类型
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    private void initSetrcy() {
        // Request codes 3 (storage) and 5 (phone state) are reused by copy, shareWeb and
        // getTvInformation. No handler is passed here, so the results are not acted on.
        requestPermission(new String[]
                        {
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        },
                (PermissionHandler) null, 3/*requestCode*/);

        requestPermission(new String[]
                        {
                                Manifest.permission.READ_PHONE_STATE,
                        }
                , (PermissionHandler) null, 5/*requestCode*/);
    }


    @Override
    public void onTabSelected(View tabRootView, int position) {
        setTabSelection(position);
    }

    /**
     * Tab positions and fragmentList indexes differ because the shop tab (position 1) has no
     * fragment. Positions above 1 shift down by one: with the service tab present, position 2 maps
     * to ServiceProviderFragment at index 1 and position 3 to PersonalFragment at index 2; without
     * it, position 2 maps to PersonalFragment at index 1.
     */
    private void setTabSelection(int index) {
        if (index == 1) {
            //商城
            Intent intent = new Intent(MainActivity.this, X5WebviewActivity.class);
            intent.putExtra("needParment", true);
            intent.putExtra("show_shopping", false);
            intent.putExtra("web_url", Config.SHOPPING_HOME_URL);
            startActivity(intent);
            return;
        }

        // After this shift, index and currentIndex are fragment indexes, not tab positions.
        if (index > 1) {
            index--;
        }

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // 隐藏所有fragment
        hintAllFragment(transaction);
        // A fragment is added on first use and only shown afterwards, so each one is created in
        // the container once.
        if (fragmentList.get(index).isAdded()) {
            currentIndex = index;
            transaction.show(fragmentList.get(currentIndex));
            // Fragment indexes 0, 2 and 3 get base type 1000 before reconnecting. Index 1
            // reconnects without it.
            if (currentIndex == 0 || currentIndex == 2 || currentIndex == 3) {
                fragmentList.get(currentIndex).setBaseType(1000);
                fragmentList.get(currentIndex).toConnect();
            }
            else if (currentIndex == 1)
                fragmentList.get(currentIndex).toConnect();
        } else {
            currentIndex = index;
            transaction.add(R.id.content_main, fragmentList.get(currentIndex));
        }
        // Allowing state loss lets this run after onSaveInstanceState, for example from
        // onNewIntent, without throwing. The change may be lost if the state is restored.
        transaction.commitAllowingStateLoss();
        // The open-menu button is shown only on the community fragment, and only while its inner
        // page is 1.
        if (currentIndex == 0) {
            CommunityFragment f1 = (CommunityFragment) fragmentList.get(currentIndex);
            if (f1.getCurrIndex() == 1) {
                changeJiahao(1);
            } else {
                changeJiahao(0);
            }
        } else {
            changeJiahao(0);
        }
        // The application keeps the fragment index so onNewIntent can tell whether the requested
        // page is already shown.
        MyApplication.getContext().setCurrentIndex(currentIndex);

        if (index==0||index==fragmentList.size()-1){
            GetMyUnreadMessageCount();
        }
        // Matched by simple class name, so renaming ServiceProviderFragment stops this refresh.
        if (fragmentList.get(currentIndex).getClass().getSimpleName().equals("ServiceProviderFragment")) {
            ((ServiceProviderFragment) fragmentList.get(currentIndex)).getData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Intent newIntent = getIntent();
        // needFinish closes the activity. Otherwise the intent selects a page and re-runs the ad
        // fetch and push setup.
        boolean needFinish = newIntent.getBooleanExtra("needFinish", false);
        if (!needFinish) {
            int newIndex = newIntent.getIntExtra("currentIndex", 0);
            // The stored application index is a fragment index, while setCurrentItem takes a tab
            // position. The equal branch below uses newIndex directly as a fragment index.
            if (newIndex != MyApplication.getContext().getCurrentIndex()) {
                bding.tapLayout.setCurrentItem(newIndex);
            } else {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                hintAllFragment(transaction);
                if (fragmentList.get(newIndex).isAdded()) {
                    currentIndex = newIndex;
                    transaction.show(fragmentList.get(currentIndex));
                    // Here only indexes other than 0 and 1 get base type 1000, and every fragment
                    // reconnects.
                    if (currentIndex != 0 && currentIndex != 1)
                        fragmentList.get(currentIndex).setBaseType(1000);
                    fragmentList.get(currentIndex).toConnect();
                } else {
                    currentIndex = newIndex;
                    transaction.add(R.id.content_main, fragmentList.get(currentIndex));
                }
                transaction.commitAllowingStateLoss();
                if (currentIndex == 0) {
                    CommunityFragment f1 = (CommunityFragment) fragmentList.get(currentIndex);
                    if (f1.getCurrIndex() == 1) {
                        changeJiahao(1);
                    } else {
                        changeJiahao(0);
                    }
                } else {
                    changeJiahao(0);
                }
                MyApplication.getContext().setCurrentIndex(currentIndex);
            }
            getInitAdvertisement();
            initXg();
        } else {
            finish();
        }
    }

    /**
     * newIndex is a fragment index. A fragment that was never added is skipped.
     */
    public void onRefresh(int newIndex) {

        if (fragmentList.get(newIndex).isAdded())
            fragmentList.get(newIndex).toConnect();
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     */
    private void hintAllFragment(FragmentTransaction transaction) {
        // Only fragments that are added and visible are hidden, so hide is never queued for a
        // fragment that is not attached.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (fragmentList.get(i).isAdded() && !fragmentList.get(i).isHidden()) {
                transaction.hide(fragmentList.get(i));
            }
        }
    }

    @Override
    protected void onResume() {
        // Each return to this screen refreshes medals, version state, unread counts and red dots.
        super.onResume();
        isAlived = true;
        showMedalList();
        getVersion();
        GetMyUnreadMessageCount();
        resetRed();
    }

    /**
     * Shows the red dot on tab position 1 according to the stored "discover" entry.
     */
    public void resetRed() {
        Log.e("TAG", "刷新首页红点数据");
        bding.tapLayout.showRedMsg(RedMessageDao.getFirstRed("discover"),1);
    }

    public void getInitAdvertisement() {
        addSubscription(RetrofitProvider
                .getHomeService()
                .GetInitAdvertisement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<GetInitAdvertisementResponse>>(this) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<GetInitAdvertisementResponse> response) {
                        if (MainActivity.this.handleResponseAndShowError(response)) {
                            final GetInitAdvertisementResponse adver = response.getData();
                            if (!TextUtils.isEmpty(adver.getPicUrl())) {
                                // picType 1 is saved as a .jpg and 2 as a .gif. Other types keep
                                // whatever was stored before.
                                if (adver.getPicType() == 1) {
                                    Glide.with(MainActivity.this).load(adver.getPicUrl()).asBitmap()
                                            .toBytes().into(new SimpleTarget<byte[]>(SystemUtil.getScreenWidth(), SystemUtil.getScreenHeight()) {
                                        @Override
                                        public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                                            copy("Pic_InitAdvertisement.jpg", resource);
                                            Gson gson = new Gson();
                                            String json = gson.toJson(adver);
                                            // The ad JSON is saved right after the file write
                                            // starts. The file path is saved later by the write
                                            // thread, so the two keys can briefly disagree.
                                            MyApplication.getContext().getPerferenceUtil().putNokeyString("InitAdvertisementResponse", json);
                                        }

                                        @Override
                                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        }
                                    });
                                } else if (adver.getPicType() == 2) {
                                    Glide.with(MainActivity.this).load(adver.getPicUrl()).asGif()
                                            .toBytes().into(new SimpleTarget<byte[]>(SystemUtil.getScreenWidth(), SystemUtil.getScreenHeight()) {
                                        @Override
                                        public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                                            copy("Pic_InitAdvertisement.gif", resource);
                                            Gson gson = new Gson();
                                            String json = gson.toJson(adver);
                                            MyApplication.getContext().getPerferenceUtil().putNokeyString("InitAdvertisementResponse", json);
                                        }

                                        @Override
                                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                        }
                                    });
                                }
                            } else {
                                // An empty picUrl clears both the ad JSON and the saved file path.
                                MyApplication.getContext().getPerferenceUtil().putNokeyString("InitAdvertisementResponse", "");
                                MyApplication.getContext().getPerferenceUtil().putNokeyString("InitAdvertisement", "");
                            }
                        }
                    }
                }));
    }

    /**
     * Any exception while reading the storage state counts as unusable.
     */
    public boolean isCanUseSD() {
        try {
            return Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 将数据保存到图片目录下
     *
     * @param bytes
     */
    public void copy(final String filename, final byte[] bytes) {
        requestPermission(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (!isCanUseSD()) {
                            ToastUtil.showBottomtoast("该手机没有发现sd卡");
                            return;
                        }
                        // The file write runs on a background thread. Any failure returns without
                        // updating the stored path.
                        new Thread(new Runnable() {
                            public void run() {
                                String _filename = filename;
                                File file = null;
                                File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                if (!folder.exists()) {  // 判断文件夹是否存在，不存在，就创建
                                    if (!folder.mkdirs()) {  // 创建文件夹
                                        ToastUtil.showBottomtoast("创建图片目录失败");
                                        return;
                                    }
                                }
                                OutputStream fos = null;
                                try {
                                    file = new File(folder, _filename);
                                    boolean hasFile = false;
                                    // An existing file with the same name is deleted first, so
                                    // each download replaces the previous ad image.
                                    if (file.exists()) {
                                        hasFile = true;
                                        FileUtil.deleteFile(file);
                                    }
                                    if (hasFile) {
                                        file = new File(folder, _filename);
                                    }
                                    fos = new FileOutputStream(file);
                                    fos.write(bytes);
                                    fos.close();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    return;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    return;
                                } catch (Exception e) {
                                    return;
                                } finally {
                                    if (fos != null) {
                                        try {
                                            fos.close();
                                        } catch (IOException ignored) {
                                        }
                                    }
                                }
                                // The path is stored only after a successful write, and then the
                                // media scanner is told about the new file.
                                MyApplication.getContext().getPerferenceUtil().putNokeyString("InitAdvertisement", file.getAbsolutePath());
                                sendBroadcast(new Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                        .parse("file://" + file.getPath())));
                            }
                        }).start();
                    }

                    @Override
                    public void onDenied() {
                    }
                }, 3/*requestCode*/);
    }

    public void showHomeList() {
        addSubscription(RetrofitProvider.getPersonalCenterService().GetHomeShowList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<HomeShowListResponse>>(this) {

                    @Override
                    public void monError(Throwable e) {

                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<HomeShowListResponse> response) {
                        if (MainActivity.this.handleResponseAndShowError(response)) {
                            HomeShowListResponse data = response.getData();
                            // The home-show dialogs chain into the medal dialogs through showEnd.
                            if (data != null && !data.getList().isEmpty()) {
                                ShowMedalDialogUtil.getInstance().initHomeData(data.getList(), MainActivity.this);
                                ShowMedalDialogUtil.getInstance().setJumpStudioListener(new ShowMedalDialogUtil.JumpStudioListener() {
                                    @Override
                                    public void clickMsg(String tvId) {
                                        getTvInformation(tvId);
                                    }
                                });
                                ShowMedalDialogUtil.getInstance().setHomeShowEndListenter(new ShowMedalDialogUtil.homeShowEndListenter() {
                                    @Override
                                    public void showEnd() {
                                        ShowMedalDialogUtil.getInstance().showStart();
                                    }
                                });
                                ShowMedalDialogUtil.getInstance().showHomeStart();
                            }
                        }
                    }
                }));
    }

    private void getTvInformation(final String id) {
        if (dialog == null) {
            // One loading dialog is created and then reused for later lookups. It is passed to the
            // observer along with the request.
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        addSubscription(RetrofitProvider.getHomeService()
                .GetTvInformation(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<TvInformation>>(this, dialog) {

                    @Override
                    public void monError(Throwable e) {

                        if (handleError(e)) {
                            String errorMsg = "获取数据失败";
                            RetrofitProvider.showErrorMessage(e, errorMsg, getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<TvInformation> response) {
                        Log.i("live_info", response.getData() + "");
                        if (MainActivity.this.handleResponseAndShowError(response)) {
                            final TvInformation tvInformation = response.getData();
                            // Only rooms with accessRight go on. Storage permission is requested
                            // first, then phone state, and either denial stops with a toast.
                            if (tvInformation != null && tvInformation.accessRight) {
                                MainActivity.this.requestPermission(
                                        new String[]{
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        },
                                        new PermissionHandler() {

                                            @Override
                                            public void onGranted() {
                                                MainActivity.this.requestPermission(
                                                        new String[]{
                                                                Manifest.permission.READ_PHONE_STATE
                                                        },
                                                        new PermissionHandler() {

                                                            @Override
                                                            public void onGranted() {
                                                                // The id from the caller is written into the result
                                                                // before StudioActivity receives it.
                                                                tvInformation.tvId = id;
                                                                Intent intent = new Intent(getActivity(), StudioActivity.class);
                                                                intent.putExtra("TvInformation", tvInformation);
                                                                MainActivity.this.startActivityForResult(intent, 2012);
                                                            }

                                                            @Override
                                                            public void onDenied() {

                                                                ToastUtil.showBottomtoast("观看直播需要获取手机号码、IMEL、IMSI权限");
                                                            }
                                                        },
                                                        5 /*requestCode*/);
                                            }

                                            @Override
                                            public void onDenied() {
                                                ToastUtil.showBottomtoast("观看直播需要存储空间权限");
                                            }
                                        },
                                        3 /*requestCode*/);
                            } else {
                                ToastUtil.showBottomtoast("该直播室只针对部分用户开放！");
                            }
                        }
                    }
                }));
    }

    public void showMedalList() {
        addSubscription(RetrofitProvider.getPersonalCenterService().ShowMedalList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<MedalListByKeyResponse>>(this) {

                    @Override
                    public void monError(Throwable e) {

                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<MedalListByKeyResponse> response) {
                        if (MainActivity.this.handleResponseAndShowError(response)) {
                            MedalListByKeyResponse data = response.getData();
                            // Medal dialogs are shown only when the list is non-empty.
                            if (data != null && !data.getList().isEmpty()) {
                                ShowMedalDialogUtil.getInstance().initData(data.getList(), MainActivity.this);
                                ShowMedalDialogUtil.getInstance().showStart();
                            }
                        }
                    }
                }));

    }

    /**
     * Asks the server how to treat this build and shows at most one dialog for the answer.
     */
    public void getVersion() {
        addSubscription(RetrofitProvider.getHomeService()
                .VersionJudgment()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<VersionJudgment>>(this) {

                    @Override
                    public void monError(Throwable e) {

                        if (handleError(e)) {
                            String errorMsg = "获取数据失败";
                            RetrofitProvider.showErrorMessage(e, errorMsg, getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<VersionJudgment> response) {
                        if (MainActivity.this.handleResponseAndShowError(response)) {
                            final VersionJudgment version = response.getData();
                            // Action 1 shows nothing.
                            if (version.action == 1) {

                            } else if (version.action == 4) {
                                // getVersion runs on every onResume, so the isShowing check keeps
                                // dialogs from stacking up.
                                if (alertDialog == null || !alertDialog.isShowing()) {
                                    alertDialog = new AlertDialog
                                            .Builder(getActivity())
                                            .setTitle("系统提示")
                                            .setMessage(!TextUtils.isEmpty(version.description) ? version.description : "测试系统通知")
                                            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();
                                                    Intent intent = new Intent(MainActivity.this, X5WebviewActivity.class);
                                                    intent.putExtra("web_url", version.url);
                                                    intent.putExtra("needParment", true);
                                                    MainActivity.this.startActivity(intent);
                                                }
                                            })
                                            .create();

                                    alertDialog.setCancelable(false);
                                    alertDialog.show();
                                }
                            } else if (version.action == 0 || version.action == 3) {
                                if (alertDialog == null || !alertDialog.isShowing()) {
                                    alertDialog = new AlertDialog
                                            .Builder(getActivity())
                                            .setTitle("系统提示")
                                            .setMessage(!TextUtils.isEmpty(version.description) ? version.description : "测试系统通知")
                                            .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();

                                                    Intent intent = new Intent();
                                                    intent.setAction(android.content.Intent.ACTION_VIEW);
                                                    Uri content_url = Uri.parse(TextUtils.isEmpty(version.url) ? "http://www.vendor.example/" : version.url);
                                                    intent.setData(content_url);
                                                    MainActivity.this.startActivity(intent);
                                                }
                                            })
                                            .create();
                                    alertDialog.setCancelable(false);
                                    alertDialog.show();
                                }
                            } else if (System.currentTimeMillis() / 1000 - MyApplication.getContext().getPerferenceUtil().getNokeyLong("LastUpdateTime", 0L) > version.notifyTime) {
                                if (alertDialog == null || !alertDialog.isShowing()) {
                                    alertDialog = new AlertDialog
                                            .Builder(getActivity())
                                            .setTitle("系统提示")
                                            .setMessage(!TextUtils.isEmpty(version.description) ? version.description : "测试系统通知")
                                            .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // 点击“确认”后的操作
                                                    dialog.cancel();

                                                    Intent intent = new Intent();
                                                    intent.setAction(android.content.Intent.ACTION_VIEW);
                                                    Uri content_url = Uri.parse(TextUtils.isEmpty(version.url) ? "http://www.vendor.example/" : version.url);
                                                    intent.setData(content_url);
                                                    MainActivity.this.startActivity(intent);
                                                    // Both buttons record the time, so either answer
                                                    // silences the prompt for notifyTime seconds.
                                                    MyApplication.getContext().getPerferenceUtil().putNokeyLong("LastUpdateTime", System.currentTimeMillis() / 1000);

                                                }
                                            })
                                            .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();
                                                    MyApplication.getContext().getPerferenceUtil().putNokeyLong("LastUpdateTime", System.currentTimeMillis() / 1000);
                                                }
                                            })
                                            .create();
                                    alertDialog.setCancelable(false);
                                    alertDialog.show();
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (currentIndex != 0)
            {
                // Away from the first fragment, back counts toward exit only if that fragment
                // allows it. Otherwise the fragment is expected to handle back itself.
                if (fragmentList.get(currentIndex).canGoback()) {
                    sureBack();
                }
            }
            else {
                sureBack();
            }
            // Back is always consumed, so the activity is never finished by the default back
            // handling.
            return true;
        }
        return false;
    }

    /**
     * Exit window for sureBack in ms, and the time of the last back press that showed the toast.
     */
    long waitTime = 2000;
    long touchTime = 0;

    private void sureBack() {
        long currentTime = System.currentTimeMillis();

        // Two back presses less than waitTime (2000 ms) apart exit the app. For example, presses
        // at 10 000 and 11 500 exit, while a press at 12 100 only shows the toast again and
        // restarts the window.
        if ((currentTime - touchTime) >= waitTime) {
            Toast.makeText(this, "再按一次，退出程序", Toast.LENGTH_SHORT).show();
            touchTime = currentTime;
        } else {
            ActivityUtils.finishAllActivities();
        }
    }

    @Override
    protected void onDestroy() {
        Log.e(TAG, "onDestroy: ");
        // Location helpers are released before the base teardown. The receiver and EventBus
        // registrations made in initView and init are removed after it.
        if (locationUtils != null) locationUtils.onDestroy();
        super.onDestroy();
        // isAlived is cleared only here and set in onResume, so it stays true while the activity
        // is paused.
        isAlived = false;
        UMShareAPI.get(this).release();
        if (netChangReceiver != null)
            unregisterReceiver(netChangReceiver);
        EventBus.getDefault().unregister(this);


    }


    private void uploadVideoMoment(Intent intent) {
        // An existing draft is updated to type 1 with the new video id and cover, keeping its
        // text, event and labels. Without a draft nothing is saved, but the editor still opens.
        PublishDraft draft = PublishDraftDao.getPublishDraft(MyApplication.getContext().mUser.getUserCode());
        if (draft != null)
            PublishDraftDao.savePublishDraft(MyApplication.getContext().mUser.getUserCode(), 1, draft.content, draft.eventId, intent.getStringExtra("videoId"), intent.getStringExtra("momentPhoto"), null, draft.labelIds);
        Intent intent1 = new Intent(this, SendPhotoActivity.class);
        intent1.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
        intent1.putExtra("from", "video");
        intent1.putExtra("videoId", intent.getStringExtra("videoId"));
        intent1.putExtra("momentPhoto", intent.getStringExtra("momentPhoto"));
        startActivity(intent1);
    }


    /**
     * Fetches temporary upload credentials and hands them to the requester through the
     * PostAliyunVideoStsInfo broadcast.
     */
    private void getStsToken() {
        addSubscription(stsSubscription = RetrofitProvider.getPersonalCenterService().GetAliyunVideoStsInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<VideoStsInfoResponse>>(this)
                    {

                        @Override
                        public void monError (Throwable e)
                        {
                            // The waiting dialog elsewhere is dismissed on both error and
                            // completion, so it closes even when the response is not successful.
                            sendBroadcast(new Intent("DismissDialog"));
                            if (handleError(e)) {
                                String errorMsg = "登录失败";
                                RetrofitProvider.showErrorMessage(e, errorMsg, MainActivity.this);
                            }
                        }

                    @Override
                    public void onCompleted()
                    {
                        super.onCompleted();
                        sendBroadcast(new Intent("DismissDialog"));
                    }

                    @Override
                        public void onNext (Response<VideoStsInfoResponse> response)
                        {
                            if (MainActivity.this.handleResponseAndShowError(response)) {
                                Intent mIntent = new Intent();
                                mIntent.setAction("PostAliyunVideoStsInfo");
                                // keep the credentials inside this app
                                mIntent.setPackage(getPackageName());
                                mIntent.putExtra("securityToken", response.getData().securityToken);
                                mIntent.putExtra("accessKeySecret", response.getData().accessKeySecret);
                                mIntent.putExtra("accessKeyId", response.getData().accessKeyId);
                                mIntent.putExtra("expiration", response.getData().expiration);
                                sendBroadcast(mIntent);
                            }
                        }
                    }

                ));
    }

    private rx.Subscription stsSubscription;

    /**
     * The upload screen gave up: a credentials request still under way is dropped.
     */
    private void cancelTask() {
        if (stsSubscription != null) stsSubscription.unsubscribe();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (locationUtils != null) locationUtils.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the fragment shown now, which may not be the one that started
        // the request.
        fragmentList.get(currentIndex).onActivityResult(requestCode, resultCode, data);
        // 123 is the overlay-settings request, and returning from it retries the floating window.
        if (requestCode == 123)
            floatVideo();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The share SDK keeps its own pending state across recreation.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    /**
     * Builds a web share with a fixed thumbnail and shows the bottom share menu for five
     * platforms.
     */
    public void shareWeb(final String url, String title, String content) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(this, R.mipmap.icon_share));  //缩略图
        web.setDescription(content);//描述
        final ShareAction shareAction = new ShareAction(this)
                .withMedia(web);
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (null != snsPlatform) {
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (null != snsPlatform) {
                    ToastUtil.showCentertoast(snsPlatform.mShowWord + "分享成功");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (null != snsPlatform) {
                    ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ? snsPlatform.mShowWord + "分享失败" : throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                SnsPlatform snsPlatform = share_media.toSnsPlatform();
                if (null != snsPlatform) {
                    ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "分享");
                }
            }
        });
        bottomShareDialog = new BottomShareDialog.Builder(this)
                .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                    @Override
                    public void onItemClick(final BottomShareDialog.BottomShareMenu item) {
                        if (item.shareMedia != null) {
                            SHARE_MEDIA shareMedia = item.shareMedia;
                            // QZone shares go through the QQ client, so install is checked for QQ.
                            if (shareMedia.name().equals(SHARE_MEDIA.QZONE.name())) {
                                shareMedia = SHARE_MEDIA.QQ;
                            }
                            if (!UMShareAPI.get(MainActivity.this).isInstall(MainActivity.this, shareMedia)) {
                                // The install message is picked by the original menu item, so
                                // QZone still reports the QQ client.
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
                                        // QQ and QZone need storage permission before sharing. If
                                        // it is denied, the dialog stays open.
                                        requestPermission(new String[]
                                                        {
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                                        },
                                                new PermissionHandler() {
                                                    @Override
                                                    public void onGranted() {
                                                        shareAction.setPlatform(item.shareMedia).share();
                                                        bottomShareDialog.dismiss();
                                                    }

                                                    @Override
                                                    public void onDenied() {
                                                    }
                                                }, 3/*requestCode*/);
                                        break;
                                    default:
                                        shareAction.setPlatform(item.shareMedia).share();
                                        bottomShareDialog.dismiss();
                                }
                            }
                        }
                    }
                })
                .create();
        bottomShareDialog.show();
    }

    public void changeJiahao(int index) {
        // Only 1 shows the open-menu button. Any other value hides it.
        bding.openMenu.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        //字体大小不跟随系统
        Resources resources = super.getResources();
        // This runs on every resource lookup. The defaults are applied only when fontScale is not
        // 1, so text size ignores the system font setting.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    public void GetMyUnreadMessageCount() {
        addSubscription(RetrofitProvider.getHomeService()
                .GetMyUnreadMessageCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", MainActivity.this);
                        }
                        // On failure, the badge is rebuilt from the cached counts so it still
                        // reflects the last known state.
                        int mesasgeUnReadCount = NoticeMsgCountUtils.INSTANCE.getMessageUnReadCount();
                        int praiseUnReadCount = NoticeMsgCountUtils.INSTANCE.getPraiseUnReadCount();
                        int commentUnReadCount = NoticeMsgCountUtils.INSTANCE.getCommentUnReadCount();
                        int fansUnReadCount = NoticeMsgCountUtils.INSTANCE.getFansUnReadCount();
                        int atUnReadCount = NoticeMsgCountUtils.INSTANCE.getAtUnReadCount();
                        bding.tapLayout.showRedMsg( fansUnReadCount + commentUnReadCount + praiseUnReadCount + atUnReadCount + mesasgeUnReadCount > 0);
                        DesktopCornerUtil.setBadgeNumber(fansUnReadCount + commentUnReadCount + praiseUnReadCount + atUnReadCount + mesasgeUnReadCount);
                        // The event is posted sticky so subscribers that register later still
                        // receive the latest counts.
                        EventBus.getDefault().postSticky(new NoticeMsgEvent(mesasgeUnReadCount, praiseUnReadCount, commentUnReadCount, fansUnReadCount,atUnReadCount));
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // The two requests split the work. This one supplies only the message
                            // count, and the other four counts come from the cache the second
                            // request writes. Whichever response arrives last sets the badge. For
                            // example, cached 0 likes, 1 comment, 0 fans, 0 mentions plus 2 server
                            // messages gives a badge of 3.
                            int mesasgeUnReadCount = response.getData().unreadCount;
                            int praiseUnReadCount = NoticeMsgCountUtils.INSTANCE.getPraiseUnReadCount();
                            int commentUnReadCount = NoticeMsgCountUtils.INSTANCE.getCommentUnReadCount();
                            int fansUnReadCount = NoticeMsgCountUtils.INSTANCE.getFansUnReadCount();
                            int atUnReadCount = NoticeMsgCountUtils.INSTANCE.getAtUnReadCount();
                            bding.tapLayout.showRedMsg(fansUnReadCount + commentUnReadCount + praiseUnReadCount + atUnReadCount + mesasgeUnReadCount > 0);
                            DesktopCornerUtil.setBadgeNumber(fansUnReadCount + commentUnReadCount + praiseUnReadCount + atUnReadCount + mesasgeUnReadCount);
                            NoticeMsgCountUtils.INSTANCE.saveMessageUnReadCount(mesasgeUnReadCount);
                            EventBus.getDefault().postSticky(new NoticeMsgEvent(mesasgeUnReadCount, praiseUnReadCount, commentUnReadCount, fansUnReadCount, atUnReadCount));
                        }
                    }
                }));
        addSubscription(RetrofitProvider.getPersonalCenterService()
                .getNoticeUnReadInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<NoticeUnReadInfoResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", MainActivity.this);
                        }
                        int mesasgeUnReadCount = NoticeMsgCountUtils.INSTANCE.getMessageUnReadCount();
                        int praiseUnReadCount = NoticeMsgCountUtils.INSTANCE.getPraiseUnReadCount();
                        int commentUnReadCount = NoticeMsgCountUtils.INSTANCE.getCommentUnReadCount();
                        int fansUnReadCount = NoticeMsgCountUtils.INSTANCE.getFansUnReadCount();
                        int atUnReadCount = NoticeMsgCountUtils.INSTANCE.getAtUnReadCount();
                        bding.tapLayout.showRedMsg( fansUnReadCount + commentUnReadCount + praiseUnReadCount + atUnReadCount + mesasgeUnReadCount > 0);
                        DesktopCornerUtil.setBadgeNumber(fansUnReadCount + commentUnReadCount + praiseUnReadCount + atUnReadCount + mesasgeUnReadCount);
                        EventBus.getDefault().postSticky(new NoticeMsgEvent(mesasgeUnReadCount, praiseUnReadCount, commentUnReadCount, fansUnReadCount,atUnReadCount));
                    }

                    @Override
                    public void onNext(Response<NoticeUnReadInfoResponse> response) {
                        // This request supplies the like, comment, fan and mention counts and
                        // reads the message count from the cache the first request saves. Each
                        // response only persists the counts it owns.
                        int mesasgeUnReadCount = NoticeMsgCountUtils.INSTANCE.getMessageUnReadCount();
                        int praiseUnReadCount = response.getData().momentLikeUnReadCount;
                        int commentUnReadCount = response.getData().commentUnReadCount;
                        int fansUnReadCount = response.getData().fansUnReadCount;
                        int atUnReadCount = response.getData().aiteMeReadCount;
                        bding.tapLayout.showRedMsg(fansUnReadCount + commentUnReadCount + praiseUnReadCount + atUnReadCount + mesasgeUnReadCount > 0);
                        DesktopCornerUtil.setBadgeNumber(fansUnReadCount + commentUnReadCount + praiseUnReadCount + atUnReadCount + mesasgeUnReadCount);
                        NoticeMsgCountUtils.INSTANCE.saveCommentUnReadCount(commentUnReadCount);
                        NoticeMsgCountUtils.INSTANCE.savePraiseUnReadCount(praiseUnReadCount);
                        NoticeMsgCountUtils.INSTANCE.saveFansUnReadCount(fansUnReadCount);
                        NoticeMsgCountUtils.INSTANCE.saveAtUnReadCount(atUnReadCount);
                        EventBus.getDefault().postSticky(new NoticeMsgEvent(mesasgeUnReadCount, praiseUnReadCount, commentUnReadCount, fansUnReadCount,atUnReadCount));
                    }
                }));
    }

    /**
     * 内部类实现BroadcastReceiver
     *
     */
    class NetChangReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // Dispatches the in-app broadcasts registered in init. Unknown actions are
                // ignored.
                switch (intent.getAction()) {
                    case "ACTIVITY_FINISH_MAIN":
                        MainActivity.this.finish();
                        break;
                    case ACTIVITY_UPLOAD_TOKEN:
                        initXg();
                        break;
                    case "GetAliyunVideoStsInfo":
                        getStsToken();
                        break;
                    case "UploadVideoMoment":
                        uploadVideoMoment(intent);
                        break;
                    case "UploadCancelTask":
                        cancelTask();
                        break;
                    case "UnreadMessages":
                        GetMyUnreadMessageCount();
                        break;
                }
            }
        }
    }

    //桌面视频
    private void floatVideo() {
        Log.e(TAG, "floatVideo: 浮窗");
        // Only one floating window is kept. If one already exists, the new video info is not
        // shown.
        if (FloatWindow.get() != null) {
            return;
        }
        FloatPlayerView view = null;
        view = new FloatPlayerView(getApplicationContext(), floatTvInformation);
        float height = 0.6f, width = 0.4f;
        int direction = floatTvInformation.direction;
        // Direction 0 gives a wide window, 0.6 of the width by 0.4 of the height. Any other value
        // swaps these to a tall 0.4 by 0.6.
        if (direction == 0) {
            height = 0.4f;
            width = 0.6f;
        }

        FloatWindow
                .with(getApplicationContext())
                .setView(view)
                .setWidth(0, width)                               //设置控件宽高
                .setHeight(0, height)
                .setX(0, 0.6f)                                   //设置控件初始位置
                .setY(1, 0.3f)
                .setMoveType(2)                                  //设置移动类型
                .setFilter(false)
                .setMoveStyle(500, new BounceInterpolator())              //设置手动滑动惯性
                .build();
        FloatWindow.get().show();
    }

    /**
     * 悬浮窗权限检查
     *
     * @return
     */
    public static boolean checkFloatPermission(Context context) {
        // Below API 19 no overlay check exists, so drawing is assumed allowed.
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // On API 19–22 the app-ops check is reached through reflection. Any reflection
            // failure, or a constant that is not a String, counts as not allowed.
            try {
                Class cls = Class.forName("android.content.Context");
                Field declaredField = cls.getDeclaredField("APP_OPS_SERVICE");
                declaredField.setAccessible(true);
                Object obj = declaredField.get(cls);
                if (!(obj instanceof String)) {
                    return false;
                }
                String appOpsServiceName = (String) obj;
                obj = cls.getMethod("getSystemService", String.class).invoke(context, appOpsServiceName);
                cls = Class.forName("android.app.AppOpsManager");
                Field declaredField2 = cls.getDeclaredField("MODE_ALLOWED");
                declaredField2.setAccessible(true);
                Method checkOp = cls.getMethod("checkOp", int.class, int.class, String.class);
                int result = (int) checkOp.invoke(obj, 24, Binder.getCallingUid(), context.getPackageName());
                return result == declaredField2.getInt(cls);
            } catch (Exception e) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsMgr == null)
                return false;
            int mode = appOpsMgr.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context
                    .getPackageName());
            return mode == AppOpsManager.MODE_ALLOWED || mode == AppOpsManager.MODE_IGNORED;
        } else {
            // API 23–25 use the public overlay check.
            return Settings.canDrawOverlays(context);
        }
    }

    /**
     * 请求用户给予悬浮窗的权限
     */
    private void requestSettingCanDrawOverlays() {
        // Both branches use request code 123, which onActivityResult answers by calling
        // floatVideo. Below API 23 no settings screen is opened.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {//8.0特殊处理
            // On API 26+ the overlay settings open without a package URI, so the user picks the
            // app from the list.
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            startActivityForResult(intent, 123);
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 123);
        }
    }

    private void GetActivetyDetail(String linkId) {
        addSubscription(RetrofitProvider.getHomeService()
                .GetActivetyDetail(linkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<SunshineModuleResponse.ActivityItem>>(this) {

                    @Override
                    public void monError(Throwable e) {

                        if (handleError(e)) {
                            String errorMsg = "获取数据失败";
                            RetrofitProvider.showErrorMessage(e, errorMsg, MainActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<SunshineModuleResponse.ActivityItem> response) {
                        if (handleResponseAndShowError(response)) {
                            SunshineModuleResponse.ActivityItem activityDetail = response.getData();
                            // Type 3 opens the competition page, and every other type opens the
                            // web view with the same extras except the title.
                            if (activityDetail.type == 3) {
                                //竞赛页面
                                Intent intent = new Intent(MainActivity.this, CompetitionActivity.class);
                                intent.putExtra("web_url", activityDetail.linkUrl);
                                intent.putExtra("show_btn", true);
                                intent.putExtra("activetyId", activityDetail.id);
                                intent.putExtra("activetyType", activityDetail.type);
                                intent.putExtra("myApplyStatus", activityDetail.myApplyStatus);
                                intent.putExtra("activityStatus", activityDetail.status);
                                intent.putExtra("title", activityDetail.name);
                                startActivity(intent);
                            } else {
                                // 显示WebView界面
                                Intent intent = new Intent(MainActivity.this, X5WebviewActivity.class);
                                intent.putExtra("web_url", activityDetail.linkUrl);
                                intent.putExtra("show_btn", true);
                                intent.putExtra("activetyId", activityDetail.id);
                                intent.putExtra("activetyType", activityDetail.type);
                                intent.putExtra("myApplyStatus", activityDetail.myApplyStatus);
                                intent.putExtra("activityStatus", activityDetail.status);
                                startActivity(intent);
                            }
                        }
                    }
                }));
    }
}
