/*
 * Holds a video list response: request metadata plus a nested list of VideoItem entries.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class VideoListResppnse {
    public String RequestId;
    public String HostId;
    public String Code;
    public String Message;
    public VideoList VideoList;

    @Override
    public String toString() {
        // Prints how many videos there are, not the videos themselves. It reads
        // VideoList.Video.size(), so VideoList and its Video list must both be set.
        return "VideoListResppnse{" +
                "RequestId='" + RequestId + '\'' +
                ", HostId='" + HostId + '\'' +
                ", Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", VideoList=" + VideoList.Video.size() +
                '}';
    }

    public static class VideoList {
        public List<VideoItem> Video;
    }
}
