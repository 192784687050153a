/*
 * Shows the user's message channels in a pull-to-refresh list, with a banner asking them to turn
 * on notifications. When launched with a positive notice_index, it first forwards to the matching
 * detail screen and stays underneath it. Each resume rechecks whether notifications are allowed
 * and reloads the channels through HomeServiceHelper. A pull gesture reloads the same way, and
 * each successful result is handed to AllMessageAdapter.
 */
package com.lanririo.com.ui.message

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.response.MessageChannelResponse
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.message.adapter.AllMessageAdapter
import com.lanririo.com.utils.extension.setOnSingleClickListener
import kotlinx.android.synthetic.main.activity_all_message.*

class AllMessageActivity : BaseActivity() {

    private lateinit var allMessageAdapter: AllMessageAdapter

    override fun init() {
        // 0, the default when the extra is absent, means stay on the list.
        val extra = intent.getIntExtra("notice_index", 0)
        if (extra > 0) {
            // Values 1 to 3 open ZanMessageActivity, FollowMessageActivity and
            // CommentMessageActivity, and 4 opens CommentMessageActivity with AT_KEY set to 1. Any
            // other positive value returns without launching anything.
            val intent = when (extra) {
                1 -> {
                    Intent(this, ZanMessageActivity::class.java)
                }
                2 -> {
                    Intent(this, FollowMessageActivity::class.java)
                }
                3 -> {
                    Intent(this, CommentMessageActivity::class.java)
                }
                4 -> {
                    val intent1 = Intent(this, CommentMessageActivity::class.java)
                    intent1.putExtra(CommentMessageActivity.AT_KEY, 1)
                    intent1
                }
                else -> return
            }
            // This activity is not finished, so pressing back from the detail screen returns to
            // the list.
            startActivity(intent)
        }
    }

    override fun initView() {
        setContentView(R.layout.activity_all_message)
        allMessageAdapter = AllMessageAdapter(this)
        setTitle("消息")

        recyclerView.adapter = allMessageAdapter

        // Closing the banner hides it only until the next onResume, which sets its visibility
        // again from the notification setting. VdsAgent is told of each visibility change.
        ivCloseNotifyTips.setOnSingleClickListener {
            layoutNotifyTips.visibility = View.GONE
            VdsAgent.onSetViewVisibility(layoutNotifyTips, View.GONE)
        }
        tvOpenNotify.setOnSingleClickListener {
            // Opens the system app-details settings page for the package named in this URI, where
            // notifications can be allowed.
            val packageURI = Uri.parse("package:com.lanririo.com")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI)
            startActivity(intent)
        }
        swipeRefreshLayout.isEnabled = true
        swipeRefreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue)
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })
    }

    private fun refresh() {
        // The callback stops the spinner whatever the outcome. Only a successful result replaces
        // the adapter's data, so a failed load keeps what was already shown.
        HomeServiceHelper.getChannelListNew(this) { channelListOfNew ->
            swipeRefreshLayout.isRefreshing = false
            if (channelListOfNew.isSuccess) {
                // The result is typed nullable and is passed to setData unchanged.
                val response: MessageChannelResponse? = channelListOfNew.getOrNull()
                allMessageAdapter.setData(response)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from the settings page updates the banner.
        val notification = NotificationManagerCompat.from(MyApplication.getContext().applicationContext)
        val visibility = if (notification.areNotificationsEnabled()) View.GONE else View.VISIBLE
        layoutNotifyTips.visibility = visibility
        VdsAgent.onSetViewVisibility(layoutNotifyTips, visibility)
        // The spinner is switched on here because a refresh started from code does not run the
        // pull gesture. The callback in refresh switches it off again.
        swipeRefreshLayout.isRefreshing = true
        refresh()
    }
}
