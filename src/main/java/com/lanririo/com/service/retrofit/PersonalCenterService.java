/*
 * Declares the Retrofit HTTP endpoints behind the personal-center features: SMS, password, one-key
 * and third-party login and registration, member profile and settings, coach proposals, visitors
 * and health data, message channels and read marks, live-TV rooms, gifts and balances,
 * electronic-scale records, and medals. Each method maps to one relative path under api/ and
 * returns an RxJava 1 Observable of Response<T>, the envelope that ResponseConverter in this
 * package unpacks into status, message and data. Most POST methods send a Map<String, Object> as
 * the request body, while reads pass scalars as query parameters. With Retrofit's RxJava adapter
 * nothing is sent until subscription, and each subscription issues a fresh request.
 */
package com.lanririo.com.service.retrofit;

import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.model.MemberInfoModel;
import com.lanririo.com.service.retrofit.model.MyMessageLogModel;
import com.lanririo.com.service.retrofit.model.OneKeyMobileModel;
import com.lanririo.com.service.retrofit.response.AllMedalListResponse;
import com.lanririo.com.service.retrofit.response.ChatFilterKeyList;
import com.lanririo.com.service.retrofit.response.CoachingMessageResponse;
import com.lanririo.com.service.retrofit.response.CompanyAlbumLabelResponse;
import com.lanririo.com.service.retrofit.response.CustometRealInfoResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.ElectronicScaleNumberResponse;
import com.lanririo.com.service.retrofit.response.ElectronicScaleResponse;
import com.lanririo.com.service.retrofit.response.GetAccountBalanceResponse;
import com.lanririo.com.service.retrofit.response.GetCustomerInfoResponse;
import com.lanririo.com.service.retrofit.response.GiftDetailListResponse;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.service.retrofit.response.HomeShowListResponse;
import com.lanririo.com.service.retrofit.response.LogionResponse;
import com.lanririo.com.service.retrofit.response.MedalDetailResponse;
import com.lanririo.com.service.retrofit.response.MedalListByKeyResponse;
import com.lanririo.com.service.retrofit.response.MemberCardConfigResponse;
import com.lanririo.com.service.retrofit.response.MemberInfoResponse;
import com.lanririo.com.service.retrofit.response.MemberPageResponse;
import com.lanririo.com.service.retrofit.response.MessageChannelResponse;
import com.lanririo.com.service.retrofit.response.MyMedalListResponse;
import com.lanririo.com.service.retrofit.response.NoticeUnReadInfoResponse;
import com.lanririo.com.service.retrofit.response.NutritioncurriculumResponse;
import com.lanririo.com.service.retrofit.response.ProposalQuizResponse;
import com.lanririo.com.service.retrofit.response.ProposalResponse;
import com.lanririo.com.service.retrofit.response.RegisterNoticeBeanResponse;
import com.lanririo.com.service.retrofit.response.RegisterNoticeResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.lanririo.com.service.retrofit.response.TestResultListResponse;
import com.lanririo.com.service.retrofit.response.ThirdPartyResponse;
import com.lanririo.com.service.retrofit.response.TransactionListResponse;
import com.lanririo.com.service.retrofit.response.TvChatRecordReponse;
import com.lanririo.com.service.retrofit.response.TvGiftListResponse;
import com.lanririo.com.service.retrofit.response.TvLiveAdressReponse;
import com.lanririo.com.service.retrofit.response.TvTokenReponse;
import com.lanririo.com.service.retrofit.response.TvTotalInfo;
import com.lanririo.com.service.retrofit.response.TvUserList;
import com.lanririo.com.service.retrofit.response.VideoStsInfoResponse;
import com.lanririo.com.service.retrofit.response.VisitorListResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit generates the implementation from these annotations, and because no path starts with a
 * slash, each one is appended to the base URL's path rather than replacing it. The name
 * getProposalQuiz is overloaded: the (int, String) form reads api/Coach/GetProposal into
 * ProposalQuizResponse, while the (int) form reads api/Coach/GetProposalQuiz into
 * TestQuestionResponse, so the argument count picks the endpoint. Many unrelated actions share
 * DeleteMomentResponse, BoolResult or LogionResponse as their content type, and the read-mark
 * calls use Response<Object>, so a change to one of those classes affects every endpoint that
 * returns it.
 */
