package com.lanririo.com.service.retrofit.response;

public class GetServiceShowListResponse {
    private String name;
    private String pic;
    private int linkType;
    private String linkUrl;
    private String title;
    private String desc;
}
