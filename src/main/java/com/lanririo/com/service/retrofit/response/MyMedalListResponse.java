/*
 * Holds the member's medal count and a list of medal type entries, both private behind getters and
 * setters.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class MyMedalListResponse {
    /**
     * Stored separately from list; nothing here keeps it equal to the list size.
     */
    private int myMedalCount;
    private List<AllMedalListResponse.ListBean.TypeListBean> list;

    public int getMyMedalCount() {
        return myMedalCount;
    }

    public void setMyMedalCount(int myMedalCount) {
        this.myMedalCount = myMedalCount;
    }

    public List<AllMedalListResponse.ListBean.TypeListBean> getList() {
        return list;
    }

    public void setList(List<AllMedalListResponse.ListBean.TypeListBean> list) {
        this.list = list;
    }

}
