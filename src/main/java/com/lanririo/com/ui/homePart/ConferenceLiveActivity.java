/*
 * Shows a live event screen: a poster sized to full screen width and half that height, the event
 * name, and a tabbed ViewPager of two LiveFragment pages (index 0 and 1). init reads eventId,
 * poster and eventName from the launching Intent. The second page shows a bottom bar that opens an
 * input box, and its text is submitted through the fragment of the selected page. Users whose flag
 * is 1 get a button that opens SendPhotoActivity, and a RESULT_OK return refreshes the first page.
 * After layout, tab widths and margins are adjusted through reflection.
 */
package com.lanririo.com.ui.homePart;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityConferenceliveBinding;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ConferenceLiveActivity extends BaseActivity {

    private String[] titles;
    private ArrayList<Fragment> fragmentsList;
    ActivityConferenceliveBinding bding;
    private String eventId;
    private String poster;
    private String eventName;
    /**
     * Selected page index, starting at 0. It is set by onPageSelected and read both for bottom bar
     * visibility and to pick the fragment that receives a submitted question.
     */
    private int currIndex;

    @Override
    protected String getDefaultPageName() {
        return "现场直播";
    }

    @Override
    public void initView() {
        setSwipeEnabled(false);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_conferencelive);
    }

    @Override
    public void init() {
        eventId = getIntent().getStringExtra("eventId");
        poster = getIntent().getStringExtra("poster");
        eventName = getIntent().getStringExtra("eventName");
        // The photo button is shown only for flag 1; mUser must be non-null here.
        if (MyApplication.getContext().mUser.getFlag() == 1) {
            getDelegate().findViewById(R.id.my_img).setVisibility(View.VISIBLE);
            getDelegate().findViewById(R.id.my_img).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(ConferenceLiveActivity.this, SendPhotoActivity.class);
                    intent.putExtra("eventId", eventId);
                    intent.putExtra("from", "live");
                    // Request code 2012 is matched in onActivityResult.
                    startActivityForResult(intent, 2012);
                }
            });
        }
        ViewGroup.LayoutParams layoutParams = bding.eventImg.getLayoutParams();
        int screenWidth = SystemUtil.getScreenWidth();
        // For example, a 1080 px wide screen gives a 1080 × 540 poster.
        layoutParams.height = screenWidth / 2;
        layoutParams.width = screenWidth;
        bding.eventImg.setLayoutParams(layoutParams);
        DataBindingHelper.setImageViewDownload(bding.eventImg, poster);
        bding.eventName.setText(eventName);
        initViewPager();
    }

    private void initViewPager() {
        try {
            titles=new String[] {"主播厅","小纸条"};
            fragmentsList=new ArrayList<>();
            // FragmentPagerAdapter tags the fragments it adds as
            // "android:switcher:<viewId>:<position>". Looking them up reuses instances restored
            // after recreation instead of creating new ones the adapter would not display.
            LiveFragment f1 = (LiveFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + bding.vpBody.getId() + ":0");
            if (f1 == null) f1 = LiveFragment.newInstance(eventId,0);
            LiveFragment f2 = (LiveFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + bding.vpBody.getId() + ":1");
            if (f2 == null) f2 = LiveFragment.newInstance(eventId,1);
            fragmentsList.add(f1);
            fragmentsList.add(f2);
            bding.vpBody.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList, titles));
            //监听事件
            bding.vpBody.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Visibility changes on scroll-state events and reads currIndex from
                    // onPageSelected: page 0 hides the bottom bar, and page 1 shows it.
                    if(currIndex == 0){
                        bding.bottomLayout.setVisibility(View.GONE);
                    }else{
                        bding.bottomLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
            bding.vpBody.setCurrentItem(0);
        // Tab labels come from the adapter's getPageTitle, so titles and fragmentsList must stay
        // the same length.
        bding.tabs.setupWithViewPager(bding.vpBody);
        // Any exception in this block is swallowed. The listeners below are attached regardless.
        reflex(bding.tabs);
        }catch (Exception e){}
        bding.bottomLayout.setOnClickListener(v -> {
            bding.editLayout.setVisibility(View.VISIBLE);
            // The 200 ms delay lets editLayout become visible before focus is requested and the
            // soft keyboard is shown through manager.
            bding.editContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bding.editContent.setFocusable(true);
                    bding.editContent.setFocusableInTouchMode(true);
                    bding.editContent.requestFocus();
                    manager.showSoftInput(bding.editContent,0);
                }
            },200);
        });
        bding.closeLayout.setOnClickListener(v -> {
            bding.editLayout.setVisibility(View.GONE);
            manager.hideSoftInputFromWindow(bding.editContent.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        });

        bding.submitQuestion.setOnClickListener(v -> {
            // Empty input only shows a toast; nothing is sent.
            if(TextUtils.isEmpty(bding.editContent.getText().toString())){
                ToastUtil.showCentertoast("请输入问题");
            }else{
                // The question goes to the fragment of the selected page. Only a callback status
                // of 1 clears the text, closes the box and hides the keyboard.
                LiveFragment f1=(LiveFragment) fragmentsList.get(currIndex);
                if(f1!=null){
                    f1.toSubmit(bding.editContent.getText().toString(), new LiveFragment.CallBack() {
                        @Override
                        public void onSuccess(int status) {
                            if(status==1){
                                bding.editContent.setText("");
                                bding.editLayout.setVisibility(View.GONE);
                                manager.hideSoftInputFromWindow(bding.editContent.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==2012){
            if(resultCode== Activity.RESULT_OK){
                // Only the first page is refreshed after a photo is sent.
                LiveFragment f1=(LiveFragment) fragmentsList.get(0);
                if(f1!=null){
                    f1.toRefresh();
                }
            }
        }
    }

    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

        ArrayList<Fragment> mFragmentsList;
        private String[] titles;

        public TabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Keeps references to the given list and titles, so getItem, getCount and getPageTitle all
         * read from them.
         */
        public TabFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentsList, String[] titles1) {
            super(fm);
            mFragmentsList = fragmentsList;
            titles = titles1;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentsList.get(position);
        }
        @Override
        public int getCount() {
            return mFragmentsList.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    //利用反射设置padding和Margin
    public void reflex(final TabLayout tabLayout) {
        // Posting delays the adjustment until the TabLayout has laid out its tab views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // dp10 holds 30 dp converted to pixels and is used for both side margins.
                    int dp10 = AppUtils.dp2px(30);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        // The tab view's private mTextView field is read reflectively. The loop
                        // sits inside the try, so a missing field stops the loop and leaves the
                        // remaining tabs unadjusted.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // A width of 0 means the text is not laid out yet. measure(0, 0) passes
                        // UNSPECIFIED specs, so the measured width is the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab的左右间距为30dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab becomes exactly as wide as its text, with no padding and 30 dp
                        // on each side, so neighbouring labels end up 60 dp apart.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
