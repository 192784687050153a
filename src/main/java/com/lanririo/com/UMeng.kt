package com.lanririo.com

import android.app.Activity
import android.content.Context
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import org.json.JSONObject

/**
 * Wraps the Umeng one-key sign-in SDK for the Flutter side: every token result is handed on
 * with its "code" and the whole JSON, and the environment check's code to its own listener.
 */
class UMeng(private val activity: Activity, private val context: Context) {
    private var umVerifyHelper: UMVerifyHelper? = null
    private var tokenResultListener: ((String, String) -> Unit)? = null
    private var checkEnvAvailableListener: ((String) -> Unit)? = null

    fun initAuth() {
        umVerifyHelper = UMVerifyHelper.getInstance(context, object : UMTokenResultListener {
            override fun onTokenSuccess(tokenResult: String?) {
                handResult(tokenResult)
            }

            override fun onTokenFailed(msg: String?) {
                handResult(msg)
            }
        })
        umVerifyHelper?.setAuthSDKInfo("YOUR_UMVERIFY_SDK_SECRET")
        umVerifyHelper?.checkEnvAvailable(2)
    }

    private fun handResult(json: String?) {
        val jsonString = json ?: ""
        val code = try {
            JSONObject(jsonString).optString("code")
        } catch (e: Exception) {
            ""
        }
        // The SDK answers checkEnvAvailable through the token listener too (600024: available).
        checkEnvAvailableListener?.invoke(code)
        tokenResultListener?.invoke(code, jsonString)
    }

    fun setTokenResultListener(listener: (code: String, jsonString: String) -> Unit) {
        tokenResultListener = listener
    }

    fun setCheckEnvAvailableListener(listener: (code: String) -> Unit) {
        checkEnvAvailableListener = listener
    }

    fun accelerateLoginPage() {
        umVerifyHelper?.accelerateLoginPage(5000, object : UMPreLoginResultListener {
            override fun onTokenSuccess(vendor: String?) {}
            override fun onTokenFailed(vendor: String?, msg: String?) {
                handResult(msg)
            }
        })
    }

    fun hideLoginLoading() {
        umVerifyHelper?.hideLoginLoading()
    }
}
