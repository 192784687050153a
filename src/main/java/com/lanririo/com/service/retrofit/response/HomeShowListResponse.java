package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class HomeShowListResponse {
    private List<ListBean> list;

    public static class ListBean {
        private String id;
        private String pic;
        private String linkType;
        private String linkUrl;
        private String linkParam;
    }
}
