package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class GiftDetailListResponse {
    private List<ListBean> list;

    public static class ListBean {
        private String giftName;
        private int quantity;
        private String createdOn;
    }
}
