/*
 * Wraps a single Retrofit-created PersonalCenterService in static helpers for account, messaging
 * and profile calls. Each helper builds the service call from its arguments, usually packing them
 * into an ArrayMap under fixed keys, and hands that Observable to HomeServiceHelper.request
 * together with the caller's completion lambda and optional activity. No helper subscribes itself
 * or returns a value, so every result reaches the caller through the completed callback, typed as
 * kotlin.Result of the matching response model. The shared service is the only state the helpers
 * hold.
 */
package com.lanririo.com.service

import androidx.collection.ArrayMap
import com.lanririo.com.service.retrofit.PersonalCenterService
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.model.BoolResult
import com.lanririo.com.service.retrofit.model.MemberInfoModel
import com.lanririo.com.service.retrofit.model.MyMessageLogModel
import com.lanririo.com.service.retrofit.model.OneKeyMobileModel
import com.lanririo.com.service.retrofit.response.CoachingMessageResponse
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse
import com.lanririo.com.service.retrofit.response.GetCustomerInfoResponse
import com.lanririo.com.service.retrofit.response.HealthInformationResponse
import com.lanririo.com.service.retrofit.response.LogionResponse
import com.lanririo.com.service.retrofit.response.RegisterNoticeBeanResponse
import com.lanririo.com.service.retrofit.response.RegisterNoticeResponse
import com.lanririo.com.service.retrofit.response.TestQuestionResponse
import com.lanririo.com.ui.base.BaseActivity
import kotlin.Result
import rx.Observable

/**
 * Never instantiated for its behaviour; every entry point sits in the companion object, so callers
 * use UserServiceHelper.someCall(...).
 */
class UserServiceHelper {

