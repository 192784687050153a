package com.lanririo.com.service.retrofit.response;

import java.util.List;

public class GetHealthAllListResponse {
    private int totalCount;
    private List<GetHealthAllListModel> list;

    public static class GetHealthAllListModel {
        private String personalId;
        private String createdOn;
        private List<GetHealthAllAttributeModel> healthAttributeList;
    }

    public static class GetHealthAllAttributeModel {
        private String desc;
        private String value;
        private String unit;
    }
}
