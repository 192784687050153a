// Stand-in for the Aliyun player demo's view module (no registry serves it; no video can be played here): an empty
// frame in the player's place; no video is prepared, so no player callback comes. It keeps its screen mode.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.view.control.ControlView;

/**
 * Every setter, listener registration and lifecycle call has an empty body, so no source is ever
 * prepared and none of the player callbacks are ever called.
 */
public class AliyunVodPlayerView extends FrameLayout {
    /** False would tell the screen that the player can't be used. */
    public boolean isCanUse = true;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void disableNativeLog() {
    }

    public void setAuthInfo(AliyunPlayAuth playAuth) {
    }

    public void setLocalSource(AliyunLocalSource source) {
    }

    /**
     * Always null here, since nothing is ever prepared.
     */
    public AliyunMediaInfo getMediaInfo() {
        return null;
    }

    public void setTitleBarCanShow(boolean show) {
    }

    public void setControlBarCanShow(boolean show) {
    }

    public void showScreenLockBtn(boolean show) {
    }

    public void setLiveLikeImageRes(int resId) {
    }

    public void showLiveLike(boolean show) {
    }

    public void setOnLiveLikeListener(ControlView.OnLiveLikeListener listener) {
    }

    public void setLockPortraitMode(IAliyunVodPlayer.LockPortraitListener listener) {
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
    }

    public void setOnErrorListener(IAliyunVodPlayer.OnErrorListener listener) {
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
    }

    public void setOnTimeExpiredErrorListener(IAliyunVodPlayer.OnTimeExpiredErrorListener listener) {
    }

    public void setOnChangeScreenModeListener(OnChangeScreenModeListener listener) {
    }

    public void start() {
    }

    public void rePlay() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /**
     * Only stores the mode for getScreenMode(); the view is not resized or rotated, and no change
     * listener is told.
     */
    public void changeScreenMode(AliyunScreenMode mode) {
        screenMode = mode;
    }

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    public interface OnChangeScreenModeListener {
        void onChange(AliyunScreenMode mode);
    }
}
