/*
 * Shows a tabbed page whose tab list comes from the home service, with one DynamicFragment per
 * known tab id inside a ViewPager linked to a TabLayout. initView binds the view, shows a loading
 * dialog and starts with an empty page list, so the first onResume calls getTabs. A successful
 * response stores tabList and calls initViewPager, which builds the pages, adapter, page listener,
 * tab styling and search click. tabList and fragmentsList are shared by the adapter, the index
 * lookups, refresh and result forwarding, while currIndex holds the selected page position. On
 * each page change, MainActivity.changeJiahao gets 1 when the selected tab id is 1, otherwise 0.
 */
package com.lanririo.com.ui.shoppingPart;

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
import com.lanririo.com.databinding.FragmentStrollAroundBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DiscoverTabResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.findPart.DynamicFragment;
import com.lanririo.com.ui.shoppingPart.search.SearchDynamicActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StrollAroundFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    private FragmentStrollAroundBinding bding;
    private ArrayList<Fragment> fragmentsList;
    private List<DiscoverTabResponse.DiscoverTab> tabList;
    private int currIndex = 0;
    private Dialog dialog;

    public StrollAroundFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the argument bundle, and initView reads them back into mParam1 and
     * mParam2.
     */
    public static StrollAroundFragment newInstance(String param1, String param2) {
        StrollAroundFragment fragment = new StrollAroundFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_stroll_around;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Binds to the view the base class has already inflated from bindLayout, so that layout
        // must be a data-binding layout.
        bding = (FragmentStrollAroundBinding) DataBindingUtil.bind(getView());
        // The dialog is created on the first call and reshown on later calls, then handed to the
        // observer in getTabs.
        if (dialog == null) {
            dialog = LoadingDialog.show(getActivity());
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }

        fragmentsList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty page list means no tab response has built the pager yet, so each resume retries
        // until one does.
        if (fragmentsList == null || fragmentsList.isEmpty()) {
            getTabs();
        }
    }

    private void getTabs() {
        addSubscription(RetrofitProvider.getHomeService().GetStrollTab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DiscoverTabResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monError(Throwable e) {
                        // The error message is shown only when handleError returns true.
                        if (StrollAroundFragment.this.handleError(e))
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                    }

                    @Override
                    public void onNext(Response<DiscoverTabResponse> response) {
                        if (StrollAroundFragment.this.handleResponseAndShowError(response)) {
                            tabList = response.getData().list;
                            // A null or empty list leaves fragmentsList empty, so the next
                            // onResume or toConnect requests the tabs again.
                            if (tabList == null || tabList.isEmpty()) {
                                return;
                            }
                            initViewPager();

                        }
                    }

                }));
    }


    private void initViewPager() {
        try {
            List<Fragment> fragmentList = getChildFragmentManager().getFragments();
            fragmentsList = new ArrayList<>();
            if (fragmentList != null && !fragmentList.isEmpty()) {
                // reuse child fragments already held by the fragment manager
                for (Fragment f : fragmentList) {
                    if (f instanceof DynamicFragment) {
                        fragmentsList.add((DynamicFragment) f);
                    }
                }
                // The manager held fragments but none of them is a DynamicFragment, so the pages
                // are built from tabList as in the else branch.
                if (fragmentsList.isEmpty()) {
                    for (DiscoverTabResponse.DiscoverTab tab : tabList) {
                        // Tab ids 1 to 4 each map to one DynamicFragment type string, and any
                        // other id adds no page.
                        switch (tab.tabId) {
                            case 1:
                                fragmentsList.add(DynamicFragment.newInstance("Personal"));
                                break;
                            case 2:
                                fragmentsList.add(DynamicFragment.newInstance("Official"));
                                break;
                            case 3:
                                fragmentsList.add(DynamicFragment.newInstance("Intelligent_Nutrition"));
                                break;
                            case 4:
                                fragmentsList.add(DynamicFragment.newInstance("Challenge"));
                                break;
                        }
                    }
                }
            } else {
                for (DiscoverTabResponse.DiscoverTab tab : tabList) {
                    switch (tab.tabId) {
                        case 1:
                            fragmentsList.add(DynamicFragment.newInstance("Personal"));
                            break;
                        case 2:
                            fragmentsList.add(DynamicFragment.newInstance("Official"));
                            break;
                        case 3:
                            fragmentsList.add(DynamicFragment.newInstance("Intelligent_Nutrition"));
                            break;
                        case 4:
                            fragmentsList.add(DynamicFragment.newInstance("Challenge"));
                            break;
                    }
                }
            }

            // The adapter reads the fragmentsList and tabList fields directly, so both must be
            // filled before it is set.
            bding.vpBody.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager()
            ));
            bding.vpBody.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // currIndex must be updated before getCurrIndex so that it returns the tab id
                    // of the newly selected page. For example, with tab ids [2, 1] and page 1
                    // selected, it returns 1 and MainActivity gets 1.
                    currIndex = i;
                    if (getCurrIndex() == 1)
                        ((MainActivity) getActivity()).changeJiahao(1);
                    else
                        ((MainActivity) getActivity()).changeJiahao(0);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

            });
            bding.vpBody.setCurrentItem(0);
            bding.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            bding.tabs.setupWithViewPager(bding.vpBody);
            // Runs after setupWithViewPager, because the tab views it resizes exist only once the
            // tabs are linked to the pager.
            reflex(bding.tabs);

            // Applies the same MainActivity state once for the initial page, but only when this
            // fragment is visible to the user.
            if (getUserVisibleHint()) {
                if (getCurrIndex() == 1)
                    ((MainActivity) getActivity()).changeJiahao(1);
                else
                    ((MainActivity) getActivity()).changeJiahao(0);
            }

            // Opens the search screen, with clicks going through
            // OnDoubleClickListener.onNoDoubleClick.
            bding.layoutSearch.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    startActivity(new Intent(getActivity(), SearchDynamicActivity.class));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pages and titles come from the outer fragment's lists, and titles are looked up by position
     * in tabList.
     */
    private class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        public TabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentsList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position).tabName;
        }
    }

    /**
     * Selects the first page whose tab id is 1 and leaves the pager unchanged if none matches. For
     * example, with tab ids [2, 3, 1] it moves to page 2.
     */
    public void setPersonalIndex() {
        int n = fragmentsList.size();
        for (int i = 0; i < n; i++) {
            if (getCurrIndex(i) == 1) {
                bding.vpBody.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * Returns the selected tab's id rather than its position, and falls back to the raw position
     * while no tabs are loaded.
     */
    public int getCurrIndex() {

        if (tabList == null || tabList.isEmpty())
            return currIndex;
        return tabList.get(currIndex).tabId;
    }

    /**
     * Same lookup for a given position instead of the selected one.
     */
    private int getCurrIndex(int index) {
        if (tabList == null || tabList.isEmpty())
            return currIndex;
        return tabList.get(index).tabId;
    }

    @Override
    public void toRefresh() {
        super.toRefresh();
        // Forwards the refresh only to the selected page, and skips it when no page exists at
        // currIndex.
        if (fragmentsList == null || currIndex >= fragmentsList.size())
            return;
        ((BaseFragment) fragmentsList.get(currIndex)).toRefresh();
    }

    @Override
    public void toConnect() {
        super.toConnect();
        // Refetches only while no tab list has been received.
        if (tabList == null || tabList.isEmpty()) {
            getTabs();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragmentsList == null || fragmentsList.isEmpty())
            return;
        int n = fragmentsList.size();
        int delivered = -1;
        for (int i = 0; i < n; i++) {
            // Only the first page with tabId 2 gets the result, and only if it is attached. The
            // current page then gets it too, unless it already has. Both receive null data, so they
            // see only the request and result codes.
            if (getCurrIndex(i) == 2) {
                if (fragmentsList.get(i).isAdded()) {
                    fragmentsList.get(i).onActivityResult(requestCode, resultCode, null);
                    delivered = i;
                }
                break;
            }
        }

        // delivered stays -1 when no tab id 2 exists or its page is not added, and then only the
        // current page is notified. For example, with tab ids [1, 2, 3] and currIndex 0, page 1
        // and then page 0 each get the result.
        if (currIndex != delivered)
            fragmentsList.get(currIndex).onActivityResult(requestCode, resultCode, null);

    }

    /**
     * Sizes each tab view to the width of its text and sets its margins, so the indicator matches
     * the text width.
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //tabLayout的第一个子View即为装载tabView的LinearLayout
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // dp10 holds 20dp in pixels, used for every right margin and for the left
                    // margin of all tabs after the first. The first tab's left margin is 15dp.
                    int dp10 = AppUtils.dp2px(20.0F);
                    int first_item_left_dp10 = AppUtils.dp2px(15.0F);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //因为我想要的效果是   字多宽线就多宽，所以测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        if (width == 0) {
                            // A width of 0 means the text has not been laid out yet, so it is
                            // measured with unspecified specs to get its natural width.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距(注意：这里一定要转成px)  设置宽度为mTextView的宽度
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        if (i == 0) {
                            params.leftMargin = first_item_left_dp10;
                        } else {
                            params.leftMargin = dp10;
                        }

                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }
                    // The indicator height is set to 2dp only after every tab has been resized. A
                    // missing or inaccessible mTextView field stops the loop and is only printed.
                    tabLayout.setSelectedTabIndicatorHeight(AppUtils.dp2px(2.0F));
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Sets Fragment's private mChildFragmentManager field to null after detach. If the
            // field is missing or inaccessible, the error is rethrown as a RuntimeException, so
            // detaching crashes instead.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

}
