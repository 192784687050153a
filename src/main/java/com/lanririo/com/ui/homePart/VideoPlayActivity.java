/*
 * Plays one on-demand video chosen by the launching intent: either a standalone video (fromType 0,
 * "VideoItem" extra) or a course lesson (fromType 1, "ClassItem" extra). It also lets the user
 * like and share that video. init reads the extras and binds the item to the layout, then starts a
 * play-count report (toPlay) and a playback-credential request (toConnect); the credential
 * response drives openPlay, which configures the player and its listeners. Each request callback
 * writes server values back into the same videoItem or classItem, and goBack hands that updated
 * item and its list positions back to the caller as the result. Orientation changes and the back
 * key switch between a 16:9 inline player and full screen.
 */
package com.lanririo.com.ui.homePart;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityVideoPlayBinding;
import com.lanririo.com.service.interceptors.CommonInterceptor;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.GetVideoInfoParms;
import com.lanririo.com.service.retrofit.response.ALErrorMsg;
import com.lanririo.com.service.retrofit.response.ClassListResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.GetVideoInfoListResponse;
import com.lanririo.com.service.retrofit.response.LikeVideoResponse;
import com.lanririo.com.service.retrofit.response.PlayVideoResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.service.retrofit.response.VideoPlayAuth;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ScreenSwitchUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 显示视频播放页面
 * intent 需要传递的参数 1."VideoItem" 视频
 * 2."postion" 位置
 * 3."ClassItem" 课程
 * 4."parentpostion" 父布局位置
 */
public class VideoPlayActivity extends BaseActivity {
    /**
     * Layout binding; its detail, classItem and fromtype variables are set again after each server
     * update so the bound views show the new counts.
     */
    private ActivityVideoPlayBinding bding;
    /**
     * Loading dialog, created on the first like and reused by later likes; toStudy also passes it
     * to its observer, so it is null there until a like has run.
     */
    private Dialog dialog;
    /**
     * Orientation helper; started in onStart, stopped in onStop, and asked by goBack whether the
     * screen is portrait.
     */
    private ScreenSwitchUtils instance;
    /**
     * Rebuilt on each share tap; the menu click handler dismisses it after sharing or after
     * reporting that the client is not installed.
     */
    private BottomShareDialog bottomShareDialog;
    /**
     * Index of the item in the caller's list; never changed here, only returned in goBack's result
     * so the caller can update that row.
     */
    private int postion = 0;//视频位置
    private int parentpostion = 0;//页面位置
    /**
     * Chooses which of videoItem or classItem init fills and which one every later branch reads;
     * the other one stays null.
     */
    private int fromType = 0;// 0 来自视频  1 来自课程


    /**
     * The item being played, updated in place by the play, like and info responses and returned to
     * the caller on exit.
     */
    private VideoItem videoItem = null;
    private ClassListResponse.ClassItem classItem = null;

    /**
     * Builds the page name from the current item's title, falling back to the bare name while
     * neither item is loaded; for example, a video titled "A" gives "视频播放-A", while a course named
     * "A" gives "视频播放A".
     */
    @Override
    protected String getDefaultPageName() {
        if (fromType == 0 && videoItem != null) {
            return "视频播放-" + videoItem.Title;
        } else if (fromType == 1 && classItem != null) {
            return "视频播放" + classItem.className;
        }
        return "视频播放";
    }

    /**
     * Turns off the swipe gesture, inflates the layout through data binding into bding, and
     * creates the screen switcher from the application context.
     */
    @Override
    public void initView() {
        setSwipeEnabled(false);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        instance = ScreenSwitchUtils.init(getApplicationContext());
    }

