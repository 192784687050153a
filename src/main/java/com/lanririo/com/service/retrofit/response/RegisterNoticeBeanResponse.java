/*
 * Wraps a private list of RegisterNoticeListResponse entries behind a plain getter and setter.
 */
package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class RegisterNoticeBeanResponse {

    private List<RegisterNoticeListResponse> list;

    public List<RegisterNoticeListResponse> getList() {
        return list;
    }

    public void setList(List<RegisterNoticeListResponse> list) {
        this.list = list;
    }

}
