package com.aliyun.apsaravideo.recorder.publish;

/**
 * The STS credentials of an upload, as the server sends them under "SecurityTokenInfo".
 */
public class SecurityTokenInfo {
    public String AccessKeyId;
    public String Expiration;

    @Override
    public String toString() {
        return "SecurityTokenInfo{AccessKeyId='" + AccessKeyId + "', Expiration='" + Expiration + "'}";
    }
}
