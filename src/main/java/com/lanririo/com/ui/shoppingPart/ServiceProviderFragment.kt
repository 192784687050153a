/*
 * Builds a tabbed screen from the tab list that HomeServiceHelper returns. For the selected tab's
 * key, it fetches a service show list and shows the first entry as a tip dialog. onCreateView asks
 * for the tabs, and the callback fills three parallel lists of pages, titles and keys, sets
 * tabKey, requests data and wires the ViewPager and TabLayout. Each page selection updates tabKey
 * and calls getData again, so a dialog can appear on every switch.
 */
package com.lanririo.com.ui.shoppingPart

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.TextView

import com.lanririo.com.R
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.service.retrofit.RetrofitProvider
import com.lanririo.com.service.retrofit.response.GetServiceShowListExtResponse
import com.lanririo.com.service.retrofit.response.Response
import com.lanririo.com.ui.X5WebviewActivity
import com.lanririo.com.ui.base.BaseActivity
import com.lanririo.com.ui.base.BaseFragment
import com.lanririo.com.ui.findPart.IntelligentRetailTerminalFragment
import com.lanririo.com.ui.findPart.SunshineCollegeFragment
import com.lanririo.com.ui.personalPart.MyMessageActivity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ServiceProviderFragment: BaseFragment() {

    /**
     * Key sent with the show-list request. It starts empty, takes the first tab's key when tabs
     * load unless it is already set, and then follows the selected page.
     */
    var tabKey: String = ""

    override fun bindLayout() = R.layout.fragment_service_provider

    override fun initView() {}

    /**
     * Requests with the current tabKey, so callers set tabKey first.
     */
    fun getData() {
        getServiceShowListResponse(tabKey)
    }

    private fun getServiceShowListResponse(tabKey: String) {
        // The request runs on the io scheduler and delivers on the main thread, which showDialog
        // needs because it touches views.
        addSubscription(RetrofitProvider.getHomeService().GetServiceShowListResponse(tabKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseActivity.EasyObserver<Response<GetServiceShowListExtResponse>>() {

                // A failed request reaches this empty handler, so no dialog appears.
                override fun monError(e: Throwable) {
                }

                override fun onNext(t: Response<GetServiceShowListExtResponse>?) {
                    t?.let {
                        it.data?.let {
                            // Only entry 0 is used, and a null response, null data or empty list
                            // shows nothing. For example, a list of three entries shows only the
                            // first one's title, desc and linkUrl.
                            if (it.list.isNotEmpty()) {
                                val dataList = it.list[0]
                                showDialog(dataList.title, dataList.desc, dataList.linkUrl)
                            }
                        }

                    }

                }

            })
        )
    }
    /**
     * Inflates dialog_tip and fills its title and body. Cancel only closes the dialog, while
     * confirm closes it and opens linkUrl in the web activity.
     */
    fun showDialog(
        title: String,
        desc: String,
        linkUrl: String
    ) {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_tip, null)

        val tvTitle = view.findViewById<TextView>(R.id.tv_dialog_title)
        val tvContext = view.findViewById<TextView>(R.id.tvContext)
        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
        val tvSubmit = view.findViewById<TextView>(R.id.tvSubmit)

        tvTitle.text = title
        tvContext.text = desc

        val dialog = AlertDialog.Builder(context).create()
        val window: Window? = dialog.window
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setView(view)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvSubmit.setOnClickListener {
            dialog.dismiss()
            // The link is passed under the extra name web_url.
            startActivity(Intent(requireActivity(), X5WebviewActivity::class.java).apply {
                putExtra("web_url", linkUrl)
            })
        }

        dialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_service_provider, container, false)


        // Tabs arrive asynchronously, so the pager has no adapter until the callback succeeds, and
        // only a successful result is handled.
        HomeServiceHelper.getServiceTab(getBaseActivity()) { result ->
            result.onSuccess {
                val list = ArrayList<Fragment>()
                val titleList = ArrayList<String>()
                val keyList = ArrayList<String>()
                it.discoverTabList.forEach {
                    titleList.add(it.tabName)
                    // Only the exact key SmartRetail gets the retail page, and every other key
                    // maps to SunshineCollege. For example, tabs [SunshineCollege, SmartRetail]
                    // give keyList [SunshineCollege, SmartRetail] and tabKey SunshineCollege.
                    if ("SmartRetail" == it.tabKey) {
                        if (tabKey.isEmpty()) {
                            tabKey = "SmartRetail"
                        }
                        keyList.add("SmartRetail")
                        list.add(IntelligentRetailTerminalFragment())
                    } else {
                        if (tabKey.isEmpty()) {
                            tabKey = "SunshineCollege"
                        }
                        keyList.add("SunshineCollege")
                        list.add(SunshineCollegeFragment())
                    }
                }
                // Runs once, with the key the first tab set; no tabs send no request.
                if (keyList.isNotEmpty()) {
                    getData()
                }
                val viewPager: ViewPager = view.findViewById(R.id.viewPager)
                viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {

                    override fun getItem(i: Int): Fragment {
                        return list[i]
                    }

                    override fun getCount(): Int {
                        return list.size
                    }

                    override fun getPageTitle(position: Int): CharSequence {
                        return titleList[position]
                    }

                }
                val tabLayout: TabLayout = view.findViewById(R.id.tabLayout)
                // setupWithViewPager takes its titles from getPageTitle, so titleList must match
                // list in length and order.
                tabLayout.setupWithViewPager(view.findViewById(R.id.viewPager))
                val viewPager1: ViewPager = view.findViewById(R.id.viewPager)
                viewPager1.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(p0: Int) {
                    }

                    override fun onPageScrolled(
                        p0: Int,
                        p1: Float,
                        p2: Int
                    ) {
                    }

                    // p0 indexes keyList, which was filled in page order, so selecting page 1
                    // picks the second tab's key.
                    override fun onPageSelected(p0: Int) {
                        // The key is the one recorded for the selected page while loading.
                        // With one tab, the key set while loading is kept.
                        if (titleList.size > 1) {
                            tabKey = keyList[p0]
                        }
                        getData()
                    }

                })
            }

        }
        view.findViewById<ImageButton>(R.id.button_message).setOnClickListener {
            // Request code 302 marks this launch when a result returns to the fragment.
            startActivityForResult(
                Intent(view.context, MyMessageActivity::class.java),
                302
            )
        }
        return view
    }

}
