/*
 * Hosts the search screen and starts with the history fragment. A search typed in the field or
 * picked from a history tag records the keyword in history, swaps in the result fragment and hands
 * it the keyword. A text watcher keeps the clear icon visible only while the field has text. The
 * history list is written to storage again whenever the activity pauses.
 */
package com.lanririo.com.ui.shoppingPart.search

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import com.lanririo.com.R
import com.lanririo.com.ui.base.BaseFragmentActivity
import com.lanririo.com.ui.shoppingPart.search.fragment.SearchHistoryFragment
import com.lanririo.com.ui.shoppingPart.search.fragment.SearchResultFragment
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.extension.setOnSingleClickListener
import kotlinx.android.synthetic.main.activity_dynamic_search.et_search as etSearch
import kotlinx.android.synthetic.main.activity_dynamic_search.iv_clear_search as ivClearSearch

class SearchDynamicActivity : BaseFragmentActivity() {
    private val historyFragment = SearchHistoryFragment()
    private val resultFragment = SearchResultFragment()
    override fun initView() {
        swipeEnabled = false
        setContentView(R.layout.activity_dynamic_search)
        // The container id is set before the first replaceFragment call below.
        fragmentContainerId = findViewById<FrameLayout>(R.id.layout_content).id
        setTitle("搜索")
        replaceFragment(historyFragment, FragmentAnimateType.NONE)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null or empty Editable hides the icon; INVISIBLE keeps its space in the
                // layout.
                if (s?.toString()?.isEmpty() == true) {
                    ivClearSearch.visibility = View.INVISIBLE
                } else {
                    ivClearSearch.visibility = View.VISIBLE
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search action is handled. Returning true consumes it once a search
                // starts, while an empty field shows a toast and returns false so the event is not
                // consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val txt = v?.text?.toString()
                    if (!txt.isNullOrEmpty()) {
                        searchTxt(txt)
                        return true
                    }
                    ToastUtil.showCentertoast("请输入关键字")
                }

                return false
            }


        })
        ivClearSearch.setOnSingleClickListener {
            // Clearing the text also hides this icon through the watcher above.
            etSearch.setText("")
        }
        historyFragment.listener = object : SearchHistoryFragment.SearchHistoryListener {
            override fun onClickKeyword(keyword: String) {
                // Filling the field first keeps it in step with the search, and the watcher then
                // shows the clear icon.
                etSearch.setText(keyword)
                searchTxt(keyword)
            }

        }
    }

    private fun searchTxt(str: String) {
        if (str.isEmpty()) {
            ToastUtil.showCentertoast("请输入搜索词")
            return
        }
        // The keyword is moved to the front of history and saved before the result fragment is
        // shown and given the key.
        historyFragment.addKey(str)
        replaceFragment(resultFragment, FragmentAnimateType.FADE)
        resultFragment.setSearchKey(str)

    }

    override fun init() {

    }


    override fun onPause() {
        super.onPause()
        // addKey already saves on each search; this writes the current list once more, and
        // saveHistory skips an empty list.
        historyFragment.saveHistory()
    }
}
