/*
 * Runs the entry screen for signing in, which shows a terms line with two tappable titles and
 * buttons for manual login or registration. On first launch it fetches the notice URLs and shows a
 * modal agreement dialog. Once the user agrees, or on later launches, it sets up the UMVerify
 * one-key flow. SDK callbacks go through handUmResult, which either asks for a token or falls back
 * to the manual layout. A successful token is exchanged for a mobile model, and toLogin then fills
 * the shared user object or routes to the invite-code screen. The activity also keeps a static
 * alive flag and a finish receiver that are set up here and released in onDestroy.
 */
package com.lanririo.com.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.databinding.ActivityWelcomBinding
import com.lanririo.com.service.UserServiceHelper
import com.lanririo.com.service.retrofit.model.OneKeyMobileModel
import com.lanririo.com.service.retrofit.response.RegisterNoticeResponse
import com.lanririo.com.ui.MainActivity
import com.lanririo.com.ui.X5WebviewActivity
import com.lanririo.com.ui.base.AccountHelper
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.widgets.dialog.AgreementDialog
import com.lanririo.com.utils.ActivityUtils
import com.lanririo.com.utils.GsonUtils
import com.lanririo.com.utils.PerferenceUtil
import com.lanririo.com.utils.SystemUtil
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener

class WelcomActivity: BaseActivity() {

    /**
     * Window in milliseconds within which a second back press exits the app.
     */
    var waitTime = 2000L

    /**
     * Null until setContentView in initView, so every access goes through safe calls.
     */
    var mbding: ActivityWelcomBinding?=null

    private var fromType = 0
    /**
     * 友盟提供的初始化认证对象
     */
    private lateinit var umVerifyHelper: UMVerifyHelper

    /**
     * 判读是否支持一键登录
     */
    private var isSupportOneKeyLogin = false

    /**
     * Persisted "agreed" flag, read in initView; initData uses it to choose between showing the
     * agreement dialog and going straight to one-key login.
     */
    private var isShowAgreement = false

    /**
     * Set only by the two registerNotice success callbacks; it supplies both link URLs and the
     * DialogPortConfig, and the links ignore taps while it is null.
     */
    internal var noticeResponse: RegisterNoticeResponse?=null

