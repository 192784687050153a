/*
 * Shows two pages, a member card and a meeting qualification, in a ViewPager tied to a TabLayout,
 * with a history icon that opens the ticket transfer history. initView sets the layout and reads
 * formType from the intent. init then builds the pages, wires the tabs and listeners, and selects
 * the starting page. The tab listener keeps the icon's visibility in step with the selected page,
 * and setTabSelection sets the title to match.
 */
package com.lanririo.com.ui.personalPart.myPassport

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lanririo.com.R
import com.lanririo.com.service.HomeServiceHelper
import com.lanririo.com.ui.X5WebviewActivity
import com.lanririo.com.ui.base.BaseFragment
import com.lanririo.com.ui.base.BaseNavBarActivity
import com.lanririo.com.ui.homePart.TicketFragment
import com.lanririo.com.ui.personalPart.myPassport.fragment.MemberCardFragment
import com.lanririo.com.ui.widgets.OnDoubleClickListener
import com.lanririo.com.utils.extension.startNewActivity

class MyPassportActivity : BaseNavBarActivity() {

  /**
   * 1 opens on the qualification page; any other value, including a missing extra, opens on the
   * card page.
   */
  private var formType: Int = 0

  /**
   * Index 0 is the card page and index 1 the ticket page; titles must keep the same order and
   * length, since the adapter reads both by position.
   */
  val fragmentList: MutableList<BaseFragment> = ArrayList(2)

  private var ticketAddressUrl: String = ""

  override fun initView() {
    swipeEnabled = false
    setContentView(R.layout.activity_my_passport)
    formType = intent.getIntExtra("formType", 0)
    setTitle("会员卡")
    findViewById<ImageView>(R.id.ivRight).setImageResource(R.mipmap.icon_history)
  }

  override fun init() {
    fragmentList.add(MemberCardFragment())
    fragmentList.add(TicketFragment())
    val titles: MutableList<String> = ArrayList()
    titles.add("会员卡")
    titles.add("参会资格")
    findViewById<ViewPager>(R.id.viewpager).adapter = object : FragmentPagerAdapter(supportFragmentManager) {
      override fun getItem(position: Int): Fragment {
        return fragmentList[position]
      }

      override fun getCount(): Int {
        return fragmentList.size
      }

      override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
      }
    }
    // A limit equal to the page count keeps both pages alive while switching.
    findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = fragmentList.size
    findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewpager))
    findViewById<RelativeLayout>(R.id.layoutNavContent).setBackgroundColor(resources.getColor(R.color.background))

    findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab?) {
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
      }

      override fun onTabSelected(tab: TabLayout.Tab?) {
        // The card page hides the history icon; any other position, or a null tab, shows it.
        findViewById<ImageView>(R.id.ivRight).visibility = if (tab?.position == 0) View.GONE else View.VISIBLE
      }
    })

    findViewById<ImageView>(R.id.ivRight).setOnClickListener(object : OnDoubleClickListener() {
      override fun onNoDoubleClick(v: View) {
        startNewActivity(TicketTransferHistoryActivity::class.java)
      }
    })

    // This runs after the listener is added, so moving to page 1 triggers onTabSelected.
    if (formType == 1) {
      setTabSelection(1)
    } else {
      setTabSelection(0)
    }

    // Requests page 1 of transfers with an empty callback, so the result is not used here.
    HomeServiceHelper.getTicketTransferList(1, this@MyPassportActivity) {
    }
  }

  private fun goHistory() {
    val intent = Intent(this@MyPassportActivity, X5WebviewActivity::class.java)
    intent.putExtra("web_url", ticketAddressUrl)
    intent.putExtra("needParment", true)
    startActivity(intent)
  }

  /**
   * Steps other than 0 or 1 leave the title unchanged, and the page switch is not animated.
   */
  private fun setTabSelection(step: Int) {
    when (step) {
      0 -> {
        title = "我的会员卡"
      }
      1 -> {
        title = "我的参会资格"
      }
    }
    findViewById<ViewPager>(R.id.viewpager).setCurrentItem(step, false)
  }

  override fun getDefaultPageName(): String {
    return "我的卡券"
  }
}
