/*
 * Shows the signed-in user's avatar, name and medal count, and a tabbed pager with one
 * MedalFragment per medal category fetched from the personal-center service. init wires
 * pull-to-refresh and the title click, fills the profile views from the application's user, then
 * calls toConnect, which shows the loading dialog and starts getTabs. A successful response stores
 * the categories in tabList and rebuilds the pager through initViewPager. The adapter takes its
 * fragments from fragmentsList but its titles from tabList, so the two must describe the same
 * categories in the same order. Once the tabs are bound, reflex resizes each tab to the width of
 * its text.
 */
package com.lanririo.com.ui.personalPart;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMyMedalBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.AllMedalListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyMedalActivity extends BaseActivity {


    @Override
    public void initView() {
        setSwipeAnyWhere(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_medal);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-view span opened in onResume; both calls must use the same page name for
        // the visit to be counted.
        MobclickAgent.onPageEnd("我的勋章");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("我的勋章");
    }


    //布局对象
    ActivityMyMedalBinding binding;
    /**
     * Categories from the last successful response, one per tab; getPageTitle indexes it by page
     * position, so it needs at least as many entries as the adapter has fragments.
     */
    private List<AllMedalListResponse.ListBean> tabList;
    private TabPagerAdapter tabPagerAdapter;
    /**
     * Page last selected by the user, kept across refreshes so the rebuilt pager reopens on the
     * same tab.
     */
    private int currIndex;
    private ArrayList<Fragment> fragmentsList;
    /**
     * Created on the first toConnect and reused afterwards; also handed to EasyObserver with each
     * request.
     */
    private Dialog dialog;

    @Override
    public void init() {
        binding.refreshLayout.setColorSchemeResources(R.color.material_green,
                R.color.material_red, R.color.material_blue);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        binding.myFutitle.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(MyMedalActivity.this, MedalWallActivity.class));
            }
        });

        // Loads the avatar as a bitmap, cached on disk, with the default avatar shown while
        // loading and on failure; the custom target writes the bitmap straight into the view.
        Glide.with(this)
                .load(SystemUtil.getDefaultImgUrl(MyApplication.getContext().mUser.getPhotoUrl()))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.img_touxiang)
                .error(R.mipmap.img_touxiang)
                .into(new BitmapImageViewTarget(binding.profileImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        binding.profileImage.setImageBitmap(resource);
                    }
                });
        binding.userNameTxt.setText(MyApplication.getContext().mUser.getUserName());
        toConnect();
    }

    /**
     * 设置ViewPager
     */
    private void initViewPager() {
        // Exceptions are only printed, so a failure part-way leaves whatever pager and tab state
        // was set before it.
        try {
            fragmentsList = new ArrayList<>();
            for (AllMedalListResponse.ListBean model : tabList) {
                MedalFragment fragment = MedalFragment.newInstance(model.getTypeList());
                fragmentsList.add(fragment);
            }
            // Each call adds one more listener; all of them write the same selected position into
            // currIndex.
            binding.vpBody.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageSelected(int pos) {
                    currIndex = pos;
                }
            });
            // The first load creates the adapter; later refreshes keep it and swap in the new
            // fragments.
            if (tabPagerAdapter == null) {
                tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentsList);
                binding.vpBody.setAdapter(tabPagerAdapter);
            } else {
                tabPagerAdapter.setFragments((ArrayList) fragmentsList);
            }
            // Restores the previous tab; ViewPager clamps an index past the new page count to the
            // last page, e.g. currIndex 4 with 3 categories selects page 2.
            binding.vpBody.setCurrentItem(currIndex);
            // Up to 3 tabs share the width equally; with 4 or more the strip scrolls.
            binding.tabs.setTabMode(fragmentsList.size() <= 3 ? TabLayout.MODE_FIXED : TabLayout.MODE_SCROLLABLE);
            // Rebuilds the tab views from the adapter's titles, which is why reflex has to run
            // after this call.
            binding.tabs.setupWithViewPager(binding.vpBody);
            reflex(binding.tabs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取标签集合
     */
    @Override
    public void toConnect() {
        // The first call creates the dialog through LoadingDialog.show; later calls re-show the
        // same instance.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        getTabs();
    }

    private void getTabs() {
        // The request runs on the IO scheduler and results come back on the main thread, since
        // every callback touches views.
        addSubscription(RetrofitProvider.getPersonalCenterService()
                .getAllMedalList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<AllMedalListResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        binding.refreshLayout.setRefreshing(false);
                        // The generic failure message is shown only when handleError returns true.
                        if (MyMedalActivity.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        binding.refreshLayout.setRefreshing(false);
                        // Stops the pull-to-refresh spinner before handing completion back to
                        // EasyObserver.
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(Response<AllMedalListResponse> allMedalResponse) {
                        if (MyMedalActivity.this.handleResponseAndShowError(allMedalResponse)) {
                            // The count is updated before the list check, so it changes even when
                            // no categories come back.
                            binding.txtMedalcount.setText("已获得" + allMedalResponse.getData().getMyMedalCount() + "个勋章");
                            tabList = allMedalResponse.getData().getList();
                            // A null or empty list returns early, leaving the pages from the
                            // previous load in place.
                            if (tabList == null || tabList.isEmpty()) {
                                return;
                            }
                            initViewPager();
                        }
                    }
                }));
    }

    /**
     * Fragment适配器
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Kept so setFragments can remove the old fragments from this manager.
         */
        FragmentManager fm;
        List<Fragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fm = fm;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from tabList rather than from the fragments, indexed by the same
            // position.
            return tabList.get(position).getCategoryName();
        }

        /**
         * Removes every old fragment in one transaction and runs it at once; FragmentPagerAdapter
         * looks fragments up by a tag built from the container and position, so without this the
         * old fragment at each position would be reattached instead of the new one.
         */
        public void setFragments(ArrayList fragments) {
            if (this.fragments != null) {
                FragmentTransaction ft = fm.beginTransaction();
                for (Fragment f : this.fragments) {
                    ft.remove(f);
                }
                ft.commit();
                fm.executePendingTransactions();
            }
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes ViewPager treat every page as gone on notifyDataSetChanged, so all pages are
            // rebuilt from the new list.
            return POSITION_NONE;
        }
    }

    /**
     * Posted so it runs after the tabs are laid out. It takes the TabLayout's first child as the
     * strip of tab views and reads each tab's private mTextView through reflection. Each tab's
     * width is set to its text width, with margins left of 15dp on the first tab and 20dp on the
     * others, and 20dp on the right of every tab. Because the indicator spans the tab view, it
     * ends up as wide as the text.
     */
    public void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int dp20 = AppUtils.dp2px(20);
                    int dp15 = AppUtils.dp2px(15);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //字多宽线就多宽，所以测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // Text not laid out yet: measure(0, 0) passes UNSPECIFIED in both
                        // directions, giving the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距  注意这里不能使用Padding 因为线的宽度是根据 tabView的宽度来设置的
                        LinearLayout.LayoutParams params
                                = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = (i == 0) ? dp15 : dp20;
                        params.rightMargin = dp20;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                    // Indicator line is 2dp high.
                    tabLayout.setSelectedTabIndicatorHeight(AppUtils.dp2px(2));
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected String getDefaultPageName() {
        return "我的勋章";
    }


}
