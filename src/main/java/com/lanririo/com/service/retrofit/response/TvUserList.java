/*
 * getList hands back the stored list itself, or null when unset.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

/** 直播间成员列表（api/Tv/GetTvUserList 的 data） */
public class TvUserList {
    private List<ListItem> list;

    public List<ListItem> getList() {
        return list;
    }
}
