/*
 * Uploads an image as a caller-built POST body; the returned Observable only sends the request
 * once subscribed.
 */
package com.lanririo.com.service.retrofit

import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.service.retrofit.response.UploadImageResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface IconService {
    @POST("api/Icon/UploadImage")
    fun uploadImage(@Body route: RequestBody): Observable<Response<UploadImageResponse>>
}
