/*
 * Holds two URL strings, noticeAddressUrl and clauseAddressUrl.
 */
package com.lanririo.com.service.retrofit.response;

public class RegisterNoticeResponse {

    public String noticeAddressUrl;
    public String clauseAddressUrl;
}
