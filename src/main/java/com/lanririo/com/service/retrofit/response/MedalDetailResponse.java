package com.lanririo.com.service.retrofit.response;

public class MedalDetailResponse {
    private String key;
    private String name;
    private String icon;
    private String desc;
    private int myStatus;
    private String getDate;
    private int count;
}
