/*
 * Pages a set of GridViews in a ViewPager. add replaces the whole set, and getItemPosition
 * returning POSITION_NONE makes the pager discard and rebuild every page after
 * notifyDataSetChanged, so the new grids appear.
 */
package com.lanririo.com.danmu.gift;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<GridView> gridList=new ArrayList<>();

    public void add(List<GridView> gridList){
        if (this.gridList.size()>0){
            this.gridList.clear();
        }
        this.gridList.addAll(gridList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return gridList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The GridView itself serves as the page key, which isViewFromObject compares by identity.
        container.addView(gridList.get(position));
        return gridList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
