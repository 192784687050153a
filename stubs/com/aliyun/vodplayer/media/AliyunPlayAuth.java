// Stand-in for the Aliyun video player SDK (no registry serves it; no video can be played here): a video id with its play credential.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {
    private AliyunPlayAuth() {
    }

    public static class AliyunPlayAuthBuilder {
        public void setVid(String vid) {
        }

        public void setQuality(String quality) {
        }

        public void setPlayAuth(String playAuth) {
        }

        public void setIsEncripted(int encrypted) {
        }

        public AliyunPlayAuth build() {
            return new AliyunPlayAuth();
        }
    }
}
