/*
 * Holds temporary access credentials: key id, key secret, expiration and security token.
 */
package com.lanririo.com.service.retrofit.response;

public class VideoStsInfoResponse {
    public String accessKeyId;
    public String accessKeySecret;
    public String expiration;
    public String securityToken;
}
