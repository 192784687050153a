/*
 * Wraps a list of GetServiceShowListResponse entries behind a getter and a setter, with no other
 * logic.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class GetServiceShowListExtResponse {
    private List<GetServiceShowListResponse> list;

    public List<GetServiceShowListResponse> getList() {
        return list;
    }

    public void setList(List<GetServiceShowListResponse> list) {
        this.list = list;
    }
}
