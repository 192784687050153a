/*
 * A title and a URL kept as one item, each with a getter and a setter; both stay null until set.
 */
package com.lanririo.com.service.retrofit.response;

public class RegisterNoticeListResponse {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
