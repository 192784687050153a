/*
 * Subclasses GSY's standard player, swaps in its own layout, empty_control_video, and disables
 * seeking, volume and brightness changes when the surface is dragged in full screen.
 */
package com.lanririo.com.ui.video;

import android.content.Context;
import android.util.AttributeSet;

import com.lanririo.com.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 功能描述: 空的播放控制类，可以清空控件，实行完全自定义播放控制逻辑和ui
 */

public class EmptyControlVideo extends StandardGSYVideoPlayer {
    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        // The three flags are cleared after the parent's handling, so these values override
        // whatever the parent set during the move.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false;
        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false;
        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }
}
