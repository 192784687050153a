// Stand-in for the Aliyun video player SDK (no registry serves it; no video can be played here): a video id with its STS credential.
package com.aliyun.vodplayer.media;

public class AliyunVidSts {
    public void setVid(String vid) {
    }

    public void setAcId(String accessKeyId) {
    }

    public void setAkSceret(String accessKeySecret) {
    }

    public void setSecurityToken(String securityToken) {
    }
}