public interface PersonalCenterService {
    /**
     * 手机号短信注册
     */
    @POST("api/User/RegisterSMSForNew")
    Observable<Response<LogionResponse>> RegisterSMSForNew(
            @Body Map<String, Object> body
    );

    /**
     * Sends no query or body, so unlike GetCustometRealInfo, which names a member through
     * searchCustomerCode, this call cannot select whose info comes back. GetMemberSettingInfo and
     * memberPageInfo are separate reads with their own content types, MemberInfoModel and
     * MemberPageResponse, so changing MemberInfoResponse does not touch them.
     */
    @GET("api/Member/MemberInfo")
    Observable<Response<MemberInfoResponse>> memberInfo();

    /**
     * Password login. The body map is posted as it is, so its keys must match what
     * api/CustomerPin/Login reads, and a misspelt or missing key is not caught on the client. It
     * yields the same LogionResponse as the SMS, registration, third-party, one-key and
     * VerfiyLogin calls, so their results can be handled alike.
     */
    @POST("api/CustomerPin/Login")
    Observable<Response<LogionResponse>> logion(@Body Map<String, Object> body);

    /**
     * APP端获取短信(获取短信验证码)：使用场景：用户在使用手机号与密码登录时
     */
    @POST("api/User/SendLoginSMS")
    Observable<Response<DeleteMomentResponse>> sendLoginSMS(
            @Body Map<String, Object> body
    );

    /**
     * 接口名称：APP端获取短信验证码(注册时验证手机号是否已经注册)：使用场景：用户在使用手机号注册时
     */
    @POST("api/User/SendRegisterSMS")
    Observable<Response<DeleteMomentResponse>> sendRegisterSMS(
            @Body Map<String, Object> body
    );

    /**
     * 接口名称：APP端用户短信登录接口：使用场景：用户在使用验证码登录时
     */
    @POST("api/User/MobileSmsLogin")
    Observable<Response<LogionResponse>> mobileSmsLogin(
            @Body Map<String, Object> body
    );

    /**
     * 接口名称：APP端发送用户短信登录验证码接口：使用场景：用户在使用验证码登录时
     */
    @POST("api/User/MobileSmsLoginSendSms")
    Observable<Response<DeleteMomentResponse>> mobileSmsLoginSendSms(
            @Body Map<String, Object> body
    );

    /**
     * 接口名称：APP端用户注册接口：使用场景：用户在使用手机号注册时
     */
    @POST("api/User/MobileSmsRegister")
    Observable<Response<LogionResponse>> mobileSmsRegister(
            @Body Map<String, Object> body
    );

    /**
     * 接口名称：APP端用户一键登录获取手机号接口
     */
    @POST("api/User/OneKeyLoginGetMobile")
    Observable<Response<OneKeyMobileModel>> oneKeyLoginGetMobile(
            @Body Map<String, Object> body
    );

    /**
     * 校验注册短信验证码
     */
    @POST("api/User/CheckRegisterSMSForNew")
    Observable<Response<BoolResult>> CheckRegisterSMSForNew(
            @Body Map<String, Object> body
    );

    /**
     * Only asks the server to send the reset message and returns DeleteMomentResponse, not a login
     * result. Changing the password is the separate resetPassword call to api/User/ResetPassword,
     * and nothing in this interface ties the two together or enforces calling them in that order.
     */
    @POST("api/User/SendResetPwdSMS")
    Observable<Response<DeleteMomentResponse>> sendResetPwdSMS(
            @Body Map<String, Object> body
    );

    /**
     * 接口名称：APP端用户注册接口：使用场景：用户在使用手机号注册时
     */
    @POST("api/User/Register")
    Observable<Response<DeleteMomentResponse>> register(
            @Body Map<String, Object> body
    );

