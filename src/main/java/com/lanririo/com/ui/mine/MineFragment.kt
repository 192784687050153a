/*
 * Builds the user's own profile screen: a header with avatar, name, medal and like/follow/fan
 * counts loaded by toConnect, above a two-page ViewPager holding a moment list and a liked list
 * with a horizontal category strip. currentIndex records the visible page and decides both which
 * tab-list endpoint getTabs calls and which child fragment receives refreshData. Pull-to-refresh,
 * onResume and a DelMomentEvent all end up reloading the header and the tab strip. Header clicks
 * read linkType and linkUrl from the last loaded MyPageTotalInfoBean: linkType 1 opens a native
 * screen when linkUrl matches an expected keyword, and any other linkType opens linkUrl in
 * X5WebviewActivity. EventBus registration happens in initView and is undone in onDestroy.
 */
package com.lanririo.com.ui.mine

import android.app.Activity
import android.app.Dialog
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.lanririo.com.MyApplication
import com.lanririo.com.R
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.model.MineTabs
import com.lanririo.com.service.retrofit.model.MyPageTotalInfoBean
import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.ui.X5WebviewActivity
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.base.BaseFragment
import com.lanririo.com.ui.event.DelMomentEvent
import com.lanririo.com.ui.mine.search.MineSearchActivity
import com.lanririo.com.ui.personalPart.MyMedalActivity
import com.lanririo.com.ui.shoppingPart.FansListActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_mine.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MineFragment :BaseFragment(){

    /**
     * Page titles, index-aligned with fragmentsList; TabPagerAdapter reads both lists by the same
     * position.
     */
    private var tabs=ArrayList<String>()
    /**
     * Order is fixed: index 0 is MineMomentFragment and index 1 is MineLikeFragment, and every
     * cast elsewhere in this class depends on that order.
     */
    private var fragmentsList=ArrayList<Fragment>()
    /**
     * Stays null until toConnect first succeeds; until then every linkType comparison below is
     * false, so the click handlers take their web-view branch.
     */
    private var myPageTotalInfoBean:MyPageTotalInfoBean?=null
    /**
     * Selected ViewPager page, 0 or 1, changed only by onPageSelected; 0 selects the moment
     * endpoints and child, anything else the liked ones.
     */
    private var currentIndex=0
    private lateinit var mineTabAdapter: MineTabAdapter
    /**
     * The same list instance is handed to mineTabAdapter, so it is cleared and refilled in place,
     * never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private val tabData= ArrayList<MineTabs>()
    private var dialog: Dialog?=null

    /**
     * Delivered on the main thread because autoRefresh drives the refresh layout; it fires the
     * OnRefreshListener set in initView, which reloads everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun del(event: DelMomentEvent){
       refreshLayout.autoRefresh()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView so the fragment stops receiving DelMomentEvent
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        // Registered here rather than in onCreate, so events only arrive once the views used by
        // del exist.
        EventBus.getDefault().register(this)
        iv_search.setOnClickListener {
            // Passes the current page index so the search screen knows whether moments or liked
            // items are being searched.
            val intent = Intent(baseActivity, MineSearchActivity::class.java)
            intent.putExtra("type", currentIndex)
            startActivity(intent)
        }
        // Titles are added in the same order as the fragments below so position N shows title N.
        tabs.add("动态")
        tabs.add("赞过")
        fragmentsList.add(MineMomentFragment())
        fragmentsList.add(MineLikeFragment())
        viewpager.adapter = TabPagerAdapter(childFragmentManager)
        // With a limit equal to the page count (2), the off-screen page keeps its view instead of
        // being torn down on swipe.
        viewpager.offscreenPageLimit = fragmentsList.size
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            // Switching pages reloads the category strip from the endpoint matching the new page,
            // which in turn reloads that page with its first category.
            override fun onPageSelected(p0: Int) {
                currentIndex = p0
                getTabs(currentIndex)
            }
        })
        // Tab labels come from TabPagerAdapter.getPageTitle.
        tab_layout.setupWithViewPager(viewpager)

        mineTabAdapter= MineTabAdapter(tabData)
        rv_tabs.layoutManager= LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
        rv_tabs.adapter=mineTabAdapter
        // Single-select by tabId: with tabs A, B, C and B clicked, B becomes checked and A and C
        // unchecked; the visible child is then reloaded with B's tabId.
        mineTabAdapter.setOnItemClickListener { adapter, view, position ->
            val selectedTab=mineTabAdapter.getItem(position)!!
            for ( tab in tabData){
                tab.isChecked =tab.tabId ==selectedTab.tabId
            }
            mineTabAdapter.notifyDataSetChanged()
            if(currentIndex==0){
                (fragmentsList[0] as MineMomentFragment).refreshData(selectedTab.tabId)
            }else{
                (fragmentsList[1] as MineLikeFragment).refreshData(selectedTab.tabId)
            }
        }

        // Request code 3000; onActivityResult recognises the new avatar by the result intent's
        // action, not by this code.
        riv_head_pic.setOnClickListener {
            startActivityForResult(Intent(activity, ChangeHeadPicActivity::class.java),3000)
        }

        btn_edit.setOnClickListener {
            // linkType 1 means an in-app target; for the edit button that branch does nothing, and
            // any other type opens linkUrl in the web view with the personal-page extras.
            if(myPageTotalInfoBean?.settingInfo?.linkType==1){
                // link type 1 has no page to open here
            }else{
                val intent = Intent(activity, X5WebviewActivity::class.java)
                intent.putExtra("web_url", myPageTotalInfoBean?.settingInfo?.linkUrl)
                intent.putExtra("needParment", true)
                intent.putExtra("from_personal", true)
                startActivity(intent)
            }
        }

        // With linkType 1, PraiseActivity opens only if linkUrl is exactly "momentlike"; any other
        // linkUrl under type 1 is ignored.
        ll_zan.setOnClickListener{
            if(myPageTotalInfoBean?.momentLikeInfo?.linkType==1){
                if (myPageTotalInfoBean?.momentLikeInfo?.linkUrl == "momentlike") {
                    val intent = Intent(baseActivity, PraiseActivity::class.java)
                    startActivity(intent)
                }
            }else{
                val intent = Intent(activity, X5WebviewActivity::class.java)
                intent.putExtra("web_url", myPageTotalInfoBean?.momentLikeInfo?.linkUrl)
                intent.putExtra("needParment", true)
                intent.putExtra("from_personal", true)
                startActivity(intent)
            }
        }

        // Opens the follow list for the logged-in user, fromType 0, with the user's name in the
        // title; the result comes back under FansListActivity.Request_FansList.
        ll_follow.setOnClickListener{
            if(myPageTotalInfoBean?.attendInfo?.linkType==1){
                if (myPageTotalInfoBean?.attendInfo?.linkUrl == "attend") {
                    val intent = Intent(baseActivity, FansListActivity::class.java)
                    intent.putExtra("customerCode", MyApplication.getContext().mUser.userCode)
                    intent.putExtra("title", MyApplication.getContext().mUser.userName+"的关注")
                    intent.putExtra("fromType", 0)
                    startActivityForResult(intent,FansListActivity.Request_FansList)
                }
            }else{
                val intent = Intent(activity, X5WebviewActivity::class.java)
                intent.putExtra("web_url", myPageTotalInfoBean?.attendInfo?.linkUrl)
                intent.putExtra("needParment", true)
                intent.putExtra("from_personal", true)
                startActivity(intent)
            }
        }

        // Same list screen as follows but with fromType 1 and linkUrl keyword "fans".
        ll_fans.setOnClickListener {
            if(myPageTotalInfoBean?.fansInfo?.linkType==1){
                if (myPageTotalInfoBean?.fansInfo?.linkUrl == "fans") {
                    val intent = Intent(baseActivity, FansListActivity::class.java)
                    intent.putExtra("customerCode", MyApplication.getContext().mUser.userCode)
                    intent.putExtra("title", MyApplication.getContext().mUser.userName+"的粉丝")
                    intent.putExtra("fromType", 1)
                    startActivityForResult(intent,FansListActivity.Request_FansList)
                }
            }else{
                val intent = Intent(activity, X5WebviewActivity::class.java)
                intent.putExtra("web_url", myPageTotalInfoBean?.fansInfo?.linkUrl)
                intent.putExtra("needParment", true)
                intent.putExtra("from_personal", true)
                startActivity(intent)
            }
        }

        // Native medal screen only for linkType 1 with linkUrl "medal"; otherwise the medal link
        // opens in the web view.
        ll_medal.setOnClickListener {
            if(myPageTotalInfoBean?.medalInfo?.linkType==1){
                if (myPageTotalInfoBean?.medalInfo?.linkUrl == "medal") {
                    val intent = Intent(activity, MyMedalActivity::class.java)
                    startActivity(intent)
                }
            }else{
                val intent = Intent(activity, X5WebviewActivity::class.java)
                intent.putExtra("web_url", myPageTotalInfoBean?.medalInfo?.linkUrl)
                intent.putExtra("needParment", true)
                intent.putExtra("from_personal", true)
                startActivity(intent)
            }
        }

        // Reloads the header, the category strip and the visible child's list; the spinner is
        // stopped only in toConnect's callbacks, so the header request decides when refreshing
        // ends.
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                toConnect()
                getTabs(currentIndex)
                if(currentIndex==0)
                    (fragmentsList[0] as MineMomentFragment).refreshData()
                else
                    (fragmentsList[1] as MineLikeFragment).refreshData()
            }
        })
    }

    /**
     * The first time the fragment becomes visible it starts the same refresh path as a pull
     * gesture.
     */
    override fun isFirstVisisbleLoad() {
        refreshLayout.autoRefresh()
    }

    /**
     * On success tabData is replaced, its first entry checked, the strip scrolled to the start and
     * the matching child reloaded with the first tabId. A null data field leaves tabData
     * unchanged; an empty list clears the strip and leaves the child as it was.
     */
    private fun getTabs(index:Int){
        if(index==0) {
            addSubscription(
                RetrofitProvider.getHomeService().GetMyMomentTabList("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseActivity.EasyObserver<Response<List<MineTabs>>>(baseActivity, null) {
                        override fun onNext(
                            objectResponse: Response<List<MineTabs>>?
                        ) {
                            if (handleResponseAndShowError(objectResponse)) {
                                if (objectResponse?.data != null) {
                                    tabData.clear()
                                    tabData.addAll(objectResponse.data)
                                    // Only the first entry is forced to checked; any isChecked
                                    // flags on later entries stay as the server sent them.
                                    tabData.firstOrNull()?.isChecked=true
                                    mineTabAdapter.notifyDataSetChanged()
                                    rv_tabs.smoothScrollToPosition(0)
                                    if (tabData.isNotEmpty()) (fragmentsList[0] as MineMomentFragment).refreshData(tabData[0].tabId)
                                }
                            }
                        }

                        // The message is shown only when handleError returns true.
                        override fun monError(e: Throwable) {
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(
                                    e,
                                    "获取统计信息失败",
                                    baseActivity as Activity
                                )
                            }
                        }

                    })
            )
        }else {
            // Mirror of the branch above for the liked page, calling the liked-tab endpoint and
            // reloading fragmentsList[1].
            addSubscription(
                RetrofitProvider.getHomeService().GetMyLikeMomentTabList("")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseActivity.EasyObserver<Response<List<MineTabs>>>(baseActivity, null) {
                        override fun onNext(
                            objectResponse: Response<List<MineTabs>>?
                        ) {
                            if (handleResponseAndShowError(objectResponse)) {
                                if (objectResponse?.data != null) {
                                    if (objectResponse.data != null) {
                                        tabData.clear()
                                        tabData.addAll(objectResponse.data)
                                        tabData.firstOrNull()?.isChecked=true
                                        mineTabAdapter.notifyDataSetChanged()
                                        rv_tabs.smoothScrollToPosition(0)
                                        if (tabData.isNotEmpty()) (fragmentsList[1] as MineLikeFragment).refreshData(tabData[0].tabId)
                                    }
                                }
                            }
                        }

                        override fun monError(e: Throwable) {
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(
                                    e,
                                    "获取统计信息失败",
                                    baseActivity as Activity
                                )
                            }
                        }

                    })
            )
        }
    }


    /**
     * Every resume reloads the header and the strip and calls refreshData() with no argument on
     * the visible child; when the tab list arrives, getTabs calls refreshData again with the first
     * tabId.
     */
    override fun onResume() {
        super.onResume()
        toConnect()
        getTabs(currentIndex)
        if(currentIndex==0)
            (fragmentsList[0] as MineMomentFragment).refreshData()
        else
            (fragmentsList[1] as MineLikeFragment).refreshData()
    }


    /**
     * Public reload for callers outside this fragment; the child list is reloaded only through
     * getTabs, and only when the returned tab list is non-empty.
     */
    fun refreshData(){
        toConnect()
        getTabs(currentIndex)
    }
    /**
     * Loads the header data; finishRefresh is called in both onNext and monError so the refresh
     * spinner stops whether the request succeeds or fails.
     */
    override fun toConnect() {
        addSubscription(RetrofitProvider.getHomeService().GetMyPageTotalInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseActivity.EasyObserver<Response<MyPageTotalInfoBean>>(baseActivity, null) {
                override fun onNext(
                    objectResponse: Response<MyPageTotalInfoBean>?
                ) {
                    refreshLayout.finishRefresh()
                    // Header views are updated only when the response passes
                    // handleResponseAndShowError and carries data; otherwise they keep their
                    // previous content.
                    if (handleResponseAndShowError(objectResponse)) {
                        if (objectResponse?.data != null) {
                            myPageTotalInfoBean=objectResponse.data
                            Glide.with(baseActivity as FragmentActivity).load(myPageTotalInfoBean?.customerIcon).into(riv_head_pic)
                            tv_name.text= myPageTotalInfoBean?.customerName
                            // The placeholder icon shows while the medal icon loads or when its
                            // url is null.
                            Glide.with(baseActivity as FragmentActivity).load(myPageTotalInfoBean?.medalInfo?.iconUrl).placeholder(R.mipmap.icon_lev).into(medal_icon)
                            // count.toString() on a null count or null medalInfo gives the text
                            // "null", so these labels show "null" when the server omits a block.
                            medal_num.text= myPageTotalInfoBean?.medalInfo?.count.toString()+" 勋章"
                            tv_zan_num.text=myPageTotalInfoBean?.momentLikeInfo?.count.toString()
                            tv_follow_num.text=myPageTotalInfoBean?.attendInfo?.count.toString()
                            tv_fans_num.text=myPageTotalInfoBean?.fansInfo?.count.toString()
                        }
                    }
                }

                override fun monError(e: Throwable) {
                    refreshLayout.finishRefresh()
                    if (handleError(e)) {
                        RetrofitProvider.showErrorMessage(
                            e,
                            "获取统计信息失败",
                            baseActivity as Activity
                        )
                    }
                }
            })
        )
    }

    /**
     * Any request code is accepted; only a RESULT_OK intent whose action is the avatar-update
     * action changes the UI, by loading the returned head_pic url into the avatar.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode==Activity.RESULT_OK){
            if(data!=null){
                if (data.action == "ChangeHeadPicActivity_update_sucess") {
                    val url = data.getStringExtra("head_pic")
                    Glide.with(baseActivity as FragmentActivity).load(url).into(riv_head_pic)
                }
            }
        }

    }

    /**
     * Inner class so it can read the fragment's tabs and fragmentsList; the page count comes from
     * fragmentsList, so tabs needs at least as many entries.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragmentsList[position]
        }

        override fun getCount(): Int {
            return fragmentsList.size
        }
    }
}
