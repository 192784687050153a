/*
 * Wraps a private list of medal detail records behind a getter and setter.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class MedalListByKeyResponse {
    private List<MedalDetailResponse> list;

    public List<MedalDetailResponse> getList() {
        return list;
    }

    public void setList(List<MedalDetailResponse> list) {
        this.list = list;
    }
}
