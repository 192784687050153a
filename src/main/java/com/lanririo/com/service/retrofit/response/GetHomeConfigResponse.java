/*
 * Holds a video URL and an int videoTime, both read-only through getters.
 */
package com.lanririo.com.service.retrofit.response;

public class GetHomeConfigResponse {
    private String videoUrl;
    private int videoTime;

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoTime() {
        return videoTime;
    }
}
