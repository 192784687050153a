/*
 * Hosts two tabbed child pages, a ChoiceFragment2 and a StrollFragment, in a ViewPager tied to a
 * TabLayout, plus a button that shows or hides a sort panel. Every onCreateView builds new page
 * fragments and a new adapter, and each page's position links its fragment with its title.
 * isShowSortLayout holds the panel's toggle state between clicks.
 */
package com.lanririo.com.ui.shoppingPart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lanririo.com.R

class RecommendFragment : Fragment() {
    /**
     * Starts false, so the first click shows the panel.
     */
    var isShowSortLayout: Boolean = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_recommend, container, false)
        // Titles and fragments must stay in the same order and be the same length, because getItem
        // and getPageTitle share one position index.
        val titles = ArrayList<String>()
        titles.add("精选")
        titles.add("逛逛")
        val fragments = ArrayList<Fragment>()
        val choiceFragment = ChoiceFragment2()
        fragments.add(choiceFragment)
        val strollFragment = StrollFragment()
        fragments.add(strollFragment)
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        // Uses childFragmentManager so the pages are nested under this fragment's lifecycle.
        val adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        viewPager.adapter = adapter
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        // Tabs are built from the adapter's getPageTitle values.
        tabLayout.setupWithViewPager(viewPager)
        val buttonSortView = view.findViewById<ImageButton>(R.id.buttonSort)
        buttonSortView.setOnClickListener {
            isShowSortLayout = !isShowSortLayout
            val layoutSort = view.findViewById<LinearLayout>(R.id.layoutSort)
            // INVISIBLE hides the panel but keeps its space in the layout.
            layoutSort.visibility = if (isShowSortLayout) View.VISIBLE else View.INVISIBLE

        }
        return view
    }

}
