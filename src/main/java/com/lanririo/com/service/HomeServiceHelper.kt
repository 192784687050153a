/*
 * Wraps two Retrofit service interfaces, created once in the companion object, so that each
 * endpoint call becomes an RxJava Observable passed to the shared request method. That method
 * subscribes on the IO scheduler, observes on the Android main thread, and reports the outcome to
 * the caller's completed callback as a Kotlin Result. Paged lists send either a request time with
 * a -1 argument and a page size, or a page index with a fixed size of 10. When an activity is
 * supplied, it can handle and display errors before the callback runs; passing null skips that
 * step.
 */
package com.lanririo.com.service

import android.util.Log
import androidx.collection.ArrayMap
import com.lanririo.com.MyApplication
import com.lanririo.com.service.retrofit.HomeService
import com.lanririo.com.service.retrofit.HomeService1
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.model.LikeMoment
import com.lanririo.com.service.retrofit.model.OfficialPageModel
import com.lanririo.com.service.retrofit.model.PagingModel
import com.lanririo.com.service.retrofit.model.TicketTransferModel
import com.lanririo.com.service.retrofit.response.AlbumListResponse
import com.lanririo.com.service.retrofit.response.CommentTabResponse
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse
import com.lanririo.com.service.retrofit.response.DiscoverResponse
import com.lanririo.com.service.retrofit.response.DiscoverTabResponse
import com.lanririo.com.service.retrofit.response.EventListModel
import com.lanririo.com.service.retrofit.response.FansTabResponse
import com.lanririo.com.service.retrofit.response.HomeTabListBean
import com.lanririo.com.service.retrofit.response.InviteInfoResponse
import com.lanririo.com.service.retrofit.response.LabelListResponse
import com.lanririo.com.service.retrofit.response.MemberCardModelResponse
import com.lanririo.com.service.retrofit.response.MessageChannelResponse
import com.lanririo.com.service.retrofit.response.MomentLikeResponse
import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.service.retrofit.response.SearchListResponse
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.utils.extension.getClassTAG
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HomeServiceHelper {
    /**
     * Each constant carries the integer code sent to the server; choicenessPage also uses the
     * constant to choose between two endpoints.
     */
    enum class ChoicenessType(val type: Int) {
        user(1), official(2), nutrition(3), challenge(4)
    }

    companion object {
        /**
         * Both services come from the same Retrofit instance and are created when the companion
         * object is first used, so every call below shares them.
         */
        private val service: HomeService1 = RetrofitProvider.getRetrofit().create(HomeService1::class.java)
        private val serviceHome: HomeService = RetrofitProvider.getRetrofit().create(HomeService::class.java)


        /**
         * 获取服务的tag
         */
        fun getServiceTab(activity: BaseActivity?, completed: (Result<DiscoverTabResponse>) -> Unit) {
            request(service.getServiceTab(), completed, activity)
        }

        /**
         * 获取服务的具体页面
         */
        fun getMoment(type: ChoicenessType, requestTime: String, labelIds: String, activity: BaseActivity?, completed: (Result<AlbumListResponse>) -> Unit) {
            // The service receives the type code, label ids, request time, -1 and page size 10, in
            // that order, which differs from this method's own parameter order.
            request(service.getMoment(type.type, labelIds, requestTime, -1, 10), completed, activity)
        }

        /**
         * 精选页面，根据上拉显示下一页数据
         */
        fun choicenessPage(type: ChoicenessType, requestTime: String, labelId: String, activity: BaseActivity?, completed: (Result<AlbumListResponse>) -> Unit) {
            // For official the request goes to the company album endpoint and sends no type code;
            // every other type goes to choicenessPage with its integer code, for example challenge
            // sends 4.
            if (type == ChoicenessType.official)
                request(serviceHome.GetCompanyAlbum(labelId, requestTime, -1, 10), completed, activity)
            else
                request(service.choicenessPage(type.type, labelId, requestTime, -1, 10), completed, activity)
        }


        /**
         * 点赞
         */
        fun likeMoment(momentId: String, likeFlag: Boolean, completed: (Result<MomentLikeResponse>) -> Unit) {
            val moment = LikeMoment(momentId, likeFlag)
            // The like payload is serialized into a request body, and no activity is passed, so
            // request skips activity error handling and decides only by isSuccessful.
            request(service.likeMoment(RetrofitProvider.parseBody(moment)), completed, null)
        }


        /**
         * 获取官方页面
         */
        fun officialPage(activity: BaseActivity?, completed: (Result<OfficialPageModel>) -> Unit) {
            request(service.officialPage(), completed, activity)
        }

        /**
         * 获取我的粉丝
         */
        fun getMyFans(requestTime: String, pagesize: Int, activity: BaseActivity?, completed: (Result<FansTabResponse>) -> Unit) {
            // Pages by request time, with the page size chosen by the caller rather than the fixed
            // 10 used elsewhere.
            request(serviceHome.GetMyFans(requestTime, -1, pagesize), completed, activity)
        }

        /**
         * 获取回复我的评论
         */
        fun commentLogReplyMe(requestTime: String, pagesize: Int, activity: BaseActivity?, completed: (Result<CommentTabResponse>) -> Unit) {
            request(serviceHome.CommentLogReplyMe(requestTime, -1, pagesize), completed, activity)
        }

        /**
         * 获取@我的列表
         */
        fun atMeList(requestTime: String, pagesize: Int, activity: BaseActivity?, completed: (Result<CommentTabResponse>) -> Unit) {
            request(serviceHome.atMeList(requestTime, -1, pagesize), completed, activity)
        }

        /**
         * 获取发布动态的标签列表
         */
        fun getSendMomentLabelList(activity: BaseActivity?, completed: (Result<LabelListResponse>) -> Unit) {
            // The label type depends on the logged-in user's flag: flag 1 gives 2, and any other
            // value, such as 0, gives 1.
            val labelType = if (MyApplication.getContext().mUser.flag == 1) {
                2
            } else {
                1
            }
            request(serviceHome.GetSendMomentLabelList(labelType), completed, activity)
        }


        /**
         * 获取发现页内容
         */
        fun getDiscover(activity: BaseActivity?, completed: (Result<DiscoverResponse>) -> Unit) {
            request(serviceHome.GetDiscover(), completed, activity)
        }

        /**
         * 精选页获取数据
         */
        fun choiceness(activity: BaseActivity?, completed: (Result<DiscoverResponse>) -> Unit) {
            request(serviceHome.Choiceness(), completed, activity)
        }

        /**
         * 获取我的邀请列表
         */
        fun getMyInviteList(pageIndex: Int, activity: BaseActivity?, completed: (Result<FansTabResponse>) -> Unit) {
            // pageIndex selects the page and the page size is fixed at 10.
            request(serviceHome.GetMyInviteList(pageIndex, 10), completed, activity)
        }

        /**
         * 获取邀请信息
         */
        fun getInviteInfo(activity: BaseActivity?, completed: (Result<InviteInfoResponse>) -> Unit) {
            request(serviceHome.GetInviteInfo(), completed, activity)
        }

        /**
         * 获取官方相册标签
         */
        fun getCompanyAlbumLabel(activity: BaseActivity?, completed: (Result<LabelListResponse>) -> Unit) {
            request(serviceHome.GetCompanyAlbumLabel(), completed, activity)
        }

        fun getAllEventList(type: String, activity: BaseActivity?, completed: (Result<EventListModel>) -> Unit) {
            request(serviceHome.GetAllEventList(type), completed, activity)
        }

        fun getActivetyList(type: Int, activity: BaseActivity?, completed: (Result<SunshineModuleResponse>) -> Unit) {
            request(serviceHome.GetActivetyList(type), completed, activity)
        }

        /**
         * 获取社群栏目
         */
        fun getCommunityTab(activity: BaseActivity?, completed: (Result<HomeTabListBean>) -> Unit) {
            request(serviceHome.GetCommunityTab(), completed, activity)
        }

        /**
         * 关注去关注
         */
        fun likeUser(attendStatus: Boolean, customerCode: String, activity: BaseActivity?, completed: (Result<DeleteMomentResponse>) -> Unit) {
            // The follow request is sent as a key-value body of customerCode and likeStatus rather
            // than as a model object.
            val map: MutableMap<String, Any> = ArrayMap()
            map["customerCode"] = customerCode
            map["likeStatus"] = attendStatus
            request(serviceHome.LikeUser(map), completed, activity)
        }

        /**
         * 获取会员卡信息
         */
        fun memberCardInfo(activity: BaseActivity?, completed: (Result<MemberCardModelResponse>) -> Unit) {
            request(serviceHome.MemberCardInfo(), completed, activity)
        }

        /**
         * 获取历史抢票记录
         */
        fun ticketHistory(activity: BaseActivity?, completed: (Result<DeleteMomentResponse>) -> Unit) {
            request(serviceHome.GetTicketHistory(), completed, activity)
        }

        fun getChannelListNew(activity: BaseActivity?, completed: (Result<MessageChannelResponse>) -> Unit) {
            request(serviceHome.getChannelListNew(), completed, activity)
        }

        /**
         * 查询转增列表
         */
        fun getTicketTransferList(page: Int, activity: BaseActivity?, completed: (Result<PagingModel<TicketTransferModel>>) -> Unit) {
            // Paged by page number with a fixed size of 10, returning a generic paging wrapper of
            // transfer records.
            request(serviceHome.GetTicketTransferList(page, 10), completed, activity)
        }

        /**
         * 获取搜索列表
         */
        fun getSearchList(string: String, page: Int, activity: BaseActivity?, completed: (Result<SearchListResponse>) -> Unit) {
            // The search text and page number go to the server with a fixed page size of 10; the
            // two searches below use the same pattern.
            request(serviceHome.GetSearchList(string, page, 10), completed, activity)
        }

        /**
         * 获取用户搜索list
         */
        fun getSearchUserList(string: String, page: Int, activity: BaseActivity?, completed: (Result<FansTabResponse>) -> Unit) {
            request(serviceHome.GetUserSearchList(string, page, 10), completed, activity)
        }

        /**
         * 获取社群搜索list
         */
        fun getSearchMomentList(string: String, page: Int, activity: BaseActivity?, completed: (Result<AlbumListResponse>) -> Unit) {
            request(serviceHome.GetMomentSearchList(string, page, 10), completed, activity)
        }

        /**
         * Shared by every method above: the network call runs on an IO thread and results are
         * delivered on the main thread. The optional activity is handed to EasyObserver and may
         * decide whether a response or error is treated as handled.
         */
        fun <T> request(observable: Observable<Response<T>>, completed: (Result<T>) -> Unit, baseActivity: BaseActivity? = null) {
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseActivity.EasyObserver<Response<T>>(baseActivity) {
                        override fun onNext(t: Response<T>) {
                            when {
                                // When the activity reports the response as handled, the data is
                                // passed on as success without checking isSuccessful here; with a
                                // null activity the safe call yields null, which is not true, so
                                // the next branch decides.
                                baseActivity?.handleResponseAndShowError(t) == true -> {
                                    // The logged digits 1, 2 and 3 only mark which of the three
                                    // branches ran.
                                    Log.e(getClassTAG(this), "1")
                                    completed(Result.success(t.data))
                                }
                                t.isSuccessful -> {
                                    Log.e(getClassTAG(this), "2")
                                    completed(Result.success(t.data))
                                }
                                else -> {
                                    Log.e(getClassTAG(this), "3")
                                    // A response that is not successful becomes a failure whose
                                    // exception carries the server's message.
                                    completed(Result.failure(Exception(t.message)))
                                }
                            }
                        }

                        // Transport or parsing errors arrive here. The activity may show a message
                        // with the fallback text, but the callback always receives the original
                        // throwable as a failure, whether or not an activity was given.
                        override fun monError(e: Throwable) {
                            if (baseActivity?.handleError(e) == true) {
                                RetrofitProvider.showErrorMessage(e, "获取数据失败", baseActivity)
                            }
                            completed(Result.failure(e))
                        }
                    })
        }
        /**
         * 获取活动模块 New
         */
        fun GetNewActivetyList(activity: BaseActivity?, completed: (Result<SunshineModuleResponse>) -> Unit) {
            // Loads the activity modules without parameters, returning the same response type as
            // getActivetyList.
            request(serviceHome.GetNewActivetyList(), completed, activity)
        }
    }
}
