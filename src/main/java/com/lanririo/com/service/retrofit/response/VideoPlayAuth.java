/*
 * Holds the response to a play-authorization request: request metadata, the video's details and
 * the play auth string.
 */
package com.lanririo.com.service.retrofit.response;

public class VideoPlayAuth {
    public String RequestId;
    public String HostId;
    public String Code;
    public String Message;
    public VideoItem VideoMeta;
    public String PlayAuth;

    @Override
    public String toString() {
        // Calls VideoMeta.toString() directly, so VideoMeta must be non-null here.
        return "VideoPlayAuth{" +
                "RequestId='" + RequestId + '\'' +
                ", HostId='" + HostId + '\'' +
                ", Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", VideoMeta=" + VideoMeta.toString() +
                ", PlayAuth='" + PlayAuth + '\'' +
                '}';
    }
}
