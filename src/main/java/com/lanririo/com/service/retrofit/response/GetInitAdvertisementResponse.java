/*
 * Describes an advertisement: picture type and URL, link type, URL and parameter. Both types are
 * ints; only linkUrl has a setter, so it alone can be replaced.
 */
package com.lanririo.com.service.retrofit.response;

public class GetInitAdvertisementResponse {
    private int picType;
    private String picUrl;
    private int linkType;
    private String linkUrl;
    private String linkParam;

    public int getPicType() {
        return picType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkParam() {
        return linkParam;
    }
}
