package com.lanririo.com.service.retrofit.response;

public class ActiveUserReponse {
    public int height;
    public int age;
    public String sex;
    private String customerCode;
    private String customerName;
    private String city;
    private String mobile;
}
