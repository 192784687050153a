/*
 * Screen titled from the application's mUser.userName that hosts FragmentPraise in
 * fragment_container.
 */
package com.lanririo.com.ui.mine

import android.widget.ImageView
import android.widget.TextView

import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.ui.base.BaseActivity

class PraiseActivity : BaseActivity() {
    override fun init() {
        // These lookups need activity_praise, which initView sets as the content view.
        findViewById<ImageView>(R.id.icon_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_title).text = MyApplication.getContext().mUser.userName + "的获赞";
    }

    override fun initView() {
        setContentView(R.layout.activity_praise)
        // Adding only into an empty container keeps a recreated activity from stacking a second
        // fragment over the restored one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, FragmentPraise()).commitAllowingStateLoss()
        }
    }
}
