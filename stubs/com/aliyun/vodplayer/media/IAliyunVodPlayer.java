// Stand-in for the Aliyun video player SDK (no registry serves it; no video can be played here): the player's callbacks.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {
    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(int errorCode, int errorEvent, String errorMsg);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    interface LockPortraitListener {
        void onLockScreenMode(int mode);
    }
}
