/*
 * Holds the code, name, description and nickname of a user remark.
 */
package com.lanririo.com.service.retrofit.response;

public class UserRemarkResponse {
    public String remarkCode;
    public String remarkName;
    public String remarkDesc;
    public String remarkNickName;
}
