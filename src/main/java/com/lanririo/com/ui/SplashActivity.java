/*
 * Runs the launch screen and decides where the app goes next. initView turns a dynamicDetail deep
 * link into a sticky event, builds the UI and starts a one-second icon animation. When that
 * animation ends, the app fetches the home config, opens the welcome screen, or shows a cached ad
 * image. A loaded ad reveals the skip button and starts a Timer that posts one message per second
 * to MyHandler; MyHandler updates the label and, on the last tick, opens MainActivity or
 * WelcomActivity. Tapping the ad routes by the cached advertisement JSON; that route and the skip
 * button both call pauseCountDown first.
 */
package com.lanririo.com.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivitySplashBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.GetHomeConfigResponse;
import com.lanririo.com.service.retrofit.response.GetInitAdvertisementResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.AccountHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.findPart.LivestreamActivity;
import com.lanririo.com.ui.homePart.MyEventActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.login.PlayEmptyControlActivity;
import com.lanririo.com.ui.login.WelcomActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.GsonUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Set in initView; the click listeners, Glide targets and MyHandler all reach the views
     * through it.
     */
    ActivitySplashBinding mbding;
    /**
     * Created in initView; both the countdown task and the home-config error path post to it, so
     * they depend on initView having run.
     */
    private MyHandler myHandler;
    /**
     * Sets alpha to 0 before animating, so the 1400 ms fade always starts from invisible even if
     * the view was already showing.
     */
    ViewPropertyAnimation.Animator animator = new ViewPropertyAnimation.Animator() {
        @Override
        public void animate(View view) {
            view.setAlpha(0f);
            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
            fadeAnim.setDuration(1400);
            fadeAnim.start();
        }
    };

    /**
     * Only a VIEW intent whose data has action=dynamicDetail is acted on. Its momentId is posted
     * as a sticky H5OpenAppEvent, so a subscriber registering later still receives it; for example
     * ?action=dynamicDetail&momentId=42 carries "42". A missing momentId gives null. Other actions
     * and links without an action are ignored.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        if(null != intent && Intent.ACTION_VIEW.equals(intent.getAction())){
            Uri uri = intent.getData();
            if (uri != null) {
                String action = uri.getQueryParameter("action");
                //带有action参数uri则执行相应的动作
                if (action != null) {
                    if ("dynamicDetail".equals(action)) {
                        String id = uri.getQueryParameter("momentId");
                        EventBus.getDefault().postSticky(new H5OpenAppEvent(id));
                    }
                }
            }
        }
        setSwipeEnabled(false);
        mbding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        myHandler = new MyHandler(this);
        // Posting defers the animation to the icon view's message queue, so it starts after
        // initView has returned.
        mbding.iconMark.post(new Runnable() {
            @Override
            public void run() {
                startAnimat();
            }
        });
        // Skip button, made visible only once the ad image has loaded. The countdown timer is
        // stopped before leaving the splash.
        mbding.nextAction.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                pauseCountDown();
                if (AccountHelper.hasLogin()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, WelcomActivity.class));
                }
                // The next screen enters without animation while the splash plays alpha_out.
                overridePendingTransition(0, R.anim.alpha_out);
                finish();
            }
        });
        mbding.splashImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps by logged-out users do nothing, so the countdown keeps running and still
                // ends at WelcomActivity.
                if(!AccountHelper.hasLogin()){
                    return;
                }
                // The advertisement metadata is cached as JSON under InitAdvertisementResponse,
                // which is a separate key from the image location under InitAdvertisement. An
                // empty value, or JSON that parses to null, leaves the tap without effect.
                String splash_front_back = MyApplication.getContext().getPerferenceUtil().getNokeyString("InitAdvertisementResponse", "");
                if (!TextUtils.isEmpty(splash_front_back)) {
                    Gson gson = new Gson();
                    GetInitAdvertisementResponse bean = gson.fromJson(splash_front_back,
                            GetInitAdvertisementResponse.class);
                    if (bean == null) {
                        return;
                    }
                    // With linkType 1, linkUrl is matched against fixed screen names. With any
                    // other linkType, a non-empty linkUrl is handed to MainActivity unchanged with
                    // fromType 5.
                    if (bean.getLinkType() == 1) {
                        if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                            // The map starts empty, so with a blank linkParam the activetyId
                            // checks below simply fail instead of touching null.
                            Map<String, Object> map = new HashMap<String, Object>();
                            if (!TextUtils.isEmpty(bean.getLinkParam())) {
                                // Gson maps JSON numbers in an Object map to Double. idParam turns
                                // a numeric activetyId of 12 back into "12" for MainActivity.
                                // String values pass unchanged.
                                map = gson.fromJson(bean.getLinkParam(), new TypeToken<Map<String, Object>>() {}.getType());
                            }
                            // A linkUrl that matches no case falls to default and leaves the
                            // splash running. In the three activity cases, the splash only leaves
                            // when linkParam holds activetyId. For example, ReverseAge with
                            // linkParam {"activetyId":7} opens MainActivity with fromType 3 and
                            // the converted id.
                            switch (bean.getLinkUrl()) {
                                // eventList, Livechannel and Videolibrary need no parameters.
                                // These three do not override the exit transition, unlike the
                                // MainActivity routes.
                                case "eventList":
                                    //调到活动
                                    pauseCountDown();
                                    Intent intent = new Intent(SplashActivity.this, MyEventActivity.class);
                                    intent.putExtra("fromType", 1);
                                    startActivity(intent);
                                    finish();
                                    break;
                                case "Livechannel":
                                    //直播频道
                                    pauseCountDown();
                                    Intent intentLive = new Intent(SplashActivity.this, LivestreamActivity.class);
                                    startActivity(intentLive);
                                    finish();
                                    break;
                                case "Videolibrary":
                                    //视频库
                                    pauseCountDown();
                                    Intent intentvideo = new Intent(SplashActivity.this, VideoListActivity.class);
                                    startActivity(intentvideo);
                                    finish();
                                    break;
                                // ReverseAge, LikeActivety and AnswerActivety differ only in the
                                // fromType they pass to MainActivity: 3, 1 and 2.
                                case "ReverseAge":
                                    if (map.containsKey("activetyId")) {
                                        pauseCountDown();
                                        Intent intentReverseAge = new Intent(SplashActivity.this, MainActivity.class);
                                        intentReverseAge.putExtra("fromType", 3);
                                        intentReverseAge.putExtra("activetyId", GsonUtils.idParam(map.get("activetyId")));
                                        startActivity(intentReverseAge);
                                        overridePendingTransition(0, R.anim.alpha_out);
                                        finish();
                                    }
                                    break;
                                case "LikeActivety":
                                    if (map.containsKey("activetyId")) {
                                        pauseCountDown();
                                        Intent intenLike = new Intent(SplashActivity.this, MainActivity.class);
                                        intenLike.putExtra("fromType", 1);
                                        intenLike.putExtra("activetyId", GsonUtils.idParam(map.get("activetyId")));
                                        startActivity(intenLike);
                                        overridePendingTransition(0, R.anim.alpha_out);
                                        finish();
                                    }
                                    break;
                                case "AnswerActivety":
                                    if (map.containsKey("activetyId")) {
                                        pauseCountDown();
                                        Intent intenLike = new Intent(SplashActivity.this, MainActivity.class);
                                        intenLike.putExtra("fromType", 2);
                                        intenLike.putExtra("activetyId", GsonUtils.idParam(map.get("activetyId")));
                                        startActivity(intenLike);
                                        overridePendingTransition(0, R.anim.alpha_out);
                                        finish();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                            pauseCountDown();
                            Intent intenLike = new Intent(SplashActivity.this, MainActivity.class);
                            intenLike.putExtra("fromType", 5);
                            intenLike.putExtra("linkUrl", bean.getLinkUrl());
                            startActivity(intenLike);
                            overridePendingTransition(0, R.anim.alpha_out);
                            finish();
                        }
                    }
                }
            }
        });
    }


    /**
     * The alpha animation goes from 1 to 1, so nothing visibly changes. The set acts as a
     * one-second pause whose end decides where the splash goes.
     */
    private void startAnimat() {
        AnimatorSet as = new AnimatorSet();
        as.play(ObjectAnimator.ofFloat(mbding.iconMark, "alpha", 1f, 1f));
        as.setDuration(1000);
        as.setInterpolator(new AccelerateInterpolator());
        as.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            // The outcomes are as follows. With no cached ad location, a logged-in user triggers
            // the home-config request and a logged-out user goes to WelcomActivity. With a cached
            // location whose file is missing, the user goes to MainActivity or WelcomActivity by
            // login state. Otherwise the cached image is displayed.
            @Override
            public void onAnimationEnd(Animator animator) {
                if (TextUtils.isEmpty(MyApplication.getContext().getPerferenceUtil().getNokeyString("InitAdvertisement", ""))) {
                    if (AccountHelper.hasLogin()) {
                        GetHomeConfig();
                    } else {
                        startActivity(new Intent(SplashActivity.this, WelcomActivity.class));
                        overridePendingTransition(0, R.anim.alpha_out);
                        finish();
                    }
                } else {
                    //用缓存的数据
                    File oldPhoto = new File(MyApplication.getContext().getPerferenceUtil().getNokeyString("InitAdvertisement", ""));
                    // The stored value is treated as a local file path, and if that file no longer
                    // exists the ad is skipped.
                    if (!oldPhoto.exists()) {
                        if (AccountHelper.hasLogin()) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(SplashActivity.this, WelcomActivity.class));
                        }
                        overridePendingTransition(0, R.anim.alpha_out);
                        finish();
                    } else {
                        String picUrl = MyApplication.getContext().getPerferenceUtil().getNokeyString("InitAdvertisement", "");
                        // A value ending in gif is loaded as an animated drawable with SOURCE disk
                        // caching. Anything else is decoded as a bitmap with ALL caching.
                        if (picUrl.endsWith("gif")) {
                            Glide.with(SplashActivity.this).load(picUrl).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                    .placeholder(R.color.white)
                                    .error(R.color.white).into(new GlideDrawableImageViewTarget(mbding.splashImg) {
                                        @Override
                                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                                            // super sets the drawable on the view. The skip button
                                            // and countdown start only here, once the image is
                                            // ready. If loading fails, the white error colour is
                                            // shown and neither of them starts.
                                            super.onResourceReady(resource, animation);
                                            mbding.nextAction.setVisibility(View.VISIBLE);
                                            startCountTime();
                                        }
                                    });
                        } else {
                            Glide.with(SplashActivity.this).load(picUrl).asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .placeholder(R.color.white)
                                    .error(R.color.white).into(new BitmapImageViewTarget(mbding.splashImg) {
                                        @Override
                                        protected void setResource(Bitmap resource) {
                                            // Overriding setResource replaces the target's default
                                            // handling, so the bitmap is set here directly before
                                            // the skip button and countdown start.
                                            mbding.splashImg.setImageBitmap(resource);
                                            mbding.nextAction.setVisibility(View.VISIBLE);
                                            startCountTime();
                                        }
                                    });
                        }
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        as.start();
    }


    /**
     * When this activity is not the root of its task and was started by a launcher MAIN intent, it
     * finishes at once. The activities already in the task then stay on screen.
     */
    @Override
    public void init() {
        if (!this.isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
    }


    /**
     * The splash reports that it needs no login; its own routes check AccountHelper.hasLogin
     * instead.
     */
    @Override
    protected boolean isNeedLogion() {
        return false;
    }


    /**
     * Holds the activity through a WeakReference, so queued countdown messages do not keep it
     * reachable. A message that arrives after the activity is collected is dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<SplashActivity> activityRef = null;

        public MyHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SplashActivity activity = activityRef.get();
            if (activity != null) {
                // Every message rewrites the label from arg1. The home-config error message leaves
                // arg1 at its default 0, so the label shows 0 before leaving.
                activity.mbding.showTimeTxt.setText(msg.arg1 + "秒");
                // what == 1 comes either from the last countdown tick or from a failed home-config
                // request. Both end the splash by the current login state.
                if (msg.what == 1) {
                    if (AccountHelper.hasLogin()) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, WelcomActivity.class));
                    }
                    activity.overridePendingTransition(0, R.anim.alpha_out);
                    activity.finish();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both window changes happen before super.onCreate, so they are in place before anything
        // the base class does during creation.
        getWindow().setBackgroundDrawable(null);
        this.toTranslucent();
        super.onCreate(savedInstanceState);
    }

    /**
     * Non-null only while a countdown is scheduled; pauseCountDown cancels it and clears it.
     */
    private Timer timer;
    private MyTimerTask timerTask;
    /**
     * Each tick decrements before sending. Starting from 3, the ticks send 2, 1 and then 0 with
     * what == 1, about three seconds after the image loads.
     */
    private int currentSeconds = 3;
    /**
     * Set on the last tick so that any later tick returns immediately. Nothing in this class
     * clears it, so at most one leave message comes from the countdown.
     */
    private boolean isFinish = false;

    private void startCountTime() {
        timer = new Timer();
        timerTask = new MyTimerTask();
        // The first tick fires after one second, then every second, on the Timer's own thread.
        // Ticks reach the views only through myHandler.
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);
    }

    /**
     * Cancelling stops future ticks but not messages already queued on myHandler; onDestroy
     * removes those. With no timer set, the call does nothing.
     */
    public void pauseCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    // Counts down once per second; the last tick (what == 1) leaves the splash screen
    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            if (isFinish) return;
            // This is true only when one second remains. That tick sends 0 with what == 1 and sets
            // isFinish.
            if (currentSeconds - 1 == 0) {
                Message msg = myHandler.obtainMessage();
                msg.what = 1;
                currentSeconds--;
                msg.arg1 = currentSeconds;
                isFinish = true;
                myHandler.sendMessage(msg);
                // Resets the count to 3 after the last tick; because isFinish is set, later ticks
                // return before reading it.
                currentSeconds = 3;
            } else {
                Message msg = myHandler.obtainMessage();
                currentSeconds--;
                msg.arg1 = currentSeconds;
                msg.what = 0;
                myHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Stops the timer and drops pending handler messages, so no label update or leave message
     * reaches the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        pauseCountDown();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs the request on the io scheduler, delivers the reply on the main thread and registers it
     * through addSubscription. An error clears the stored login and sends a what == 1 message.
     * MyHandler then picks the next screen from the login state that was just cleared.
     */
    private void GetHomeConfig() {
        addSubscription(RetrofitProvider.getHomeService().GetHomeConfig().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<GetHomeConfigResponse>>() {
                    @Override
                    public void monError(Throwable e) {
                        AccountHelper.clearLogin();
                        Message msg = myHandler.obtainMessage();
                        msg.what = 1;
                        myHandler.sendMessage(msg);
                    }

                    @Override
                    public void onNext(Response<GetHomeConfigResponse> response) {
                        Intent intent;
                        Log.e(TAG, "onNext: " + response.getStatus());
                        // An empty video URL goes straight to MainActivity. Any other value opens
                        // PlayEmptyControlActivity with VideoUrl and VideoTime.
                        if (!response.getData().getVideoUrl().isEmpty()) {
                            intent = new Intent(SplashActivity.this, PlayEmptyControlActivity.class);
                            intent.putExtra("VideoUrl", response.getData().getVideoUrl());
                            intent.putExtra("VideoTime", response.getData().getVideoTime());
                        } else {
                            intent = new Intent(SplashActivity.this, MainActivity.class);
                        }
                        startActivity(intent);
                        overridePendingTransition(0, R.anim.alpha_out);
                        finish();
                    }
                }));
    }
}
