package com.lanririo.com.service.retrofit.response;

public class RegisterNoticeListResponse {
    private String title;
    private String url;
}
