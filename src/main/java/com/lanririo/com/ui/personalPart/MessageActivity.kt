/*
 * Hosts the message list: it sets the layout and, only once, adds a MessageAllFragment built with
 * -1. Swipe is disabled.
 */
package com.lanririo.com.ui.personalPart

import com.lanririo.com.R
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.productListPart.MessageAllFragment

class MessageActivity : BaseActivity() {
  override fun initView() {
    setContentView(R.layout.activity_message)
    // Skip the add when restored state already holds a fragment here, so no duplicate is stacked.
    if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
      supportFragmentManager.beginTransaction()
          .add(R.id.fragment_container, MessageAllFragment.getInstance(-1))
          .commitAllowingStateLoss()
    }
  }

  override fun init() {
    swipeEnabled = false
  }
}
