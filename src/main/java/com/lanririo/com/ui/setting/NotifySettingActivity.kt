/*
 * Shows the notification settings screen with its layout and title only; no views are wired here.
 */
package com.lanririo.com.ui.setting

import com.lanririo.com.R
import com.lanririo.com.ui.base.BaseActivity

class NotifySettingActivity : BaseActivity() {
    override fun initView() {
        setContentView(R.layout.activity_notify_setting)
        title = "通知设置"
    }

    override fun init() {

    }
}
