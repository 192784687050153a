package com.lanririo.com.service.retrofit;

import com.lanririo.com.service.retrofit.response.IntelligentRetailTerminalBean;
import com.lanririo.com.service.retrofit.response.Response;

import retrofit2.http.GET;

import rx.Observable;

//发现
public interface FindService
{
    /**
     * 发现智能零售终端列表
     */
    @GET("api/IS/GetISIndex")
    Observable<Response<IntelligentRetailTerminalBean>> GetISIndex();
}
