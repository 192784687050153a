// Stand-in for the Aliyun video player SDK (no registry serves it; no video can be played here): a video address with its title and cover.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
    private AliyunLocalSource() {
    }

    public static class AliyunLocalSourceBuilder {
        public void setSource(String source) {
        }

        public void setTitle(String title) {
        }

        public void setCoverPath(String coverPath) {
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource();
        }
    }
}
