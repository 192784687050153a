/*
 * Searches the user's own moments or liked moments by keyword. A typed or tapped keyword goes into
 * a recent-history tag list, the server returns tabs for that keyword, and the checked tab's
 * moments are paged into a two-column grid. Control runs from init's listeners to searchTxt, which
 * fetches the tabs and calls getContentList for the first one. Tab clicks, pull-to-refresh and
 * load-more call getContentList again, and it reads the shared fields requestTime, direction,
 * tabId, isRefesh and content, so each caller sets them before calling it. The grid's like button
 * goes through toDianzan, and onPause writes the keyword history back to preferences.
 */
package com.lanririo.com.ui.mine.search

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.lujun.androidtagview.ColorFactory
import co.lujun.androidtagview.TagView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.model.LikeMoment
import com.lanririo.com.service.retrofit.model.MineTabs
import com.lanririo.com.service.retrofit.response.AlbumListResponse
import com.lanririo.com.service.retrofit.response.MomentLikeResponse
import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.mine.MineTabAdapter
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity
import com.lanririo.com.ui.uiAdapter.MineMomentAdapter
import com.lanririo.com.utils.GsonUtils
import com.lanririo.com.utils.LoadingDialog
import com.lanririo.com.utils.ParameterizedTypeImpl
import com.lanririo.com.utils.SystemUtil
import com.lanririo.com.utils.ToastUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_mine_search.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MineSearchActivity: BaseActivity(){
    /**
     * One loading dialog is shared by the requests here: it is created on first use and afterwards
     * only shown again, and the same instance is handed to each EasyObserver.
     */
    private var dialog: Dialog? = null
    private lateinit var mineTabAdapter: MineTabAdapter
    /**
     * Read from the "type" extra in init; 0 selects the my-moment tab and list endpoints, any
     * other value selects the like-moment ones.
     */
    private var type = 0
    /**
     * Recent keywords, newest first, kept free of duplicates by searchTxt; loaded from and saved
     * to the "MineSearchHistory" preference as a JSON string array.
     */
    private var keyWords: ArrayList<String> = ArrayList()
    private val tabData: ArrayList<MineTabs> = ArrayList()
    /**
     * Paging direction sent with each list request; every caller in this file sets it to -1.
     */
    private var direction = -1
    /**
     * Time cursor sent with each list request: the current time for a first page or refresh,
     * lastTime for load-more.
     */
    private var requestTime = ""
    private var tabId = ""
    /**
     * Tells getContentList whether the returned page replaces data (true) or is appended to it
     * (false).
     */
    private var isRefesh = true

    lateinit var adapter: MineMomentAdapter
    /**
     * Backing list of the grid adapter; it is changed in place and the adapter is then notified,
     * so the adapter and this field refer to the same list.
     */
    val data: ArrayList<AlbumListResponse.AlbumItem> = ArrayList()

    /**
     * momentTime of the last loaded item, which becomes requestTime on the next load-more.
     */
    private var lastTime = ""
    /**
     * Keyword of the latest search, sent with every list request, so tab switches and refreshes
     * stay within that search.
     */
    private var content = ""

    override fun initView() {
        setContentView(R.layout.activity_mine_search)
    }

    override fun init() {
        type = intent.getIntExtra("type", 0)
        txt_cancel.setOnClickListener {
            finish()
        }
        // Only the keyboard's search action starts a search, and an empty field shows a centered
        // toast instead. The listener returns false, so the event is not marked as consumed.
        edit_content.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(v.text.toString()))
                {
                    ToastUtil.showCentertoast("请输入关键字")
                } else {
                    searchTxt(v.text.toString())
                }
            }
            false
        })
        // Clears the history in memory and on screen only; the preference keeps the old list until
        // onPause writes the now empty one.
        txt_clear_history.setOnClickListener{
            keyWords.clear()
            mTagContainerLayout.removeAllTags()
        }
        mTagContainerLayout.setTheme(ColorFactory.NONE)
        mTagContainerLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onSelectedTagDrag(position: Int, text: String?) {
            }
            override fun onTagCrossClick(position: Int) {
            }
            override fun onTagLongClick(position: Int, text: String?) {
            }
            // Tapping a history tag puts its text back into the field and runs the same search as
            // typing it.
            override fun onTagClick(position: Int, text: String?) {
                edit_content.setText(text)
                searchTxt(text!!)
            }
        })
        // Restores the saved history by parsing the stored value as a List<String>; tags are set
        // only when it holds at least one entry.
        val preString = MyApplication.getContext().perferenceUtil.getPerString("MineSearchHistory", "")
        if (!TextUtils.isEmpty(preString)) {
            keyWords.addAll(GsonUtils.INSTANCE.fromJson<List<String>>(preString, ParameterizedTypeImpl(String::class.java)))
            if (!keyWords.isEmpty()) {
                mTagContainerLayout.tags = keyWords
            }
        }
        // The history panel shows first, and searchTxt swaps it for the result panel.
        search_history_layout.visibility = View.VISIBLE
        ll_search_result.visibility = View.GONE
        mineTabAdapter = MineTabAdapter(tabData)
        rv_tabs.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv_tabs.adapter = mineTabAdapter
        // A tab click marks only the tab with a matching tabId as checked, then resets paging and
        // reloads the first page of that tab.
        mineTabAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val item = mineTabAdapter.getItem(position)!!
                for (tab in tabData) {
                    tab.isChecked = tab.tabId == item.tabId
                }
                mineTabAdapter.notifyDataSetChanged()
                tabId = item.tabId
                isRefesh = true
                direction = -1
                requestTime = SystemUtil.getCurrentTimeT()
                getContentList(tabId)
            }

        })
        // Two-column grid with an empty-state view that shows when data has no items.
        adapter = MineMomentAdapter(data)
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null))
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = adapter

        // Pull-to-refresh reloads the current tab from the current time, while load-more continues
        // from lastTime, the time of the last loaded item.
        refreshLayout.setOnRefreshListener {
            isRefesh = true
            direction = -1
            requestTime = SystemUtil.getCurrentTimeT()
            getContentList(tabId)
        }
        refreshLayout.setOnLoadMoreListener {
            isRefesh = false
            direction = -1
            requestTime = lastTime
            getContentList(tabId)
        }
        // Opens the moment detail. Video moments also pass videoId and a cover, taking momentCover
        // and falling back to showPhoto when it is empty. Every item passes momentId and its
        // adapter position under the "postion" key, with Request_MomentDetail as the request code.
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val item = this@MineSearchActivity.adapter.getItem(position)!!
                val intent: Intent
                if (!TextUtils.isEmpty(item.videoId)) {
                    intent = Intent(this@MineSearchActivity, MomentDetailActivity::class.java)
                    intent.putExtra("videoId", item.videoId)
                    intent.putExtra("videoCover", if (TextUtils.isEmpty(item.momentCover)) item.showPhoto else item.momentCover)
                } else {
                    intent = Intent(this@MineSearchActivity, MomentDetailActivity::class.java)
                }
                intent.putExtra("momentId", item.momentId)
                intent.putExtra("postion", position)
                startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail)
            }
        })
        // A child click toggles the like: an item with momentGood true is sent as an unlike, any
        // other item as a like.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val item = this@MineSearchActivity.adapter.getItem(position)!!
                if (item.momentGood) {
                    val momentId = item.momentId
                    toDianzan(item, momentId, false, view, position)
                } else {
                    val momentId = item.momentId
                    toDianzan(item, momentId, true, view, position)
                }
            }
        })
    }

    /**
     * Sends a like or unlike for momentId. On success the passed item takes the server's like
     * count, stored as a string, and its read count. Its row is redrawn only if that same object
     * is still in data, found by identity, so after a refresh has replaced the list no row is
     * touched.
     */
    private fun toDianzan(item: AlbumListResponse.AlbumItem?, momentId: String, isLike: Boolean, view: View?, position: Int) {
        if (dialog == null) {
            dialog = LoadingDialog.show(this)
        } else {
            dialog!!.show()
        }
        val likeMoment = LikeMoment(momentId, isLike)
        addSubscription(RetrofitProvider.getHomeService().LikeMoment(RetrofitProvider.parseBody(likeMoment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : EasyObserver<Response<MomentLikeResponse>>(this, dialog) {
                    // The error message is shown only when handleError returns true.
                    override fun monError(e: Throwable) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", activity)
                        }
                    }

                    override fun onNext(objectResponse: Response<MomentLikeResponse>) {
                        // Nothing changes unless handleResponseAndShowError accepts the response
                        // and it carries data.
                        if (handleResponseAndShowError(objectResponse)) {
                            if (objectResponse.data != null) {
                                if (isLike) {
                                    // The clicked item itself is updated, and its row is redrawn
                                    // if it is still in the list.
                                    item!!.momentGood = true
                                    item.momentGoodCount = objectResponse.data!!.momentLikeCount.toString()+""
                                    item.readCount = objectResponse.data!!.momentReadCount
                                    val index = data.indexOfFirst { it === item }
                                    if (index >= 0) adapter.notifyItemChanged(index)
                                } else {
                                    item!!.momentGood = false
                                    item.momentGoodCount = objectResponse.data!!.momentLikeCount.toString()+""
                                    item.readCount = objectResponse.data!!.momentReadCount
                                    val index = data.indexOfFirst { it === item }
                                    if (index >= 0) adapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }))
    }

    /**
     * Moves the keyword to the front of the history: searching "a" with history [b, a, c] gives
     * [a, b, c], and a new keyword is simply prepended with no length limit. It then shows the
     * result panel, stores the keyword in content and fetches the tabs for it from the endpoint
     * chosen by type.
     */
    private fun searchTxt(text:String) {
        if(keyWords.contains(text)){
            keyWords.remove(text)
        }
        keyWords.add(0, text)
        search_history_layout.visibility = View.GONE
        ll_search_result.visibility = View.VISIBLE
        content = text
        if (dialog == null) {
            dialog = LoadingDialog.show(this)
        } else {
            dialog!!.show()
        }
        // type 0 uses the my-moment tab list; the else branch does the same against the
        // like-moment one.
        if (type == 0) {
            addSubscription(RetrofitProvider.getHomeService().GetMyMomentTabList(text)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : EasyObserver<Response<List<MineTabs>>>(this, dialog) {
                        override fun monError(e: Throwable) {
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(e, "获取统计信息失败", this@MineSearchActivity)
                            }
                        }

                        override fun onNext(objectResponse: Response<List<MineTabs>>) {
                            if (handleResponseAndShowError(objectResponse)) {
                                if (objectResponse.data!= null) {
                                    // The tab list is replaced, not merged, on each search.
                                    tabData.clear()
                                    tabData.addAll(objectResponse.data!!)
                                    // The first returned tab is checked and its content is loaded
                                    // at once. When no tab is returned, the result list is cleared.
                                    if (tabData.isEmpty()) {
                                        mineTabAdapter.notifyDataSetChanged()
                                        data.clear()
                                        adapter.notifyDataSetChanged()
                                        return
                                    }
                                    tabData[0].isChecked = true
                                    mineTabAdapter.notifyDataSetChanged()
                                    rv_tabs.smoothScrollToPosition(0)
                                    // Paging state is reset for the first tab before loading it,
                                    // because getContentList reads these fields when it builds its
                                    // request.
                                    tabId = tabData[0].tabId
                                    isRefesh = true
                                    direction = -1
                                    requestTime =SystemUtil.getCurrentTimeT()
                                    getContentList(tabId)
                                }
                            }
                        }
                    }))
        } else {
            addSubscription(RetrofitProvider.getHomeService().GetMyLikeMomentTabList(text)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : EasyObserver<Response<List<MineTabs>>>(this, dialog) {
                        override fun monError(e: Throwable) {
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(e, "获取统计信息失败", this@MineSearchActivity)
                            }
                        }

                        override fun onNext(objectResponse: Response<List<MineTabs>>) {
                            if (handleResponseAndShowError(objectResponse)) {
                                if (objectResponse.data != null && objectResponse.data != null) {
                                    tabData.clear()
                                    tabData.addAll(objectResponse.data!!)
                                    // Same handling as the type 0 branch: an empty result clears
                                    // both the tabs and the grid and stops here.
                                    if (tabData.isEmpty()) {
                                        mineTabAdapter.notifyDataSetChanged()
                                        data.clear()
                                        adapter.notifyDataSetChanged()
                                        return
                                    }
                                    tabData[0].isChecked = true
                                    mineTabAdapter.notifyDataSetChanged()
                                    rv_tabs.smoothScrollToPosition(0)
                                    tabId = tabData[0].tabId
                                    isRefesh = true
                                    direction = -1
                                    requestTime = SystemUtil.getCurrentTimeT()
                                    getContentList(tabData[0].tabId)
                                }
                            }

                        }
                    }))
        }
    }

    /**
     * Loads one page of 10 moments for tab tagId and the current keyword, using requestTime and
     * direction as set by the caller. A page of fewer than 10 items marks that no more data
     * exists: 7 items turn load-more off, while 10 items turn it back on. On refresh the page
     * replaces data, otherwise it is appended.
     */
    private fun getContentList(tagId: String) {
        if (type == 0) {
            addSubscription(RetrofitProvider.getHomeService().GetMyPageMyMomentList(10, requestTime, direction, tagId, content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : EasyObserver<Response<AlbumListResponse>>(this, dialog) {
                        // Completion and error both stop the refresh and load-more spinners, so
                        // neither one keeps running however the request ends.
                        override fun onCompleted() {
                            super.onCompleted()
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                        }

                        override fun monError(e: Throwable) {
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(e, "获取统计信息失败", this@MineSearchActivity)
                            }
                        }

                        override fun onNext(objectResponse: Response<AlbumListResponse>) {
                            if (handleResponseAndShowError(objectResponse)) {
                                if (objectResponse.data != null) {
                                    val momentList = objectResponse.data!!.momentList
                                    if (momentList.size < 10) {
                                        refreshLayout.setNoMoreData(true)
                                        refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        refreshLayout.setNoMoreData(false)
                                    }
                                    if (isRefesh) {
                                        data.clear()
                                        data.addAll(momentList)
                                        // The size check keeps an empty first page from indexing
                                        // the list; in that case lastTime keeps its earlier value.
                                        if (data.isNotEmpty()) lastTime = data[data.size - 1].momentTime
                                        adapter.notifyDataSetChanged()
                                    } else {
                                        data.addAll(momentList)
                                        // After appending a second page of 10 to the first 10,
                                        // lastTime is data[19].momentTime, the cursor for the next
                                        // load-more.
                                        lastTime = data[data.size - 1].momentTime
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }))
        } else {
            // Same paging and replace-or-append logic as the type 0 branch, against the
            // like-moment list endpoint.
            addSubscription(RetrofitProvider.getHomeService().GetMyPageMyLikeMomentList(10, requestTime, direction, tagId, content)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : EasyObserver<Response<AlbumListResponse>>(this, dialog) {
                        override fun onCompleted() {
                            super.onCompleted()
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                        }

                        // As in the type 0 branch, the spinners stop before the optional error
                        // message is shown.
                        override fun monError(e: Throwable) {
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMore()
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(e, "获取统计信息失败", this@MineSearchActivity)
                            }
                        }

                        override fun onNext(objectResponse: Response<AlbumListResponse>) {
                            if (handleResponseAndShowError(objectResponse)) {
                                if (objectResponse.data != null) {
                                    val momentList = objectResponse.data!!.momentList
                                    if (momentList.size < 10) {
                                        refreshLayout.setNoMoreData(true)
                                        refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        refreshLayout.setNoMoreData(false)
                                    }
                                    if (isRefesh) {
                                        data.clear()
                                        data.addAll(momentList)
                                        if (data.isNotEmpty()) lastTime = data[data.size - 1].momentTime
                                        adapter.notifyDataSetChanged()
                                    } else {
                                        data.addAll(momentList)
                                        lastTime = data[data.size - 1].momentTime
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                    }))
        }
    }

    /**
     * The history is written on every pause, so clearing or reordering reaches the preference when
     * the screen is left. It is serialized as a JSON string array, the form that init parses back.
     */
    override fun onPause() {
        super.onPause()
        if(keyWords!=null) {
            val string = RetrofitProvider.getGson().toJson(keyWords)
            MyApplication.getContext().perferenceUtil.putPerString("MineSearchHistory", string)
        }
    }
}
