/*
 * Shows the privacy settings screen with its layout and title only; no views are wired here.
 */
package com.lanririo.com.ui.setting

import com.lanririo.com.R
import com.lanririo.com.ui.base.BaseActivity

class PrivacySettingActivity : BaseActivity() {
    override fun initView() {
        setContentView(R.layout.activity_privacy_setting)
        title = "隐私设置"
    }

    override fun init() {

    }
}
