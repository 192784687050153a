/*
 * Builds a discover page whose tabs come from the server. GetDiscoverTab returns a tab list, and
 * each tab becomes a child fragment: a built-in page chosen by tabLinkUrl when tabType is 1, or a
 * FindFragment for that link otherwise. Only tabs that produced a page are kept, so tabList and
 * fragmentsList stay index-aligned for titles, the red dot and refreshes. Page selection,
 * toRefresh and request-code-2000 results go to the current page held in currIndex. toConnect
 * fetches again only while no tabs are loaded.
 */
package com.lanririo.com.ui.findPart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentFindAllBinding;
import com.lanririo.com.db.RedMessageDao;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DiscoverTabResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.homePart.BranchFragment;
import com.lanririo.com.ui.shoppingPart.SpecialAreaFragment;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindAllFragment extends BaseFragment {
    /**
     * Bundle keys used by newInstance and read back in initView.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Index of the selected page, updated by onPageSelected; starts at 0 to match
     * setCurrentItem(0).
     */
    private int currIndex;
    /**
     * Server tabs at first; initViewPager replaces them with only the tabs that produced a page.
     */
    private List<DiscoverTabResponse.DiscoverTab> tabList;
    private FragmentFindAllBinding bding;
    /**
     * Pages served by TabFragmentPagerAdapter, one per kept tab, in tab order.
     */
    private ArrayList<Fragment> fragmentsList;
    /**
     * Loading dialog given to the tab request's observer; created on the first initView and
     * re-shown on later ones.
     */
    private Dialog dialog;

    public static FindAllFragment newInstance(String param1, String param2) {
        FindAllFragment fragment = new FindAllFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Binds to the fragment's existing view, so getView() must already be non-null here.
        bding = DataBindingUtil.bind(getView());
        if (dialog == null) {
            dialog = LoadingDialog.show(getActivity());
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        getTabs();
    }

    private void getTabs() {
        // Fetches on an IO thread and handles results on the main thread, with the subscription
        // tracked by addSubscription.
        addSubscription(RetrofitProvider.getHomeService().GetDiscoverTab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DiscoverTabResponse>>(getBaseActivity(), dialog) {

                    @Override
                    public void monError(Throwable e) {
                        if (FindAllFragment.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());

                        }
                    }

                    @Override
                    public void onNext(Response<DiscoverTabResponse> response) {
                        if (FindAllFragment.this.handleResponseAndShowError(response)) {
                            tabList = response.getData().discoverTabList;
                            // A null or empty list leaves the pager unset and tabList empty, so
                            // toConnect will fetch again.
                            if (tabList != null && !tabList.isEmpty()) {
                                initViewPager();
                            }
                        }

                    }
                }));
    }

    private void initViewPager() {
        // An exception while building pages is printed and swallowed, leaving whatever was set up
        // before it.
        try {
            fragmentsList = new ArrayList<>();
            List<DiscoverTabResponse.DiscoverTab> shownTabs = new ArrayList<>();
            for (DiscoverTabResponse.DiscoverTab tab : this.tabList) {
                // Page count before this tab; comparing it afterwards shows whether the tab
                // produced a page, since an unmatched type-1 link adds nothing. E.g. tabs
                // [FindRecommend, unknown, dynamic] give 2 pages, and shownTabs keeps the first
                // and third.
                int pagesBefore = fragmentsList.size();
                if (tab.tabType == 1) {
                    // Type-1 links name a built-in page by exact, case-sensitive match.
                    switch (tab.tabLinkUrl) {
                        case "FindRecommend":
                            FindNewFragment findNewFragment = new FindNewFragment();
                            fragmentsList.add(findNewFragment);
                            break;
                        case "SunshineCollege":
                            SunshineCollegeFragment sunshineCollegeFragment = new SunshineCollegeFragment();
                            fragmentsList.add(sunshineCollegeFragment);
                            break;
                        case "Branch":
                            BranchFragment branchFragment = new BranchFragment();
                            fragmentsList.add(branchFragment);
                            break;
                        case "dynamic":
                            fragmentsList.add(DynamicFragment.newInstance("Discover"));
                            break;
                        case "Livechannel":
                            LivestreamFragment livestreamFragment = new LivestreamFragment();
                            fragmentsList.add(livestreamFragment);
                            break;
                        case "SunshineZone":
                            SpecialAreaFragment specialAreaFragment = new SpecialAreaFragment();
                            fragmentsList.add(specialAreaFragment);
                            break;
                        case "SmartRetail"://智能零售
                            IntelligentRetailTerminalFragment intelligentRetailTerminalFragment = new IntelligentRetailTerminalFragment();
                            fragmentsList.add(intelligentRetailTerminalFragment);
                            break;
                    }
                } else {
                    // Any other tabType shows a FindFragment for the tab's link.
                    FindFragment findFragment = FindFragment.newInstance(tab.tabLinkUrl);
                    fragmentsList.add(findFragment);
                }
                if (fragmentsList.size() > pagesBefore) {
                    shownTabs.add(tab);
                }
            }
            // Replaced so that titles and the dot lookup index the same tabs as the pages.
            tabList = shownTabs;
            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            bding.vpBody.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager()));
            bding.vpBody.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(
                        int postion,
                        float positionOffset,
                        int positionOffsetPixels
                ) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                // Each newly selected page is refreshed; the cast requires every page to be a
                // BaseFragment.
                @Override
                public void onPageSelected(int postion) {
                    currIndex = postion;
                    ((BaseFragment) fragmentsList.get(currIndex)).toRefresh();
                }
            });
            // Titles in page order, e.g. two kept tabs give a two-entry array.
            String[] strings = new String[tabList.size()];
            for (int x = 0;x < tabList.size();x++) {
                strings[x] = this.tabList.get(x).tabName;
            }
            // The tab bar is attached only after the adapter and titles are ready.
            bding.vpBody.setCurrentItem(0);
            bding.tabs.setViewPager(bding.vpBody,strings);
            resetRed();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a dot on any SmartRetail tab when the stored "applets" flag is set and clears it
     * otherwise; other tabs are left alone. Called after the pager is built and on every resume.
     */
    public void resetRed() {
        for (int x = 0;x < bding.tabs.getTabCount();x++) {
            if (tabList.get(x).tabLinkUrl.equals("SmartRetail")) {
                if (RedMessageDao.getSecondRed("applets")) {
                    bding.tabs.showDot(x);
                } else {
                    bding.tabs.hideMsg(x);
                }
            }
        }
    }

    @Override
    public void toRefresh() {
        // The base refresh runs first, then the visible page is refreshed.
        super.toRefresh();
        ((BaseFragment) fragmentsList.get(currIndex)).toRefresh();
    }

    @Override
    public void toConnect() {
        super.toConnect();
        // Once tabs exist, the pager is never rebuilt from here.
        if (tabList == null || tabList.isEmpty()) {
            getTabs();
        }
    }

    /**
     * getItem returns the prebuilt instance from fragmentsList for each position rather than
     * making a new fragment.
     */
    private class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        public TabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int postion) {
            return fragmentsList.get(postion);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

    }



    @Override
    public void onActivityResult(int transitcod, int resultCode, Intent data) {
        super.onActivityResult(transitcod, resultCode, data);
        // For code 2000 the current page receives the result with null data; other codes stop at
        // the base call.
        if (transitcod == 2000 && resultCode == Activity.RESULT_OK) {
            fragmentsList.get(currIndex).onActivityResult(transitcod, resultCode, null);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_find_all;
    }

    /**
     * Page-timing analytics: the page ends on pause and starts on resume, after the dot is
     * refreshed.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("发现");
    }

    @Override
    public void onResume() {
        super.onResume();
        resetRed();
        MobclickAgent.onPageStart("发现");
    }

    /**
     * Posted so that it runs after layout. It narrows each tab to its text width, read through the
     * private mTextView field, and gives the first tab a 15 dp left margin, later tabs 20 dp, and
     * every tab a 20 dp right margin. If the text has no width yet, measure(0, 0), with both specs
     * UNSPECIFIED, gives its natural width. A missing field or an access failure is printed, and
     * the remaining tabs are skipped.
     */
    public void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int dp10 = AppUtils.dp2px(15f);
                    int margin = AppUtils.dp2px(20f);
                    for (int j = 0;j < mTabStrip.getChildCount();j++) {
                        View tabView = mTabStrip.getChildAt(j);
                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        if (j == 0) {
                            params.leftMargin = dp10;
                        } else {
                            params.leftMargin = margin;
                        }
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                    // The indicator height is set to 2 dp only after every tab has been sized.
                    tabLayout.setSelectedTabIndicatorHeight(AppUtils.
                            dp2px(2f));
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
