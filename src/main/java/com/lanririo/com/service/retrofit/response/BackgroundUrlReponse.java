/*
 * Carries one string, address, readable through its getter and never set here.
 */
package com.lanririo.com.service.retrofit.response;

public class BackgroundUrlReponse {
    private String address;

    public String getAddress() {
        return address;
    }
}
