// Stand-in for GSYVideoPlayer (not served by Maven Central): keeps the player that plays now, to release it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer playing;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setPlaying(StandardGSYVideoPlayer player) {
        playing = player;
    }

    public void releaseMediaPlayer() {
        if (playing != null) playing.release();
        playing = null;
    }

    public static void releaseAllVideos() {
        INSTANCE.releaseMediaPlayer();
    }
}