    /**
     * The stored flag is read here because initData, reached through init, branches on it.
     */
    override fun initView() {
        isShowAgreement = PerferenceUtil(this).getNokeyBoolean("isShowAgreement", false)
        toTranslucent()
        setSwipeEnabled(false)
        mbding = DataBindingUtil.setContentView(this, R.layout.activity_welcom)
        initSlider()

        val spannableString = SpannableString("我已阅读并同意《用户协议》和《隐私政策》")
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(view: View) {
                if(noticeResponse == null) return
                val x5Intent = Intent(this@WelcomActivity, X5WebviewActivity::class.java)
                x5Intent.putExtra("web_url", noticeResponse!!.noticeAddressUrl)
                startActivity(x5Intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.green4)
                //取消超链接下划线
                ds.isUnderlineText = false
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(view: View) {
                if(noticeResponse == null) return
                val x5Intent = Intent(this@WelcomActivity, X5WebviewActivity::class.java)
                x5Intent.putExtra("web_url", noticeResponse!!.clauseAddressUrl)
                startActivity(x5Intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.green4)
                //取消超链接下划线
                ds.isUnderlineText = false
            }
        }

        val foregroundColorSpan = ForegroundColorSpan(resources.getColor(R.color.green4))
        val foregroundColorSpan1 = ForegroundColorSpan(resources.getColor(R.color.green4))

        // Offsets index the 20-character string: [7,13) covers the first bracketed title
        // (characters 7 to 12) and [14,20) the second, skipping the joining character at 13;
        // changing the text means recomputing these.
        spannableString.setSpan(foregroundColorSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(foregroundColorSpan1, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        /**
         * 设置点击 并替换默认的ForegroundColorSpan（不设置的话，字体会随ForegroundColorSpan颜色）
         */
        spannableString.setSpan(clickableSpan1, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(clickableSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)


        // LinkMovementMethod is required for the ClickableSpans to receive taps; without it the
        // titles are only coloured text.
        mbding?.tvTerm?.text = spannableString
        mbding?.tvTerm?.movementMethod = LinkMovementMethod.getInstance()
        //设置点击后的颜色为透明
        mbding?.tvTerm?.highlightColor = resources.getColor(android.R.color.transparent)

        mbding?.layoutCheck?.setOnClickListener {
            // Tapping anywhere in the row flips the checkbox state.
            mbding?.checkTerm?.isChecked = !(mbding?.checkTerm?.isChecked!!)
        }
        // Both manual entries pass fromType 3 and finish this screen, so back from the next screen
        // does not return here.
        mbding?.tvOtherMobileLogin?.setOnClickListener {
            val loginIntent = Intent(this, RegisterActivity::class.java)
            loginIntent.putExtra("fromType", 3)
            startActivity(loginIntent)
            finish()
        }
        mbding?.btnLogin?.setOnClickListener {
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.putExtra("fromType", 3)
            startActivity(loginIntent)
            finish()
        }
    }

    override fun init() {
        initData()
    }

    /**
     * Loading stays visible on the agreed path until a UMVerify result hides it, either when the
     * auth page opens or through getLoginTokenFail.
     */
    private fun initData() {
        showLoading()
        if(!isShowAgreement) {
            getRegisterNotice()
        }else{
            justGetRegisterNotice {
                it.onSuccess {
                    initUMToken()
                    initIntentFilter()
                }
            }
        }

    }

    /**
     * hideLoading runs on failure too. In that case no dialog appears and the one-key flow never
     * starts; the manual login layout is shown instead.
     */
    private fun getRegisterNotice() {
        // The dialog cannot be dismissed by back or an outside touch, so the user must choose;
        // cancel closes the screen, while agree stores the flag, runs initSDK and then starts the
        // one-key flow, so the next launch takes the justGetRegisterNotice path.
        UserServiceHelper.registerNotice(this) { res ->
            res.onSuccess {
                noticeResponse = it
                val dialog = AgreementDialog(this, object : AgreementDialog.OnAgreementClickListener{
                    override fun onCancel() {
                        finish()
                    }

                    override fun onAgree() {
                        //记录已同意协议
                        PerferenceUtil(this@WelcomActivity).putNokeyBoolean("isShowAgreement",true)
                        MyApplication.getContext().initSDK()
                        //同意后，执行下一步
                        initUMToken()
                        initIntentFilter()
                    }

                },it.noticeAddressUrl,it.clauseAddressUrl)
                XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(dialog).show()
            }

            res.onFailure {
                getLoginTokenFail()
            }
            hideLoading()
        }
    }

    /**
     * completed is called only on success, with a null payload; on failure the manual layout is
     * shown and the callback never runs, so one-key login is not started.
     */
    private fun justGetRegisterNotice(completed:(result:Result<Any?>) -> Unit){
        UserServiceHelper.registerNotice(this) { res ->
            res.onFailure {
                getLoginTokenFail()
            }
            res.onSuccess {
                noticeResponse = it
                completed(Result.success(null))
            }

        }
    }

    /**
     * Precondition: noticeResponse must already be set, because it is force-unwrapped below; both
     * callers run this only after a successful registerNotice. Both token callbacks feed
     * handUmResult, and checkEnvAvailable starts the chain.
     */
    internal fun initUMToken() {
        umVerifyHelper = UMVerifyHelper.getInstance(this, object : UMTokenResultListener {
            override fun onTokenFailed(msg: String?) {
                handUmResult(msg)
            }

            override fun onTokenSuccess(tokenResult: String?) {
                handUmResult(tokenResult)
            }

        })
        /**
         * 设置sdk的秘钥信息
         * */
        umVerifyHelper.setAuthSDKInfo("YOUR_UMVERIFY_SDK_SECRET")
        //初始化简单自定义UI配置
        mUIConfig = DialogPortConfig(this, umVerifyHelper,noticeResponse!!)
        /**
         * 一键登录校验环境是否支持
         * */
        umVerifyHelper.checkEnvAvailable(2)
    }
    /**
     * Built in initUMToken and applied only when the environment check succeeds, just before a
     * token is requested.
     */
    private var mUIConfig: AuthPageConfig? = null

    /**
     * A null message closes the screen after showing the fallback; an unparseable message or one
     * with no "code" becomes "" and lands in the else branch.
     */
    private fun handUmResult(msg: String?) {
        if (msg == null) {
            getLoginTokenFail()
            finish()
            return
        }
        val jsonObject: JsonObject? = GsonUtils.INSTANCE.fromJson(msg, JsonObject::class.java)
        val code = jsonObject?.get("code")?.asString ?: ""

        when (code) {
            "600000" -> {
                /**
                 * 一键登录成功
                 * */
                val token = jsonObject?.get("token")?.asString ?: ""
                // Exchanges the SDK token for a mobile model; success continues in toLogin,
                // failure falls back to manual login.
                UserServiceHelper.oneKeyLoginGetMobile(token,this) {
                    it.onFailure {
                        getLoginTokenFail()
                    }
                    it.onSuccess {
                        toLogin(it)
                    }
                }
            }
            "600001" -> {
                // Hides the screen's own loading once the SDK reports its page is up.
                hideLoading()
                /**
                 * 授权页拉起
                 * */
            }

            "600024" -> {
                // While this flag is true, every onResume requests a token again with the same 5000
                // timeout.
                isSupportOneKeyLogin = true
                /**
                 * 终端环境检测支持
                 * */
                mUIConfig?.configAuthPage()
                umVerifyHelper.getLoginToken(this, 5000)

            }

            "700000" -> {
                // Clearing the flag stops onResume from requesting tokens again.
                isSupportOneKeyLogin = false
                getLoginTokenFail()
            }

            "700001" -> {
                getLoginTokenFail()
            }

            else -> {
                /**
                 * 获取登录的token失败
                 * */
                getLoginTokenFail()
            }
        }
    }


    /**
     * hideLoginLoading at the end runs after both success and failure of oneKeyLogin.
     */
    private fun toLogin(model: OneKeyMobileModel){
        UserServiceHelper.oneKeyLogin(model, this) {
            it.onSuccess {
                if (it.loginStatus == 0) {
                    // loginStatus 0 sends the user to the invite-code screen with the mobile and
                    // one-key token and closes the SDK page; this activity stays open.
                    InviteCodeActivity.newInstanceOneKey(this, model.mobile, model.oneKeyToken)
                    umVerifyHelper.quitLoginPage()
                } else {
                    /**
                     * 登录成功
                     * */
                    if (model.mobile != MyApplication.getContext().perferenceUtil.fixKey) {
                        AccountHelper.clearLogin()
                    }
                    // For example, a value that fails SystemUtil.isMobileNum is stored as an empty
                    // phoneNo instead.
                    if (SystemUtil.isMobileNum(model.mobile)) {
                        MyApplication.getContext().mUser.phoneNo = model.mobile
                    } else {
                        MyApplication.getContext().mUser.phoneNo = ""
                    }
                    // userId holds the session token returned by the server, not a customer code.
                    MyApplication.getContext().mUser.userId = it.token
                    MyApplication.getContext().mUser.userCode = it.customerInfo.customerCode
                    MyApplication.getContext().mUser.customerType = it.customerInfo.customerType
                    MyApplication.getContext().mUser.serviceFlag = it.customerInfo.serviceFalg
                    MyApplication.getContext().mUser.userName = it.customerInfo.customerName
                    MyApplication.getContext().mUser.photoUrl = it.customerInfo.customerIcon
                    MyApplication.getContext().mUser.flag = it.customerInfo.flag
                    MyApplication.getContext().mUser.tvAdminFlag = it.customerInfo.tvAdminFlag
                    MyApplication.getContext().mUser.login = true
                    MyApplication.getContext().mUser.videoFlag = it.customerInfo.videoFlag
                    // Saved so the next login can compare against it on the line above.
                    MyApplication.getContext().perferenceUtil.fixKey = model.mobile
                    //主动调用清空缓存
                    LoginActivity.clearWebViewCache()
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
            umVerifyHelper.hideLoginLoading()
        }

    }

    /**
     * May run before initUMToken, for example after a registerNotice failure, so the lateinit
     * check prevents an uninitialized-property exception.
     */
    private fun getLoginTokenFail() {
        mbding?.contentLayout?.visibility = View.VISIBLE
        if (this::umVerifyHelper.isInitialized) {
            umVerifyHelper.hideLoginLoading()
            umVerifyHelper.quitLoginPage()
        }
        hideLoading()
    }


    private var finishReceiver: FinishReceiver? = null
    private var intentFilter: IntentFilter? = null
    /**
     * Closes this screen when any broadcast with the registered action arrives.
     */
    private inner class FinishReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    /**
     * Registers the receiver once per call, and onDestroy unregisters it only when it exists;
     * calling this twice would register a second receiver and leave the first in place.
     */
    fun initIntentFilter() {
        isAlived = true
        fromType = intent.getIntExtra("fromType", 0)
        //页面进入时先清空app缓存
        LoginActivity.clearWebViewCache()
        intentFilter = IntentFilter()
        intentFilter!!.addAction("ACTIVITY_FINISH")
        finishReceiver = FinishReceiver()
        //注册广播
        registerReceiver(finishReceiver, intentFilter)
    }

    override fun getDefaultPageName(): String {
        return "注册/登录页"
    }

    override fun isNeedLogion(): Boolean {
        return false
    }


    /**
     * Example: first press at 10000 ms with touchTime 0 gives a gap of at least 2000, so a toast
     * is shown and touchTime becomes 10000; a press at 11500 gives 1500, below 2000, so all
     * activities finish. Other keys return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            val curTime: Long = System.currentTimeMillis()
            if (curTime - touchTime >= waitTime) {
                Toast.makeText(this, "再按一次，退出程序", Toast.LENGTH_SHORT).show()
                touchTime = curTime
            } else {
                ActivityUtils.finishAllActivities()
            }
            return true
        }
        return false
    }

    var touchTime: Long = 0

    override fun onPause() {
        super.onPause()
    }

    /**
     * The flag is only set inside a UMVerify callback, so umVerifyHelper is already initialized
     * whenever the token request here runs.
     */
    override fun onResume() {
        super.onResume()
        isAlived = true
        if (isSupportOneKeyLogin) {
            umVerifyHelper.getLoginToken(this, 5000)
        }
    }

    /**
     * Both releases are guarded, because initUMToken and initIntentFilter never run if the notice
     * fetch fails or the dialog is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        isAlived = false
        if (this::umVerifyHelper.isInitialized) {
            umVerifyHelper.quitLoginPage()
            //释放相关资源
        }
        if (finishReceiver != null) {
            //处理完成后销毁广播
            unregisterReceiver(finishReceiver)
        }
    }


    private fun initSlider() {
    }

    companion object{

        /**
         * Any exception from the cookie calls is swallowed, so callers never see a failure.
         */
        fun clearWebViewCache() {
            try {
                CookieSyncManager.createInstance(MyApplication.getContext())
                CookieManager.getInstance().removeAllCookie()
                CookieManager.getInstance().removeSessionCookie()
            } catch (e: Exception) {
            }
        }

        /**
         * Static so other code can read it without an instance; true from initIntentFilter or
         * onResume, false after onDestroy.
         */
        @JvmField
        var isAlived = false

    }


}
