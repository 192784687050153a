package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class TransactionListResponse {
    private List<ListBean> list;

    public static class ListBean {
        private String sourceTypeDesc;
        private String amount;
        private String createdOn;
    }
}
