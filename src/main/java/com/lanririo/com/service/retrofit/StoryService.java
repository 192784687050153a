/*
 * Declares the member-story and coach endpoints of the main API, returning RxJava Observables of
 * the Response wrapper, which the main client's Gson decodes with ResponseConverter. Writes are
 * POSTs with a JSON body map, and reads are GETs with query parameters.
 */
package com.lanririo.com.service.retrofit;

import com.lanririo.com.service.retrofit.model.ReleaseStory;
import com.lanririo.com.service.retrofit.response.GetHealthAllListResponse;
import com.lanririo.com.service.retrofit.response.GetReleaseStoryResponse;
import com.lanririo.com.service.retrofit.response.MyDataResponse;
import com.lanririo.com.service.retrofit.response.Response;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface StoryService {

    @POST("api/Member/ReleaseStory")
    Observable<Response<Map<String,Object>>> releaseStory(@Body Map<String,Object> map);

    @POST("api/Member/DeleteStory")
    Observable<Response<Map<String,Object>>> deleteStory(@Body Map<String,Object> map);

    @POST("api/Member/SaveStory")
    Observable<Response<Map<String,Object>>> saveStory(@Body Map<String,Object> map);

    @GET("api/Member/GetMyData")
    Observable<Response<MyDataResponse>> getMyData();

    /**
     * Query parameters are appended in declaration order, so visitorId 5, page 2 and size 10
     * request ?visitorId=5&pageIndex=2&pageSize=10.
     */
    @GET("api/Coach/GetHealthAllList")
    Observable<Response<GetHealthAllListResponse>> getHealthAllList(@Query("visitorId") int visitorId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("api/Member/GetStory")
    Observable<Response<ReleaseStory>> getStory(@Query("userCode") String userCode);

    @GET("api/Member/GetReleaseStory")
    Observable<Response<GetReleaseStoryResponse>> getReleaseStory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
