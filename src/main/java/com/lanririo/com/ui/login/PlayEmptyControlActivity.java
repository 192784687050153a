/*
 * Plays one video from the launching Intent's URL with no controls and shows a skip label counting
 * down from the VideoTime extra, then opens MainActivity. A CountDownTimer is built from that
 * duration and started when the player begins preparing. There are three ways out: a tap on the
 * label, the timer finishing, or the video completing. Each one disables the label, starts
 * MainActivity and calls onBackPressed, which detaches the player callbacks, releases all GSY
 * videos and finishes after a delay.
 */
package com.lanririo.com.ui.login;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.transition.Transition;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.video.EmptyControlVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class PlayEmptyControlActivity extends BaseActivity {


    public static final String IMG_TRANSITION = "IMG_TRANSITION";
    public static final String TRANSITION = "TRANSITION";

    private EmptyControlVideo videoPlayer;

    private boolean isTransition;

    private Transition transition;
    OrientationUtils orientationUtils;
    String videoUrl;
    /**
     * Countdown length in seconds, 1 when the extra is absent. Each tick decrements it, so it also
     * holds the number on the label.
     */
    long videoTime = 1;
    TextView tvText;
    CountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_empty_control);
        // Without this extra videoUrl stays null and is handed to the builder as is.
        if (getIntent().hasExtra("VideoUrl")) {
            videoUrl = getIntent().getStringExtra("VideoUrl");
        }

        if (getIntent().hasExtra("VideoTime")) {
            videoTime = getIntent().getLongExtra("VideoTime", 1);
            Log.e("yydebug",""+videoTime);
        }

        videoPlayer = (EmptyControlVideo) findViewById(R.id.video_player);
        tvText = (TextView) findViewById(R.id.tvText);
        // Total time is videoTime seconds in milliseconds with one tick per second; VideoTime 5
        // gives 5000 ms.
        timer = new CountDownTimer(1000 * videoTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Decrements before displaying, so the label counts down from one below the value
                // that was passed.
                videoTime--;
                tvText.setText("跳过 "+videoTime);
            }

            @Override
            public void onFinish() {
                // Disabling the label stops a later tap from launching MainActivity a second time.
                tvText.setEnabled(false);
                startActivity(new Intent(PlayEmptyControlActivity.this,MainActivity.class));
                PlayEmptyControlActivity.this.onBackPressed();
            }
        };
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Cancelling first keeps onFinish from launching MainActivity again after this
                // tap.
                tvText.setEnabled(false);
                if (timer != null) {
                    timer.cancel();
                }
                startActivity(new Intent(PlayEmptyControlActivity.this,MainActivity.class));
                PlayEmptyControlActivity.this.onBackPressed();
            }
        });


        // Caches while playing, plays once and attaches the callbacks to videoPlayer. Only
        // onStartPrepared and onAutoComplete do anything; the other callbacks are empty.
        new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setLooping(false)
                .setUrl(videoUrl)
                .setVideoAllCallBack(new VideoAllCallBack() {
                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        // The skip countdown starts when preparation begins rather than in
                        // onCreate, so time spent before that is not counted.
                        timer.start();
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {

                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {

                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {

                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {

                    }

                    @Override
                    public void onClickStopFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void onClickResume(String url, Object... objects) {

                    }

                    @Override
                    public void onClickResumeFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void onClickSeekbar(String url, Object... objects) {

                    }

                    @Override
                    public void onClickSeekbarFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // The video ended before the countdown did: same exit as a skip tap, with
                        // the timer cancelled so onFinish cannot fire later.
                        tvText.setEnabled(false);
                        if (timer != null) {
                            timer.cancel();
                        }
                        startActivity(new Intent(PlayEmptyControlActivity.this, MainActivity.class));
                        PlayEmptyControlActivity.this.onBackPressed();

                    }

                    @Override
                    public void onComplete(String url, Object... objects) {

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {

                    }

                    @Override
                    public void onEnterSmallWidget(String url, Object... objects) {

                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {

                    }

                    @Override
                    public void onTouchScreenSeekVolume(String url, Object... objects) {

                    }

                    @Override
                    public void onTouchScreenSeekPosition(String url, Object... objects) {

                    }

                    @Override
                    public void onTouchScreenSeekLight(String url, Object... objects) {

                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {

                    }

                    @Override
                    public void onClickBlank(String url, Object... objects) {

                    }

                    @Override
                    public void onClickBlankFullscreen(String url, Object... objects) {

                    }
                }).build(videoPlayer);

        videoPlayer.startPlayLogic();

    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player, then cancels the timer so onFinish cannot start MainActivity after
        // the activity is gone. orientationUtils is never assigned in this class, hence the null
        // check.
        videoPlayer.release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        if (timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Callbacks are detached before the release, so player events such as onAutoComplete no
        // longer reach this activity while it is torn down.
        videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        // isTransition is private and never assigned in this class, so it stays false and the
        // delayed branch runs: finish happens 500 ms later with a fade in and out.
        if (isTransition && Build.VERSION.SDK_INT >= 21) {
            super.onBackPressed();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    finish();
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }
}
