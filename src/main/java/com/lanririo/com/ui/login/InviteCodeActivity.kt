/*
 * Lets a newly verified user optionally enter an invite code, then completes registration with
 * either a one-key token or an SMS verification code, depending on which extra the launching
 * intent carried. init reads the extras and picks the RegisterType. The confirm button looks up
 * the code's owner and, after a confirmation dialog, calls register, while the skip button calls
 * jump, which registers with an empty code. Both end in loginSuccess, which keeps the response in
 * info and offers to continue. start then writes the response into the application's user object
 * and opens either MainActivity or RegisterPasswordActivity.
 */
package com.lanririo.com.ui.login

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.service.UserServiceHelper
import com.lanririo.com.service.retrofit.response.LogionResponse
import com.lanririo.com.ui.MainActivity
import com.lanririo.com.ui.base.AccountHelper
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.utils.SystemUtil
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.extension.setOnSingleClickListener
import kotlinx.android.synthetic.main.activity_invite_code.*

class InviteCodeActivity : BaseActivity() {


    // Defaults to onekey. init switches it to verifycode only when no token extra is present, and
    // register and jump both branch on it.
    private var type = RegisterType.onekey
    private var mobile = ""
    private var verifyCode = ""
    private var token = ""
    // Null until a registration succeeds. Once it is set, the skip button enters the app with it
    // instead of registering again.
    var info: LogionResponse? = null

    override fun init() {
        // orEmpty turns a missing bundle or a missing extra into an empty string, so one isEmpty
        // check covers both cases.
        mobile = intent.getExtras()?.getString(Mobile_KEY).orEmpty()
        if (mobile.isEmpty()) {
            ToastUtil.showCentertoast("没有手机号码")
            finish()
            return
        }
        token = intent.getExtras()?.getString(OneKey_Token_KEY).orEmpty()
        if (token.isEmpty()) {
            // No one-key token: register with the SMS verification code instead
            verifyCode = intent.getExtras()?.getString(Verify_Code_KEY).orEmpty()

            type = RegisterType.verifycode
        }
        // Reached with type verifycode whenever the token is empty, so this rejects a launch that
        // carried neither a token nor a verification code.
        if (verifyCode.isEmpty() && token.isEmpty()) {
            ToastUtil.showCentertoast("没有验证信息")
            finish()
            return
        }
        // The confirm button is enabled only while the field holds at least one character.
        etInviteCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                btn_yes.isEnabled = !p0.isNullOrEmpty()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        // Leaving goes to MainActivity with isNewAccount set rather than back to the previous
        // screen, the same as the hardware back key in onKeyDown.
        base_icon_back.setOnSingleClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("isNewAccount", true)
            startActivity(intent)
            finish()
        }

        btn_jump.setOnSingleClickListener {
            // After loginSuccess has run, this button has been relabelled and goes straight to
            // start with isJumpMain true, which opens MainActivity.
            if (info != null) {
                start(info!!, true)
            } else {
                // With no registration yet, a dialog asks about skipping. Only the negative button
                // goes on to jump; the positive one just closes the dialog.
                AlertDialog.Builder(this).apply {
                    setTitle("提示")
                    setMessage("填写健康顾问邀请码将享受更多积分优惠")
                    setNegativeButton("继续跳过") { dialog, which ->
                        jump()
                        dialog.dismiss()
                    }
                    setPositiveButton("继续填写") { dialog, which ->
                        dialog.dismiss()
                    }
                }.create().show()
            }
        }

