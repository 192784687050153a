/*
 * Builds the settings screen, where each row either opens a settings sub-screen or the system's
 * app-details page. The logout row instead opens a confirmation dialog. Confirming runs a fixed
 * sequence: log the account out, wipe WebView cookies, open the welcome screen, broadcast a finish
 * action, then leave this screen. The screen title is set after all click handlers are wired.
 */
package com.lanririo.com.ui.setting

import android.net.Uri
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.widget.TextView

import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.ui.base.AccountHelper
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.login.WelcomActivity
import com.lanririo.com.ui.widgets.OnDoubleClickListener
import com.lanririo.com.ui.widgets.WithdrawInfoDialog
import com.lanririo.com.utils.extension.setOnSingleClickListener
import com.lanririo.com.utils.extension.startNewActivity
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : BaseActivity() {
    // Only registers click handlers and the title; nothing runs until a row is tapped, and the
    // single-click wrapper filters rapid repeat taps.
    override fun initView() {
        setContentView(R.layout.activity_setting)
        layoutAccount.setOnSingleClickListener {
            startNewActivity(AccountInfoActivity::class.java)
        }

        layoutAccountSafe.setOnSingleClickListener {
            startNewActivity(AccountSafeActivity::class.java)
        }

        layoutPrivacySetting.setOnSingleClickListener {
            startNewActivity(PrivacySettingActivity::class.java)
        }

        layoutNotifySetting.setOnSingleClickListener {
            // The package name is written out literally, so this opens the app-details page only
            // if it matches the installed application id.
            val packageURI = Uri.parse("package:com.lanririo.com")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
            startActivity(intent)
        }

        layoutGeneralSetting.setOnSingleClickListener {
            startNewActivity(GeneralSettingActivity::class.java)
        }

        layoutAbout.setOnSingleClickListener {
            startNewActivity(AboutNSActivity::class.java)
        }

        layoutLogout.setOnSingleClickListener {
            val dialog = WithdrawInfoDialog(this, R.layout.dialog_confirm)
                dialog.show()
                // The prompt asks the user to confirm logging out; the text and both button
                // listeners are attached after show().
                dialog.dialog.findViewById<TextView>(R.id.content).text = "您确定要退出登录吗?"
            dialog.dialog.findViewById<View>(R.id.cancel).setOnClickListener(object : OnDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        dialog.cancel()
                    }
                })

                dialog.dialog.findViewById<View>(R.id.confirm).setOnClickListener(object : OnDoubleClickListener() {
                    override fun onNoDoubleClick(v: View) {
                        // The order matters: the dialog closes first, then the session is dropped
                        // and cookies cleared before the welcome screen opens, so it starts
                        // without the old login.
                        dialog.cancel()
                        AccountHelper.logout()
                        clearWebViewCache()
                        var intent = Intent(this@SettingActivity, WelcomActivity::class.java)
                        startActivity(intent)

                        // The action-only broadcast reaches only receivers registered for this
                        // exact string, so it must match the string they filter on.
                        intent = Intent()
                        intent.action = "ACTIVITY_FINISH_MAIN"
                        sendBroadcast(intent)

                        goBack()
                    }
                })
        }

        title = "设置"
    }

    // createInstance is called first because older Android versions require CookieSyncManager to
    // exist before CookieManager is used; both persistent and session cookies are removed.
    fun clearWebViewCache() {
        CookieSyncManager.createInstance(MyApplication.context)
        CookieManager.getInstance().removeAllCookie() //清除cookie
        CookieManager.getInstance().removeSessionCookie()
    }

    // Intentionally empty; all setup happens in initView.
    override fun init() {
    }
}
