package com.lanririo.com.ui.base

import android.annotation.SuppressLint
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.lanririo.com.R

/**
 * Base activity with the nav bar layout and the recycler layout as content;
 * pulling the swipeRefreshLayout calls refresh(), which subclasses can override.
 */
@SuppressLint("Registered")
@SuppressWarnings("rawtypes")
abstract class BaseToolbarRecyclerActivity : BaseNavBarActivity() {

    /**
     * Super first so baseToolbarLayoutContainer exists; the recycler layout is then inflated into
     * it.
     */
    override fun firstSetContentView() {
        super.firstSetContentView()
        setContentView(R.layout.activity_base_recycler)

        // The enter transition waits until supportStartPostponedEnterTransition is called.
        supportPostponeEnterTransition()

        // Pull-to-refresh starts disabled; once enabled, the listener below calls refresh().
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isEnabled = false

        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeResources(
            R.color.material_green,
            R.color.material_red,
            R.color.material_blue
        )
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            refresh()
        }
    }

    open fun refresh() {
    }
}