    /**
     * APP端用户重置密码接口：使用场景：用户忘记密码更换新密码
     */
    @POST("api/User/ResetPassword")
    Observable<Response<DeleteMomentResponse>> resetPassword(
            @Body Map<String, Object> body
    );

    /**
     * 接口名称：APP端验证第三方登录：使用场景：App发起第三方授权之后判断用户是否登录过
     */
    @POST("api/User/ThirdPartyCheck")
    Observable<Response<DeleteMomentResponse>> thirdPartyCheck(
            @Body Map<String, Object> body
    );

    /**
     * 获取临时上传资料密钥
     */
    @POST("api/Video/GetAliyunVideoStsInfo")
    Observable<Response<VideoStsInfoResponse>> GetAliyunVideoStsInfo();

    /**
     * 接口名称：APP端第三方登录接口
     */
    @POST("api/User/ThirdPartyLogin")
    Observable<Response<LogionResponse>> thirdPartyLogin(
            @Body Map<String, Object> body
    );

    /**
     * 修改昵称
     */
    @POST("api/Member/UpdateNickName")
    Observable<Response<DeleteMomentResponse>> UpdateNickName(
            @Body Map<String, Object> body
    );

    /**
     * 会员卡配置
     */
    @GET("api/Member/GetMemberCardConfig")
    Observable<Response<MemberCardConfigResponse>> GetMemberCardConfig();

    /**
     * 接口名称：获取iCS金牌验证
     */
    @GET("api/Member/GetICSInfo")
    Observable<Response<DeleteMomentResponse>> GetICSInfo();

    /**
     * 获取我的主页内容
     */
    @GET("api/Member/MemberPage")
    Observable<Response<MemberPageResponse>> memberPageInfo();


    /**
     * 获取商品标签数据
     */
    @GET("api/Label/GetCompanyAlbumLabel")
    Observable<Response<CompanyAlbumLabelResponse>> getCompanyAlbumLabel();

    /**
     * 更新视频动态
     */
    @POST("api/Moment/UpdateVideoMoment")
    Observable<Response<DeleteMomentResponse>> UpdateVideoMoment(@Body Map<String, Object> body);

    /**
     * 保存视频动态
     */
    @POST("api/Moment/UploadVideoMoment")
    Observable<Response<DeleteMomentResponse>> UploadVideoMoment(
            @Body Map<String, Object> body
    );

    /**
     * 获取iCS报单链接
     */
    @GET("api/Coach/GetICReportUrl")
    Observable<Response<DeleteMomentResponse>> GetICReportUrl();

