/*
 * Previews a recorded clip in a loop and uploads it with its thumbnail to the video-on-demand
 * service, talking to the rest of the app only through broadcasts. onCreate reads the paths from
 * the launching intent, initialises the upload client, registers UploadReceiver and sends
 * GetAliyunVideoStsInfo. The PostAliyunVideoStsInfo reply carries STS credentials, which are kept
 * in bundeIntent and drive startUpload. Upload callbacks update the progress views on the UI
 * thread and, on success, broadcast UploadVideoMoment; the PostUploadVideoMoment reply closes the
 * screen with RESULT_OK. mIsUpload becomes true once the upload ends, whether it succeeded or
 * failed, and it gates back handling and pause/resume of the client.
 */
package com.aliyun.apsaravideo.recorder.publish;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClient;
import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;
import com.aliyun.apsaravideo.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.IOException;
import java.util.UUID;

public class UploadActivity extends Activity {

    /**
     * Intent extra keys read once in onCreate; the launcher supplies the video path, the thumbnail
     * path and the description under these names.
     */
    public static final String KEY_UPLOAD_VIDEO = "video_path";

    public static final String KEY_UPLOAD_THUMBNAIL = "video_thumbnail";
    public static final String KEY_UPLOAD_DESC = "video_desc";


    private ImageView mIvLeft;
    private TextView mTitle;
    private TextureView mTextureView;
    private TextView mVideoDesc;
    private String mVideoPath;
    private String mThumbnailPath;
    private String mDesc;
    private MediaPlayer mMediaPlayer;
    /**
     * The PostAliyunVideoStsInfo broadcast itself. Its accessKeyId, accessKeySecret, securityToken
     * and expiration extras are read both when the upload starts and when the token is refreshed,
     * so it must be set before startUpload runs.
     */
    private Intent bundeIntent;
    private VODSVideoUploadClient mComposeClient;
    private ProgressBar mProgress;
    private TextView mProgressText;
    private TextView mPublish;
    /**
     * False while the upload is pending or running, true after onUploadSucceed or onUploadFailed;
     * a retry through sendUpload does not reset it.
     */
    private boolean mIsUpload;
    private UploadReceiver uploadReceiver;
    /**
     * Video ID of the finished upload, assigned only in the delayed success step, so it stays null
     * until two seconds after success.
     */
    private String mvideoId;
    private ProgressDialog pd2;
    private Surface mSurface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aliyun_svideo_activity_upload);
        initView();
        mVideoPath = getIntent().getStringExtra(KEY_UPLOAD_VIDEO);
        mThumbnailPath = getIntent().getStringExtra(KEY_UPLOAD_THUMBNAIL);
        mDesc = getIntent().getStringExtra(KEY_UPLOAD_DESC);
        // The player is built only when the texture surface becomes available, so mMediaPlayer is
        // null until then and the lifecycle methods check for that.
        mTextureView.setSurfaceTextureListener(mlistener);
        //初始化上传SDK
        mComposeClient = new MyVODSVideoUploadClientImpl(getApplicationContext());
        // The client is initialised here, before onResume can call resume on it and before any
        // upload starts.
        mComposeClient.init();

        //注册广播接收器
        uploadReceiver = new UploadReceiver();
        final IntentFilter filter = new IntentFilter();
        filter.addAction("PostUploadVideoMoment");
        filter.addAction("PostAliyunVideoStsInfo");
        filter.addAction("DismissDialog");
        // Only these three actions reach UploadReceiver. It is registered before sendUpload
        // broadcasts the STS request so that the reply can be received.
        registerReceiver(uploadReceiver, filter);


        sendUpload();
    }

    /**
     * Starts one upload attempt by showing a cancelable progress dialog and asking, by broadcast,
     * for fresh STS credentials; the upload itself begins only when PostAliyunVideoStsInfo
     * arrives. The publish button also uses this as its retry path after a failure. The dialog
     * closes on a DismissDialog broadcast, when the user cancels it, or in onDestroy.
     */
    private void sendUpload() {
        pd2 = new ProgressDialog(UploadActivity.this);
        pd2.setProgressStyle(0);
        pd2.setCancelable(true);
        pd2.setCanceledOnTouchOutside(false);
        pd2.setTitle("提示");
        pd2.setMessage("获取阿里云STS中");
        pd2.show();
        VdsAgent.showDialog((Dialog) pd2);
        //获取点播STS鉴权
        Intent intent = new Intent();
        intent.setAction("GetAliyunVideoStsInfo");
        UploadActivity.this.sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        // A true mIsUpload means the upload has already ended, so leaving needs only the cancel
        // broadcast and RESULT_CANCELED; otherwise the user must confirm first.
        if (mIsUpload) {
            sendBroadcast(new Intent("UploadCancelTask"));
            UploadActivity.this.setResult(RESULT_CANCELED);
            super.onBackPressed();
        } else {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("正在上传视频中，确定要放弃吗？")
                    .setNegativeButton("放弃上传", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            VdsAgent.onClick(this, dialog, which);
                            // Checked again because the upload may finish while the dialog is
                            // open; the client itself is cancelled only if the upload is still
                            // running.
                            if (mIsUpload) {
                                sendBroadcast(new Intent("UploadCancelTask"));
                                UploadActivity.this.setResult(RESULT_CANCELED);
                                finish();
                            } else {
                                mComposeClient.cancel();
                                sendBroadcast(new Intent("UploadCancelTask"));
                                UploadActivity.this.setResult(RESULT_CANCELED);
                                finish();
                            }
                        }
                    }).setPositiveButton("继续上传", null).create();
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

    private void initView() {
        mTitle = (TextView) findViewById(R.id.tv_center);
        mTitle.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) mTitle, View.VISIBLE);
        mTitle.setText(R.string.my_video);
        mVideoDesc = (TextView) findViewById(R.id.video_desc);
        mTextureView = (TextureView) findViewById(R.id.texture);
        mIvLeft = (ImageView) findViewById(R.id.iv_left);
        mIvLeft.setVisibility(View.VISIBLE);
        mIvLeft.setImageResource(R.drawable.aliyun_svideo_icon_cancel);
        mProgress = (ProgressBar) findViewById(R.id.upload_progress);
        // The close icon reuses the back-button logic, so both paths cancel the same way.
        mIvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
        mProgressText = (TextView) findViewById(R.id.progress_text);
        mPublish = (TextView) findViewById(R.id.tv_right);
        mPublish.setText(R.string.publish);
        mPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The button's label doubles as its mode. After a failure, onUploadFailed relabels
                // it with the upload string, so a click retries through sendUpload instead of
                // publishing. Publishing sends the stored mvideoId and the thumbnail path but no
                // imageUrl.
                if (((TextView) (v)).getText().toString().equals(getResources().getString(R.string.publish))) {
                    Intent intent = new Intent();
                    intent.setAction("UploadVideoMoment");
                    intent.putExtra("videoId", mvideoId);
                    intent.putExtra("momentPhoto", mThumbnailPath);
                    UploadActivity.this.sendBroadcast(intent);

                } else {
                    sendUpload();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }

        // The client is paused and resumed along with the activity only while the upload has not
        // ended.
        if (!mIsUpload) {
            mComposeClient.resume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
        if (!mIsUpload) {

            mComposeClient.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uploadReceiver != null) {
            // Pairs with the registration in onCreate.
            unregisterReceiver(uploadReceiver);
        }
        if (pd2 != null) {
            pd2.dismiss();
        }
        mComposeClient.release();
    }

    /**
     * Parses json as an object and maps its SecurityTokenInfo member with Gson. If the member is
     * missing, tokenInfo is null and its toString call throws; that throw is caught along with
     * malformed JSON, so callers get null on any failure.
     */
    private SecurityTokenInfo getTokenInfo(String json) {
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        JsonObject jsonObject;
        try {
            jsonObject = parser.parse(json).getAsJsonObject();

            SecurityTokenInfo tokenInfo = gson.fromJson(jsonObject.get("SecurityTokenInfo"), SecurityTokenInfo.class);
            Log.d("AliYunLog", tokenInfo.toString());
            return tokenInfo;
        } catch (final Exception e) {
            Log.e("AliYunLog", "Get token info failed", e);
        }
        return null;
    }

    /**
     * Builds one upload session from the stored credentials and the two file paths, then hands it
     * to the client with a callback. Precondition: bundeIntent is set, which holds because this is
     * called only from the PostAliyunVideoStsInfo case.
     */
    private void startUpload() {
        // Allows up to 2 retries; both the connection and socket timeouts are 15 * 1000 = 15000
        // ms.
        VodHttpClientConfig config = new VodHttpClientConfig.Builder()
                .setMaxRetryCount(2)
                .setConnectionTimeout(15 * 1000)
                .setSocketTimeout(15 * 1000)
                .build();

        SvideoInfo svideoInfo = new SvideoInfo();
        svideoInfo.setTitle("小视频");
        svideoInfo.setDesc("");
        svideoInfo.setCateId(1);

        // Each call gets a new random request ID, so a retry from sendUpload is a distinct
        // request; transcoding is requested for the video.
        VodSessionCreateInfo vodSessionCreateInfo = new VodSessionCreateInfo.Builder().setImagePath(mThumbnailPath)
                .setVideoPath(mVideoPath)
                .setAccessKeyId(bundeIntent.getStringExtra("accessKeyId"))
                .setAccessKeySecret(bundeIntent.getStringExtra("accessKeySecret"))
                .setSecurityToken(bundeIntent.getStringExtra("securityToken"))
                .setExpriedTime(bundeIntent.getStringExtra("expiration"))
                .setRequestID(UUID.randomUUID().toString())
                .setIsTranscode(true)
                .setSvideoInfo(svideoInfo)
                .setVodHttpClientConfig(config).build();
        mComposeClient.uploadWithVideoAndImg(vodSessionCreateInfo, new VODSVideoUploadCallback() {

            //上传成功的回调。videoId 上传成功的视频ID，imageUrl上传成功的图片Url
            @Override
            public void onUploadSucceed(final String videoId, final String imageUrl) {
                Log.d("AliYunLog", "onUploadSucceed" + "videoId:" + videoId + "imageUrl" + imageUrl);


                // Set before the UI work so that back handling and the lifecycle pause/resume
                // treat the upload as ended at once.
                mIsUpload = true;
                // View changes are posted to the UI thread because Android views may only be
                // touched there.
                UploadActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProgress.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility((View) mProgress, View.GONE);
                        mProgressText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.aliyun_svideo_icon_composite_success,
                                0, 0, 0);
                        mProgressText.setText(R.string.upload_success);
                        // After 2000 ms the success text gives way to the publish button. The ID
                        // is stored for a manual publish, and UploadVideoMoment is broadcast
                        // automatically with the video ID, the image URL and the thumbnail path.
                        mProgressText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mProgressText.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility((View) mProgressText, View.GONE);
                                mPublish.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility((View) mPublish, View.VISIBLE);
                                mvideoId = videoId;
                                Intent intent = new Intent();
                                intent.setAction("UploadVideoMoment");
                                intent.putExtra("videoId", videoId);
                                intent.putExtra("imageUrl", imageUrl);
                                intent.putExtra("momentPhoto", mThumbnailPath);
                                UploadActivity.this.sendBroadcast(intent);
                            }
                        }, 2000);
                    }
                });
            }


            @Override
            public void onUploadFailed(final String code, final String message) {
                mIsUpload = true;
                Log.d("AliYunLog", "onUploadFailed" + "code" + code + "message" + message);
                UploadActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProgress.setProgress(0);
                        mProgressText.setText(R.string.upload_failed);
                        // Relabelling the button switches its click handler to the retry branch
                        // that calls sendUpload.
                        mPublish.setText(R.string.upload);
                        mProgressText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mProgressText.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility((View) mProgressText, View.GONE);
                                mPublish.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility((View) mPublish, View.VISIBLE);
                            }
                        }, 2000);
                    }
                });
            }

            @Override
            public void onUploadProgress(final long uploadedSize, final long totalSize) {

                Log.d("AliYunLog", "onUploadProgress" + 100 * uploadedSize / totalSize);
                UploadActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Integer percentage in long arithmetic. For example, 512 of 2048 bytes
                        // gives 51200 / 2048 = 25; multiplying before dividing keeps small ratios
                        // from truncating to 0.
                        int progress = (int) (uploadedSize * 100 / totalSize);
                        mProgress.setProgress(progress);
                        mProgressText.setText("正在上传 " + progress + "%");
                    }
                });
            }

            //上传过程中Token过期时SDK回调该方法，这里用STS信息刷新Token后继续上传
            @Override
            public void onSTSTokenExpried() {
                Log.d("AliYunLog", "onSTSTokenExpried");

                // Refreshes with the same four values stored from the last PostAliyunVideoStsInfo
                // broadcast; no new credentials are requested here.
                mComposeClient.refreshSTSToken(bundeIntent.getStringExtra("accessKeyId"),
                        bundeIntent.getStringExtra("accessKeySecret"),
                        bundeIntent.getStringExtra("securityToken"),
                        bundeIntent.getStringExtra("expiration"));

            }

            // The retry notifications only log; the client's retry settings come from the config
            // built above.
            @Override
            public void onUploadRetry(String code, String message) {
                Log.d("AliYunLog", "onUploadRetry" + "code" + code + "message" + message);
            }

            @Override
            public void onUploadRetryResume() {
                Log.d("AliYunLog", "onUploadRetryResume");
            }

        });
    }

    /**
     * Ties the preview player's lifetime to the texture surface, creating the player when the
     * surface appears and releasing it when the surface goes away.
     */
    private final TextureView.SurfaceTextureListener mlistener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            initVideoPlayer();
            // setDataSource must come before prepareAsync, and playback starts in
            // mOnPreparedListener once preparation finishes. An IOException only prints its trace
            // and leaves the preview blank.
            try {
                mMediaPlayer.setDataSource(mVideoPath);
                mSurface = new Surface(surface);
                mMediaPlayer.setSurface(mSurface);
                mMediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Releasing and nulling the player lets initVideoPlayer build a fresh one when the
            // surface returns. It also keeps onResume and onPause from using a released player.
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            if (mSurface != null) {
                mSurface.release();
                mSurface = null;
            }
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };
    /**
     * Starts playback, then scales the view to screen width while keeping the clip's aspect ratio.
     * A 720x1280 clip on a 1080-pixel-wide screen gets height 1280 * 1080 / 720 = 1920; the float
     * cast makes the product floating point before the division.
     */
    private final MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();
            int video_width = mp.getVideoWidth();
            int video_height = mp.getVideoHeight();
            int width = getResources().getDisplayMetrics().widthPixels;
            mTextureView.getLayoutParams().width = width;
            mTextureView.getLayoutParams().height = (int) ((float) video_height * width / video_width);
        }
    };

    private void initVideoPlayer() {
        // Returns early if a player exists, so repeated surface callbacks never create a second
        // one.
        if (mMediaPlayer != null) {
            return;
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setScreenOnWhilePlaying(true);
        mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
        // Looping keeps the preview repeating while the upload runs.
        mMediaPlayer.setLooping(true);
    }

    /**
     * Handles the three replies registered in onCreate. It finishes with RESULT_OK once the post
     * is published, starts the upload when credentials arrive, and closes the STS progress dialog.
     */
    class UploadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent != null) {

                switch (intent.getAction()) {
                    case "PostUploadVideoMoment":
                        UploadActivity.this.setResult(RESULT_OK);
                        UploadActivity.this.finish();
                        break;
                    case "PostAliyunVideoStsInfo":
                        // Kept so the credential extras can be read again when the token expires.
                        bundeIntent = intent;
                        startUpload();
                        break;
                    case "DismissDialog":
                        if (pd2 != null) {
                            pd2.dismiss();
                        }
                        break;
                }
            }
        }
    }
}
