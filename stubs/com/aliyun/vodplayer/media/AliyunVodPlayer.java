// Stand-in for the Aliyun video player SDK (no registry serves it; no video can be played here): a player that plays nothing.
package com.aliyun.vodplayer.media;

import android.content.Context;

public class AliyunVodPlayer implements IAliyunVodPlayer {
    public AliyunVodPlayer(Context context) {
    }
}
