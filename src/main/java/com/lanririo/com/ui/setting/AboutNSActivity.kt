/*
 * Shows the About screen with a fixed version label, then fills three link rows from the notice
 * list that UserServiceHelper.getRegisterNoticeList returns. Entries 0, 1 and 2 map in order to
 * layoutStandard, layoutTerm and layoutPrivacy. A row is shown only when its entry exists and has
 * a non-empty title; otherwise it is hidden. Tapping a shown row opens X5WebviewActivity with that
 * entry's url as the "web_url" extra.
 */
package com.lanririo.com.ui.setting

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanririo.com.R
import com.lanririo.com.service.UserServiceHelper
import com.lanririo.com.ui.X5WebviewActivity
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.utils.extension.setOnSingleClickListener

class AboutNSActivity : BaseActivity() {
    override fun initView() {
        setContentView(R.layout.activity_about_n_s)
        title = "关于逆龄派"
        val tvVersion = findViewById<TextView>(R.id.tvVersion)
        tvVersion.text = "版本 6.3.0"

        showLoading()
        // The loading indicator is hidden first, so it clears on both success and failure; on
        // failure no row is changed.
        UserServiceHelper.getRegisterNoticeList(this) lit@{
            hideLoading()
            if (it.isSuccess) {
                val result = it.getOrThrow()
                // An empty list returns before any row is touched, so all three rows keep their
                // layout-defined visibility.
                if(result.list.isEmpty()) return@lit
                if(result.list[0]!=null && result.list[0].title.isNotEmpty()) {
                    val layoutStandard = findViewById<LinearLayout>(R.id.layoutStandard)
                    layoutStandard.visibility = View.VISIBLE
                    val tv1 = findViewById<TextView>(R.id.tv1)
                    tv1.text = result.list[0].title!!
                    layoutStandard.setOnSingleClickListener {
                        val intent = Intent(this@AboutNSActivity,
                            X5WebviewActivity::class.java)
                        // The url comes from the result captured by this lambda, so every later
                        // tap uses this same response.
                        intent.putExtra("web_url", result.list[0].url)
                        startActivity(intent)
                        return@setOnSingleClickListener
                    }
                }else{
                    val layoutStandard = findViewById<LinearLayout>(R.id.layoutStandard)
                    layoutStandard.visibility = View.GONE
                }
                // The size check guards the index. For example, with two entries titled "A" and
                // "", row one shows "A", row two is hidden by its empty title, and row three is
                // hidden because a size of 2 is not greater than 2.
                if(result.list.size > 1 && result.list[1]!=null && result.list[1].title.isNotEmpty()) {
                    val layoutTerm = findViewById<LinearLayout>(R.id.layoutTerm)
                    layoutTerm.visibility = View.VISIBLE
                    val tv2 = findViewById<TextView>(R.id.tv2)
                    tv2.text = result.list[1].title!!
                    layoutTerm.setOnSingleClickListener {
                        val intent = Intent(this@AboutNSActivity,
                            X5WebviewActivity::class.java)
                        intent.putExtra("web_url", result.list[1].url)
                        startActivity(intent)
                        return@setOnSingleClickListener
                    }
                }else{
                    val layoutTerm = findViewById<LinearLayout>(R.id.layoutTerm)
                    layoutTerm.visibility = View.GONE
                }
                if(result.list.size > 2 && result.list[2]!=null && result.list[2].title.isNotEmpty()) {
                    val layoutPrivacy = findViewById<LinearLayout>(R.id.layoutPrivacy)
                    layoutPrivacy.visibility = View.VISIBLE
                    val tv3 = findViewById<TextView>(R.id.tv3)
                    tv3.text = result.list[2].title!!
                    layoutPrivacy.setOnSingleClickListener {
                        val intent = Intent(this@AboutNSActivity,
                            X5WebviewActivity::class.java)
                        intent.putExtra("web_url", result.list[2].url)
                        startActivity(intent)
                        return@setOnSingleClickListener
                    }
                }else{
                    val layoutPrivacy = findViewById<LinearLayout>(R.id.layoutPrivacy)
                    layoutPrivacy.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Left empty, because all setup for this screen happens in initView.
     */
    override fun init() {

    }
}
