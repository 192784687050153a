/*
 * Plays one video item, received as the "SchoolMapItem" intent extra, in the Aliyun VOD player and
 * reports the user's learning status for it. initView sets up the binding and reads the item, and
 * init relies on both. init requests a play auth for the item's url from the Ali video service,
 * and a successful reply goes to openPlay, which configures the player and its listeners. toStudy
 * sends status 1 when playback is set up for an item with status 0, and status 2 when playback
 * completes on an item whose status is not 2. Lifecycle callbacks are forwarded to the player view
 * and to ScreenSwitchUtils, and onConfigurationChanged resizes the player for portrait or
 * landscape.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityLearningplayBinding;
import com.lanririo.com.service.interceptors.CommonInterceptor;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.ALErrorMsg;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SchoolMapResponse;
import com.lanririo.com.service.retrofit.response.VideoPlayAuth;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ScreenSwitchUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LearningPlayActivity extends BaseActivity {
    private ActivityLearningplayBinding binding;
    private ScreenSwitchUtils instance;
    private SchoolMapResponse.SchoolMapItem firstMap;
    private Dialog dialog;
    @Override
    protected String getDefaultPageName() {
        // Falls back to the plain title while firstMap is still null.
        if (null != firstMap){
            return "视频播放"+firstMap.mapName;
        }
        return "视频播放";
    }
    @Override
    public void initView() {
        setSwipeEnabled(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learningplay);
        // The helper is started in onStart and stopped in onStop.
        instance = ScreenSwitchUtils.init(getApplicationContext());
        firstMap = getIntent().getParcelableExtra("SchoolMapItem");
    }

    @Override
    public void init() {
        // Playback cannot be configured until the play auth arrives, so the request is made first
        // and openPlay runs from its reply.
        getVideoPlay();
        binding.videoView.disableNativeLog();
        binding.imgClose.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

    }
    @Override
    protected void onStart() {
        super.onStart();
        // Paired with instance.stop() in onStop.
        instance.start(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player view receives the activity's destroy, resume and stop events so it can manage
        // its own playback state.
        if (binding.videoView != null) {
            binding.videoView.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding.videoView != null) {
            binding.videoView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding.videoView != null) {
            binding.videoView.onStop();
        }
        instance.stop();

    }


    /**
     * Sends the status together with the item's mapId; the body is built by
     * RetrofitProvider.parseBody, and the returned data is not used, so only the error path shows
     * anything.
     */
    private void toStudy(int status){
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("mapId", firstMap.mapId);
        params.put("LearnningStatus",status);

        addSubscription(RetrofitProvider.getHomeService().SetMapLearningStatus(RetrofitProvider.parseBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(this,dialog) {

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            response.getData();
                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                        }
                    }

                }));
    }

    private void getVideoPlay(){
        // One loading dialog is reused across calls, for example when an expired auth makes
        // getVideoPlay run again, and the same dialog is handed to EasyObserver.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        }else {
            dialog.show();
        }
        Map<String, String> params = new HashMap<>();
        // The item's url is sent as the VideoId, and the parameters pass through
        // CommonInterceptor.getSign before the request is made.
        params.put("VideoId",firstMap.url);
        params.put("Action","GetVideoPlayAuth");
        addSubscription(RetrofitProvider.getAliVideoService().GetVideoPlayAuth(CommonInterceptor.getSign(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<VideoPlayAuth>(this,dialog) {

                    @Override
                    public void onNext(VideoPlayAuth response) {
                        // A null reply leaves the player unconfigured.
                        if (null != response){
                            openPlay(response.PlayAuth);
                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        // The toast starts with a default message, which is replaced by the
                        // Message field of ALErrorMsg when the error body is a JSON object; for
                        // example, a body of {"Message":"x"} shows x, while an empty body or a
                        // JSON array keeps the default.
                        if (handleError(e)) {
                            String message = "请求数据异常";
                            HttpException httpException = (HttpException) e;
                            int errorCode = httpException.code();
                            ResponseBody responseBody = httpException.response().errorBody();
                            if (responseBody != null) {
                                String s = null;
                                try {
                                    // string() reads the error body stream, so it is read only
                                    // once and the result is kept in s for logging and parsing.
                                    s = responseBody.string();
                                    LogUtils.loge("httpException", errorCode + "---" + s);
                                    if (!TextUtils.isEmpty(s)) {
                                        JsonParser parser = new JsonParser();
                                        JsonElement el = parser.parse(s);
                                        if (el.isJsonObject()) {
                                            Gson gson = MyApplication.getContext().getGson();
                                            java.lang.reflect.Type listType = new TypeToken<ALErrorMsg>() {
                                            }.getType();
                                            ALErrorMsg response = gson.fromJson(s, listType);
                                            if (response != null) {
                                                message = response.Message;
                                            }
                                        }
                                    }
                                } catch (IOException | JsonParseException e1) {
                                    // If reading or parsing fails, the toast still shows the default message.
                                    e1.printStackTrace();
                                }
                            }
                            ToastUtil.showCentertoast(message);
                        }
                    }

                }));

    }
    private void openPlay(String playAuth){

        // The vid is the same url that was sent as VideoId, so the player asks for the video the
        // auth was issued for.
        AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        //播放器会根据传入的影片ID获取最新的播放地址和播放凭证播放
        aliyunPlayAuthBuilder.setVid(firstMap.url);
        aliyunPlayAuthBuilder.setQuality("OD");
        aliyunPlayAuthBuilder.setPlayAuth(playAuth);
        binding.videoView.setAuthInfo(aliyunPlayAuthBuilder.build());
        binding.videoView.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Playback starts automatically only on Wi-Fi; on other networks the player is
                // prepared but not started here.
                if (SystemUtil.isWifi(LearningPlayActivity.this)){
                    binding.videoView.start();
                }
            }
        });
        //设置错误代理，播放发生错误时，通过该接口可以获取错误码和错误信息
        binding.videoView.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int i, int i1, String s) {
            }
        });
        //视频播放完成回调
        binding.videoView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // firstMap.status is not updated here, so every completion on an item whose status
                // was not 2 sends the report again.
                if (firstMap.status!=2){
                    toStudy(2);
                }
            }
        });
        //播放凭证过期错误监听
        binding.videoView.setOnTimeExpiredErrorListener(new IAliyunVodPlayer.OnTimeExpiredErrorListener() {
            @Override
            public void onTimeExpiredError() {
                // An expired auth requests a new one, and its reply runs openPlay again with the
                // fresh auth.
                getVideoPlay();
            }
        });
        // Status 1 is reported as soon as the player is configured, before the video is prepared
        // or started.
        if (firstMap.status==0){
            toStudy(1);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (binding.videoView != null) {
            // The orientation is read from the current resources rather than from newConfig.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {

                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                binding.videoView.setSystemUiVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = binding.videoView
                        .getLayoutParams();
                // Keeps a 16:9 box across the screen width; for a width of 1080 the height is 1080
                // * 9 / 16 = 607.5, cast down to 607.
                layoutParams.height = (int) ((float) 9 * ScreenUtils
                        .getWidth(this) / ((float) 16));
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;


                binding.videoView.changeScreenMode(AliyunScreenMode.Small);
                // INVISIBLE keeps the top layout's space in portrait, while landscape uses GONE so
                // the player can take the whole screen.
                binding.topLayout.setVisibility(View.INVISIBLE);
                LogUtils.loge("onConfigurationChanged", "AliyunScreenMode.Small");

            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {


                // Landscape sets the window to fullscreen and hides the navigation and status
                // bars, so the player fills the display.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                binding.videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
                ViewGroup.LayoutParams layoutParams = binding.videoView
                        .getLayoutParams();
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

                binding.topLayout.setVisibility(View.GONE);
                binding.videoView.changeScreenMode(AliyunScreenMode.Full);
                LogUtils.loge("onConfigurationChanged", "AliyunScreenMode.Full");

            }
        }
    }
}
