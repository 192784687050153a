/*
 * Holds two search result lists, one of moment items and one of user items.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class SearchListResponse {

    public List<AlbumListResponse.AlbumItem> momentList;
    public List<FansTabResponse.FansItem> userList;
}
