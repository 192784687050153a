/*
 * Carries one boolean that gives the upload result.
 */
package com.lanririo.com.service.retrofit.response;

public class UploadResultResponse {
    public boolean uploadResult;
}
