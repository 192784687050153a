/*
 * Runs a live-stream viewing screen that plays the stream in the player view, joins the chat room
 * whose id is the stream's tvId, and shows chat, danmu, likes, gifts and an end-of-stream summary.
 * init reads a TvInformation from the intent and copies its chat and reward flags into fields.
 * Control messages that ChatroomKit posts to this activity's Handler then change those flags in
 * handleMessage. Outgoing actions are sent as chat-room TextMessage or ChatroomGift objects whose
 * JSON extra carries target and key fields, and some are also recorded through Retrofit calls
 * registered with addSubscription. initRongYunAll must run before initViewPager, because it
 * creates the chatListAdapter that the chat tab fragment receives.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.danmu.ChatListAdapter;
import com.lanririo.com.danmu.ChatroomKit;
import com.lanririo.com.danmu.DanmuAdapter;
import com.lanririo.com.danmu.DanmuEntity;
import com.lanririo.com.danmu.LiveChatFragment;
import com.lanririo.com.danmu.gift.Gift;
import com.lanririo.com.danmu.gift.GiftAdapter;
import com.lanririo.com.danmu.gift.GiftExtraBean;
import com.lanririo.com.danmu.gift.GiftRechargeActivity;
import com.lanririo.com.danmu.gift.GiftSendModel;
import com.lanririo.com.danmu.gift.ViewPagerAdapter;
import com.lanririo.com.danmu.msgview.ChatroomGift;
import com.lanririo.com.databinding.ActivityStudioBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.response.ChatFilterKeyList;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.GetAccountBalanceResponse;
import com.lanririo.com.service.retrofit.response.InsertTvLogResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TvChatRecordReponse;
import com.lanririo.com.service.retrofit.response.TvGiftListResponse;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.service.retrofit.response.TvTokenReponse;
import com.lanririo.com.service.retrofit.response.TvTotalInfo;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.event.FloatVideoMsgEvent;
import com.lanririo.com.ui.homePart.LiveFragment;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.GlideRoundTransform;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.listener.SoftKeyBoardListener;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.floatUtil.FloatWindow;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements Handler.Callback so that the Handler built with this as its callback delivers every
 * chat-room event posted by ChatroomKit to handleMessage on the main thread.
 */
public class StudioActivity extends BaseActivity implements Handler.Callback {

    private static final String TAG = "StudioActivity";
    ActivityStudioBinding bding;
    ChatListAdapter chatListAdapter;
    private TvInformation tvInformation;
    /**
     * Each of these five flags starts from the matching TvInformation field in init and is then
     * overwritten by control keys arriving in handleMessage. The chat and gift buttons check two
     * flags together: the room-wide one and the per-user one must both be 1 before the action is
     * allowed.
     */
    private int showChatStatus = 0;//评论显示标识,0不显示，1全部显示
    private int gadSendChatStatus = 0;//全局发言赞起标识,0禁止发言,1允许发言
    private int rewardStatus = 0;//打赏开启标识,0不允许打赏,1允许打赏
    private int mySendChatStatus = 0;//发言开合标识,0不可以发言，1可以发言
    private int myRewardStatus = 0;//打赏开合标识,0不可打赏,1可以打赏

    /**
     * Registered with ChatroomKit in initRongYunAll and removed only in the quitChatRoom
     * callbacks, so events keep reaching handleMessage until the quit request completes.
     */
    private Handler handler = new Handler(this);
    /**
     * Fires once, 15 minutes after init, to report continuous viewing. onDestroy cancels it and
     * sets it to null.
     */
    private CountDownTimer timerXD = null;
    BottomShareDialog bottomShareDialog;
    /**
     * Debounce timer shared by both like controls. Each tap cancels it and starts a new one, so an
     * upload only happens after 2 s without taps.
     */
    CountDownTimer timer;

    /**
     * likeCount collects taps inside the debounce window and is reset to 0 after each upload.
     * likeTime holds the wall-clock time of the latest tap.
     */
    int likeCount = 0;
    long likeTime = 0;
    /**
     * Cache for getLaUrl and the link used by shareDialog. An empty value means getLaUrl has not
     * built it yet.
     */
    String shareUrl = "";
    /**
     * Set when the chat server rejects the stored token, so that requestRongToken fetches a new
     * token instead of reusing the stored one.
     */
    private boolean tvTokenIncorrect = false;

