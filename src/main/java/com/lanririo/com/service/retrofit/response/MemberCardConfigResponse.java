/*
 * Holds a link URL and its link type, both as strings.
 */
package com.lanririo.com.service.retrofit.response;

public class MemberCardConfigResponse {
    public String linkUrl;
    public String linkType;
}
