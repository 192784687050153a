package com.lanririo.com.ui;

/**
 * What a page asks to share to WeChat through the web view's shareWechat bridge (JSON).
 */
public class ShareBean {

    private String shareUrl;
    private String shareTitle;
    private String shareDesc;

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }
}
