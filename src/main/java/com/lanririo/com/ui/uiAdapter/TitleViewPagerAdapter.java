/*
 * Supplies a ViewPager with one page per video category. getItem and getCount read the fragments
 * list, and getPageTitle reads menus at the same index, so page i pairs fragments[i] with
 * menus[i].
 */
package com.lanririo.com.ui.uiAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanririo.com.service.retrofit.response.VideoListMy;
import com.lanririo.com.ui.homePart.VideoFragment;

import java.util.List;

/**
 * Pages of the video library: one fragment per video category, under the category's name.
 */
public class TitleViewPagerAdapter extends FragmentPagerAdapter {
    private final List<VideoFragment> fragments;
    private final List<VideoListMy.VideoMenu> menus;

    public TitleViewPagerAdapter(FragmentManager fm, List<VideoFragment> fragments, List<VideoListMy.VideoMenu> menus) {
        super(fm);
        this.fragments = fragments;
        this.menus = menus;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * menus needs at least as many entries as fragments, in the same order; otherwise asking for a
     * later page's title throws IndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return menus.get(position).videoName;
    }
}
