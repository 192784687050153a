/*
 * Declares Retrofit GET calls that each take a complete URL through @Url. Each call returns an
 * RxJava Observable of the parsed response, so callers must build the full address, including any
 * query string, themselves.
 */
package com.lanririo.com.service.retrofit;

import com.lanririo.com.service.retrofit.response.MapgeocodeResponse;
import com.lanririo.com.service.retrofit.response.VideoInfo;
import com.lanririo.com.service.retrofit.response.VideoListResppnse;
import com.lanririo.com.service.retrofit.response.VideoPlayAuth;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface AliVideoService
{
    @GET()
    Observable<VideoInfo> GetVideoInfo(@Url String url);

    @GET()
    Observable<VideoPlayAuth> GetVideoPlayAuth(@Url String url);

    @GET()
    Observable<MapgeocodeResponse> geocode(@Url String url);

    @GET()
    Observable<VideoListResppnse> GetVideoList(@Url String url);
}
