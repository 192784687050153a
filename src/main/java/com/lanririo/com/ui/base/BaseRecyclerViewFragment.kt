package com.lanririo.com.ui.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanririo.com.R
import com.lanririo.com.ui.shoppingPart.ChoiceFragment2

/**
 * Base fragment whose recyclerView gets a linear layout manager,
 * no adapter, no item animator and no inherited scroll listener.
 */
@SuppressWarnings("rawtypes")
abstract class BaseRecyclerViewFragment : ChoiceFragment2() {

    /**
     * Runs after super.initView so these settings replace the parent's; does nothing while view is
     * null.
     */
    override fun initView() {
        super.initView()
        view?.let {
            val linearLayoutManager = LinearLayoutManager(it.context)
            it.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = linearLayoutManager
            it.findViewById<RecyclerView>(R.id.recyclerView).adapter = null
            it.findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
            it.findViewById<RecyclerView>(R.id.recyclerView).removeOnScrollListener(onScrollListener)
        }
    }

}
