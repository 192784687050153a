/*
 * Shows MineFragment in fragment_container under a fixed title.
 */
package com.lanririo.com.ui.mine

import com.lanririo.com.R
import com.lanririo.com.ui.base.BaseActivity

class MineActivity : BaseActivity() {
    override fun init() {
        this.title = "我的社区"
    }
    override fun initView() {
        setContentView(R.layout.activity_mine)
        // The check avoids adding a second fragment when one is restored after the activity is
        // recreated.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container,MineFragment()).commitAllowingStateLoss()
        }
    }
}
