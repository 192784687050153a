/*
 * Holds an invite URL and a customer icon as two plain strings.
 */
package com.lanririo.com.service.retrofit.response;

public class InviteInfoResponse {
    public String url;

    public String customerIcon;

}
