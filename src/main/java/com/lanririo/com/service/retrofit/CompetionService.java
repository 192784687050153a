/*
 * Declares the Retrofit calls for event sign-up, health results, reports and rankings, all under
 * relative "api/Discover/" paths that resolve against the Retrofit base URL. Each method returns
 * an RxJava Observable of the generic Response envelope around its payload type. GET calls send
 * the event id, and for the monthly report also the month, as query parameters. Retrofit drops a
 * query parameter whose value is null.
 */
package com.lanririo.com.service.retrofit;

import com.lanririo.com.service.retrofit.response.ActiveUserReponse;
import com.lanririo.com.service.retrofit.response.ActivetyReferralScoreResponse;
import com.lanririo.com.service.retrofit.response.ActivityListByUserResponse;
import com.lanririo.com.service.retrofit.response.BackgroundUrlReponse;
import com.lanririo.com.service.retrofit.response.CityListReponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.MonthRankingListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SaveCompetionMsgReponse;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * POST calls taking a Map are serialized by whatever converter the Retrofit instance has.
 * SaveHealthInformation takes a ready-made RequestBody, which is sent as given, so the caller
 * picks its content type. The monthly report and the three ranking calls share the
 * MonthRankingListResponse payload type. SaveActivetyReferralScore parses its reply as a
 * DeleteMomentResponse. getActivetyApplyBgp returns an untyped Map whose keys the caller must
 * know.
 */
public interface CompetionService
{

    /**
     * 获取市街道列表信息
     */
    @GET("api/Discover/GetCityList")
    Observable<Response<CityListReponse>> getCityList();

    /**
     * 获取详情
     */
    @GET("api/Discover/GetActivetyApplyInfo")
    Observable<Response<ActiveUserReponse>> getMsgResponse(@Query("activetyId") String activetyId);

            /**
     * 保存报名信息
     */
    @POST("api/Discover/SaveActivetyApplyInfo")
    Observable<Response<SaveCompetionMsgReponse>> saveMsgResponse(@Body Map<String, Object> params);

    /**
     * 获取报名背景图
     */
    @GET("api/Discover/GetActivetyApplyBgp")
    Observable<Response<Map<String,Object>>> getActivetyApplyBgp(@Query("activetyId") String activetyId);

    /**
     * 保存健康资料
     */
    @POST("api/Discover/SaveActivetyHealthResult")
    Observable<Response<SaveCompetionMsgReponse>> SaveHealthInformation(@Body RequestBody body);

    /**
     * 获取测量背景图
     */
    @GET("api/Discover/GetActivetyCeliangBgp")
    Observable<Response<BackgroundUrlReponse>> getCeliangBgp(@Query("activetyId") String activetyId);

    /**
     * 获取月度报告
     */
    @GET("api/Discover/GetActivetyMonthReport")
    Observable<Response<MonthRankingListResponse>> getActivetyMonthReport(@Query("activetyId") String activetyId, @Query("logMonth") String logMonth);

    /**
     * 获取会员成绩
     */
    @GET("api/Discover/GetActivetyReportByUser")
    Observable<Response<ActivityListByUserResponse>> getActivetyReportByUser(@Query("activetyId") String activetyId);

    /**
     * 获取推荐人业绩
     */
    @GET("api/Discover/GetActivetyReferralScore")
    Observable<Response<ActivetyReferralScoreResponse>> GetActivetyReferralScore(@Query("activetyId") String activetyId);

    /**
     * 保存分数
     */
    @POST("api/Discover/SaveActivetyReferralScore")
    Observable<Response<DeleteMomentResponse>> SaveActivetyReferralScore(@Body Map<String, Object> params);

    /**
     * 获取个人榜单排行榜
     */
    @GET("api/Discover/GetActivetyPersonalList")
    Observable<Response<MonthRankingListResponse>> getPersonalList(@Query("activetyId") String activetyId);


    /**
     * 获取推荐人数榜单
     */
    @GET("api/Discover/GetActivetyReferralCountList")
    Observable<Response<MonthRankingListResponse>> getCoachCountList(@Query("activetyId") String activetyId);



    /**
     * 获取推荐人年龄排行榜
     */
    @GET("api/Discover/GetActivetyReferralAgeList")
    Observable<Response<MonthRankingListResponse>> getCoachAgeList(@Query("activetyId") String activetyId);
}
