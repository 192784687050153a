package com.lanririo.com.ui.productListPart;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentAllMessageBinding;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.event.NoticeMsgCountUtils;
import com.lanririo.com.ui.event.NoticeMsgEvent;
import com.lanririo.com.utils.AppUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two-tab container: messages at index 0 and notices at index 1 in a ViewPager. An indicator line
 * slides under the tabs while paging, and red dots reflect unread counts.
 */
public class MessageAllFragment extends BaseFragment {

    private int noticeIndex;
    FragmentAllMessageBinding bding;
    private ArrayList<Fragment> fragmentsList;
    /**
     * Splits the screen width for the indicator. It must equal the number of pages in
     * fragmentsList, which is 2.
     */
    private int pageCount = 2;
    private int currIndex;
    private Display mDisplay;
    private int halfwidth;
    private LinearLayout.LayoutParams params;
    private int viewwidth;
    private int ScrollWidth;


    /**
     * noticeIndex is passed on to NoticeFragment. Any value other than -1 also opens the notice
     * tab once layout is done.
     */
    public static MessageAllFragment getInstance(int noticeIndex){
        MessageAllFragment fragment=new MessageAllFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("noticeIndex",noticeIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Unregistered in onDestroy, so the subscription lasts as long as the fragment instance.
        EventBus.getDefault().register(this);
        bding = DataBindingUtil.bind(getView());
        noticeIndex = getArguments().getInt("noticeIndex",-1);

        mDisplay = getActivity().getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mDisplay.getMetrics(displayMetrics);
        // For example, a 1080 px wide screen gives halfwidth 540.
        halfwidth = displayMetrics.widthPixels / pageCount;
        params = (LinearLayout.LayoutParams) bding.viewLine.getLayoutParams();

        initViewPager();
        bding.layoutMesage.setOnClickListener(v -> {
            if (getActivity() != null && getActivity() instanceof MainActivity){
                ((MainActivity)getActivity()).GetMyUnreadMessageCount();
            }
            bding.vpBody.setCurrentItem(0, true);
        });
        bding.layoutNotice.setOnClickListener(v -> {
                if (getActivity() != null && getActivity() instanceof MainActivity){
                    ((MainActivity)getActivity()).GetMyUnreadMessageCount();
                }
                bding.vpBody.setCurrentItem(1, true);
        });
        bding.iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        int msgCount = NoticeMsgCountUtils.INSTANCE.getMessageUnReadCount();
        int praiseCount= NoticeMsgCountUtils.INSTANCE.getPraiseUnReadCount();
        int commentCount= NoticeMsgCountUtils.INSTANCE.getCommentUnReadCount();
        int fansCount= NoticeMsgCountUtils.INSTANCE.getFansUnReadCount();
        showRedMsg(msgCount > 0);
        // The initial notice dot comes from the stored praise, comment and fans counts.
        if (praiseCount > 0 || commentCount > 0 || fansCount > 0){
            showRedNotice(true);
        }else {
            showRedNotice(false);
        }
        // Posted so that layoutNotice has been laid out. If its width is still 0, it is measured
        // unconstrained instead.
        bding.layoutNotice.post(new Runnable() {
            @Override
            public void run() {
                viewwidth = bding.layoutNotice.getWidth();
                if (viewwidth == 0) {
                    bding.layoutNotice.measure(0, 0);
                    viewwidth = bding.layoutNotice.getMeasuredWidth();
                }
                // The line travels one tab width plus 40dp between pages. At density 3 with
                // viewwidth 120, this gives base 540-60-120=360 and scroll 120+120=240, so the
                // notice tab's line sits at 600.
                ScrollWidth = AppUtils.dp2px(40) + viewwidth;
                baseLeftMargin = halfwidth - AppUtils.dp2px(20) - viewwidth;
                params.width = viewwidth;
                params.leftMargin = baseLeftMargin;
                bding.viewLine.setLayoutParams(params);
                bding.viewLine.invalidate();
                // The tab is switched only after the margins are computed, so the scroll callback
                // positions the line correctly.
                if (noticeIndex != -1){
                    bding.vpBody.setCurrentItem(1);
                }
            }
        });

    }

    private int baseLeftMargin;

    @Override
    public int bindLayout() {
        return R.layout.fragment_all_message;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initViewPager() {
        try {
            // The order of this list defines the tab indexes used by the click handlers and
            // onPageSelected.
            fragmentsList = new ArrayList<>();
            MessageFragment messageFragment = new MessageFragment();
            fragmentsList.add(messageFragment);
            NoticeFragment noticeFragment = NoticeFragment.getInstance(noticeIndex);
            fragmentsList.add(noticeFragment);
            bding.vpBody.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
            bding.vpBody.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    currIndex = i;
                    switch (currIndex) {
                        case 0:
                            bding.tabMessage.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_3b));
                            bding.tabNotice.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_78));
                            break;
                        case 1:
                            bding.tabMessage.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_78));
                            bding.tabNotice.setTextColor(ContextCompat.getColor(getActivity(),R.color.c_3b));
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)   //参数三是偏移像素
                {
                    // While dragging, the margin is base plus offset times the travel, for example
                    // 360+0.5*240=480. At rest it snaps to base plus travel times page.
                    if (positionOffset != 0 && positionOffsetPixels != 0) {
                        params.leftMargin = baseLeftMargin + (int) (positionOffset * ScrollWidth);
                        bding.viewLine.setLayoutParams(params);
                        bding.viewLine.invalidate();
                    } else {
                        params.leftMargin = baseLeftMargin + ScrollWidth * position;
                        bding.viewLine.setLayoutParams(params);
                        bding.viewLine.invalidate();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the page currently shown. currIndex starts at 0 and changes only
        // in onPageSelected.
        Fragment fragment = fragmentsList.get(currIndex);
        fragment.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void toRefresh() {
        super.toRefresh();
        BaseFragment fragment = (BaseFragment) fragmentsList.get(currIndex);
        fragment.toRefresh();
    }

    @Override
    public void toConnect() {
        super.toConnect();
        BaseFragment fragment = (BaseFragment) fragmentsList.get(currIndex);
        // The current page is asked to refresh, not to connect.
        fragment.toRefresh();
    }

    public void selectPushFragment(int position) {
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in initViewPager.
            return fragmentsList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page name must match the one in onResume for the analytics start/end pair.
        MobclickAgent.onPageEnd("消息");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("消息");
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void refreshRedTip(NoticeMsgEvent event) {
        showRedMsg(event.getMsgCount()>0);
        // Unlike the initial check, the at count also lights the notice dot.
        if (event.getCommentCount()>0 || event.getFansCount()>0 || event.getPraiseCount() >0 || event.getAtCount()>0){
            showRedNotice(true);
        }else {
            showRedNotice(false);
        }
    }

    public void showRedMsg(boolean show){
        if (bding.redMessage !=null){
            bding.redMessage.setVisibility(show? View.VISIBLE:View.INVISIBLE);
        }
    }

    public void showRedNotice(boolean show){
        if (bding.redNotice !=null){
            bding.redNotice.setVisibility(show? View.VISIBLE:View.INVISIBLE);
        }
    }
    /**
     * Requires the host activity to be MainActivity.
     */
    public void onResultCallback(){
        ((MainActivity)getActivity()).GetMyUnreadMessageCount();
    }
}
