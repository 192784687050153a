/*
 * Holds per-video statistics: play count, like count, the viewer's like status and a share link,
 * keyed by videoId.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class GetVideoInfoListResponse {
    public List<VideoOtherInfo> videoInfoList;
    /**
     * Inner (non-static) class, so each instance carries a reference to an enclosing
     * GetVideoInfoListResponse.
     */
    public class VideoOtherInfo{
        public String videoId;
        public int playTimes;
        public int likeCount;
        public boolean likeStatus;
        public String shareLinkUrl;

    }
}
