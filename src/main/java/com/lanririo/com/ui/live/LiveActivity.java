/*
 * Hosts LiveRoomFragment and LiveVideoFragment as two titled pages in a view pager, with a tab
 * layout tied to the pager and a toolbar button that closes the screen. init reads the binding
 * that initView sets, so initView has to run first.
 */
package com.lanririo.com.ui.live;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityLiveBinding;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends BaseActivity {
    private ActivityLiveBinding binding;
    private List<Fragment> fragments = null;
    private List<String> titles = null;
    private TitleViewPagerAdapter mViewPageAdapter;
    @Override
    public void initView() {
        setSwipeEnabled(false);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_live);
        binding.toolbar.setNavigationOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void init() {
        // Titles and fragments are parallel lists: the title at index i labels the fragment at
        // index i, so a new page must be added to both in the same order.
        titles = new ArrayList<>();
        titles.add("直播室");
        titles.add("直播回看");

        fragments = new ArrayList<>();
        fragments.add(new LiveRoomFragment());
        fragments.add(new LiveVideoFragment());

        mViewPageAdapter = new TitleViewPagerAdapter(getSupportFragmentManager(),fragments,titles);
        binding.videoPager.setAdapter(mViewPageAdapter);
        binding.videotabLayout.setupWithViewPager(binding.videoPager);
        binding.videoPager.setCurrentItem(0);
    }
}
