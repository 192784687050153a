/*
 * Declares the app's REST calls as a Retrofit interface. Each method maps one HTTP GET or POST on
 * a relative api/ path to an RxJava 1 Observable of the shared Response envelope, whose type
 * argument is the payload model. Retrofit generates the implementation at runtime, so the
 * annotations alone decide the URL, the query string and the request body. Read calls pass values
 * through @Query. Write calls send either a Map, serialized by the converter on the Retrofit
 * instance, or a ready-made OkHttp RequestBody. Lists use one of two paging schemes: a cursor of
 * requestTime, direction and messageCount, or numbered pages of pageIndex and pageSize.
 */
package com.lanririo.com.service.retrofit;

import com.lanririo.com.service.retrofit.model.AiteMeLogResponse;
import com.lanririo.com.service.retrofit.model.AtUserModel;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.model.BranchListResponse;
import com.lanririo.com.service.retrofit.model.MineTabs;
import com.lanririo.com.service.retrofit.model.MyPageTotalInfoBean;
import com.lanririo.com.service.retrofit.model.PagingModel;
import com.lanririo.com.service.retrofit.model.RecommendCustomerListBean;
import com.lanririo.com.service.retrofit.model.RedMenuModel;
import com.lanririo.com.service.retrofit.model.ReportTypeListBean;
import com.lanririo.com.service.retrofit.model.TicketTransferModel;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.service.retrofit.response.AppHomeResponse;
import com.lanririo.com.service.retrofit.response.ClassListResponse;
import com.lanririo.com.service.retrofit.response.CommentListResponse;
import com.lanririo.com.service.retrofit.response.CommentTabResponse;
import com.lanririo.com.service.retrofit.response.CourseListResponse;
import com.lanririo.com.service.retrofit.response.CstoreAchievementResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.DiaryTabResponse;
import com.lanririo.com.service.retrofit.response.DiscoverResponse;
import com.lanririo.com.service.retrofit.response.DiscoverTabResponse;
import com.lanririo.com.service.retrofit.response.EventDetailResponse;
import com.lanririo.com.service.retrofit.response.EventListModel;
import com.lanririo.com.service.retrofit.response.FansTabResponse;
import com.lanririo.com.service.retrofit.response.GetHomeConfigResponse;
import com.lanririo.com.service.retrofit.response.GetInitAdvertisementResponse;
import com.lanririo.com.service.retrofit.response.GetServiceShowListExtResponse;
import com.lanririo.com.service.retrofit.response.GetVideoInfoListResponse;
import com.lanririo.com.service.retrofit.response.HealthAttributeReportResponse;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.service.retrofit.response.HealthReportResponse;
import com.lanririo.com.service.retrofit.response.HealthSliderPictureListResponse;
import com.lanririo.com.service.retrofit.response.HomeTabListBean;
import com.lanririo.com.service.retrofit.response.ICFriendProposalListResponse;
import com.lanririo.com.service.retrofit.response.InsertTvLogResponse;
import com.lanririo.com.service.retrofit.response.InviteInfoResponse;
import com.lanririo.com.service.retrofit.response.LabelListResponse;
import com.lanririo.com.service.retrofit.response.LikeVideoResponse;
import com.lanririo.com.service.retrofit.response.ListMessageListResponse;
import com.lanririo.com.service.retrofit.response.MemberCardModelResponse;
import com.lanririo.com.service.retrofit.response.MessageChannelResponse;
import com.lanririo.com.service.retrofit.response.MomentLikeResponse;
import com.lanririo.com.service.retrofit.response.PlayVideoResponse;
import com.lanririo.com.service.retrofit.response.QuestionListResponse;
import com.lanririo.com.service.retrofit.response.QuestionResponse;
import com.lanririo.com.service.retrofit.response.ReferralIdResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.ResultModel;
import com.lanririo.com.service.retrofit.response.SaveHealthInformationResponse;
import com.lanririo.com.service.retrofit.response.SchoolIndexResponse;
import com.lanririo.com.service.retrofit.response.SchoolMapResponse;
import com.lanririo.com.service.retrofit.response.SearchListResponse;
import com.lanririo.com.service.retrofit.response.StudyIndexResponse;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.service.retrofit.response.TicketInformation;
import com.lanririo.com.service.retrofit.response.TicketListResponse;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.service.retrofit.response.TvListResponse;
import com.lanririo.com.service.retrofit.response.UploadImageResponse;
import com.lanririo.com.service.retrofit.response.UploadResultResponse;
import com.lanririo.com.service.retrofit.response.UserMomentTotalResponse;
import com.lanririo.com.service.retrofit.response.UserRemarkResponse;
import com.lanririo.com.service.retrofit.response.VersionJudgment;
import com.lanririo.com.service.retrofit.response.VideoListMy;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The paths below have no leading slash, so each is resolved against the base URL the Retrofit
 * instance was built with. Returning Observable requires an RxJava call adapter on that instance.
 * With that adapter, nothing is sent until a subscriber attaches, and each new subscription issues
 * its own request. Method names are used only from Java; the server sees just the path, the query
 * and the body.
 */
