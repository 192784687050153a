package com.lanririo.com.ui.shoppingPart.momentDetail;

/**
 * What a share sheet shares: a link (targetUrl) with its title and thumbnail url; extraData is the
 * shared moment's id and type its kind (1: moment).
 */
public class ShareItem {
    public String title;
    public String targetUrl;
    public String thumb;
    public String extraData;
    public int type;
}
