/*
 * Pairs question text with an event id, both set in the constructor.
 */
package com.lanririo.com.service.retrofit.model;

public class TvQuestion {
    public String content;
    public String eventId;

    public TvQuestion(String content, String eventId) {
        this.content = content;
        this.eventId = eventId;
    }
}
