package com.lanririo.com.service.retrofit.response;

public class VideoInfo {
    public String RequestId;
    public String HostId;
    public String Code;
    public String Message;
    public VideoItem Video;

    @Override
    public String toString() {
        // Video is described via string concatenation, so it may be null here.
        return "VideoInfo{" +
                "RequestId='" + RequestId + '\'' +
                ", HostId='" + HostId + '\'' +
                ", Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", Video=" + Video +
                '}';
    }
}