    /**
     * Reads the extras for the current fromType; the matching item extra must be present, because
     * its fields are read right away.
     */
    @Override
    public void init() {

        //接收参数
        fromType = getIntent().getIntExtra("fromType", 0);


        if (fromType == 0) {
            videoItem = getIntent().getParcelableExtra("VideoItem");
            postion = getIntent().getIntExtra("postion", 0);
            // The share button stays hidden unless the video carries a share link; getVideoInfo
            // can reveal it later.
            if (!TextUtils.isEmpty(videoItem.shareLinkUrl))
                bding.myImg.setVisibility(View.VISIBLE);
            // When opened with the "fromFind" flag, getVideoInfo fetches the like count, like
            // status and share link and overwrites those fields on videoItem.
            if (getIntent().getBooleanExtra("fromFind", false)) {
                getVideoInfo();
            }
            setTitle(videoItem.Title);
        } else {
            classItem = getIntent().getParcelableExtra("ClassItem");
            parentpostion = getIntent().getIntExtra("parentpostion", 0);
            postion = getIntent().getIntExtra("postion", 0);
            // Courses decide share visibility from their boolean share flag rather than from the
            // presence of a URL.
            if (classItem.share)
                bding.myImg.setVisibility(View.VISIBLE);
            setTitle(classItem.className);
        }

        // Builds a shareable web page from the current item's link, title, cover image and
        // description, then opens a bottom menu of five share targets that all use this one
        // ShareAction.
        bding.myImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String url;
                url = fromType == 0 ? videoItem.shareLinkUrl : classItem.shareUrl;
                final UMWeb web = new UMWeb(url);
                web.setTitle(fromType == 0 ? videoItem.Title : classItem.className);//标题
                String thumUrl = fromType == 0 ? videoItem.CoverURL : classItem.classPic;
                web.setThumb(new UMImage(VideoPlayActivity.this, thumUrl));  //缩略图
                web.setDescription(fromType == 0 ? videoItem.Description : classItem.description);//描述
                final ShareAction shareAction = new ShareAction(VideoPlayActivity.this).withMedia(web);
                // Each callback shows a toast only when the platform maps to an SnsPlatform, whose
                // display word is used in the text.
                shareAction.setCallback(new UMShareListener() {
                    /**
                     * @descrition 分享开始的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                        SnsPlatform snsPlatform = platform.toSnsPlatform();
                        if (snsPlatform != null)
                            ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");

                    }

                    /**
                     * @descrition 分享成功的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        SnsPlatform snsPlatform = platform.toSnsPlatform();
                        if (snsPlatform != null)
                            ToastUtil.showCentertoast(snsPlatform.mShowWord + "分享成功");
                    }

                    /**
                     * @descrition 分享失败的回调
                     * @param platform 平台类型
                     * @param t 错误原因
                     */
                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {

                        SnsPlatform snsPlatform = platform.toSnsPlatform();
                        if (snsPlatform != null)
                            ToastUtil.showCentertoast(TextUtils.isEmpty(t.getMessage()) ? (snsPlatform.mShowWord + "分享失败") : t.getMessage());
                    }

                    /**
                     * @descrition 分享取消的回调
                     * @param platform 平台类型
                     */
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        SnsPlatform snsPlatform = platform.toSnsPlatform();
                        if (snsPlatform != null)
                            ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "分享");
                    }
                });

                // Each menu entry pairs a label and icon with the SHARE_MEDIA target that the
                // click handler uses.
                bottomShareDialog = new BottomShareDialog.Builder(VideoPlayActivity.this)
                        .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                        .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                        .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                        .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                        .setShreItemOnClick(new BottomShareDialog.ShreItemOnClick() {
                            @Override
                            public void onItemClick(final BottomShareDialog.BottomShareMenu menu) {
                                // Entries without a share target do nothing, and the dialog stays
                                // open.
                                if (null != menu.shareMedia) {
                                    SHARE_MEDIA mediaTem = menu.shareMedia;
                                    // The installation check for Qzone is done against the QQ
                                    // client; only mediaTem is swapped, so the share itself still
                                    // goes to QZONE.
                                    if (mediaTem.name().equals(SHARE_MEDIA.QZONE.name())) {
                                        mediaTem = SHARE_MEDIA.QQ;
                                    }
                                    boolean install = UMShareAPI.get(VideoPlayActivity.this).isInstall(VideoPlayActivity.this, mediaTem);
                                    if (install) {
                                        // QQ and Qzone first request the two storage permissions
                                        // (request code 3); the share runs and the dialog closes
                                        // only in onGranted, so on denial the dialog simply stays
                                        // open.
                                        switch (menu.shareMedia.toString()) {
                                            case "QQ":
                                            case "QZONE":
                                                //QQ分享需要储存卡权限
                                                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                                                requestPermission(permissions, new BasePermissionActivity.PermissionHandler() {
                                                    /**
                                                     * 同意权限请求
                                                     */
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
                                            default:
                                                shareAction.setPlatform(menu.shareMedia);
                                                shareAction.share();
                                                bottomShareDialog.dismiss();
                                                break;
                                        }
                                    } else {
                                        // When the client is missing, a toast names it (both
                                        // WeChat entries share one message, as do QQ and Qzone),
                                        // and the dialog always closes.
                                        switch (menu.shareMedia.toString()) {
                                            case "WEIXIN":
                                            case "WEIXIN_CIRCLE":
                                                ToastUtil.showCentertoast("微信客户端未安装");
                                                break;
                                            case "SINA":
                                                ToastUtil.showCentertoast("微博客户端未安装");
                                                break;
                                            case "QQ":
                                            case "QZONE":
                                                ToastUtil.showCentertoast("QQ客户端未安装");
                                                break;
                                            default:
                                                break;
                                        }
                                        bottomShareDialog.dismiss();

                                    }
                                }
                            }
                        })
                        .create();

                // After showing, the dialog is also passed to VdsAgent.showDialog, the same
                // pattern used wherever this class shows a dialog.
                bottomShareDialog.show();
                VdsAgent.showDialog(bottomShareDialog);
            }
        });

        //关闭播放器原生日志
        bding.videoView.disableNativeLog();


        // && binds tighter than ||, so this reads as (video and liked) or (course and liked); only
        // the item selected by fromType is checked.
        if (fromType == 0 && videoItem.islikeed == 1 || fromType == 1 && classItem.videoLikeStatus == 1)
            bding.dianzImg.setImageResource(R.mipmap.icon_dianzed);
        else
            bding.dianzImg.setImageResource(R.mipmap.icon_dianz);//未点赞

        // fromType is bound so the layout can choose between the detail and classItem variables.
        bding.setFromtype(fromType);// 0 来自视频  1 来自课程
        if (fromType == 0) {
            bding.setDetail(videoItem);
        } else {
            bding.setClassItem(classItem);
            // A course in status 0 (not started) is reported as 1 (learning) as soon as it is
            // opened.
            if (classItem.status == 0) {
                toStudy(1);
            }
        }

        // A course's video id comes from classItem.url; toPlay, toDianzan, toConnect and openPlay
        // all pick the id the same way.
        String videoId = fromType == 0 ? videoItem.VideoId : classItem.url;
        // The play-count report and the credential request are sent one after the other without
        // waiting; playback setup waits only for toConnect's response.
        toPlay(videoId);
        toConnect();


        bding.dianzImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A like is sent only while the status is 0; after a successful like the status
                // becomes 1, so later taps only show the "already liked" toast.
                if (fromType == 0 && videoItem.islikeed == 0 || fromType == 1 && classItem.videoLikeStatus == 0) {

                    String videoId = fromType == 0 ? videoItem.VideoId : classItem.url;
                    toDianzan(videoId);
                } else {
                    ToastUtil.showCentertoast("您已经点过赞了");
                }
            }
        });
    }

    /**
     * 播放记录
     */
    private void toPlay(String videoId) {

        ArrayMap map = new ArrayMap();
        map.put("videoId", videoId);

        addSubscription(RetrofitProvider.getHomeService().PlayVideo(RetrofitProvider.parseBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<PlayVideoResponse>>(VideoPlayActivity.this, null) {

                    @Override
                    public void monError(Throwable e) {
                        // The error toast with the "submit failed" fallback is shown only when
                        // handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<PlayVideoResponse> response) {
                        if (handleResponseAndShowError(response)) {

                            if (response.getData() != null) {
                                if (fromType == 0) {
                                    videoItem.bofanCount = response.getData().playTimes;
                                    bding.setDetail(videoItem);

                                } else {
                                    classItem.videoPlay = response.getData().playTimes;
                                    bding.setClassItem(classItem);
                                }
                                // Applies the rebinding now rather than on the next frame, so the
                                // count updates at once.
                                bding.executePendingBindings();
                            }
                        }

                    }
                }));


    }


    /**
     * 点赞
     *
     * @param id
     */
    private void toDianzan(String id) {
        // First call creates the loading dialog; later calls show the same instance again.
        if (dialog == null)
            dialog = LoadingDialog.show(this);
        else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }

        ArrayMap map = new ArrayMap();
        map.put("videoId", id);

        addSubscription(RetrofitProvider.getHomeService().LikeVideo(RetrofitProvider.parseBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<LikeVideoResponse>>(VideoPlayActivity.this, dialog) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<LikeVideoResponse> response) {
                        if (handleResponseAndShowError(response)) {

                            // Only a true likeResult flips the state; a false or empty result
                            // leaves the icon and counts unchanged.
                            if (response.getData() != null && response.getData().likeResult) {
                                if (fromType == 0) {
                                    // Sets both the liked flag and the server's like count, so the
                                    // count stays in step with the server instead of being
                                    // increased locally.
                                    videoItem.islikeed = 1;
                                    videoItem.dianZanCount = response.getData().likeCount;
                                    bding.setDetail(videoItem);

                                } else {
                                    classItem.videoLikeStatus = 1;
                                    classItem.videoLike = response.getData().likeCount;
                                    bding.setClassItem(classItem);
                                }

                                bding.executePendingBindings();
                                // Switches the icon to the liked image and plays a short animation
                                // on it after the counts are rebound.
                                bding.dianzImg.setImageResource(R.mipmap.icon_dianzed);//已点赞
                                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.aniamtion);
                                bding.dianzImg.startAnimation(animation);
                            }
                        }
                    }
                }));

    }

    /**
     * @param type 0-未开始 1-学习中 2-已完成
     */
    private void toStudy(int type) {

        ArrayMap map = new ArrayMap();
        map.put("classId", classItem.classId);
        map.put("type", classItem.classType);
        map.put("LearnningStatus", type);

        addSubscription(RetrofitProvider.getHomeService().SetLearningStatus(RetrofitProvider.parseBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(VideoPlayActivity.this, dialog) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)) {

                            if (response.getData() != null && response.getData().result) {
                                classItem.status = type;
                            }
                        }

                    }
                }));
    }


    /**
     * 播放操作
     */
    private void openPlay(String result) {
        //获取播放凭证
        String AccessKeyId = result;

        //sdk Auth播放方式
        AliyunPlayAuth.AliyunPlayAuthBuilder alivcPlayAuthBuild = new AliyunPlayAuth.AliyunPlayAuthBuilder();
        String vid = fromType == 0 ? videoItem.VideoId : classItem.url;  //视频ID
        alivcPlayAuthBuild.setVid(vid);
        alivcPlayAuthBuild.setQuality("OD");    //OD播放原画
        alivcPlayAuthBuild.setPlayAuth(AccessKeyId);    //视频凭证
        bding.videoView.setAuthInfo(alivcPlayAuthBuild.build());
        bding.videoView.setTitleBarCanShow(false);


        bding.videoView.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Playback starts on its own only when the device is on Wi-Fi; otherwise the
                // prepared player waits for the user.
                if (SystemUtil.isWifi(VideoPlayActivity.this)) {
                    bding.videoView.start();
                }
            }
        });

        //视频播放错误
        bding.videoView.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            // Player errors are received but not handled.
            @Override
            public void onError(int i, int i1, String s) {
            }
        });

        //完成后
        bding.videoView.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // A finished course lesson is marked completed (2) unless it already is; videos
                // from fromType 0 report nothing.
                if (fromType == 1 && classItem.status != 2) {
                    toStudy(2);
                }
            }
        });

        //凭证过期
        bding.videoView.setOnTimeExpiredErrorListener(new IAliyunVodPlayer.OnTimeExpiredErrorListener() {
            // An expired credential triggers toConnect, whose success calls openPlay again with
            // the new credential and sets the auth and listeners anew.
            @Override
            public void onTimeExpiredError() {
                //凭证过期后重新获取凭证
                toConnect();
            }
        });


    }

    /**
     * 获取视频播放凭证
     */
    @Override
    public void toConnect() {
        Map<String, String> parms = new HashMap<>();
        String vid = fromType == 0 ? videoItem.VideoId : classItem.url;//视频ID
        parms.put("VideoId", vid);
        parms.put("Action", "GetVideoPlayAuth");

        addSubscription(RetrofitProvider.getAliVideoService().GetVideoPlayAuth(CommonInterceptor.getSign(parms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<VideoPlayAuth>(this, null) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            // The error is cast to HttpException to read its status code and error
                            // body, which is logged together with the code.
                            HttpException httpException = (HttpException) e;
                            int code = httpException.code();
                            String msg = "请求数据异常";
                            ResponseBody body = httpException.response().errorBody();
                            try {
                                if (body != null) {
                                    String result = body.string();
                                    LogUtils.loge("httpException", code + "---" + result);
                                    // The default message is replaced only when the body parses as
                                    // a JSON object whose ALErrorMsg is non-null; for example, an
                                    // empty or array body keeps "请求数据异常", and read or parse
                                    // failures do the same.
                                    if (!TextUtils.isEmpty(result) && new JsonParser().parse(result).isJsonObject()) {
                                        ALErrorMsg errorMsg = MyApplication.getContext().getGson().fromJson(result, new TypeToken<ALErrorMsg>() {
                                        }.getType());
                                        if (errorMsg != null) {
                                            msg = errorMsg.Message;
                                        }
                                    }
                                }
                            } catch (IOException | JsonParseException ex) {
                                ex.printStackTrace();
                            }


                            ToastUtil.showCentertoast(msg);
                        }
                    }

                    @Override
                    public void onNext(VideoPlayAuth response) {

                        // A null response is ignored, so the player is not set up.
                        if (response != null)
                            openPlay(response.PlayAuth);
                    }
                }));
    }

    /**
     * 获取视频播放具体信息
     */

    public void getVideoInfo() {
        GetVideoInfoParms parms = new GetVideoInfoParms();
        parms.videoIdList = new ArrayList<>();
        parms.videoIdList.add(videoItem.VideoId);//视频Id
        addSubscription(RetrofitProvider.getHomeService().GetVideoInfoList(RetrofitProvider.parseBody(parms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<GetVideoInfoListResponse>>(VideoPlayActivity.this) {

                    @Override
                    public void monError(Throwable e) {

                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<GetVideoInfoListResponse> response) {

                        if (handleResponseAndShowError(response)) {
                            List<GetVideoInfoListResponse.VideoOtherInfo> videoInfos = response.getData() != null ? response.getData().videoInfoList : null;
                            if (videoInfos != null && !videoInfos.isEmpty()) {
                                GetVideoInfoListResponse.VideoOtherInfo hotTopicItem = videoInfos.get(0);
                                videoItem.dianZanCount = hotTopicItem.likeCount;
                                // The server's boolean like status is stored as 1 or 0, the same
                                // encoding the like button checks.
                                videoItem.islikeed = hotTopicItem.likeStatus ? 1 : 0;
                                videoItem.shareLinkUrl = hotTopicItem.shareLinkUrl;
                                if (!TextUtils.isEmpty(videoItem.shareLinkUrl))
                                    bding.myImg.setVisibility(View.VISIBLE);

                                // In the shown call path fromType is 0 here, so only the video
                                // half of the condition decides the icon.
                                if (fromType == 0 && videoItem.islikeed == 1 || fromType == 1 && classItem.videoLikeStatus == 1)
                                    bding.dianzImg.setImageResource(R.mipmap.icon_dianzed);
                                else
                                    bding.dianzImg.setImageResource(R.mipmap.icon_dianz);//未点赞

                                bding.setDetail(videoItem);
                                bding.executePendingBindings();

                            }
                        }
                    }
                }));
    }


    //更改横竖屏操作
    @Override
    protected void onStart() {
        super.onStart();
        instance.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bding.videoView != null)
            bding.videoView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bding.videoView != null)
            bding.videoView.onStop();
        instance.stop();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (bding.videoView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖屏
                changeSmall();
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {// 全屏
                bding.videoView.setTitleBarCanShow(true);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                bding.videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // The player's existing layout params object is edited in place to fill the
                // screen, and the top bar is hidden.
                ViewGroup.LayoutParams layoutParams = bding.videoView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout topLayout = bding.topLayout;
                topLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(topLayout, View.GONE);
                bding.videoView.changeScreenMode(AliyunScreenMode.Full);
                LogUtils.loge("onConfigurationChanged", "AliyunScreenMode.Full");
            }
        }
    }

    /**
     * Undoes the landscape setup: clears the full-screen flag, shows the system UI and the top
     * bar, and sizes the player at 16:9 of the screen width; for example, a width of 1080 gives
     * 1080 * 9 / 16 = 607.5, which truncates to 607.
     */
    private void changeSmall() {
        bding.videoView.setTitleBarCanShow(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bding.videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        ViewGroup.LayoutParams layoutParams = bding.videoView.getLayoutParams();
        layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        bding.videoView.changeScreenMode(AliyunScreenMode.Small);
        LinearLayout topLayout = bding.topLayout;
        topLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(topLayout, View.VISIBLE);
        LogUtils.loge("onConfigurationChanged", "AliyunScreenMode.Small");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
        if (bding.videoView != null)
            bding.videoView.onDestroy();
    }

    @Override
    public void goBack() {
        if (instance.isPortrait()) {

            if (bding.topLayout.getVisibility() == View.GONE) {
                changeSmall();
            } else {
                Intent intent = new Intent();
                if (fromType == 0) {
                    intent.putExtra("VideoItem", videoItem);
                    intent.putExtra("postion", postion);
                } else {
                    intent.putExtra("ClassItem", classItem);
                    intent.putExtra("parentpostion", parentpostion);
                    intent.putExtra("postion", postion);
                }
                setResult(RESULT_OK, intent);

                super.goBack();
            }
        } else {
            // In landscape, back rotates the screen through the switcher instead of closing.
            instance.toggleScreen();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent to goBack; every other key returns false without calling
        // super, so it gets no default key handling here.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            goBack();
            return true;
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards activity results to the share API so share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share API save its own state alongside the activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }
}
