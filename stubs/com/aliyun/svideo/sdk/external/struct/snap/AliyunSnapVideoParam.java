// Stand-in for the Aliyun short-video recorder SDK (no registry serves it; no camera recorder is here): recording settings, kept for nothing.
package com.aliyun.svideo.sdk.external.struct.snap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;

/**
 * Every setter ignores its value and returns the same builder, and build() gives a param that
 * holds none of the settings, so nothing chosen here reaches a recorder.
 */
public class AliyunSnapVideoParam {
    public static class Builder {
        public Builder setResolutionMode(int value) {
            return this;
        }

        public Builder setRatioMode(int value) {
            return this;
        }

        public Builder setRecordMode(int value) {
            return this;
        }

        public Builder setFilterList(String[] value) {
            return this;
        }

        public Builder setBeautyLevel(int value) {
            return this;
        }

        public Builder setBeautyStatus(boolean value) {
            return this;
        }

        public Builder setCameraType(CameraType value) {
            return this;
        }

        public Builder setFlashType(FlashType value) {
            return this;
        }

        public Builder setNeedClip(boolean value) {
            return this;
        }

        public Builder setMaxDuration(int value) {
            return this;
        }

        public Builder setMinDuration(int value) {
            return this;
        }

        public Builder setVideoQuality(VideoQuality value) {
            return this;
        }

        public Builder setGop(int value) {
            return this;
        }

        public Builder setFrameRate(int value) {
            return this;
        }

        public Builder setCropMode(VideoDisplayMode value) {
            return this;
        }

        public Builder setSortMode(int value) {
            return this;
        }

        public AliyunSnapVideoParam build() {
            return new AliyunSnapVideoParam();
        }
    }
}
