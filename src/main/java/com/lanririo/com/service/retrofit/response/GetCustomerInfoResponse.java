/*
 * Holds a single name string for the sign-in reply.
 */
package com.lanririo.com.service.retrofit.response;

/**
 * 签到
 */
public class GetCustomerInfoResponse {
    public String name;// 签到名称
}
