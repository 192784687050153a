/*
 * Lets the user pick someone to mention from the list of people they follow, with a search box
 * that narrows the list by name. init loads the full list once into users and shows it. The search
 * action filters that cached list locally, and clearing the box restores it. Filtering waits for
 * the keyboard's search key; typing alone only toggles the clear icon.
 */
package com.lanririo.com.ui.message

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lanririo.com.R
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.model.AtUserModel
import com.lanririo.com.ui.base.BaseNavBarActivity
import com.lanririo.com.ui.message.adapter.AtUserAdapter
import com.lanririo.com.utils.ToastUtil
import com.lanririo.com.utils.extension.setOnSingleClickListener
import kotlinx.android.synthetic.main.activity_at_user.*

class AtUserActivity : BaseNavBarActivity() {
    override fun init() {
        // Only success is handled, and a null model gives an empty list. A failed request changes
        // nothing.
        HomeServiceHelper.request(RetrofitProvider.getHomeService().GetAllMyLikeCustomerList(), {
            it.onSuccess { model ->
                users = model?.userList.orEmpty()
                adapter.setData(users)
            }
        }, this)
    }

    // Everyone the user follows, as loaded; a search shows those whose name holds the text.
    private var users = listOf<AtUserModel.UserListBean>()

    private lateinit var adapter: AtUserAdapter
    override fun initView() {
        setContentView(R.layout.activity_at_user)
        adapter = AtUserAdapter(this)
        recyclerView.adapter = adapter
        setTitle("@ TA")

        etSearch.addTextChangedListener(object : TextWatcher {
            // Empty text restores the full list and hides the clear icon. Any other text only
            // shows the icon and leaves the list unchanged until a search runs.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.toString().length == 0) {
                    ivClearSearch.visibility = View.INVISIBLE
                    adapter.setData(users)
                } else {
                    ivClearSearch.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search key is consumed. Other actions return false, so the default
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchTxt(v?.text?.toString())
                    return true
                }
                return false
            }

        })
        ivClearSearch.setOnSingleClickListener {
            // Clearing the text fires afterTextChanged with an empty string, which restores the
            // full list.
            etSearch.setText("")
        }
    }

    private fun searchTxt(txt: String?) {
        // An empty query would match every name, so it shows a prompt instead of filtering.
        if (txt == null || txt.isEmpty()) {
            ToastUtil.showCentertoast("请输入搜索词")
        } else {
            // The match is a case-sensitive substring test: searching "li" keeps "Alice" but not
            // "Liam". A null customerName becomes empty, so it never matches a non-empty query.
            adapter.setData(users.filter { it.customerName.orEmpty().contains(txt) })
        }
    }
}
