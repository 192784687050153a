package com.lanririo.com.utils.floatUtil;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanririo.com.service.retrofit.response.TvInformation;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The content of the floating window: plays the live room's stream, with a close mark in the corner
 * that stops the player and removes the window.
 */
public class FloatPlayerView extends FrameLayout {

    public FloatPlayerView(Context context, TvInformation tvInformation) {
        super(context);
        StandardGSYVideoPlayer player = new StandardGSYVideoPlayer(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player.setUp(tvInformation.url, false, tvInformation.tvName);
        player.startPlayLogic();

        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        close.setTextSize(20);
        close.setPadding(16, 0, 16, 0);
        close.setOnClickListener(v -> {
            GSYVideoManager.instance().releaseMediaPlayer();
            FloatWindow.destroy();
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }
}
