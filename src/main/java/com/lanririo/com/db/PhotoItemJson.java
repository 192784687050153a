/*
 * Holds one photo entry; only imgParh starts non-null, as an empty string.
 */
package com.lanririo.com.db;

public class PhotoItemJson {
    public String imgParh = "";

    public String imgUrl;
    public String uri;
    public boolean isShowDelete;
}
