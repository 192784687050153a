package com.lanririo.com.service.retrofit.response;

public class CustometRealInfoResponse {
    private String customerCode;
    private String customerName;
}
