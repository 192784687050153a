/*
 * Holds one public int field, playTimes, and nothing else.
 */
package com.lanririo.com.service.retrofit.response;

public class PlayVideoResponse {

    public int playTimes;
}
