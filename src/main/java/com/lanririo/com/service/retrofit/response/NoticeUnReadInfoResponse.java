/*
 * Carries four unread counters as plain public ints, one per notice category.
 */
package com.lanririo.com.service.retrofit.response;

public class NoticeUnReadInfoResponse {
    public int fansUnReadCount;
    public int commentUnReadCount;
    public int momentLikeUnReadCount;
    public int aiteMeReadCount;
}
