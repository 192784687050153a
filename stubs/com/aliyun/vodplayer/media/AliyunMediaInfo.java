// Stand-in for the Aliyun video player SDK (no registry serves it; no video can be played here): what is known of a prepared video; nothing is prepared here.
package com.aliyun.vodplayer.media;

public class AliyunMediaInfo {
    public String getTitle() {
        return null;
    }
}
