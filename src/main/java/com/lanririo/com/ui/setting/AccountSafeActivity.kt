/*
 * Shows the account security screen, whose only action opens ForgetPwdFirstActivity to change the
 * password.
 */
package com.lanririo.com.ui.setting

import android.content.Intent
import android.widget.LinearLayout
import com.lanririo.com.R
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.login.ForgetPwdFirstActivity
import com.lanririo.com.utils.extension.setOnSingleClickListener

class AccountSafeActivity : BaseActivity() {
    override fun initView() {
        setContentView(R.layout.activity_account_safe)
        title = "账号安全"
        val layoutChangePwd = findViewById<LinearLayout>(R.id.layoutChangePwd)
        layoutChangePwd.setOnSingleClickListener {
            val intent = Intent(this,
                ForgetPwdFirstActivity::class.java)
            // The "imgResId" int this activity was started with is forwarded unchanged; if it was
            // absent, 0 is passed on.
            intent.putExtra("imgResId", this.intent.getIntExtra("imgResId", 0))
            startActivity(intent)
            return@setOnSingleClickListener
        }
    }

    override fun init() {

    }
}