    /**
     * 获取iCS报告历史列表
     */
    @GET("api/Coach/GetICReportList")
    Observable<Response<CoachingMessageResponse>> GetICReportList(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * 获取我的消息通道
     */
    @GET("api/Message/GetMessageChannel")
    Observable<Response<MessageChannelResponse>> getMessageChannel();

    /**
     * 获取消息列表:聊天界面
     */
    @GET("api/Message/GetMessageList")
    Observable<Response<CoachingMessageResponse>> getMessageList(@Query("channelId") int channelId,
                                                                 @Query("requestTime") String requestTime,
                                                                 @Query("direction") int direction,
                                                                 @Query("messageCount") int messageCount);
    /**
     * 获取最新未读消息
     */
    @GET("api/Message/GetNoticeUnReadInfo")
    Observable<Response<NoticeUnReadInfoResponse>> getNoticeUnReadInfo();

    /**
     * 获取营养课程列表
     */
    @GET("api/Coach/GetProposalList")
    Observable<Response<NutritioncurriculumResponse>> getProposalList();

    /**
     * 获取健康信息数据
     */
    @GET("api/Coach/GetPersonalHealthInformation")
    Observable<Response<HealthInformationResponse>> getPersonalHealthInformation();

    /**
     * 保存健康信息数据
     */
    @POST("api/Coach/SavePersonalHealthInformation")
    Observable<Response<DeleteMomentResponse>> savePersonalHealthInformation(@Body Map<String, Object> body);

    /**
     * 获取访客测试信息
     */
    @GET("api/Coach/GetProposal")
    Observable<Response<ProposalQuizResponse>> getProposalQuiz(@Query("ProposalId") int id, @Query("startTime") String startTime);

    /**
     * 获取访客池数据
     */
    @GET("api/Coach/GetVisitorList")
    Observable<Response<VisitorListResponse>> GetVisitorList();

    /**
     * 获取健康用户标签列表
     */
    @GET("api/Coach/GetHealthUserTabList")
    Observable<Response<VisitorListResponse>> GetHealthUserTabList();

    /**
     * 访客添加
     */
    @POST("api/Coach/VisitorAdd")
    Observable<Response<DeleteMomentResponse>> VisitorAdd(@Body Map<String, Object> body);

    /**
     * 访客修改
     */
    @POST("api/Coach/VisitorEdit")
    Observable<Response<DeleteMomentResponse>> VisitorEdit(@Body Map<String, Object> body);

    /**
     * 访客删除
     */
    @POST("api/Coach/VisitorDelete")
    Observable<Response<DeleteMomentResponse>> VisitorDelete(@Body Map<String, Object> body);

    /**
     * 获取测试问答题目
     */
    @GET("api/Coach/GetProposalQuiz")
    Observable<Response<TestQuestionResponse>> getProposalQuiz(@Query("ProposalId") int id);

    /**
     * 提交测试题目
     */
    @POST("api/Coach/SubmitProposalAnswer")
    Observable<Response<TestResultListResponse>> submitProposalAnswer(@Body Map<String,Object> body);

    /**
     * 获取TIP需求信息
     */
    @GET("api/Coach/GetMyProposal")
    Observable<Response<ProposalQuizResponse>> GetMyProposal(@Query("ProposalId") int ProposalId);

    /**
     * 设置TIP需求信息
     */
    @POST("api/Coach/SetProposal")
    Observable<Response<ProposalResponse>> setProposal(@Body Map<String,Object> body);

    /**
     * 获取会员设置信息
     */
    @GET("api/Member/GetMemberSettingInfo")
    Observable<Response<MemberInfoModel>> GetMemberSettingInfo();

    /**
     * 修改头像
     */
    @POST("api/Member/UpdateCustomerIcon")
    Observable<Response<BoolResult>> UpdateCustomerIcon(@Body Map<String, Object> body);

    /**
     * 点赞TV
     */
    @POST("api/Tv/LikeTv")
    Observable<Response<BoolResult>> LikeTv(@Body Map<String, Object> body);

    /**
     * 获取直播间用户信息
     */
    @GET("api/Tv/GetTvUserList")
    Observable<Response<TvUserList>> GetTvUserList(@Query("tvId") String tvId);

    /**
     * 获取直播间累计信息
     */
    @GET("api/Tv/GetTvTotalInfo")
    Observable<Response<TvTotalInfo>> GetTvTotalInfo(@Query("tvId") String tvId);

    /**
     * 批量关注
     */
    @POST("api/Member/BatchLikeCustomer")
    Observable<Response<BoolResult>> BatchLikeCustomer(@Body Map<String, Object> body);

    /**
     * 发送直播间聊天记录
     */
    @POST("api/Tv/SendTvChatRecord")
    Observable<Response<TvChatRecordReponse>> sendTvChatRecord(@Body Map<String, Object> body);

    /**
     * 获取直播屏蔽关键字列表
     */
    @GET("api/Tv/GetTvChatFilterKeyList")
    Observable<Response<ChatFilterKeyList>> GetTvChatFilterKeyList();

    /**
     * 获取直播流地址
     */
    @GET("api/Tv/GetTvShareInfo")
    Observable<Response<TvLiveAdressReponse>> getTvShareInfo(@Query("tvId") String tvId);
    /**
     * 获取直播token
     * */
    @GET("api/Tv/GetTvToken")
    Observable<Response<TvTokenReponse>> getTvToken();

    /**
     * 直播间奖赏
     */
    @POST("api/Tv/RewardSubmitByAmount")
    Observable<Response<DeleteMomentResponse>> rewardSubmitByAmount(@Body Map<String,Object> body);

    /**
     * 获取直播间礼物列表
     */
    @GET("api/Tv/GetTvGiftList")
    Observable<Response<TvGiftListResponse>> getTvGiftList();

    /**
     * 获取奖赏列表
     */
    @POST("api/Tv/GetGiftTransactionList")
    Observable<Response<GiftDetailListResponse>> getGiftTransactionList(@Body Map<String,Object> body);

    /**
     * 获取HomeShow列表
     */
    @GET("api/Home/GetHomeShowList")
    Observable<Response<HomeShowListResponse>> GetHomeShowList();

    /**
     * 获取会员个人信息
     */
    @GET("api/Member/GetCustometRealInfo")
    Observable<Response<CustometRealInfoResponse>> GetCustometRealInfo(@Query("searchCustomerCode") String searchCustomerCode );


    /**
     * 更新聊天状态
     */
    @POST("api/Tv/UpdateTvUserSendChatStatus")
    Observable<Response<BoolResult>> UpdateTvUserSendChatStatus(@Body Map<String, Object> body);

    /**
     * 绑定第三方
     */
    @POST("api/Member/BandThirdParty")
    Observable<Response<DeleteMomentResponse>> BandThirdParty(@Body Map<String, Object> body);

    /**
     * 解绑第三方
     */
    @POST("api/Member/UnBandThirdParty")
    Observable<Response<DeleteMomentResponse>> UnBandThirdParty(@Body Map<String, Object> body);

    /**
     * 获取绑定的第三方
     */
    @GET("api/Member/GetThirdParty")
    Observable<Response<ThirdPartyResponse>> GetThirdParty();

    /**
     * 获取我的动态点赞记录
     */
    @GET("api/Moment/MyMomentLikeLog")
    Observable<Response<MyMessageLogModel>> myMomentLikeLog(@Query("requestTime") String requestTime,
                                                            @Query("direction") int direction, @Query("messageCount") int messageCount);

    /**
     * 查看电子称采集一次的数据
     */
    @GET("api/Coach/GetElectronicScaleNumber")
    Observable<Response<ElectronicScaleNumberResponse>> GetElectronicScaleNumber();

    /**
     * 电子称数据最后提交
     */
    @POST("api/Coach/ElectronicScaleSubmit")
    Observable<Response<DeleteMomentResponse>> ElectronicScaleSubmit(@Body Map<String, Object> body);

    /**
     * 电子称绑定
     */
    @POST("api/Coach/ElectronicScaleBand")
    Observable<Response<DeleteMomentResponse>> ElectronicScaleBand(@Body Map<String, Object> body);

    /**
     * 查看电子称测评历史数据
     */
    @POST("api/Coach/GetElectronicScaleList")
    Observable<Response<ElectronicScaleResponse>> GetElectronicScaleList(@Body Map<String, Object> body);

    /**
     * 获取TV主播余额
     */
    @GET("api/Tv/GetAccountBalance")
    Observable<Response<GetAccountBalanceResponse>> getAccountBalance();

    /**
     * 获取TV主播提现列表
     */
    @POST("api/Tv/GetAccountTransactionList")
    Observable<Response<TransactionListResponse>> getAccountTransactionList(@Body Map<String, Object> body);

    /**
     * 获取会议注册信息
     */
    @POST("api/User/GetRegisterNoticeList")
    Observable<Response<RegisterNoticeBeanResponse>> GetRegisterNoticeList();
    /**
     * 发送注册通知
     */
    @POST("api/User/RegisterNotice")
    Observable<Response<RegisterNoticeResponse>> registerNotice();

    /**
     * 标记点赞通知已读
     */
    @POST("api/Message/ReadNoticeMomentLike")
    Observable<Response<Object>> ReadNoticeMomentLike();

    /**
     * 标记@我的通知已读
     */
    @POST("api/Message/ReadAiteMe")
    Observable<Response<Object>> ReadNoticeAt();

    /**
     * 保存会员简介
     */
    @POST("api/Member/SaveMemberCV")
    Observable<Response<DeleteMomentResponse>> SaveMemberCV(@Body Map<String, Object> body);

    /**
     * 分享票券给会员
     */
    @POST("api/Ticket/TicketShareToCustomer")
    Observable<Response<DeleteMomentResponse>> TicketShareToCustomer(@Body Map<String, Object> body);

    /**
     * 标记评论通知已读
     */
    @POST("api/Message/ReadNoticeComment")
    Observable<Response<Object>> ReadNoticeComment();

    /**
     * 标记粉丝通知已读
     */
    @POST("api/Message/ReadNoticeFans")
    Observable<Response<Object>> ReadNoticeFans();

    /**
     * 踢人
     */
    @POST("api/Tv/TvKickUser")
    Observable<Response<BoolResult>> TvKickUser(@Body Map<String, Object> body);

    /**
     * The two medal list reads take no arguments and differ only in path and content type:
     * AllMedalListResponse here, MyMedalListResponse below.
     */
    @GET("api/Medal/GetAllMedalList")
    Observable<Response<AllMedalListResponse>>getAllMedalList();

    /**
     * Nothing on the client narrows this list; which medals come back depends entirely on the
     * server path.
     */
    @GET("api/Medal/GetMyMedalList")
    Observable<Response<MyMedalListResponse>>getMyMedalList();

    /**
     * The key goes out as the query parameter key, URL-encoded by Retrofit. Passing null drops the
     * parameter from the URL entirely instead of sending an empty value, because Retrofit skips
     * null query values. Other reads in this interface pass paging as pageIndex and pageSize, or
     * as a requestTime, direction and messageCount cursor, in the same way.
     */
    @GET("api/Medal/GetMedalDetail")
    Observable<Response<MedalDetailResponse>>GetMedalDetail(@Query("key") String key);

    @POST("api/Medal/ShowMedalList")
    Observable<Response<MedalListByKeyResponse>>ShowMedalList();

    /**
     * Same content type as ShowMedalList but a separate path that also takes a body map, whose
     * keys are not fixed here.
     */
    @POST("api/Medal/ShowMedalListByKey")
    Observable<Response<MedalListByKeyResponse>>ShowMedalListByKey(@Body Map<String, Object> body);

    /**
     * Posts a body map and returns LogionResponse like the other logins. oneKeyLoginGetMobile,
     * near the top, posts to a different path and returns only OneKeyMobileModel, not a login
     * result.
     */
    @POST("api/User/OneKeyLogin")
    Observable<Response<LogionResponse>> oneKeyLogin(@Body Map<String, Object> body);

    /**
     * Differs from oneKeyLogin only in path. Nothing in this interface chooses between login and
     * registration, so the caller must pick the right one.
     */
    @POST("api/User/OneKeyRegister")
    Observable<Response<LogionResponse>> oneKeyRegister(@Body Map<String, Object> body);

    /**
     * Retrofit takes the path from the annotation, not from the method name, so the method could
     * be renamed without changing the request, while the path string must stay exactly as the
     * server spells it.
     */
    @POST("api/User/VerfiyLogin")
    Observable<Response<LogionResponse>> VerfiyLogin(@Body Map<String, Object> body);

    /**
     * Returns BoolResult, whereas resetPassword returns DeleteMomentResponse. Callers of the two
     * password calls therefore read different content types.
     */
    @POST("api/User/SetPassword")
    Observable<Response<BoolResult>> SetPassword(@Body Map<String, Object> body);

    /**
     * A read done as a POST with a body map rather than a GET with query parameters, so its
     * arguments travel in the request body and do not appear in the URL.
     */
    @POST("api/Member/GetCustomerName")
    Observable<Response<GetCustomerInfoResponse>> GetCustomerName(@Body Map<String, Object> body);
}
