package com.lanririo.com.service.retrofit.response;

public class VideoInfo {
    public String RequestId;
    public String HostId;
    public String Code;
    public String Message;
    public VideoItem Video;

    @Override
    public String toString() {
        // Calls Video.toString(), so Video must be non-null here.
        return "VideoInfo{" +
                "RequestId='" + RequestId + '\'' +
                ", HostId='" + HostId + '\'' +
                ", Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", Video=" + Video.toString()+
                '}';
    }
}
