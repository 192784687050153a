/*
 * Hosts a two-tab pager over the moment and user search result pages and passes each new search
 * key to both. initView first adopts any page fragments the child fragment manager already holds,
 * then builds a pager adapter over the fixed two-item list with matching titles and links the tab
 * bar to it. setSearchKey hands the key to both pages and scrolls the pager back to the first tab.
 */
package com.lanririo.com.ui.shoppingPart.search.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.lanririo.com.R
import com.lanririo.com.ui.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_search_result.view.*

class SearchResultFragment : BaseFragment() {
    // Both pages are created with this fragment (or taken from the child fragment manager after a
    // restore), so setSearchKey can reach them even before the pager has built their views.
    private var searchMomentFragment = SearchMomentFragment()
    private var searchUserFragment = SearchUserFragment()
    override fun bindLayout(): Int {
        return R.layout.fragment_search_result
    }

    override fun initView() {
        // Adopting restored instances matters because FragmentPagerAdapter reuses fragments it
        // finds by tag instead of calling getItem, so the freshly built ones would never be shown
        // and keys sent to them would be lost.
        childFragmentManager.fragments.forEach {
            when (it) {
                is SearchMomentFragment -> searchMomentFragment = it
                is SearchUserFragment -> searchUserFragment = it
            }
        }
        view?.apply {
            val list = listOf(searchMomentFragment, searchUserFragment)
            // Titles are indexed in parallel with list, so position 0 is the moment page and 1 the
            // user page; both lists must keep the same length.
            val list1 = arrayListOf<String>()
            list1.add("动态")
            list1.add("用户")
            viewpager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return list[position]
                }

                override fun getCount(): Int {
                    return list.size
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return list1[position]
                }
            }

            // A limit equal to the page count keeps both pages alive while switching tabs, so both
            // keep their views when a key arrives.
            viewpager.offscreenPageLimit = list.size
            tabLayout.setupWithViewPager(viewpager)
        }
    }

    private var searchKey = ""
    fun setSearchKey(key: String) {
        searchKey = key
        searchMomentFragment.setSearchKey(key)
        searchUserFragment.setSearchKey(key)
        // With no view yet nothing scrolls; the pager then starts on page 0 anyway.
        view?.apply {
            viewpager.setCurrentItem(0, true)
        }
    }
}
