/*
 * Carries one boolean result from a TV chat-record response.
 */
package com.lanririo.com.service.retrofit.response;

public class TvChatRecordReponse {
    public boolean result;
}