        btn_yes.setOnSingleClickListener {
            // The typed code is first resolved to its owner's name, and registration starts only
            // after the user confirms that name. When the lookup does not succeed, the success
            // block does not run and no dialog appears.
            UserServiceHelper.getCustomerName(
                etInviteCode.text.toString(),
                this
            ) { data ->
                data.onSuccess {
                    AlertDialog.Builder(this@InviteCodeActivity).apply {
                        setTitle("提示")
                        setMessage("您选择了${it.name}作为您的健康顾问，请确定。")
                        setNegativeButton("取消") { dialog, which ->
                            dialog.dismiss()
                        }
                        setPositiveButton("确定") { dialog, which ->
                            register()
                            dialog.dismiss()
                        }
                    }.create().show()


                }
            }

        }


    }

    // Registers with the typed invite code, using the token or the SMS code according to type. The
    // loading indicator is hidden after the callback whether or not the success block ran; on
    // success, loginSuccess takes over.
    fun register() {

        showLoading()
        when (type) {
            RegisterType.onekey -> {
                UserServiceHelper.oneKeyRegister(
                    mobile, token, etInviteCode.text.toString(),
                    this
                ) { data ->
                    data.onSuccess {
                        loginSuccess(it)

                    }
                    hideLoading()
                }
            }
            RegisterType.verifycode -> {
                UserServiceHelper.registerSMSForNew(
                    mobile, verifyCode, etInviteCode.text.toString(),
                    this
                ) { data ->
                    data.onSuccess {
                        loginSuccess(it)

                    }
                    hideLoading()
                }
            }
        }

    }

    // Same flow as register, but it passes an empty string as the invite code, for users who skip
    // entering one.
    fun jump() {
        showLoading()
        when (type) {
            RegisterType.onekey -> {
                UserServiceHelper.oneKeyRegister(mobile, token, "", this) { data ->
                    data.onSuccess {
                        loginSuccess(it)

                    }
                    hideLoading()
                }
            }
            RegisterType.verifycode -> {
                UserServiceHelper.registerSMSForNew(mobile, verifyCode, "", this) { data ->
                    data.onSuccess {

                        loginSuccess(it)

                    }
                    hideLoading()
                }
            }
        }

    }

    // Keeps the response so later presses of btn_jump reuse it, relabels btn_jump, and hides
    // btn_yes so the code cannot be submitted again. The dialog then offers start with true (enter
    // the app) or start with false (set a password); cancelling leaves the user here with the
    // relabelled button.
    private fun loginSuccess(info: LogionResponse) {
        this.info = info

        btn_jump.text = "进入APP"
        btn_yes.visibility = View.GONE

        AlertDialog.Builder(this).apply {
            setTitle("注册成功")
            setMessage(
                "您的用户编号是: ${info.customerInfo.customerCode}" + "，是否直接进入APP？"
            )
            setNegativeButton("取消") { dialog, which ->
                dialog.dismiss()
            }
            setPositiveButton("进入APP") { dialog, which ->
                start(info, true)
                dialog.dismiss()
            }.setNeutralButton("设置密码") { dialog, i ->
                start(info, false)
                dialog.dismiss()
            }
        }.create().show()

    }

    companion object {
        fun getN() {

        }

        private const val Mobile_KEY = "Mobile_KEY"

        /**
         * Starts the SMS path. Only the verification code extra is set, so init picks
         * RegisterType.verifycode.
         */
        @JvmStatic
        fun newInstance(context: Context, mobile: String, verifyCode: String) {
            val intent = Intent(context, InviteCodeActivity::class.java)
            intent.putExtra(Mobile_KEY, mobile)
            intent.putExtra(Verify_Code_KEY, verifyCode)
            context.startActivity(intent)

        }

        private const val OneKey_Token_KEY = "OneKey_Token_KEY"
        private const val Verify_Code_KEY = "Verify_Code_KEY"


        /**
         * Starts the one-key path. The token extra makes init keep RegisterType.onekey.
         */
        fun newInstanceOneKey(context: Context, mobile: String, token: String) {
            val intent = Intent(context, InviteCodeActivity::class.java)
            intent.putExtra(Mobile_KEY, mobile)
            intent.putExtra(OneKey_Token_KEY, token)

            context.startActivity(intent)
        }


    }

    // Writes the registration result into the shared user object. It then opens MainActivity when
    // isJumpMain is true, or RegisterPasswordActivity with the customer code and token otherwise;
    // both branches finish this activity.
    fun start(info: LogionResponse, isJumpMain: Boolean) {
        with(MyApplication.getContext()) {
            val u = mUser
            // Stored login state is cleared only when this number differs from the one saved in
            // fixKey. fixKey is set to this number below, so registering again with the same
            // number keeps it.
            if (mobile != perferenceUtil.fixKey) {
                AccountHelper.clearLogin()
            }
            // A value that does not pass isMobileNum is stored as an empty phone number.
            if (SystemUtil.isMobileNum(mobile)) {
                u.phoneNo = mobile
            } else {
                u.phoneNo = ""
            }
            // The response token is what gets saved as userId.
            u.userId = info.token
            u.userCode = info.customerInfo.customerCode
            u.customerType = info.customerInfo.customerType
            u.serviceFlag = info.customerInfo.serviceFalg
            u.userName = info.customerInfo.customerName
            u.photoUrl = info.customerInfo.customerIcon
            u.flag = info.customerInfo.flag
            u.tvAdminFlag = info.customerInfo.tvAdminFlag
            u.login = true
            u.videoFlag = info.customerInfo.videoFlag
            perferenceUtil.fixKey = mobile
            LoginActivity.clearWebViewCache()
        }
        if (isJumpMain) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("isNewAccount", true)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, RegisterPasswordActivity::class.java)
            intent.putExtra("CustomerCode", info.customerInfo.customerCode)
            intent.putExtra("Token", info.token)
            startActivity(intent)
            finish()
        }

    }

    // content_layout comes from this layout, so setContentView must run before toTranslucentBar.
    override fun initView() {

        setContentView(R.layout.activity_invite_code)
        toTranslucentBar(content_layout)

    }


    // Back is consumed and routed to MainActivity, like base_icon_back. Every other key returns
    // false without calling the superclass.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("isNewAccount", true)
                startActivity(intent)
                finish()
                true
            }
            else -> {
                false
            }
        }

    }


    // Returns false, since the user has no login yet while on this screen.
    override fun isNeedLogion() = false


    enum class RegisterType {
        onekey, verifycode
    }
}
