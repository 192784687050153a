package com.lanririo.com.service.retrofit.response;

public class GetInitAdvertisementResponse {
    private int picType;
    private String picUrl;
    private int linkType;
    private String linkUrl;
    private String linkParam;
}
