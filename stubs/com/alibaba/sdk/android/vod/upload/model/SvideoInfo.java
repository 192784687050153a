// Stand-in for the Aliyun VOD short-video upload SDK (no registry serves it): the video's title, description and category, kept for nothing.
package com.alibaba.sdk.android.vod.upload.model;

public class SvideoInfo {
    public void setTitle(String title) {
    }

    public void setDesc(String desc) {
    }

    public void setCateId(int cateId) {
    }
}