    companion object {
        /**
         * Created once, when the companion is first touched, from whatever Retrofit instance
         * RetrofitProvider returns at that moment; later changes to that provider are not picked
         * up by this field.
         */
        private var service: PersonalCenterService = RetrofitProvider.getRetrofit().create(PersonalCenterService::class.java)

        fun getCustomerName(customerCode: String, activity: BaseActivity?, completed: (Result<GetCustomerInfoResponse>) -> Unit) {
            // A mutable map carries the request fields; the key string is passed as written, so
            // its spelling and case are part of the contract with the service method.
            val map = ArrayMap<String, Any>()
            map["customerCode"] = customerCode
            HomeServiceHelper.request(service.GetCustomerName(map), completed, activity)
        }

        /**
         * 手机验证码注册
         */
        fun verifyCodeRegister(mobile: String,
                               code: String,
                               referralId: String = "",
                               activity: BaseActivity?,
                               completed: (Result<LogionResponse>) -> Unit) {
            // referralId defaults to an empty string, so the ReferralId key is always present in
            // the map even when no referrer is given.
            val map = ArrayMap<String, Any>()
            map["Mobile"] = mobile
            map["VerifyCode"] = code
            map["ReferralId"] = referralId
            HomeServiceHelper.request(service.mobileSmsRegister(map), completed, activity)
        }

        /**
         * 手机验证码注册 for new
         */
        fun registerSMSForNew(mobile: String,
                              code: String,
                              referralId: String = "",
                              activity: BaseActivity?,
                              completed: (Result<LogionResponse>) -> Unit) {
            // Sends the same three keys as verifyCodeRegister, but through the RegisterSMSForNew
            // service method, so the two differ only in the endpoint called.
            val map = ArrayMap<String, Any>()
            map["Mobile"] = mobile
            map["VerifyCode"] = code
            map["ReferralId"] = referralId
            HomeServiceHelper.request(service.RegisterSMSForNew(map), completed, activity)
        }


        /**
         * 一键登录注册
         */
        fun oneKeyRegister(mobile: String,
                           token: String,
                           referralId: String = "",
                           activity: BaseActivity?,
                           completed: (Result<LogionResponse>) -> Unit) {
            // Registers with a one-key token instead of an SMS code; the map shape mirrors the SMS
            // registration helpers, with OneKeyToken in place of VerifyCode.
            val map = ArrayMap<String, Any>()
            map["Mobile"] = mobile
            map["OneKeyToken"] = token
            map["ReferralId"] = referralId
            HomeServiceHelper.request(service.oneKeyRegister(map), completed, activity)
        }

        fun oneKeyLogin(token: OneKeyMobileModel, activity: BaseActivity?, completed: (Result<LogionResponse>) -> Unit) {
            // Both fields are read from the model returned by oneKeyLoginGetMobile, so a login
            // normally follows that call and reuses its result.
            val map = ArrayMap<String, Any>()
            map["Mobile"] = token.mobile
            map["OneKeyToken"] = token.oneKeyToken
            HomeServiceHelper.request(service.oneKeyLogin(map), completed, activity)
        }

        fun oneKeyLoginGetMobile(token: String,
                                 activity: BaseActivity?,
                                 completed: (Result<OneKeyMobileModel>) -> Unit) {
            // The key here starts with a lowercase letter, unlike the OneKeyToken key in the login
            // and register maps; each is sent exactly as typed.
            val map = ArrayMap<String, Any>()
            map["oneKeyToken"] = token
            HomeServiceHelper.request(service.oneKeyLoginGetMobile(map), completed, activity)
        }

        /**
         * Page arguments go straight into the service call rather than a map: requestTime and
         * pagesize come from the caller, with a fixed -1 between them.
         */
        fun myMomentLikeLog(requestTime: String,
                            pagesize: Int,
                            activity: BaseActivity?, completed: (Result<MyMessageLogModel?>) -> Unit) {
            HomeServiceHelper.request(service.myMomentLikeLog(requestTime, -1, pagesize), completed, activity)
        }

        /**
         * 获取服务号消息（系统消息、课程消息）
         */
        fun getMessageList(channelId: Int,
                           requestTime: String,
                           activity: BaseActivity?, completed: (Result<CoachingMessageResponse?>) -> Unit) {
            // Page size is fixed at 10 here, with the same fixed -1 as myMomentLikeLog; channelId
            // selects which message channel is fetched.
            HomeServiceHelper.request(service.getMessageList(channelId, requestTime, -1, 10), completed, activity)
        }

        fun saveMemberCV(cv: String,
                         activity: BaseActivity?, completed: (Result<DeleteMomentResponse?>) -> Unit) {
            // The CV text is sent under the single key cv; the response is typed as
            // DeleteMomentResponse, shared with the other profile-save helpers.
            val map = ArrayMap<String, Any>()
            map["cv"] = cv
            HomeServiceHelper.request(service.SaveMemberCV(map), completed, activity)
        }

        fun getMemberSettingInfo(activity: BaseActivity?,
                                 completed: (Result<MemberInfoModel?>) -> Unit) {
            // Takes no arguments; the service call itself identifies what to fetch.
            HomeServiceHelper.request(service.GetMemberSettingInfo(), completed, activity)
        }

        /**
         * 时刻点赞消息——已读
         */
        fun readNoticeMomentLike(activity: BaseActivity?, completed: (Result<Any?>) -> Unit) {
            // This and the three helpers below each call a separate argument-free service method
            // and report back as Result<Any?>, so callers only learn success or failure, not a
            // typed payload.
            HomeServiceHelper.request(service.ReadNoticeMomentLike(), completed, activity)
        }

        /**
         * 粉丝——已读
         */
        fun readNoticeFans(activity: BaseActivity?, completed: (Result<Any?>) -> Unit) {
            HomeServiceHelper.request(service.ReadNoticeFans(), completed, activity)
        }

        /**
         * 时刻评论消息——已读
         */
        fun readNoticeComment(activity: BaseActivity?, completed: (Result<Any?>) -> Unit) {
            HomeServiceHelper.request(service.ReadNoticeComment(), completed, activity)
        }

        /**
         * @消息——已读
         */
        fun readNoticeAt(activity: BaseActivity?, completed: (Result<Any?>) -> Unit) {
            HomeServiceHelper.request(service.ReadNoticeAt(), completed, activity)
        }

        /**
         * 修改公众号通知开关状态
         */
        fun registerNotice(activity: BaseActivity?, completed: (Result<RegisterNoticeResponse>) -> Unit) {
            // Calls registerNotice with no arguments and returns a RegisterNoticeResponse to the
            // callback.
            HomeServiceHelper.request(service.registerNotice(), completed, activity)
        }

        /**
         * 获取订阅公众号列表
         */
        fun getRegisterNoticeList(activity: BaseActivity?, completed: (Result<RegisterNoticeBeanResponse>) -> Unit) {
            // Returns the list wrapped in RegisterNoticeBeanResponse.
            HomeServiceHelper.request(service.GetRegisterNoticeList(), completed, activity)
        }

        /**
         * 获取用户HealthInfoForm
         */
        fun getPersonalHealthInformation(activity: BaseActivity?, completed: (Result<HealthInformationResponse?>) -> Unit) {
            // Reads through getPersonalHealthInformation, the read counterpart of
            // savePersonalHealthInformation used by saveBirthday and saveSex.
            HomeServiceHelper.request(service.getPersonalHealthInformation(), completed, activity)
        }

        /**
         * 保存用户生日
         */
        fun saveBirthday(birthday: String,
                         activity: BaseActivity?,
                         completed: (Result<DeleteMomentResponse?>) -> Unit) {
            val map = ArrayMap<String, Any>()
            // The save endpoint takes a list of attribute/value items, so a single birthday is
            // wrapped as a one-element list under personHealthInformationList.
            val list = arrayListOf<TestQuestionResponse.TestAnswerItem>()
            val item = TestQuestionResponse.TestAnswerItem()
            item.attribute = "Birthday"
            item.value = birthday
            list.add(item)
            map["personHealthInformationList"] = list
            HomeServiceHelper.request(service.savePersonalHealthInformation(map), completed, activity)
        }

        /**
         * 保存用户性别
         */
        fun saveSex(sex: Int,
                    activity: BaseActivity?,
                    completed: (Result<DeleteMomentResponse?>) -> Unit) {
            // Builds the same one-item list shape as saveBirthday, posted to the same
            // savePersonalHealthInformation call.
            val map = ArrayMap<String, Any>()
            val list = arrayListOf<TestQuestionResponse.TestAnswerItem>()
            val item = TestQuestionResponse.TestAnswerItem()
            item.attribute = "Sex"
            // The int is mapped to a string: 0 gives male, 1 gives female, and any other value,
            // e.g. 2 or -1, gives an empty string that is still sent.
            item.value = when (sex) {
                0 -> {
                    "male"
                }
                1 -> {
                    "female"
                }
                else -> {
                    ""
                }
            }
            list.add(item)
            map["personHealthInformationList"] = list
            HomeServiceHelper.request(service.savePersonalHealthInformation(map), completed, activity)
        }

        /**
         * 上传头像
         */
        fun updateCustomerIcon(path: String,
                               activity: BaseActivity?, completed: (Result<BoolResult?>) -> Unit) {
            // path is sent as the customerIcon value; no file is read or uploaded here, only the
            // string is passed to UpdateCustomerIcon.
            val map = ArrayMap<String, Any>()
            map["customerIcon"] = path
            HomeServiceHelper.request(service.UpdateCustomerIcon(map), completed, activity)
        }

        /**
         * 编辑昵称
         */
        fun updateNickName(name: String,
                           activity: BaseActivity?, completed: (Result<DeleteMomentResponse?>) -> Unit) {
            // The new name is sent as given under nickName, with no trimming or length check in
            // this helper.
            val map = ArrayMap<String, Any>()
            map["nickName"] = name
            HomeServiceHelper.request(service.UpdateNickName(map), completed, activity)
        }

    }


}
