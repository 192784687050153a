/*
 * Holds the live address URL, which defaults to an empty string rather than null.
 */
package com.lanririo.com.service.retrofit.response;

public class TvLiveAdressReponse {
    public String addressUrl="";
}
