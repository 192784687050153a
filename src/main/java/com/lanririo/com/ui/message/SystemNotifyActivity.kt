/*
 * Sets up SystemNotifyAdapter with an empty-state text and attaches it to the recycler view.
 * Nothing here loads data or registers a load-more listener, and init is empty.
 */
package com.lanririo.com.ui.message

import androidx.recyclerview.widget.RecyclerView

import com.lanririo.com.R
import com.lanririo.com.ui.base.BaseToolbarRecyclerActivity
import com.lanririo.com.ui.message.adapter.SystemNotifyAdapter

class SystemNotifyActivity : BaseToolbarRecyclerActivity() {
  private lateinit var adapter: SystemNotifyAdapter
  override fun initView() {
    adapter = SystemNotifyAdapter(this)
    adapter.setEmptyView("暂时还没有系统通知哦", "", false) {

    }
    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
    recyclerView.adapter = adapter
    title = "系统通知"
  }

  override fun init() {
  }
}
