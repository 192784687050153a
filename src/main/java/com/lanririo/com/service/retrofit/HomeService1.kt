/*
 * Declares Retrofit endpoints for the home and discover screens. Each returns an RxJava Observable
 * that wraps the decoded body in the generic Response envelope, and the request only runs once
 * something subscribes.
 */
package com.lanririo.com.service.retrofit

import com.lanririo.com.service.retrofit.model.OfficialPageModel
import com.lanririo.com.service.retrofit.response.AlbumListResponse
import com.lanririo.com.service.retrofit.response.DiscoverTabResponse
import com.lanririo.com.service.retrofit.response.MomentLikeResponse
import com.lanririo.com.service.retrofit.response.Response

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface HomeService1 {
    @GET("api/Icon/GetServiceTab")
    fun getServiceTab( ): Observable<Response<DiscoverTabResponse>>
    /**
     * Pages moments around a time cursor: requestTime marks the point, direction picks which side
     * of it, and messageCount caps the page size. A null requestTime is left out of the query.
     */
    @GET("api/Moment/GetMoment")
    fun getMoment( @Query("type") type:Int,@Query("labelId") labelId:String,
                    @Query("requestTime") requestTime:String?,
                    @Query("direction") direction:Int,
                    @Query("messageCount") count:Int): Observable<Response<AlbumListResponse>>
    /**
     * The body goes out exactly as the caller built it, media type included.
     */
    @POST("api/Moment/LikeMoment")
    fun likeMoment(@Body route: RequestBody): Observable<Response<MomentLikeResponse>>
    /**
     * Takes the same paging query as getMoment.
     */
    @GET("api/Moment/ChoicenessPage")
    fun choicenessPage( @Query("type") type:Int,@Query("labelId") labelId:String,
                   @Query("requestTime") requestTime:String?,
                   @Query("direction") direction:Int,
                   @Query("messageCount") count:Int): Observable<Response<AlbumListResponse>>
    @GET("api/Community/OfficialPage")
    fun officialPage(): Observable<Response<OfficialPageModel>>
}
