/*
 * Swaps the base layout for a nav bar layout before the parent's super.onCreate runs, so fragments
 * and later setContentView calls both land in baseToolbarLayoutContainer.
 */
package com.lanririo.com.ui.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.lanririo.com.R

@SuppressLint("Registered")
@SuppressWarnings("rawtypes")
abstract class BaseNavBarActivity : BaseFragmentActivity() {

    override fun firstSetContentView() {
        super.setContentView(R.layout.activity_base_nav_bar)
        val layout = findViewById<FrameLayout>(R.id.baseToolbarLayoutContainer)
        fragmentContainerId = layout.id
    }

    /**
     * Unlike the parent, this does not call initToolBar after inflating.
     */
    override fun setContentView(layoutResID: Int) {
        LayoutInflater.from(this).inflate(
            layoutResID,
            findViewById(R.id.baseToolbarLayoutContainer),
            true
        )
    }

}
