/*
 * Keeps recent search keywords, newest first, as tags in a TagContainerLayout and stores them as a
 * JSON string array under the SearchHistory preference key. initView restores the stored list and
 * wires tag clicks in both the history and hot containers to the listener. addKey, clearKeywords
 * and saveHistory then keep the in-memory list, the tags and the stored copy in step. Tag clicks
 * have no effect until the hosting activity sets listener.
 */
package com.lanririo.com.ui.shoppingPart.search.fragment

import co.lujun.androidtagview.ColorFactory
import co.lujun.androidtagview.TagContainerLayout
import co.lujun.androidtagview.TagView

import com.google.gson.reflect.TypeToken
import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.ui.base.BaseFragment
import com.lanririo.com.utils.extension.setOnSingleClickListener
import kotlinx.android.synthetic.main.fragment_search_history.view.*

class SearchHistoryFragment : BaseFragment() {
    companion object {

        private const val historySaveKey = "SearchHistory"
    }

    // Null until the host assigns it; tag clicks are dropped while it is unset.
    var listener: SearchHistoryListener? = null

    // Ordered newest first; addKey keeps each keyword at most once.
    private val keyWords = ArrayList<String>()
    override fun bindLayout(): Int {
        return R.layout.fragment_search_history
    }

    override fun initView() {
        // Runs only when the fragment has a view; otherwise nothing is restored or wired.
        view?.run {
            mTagContainerLayout.setTheme(ColorFactory.NONE)
            mTagContainerLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {
                    text?.let {
                        listener?.onClickKeyword(it)
                    }
                }

                override fun onSelectedTagDrag(position: Int, text: String?) {

                }

                override fun onTagCrossClick(position: Int) {
                }

                override fun onTagLongClick(position: Int, text: String?) {
                }

            })
            tagContainerLayoutHot.setTheme(ColorFactory.NONE)
            tagContainerLayoutHot.setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onTagClick(position: Int, text: String?) {
                    text?.let {
                        listener?.onClickKeyword(it)
                    }
                }

                override fun onSelectedTagDrag(position: Int, text: String?) {

                }

                override fun onTagCrossClick(position: Int) {
                }

                override fun onTagLongClick(position: Int, text: String?) {
                }

            })
            val application = MyApplication.getContext()
            val str =
                    application.perferenceUtil.getPerString(historySaveKey, "")
            // An empty string means no history was saved, so parsing is skipped.
            if (str.isNotEmpty()) {
                keyWords.addAll(
                        RetrofitProvider.getGson().fromJson(
                                str,
                                object : TypeToken<List<String>>() {}.type
                        )
                )
                if (keyWords.isNotEmpty())
                    mTagContainerLayout.tags = keyWords
            }
            ivClearHistory.setOnSingleClickListener {
                clearKeywords()
            }
        }

    }

    // A repeated keyword is moved rather than duplicated: with [a, b], addKey(b) gives [b, a], and
    // addKey(c) then gives [c, b, a].
    fun addKey(key: String) {
        if (keyWords.contains(key)) {
            keyWords.remove(key)
        }
        keyWords.add(0, key)
        // Without a view, only the in-memory list changes and is saved.
        val view = view
        if (view != null) {
            val tagContainerLayout = view.findViewById<TagContainerLayout?>(R.id.mTagContainerLayout)
            tagContainerLayout?.tags = keyWords
        }
        saveHistory()
    }

    fun clearKeywords() {
        keyWords.clear()
        view?.run {
            mTagContainerLayout?.removeAllTags()
        }
        // saveHistory() skips an empty list, so the stored history is cleared here
        MyApplication.getContext().perferenceUtil.putPerString(historySaveKey, "")
    }

    // Serializes the whole list with the shared Gson instance and replaces the stored string each
    // time.
    fun saveHistory() {
        if (keyWords.isNotEmpty()) {
            val json = RetrofitProvider.getGson().toJson(keyWords)
            val application = MyApplication.getContext()
            application.perferenceUtil.putPerString(historySaveKey, json)
        }
    }

    // Implemented by the host to run a search when a history or hot tag is clicked.
    interface SearchHistoryListener {
        fun onClickKeyword(keyword: String)
    }
}
