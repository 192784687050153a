/*
 * Reports the outcome of a like action together with the resulting like count.
 */
package com.lanririo.com.service.retrofit.response;

public class LikeVideoResponse {
   public boolean likeResult;
   public int likeCount;
}
