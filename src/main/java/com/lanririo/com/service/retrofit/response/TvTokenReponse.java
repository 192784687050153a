/*
 * Holds a TV token, which defaults to an empty string rather than null.
 */
package com.lanririo.com.service.retrofit.response;

public class TvTokenReponse {
    public String tvToken="";
}
