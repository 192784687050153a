/*
 * Hosts two CoachSonFragment ranking pages in a ViewPager: type 2 at index 0 and type 3 at index
 * 1. currrentPosition is kept matched to the visible page. Setup is delayed until the first
 * visible load, when the activity id is read and the children and adapter are created. Header taps
 * and page changes update the selectAble binding flag and currrentPosition, and a page change also
 * reports position plus 2 to a hosting CurrentActionActivity. refresh forwards to the child that
 * matches currrentPosition.
 */
package com.lanririo.com.ui.comparation.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentCoachBinding;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.comparation.CurrentActionActivity;

import java.util.ArrayList;
import java.util.List;

public class CoachFragment extends BaseFragment {
    FragmentCoachBinding binding;
    List<Fragment> fragments = new ArrayList<>();
    CoachSonFragment fragmentAge;
    CoachSonFragment fragmentTeach;
    private String activetyId;

    /**
     * The value is 0 for the type 2 page and 1 for the type 3 page; getCurrentIndex, refresh and
     * UpdaActivityViews all read it.
     */
    int currrentPosition = 0;

    /**
     * The id is stored in the arguments and read back in isFirstVisisbleLoad.
     */
    public static CoachFragment getInstances(String activetyId){
        CoachFragment fragment = new CoachFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activetyId",activetyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_coach;
    }

    @Override
    public void initView() {

    }

    public int getCurrentIndex(){
        return currrentPosition;
    }

    @Override
    protected void isFirstVisisbleLoad() {
        super.isFirstVisisbleLoad();
        activetyId = getArguments().getString("activetyId");
        // The binding is attached to the existing view here rather than in initView, so it stays
        // null until the fragment is first visible.
        binding = DataBindingUtil.bind(getView());
        binding.setSelectAble(true);
        MyFragmentPagerAdapter adapter =  new MyFragmentPagerAdapter(getChildFragmentManager());
        // Types 2 and 3 choose which request each child makes; insertion order makes index 0 the
        // type 2 page.
        fragmentTeach = CoachSonFragment.getInstances(2,activetyId);
        fragmentAge = CoachSonFragment.getInstances(3,activetyId);
        fragments.add(fragmentTeach);
        fragments.add(fragmentAge);
        // Both children are added before the adapter is set, so the pager sees a count of 2.
        binding.viewpaer.setAdapter(adapter);
        initListenr();
    }

    private void initListenr(){
        // setOnClickListener keeps only the last listener, so the two header handlers assigned
        // further down replace these. Both page change listeners stay registered, and both run on
        // every page change.
        binding.relaCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                binding.setSelectAble(true);
                currrentPosition = 0;
                binding.viewpaer.setCurrentItem(0);
            }
        });

        binding.relaAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                binding.viewpaer.setCurrentItem(1);
                currrentPosition  = 1;
                binding.setSelectAble(false);
            }
        });

        binding.viewpaer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 0 selects the first page; any other index is treated as the second.
                if(i==0){
                    binding.setSelectAble(true);
                    currrentPosition = 0;
                }else{
                    binding.setSelectAble(false);
                    currrentPosition = 1;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        binding.relaCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                binding.setSelectAble(true);
                currrentPosition = 0;
                binding.viewpaer.setCurrentItem(0);
            }
        });

        binding.relaAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                binding.viewpaer.setCurrentItem(1);
                currrentPosition = 1;
                binding.setSelectAble(false);
            }
        });

        // This listener also calls UpdaActivityViews, so header taps that change the page notify
        // the activity as well.
        binding.viewpaer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("zjun","onPageSelected:"+i);
                if(i==0){
                    binding.setSelectAble(true);
                    currrentPosition = 0;
                   UpdaActivityViews();
                }else{
                    binding.setSelectAble(false);
                    currrentPosition = 1;
                    UpdaActivityViews();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Both children exist only after isFirstVisisbleLoad, so this must not be called before the
     * first visible load.
     */
    public void refresh(){
        if(currrentPosition==0) {
            fragmentTeach.refresh();
        }else{
            fragmentAge.refresh();
        }
    }

    /**
     * Adding 2 turns page 0 into tab 2 and page 1 into tab 3, matching the child type numbers.
     * Hosts other than CurrentActionActivity are ignored.
     */
    public void UpdaActivityViews(){
        FragmentActivity activity = getActivity();
        if(activity instanceof CurrentActionActivity){
            CurrentActionActivity actionActivity = (CurrentActionActivity)activity;
            actionActivity.currentTabs(currrentPosition + 2);
        }
    }

    /**
     * The adapter reads the outer fragments list directly and holds no copy of its own.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