    @Override
    public void initView() {
        // Swiping and sensor rotation are turned off. Portrait and full-screen changes happen only
        // through the player's screen-mode switch.
        setSwipeEnabled(false);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_studio);
        // If a floating video window exists, its GSY player is released and the window destroyed
        // before this screen starts its own playback.
        if (FloatWindow.get() != null) {
            GSYVideoManager.instance().releaseMediaPlayer();
            FloatWindow.destroy();
        }
    }

    @Override
    public void init() {
        // The intent must carry a TvInformation parcelable under this key, because every later
        // step reads tvInformation without a null check.
        tvInformation = getIntent().getParcelableExtra("TvInformation");
        setTitle(tvInformation.tvName);
        TvStatus=tvInformation.status;
        Log.e(TAG, "init: 直播状态---"+TvStatus );
        showChatStatus = tvInformation.showChatStatus;
        rewardStatus = tvInformation.rewardStatus;
        mySendChatStatus = tvInformation.mySendChatStatus;
        myRewardStatus = tvInformation.myRewardStatus;
        gadSendChatStatus = tvInformation.gadSendChatStatus;
        Log.i("status_tag",showChatStatus + "-" + rewardStatus + "-" + mySendChatStatus + "-" + myRewardStatus + "-" + gadSendChatStatus + "-");
        // A shareStatus of 0 hides the share image, and any other value shows it. The click
        // handler in shareButton still has its own TvStatus and shareModel checks.
        if (tvInformation.shareStatus == 0) {
            bding.myImg.setVisibility(View.GONE);
        } else {
            bding.myImg.setVisibility(View.VISIBLE);
        }
        //启动看直播计时器
        initXDCountDownTimer();
        initRongYunAll();
        bding.videoView.disableNativeLog();
        //1 观看直播
        insertTv(1);
        initViewPager();
        //开启播放
        openPlay();
        //添加礼物
        giftViewInit();
        //获取账户余额
        getAccountBalance();
        GetTvChatFilterKeyList();
        // Each like tap starts a heart animation, broadcasts a live_like message to the whole room
        // and restarts the 2 s debounce. For example, 5 taps spaced under 2 s apart send 5 room
        // messages but only one uploadTvLike call with num = 5.
        bding.rlLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bding.llLove.addLoveView();
                likeTime = System.currentTimeMillis();
                likeCount++;
                TextMessage textMessage = TextMessage.obtain("直播间点赞");
                textMessage.setUserInfo(ChatroomKit.getCurrentUser());
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("target", "all");
                    jsonObject1.put("key", "live_like");
                    jsonObject1.put("from", "App");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                textMessage.setExtra(jsonObject1.toString());
                ChatroomKit.sendMessage(textMessage);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                // The onTick callback is empty, so this CountDownTimer works only as a 2000 ms
                // delay. Its onFinish uploads the batched count.
                timer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        Log.e("TAG", "点击次数: " + likeCount);
                        //调用上传直播点赞统计接口
                        uploadTvLike(likeCount, tvInformation.tvId);
                        // Resetting after the upload means taps made after the timer fires start a
                        // new batch.
                        likeCount = 0;
                    }
                };
                timer.start();
            }
        });
        // All three end-of-stream summary panels close the screen when tapped. showEndLiveView
        // decides which panel is visible.
        bding.clSmallTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bding.clFullLTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bding.clFullPTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initXDCountDownTimer() {
        // 15 * 60 * 1000 = 900000 ms with a 1 s tick. The ticks only log; onFinish does the server
        // report.
        timerXD = new CountDownTimer(15 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e(TAG, "onTick: " + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                watchTvOver15Min();
            }
        };
        timerXD.start();
    }

    /**
     * Sends the batched like count for this stream. Both success and failure results are ignored.
     */
    private void uploadTvLike(int num, String tvId) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("tvId", tvId);
        arrayMap.put("num", num);
        rx.Subscription subscribe = RetrofitProvider.getPersonalCenterService().LikeTv(arrayMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<BoolResult>>() {


            @Override
            public void monError(Throwable e) {

            }

            @Override
            public void onNext(Response<BoolResult> computationResponse) {

            }
        });
        addSubscription(subscribe);
    }

    /**
     * Configures the player, including like control, auto-start, error retry and screen-mode
     * layout, and then wires the share button. With an empty url it only shows a toast and wires
     * the share button.
     */
    private void openPlay() {
        if (TextUtils.isEmpty(tvInformation.url)) {
            ToastUtil.showCentertoast("当前直播播放链接为空");
            shareButton();
            return;
        }
        Log.i("live_url", tvInformation.url);
        Log.i("live_id", tvInformation.tvId);
        AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
        asb.setSource(tvInformation.url);
        asb.setTitle(tvInformation.tvName);
        asb.setCoverPath(tvInformation.pic);
        // A direction of 1 passes a no-op LockPortraitListener and any other value passes null.
        // The same direction field later picks the landscape or portrait summary panel in
        // showEndLiveView.
        if (tvInformation.direction == 1) {
            bding.videoView.setLockPortraitMode(new IAliyunVodPlayer.LockPortraitListener() {
                @Override
                public void onLockScreenMode(int i) {

                }
            });
        } else {
            bding.videoView.setLockPortraitMode(null);
        }
        // Like control inside the player's own controls. It reuses likeCount and timer, so taps on
        // this control and on rlLike are merged into one upload.
        bding.videoView.setOnLiveLikeListener(new ControlView.OnLiveLikeListener() {
            @Override
            public void onClick() {
                bding.llLove.addLoveView();
                likeTime = System.currentTimeMillis();
                likeCount++;
                TextMessage textMessage = TextMessage.obtain("直播间点赞");
                textMessage.setUserInfo(ChatroomKit.getCurrentUser());
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("target", "all");
                    jsonObject1.put("key", "live_like");
                    jsonObject1.put("from", "App");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                textMessage.setExtra(jsonObject1.toString());
                ChatroomKit.sendMessage(textMessage);
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                timer = new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        Log.e("TAG", "点击次数: " + likeCount);
                        //调用上传直播点赞统计接口
                        uploadTvLike(likeCount, tvInformation.tvId);
                        likeCount = 0;
                    }
                };
                timer.start();
            }
        });
        bding.videoView.setLiveLikeImageRes(R.mipmap.icon_dz_s);
        bding.videoView.showLiveLike(false);
        bding.videoView.setControlBarCanShow(true);
        bding.videoView.setTitleBarCanShow(false);
        bding.videoView.showScreenLockBtn(false);
        bding.videoView.setLocalSource(asb.build());
        // Playback starts automatically only when SystemUtil.isWifi reports Wi-Fi. Otherwise the
        // player stays prepared until the user starts it.
        bding.videoView.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (SystemUtil.isWifi(StudioActivity.this)) {
                    bding.videoView.start();
                }
            }
        });
        // Any player error schedules a rePlay 3000 ms later. A failed replay raises another error,
        // which schedules the next retry, so retries continue every 3 s.
        bding.videoView.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int i, int i1, String s) {
                bding.videoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bding.videoView.rePlay();
                    }
                }, 3000);
            }
        });
        // Rebuilds the layout for the new screen mode. Full mode hides the system bars and the top
        // layout, stretches the video and gift animation views, closes the chat input and shows
        // danmu plus the interaction controls. Small mode restores a 16:9 player.
        bding.videoView.setOnChangeScreenModeListener(new AliyunVodPlayerView.OnChangeScreenModeListener() {
            @Override
            public void onChange(AliyunScreenMode mode) {
                if (mode == AliyunScreenMode.Full) {
                    bding.videoView.setTitleBarCanShow(false);
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    bding.videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                    ViewGroup.LayoutParams vl = bding.videoView.getLayoutParams();
                    vl.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    vl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    ViewGroup.LayoutParams lp = bding.giftView.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    bding.topLayout.setVisibility(View.GONE);
                    if (bding.editLayout.getVisibility() == View.VISIBLE) {
                        bding.editLayout.setVisibility(View.GONE);
                        manager.hideSoftInputFromWindow(bding.editContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    bding.danmuContainerView.setVisibility(View.VISIBLE);
                    bding.bottomLayout.setVisibility(View.VISIBLE);
                    bding.rlGift.setVisibility(View.VISIBLE);
                    bding.llLove.setVisibility(View.VISIBLE);
                    bding.rlLike.setVisibility(View.VISIBLE);
                    LogUtils.loge("onConfigurationChanged", "AliyunScreenMode.Full");
                    // showEndLiveView chooses its panel by the current screen mode, so after a
                    // stream ends the summary has to be re-shown whenever the mode changes.
                    if (endLiveFlag) {
                        showEndLiveView();
                    }
                } else {
                    bding.videoView.setTitleBarCanShow(false);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    bding.videoView.setSystemUiVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams vl = bding.videoView.getLayoutParams();
                    // Height is 9/16 of the screen width, cast down. For example, a 1080 px width
                    // gives 607.5, which becomes 607 px.
                    vl.height = (int) (9.0f * ScreenUtils.getWidth(StudioActivity.this) / 16.0f);
                    vl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    bding.topLayout.setVisibility(View.VISIBLE);
                    // In small mode the interaction controls follow the selected tab. They are
                    // shown only on tab 0 (chat), matching the rule in initViewPager's page
                    // listener.
                    if (currIndex == 0) {
                        bding.bottomLayout.setVisibility(View.VISIBLE);
                        bding.rlGift.setVisibility(View.VISIBLE);
                        bding.llLove.setVisibility(View.VISIBLE);
                        bding.rlLike.setVisibility(View.VISIBLE);
                    } else {
                        bding.bottomLayout.setVisibility(View.GONE);
                        bding.rlGift.setVisibility(View.GONE);
                        bding.llLove.setVisibility(View.GONE);
                        bding.rlLike.setVisibility(View.GONE);
                        bding.editLayout.setVisibility(View.GONE);
                    }
                    bding.ivChatEdit.setVisibility(View.GONE);
                    bding.danmuContainerView.setVisibility(View.GONE);
                    bding.llGiftView.setVisibility(View.GONE);
                    LogUtils.loge("onConfigurationChanged", "AliyunScreenMode.Small");
                    if (endLiveFlag) {
                        showEndLiveView();
                    }
                }
            }
        });
        shareButton();
    }


    /**
     * Prepares the chat side. It sets the danmu adapter, creates the chatListAdapter that
     * initViewPager later hands to the chat fragment, sets up the gift animation view and
     * registers the Handler. It also sets the current user from the app's logged-in user, then
     * joins directly if already connected or goes through the token path.
     */
    public void initRongYunAll() {
        //初始化弹幕控件
        bding.danmuContainerView.setAdapter(new DanmuAdapter(this));
        bding.danmuContainerView.setGravity(Gravity.CENTER_HORIZONTAL);
        //初始化底部列表
        chatListAdapter = new ChatListAdapter(this);
        //初始化礼物控件
        bding.giftView.setViewCount(3);
        bding.giftView.init();
        ChatroomKit.addEventHandler(handler);
        // This UserInfo is attached to every outgoing message, and its id is compared with the
        // target field of incoming messages to detect per-user control messages.
        ChatroomKit.setCurrentUser(new UserInfo(MyApplication.getContext().mUser.getUserCode(), MyApplication.getContext().mUser.getUserName(), Uri.parse(MyApplication.getContext().mUser.getPhotoUrl())));
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            joinChatRoom(tvInformation.tvId);
        } else requestRongToken();
    }

    /**
     * A new token is fetched when the last one was rejected or none is stored under tvToken. It is
     * stored in preferences before connecting. Otherwise the stored token is used directly.
     */
    public void requestRongToken() {
        if (tvTokenIncorrect || !MyApplication.getContext().getPerferenceUtil().containKey("tvToken")) {
            rx.Subscription subscription = RetrofitProvider.getPersonalCenterService().getTvToken().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<TvTokenReponse>>() {

                @Override
                public void monError(Throwable e) {
                    Log.i("rongyun", String.valueOf(e.getMessage()));
                }

                @Override
                public void onNext(Response<TvTokenReponse> tvTokenReponseResponse) {
                    if (tvTokenReponseResponse.isSuccessful()) {
                        Log.i("rongyun", "tvToken received");
                        MyApplication.getContext().getPerferenceUtil().putPerString("tvToken", tvTokenReponseResponse.getData().tvToken);
                        initRongyun();
                    }
                }
            });
            addSubscription(subscription);
        } else initRongyun();
    }

    /**
     * Connects with the stored token and joins the room once connected. An empty token does
     * nothing. A rejected token sets tvTokenIncorrect and fetches a new token, and each further
     * rejection repeats that cycle.
     */
    public void initRongyun() {
        Log.i("rongyun", "准备连接融云");
        String token = MyApplication.getContext().getPerferenceUtil().getPerString("tvToken", "");
        if (!TextUtils.isEmpty(token)) {
            ChatroomKit.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.i("rongyun", "onTokenIncorrect");
                    tvTokenIncorrect = true;
                    requestRongToken();
                }

                @Override
                public void onSuccess(String s) {
                    Log.i("rongyun", "connectSuccess" + s);
                    joinChatRoom(tvInformation.tvId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.i("rongyun", "connect error code = " + errorCode);
                }
            });
        }
    }

    /**
     * 加密名字
     */
    private String encryptionName(String name) {
        // Masks a display name. Names shorter than 2 characters, including the empty string, are
        // returned unchanged. With 2 or 3 characters, index 1 becomes '*': "ab" gives "a*" and
        // "abc" gives "a*c". With 4 or more, the first and last characters are kept and every
        // character between becomes '*': "abcdef" gives "a****f".
        if (name.length() < 2) {
            return name;
        }
        if (name.length() > 0 && name.length() < 4) {
            StringBuilder nickName = new StringBuilder(name);
            nickName.setCharAt(1, '*');
            name = nickName.toString();
        } else {
            StringBuilder nickName = new StringBuilder();
            nickName.append(name.substring(0, 1));
            for (int i = 0; i < name.length() - 2; i++) {
                nickName.append("*");
            }
            nickName.append(name.substring(name.length() - 1));
            name = nickName.toString();
        }
        return name;
    }

    /**
     * Joins the room with -1 as the ChatroomKit message-count argument. When comments are visible
     * (showChatStatus 1), it announces the join with target and key "people", option "join" and
     * the masked name. A join failure is ignored.
     */
    private void joinChatRoom(String roomId) {
        ChatroomKit.joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                if (showChatStatus == 1) {
                    TextMessage textMessage = TextMessage.obtain("进入直播间");
                    textMessage.setUserInfo(ChatroomKit.getCurrentUser());
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        com.lanririo.com.service.retrofit.model.UserInfo userInfoModel = MyApplication.getContext().mUser;
                        jsonObject1.put("target", "people");
                        jsonObject1.put("key", "people");
                        jsonObject1.put("from", "App");
                        jsonObject1.put("option", "join");
                        jsonObject1.put("code", userInfoModel.getUserId());
                        String name = "";
                        if (userInfoModel.getUserName().length() > 2 || userInfoModel.getUserName().length() == 2) {
                            StringBuilder nickName = new StringBuilder(userInfoModel.getUserName());
                            nickName.setCharAt(1, '*');
                            name = nickName.toString();
                        } else name = userInfoModel.getUserName();
                        // The value sent as nickName is always the encryptionName result. It
                        // replaces the name produced by the branch just above.
                        name = encryptionName(userInfoModel.getUserName());
                        jsonObject1.put("nickName", name);
                        jsonObject1.put("headPic", userInfoModel.getPhotoUrl());
                        jsonObject1.put("isManager", userInfoModel.getTvAdminFlag());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    textMessage.setExtra(jsonObject1.toString());
                    ChatroomKit.sendMessage(textMessage);
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * The leave announcement goes out only while comments are visible. The Handler is removed in
     * both the success and error callbacks, so incoming events stop however the quit ends.
     */
    private void quitChatRoom() {
        if (showChatStatus == 1) {
            TextMessage textMessage = TextMessage.obtain("离开了直播间");
            textMessage.setUserInfo(ChatroomKit.getCurrentUser());
            JSONObject jsonObject = new JSONObject();
            try {
                com.lanririo.com.service.retrofit.model.UserInfo userInfoModel = MyApplication.getContext().mUser;
                jsonObject.put("target", "people");
                jsonObject.put("key", "people");
                jsonObject.put("from", "App");
                jsonObject.put("option", "leave");
                jsonObject.put("code", userInfoModel.getUserId());
                String name = "";
                if (userInfoModel.getUserName().length() > 2 || userInfoModel.getUserName().length() == 2) {
                    StringBuilder nickName = new StringBuilder(userInfoModel.getUserName());
                    nickName.setCharAt(1, '*');
                    name = nickName.toString();
                } else name = userInfoModel.getUserName();
                name = encryptionName(userInfoModel.getUserName());
                jsonObject.put("nickName", name);
                jsonObject.put("headPic", userInfoModel.getPhotoUrl());
                jsonObject.put("isManager", userInfoModel.getTvAdminFlag());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            textMessage.setExtra(jsonObject.toString());
            ChatroomKit.sendMessage(textMessage);
        }
        ChatroomKit.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                ChatroomKit.removeEventHandler(handler);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ChatroomKit.removeEventHandler(handler);
            }
        });
    }

    /**
     * Ends the stream for everyone. finishTv asks the server to close it, and the live_close
     * broadcast makes every client in the room run endLive through handleMessage. finishTv only
     * starts an asynchronous request, so the broadcast does not wait for the server's answer.
     */
    public void closeLiveRoom() {
        TextMessage textMessage = TextMessage.obtain("关闭直播间");
        textMessage.setUserInfo(ChatroomKit.getCurrentUser());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("target", "all");
            jsonObject.put("key", "live_close");
            jsonObject.put("from", "App");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finishTv();
        textMessage.setExtra(jsonObject.toString());
        ChatroomKit.sendMessage(textMessage);
    }

    /**
     * Posts the stream id to SetTvClose. A toast is shown only when the response passes
     * handleResponseAndShowError and its data result is true.
     */
    private void finishTv() {
        Map<String, Object> map = new HashMap<>();
        map.put("tvId", tvInformation.tvId);
        rx.Subscription subscribe = RetrofitProvider.getHomeService().SetTvClose(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, null) {

                    @Override
                    public void monError(Throwable e) {
                        if (StudioActivity.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", StudioActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> deleteMomentResponseResponse) {
                        if (StudioActivity.this.handleResponseAndShowError(deleteMomentResponseResponse)) {
                            if (deleteMomentResponseResponse.getData() != null && deleteMomentResponseResponse.getData().result) {
                                ToastUtil.showBottomtoast("直播间结束成功");
                            }
                        }
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * Dispatches chat-room events. what 0 carries messages the log labels as received, and what 1
     * carries messages the log labels as sent. Both cases check for ChatroomGift and TextMessage
     * content. The method always returns false.
     */
    @Override
    public boolean handleMessage(Message message) {
        io.rong.imlib.model.Message message1 = null;
        switch (message.what) {
            case 0:
                message1 = (io.rong.imlib.model.Message) message.obj;
                MessageContent chatMessage = message1.getContent();
                // Received gifts with a number of 0 or less are ignored. The sender's nickname
                // from the extra JSON is masked again here. The extra is then replaced with a
                // Gson-serialized GiftExtraBean before the message is added to the chat list, so
                // list rows read that shape. If the extra is not valid JSON, the gift is skipped.
                if (chatMessage instanceof ChatroomGift) {
                    ChatroomGift giftBean = (ChatroomGift) chatMessage;
                    if (giftBean.getNumber() > 0) {
                        Log.i("gif", "收到礼物" + giftBean.getId() + "--" + giftBean.getExtra() + "--" + giftBean.getGiftName() + "--" + giftBean.getGiftImgName());
                        String jsonObject = giftBean.getExtra();
                        GiftSendModel model1 = new GiftSendModel();
                        GiftExtraBean giftExtraBean = new GiftExtraBean();
                        try {
                            JSONObject jsonObject1 = new JSONObject(jsonObject);
                            model1.setGiftCount(giftBean.getNumber());
                            model1.setGiftRes(giftBean.getId());
                            model1.setGift_id(giftBean.getId());
                            model1.setGiftPic(giftBean.getGiftImgName());
                            String name = jsonObject1.optString("nickName");
                            Log.e(TAG, "handleMessage: "+name );
                            name = encryptionName(name);
                            Log.e(TAG, "handleMessage: "+name );
                            giftExtraBean.setNickName(name);
                            giftExtraBean.setCode(jsonObject1.optString("code"));
                            giftExtraBean.setHeadPic(jsonObject1.optString("headPic"));
                            giftExtraBean.setIsManager(jsonObject1.optString("isManager"));
                            model1.setNickname(name);
                            model1.setSig("送出" + giftBean.getGiftName());
                            bding.giftView.addGift(model1);
                            //更新信息
                            giftBean.setExtra(new Gson().toJson(giftExtraBean));
                            message1.setContent(giftBean);
                            Log.e(TAG, "handleMessage: "+giftBean.getExtra() );
                            chatListAdapter.addMessage(message1);
                            chatListAdapter.setNotice();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (chatMessage instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) chatMessage;
                    JSONObject jsonObject = null;
                    try {
                        // The extra must be JSON. optString returns "" for a missing target or
                        // key, so the equals checks below never see null.
                        jsonObject = new JSONObject(textMessage.getExtra());
                        String target = jsonObject.optString("target");
                        String key = jsonObject.optString("key");
                        if (!TextUtils.isEmpty(target)) {
                            // Room-wide control keys switch the global chat, reward and
                            // comment-visibility flags. live_close runs endLive.
                            if (target.equals("all")) {
                                if (!TextUtils.isEmpty(key)) {
                                    switch (key) {
                                        case "gadsendchat":
                                            gadSendChatStatus = 0;
                                            break;
                                        case "allowsendchat":
                                            gadSendChatStatus = 1;
                                            break;
                                        case "gadreward":
                                            rewardStatus = 0;
                                            break;
                                        case "allowreward":
                                            rewardStatus = 1;
                                            break;
                                        case "showchat":
                                            showChatStatus = 1;
                                            break;
                                        case "noshowchat":
                                            showChatStatus = 0;
                                            break;
                                        case "live_close":
                                            endLive();
                                            break;
                                    }
                                }
                            } else if (target.equals(ChatroomKit.getCurrentUser().getUserId()) && !TextUtils.isEmpty(key)) {
                                switch (key) {
                                    case "gadsendchat":
                                        mySendChatStatus = 0;
                                        break;
                                    case "allowsendchat":
                                        mySendChatStatus = 1;
                                        break;
                                    case "gadreward":
                                        myRewardStatus = 0;
                                        break;
                                    case "allowreward":
                                        myRewardStatus = 1;
                                        break;
                                    case "kickuser":
                                        ToastUtil.showBottomtoast("你已经被管理员移除直播间");
                                        finish();
                                        break;
                                }
                            }
                            // All keys except live_like and live_close reach this branch. "people"
                            // (join/leave) messages go into the chat list only for admins or while
                            // comments are visible. They always refresh the online count. For
                            // admins they also refresh the member-list tab, which exists at index
                            // 2 only for admins.
                            if (!key.equals("live_like") && !key.equals("live_close")) {
                                if (target.equals("people")) {
                                    if (MyApplication.getContext().mUser.getTvAdminFlag() == 1 || showChatStatus == 1) {
                                        chatListAdapter.addMessage(message1);
                                        chatListAdapter.setNotice();
                                    }
                                    showPeopleMath();
                                    if (MyApplication.getContext().mUser.getTvAdminFlag() == 1) {
                                        ((LiveRoomMemberListFragment) fragmentsList.get(2)).refreshData();
                                    }
                                }
                            } else if (key.equals("live_like")) {
                                bding.llLove.addLoveView();
                            }
                            // A received danmu is listed if comments are visible or the user is an
                            // admin. It is floated over the video only in full screen.
                            if (target.equals("all") && key.equals("danmu")) {
                                String from = jsonObject.optString("from");
                                if (showChatStatus == 1) {
                                    chatListAdapter.addMessage(message1);
                                    chatListAdapter.setNotice();
                                    if (bding.videoView.getScreenMode() == AliyunScreenMode.Full) {
                                        DanmuEntity danmuEntity = new DanmuEntity();
                                        danmuEntity.setContent(textMessage.getContent());
                                        danmuEntity.setFrom(from);
                                        bding.danmuContainerView.addDanmu(danmuEntity);
                                    }
                                } else if (MyApplication.getContext().mUser.getTvAdminFlag() == 1) {
                                    chatListAdapter.addMessage(message1);
                                    chatListAdapter.setNotice();
                                    if (bding.videoView.getScreenMode() == AliyunScreenMode.Full) {
                                        DanmuEntity danmuEntity = new DanmuEntity();
                                        danmuEntity.setContent(textMessage.getContent());
                                        danmuEntity.setFrom(from);
                                        bding.danmuContainerView.addDanmu(danmuEntity);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // The user's own messages skip the visibility checks. Everything except likes and
            // close commands is listed, "people" messages refresh the online count, and own danmu
            // float in full screen.
            case 1:
                message1 = (io.rong.imlib.model.Message) message.obj;
                MessageContent chatMessage1 = message1.getContent();
                if (chatMessage1 instanceof ChatroomGift) {
                    ChatroomGift giftBean = (ChatroomGift) chatMessage1;
                    if (giftBean.getNumber() > 0) {
                        Log.i("gif", "发送礼物" + giftBean.getId() + "--" + giftBean.getExtra() + "--" + giftBean.getGiftName() + "--" + giftBean.getGiftImgName());
                        GiftSendModel model1 = new GiftSendModel();
                        JSONObject jsonObject1 = null;
                        try {
                            jsonObject1 = new JSONObject(giftBean.getExtra());
                            model1.setGiftCount(giftBean.getNumber());
                            model1.setGiftRes(giftBean.getId());
                            model1.setGift_id(giftBean.getId());
                            model1.setGiftPic(giftBean.getGiftImgName());
                            model1.setNickname(jsonObject1.optString("nickName"));
                            model1.setSig("送出" + giftBean.getGiftName());
                            bding.giftView.addGift(model1);
                            chatListAdapter.addMessage(message1);
                            chatListAdapter.setNotice();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (chatMessage1 instanceof TextMessage) {
                    TextMessage textMessage = (TextMessage) chatMessage1;
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(textMessage.getExtra());
                        String target = jsonObject.optString("target");
                        String key = jsonObject.optString("key");
                        if (!key.equals("live_like") && !key.equals("live_close")) {
                            chatListAdapter.addMessage(message1);
                            chatListAdapter.setNotice();
                        }
                        if (target.equals("people")) {
                            showPeopleMath();
                        } else if (target.equals("all")) {
                            if (key.equals("danmu")) {
                                String from = jsonObject.optString("from");
                                if (bding.videoView.getScreenMode() == AliyunScreenMode.Full) {
                                    DanmuEntity danmuEntity = new DanmuEntity();
                                    danmuEntity.setContent(textMessage.getContent());
                                    danmuEntity.setFrom(from);
                                    bding.danmuContainerView.addDanmu(danmuEntity);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Set by endLive. It makes goBack leave without logging the exit and makes screen-mode changes
     * re-show the summary panel.
     */
    private boolean endLiveFlag;
    /**
     * Copied from tvInformation.status in init. insertTv, watchTvOver15Min and the share button
     * act only when it is 1.
     */
    private int TvStatus;
    /**
     * Handles the end of the stream: it sets the flag, stops the player, shows a toast and
     * requests the totals. The summary panel first appears when the totals arrive. On error it
     * only logs, until a later screen-mode change calls showEndLiveView.
     */
    public void endLive() {
        endLiveFlag = true;
        bding.videoView.onStop();
        ToastUtil.showBottomtoast("直播已结束");
        addSubscription(RetrofitProvider.getPersonalCenterService().GetTvTotalInfo(tvInformation.tvId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new EasyObserver<Response<TvTotalInfo>>() {


                    @Override
                    public void monError(Throwable e) {
                        Log.i("rongyun", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onNext(Response<TvTotalInfo> tvTotalInfoResponse) {
                        showEndLiveView();
                        TvTotalInfo tvTotalInfo = tvTotalInfoResponse.getData();
                        // Gift, like and watch totals are written into all three summary panels,
                        // so whichever panel a later screen-mode change shows already holds
                        // current numbers.
                        bding.tvGiftNum.setText(tvTotalInfo.getGiftAmount() + "");
                        bding.tvGiftNum2.setText(tvTotalInfo.getGiftAmount() + "");
                        bding.tvGiftNum3.setText(tvTotalInfo.getGiftAmount() + "");
                        bding.tvLikeNum.setText(tvTotalInfo.getLikeNum() + "");
                        bding.tvLikeNum2.setText(tvTotalInfo.getLikeNum() + "");
                        bding.tvLikeNum3.setText(tvTotalInfo.getLikeNum() + "");
                        bding.tvLookNum.setText(tvTotalInfo.getWatchNum() + "");
                        bding.tvLookNum2.setText(tvTotalInfo.getWatchNum() + "");
                        bding.tvLookNum3.setText(tvTotalInfo.getWatchNum() + "");
                    }
                }
        ));
    }

    /**
     * Shows exactly one of three summary panels. Small mode uses clSmallTotal. Full mode uses
     * clFullLTotal when direction is 0 and clFullPTotal otherwise. In each panel the statistics
     * row is visible only when the user's admin flag is 1.
     */
    private void showEndLiveView() {
        bding.tvPeopleMath.setVisibility(View.GONE);
        bding.ivChatEdit.setVisibility(View.GONE);
        if (bding.videoView.getScreenMode() == AliyunScreenMode.Full) {
            if (tvInformation.direction == 0) {
                bding.clSmallTotal.setVisibility(View.GONE);
                bding.clFullLTotal.setVisibility(View.VISIBLE);
                bding.clFullPTotal.setVisibility(View.GONE);
                if (MyApplication.getContext().mUser.getTvAdminFlag() == 1) {
                    bding.llTotal2.setVisibility(View.VISIBLE);
                } else {
                    bding.llTotal2.setVisibility(View.GONE);
                }
            } else {
                bding.clSmallTotal.setVisibility(View.GONE);
                bding.clFullLTotal.setVisibility(View.GONE);
                bding.clFullPTotal.setVisibility(View.VISIBLE);
                if (MyApplication.getContext().mUser.getTvAdminFlag() == 1) {
                    bding.llTotal3.setVisibility(View.VISIBLE);
                } else {
                    bding.llTotal3.setVisibility(View.GONE);
                }
            }
        } else {
            bding.clSmallTotal.setVisibility(View.VISIBLE);
            bding.clFullLTotal.setVisibility(View.GONE);
            bding.clFullPTotal.setVisibility(View.GONE);
            if (MyApplication.getContext().mUser.getTvAdminFlag() == 1) {
                bding.llTotal1.setVisibility(View.VISIBLE);
            } else {
                bding.llTotal1.setVisibility(View.GONE);
            }

        }

    }

    //显示人数
    public void showPeopleMath() {
        ChatroomKit.getChatRoomInfo(tvInformation.tvId, new RongIMClient.ResultCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo chatRoomInfo) {
                bding.tvPeopleMath.setVisibility(View.VISIBLE);
                bding.tvPeopleMath.setText("在线人数：" + chatRoomInfo.getTotalMemberCount() + " ");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private ViewPagerAdapter mViewPagerAdapter;
    /**
     * Gift panel paging. pageSize 8 with number_columns 4 gives two rows per page, and pageCount =
     * ceil(gifts / 8): 19 gifts make 3 pages. gifts is static and is rebuilt on each successful
     * fetch. currentPosition is an index into all gifts, with -1 meaning nothing is selected.
     */
    private int pageCount;
    public static int pageSize = 8;
    public static int number_columns = 4;
    private int curIndex = 0;
    public static List<Gift> gifts = new ArrayList<>();
    private List<GridView> gridList = new ArrayList<>();
    private int currentPosition = -1;

    /**
     * Pager adapter for the bottom tabs. The list and titles arrays are indexed by the same
     * position, so both must have the same length.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> mFragmentsList;
        private String[] titles;

        public TabFragmentPagerAdapter(FragmentManager fm) {

            super(fm);

        }

        public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentsList, String[] titles) {
            super(fm);
            this.mFragmentsList = fragmentsList;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentsList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titles[position];

        }
    }

    /**
     * Selected bottom tab, updated in onPageSelected. The tab listener and the small-mode branch
     * of the screen-mode listener read it to decide whether the interaction controls are shown.
     */
    private int currIndex;
    private ArrayList<Fragment> fragmentsList;
    private String[] titles;

    /**
     * Builds the bottom tabs: chat and info for everyone, plus a member list for admins. It then
     * wires the chat input, gift, close, submit and edit buttons. The tab setup is inside
     * try/catch, so the button listeners are still attached if it throws.
     */
    private void initViewPager() {
        try {
            titles = new String[]{"聊天", "信息"};
            fragmentsList = new ArrayList<>();
            // chatListAdapter must already exist here. It is created in initRongYunAll, which init
            // calls before this method.
            LiveChatFragment f1 = new LiveChatFragment(chatListAdapter);
            IntroductiontudioFragment f2 = IntroductiontudioFragment.newInstance(tvInformation);
            LiveRoomMemberListFragment f3 = LiveRoomMemberListFragment.newInstance(tvInformation);
            fragmentsList.add(f1);
            fragmentsList.add(f2);
            if (MyApplication.getContext().mUser.getTvAdminFlag() == 1) {
                titles = new String[]{"聊天", "信息", "成员列表"};
                fragmentsList.add(f3);
            }

            bding.vpBody.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList, titles));
            bding.vpBody.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    currIndex = position;
                }

                // Visibility is applied on each scroll-state change using the last selected page,
                // so the controls are shown only on the chat tab once a swipe settles.
                @Override
                public void onPageScrollStateChanged(int state) {
                    if (currIndex == 0) {
                        bding.bottomLayout.setVisibility(View.VISIBLE);
                        bding.rlGift.setVisibility(View.VISIBLE);
                        bding.llLove.setVisibility(View.VISIBLE);
                        bding.rlLike.setVisibility(View.VISIBLE);
                    } else {
                        bding.bottomLayout.setVisibility(View.GONE);
                        bding.rlGift.setVisibility(View.GONE);
                        bding.llLove.setVisibility(View.GONE);
                        bding.rlLike.setVisibility(View.GONE);
                    }
                }
            });
            bding.vpBody.setCurrentItem(0);
            bding.tabs.setupWithViewPager(bding.vpBody);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opening the input needs both the room-wide and the personal chat flag to be 1. Focus and
        // the soft keyboard are requested in a post delayed 200 ms, after the visibility change
        // has been applied.
        bding.bottomLayout.setOnClickListener(i -> {
            if (gadSendChatStatus == 1) {
                if (mySendChatStatus == 1) {
                    bding.editLayout.setVisibility(View.VISIBLE);
                    bding.editContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bding.editContent.setFocusable(true);
                            bding.editContent.setFocusableInTouchMode(true);
                            bding.editContent.requestFocus();
                            manager.showSoftInput(bding.editContent, 0);
                        }
                    }, 200);
                } else {
                    Toast.makeText(StudioActivity.this, "暂时不能使用发言功能", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(StudioActivity.this, "暂时不能使用发言功能", Toast.LENGTH_SHORT).show();
            }

        });
        // Opening the gift panel needs both reward flags to be 1. An empty gift list triggers a
        // refetch, and a balance still at the -1 sentinel triggers getAccountBalance. The panel
        // opens only when both are loaded.
        bding.rlGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rewardStatus == 1) {
                    if (myRewardStatus == 1) {
                        if (gifts.size() == 0) {
                            Toast.makeText(StudioActivity.this, "获取数据失败，请重试", Toast.LENGTH_SHORT).show();
                            giftViewInit();//重新获取礼物列表
                        } else {
                            if (giftMoneyMath != -1) {
                                bding.llGiftView.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(StudioActivity.this, "获取数据失败，请重试", Toast.LENGTH_SHORT).show();
                                getAccountBalance();//重新获取余额
                            }
                        }
                    } else {
                        Toast.makeText(StudioActivity.this, "暂时不能使用打赏功能", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(StudioActivity.this, "暂时不能使用打赏功能", Toast.LENGTH_SHORT).show();
                }
            }
        });
        bding.closeLayout.setOnClickListener(i -> {
            bding.editLayout.setVisibility(View.GONE);
            manager.hideSoftInputFromWindow(bding.editContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        });

        // A message that is blank after trimming is refused. The room receives the text after
        // filterKeyLists masks blocked words, while tvChatRecord is given the text as typed. The
        // input is then cleared and hidden.
        bding.submitQuestion.setOnClickListener(i -> {
            if (bding.editContent.getText().toString().trim().isEmpty()) {
                ToastUtil.showCentertoast("请输入内容");
            } else {
                TextMessage textMessage = TextMessage.obtain(filterKeyLists(bding.editContent.getText().toString()));
                textMessage.setUserInfo(ChatroomKit.getCurrentUser());
                JSONObject jsonObject = new JSONObject();
                try {
                    com.lanririo.com.service.retrofit.model.UserInfo userInfoModel = MyApplication.getContext().mUser;
                    jsonObject.put("target", "all");
                    jsonObject.put("key", "danmu");
                    jsonObject.put("from", "App");
                    jsonObject.put("code", userInfoModel.getUserId());
                    String name = "";
                    if (userInfoModel.getUserName().length() > 2 || userInfoModel.getUserName().length() == 2) {
                        StringBuilder nickName = new StringBuilder(userInfoModel.getUserName());
                        nickName.setCharAt(1, '*');
                        name = nickName.toString();
                    } else name = userInfoModel.getUserName();
                    name = encryptionName(userInfoModel.getUserName());
                    jsonObject.put("nickName", name);
                    jsonObject.put("headPic", userInfoModel.getPhotoUrl());
                    jsonObject.put("isManager", userInfoModel.getTvAdminFlag());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                textMessage.setExtra(jsonObject.toString());
                ChatroomKit.sendMessage(textMessage);
                tvChatRecord(bding.editContent.getText().toString());
                bding.editContent.setText("");
                bding.editLayout.setVisibility(View.GONE);
                manager.hideSoftInputFromWindow(bding.editContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        bding.ivChatEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gadSendChatStatus == 1) {
                    if (mySendChatStatus == 1) {
                        bding.editLayout.setVisibility(View.VISIBLE);
                        bding.editContent.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                bding.editContent.setFocusable(true);
                                bding.editContent.setFocusableInTouchMode(true);
                                bding.editContent.requestFocus();
                                manager.showSoftInput(bding.editContent, 0);
                            }
                        }, 200);
                    } else {
                        Toast.makeText(StudioActivity.this, "暂时不能使用发言功能", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(StudioActivity.this, "暂时不能使用发言功能", Toast.LENGTH_SHORT).show();
                }
            }
        });

        initSoftKey();
    }

    private List<String> filterKeyList;

    /**
     * Replaces every occurrence of each blocked key with stars of the same length, in list order.
     * For example, "abcd" with key "bc" becomes "a**d". A null or empty list returns the content
     * unchanged.
     */
    private String filterKeyLists(String content) {
        if (filterKeyList != null && filterKeyList.size() > 0) {
            for (String key : filterKeyList) {
                if (content.contains(key)) {
                    content = content.replace(key, getReplace(key));
                }
            }
        }
        return content;
    }

    /**
     * Returns one '*' per character of key, so masked text keeps its length.
     */
    private String getReplace(String key) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < key.length(); i++) {
            builder.append("*");
        }
        return builder.toString();
    }

    /**
     * When the keyboard closes, the input panel is hidden only if it is empty, so a half-written
     * message stays on screen.
     */
    public void initSoftKey() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if (TextUtils.isEmpty(bding.editContent.getText().toString())) {
                    bding.editLayout.setVisibility(View.GONE);
                    manager.hideSoftInputFromWindow(bding.editContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    /**
     * Records a sent chat line on the server with the stream id, the current chat user id and the
     * content. Errors are only logged.
     */
    public void tvChatRecord(String content) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("tvId", tvInformation.tvId);
        arrayMap.put("customerCode", ChatroomKit.getCurrentUser().getUserId());
        arrayMap.put("content", content);
        rx.Subscription subscribe = RetrofitProvider.getPersonalCenterService().sendTvChatRecord(arrayMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<TvChatRecordReponse>>() {

            @Override
            public void monError(Throwable e) {
                Log.i("rongyun", String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(Response<TvChatRecordReponse> tvChatRecordReponseResponse) {
                Log.i("rongyun", "评论发送成功");
            }
        });
        addSubscription(subscribe);
    }

    /**
     * The share tap works only while TvStatus is 1 and shareModel is present, and needs the
     * SHARE_MEDIA.WEIXIN client installed. It shares a UMMin whose path has "&amp;" turned back
     * into "&". All share callbacks are empty.
     */
    public void shareButton() {
        bding.myImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TvStatus == 1) {
                    if (tvInformation.shareModel != null) {
                        if (UMShareAPI.get(StudioActivity.this).isInstall(StudioActivity.this, SHARE_MEDIA.WEIXIN)) {
                            UMMin web = new UMMin("http://www.share-site.example/");
                            web.setThumb(new UMImage(StudioActivity.this, tvInformation.miniPic));
                            web.setTitle(tvInformation.tvName);
                            web.setDescription(tvInformation.description);
                            web.setPath(tvInformation.shareModel.miniapp_path.replace("&amp;", "&"));
                            web.setUserName(tvInformation.shareModel.miniapp_userName);
                            new ShareAction(StudioActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {

                                }
                            }).share();
                        } else {
                            ToastUtil.showCentertoast("微信客户端未安装");
                        }
                    }
                }

            }
        });
    }

    /**
     * Builds a signed m3u8 link once and caches it in shareUrl. It takes the auth_key value from
     * the stream url and keeps the part before its first '-' (for example "123-0-0-abc" gives
     * "123"). It then appends the MD5 of "/NSP/name.m3u8-123-0-0-" plus the salt. The auth_key
     * must contain '-', otherwise substring throws.
     */
    private String getLaUrl(String name1) {
        if (TextUtils.isEmpty(shareUrl)) {
            String FlaName = tvInformation.url;
            FlaName = getValueByName(FlaName, "auth_key");
            FlaName = FlaName.substring(0, FlaName.indexOf("-"));
            String url = "http://live.stream.example/NSP/";
            url = url + name1 + ".m3u8?";
            url = url + "auth_key=" + FlaName + "-0-0";
            FlaName = FlaName + "-0-0";
            name1 = "/NSP/" + name1 + ".m3u8-" + FlaName + "-YOUR_AUTH_SALT";
            name1 = md5(name1);
            name1 = url + "-" + name1;
            Log.e("addLaUrl", name1);
            shareUrl = name1;
        }
        return shareUrl;
    }

    /**
     * Looks after the first '?', or through the whole string when there is none. It returns the
     * first &-separated pair that contains name anywhere, with "name=" removed, and "" when no
     * pair matches.
     */
    public static String getValueByName(String url, String name) {
        String result = "";
        int index = url.indexOf("?");
        String temp = url.substring(index + 1);
        String[] keyValue = temp.split("&");
        for (String str : keyValue) {
            if (str.contains(name)) {
                result = str.replace(name + "=", "");
                break;
            }
        }
        return result;
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset. Each
     * byte becomes two digits (0x0f gives "0f"), so the result has 32 characters. Empty input, or
     * a missing MD5 algorithm, gives "".
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Shows a share sheet for a UMWeb built from shareUrl. It records a number from 1 to 5 for the
     * chosen platform. It checks that the platform's client is installed, using the SHARE_MEDIA.QQ
     * client for QZONE. SHARE_MEDIA.QQ and QZONE shares also need storage permissions (request
     * code 3) before sharing.
     */
    public void shareDialog() {
        AtomicInteger typeInteger = new AtomicInteger();
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(tvInformation.tvName);
        web.setThumb(new UMImage(StudioActivity.this, R.drawable.icon_share));
        web.setDescription(tvInformation.tvName + "正在直播，快去围观吧");
        ShareAction shareAction = new ShareAction(StudioActivity.this).withMedia(web);
        shareAction.setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SnsPlatform p = share_media.toSnsPlatform();
                if (p != null) {
                    ToastUtil.showCentertoast(p.mShowWord + "打开中...");
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                SnsPlatform p = share_media.toSnsPlatform();
                if (p != null) {
                    ToastUtil.showCentertoast(p.mShowWord + "分享成功");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                SnsPlatform p = share_media.toSnsPlatform();
                String msg = throwable.getMessage();
                if (p != null) {
                    ToastUtil.showCentertoast(TextUtils.isEmpty(msg) ? p.mShowWord + "分享失败" : msg);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                SnsPlatform p = share_media.toSnsPlatform();
                if (p != null) {
                    ToastUtil.showCentertoast("取消" + p.mShowWord + "分享");
                }
            }
        });
        bottomShareDialog = new BottomShareDialog.Builder(StudioActivity.this).addMenu("新浪微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                .addMenu("微信", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addMenu("QQ", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                .setShreItemOnClick((dataBean) -> {
                    if (dataBean.shareMedia != null) {
                        switch (dataBean.shareMedia.toString()) {
                            case "QZONE":
                                typeInteger.set(5);
                                break;
                            case "QQ":
                                typeInteger.set(4);
                                break;
                            case "WEIXIN_CIRCLE":
                                typeInteger.set(3);
                                break;
                            case "WEIXIN":
                                typeInteger.set(2);
                                break;
                            case "SINA":
                                typeInteger.set(1);
                                break;
                        }
                        SHARE_MEDIA share_media = dataBean.shareMedia;
                        if (dataBean.shareMedia.name().equals(SHARE_MEDIA.QZONE.name())) {
                            //QQ空间需要检查QQ客户端是否安装
                            share_media = SHARE_MEDIA.QQ;
                        }
                        if (UMShareAPI.get(StudioActivity.this).isInstall(StudioActivity.this, share_media)) {
                            if (!dataBean.shareMedia.toString().equals("QQ") && !dataBean.shareMedia.toString().equals("QZONE")) {
                                //非QQ使用UM分享
                                shareAction.setPlatform(dataBean.shareMedia);
                                shareAction.share();
                                bottomShareDialog.dismiss();
                            } else {
                                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                                }, new com.example.zhouwei.library.AfterPermissionGranted() {
                                    @Override
                                    public void OnPermissionGranted() {
                                        shareAction.setPlatform(dataBean.shareMedia);
                                        shareAction.share();
                                        bottomShareDialog.dismiss();
                                    }
                                }, 3);
                            }
                        } else {
                            switch (dataBean.shareMedia.toString()) {
                                case "QZONE":
                                    ToastUtil.showCentertoast("QQ客户端未安装");
                                    break;
                                case "QQ":
                                    ToastUtil.showCentertoast("QQ客户端未安装");
                                    break;
                                case "WEIXIN_CIRCLE":
                                    ToastUtil.showCentertoast("微信客户端未安装");
                                    break;
                                case "WEIXIN":
                                    ToastUtil.showCentertoast("微信客户端未安装");
                                    break;
                                case "SINA":
                                    ToastUtil.showCentertoast("微博客户端未安装");
                                    break;
                            }
                            bottomShareDialog.dismiss();
                        }
                    } else {
                        bottomShareDialog.dismiss();
                    }
                })
                .create();
        bottomShareDialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The player view follows the activity lifecycle: it resumes in onResume and stops in onStop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (bding.videoView != null) {
            bding.videoView.onResume();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bding.videoView != null) {
            bding.videoView.onStop();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Cancels the 15-minute timer, leaves the chat room and posts a FloatVideoMsgEvent with this
     * stream's TvInformation for EventBus subscribers, then destroys the player view. timerXD is
     * never null here because init creates it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timerXD.cancel();
        timerXD = null;
        Log.e(TAG, "onDestroy: 退出");
        quitChatRoom();
        EventBus.getDefault().post(new FloatVideoMsgEvent(true, tvInformation));
        if (bding.videoView != null) {
            bding.videoView.onDestroy();
        }
    }


    /**
     * After the stream ends, back leaves at once. In small mode it logs the exit with insertTv(2)
     * first. In full screen it only returns to small mode, so leaving from full screen takes two
     * presses.
     */
    @Override
    public void goBack() {
        if (endLiveFlag) {
            super.goBack();
        } else
        if (bding.videoView.getScreenMode() == AliyunScreenMode.Small) {
            insertTv(2);
            super.goBack();
        } else {
            bding.videoView.changeScreenMode(AliyunScreenMode.Small);
        }
    }

    /**
     * Back is always consumed and routed to goBack. Other keys return false without calling the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            goBack();
            return true;
        }
        return false;
    }

    @Override
    protected String getDefaultPageName() {
        return "直播室";
    }

    /**
     * Logs a viewing event for the stream: 1 is passed from init and 2 from goBack. It does
     * nothing unless the status is 1. When the response asks for a popup, the gift popup is shown
     * with the returned amount and the login_gift background.
     */
    private void insertTv(int operate) {
        if (TvStatus!=1)return;
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("tvId", tvInformation.tvId);
        arrayMap.put("type", operate);
        rx.Subscription subscribe = RetrofitProvider.getHomeService().InsertTvLog(RetrofitProvider.parseBody(arrayMap))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<InsertTvLogResponse>>(this) {

                    @Override
                    public void monError(Throwable e) {
                        if (StudioActivity.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<InsertTvLogResponse> responseResponse) {
                        if (StudioActivity.this.handleResponseAndShowError(responseResponse)) {
                            if (responseResponse.getData().isShowEject()) {
                                showGiftPopupView(responseResponse.getData().getAmount(), "login_gift");
                            }
                        }
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * Reports 15 minutes of viewing when timerXD finishes, only for status 1. A requested popup
     * uses the minte_15 background.
     */
    private void watchTvOver15Min() {
        if (TvStatus!=1)return;
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("tvId", tvInformation.tvId);
        rx.Subscription subscribe = RetrofitProvider.getHomeService().WatchTvOver15Min(RetrofitProvider.parseBody(arrayMap))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<InsertTvLogResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        StudioActivity.this.handleError(e);
                    }

                    @Override
                    public void onNext(Response<InsertTvLogResponse> responseResponse) {
                        if (StudioActivity.this.handleResponseAndShowError(responseResponse)) {
                            if (responseResponse.getData().isShowEject()) {
                                showGiftPopupView(responseResponse.getData().getAmount(), "minte_15");
                            }
                        }
                    }
                });
        addSubscription(subscribe);
    }


    /**
     * Attaches the gift pager immediately and shows the current balance, which is still -1 before
     * getAccountBalance answers. It then fetches the gift list, rebuilds the static gifts list and
     * builds one 4-column GridView of up to 8 gifts per page.
     */
    public void giftViewInit() {
        mViewPagerAdapter = new ViewPagerAdapter();
        bding.giftViewPager.setAdapter(mViewPagerAdapter);
        bding.indicator.setViewPager(bding.giftViewPager);
        bding.tvMoneyMath.setText(GiftAdapter.doubleTrans(giftMoneyMath) + giftUnit);
        rx.Subscription subscribe = RetrofitProvider.getPersonalCenterService().getTvGiftList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<TvGiftListResponse>>() {

            @Override
            public void monError(Throwable e) {
                Log.i("gift_error", String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(Response<TvGiftListResponse> tvGiftListResponseResponse) {
                if (StudioActivity.this.handleResponseAndShowError(tvGiftListResponseResponse)) {
                    if (tvGiftListResponseResponse.isSuccessful()) {
                        List<TvGiftListResponse.GiftListBean> giftListBeans = tvGiftListResponseResponse.getData().getGiftList();
                        gifts.clear();
                        for (int i = 0; i < giftListBeans.size(); i++) {
                            Gift gift = new Gift();
                            gift.setGiftId(giftListBeans.get(i).getGiftCode());
                            gift.setGiftName(giftListBeans.get(i).getGiftName());
                            gift.setGiftPic(giftListBeans.get(i).getGiftPic());
                            gift.setGiftDesc(giftListBeans.get(i).getGiftDesc());
                            gift.setGiftSpType(giftListBeans.get(i).getGiftSpType());
                            gift.setGiftType(giftListBeans.get(i).getGiftType());
                            gift.setUnitPrice(giftListBeans.get(i).getUnitPrice());
                            gift.setUnit(giftListBeans.get(i).getUnit());
                            gifts.add(gift);
                        }
                        pageCount = (int) Math.ceil(gifts.size() * 1.0 / pageSize);
                        for (int i = 0; i < pageCount; i++) {
                            GridView gridView = new GridView(StudioActivity.this);
                            GiftAdapter giftAdapter = new GiftAdapter(StudioActivity.this, gifts, i, pageSize);
                            gridView.setAdapter(giftAdapter);
                            gridView.setNumColumns(number_columns);
                            gridList.add(gridView);
                            // One page-change listener is added per page. Every listener updates
                            // curIndex and clears the highlight in its own page's adapter, and
                            // each one disables the send button.
                            bding.giftViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    curIndex = position;
                                    currentPosition = -1;
                                    giftAdapter.setNotice(currentPosition);
                                    bding.tvGiftSend.setEnabled(false);
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Converts a cell position on the current page into an index
                                    // into all gifts. For example, cell 3 on page 1 gives 3 + 1 *
                                    // 8 = 11.
                                    currentPosition = position + curIndex * pageSize;
                                    giftAdapter.setNotice(currentPosition);
                                    bding.tvGiftSend.setEnabled(true);
                                }
                            });
                            // setOnClickListener replaces the previous listener, so after the loop
                            // the send and close buttons hold the last page's GiftAdapter. The
                            // lookup uses the global currentPosition, so any page's selection can
                            // be sent.
                            bding.tvGiftSend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (currentPosition != -1) {
                                        // The local balance must cover one unit of the gift. The
                                        // panel closes either way, but the reward is submitted
                                        // only while the chat connection is CONNECTED.
                                        if (giftMoneyMath >= gifts.get(currentPosition).getUnitPrice()) {
                                            bding.tvGiftSend.setEnabled(false);
                                            bding.llGiftView.setVisibility(View.GONE);
                                            if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                                                submitByAmount(giftAdapter);
                                            }

                                        } else {
                                            Toast.makeText(StudioActivity.this, "您的余额不足", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                            bding.viewCloseLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    currentPosition = -1;
                                    // Steps the pager through every page and ends on page 0, then
                                    // clears the selection and closes the panel.
                                    for (int i = 0; i < pageCount; i++) {
                                        bding.giftViewPager.setCurrentItem(i);
                                    }
                                    bding.giftViewPager.setCurrentItem(0);
                                    giftAdapter.setNotice(currentPosition);
                                    bding.tvGiftSend.setEnabled(false);
                                    bding.llGiftView.setVisibility(View.GONE);
                                }
                            });
                        }
                        mViewPagerAdapter.add(gridList);
                        // These empty listeners make the two areas clickable, so taps on them are
                        // consumed and do not reach the views beneath.
                        bding.rlGiftBottom.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        bding.rlGiftTop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        });
                        bding.tvMoneyAdd.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        bding.tvMoneyAdd.getPaint().setAntiAlias(true);
                        bding.tvMoneyAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the recharge screen with the current balance and unit.
                                Intent intent = new Intent(StudioActivity.this, GiftRechargeActivity.class);
                                intent.putExtra("money_math", giftMoneyMath);
                                intent.putExtra("money_unit", giftUnit);
                                startActivity(intent);
                            }
                        });
                        bding.tvGiftMingXi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bding.llGiftView.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        });
        addSubscription(subscribe);
    }

    /**
     * Submits a reward of one unit of the selected gift. UniqueNumber joins the current
     * millisecond time with Build.SERIAL. currentPosition must still point at the chosen gift when
     * the response arrives. While the panel stays closed nothing sets it; reopening the panel and
     * tapping a gift before then would change it.
     */
    public void submitByAmount(GiftAdapter giftAdapter) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("TvId", tvInformation.tvId);
        map.put("GiftCode", gifts.get(currentPosition).getGiftId());
        map.put("UniqueNumber", System.currentTimeMillis() + Build.SERIAL);
        map.put("Quantity", 1);
        addSubscription(RetrofitProvider.getPersonalCenterService().rewardSubmitByAmount(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>() {
                    @Override
                    public void monError(Throwable e) {
                        currentPosition = -1;
                        for (int i = 0; i < pageCount; i++) {
                            bding.giftViewPager.setCurrentItem(i);
                        }
                        bding.giftViewPager.setCurrentItem(0);
                        giftAdapter.setNotice(currentPosition);
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (StudioActivity.this.handleResponseAndShowError(response)) {
                            if (response.isSuccessful()) {
                                //礼物打赏成功发送弹幕
                                Gift gift = gifts.get(currentPosition);
                                ChatroomGift chatroomGift = new ChatroomGift();
                                chatroomGift.setId(gift.getGiftId());
                                chatroomGift.setGiftName(gift.getGiftName());
                                chatroomGift.setGiftImgName(gift.getGiftPic());
                                //数量
                                chatroomGift.setNumber(1);
                                JSONObject jsonObject1 = new JSONObject();
                                try {
                                    com.lanririo.com.service.retrofit.model.UserInfo userInfoModel = MyApplication.getContext().mUser;
                                    jsonObject1.put("from", "App");
                                    jsonObject1.put("code", userInfoModel.getUserId());
                                    String name = "";
                                    if (userInfoModel.getUserName().length() > 2 || userInfoModel.getUserName().length() == 2) {
                                        StringBuilder nickName = new StringBuilder(userInfoModel.getUserName());
                                        nickName.setCharAt(1, '*');
                                        name = nickName.toString();
                                    } else name = userInfoModel.getUserName();
                                    name = encryptionName(userInfoModel.getUserName());
                                    jsonObject1.put("nickName", name);
                                    jsonObject1.put("headPic", userInfoModel.getPhotoUrl());
                                    jsonObject1.put("isManager", userInfoModel.getTvAdminFlag());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                chatroomGift.setExtra(jsonObject1.toString());
                                ChatroomKit.sendMessage(chatroomGift);
                                giftMoneyMath -= gift.getUnitPrice();
                                bding.tvMoneyMath.setText(GiftAdapter.doubleTrans(giftMoneyMath) + giftUnit);
                                currentPosition = -1;
                                for (int i = 0; i < pageCount; i++) {
                                    bding.giftViewPager.setCurrentItem(i);
                                }
                                bding.giftViewPager.setCurrentItem(0);
                                giftAdapter.setNotice(currentPosition);
                            } else {
                                // Every failure path, server-rejected or errored, clears the
                                // selection and returns the pager to page 0, so the next send
                                // starts fresh.
                                currentPosition = -1;
                                for (int i = 0; i < pageCount; i++) {
                                    bding.giftViewPager.setCurrentItem(i);
                                }
                                bding.giftViewPager.setCurrentItem(0);
                                giftAdapter.setNotice(currentPosition);
                                Toast.makeText(StudioActivity.this, "礼物打赏失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }));
    }


    /**
     * Static, so the value is shared across instances of this screen. -1 marks a balance that has
     * not been loaded yet, which the gift button checks. giftUnit is the suffix shown after the
     * amount.
     */
    public static double giftMoneyMath = -1;
    public static String giftUnit = "豆";

    /**
     * Reads the amount and unit of the first account in the returned list. A failed request is
     * ignored, so the previous value, possibly the -1 sentinel, stays in place.
     */
    public void getAccountBalance() {
        rx.Subscription subscribe = RetrofitProvider.getPersonalCenterService().getAccountBalance()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<GetAccountBalanceResponse>>() {


                    @Override
                    public void monError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<GetAccountBalanceResponse> getAccountBalanceResponseResponse) {
                        if (StudioActivity.this.handleResponseAndShowError(getAccountBalanceResponseResponse)) {
                            if (getAccountBalanceResponseResponse.isSuccessful()) {
                                giftMoneyMath = getAccountBalanceResponseResponse.getData().getAccountList().get(0).getAmount();
                                giftUnit = getAccountBalanceResponseResponse.getData().getAccountList().get(0).getUnit();
                                bding.tvMoneyMath.setText(GiftAdapter.doubleTrans(giftMoneyMath) + giftUnit);
                            }
                        }
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * Loads the blocked-word list used by filterKeyLists. Until it arrives, or if it fails,
     * outgoing chat is sent unmasked.
     */
    public void GetTvChatFilterKeyList() {
        rx.Subscription subscribe = RetrofitProvider.getPersonalCenterService().GetTvChatFilterKeyList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<ChatFilterKeyList>>() {

                    @Override
                    public void monError(Throwable e) {

                    }

                    @Override
                    public void onNext(Response<ChatFilterKeyList> chatFilterKeyListResponse) {
                        if (StudioActivity.this.handleResponseAndShowError(chatFilterKeyListResponse)) {
                            if (chatFilterKeyListResponse.isSuccessful()) {
                                filterKeyList = chatFilterKeyListResponse.getData().getFilterKeyList();

                            }
                        }
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2012 && resultCode == Activity.RESULT_OK) {
            LiveFragment liveFragment = (LiveFragment) fragmentsList.get(0);
            if (liveFragment != null) {
                liveFragment.toRefresh();
            }
        }
    }

    TextView tvMoneyShow;
    ImageView ivClosePopup, ivGiftBac;
    Button btnSure;
    View giftPopup;

    /**
     * Shows a centered popup with the amount and a background picked by type: "minte_15" selects
     * the 15-minute image and anything else the login image. Only the close icon dismisses it,
     * because outside touches are disabled. Afterwards the balance is fetched again so tvMoneyMath
     * shows the server's current amount.
     */
    public void showGiftPopupView(double amount, String type) {
        Log.e(TAG, "showGiftPopupView: " + type);
        giftPopup = View.inflate(this, R.layout.gift_popup, null);
        ivGiftBac = (ImageView) giftPopup.findViewById(R.id.iv_gift_bac);
        btnSure = (Button) giftPopup.findViewById(R.id.btn_sure);
        ivClosePopup = (ImageView) giftPopup.findViewById(R.id.iv_close_popup);
        tvMoneyShow = (TextView) giftPopup.findViewById(R.id.tv_money_math_show);
        tvMoneyShow.setText(GiftAdapter.doubleTrans(amount) + "");
        if (type.equals("minte_15")) {
            loadImage(this, ivGiftBac, R.mipmap.minte_15_gift, 11);
        } else {
            loadImage(this, ivGiftBac, R.mipmap.login_gift, 11);
        }
        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(giftPopup).enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f) // 控制亮度
                .setFocusable(true).enableOutsideTouchableDissmiss(false).create().showAtLocation(bding.rlView, Gravity.CENTER, 0, 0);
        ivClosePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customPopWindow.dissmiss();
            }
        });
        getAccountBalance();
    }

    /**
     * A null context or ImageView does nothing. Otherwise Glide loads the resource without
     * animation, caches all variants on disk and applies GlideRoundTransform with the given value.
     * Any exception is swallowed.
     */
    public static void loadImage(Context context, ImageView iv, int resId, int round) {
        if (context == null || iv == null) {
            return;
        }
        try {
            Glide.with(context).load(resId).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(context, round)).into(iv);
        } catch (Exception e) {
        }
    }
}
