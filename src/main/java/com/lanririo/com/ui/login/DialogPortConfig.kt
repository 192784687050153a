/*
 * Sets up the one-tap login page of the UMVerify SDK as a portrait dialog. configAuthPage first
 * clears earlier custom views, then registers an XML layout whose two links hand the user to the
 * app's own login or register screen, then builds a UMAuthUIConfig and gives it to the helper. The
 * page's text, agreement links and look come from the activity's resources, the carrier name the
 * helper reports and the RegisterNoticeResponse passed in. The package name is read once at
 * construction and reused on each configuration.
 */
package com.lanririo.com.ui.login

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.response.RegisterNoticeResponse
import com.lanririo.com.utils.extension.setOnSingleClickListener
import com.nirvana.tools.core.AppUtils
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig

/**
 * authHelper is kept as a nullable property for the click handlers and the carrier lookup, while
 * the page itself is configured through the inherited mAuthHelper.
 */
class DialogPortConfig(
    activity: Activity?,
    private val authHelper: UMVerifyHelper?,
    private val noticeResponse: RegisterNoticeResponse
) : BaseUIConfig(activity, authHelper) {
    /**
     * Set in the init block below and read by setPackageName each time the page is configured.
     */
    private val mPackageName: String

    override fun configAuthPage() {
        // Drops custom views registered earlier on the helper, so calling configAuthPage again
        // leaves only the layout added below.
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()
        var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        // Only on API level 26 is the orientation switched to BEHIND. The same value feeds both
        // updateScreenSize and setScreenOrientation, so the measured size and the page orientation
        // agree.
        if (Build.VERSION.SDK_INT == 26) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND
        }
        updateScreenSize(screenOrientation)
        val authRegisterViewConfig = UMAuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.layout_onkey_login, object : UMAbstractPnsViewDelegate() {
                // Runs when the SDK inflates layout_onkey_login, so the link handlers are attached
                // only once the views exist.
                override fun onViewCreated(view: View) {
                    // Both links use the same order. They open the app's screen with fromType 3,
                    // close the SDK auth page through the helper, then finish the host activity.
                    // If authHelper is null, the quitLoginPage call is skipped.
                    view.findViewById<TextView>(R.id.tvOtherMobileLogin).setOnSingleClickListener {
                        val intent = Intent(mActivity, LoginActivity::class.java)
                        intent.putExtra("fromType", 3)
                        mActivity.startActivity(intent)
                        authHelper?.quitLoginPage()
                        mActivity.finish()
                    }
                    view.findViewById<TextView>(R.id.tvOtherMobileRegister).setOnSingleClickListener {
                        val intent = Intent(mActivity, RegisterActivity::class.java)
                        intent.putExtra("fromType", 3)
                        mActivity.startActivity(intent)
                        authHelper?.quitLoginPage()
                        mActivity.finish()
                    }
                }
            })
            .build()
        // Registers the layout. The remove calls at the start of configAuthPage take it off again
        // on the next configuration.
        mAuthHelper.addAuthRegisterXmlConfig(authRegisterViewConfig)
        // The chain sets the whole look of the page in one pass. The slogan is the name from
        // getCarrierName plus a fixed suffix. The second and third agreement links take their URLs
        // from noticeResponse, and operator index 0 puts the carrier's agreement first. The
        // agreement box is shown and starts unchecked. The navigation bar and back button are
        // hidden. The screenOrientation chosen above is applied, so the page matches
        // updateScreenSize.
        val mAuthUIConfig: UMAuthUIConfig = UMAuthUIConfig.Builder()
            .setNumFieldOffsetY(80)// 手机号码的 y 偏移

            .setNumberColor(Color.WHITE) // 手机号颜色
            .setNumberSizeDp(20) // 手机号字体
            .setSloganText(getCarrierName() + "提供账号认证服务") // slogan 下的描述
            .setSloganOffsetY(120) // slogan 的 y 偏移
            .setSloganTextSizeDp(10) // slogan 的字体大小
            .setSloganTextColor(mActivity.resources.getColor(R.color.white)) // slogan 字体颜色
            .setLogBtnWidth(298) // 登录按钮的宽
            .setLogBtnMarginLeftAndRight(32) // 登录宽按钮和屏幕的左右边距
            .setLogBtnHeight(48) // 登录按钮的高
            .setLogBtnText("本机号码一键登录/注册") // 登录按钮的文字
            .setLogBtnTextSizeDp(16) // 登录按钮字体大小
            .setLogBtnTextColor(mActivity.resources.getColor(R.color.green4)) // 登录按钮字体颜色
            .setLogBtnBackgroundDrawable(
                mActivity.resources.getDrawable(
                    R.drawable.bg_white_r8
                )
            ) // 登录按钮背景
            .setLogBtnOffsetY(153) // 登录按钮的 y 偏移

            .setSwitchAccHidden(true) // 隐藏切换账号
            .setSwitchAccTextSizeDp(16) // 切换账号的字体大小
            .setSwitchOffsetY(233) // 切换账号的 y 偏移

            .setSwitchAccText("其他方式登录") // 切换账户按钮文案
            // 隐私条款
            .setAppPrivacyThree(
                "《隐私政策》",
                noticeResponse.clauseAddressUrl
            ) // 隐私条款url
            .setAppPrivacyTwo(
                "《用户协议》",
                noticeResponse.noticeAddressUrl
            ) // 隐私条款url
            .setAppPrivacyColor(Color.WHITE, mActivity.resources.getColor(R.color.green4)) // 隐私条款颜色
            .setPrivacyConectTexts(arrayOf("和", "、", "")) // 隐私中间字符串
            .setPrivacyOperatorIndex(0) // 运营商协议位置
            .setPrivacyState(false) // 是否勾选
            .setCheckboxHidden(false) // 勾选框是否隐藏
            .setPrivacyBefore("我已阅读并同意") // 隐私条款最前面
            // 导航
            .setNavHidden(true) // 导航栏隐藏
            .setNavReturnHidden(true) // 返回按键隐藏

            //弹框
            .setDialogBottom(false) // 弹窗靠底部显示
            .setDialogAlpha(0.0f) // 弹窗蒙层透明度
            .setProtocolAction("com.lanririo.com.ui.X5WebviewActivity") // webview页面action

            .setPackageName(mPackageName) // App package-name.
            .setNavColor(Color.TRANSPARENT) // 导航栏颜色.
            .setWebNavColor(Color.BLUE) // 协议导航栏颜色.

            // logo
            .setLogoOffsetY(0) // logo相对于导航栏的偏移量
            .setLogoWidth(42) // logo图片的宽
            .setLogoHeight(42) // logo图片的高
            .setLogoImgPath("mytel_app_launcher") // logo图片资源

            .setSwitchAccTextColor(Color.WHITE) //切换文案颜色
            .setAuthPageActIn("in_activity", "out_activity") // 设置授权页弹入的动画
            .setAuthPageActOut("in_activity", "out_activity") // 设置关闭授权页的动画

            .setVendorPrivacyPrefix("《") // 运营商前缀
            .setVendorPrivacySuffix("》") // 运营商后缀

            // 授权页尺寸
            .setDialogWidth(328)
            .setDialogHeight(524)
            .setPageBackgroundDrawable(mActivity.resources.getDrawable(R.color.transparent))
            .setScreenOrientation(screenOrientation)

            .create()

        // Only after this call does the helper hold the new look. The XML layout was added
        // separately above, so both steps are needed for the full page.
        mAuthHelper.setAuthUIConfig(mAuthUIConfig)
    }

    private fun getCarrierName(): String {
        // Maps the helper's carrier code to a display name. A null helper or any code other than
        // the three listed gives the catch-all name.
        return when (authHelper?.currentCarrierName) {
            "CMCC" -> "中国移动"
            "CUCC" -> "中国联通"
            "CTCC" -> "中国电信"
            else -> "其他运营商"
        }
    }

    init {
        // Set during construction, so configAuthPage called on the finished object always sees it.
        // activity is nullable here and is passed to AppUtils unchanged.
        mPackageName = AppUtils.getPackageName(activity)
    }
}
