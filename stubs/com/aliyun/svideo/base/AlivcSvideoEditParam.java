// Stand-in for the Aliyun short-video editing SDK (no registry serves it; no video editor is here): crop settings, kept for nothing.
package com.aliyun.svideo.base;

public class AlivcSvideoEditParam {
    public static class Build {
        public Build setMediaInfo(MediaInfo mediaInfo) {
            return this;
        }

        public AlivcSvideoEditParam build() {
            return new AlivcSvideoEditParam();
        }
    }
}