public interface HomeService {
    /**
     * An int query parameter can never be null, so type is always written into the URL. For
     * example, type 2 yields api/Icon/GetWatermark?type=2.
     */
    @GET("api/Icon/GetWatermark")
    Observable<Response<DeleteMomentResponse>> GetWatermark(@Query("type") int type);

    @GET("api/Moment/GetStrollTab")
    Observable<Response<DiscoverTabResponse>> GetStrollTab();

    /**
     * Choiceness and GetDiscover hit different paths but both decode into DiscoverResponse, so a
     * change to that model affects both screens.
     */
    @GET("api/Community/Choiceness")
    Observable<Response<DiscoverResponse>> Choiceness();

    @GET("api/Discover/Recommend")
    Observable<Response<DiscoverResponse>> GetDiscover();

    /**
     * This is the cursor paging scheme. For String queries, Retrofit leaves a null value out of
     * the URL, so a null labelId or requestTime drops that key entirely, while the int direction
     * and messageCount are always sent. For example, labelId null, requestTime "t", direction 1
     * and count 20 produce ?type=…&requestTime=t&direction=1&messageCount=20.
     */
    @GET("api/Moment/ChoicenessMoment")
    Observable<Response<AlbumListResponse>> ChoicenessMoment(@Query("type") int type, @Query("labelId") String labelId, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    /**
     * The moment and member report-type lists share ReportTypeListBean but come from separate
     * controllers, so they can differ in content.
     */
    @GET("api/Moment/GetMomentReportType")
    Observable<Response<ReportTypeListBean>> GetMomentReportType();

    @GET("api/Member/GetMemberReportType")
    Observable<Response<ReportTypeListBean>> GetMemberReportType();

    /**
     * The Map is serialized by whichever converter the Retrofit instance carries, so its keys
     * become body field names. They are not checked at compile time, and a misspelled key reaches
     * the server unchanged.
     */
    @POST("api/Moment/LikeUser")
    Observable<Response<DeleteMomentResponse>> LikeUser(@Body Map<String, Object> map);

    /**
     * A RequestBody is handed to OkHttp as given and bypasses the converter, so the caller chooses
     * its media type and encoding. This and the next three calls form two set/cancel pairs, and
     * each returns a BoolResult.
     */
    @POST("api/Moment/ChoiceMoment")
    Observable<Response<BoolResult>> ChoiceMoment(@Body RequestBody msgJson);

    @POST("api/Moment/CancelChoiceMoment")
    Observable<Response<BoolResult>> CancelChoiceMoment(@Body RequestBody msgJson);

    @POST("api/Moment/TopMoment")
    Observable<Response<BoolResult>> TopMoment(@Body RequestBody msgJson);

    @POST("api/Moment/CancelTopMoment")
    Observable<Response<BoolResult>> CancelTopMoment(@Body RequestBody msgJson);

    /**
     * Comments on one moment are paged by the same cursor as the moment feeds; requestTime is a
     * String, so it is sent exactly as the caller formats it.
     */
    @GET("api/Moment/GetMomentDetailComment")
    Observable<Response<CommentListResponse>> GetMomentDetailComment(@Query("momentId") String momentId, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    /**
     * The single-moment detail decodes into the AlbumItem nested in AlbumListResponse, so list
     * rows and the detail view share one item model.
     */
    @GET("api/Moment/GetMomentDetail")
    Observable<Response<AlbumListResponse.AlbumItem>> GetMomentDetail(@Query("momentId") String momentId);

    @GET("api/Moment/MyMomentLikeLog")
    Observable<Response<CommentTabResponse>> MyMomentLikeLog(@Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    /**
     * AiteMeLogList and atMeList below call the same path but decode it into different models,
     * AiteMeLogResponse here and CommentTabResponse there. Each model keeps only the JSON fields
     * it declares.
     */
    @GET("api/Moment/AiteMeLogList")
    Observable<Response<AiteMeLogResponse>> AiteMeLogList(@Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @GET("api/Comment/CommentLogReplyMe")
    Observable<Response<CommentTabResponse>> CommentLogReplyMe(@Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @GET("api/Moment/AiteMeLogList")
    Observable<Response<CommentTabResponse>> atMeList(@Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    /**
     * The company album is filtered by a label from GetCompanyAlbumLabel; a null labelId leaves
     * the filter out of the query.
     */
    @GET("api/Moment/GetCompanyAlbum")
    Observable<Response<AlbumListResponse>> GetCompanyAlbum(@Query("labelId") String labelId, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @GET("api/Label/GetCompanyAlbumLabel")
    Observable<Response<LabelListResponse>> GetCompanyAlbumLabel();

    /**
     * GetMoment takes the same five values as ChoicenessMoment, in the same order, but calls a
     * different path.
     */
    @GET("api/Moment/GetMoment")
    Observable<Response<AlbumListResponse>> GetMoment(@Query("type") int type, @Query("labelId") String labelId, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @GET("api/Moment/GetAllMomentList")
    Observable<Response<AlbumListResponse>> GetAllMomentList(@Query("labelId") String labelId, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @GET("api/Moment/GetAllChoiceMomentList")
    Observable<Response<AlbumListResponse>> GetAllChoiceMomentList(@Query("labelId") String labelId, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @GET("api/Moment/GetMyFans")
    Observable<Response<FansTabResponse>> GetMyFans(@Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    /**
     * GetUserFans and GetUserLike send both nickName and customerCode; either one is omitted from
     * the URL when null, so a caller may pass only one of them.
     */
    @GET("api/Moment/GetUserFans")
    Observable<Response<FansTabResponse>> GetUserFans(@Query("nickName") String nickName, @Query("customerCode") String customerCode, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @GET("api/Moment/GetUserLike")
    Observable<Response<FansTabResponse>> GetUserLike(@Query("nickName") String nickName, @Query("customerCode") String customerCode, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @GET("api/Moment/GetMyLikeUserMoment")
    Observable<Response<AlbumListResponse>> GetMyLikeUserMoment(@Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    /**
     * The user's own moment list adds a key query after the cursor values; a null key is left out.
     */
    @GET("api/Moment/GetUserMomentList")
    Observable<Response<AlbumListResponse>> GetUserMomentList(@Query("customerCode") String customerCode, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount, @Query("key") String key);

    /**
     * The three search calls use numbered pages rather than the cursor, and each returns a
     * different model: a mixed result here, moments, or users.
     */
    @GET("api/Moment/GetSearchList")
    Observable<Response<SearchListResponse>> GetSearchList(@Query("key") String key, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("api/Moment/GetMomentSearchList")
    Observable<Response<AlbumListResponse>> GetMomentSearchList(@Query("key") String key, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("api/Moment/GetUserSearchList")
    Observable<Response<FansTabResponse>> GetUserSearchList(@Query("key") String key, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Branch detail returns the BranchItem nested in BranchListResponse, so list and detail share
     * one model.
     */
    @GET("api/Branch/GetBranchInfo")
    Observable<Response<BranchListResponse.BranchItem>> GetBranchInfo(@Query("organizationId") String organizationId);

    @GET("api/Branch/GetBranchList")
    Observable<Response<BranchListResponse>> GetBranchList(@Query("type") int type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("api/Home/DownLoadQrCodeUrl")
    Observable<Response<DeleteMomentResponse>> DownLoadQrCodeUrl();

    @GET("api/Moment/GetUserMomentTotal")
    Observable<Response<UserMomentTotalResponse>> GetUserMomentTotal(@Query("customerCode") String customerCode);

    @GET("api/Member/GetUserRemark")
    Observable<Response<UserRemarkResponse>> GetUserRemark(@Query("remarkCode") String remarkCode);

    @GET("api/Home/GetRecommendCustomerList")
    Observable<Response<RecommendCustomerListBean>> GetRecommendCustomerList();

    /**
     * The payload is a bare List rather than a wrapper object. The full generic type is kept in
     * the method signature, so the converter can decode it as List<RedMenuModel>.
     */
    @GET("api/Home/GetRedList")
    Observable<Response<List<RedMenuModel>>> GetRedList();

    /**
     * Ticket and TV details are fetched by String ids passed straight into the query string.
     */
    @GET("api/Ticket/GetTicketInformation")
    Observable<Response<TicketInformation>> GetTicketInformation(@Query("ticketId") String ticketId);

    @GET("api/Tv/GetTvInformation")
    Observable<Response<TvInformation>> GetTvInformation(@Query("tvId") String tvId);

    @GET("api/Ticket/GetTicketList")
    Observable<Response<TicketListResponse>> GetTicketList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("api/Tv/GetTvList")
    Observable<Response<TvListResponse>> GetTvList();

    /**
     * Live messages for an event are paged by the same cursor as moments.
     */
    @GET("api/Live/GetLiveMessage")
    Observable<Response<ListMessageListResponse>> GetLiveMessage(@Query("eventId") String eventId, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @POST("api/Video/LikeVideo")
    Observable<Response<LikeVideoResponse>> LikeVideo(@Body RequestBody resuestModel);

    /**
     * As with many write calls here, the result type is DeleteMomentResponse regardless of the
     * action, so callers read the same payload model for every one of them.
     */
    @POST("api/Home/SaveBaiduCode")
    Observable<Response<DeleteMomentResponse>> SaveBaiduCode(@Body Map<String, Object> map);

    @POST("api/Home/SubmitDeviceToken")
    Observable<Response<DeleteMomentResponse>> SubmitDeviceToken(@Body Map<String, Object> map);

    @GET("api/Home/AppHome")
    Observable<Response<AppHomeResponse>> AppHome();

    @GET("api/Discover/GetSunshineModule")
    Observable<Response<SunshineModuleResponse>> GetSunshineModule();

    @GET("api/Discover/GetNewActivetyList")
    Observable<Response<SunshineModuleResponse>> GetNewActivetyList();

    /**
     * The three activity lists all decode into SunshineModuleResponse; only this one takes a type
     * filter.
     */
    @GET("api/Discover/GetActivetyList")
    Observable<Response<SunshineModuleResponse>> GetActivetyList(@Query("type") int type);

    /**
     * Activity detail returns the ActivityItem nested in SunshineModuleResponse. The query key is
     * spelled activetyId, and that spelling is what the server receives.
     */
    @GET("api/Discover/GetActivetyDetail")
    Observable<Response<SunshineModuleResponse.ActivityItem>> GetActivetyDetail(@Query("activetyId") String activetyId);

    @POST("api/Discover/PostActivetyApply")
    Observable<Response<DeleteMomentResponse>> PostActivetyApply(@Body Map<String, Object> map);

    /**
     * Results are paged by pageIndex and pageSize; both ints are always sent.
     */
    @GET("api/Coach/GetCustomerUserByReferralId")
    Observable<Response<ReferralIdResponse>> GetCustomerUserByReferralId(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @POST("api/Member/ReportCustomerCode")
    Observable<Response<DeleteMomentResponse>> ReportCustomerCode(@Body Map<String, Object> map);

    @GET("api/Member/MemberCardInfo")
    Observable<Response<MemberCardModelResponse>> MemberCardInfo();

    /**
     * Image upload takes a prebuilt RequestBody, so any multipart or form encoding is assembled by
     * the caller.
     */
    @POST("api/Icon/UploadImage")
    Observable<Response<UploadImageResponse>> UploadImage(@Body RequestBody resuestModel);

    /**
     * The raw Response type without a type argument is used here, so this call declares no payload
     * model. Callers get only the envelope as the converter builds it for a raw type.
     */
    @POST("api/Face/SaveFaceToken")
    Observable<com.lanririo.com.service.retrofit.response.Response> SaveFaceToken(@Body RequestBody resuestModel);

    /**
     * The Java parameter order here (messageCount, requestTime, direction, type, key) differs from
     * the order in the cursor calls above, and type is a String here. Retrofit binds values by
     * annotation, so callers must follow this signature, not the others.
     */
    @GET("api/Moment/GetMyPageMyMomentList")
    Observable<Response<AlbumListResponse>> GetMyPageMyMomentList(@Query("messageCount") int messageCount, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("type") String type, @Query("key") String key);

    /**
     * The liked-moments list on the personal page takes the same parameters in the same order as
     * GetMyPageMyMomentList.
     */
    @GET("api/Moment/GetMyPageMyLikeMomentList")
    Observable<Response<AlbumListResponse>> GetMyPageMyLikeMomentList(@Query("messageCount") int messageCount, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("type") String type, @Query("key") String key);

    /**
     * The Java name says CommentLikeMoment, but the request goes to api/Comment/LikeComment.
     */
    @POST("api/Comment/LikeComment")
    Observable<Response<DeleteMomentResponse>> CommentLikeMoment(@Body Map<String, Object> map);

    @POST("api/Moment/CommentMoment")
    Observable<Response<DeleteMomentResponse>> CommentMoment(@Body Map<String, Object> map);

    @POST("api/Comment/ReportComment")
    Observable<Response<DeleteMomentResponse>> ReportComment(@Body Map<String, Object> map);

    @POST("api/Comment/ReplyComment")
    Observable<Response<DeleteMomentResponse>> ReplyComment(@Body Map<String, Object> map);

    /**
     * A comment's detail is paged by the cursor and decodes into the same CommentListResponse as
     * the comment list for a moment.
     */
    @GET("api/Comment/GetCommentDetail")
    Observable<Response<CommentListResponse>> GetCommentDetail(@Query("commentId") String commentId, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @POST("api/Comment/DeleteComment")
    Observable<Response<DeleteMomentResponse>> DeleteComment(@Body Map<String, Object> map);

    @GET("api/Icon/GetCommunityTab")
    Observable<Response<HomeTabListBean>> GetCommunityTab();

    /**
     * This POST has neither a body nor parameters; for methods that require a body, Retrofit sends
     * an empty one.
     */
    @POST("api/Moment/GetAllMyLikeCustomerList")
    Observable<Response<AtUserModel>> GetAllMyLikeCustomerList();

    /**
     * GetMyLikeMomentTabList and GetMyMomentTabList return bare lists of MineTabs; a null key
     * leaves the query empty.
     */
    @GET("api/Member/GetMyLikeMomentTabList")
    Observable<Response<List<MineTabs>>> GetMyLikeMomentTabList(@Query("key") String key);

    @GET("api/Member/GetMyInviteList")
    Observable<Response<FansTabResponse>> GetMyInviteList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @POST("api/Message/ReadMessage")
    Observable<Response<DeleteMomentResponse>> ReadMessage(@Body Map<String, Object> map);

    @POST("api/Message/DeleteMessage")
    Observable<Response<DeleteMomentResponse>> DeleteMessage(@Body Map<String, Object> map);

    /**
     * PlayVideo and SubmitHomeReadLog post caller-built bodies and decode different result models.
     */
    @POST("api/Video/PlayVideo")
    Observable<Response<PlayVideoResponse>> PlayVideo(@Body RequestBody resuestModel);

    @POST("api/Home/SubmitHomeReadLog")
    Observable<Response<ResultModel>> SubmitHomeReadLog(@Body RequestBody resuestModel);

    @GET("api/Video/GetVideoBack")
    Observable<Response<VideoListMy.VideoMenu>> GetVideoBack();

    @GET("api/Member/GetMyMomentTabList")
    Observable<Response<List<MineTabs>>> GetMyMomentTabList(@Query("key") String key);

    @GET("api/Moment/GetMyPageMyMomentLikeList")
    Observable<Response<CommentTabResponse>> GetMyPageMyMomentLikeList(@Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @GET("api/Video/GetVideoList")
    Observable<Response<VideoListMy>> GetVideoList();

    @POST("api/Ticket/DeleteTicket")
    Observable<Response<DeleteMomentResponse>> DeleteTicket(@Body Map<String, Object> map);

    /**
     * The Java name GetMyAlbum does not match the path api/Moment/GetDiaryList. type is a String
     * here, unlike GetMoment's int type.
     */
    @GET("api/Moment/GetDiaryList")
    Observable<Response<AlbumListResponse>> GetMyAlbum(@Query("type") String type, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @GET("api/Icon/GetDiscoverTab")
    Observable<Response<DiscoverTabResponse>> GetDiscoverTab();

    @GET("api/Icon/GetServiceTab")
    Observable<Response<DiscoverTabResponse>> GetServiceTab();

    @GET("api/Label/GetMyAlbumLabel")
    Observable<Response<LabelListResponse>> GetMyAlbumLabel();

    @GET("api/Moment/GetDiaryTab")
    Observable<Response<DiaryTabResponse>> GetDiaryTab();

    /**
     * Uploading a new moment takes a RequestBody, while UpdateMoment takes a Map. The two
     * therefore need differently prepared input, although both return UploadResultResponse.
     */
    @POST("api/Moment/UploadMoment")
    Observable<Response<UploadResultResponse>> UploadMoment(@Body RequestBody resuestModel);

    @POST("api/Moment/UpdateMoment")
    Observable<Response<UploadResultResponse>> UpdateMoment(@Body Map<String, Object> map);

    /**
     * Label lists for browsing and for sending a moment are separate paths with the same int type
     * filter.
     */
    @GET("api/Label/GetMomentLabelList")
    Observable<Response<LabelListResponse>> GetMomentLabelList(@Query("type") int type);

    @GET("api/Label/GetSendMomentLabelList")
    Observable<Response<LabelListResponse>> GetSendMomentLabelList(@Query("type") int type);

    @GET("api/School/GetSchoolIndex")
    Observable<Response<SchoolIndexResponse>> GetSchoolIndex();

    @GET("api/School/GetStudyIndex")
    Observable<Response<StudyIndexResponse>> GetStudyIndex();

    @GET("api/School/GetSchoolMap")
    Observable<Response<SchoolMapResponse>> GetSchoolMap();

    @GET("api/School/GetClassList")
    Observable<Response<ClassListResponse>> GetClassList(@Query("mapId") String mapId);

    /**
     * Class detail returns the ClassItem nested in ClassListResponse, and the type filter is
     * always sent.
     */
    @GET("api/School/GetClassDetail")
    Observable<Response<ClassListResponse.ClassItem>> GetClassDetail(@Query("classId") String classId, @Query("type") int type);

    @POST("api/School/SetLearningStatus")
    Observable<Response<DeleteMomentResponse>> SetLearningStatus(@Body RequestBody resuestModel);

    @POST("api/School/SetMapLearningStatus")
    Observable<Response<DeleteMomentResponse>> SetMapLearningStatus(@Body RequestBody resuestModel);

    @GET("api/Member/GetInviteInfo")
    Observable<Response<InviteInfoResponse>> GetInviteInfo();

    /**
     * GetHealthReport is overloaded. The String version calls GetHealthReportForUser with the
     * query key userCustomerCode, and the int version calls GetHealthReport with visitorId. The
     * Java argument type alone selects the path, so passing an int or a String changes which
     * server call runs.
     */
    @GET("api/Coach/GetHealthReportForUser")
    Observable<Response<HealthReportResponse>> GetHealthReport(@Query("userCustomerCode") String customerCode);

    @GET("api/Coach/GetHealthReport")
    Observable<Response<HealthReportResponse>> GetHealthReport(@Query("visitorId") int visitorId);

    @GET("api/Coach/GetHealthReportByPersonalId")
    Observable<Response<HealthReportResponse>> GetHealthReportByPersonalId(@Query("personalId") int personalId);

    /**
     * The attribute report sends all three keys. visitorId is always present, while a null
     * attribute or userCustomerCode is left out.
     */
    @GET("api/Coach/GetHealthAttributeReport")
    Observable<Response<HealthAttributeReportResponse>> GetHealthAttributeReport(@Query("attribute") String attribute, @Query("visitorId") int visitorId, @Query("userCustomerCode") String userCustomerCode);

    @GET("api/Coach/GetICFriendProposalList")
    Observable<Response<ICFriendProposalListResponse>> GetICFriendProposalList();

    @POST("api/Coach/RecommandProposalToFriend")
    Observable<Response<DeleteMomentResponse>> RecommandProposalToFriend(@Body Map<String, Object> map);

    @GET("api/Coach/GetICFriendList")
    Observable<Response<FansTabResponse>> GetICFriendList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Home configuration is a plain GET with no parameters; its payload model is
     * GetHomeConfigResponse.
     */
    @GET("api/Home/GetHomeConfig")
    Observable<Response<GetHomeConfigResponse>> GetHomeConfig();

    @POST("api/Tv/SetTvClose")
    Observable<Response<DeleteMomentResponse>> SetTvClose(@Body Map<String, Object> map);

    /**
     * Liking a moment posts a RequestBody and decodes MomentLikeResponse, unlike LikeUser, which
     * posts a Map.
     */
    @POST("api/Moment/LikeMoment")
    Observable<Response<MomentLikeResponse>> LikeMoment(@Body RequestBody resuestModel);

    /**
     * The unread count is decoded through DeleteMomentResponse, the same model the write calls
     * use.
     */
    @GET("api/Home/GetMyUnreadMessageCount")
    Observable<Response<DeleteMomentResponse>> GetMyUnreadMessageCount();

    @POST("api/Coach/SaveHealthInformation")
    Observable<Response<SaveHealthInformationResponse>> SaveHealthInformation(@Body RequestBody form);

    @GET("api/Coach/GetShowHealthInformationList")
    Observable<Response<HealthInformationResponse>> GetShowHealthInformationList();

    @GET("api/Coach/GetHealthSliderPictureList")
    Observable<Response<HealthSliderPictureListResponse>> GetHealthSliderPictureList();

    /**
     * Moments for an event add an eventId ahead of the usual label filter and cursor.
     */
    @GET("api/Moment/GetEventMomentList")
    Observable<Response<AlbumListResponse>> GetEventMomentList(@Query("eventId") String eventId, @Query("labelId") String labelId, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    /**
     * Live questions for an event use the cursor; GetTvQuestionList further down is the TV-keyed
     * equivalent with tvId.
     */
    @GET("api/Live/GetQuestionList")
    Observable<Response<QuestionListResponse>> GetQuestionList(@Query("eventId") String eventId, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @POST("api/Live/UploadLiveMessage")
    Observable<Response<UploadResultResponse>> UploadLiveMessage(@Body RequestBody form);

    @POST("api/Live/DeleteLiveMessage")
    Observable<Response<DeleteMomentResponse>> DeleteLiveMessage(@Body RequestBody form);

    @POST("api/Live/SendLiveQuestion")
    Observable<Response<QuestionResponse>> SendLiveQuestion(@Body RequestBody form);

    @POST("api/Moment/ReportMoment")
    Observable<Response<DeleteMomentResponse>> ReportMoment(@Body Map<String, Object> map);

    /**
     * The method is named DeleteMomentResponse, the same as its payload type. Java keeps method
     * and type names in separate namespaces, so the declaration compiles and the type reference
     * still resolves to the class.
     */
    @POST("api/Moment/DeleteMoment")
    Observable<Response<DeleteMomentResponse>> DeleteMomentResponse(@Body RequestBody resuestModel);

    /**
     * Although it fetches data, this call is a POST with a caller-built body.
     */
    @POST("api/Video/GetVideoInfoList")
    Observable<Response<GetVideoInfoListResponse>> GetVideoInfoList(@Body RequestBody resuestModel);

    /**
     * The path ends in GetServiceShowListResponse, and tabKey is dropped from the URL when null.
     */
    @GET("api/Home/GetServiceShowListResponse")
    Observable<Response<GetServiceShowListExtResponse>> GetServiceShowListResponse(@Query("tabKey") String tabKey);

    @GET("api/Message/GetChannelListNew")
    Observable<Response<MessageChannelResponse>> getChannelListNew();

    @GET("api/Member/GetCourseList")
    Observable<Response<CourseListResponse>> GetCourseList();

    /**
     * Course detail decodes into the list model CourseListResponse, not a nested item type.
     */
    @GET("api/Member/GetCourseDetail")
    Observable<Response<CourseListResponse>> GetCourseDetail(@Query("courseId") String courseId);


    /**
     * The fully qualified Response here is the same class as the imported Response, so these
     * declarations are typed exactly like the short form.
     */
    @GET("api/Member/GetMyPageTotalInfo")
    Observable<com.lanririo.com.service.retrofit.response.Response<MyPageTotalInfoBean>> GetMyPageTotalInfo();

    @POST("api/Discover/ActivetyAnswer")
    Observable<com.lanririo.com.service.retrofit.response.Response<DeleteMomentResponse>> ActivetyAnswer(@Body Map<String, Object> map);

    @POST("api/Member/InsertBackgroundPic")
    Observable<Response<DeleteMomentResponse>> InsertBackgroundPic(@Body Map<String, Object> map);

    @GET("api/Tv/GetTvQuestionList")
    Observable<Response<QuestionListResponse>> GetTvQuestionList(@Query("tvId") String tvId, @Query("requestTime") String requestTime, @Query("direction") int direction, @Query("messageCount") int messageCount);

    @POST("api/Tv/SendTvQuestion")
    Observable<Response<QuestionResponse>> SendTvQuestion(@Body RequestBody form);

    @POST("api/Tv/InsertTvLog")
    Observable<Response<InsertTvLogResponse>> InsertTvLog(@Body RequestBody form);

    /**
     * InsertTvLog and WatchTvOver15Min share InsertTvLogResponse and both take a RequestBody.
     */
    @POST("api/Tv/WatchTvOver15Min")
    Observable<Response<InsertTvLogResponse>> WatchTvOver15Min(@Body RequestBody form);

    @POST("api/Moment/MomentPushMsg")
    Observable<Response<ResultModel>> MomentPushMsg(@Body RequestBody form);

    @POST("api/Member/SaveUserRemark")
    Observable<Response<DeleteMomentResponse>> SaveUserRemark(@Body Map<String, Object> map);

    @POST("api/Member/SubmitFeedback")
    Observable<Response<DeleteMomentResponse>> SubmitFeedback(@Body Map<String, Object> map);

    @POST("api/Ticket/TicketShare")
    Observable<Response<DeleteMomentResponse>> TicketShare(@Body Map<String, Object> map);

    /**
     * Here pageSize comes before pageIndex in the Java signature, the reverse of the other paged
     * calls. Swapped arguments still compile, because both are ints, so callers must follow this
     * order.
     */
    @GET("api/Member/GetCstoreAchievement")
    Observable<com.lanririo.com.service.retrofit.response.Response<CstoreAchievementResponse>> GetCstoreAchievement(@Query("yearMonth") String yearMonth, @Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    @POST("api/Moment/ForwardMoment")
    Observable<com.lanririo.com.service.retrofit.response.Response<DeleteMomentResponse>> ForwardMoment(@Body Map<String, Object> map);

    /**
     * The ticket history is decoded through DeleteMomentResponse with no parameters.
     */
    @GET("api/Ticket/GetTicketHistory")
    Observable<com.lanririo.com.service.retrofit.response.Response<DeleteMomentResponse>> GetTicketHistory();


    /**
     * The transfer list is wrapped in the generic PagingModel, which is parameterized with
     * TicketTransferModel.
     */
    @GET("api/Ticket/GetTicketTransferList")
    Observable<com.lanririo.com.service.retrofit.response.Response<PagingModel<TicketTransferModel>>> GetTicketTransferList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    @GET("api/Home/GetInitAdvertisement")
    Observable<Response<GetInitAdvertisementResponse>> GetInitAdvertisement();

    /**
     * VersionJudgment is a POST with no body, so Retrofit sends an empty one. The method shares
     * its name with its payload type, which Java allows.
     */
    @POST("api/Home/VersionJudgment")
    Observable<com.lanririo.com.service.retrofit.response.Response<VersionJudgment>> VersionJudgment();

    @GET("api/Event/GetEventDetail")
    Observable<Response<EventDetailResponse>> GetEventDetail(@Query("eventId") String eventId);

    /**
     * Both event lists filter by a String type. A null type is omitted from the URL, so a caller
     * can request the list without that filter.
     */
    @GET("api/Event/GetAllEventList")
    Observable<Response<EventListModel>> GetAllEventList(@Query("type") String type);

    @GET("api/Event/GetMyEventList")
    Observable<com.lanririo.com.service.retrofit.response.Response<EventListModel>> GetMyEventList(@Query("type") String type);

}
