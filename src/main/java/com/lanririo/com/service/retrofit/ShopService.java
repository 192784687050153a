/*
 * Declares the shop-backend calls: each is a POST that sends its map as the JSON request body and
 * delivers the MyResponse-wrapped reply as an RxJava Observable. RetrofitProvider creates it on
 * the client that uses the health base URL.
 */
package com.lanririo.com.service.retrofit;

import com.lanririo.com.service.retrofit.response.HallDetailResponse;
import com.lanririo.com.service.retrofit.response.HallResponse;
import com.lanririo.com.service.retrofit.response.MyResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ShopService {

    @POST("api/action/GetActionList")
    Observable<MyResponse<HallResponse>> getActionList(@Body Map<String,Object> maps);

    @POST("api/shop/get")
    Observable<MyResponse<HallDetailResponse>> getShop(@Body Map<String,Object> map);

    @POST("api/shop/save")
    Observable<MyResponse<HallDetailResponse>> save(@Body Map<String,Object> map);

    @POST("api/shop/submit")
    Observable<MyResponse<HallDetailResponse>> submit(@Body Map<String,Object> map);
}
