/*
 * Carries the like count and read count of a moment.
 */
package com.lanririo.com.service.retrofit.response;

public class MomentLikeResponse {
    public int momentLikeCount;
    public int momentReadCount;
}
