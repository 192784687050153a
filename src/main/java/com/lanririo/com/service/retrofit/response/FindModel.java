package com.lanririo.com.service.retrofit.response;

/**
 * moreType is 1 for native and 2 for WebView. showMore is 0 to hide and 1 to show.
 */
public class FindModel {
    public String title;
    public String moreLinkUrl;
    public int moreType;//1原生  2WV
    public int showMore;//0隐藏 1显示
}
