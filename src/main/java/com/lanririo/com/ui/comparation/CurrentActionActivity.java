/*
 * Shows a ranking screen with a personal tab and a coach tab, each backed by a fragment in a
 * ViewPager, and a header with the top three of the selected ranking. Ranking lists arrive through
 * a callback registered with FunctionManager, keyed by tab type: 1 is personal, and 2 and 3 are
 * the coach fragment's two sub-lists. setThreeInfos stores each full list, copies its first three
 * entries into a padded header list, and rebuilds the recycleBitmp list for the tab on screen; tab
 * clicks go through currentTabs, which redraws both from the stored lists. The share button
 * snapshots three views with AsyncTasks that count completions in a shared field, then merges the
 * bitmaps into one image and opens a share dialog. App bar scrolling toggles pull-to-refresh and
 * shrinks the tab corner radius.
 */
package com.lanririo.com.ui.comparation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityCurrentActionBinding;
import com.lanririo.com.service.retrofit.response.MonthRankingListResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.comparation.fragment.CoachFragment;
import com.lanririo.com.ui.comparation.fragment.PersonalListFragment;
import com.lanririo.com.ui.stuct.FunctionManager;
import com.lanririo.com.ui.stuct.FuntionOnlyParam;
import com.lanririo.com.ui.uiAdapter.FragmentRankingAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.ShareDialog;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.lanririo.com.utils.ViewDatasUitls;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CurrentActionActivity extends BaseActivity {
    ActivityCurrentActionBinding mbding;
    // 获取原始头部的圆角值
    int rounds = 15;
    /**
     * Page order must match CurrentIndex: page 0 is the personal fragment and page 1 the coach
     * fragment, and the refresh listener and both tab clicks rely on this.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * 0 while the personal page is shown, 1 for the coach page; currentTabType turns it into a tab
     * type.
     */
    private int CurrentIndex = 0;
    CoachFragment coachFragment;
    PersonalListFragment personalListFragment;

    /**
     * Cached measured height of the app bar, read lazily by updateTabsRound; 0 means not measured
     * yet.
     */
    private int appbarHeight;
    /**
     * Key under which the top-ranking callback is registered with FunctionManager.
     */
    public static final String RANKING_INTERFCE_LOAD = CurrentActionActivity.class.getName() + "load";
    /**
     * Blank placeholder, created in init, that setRecycleBitmpView puts at the head of each full
     * list before binding it.
     */
    private MonthRankingListResponse.ActiveUser activeUser;
    private ProgressDialog mProgressDialog;
    /**
     * Set when a share capture starts and cleared when the progress dialog is dismissed after the
     * third task.
     */
    boolean isCreatWating;
    private MyAsk task;
    /**
     * Snapshots filled by the three MyAsk tasks; the merge runs only if all three are non-null,
     * and all are cleared after each round.
     */
    Bitmap   bitmapTop;
    Bitmap   bitmapBar;
    Bitmap   bitmapRecycle;
    /**
     * Number of MyAsk tasks finished in the current share round; reset by the constructor of task
     * 1 and compared against 3.
     */
    int   bitFinishNum = 0;

    //前三德线性数据源
    List<MonthRankingListResponse.ActiveUser>  coashCountList;
    /**
     * Header lists for tabs 2 and 3 (and personalList for tab 1): each is null, empty, or exactly
     * three entries with null padding.
     */
    List<MonthRankingListResponse.ActiveUser> coashAgeList;
    List<MonthRankingListResponse.ActiveUser> personalList;

    /**
     * Full ranking lists per tab, stored by reference from the callback and shown in recycleBitmp.
     */
    List<MonthRankingListResponse.ActiveUser> allCoashCountList;
    List<MonthRankingListResponse.ActiveUser> allCoashAgeList;
    List<MonthRankingListResponse.ActiveUser> allPersonalList;

    @Override
    public void initView() {
        mbding = DataBindingUtil.setContentView(this, R.layout.activity_current_action);
        setSwipeEnabled(false);
        // Starts with the personal tab marked selected; the coach click switches this to true.
        mbding.setSelectAble(false);
    }

    @Override
    public void init() {
        mbding.refreshLayout.setEnabled(true);
        mbding.viewpager.setScroll(false);
        MyFragmentPagerAdapter myAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        // The same activetyId extra is handed to both fragments.
        String activetyId = getIntent().getStringExtra("activetyId");
        personalListFragment = PersonalListFragment.getInstances(activetyId);
        coachFragment = CoachFragment.getInstances(activetyId);
        fragments.add(personalListFragment);
        fragments.add(coachFragment);
        mbding.viewpager.setAdapter(myAdapter);
        initListenr();
        activeUser = new MonthRankingListResponse.ActiveUser();
    }


    private void initListenr() {
        mbding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        mbding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh is routed to the fragment of the page on screen.
                if (CurrentIndex == 0) {
                    personalListFragment.refresh();
                } else {
                    coachFragment.refresh();
                }
                // The spinner is stopped at once rather than waiting for the fragment's reload to
                // finish.
                mbding.refreshLayout.setRefreshing(false);
            }
        });
        //返回
        mbding.baseIconBack.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mbding.tvCoachList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mbding.setSelectAble(true);
                CurrentIndex = 1;
                // The coach fragment's own sub-index is shifted by 2 to give tab type 2 or 3; only
                // those two coach values are handled downstream, so the index is expected to be 0
                // or 1.
                int index = coachFragment.getCurrentIndex();
                currentTabs(index + 2);
                // false switches pages without the slide animation.
                mbding.viewpager.setCurrentItem(1, false);
                mbding.iv1.setBackgroundResource(R.mipmap.bg_coach_rank_1);
                mbding.iv2.setBackgroundResource(R.mipmap.bg_coach_rank_2);
                mbding.iv3.setBackgroundResource(R.mipmap.bg_coach_rank_3);
            }
        });
        mbding.tvPersonalList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentIndex = 0;
                currentTabs(1);
                mbding.setSelectAble(false);
                mbding.viewpager.setCurrentItem(0, false); //界面不动
                mbding.iv1.setBackgroundResource(R.mipmap.bg_personal_rank_1);
                mbding.iv2.setBackgroundResource(R.mipmap.bg_personal_rank_2);
                mbding.iv3.setBackgroundResource(R.mipmap.bg_personal_rank_3);
            }
        });
        mbding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //动态改变tbis圆角
                if (verticalOffset >= 0) {
                    // Pull-to-refresh is allowed only while the app bar is fully expanded (offset
                    // 0); any collapse gives a negative offset and disables it so the two gestures
                    // don't compete.
                    mbding.refreshLayout.setEnabled(true);
                } else {
                    mbding.refreshLayout.setEnabled(false);
                }
                // Runs on every offset change; updateTabsRound itself skips calls where the radius
                // would not change.
                updateTabsRound(verticalOffset);
            }
        });
        mbding.imgShare.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Log.e("ranking", "点击了");
                // Starts the three-part snapshot and share sequence.
                creatBitmap();
            }
        });
        //添加接收前三名接口数据监听
        FunctionManager.getInstance().addFunction(new FuntionOnlyParam<Map<Integer, List<MonthRankingListResponse.ActiveUser>>>(RANKING_INTERFCE_LOAD) {
            @Override
            public void funtion(Map<Integer, List<MonthRankingListResponse.ActiveUser>> integerListMap) {
                // The map goes from tab type (1, 2 or 3) to that tab's full list; each entry is
                // passed to setThreeInfos, and a null map is ignored.
                if (integerListMap != null) {
                    for (Integer integer : integerListMap.keySet()) {
                        List<MonthRankingListResponse.ActiveUser> activeUserList = integerListMap.get(integer);
                        setThreeInfos(activeUserList, integer);
                    }
                }
            }
        });
    }

    /**
     * 创建Bitmap
     */
    private void creatBitmap() {
        if (!isCreatWating) {
            isCreatWating = true;
        }
        // An already visible dialog is reused instead of stacking a second one.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = ProgressDialog.show(CurrentActionActivity.this, "", "正在处理...");
        }
        // A new cached pool per share lets the three tasks run concurrently rather than on
        // AsyncTask's default serial executor.
        ExecutorService executorService = Executors.newCachedThreadPool();
        // Tasks are built in order 1, 2, 3: constructing task 1 resets bitFinishNum and hides the
        // back and share icons before any capture, since executeOnExecutor runs onPreExecute,
        // where the view is captured, on this thread before returning.
        for (int i = 1; i < 4; i++) {
            task = new MyAsk(i);
            task.executeOnExecutor(executorService, i);
        }
    }


    //add a fragment to Activity
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragments created in init, so pages survive only as long as that list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    //tab选择  1:个人榜  2、3:教练榜
    public void currentTabs(int tabType) {
        Log.e("ranking", "currentTabs:" + tabType);
        // The header is drawn from the three-entry lists and the bottom list from the full lists.
        updateTopViews(tabType);
        //处理底部的recycleview
        setRecycleBitmpView(tabType);
    }

    private int currentTabType() {
        // Personal page gives 1; coach page gives the coach fragment's sub-index plus 2.
        return CurrentIndex == 0 ? 1 : coachFragment.getCurrentIndex() + 2;
    }

    //设置RecycleBitmpView
    private void setRecycleBitmpView(int tabType) {
        // 计算recycleview 布局整体的大小，用于分享
        FragmentRankingAdapter mAdapter = null;
        // tabType must be 1, 2 or 3; any other value leaves mAdapter null and the getItemCount
        // call below fails.
        switch (tabType) {
            case 1:
                // relaTabBitmap is shown only for the coach tabs; setSonSelectAble marks which
                // coach sub-tab (2 or 3) is active.
                mbding.relaTabBitmap.setVisibility(View.GONE);
                if (allPersonalList == null) {
                    allPersonalList = new ArrayList<>();
                }
                // The placeholder is added only if contains does not find it; the same activeUser
                // object is reused on every call, so repeated calls for one tab don't stack
                // copies. Because setThreeInfos keeps the delivered list itself, this insert also
                // changes that list.
                if (!allPersonalList.contains(activeUser)) {
                    allPersonalList.add(0, activeUser);
                }
                mAdapter = new FragmentRankingAdapter(this, allPersonalList, tabType);
                break;
            case 2:
                mbding.relaTabBitmap.setVisibility(View.VISIBLE);
                mbding.setSonSelectAble(true);
                if (allCoashCountList == null) {
                    allCoashCountList = new ArrayList<>();
                }
                if (!allCoashCountList.contains(activeUser))
                    allCoashCountList.add(0, activeUser);
                mAdapter = new FragmentRankingAdapter(this, allCoashCountList, tabType);
                break;
            case 3:
                mbding.relaTabBitmap.setVisibility(View.VISIBLE);
                mbding.setSonSelectAble(false);
                if (allCoashAgeList == null) {
                    allCoashAgeList = new ArrayList<>();
                }
                if (!allCoashAgeList.contains(activeUser))
                    allCoashAgeList.add(0, activeUser);
                mAdapter = new FragmentRankingAdapter(this, allCoashAgeList, tabType);
                break;
        }
        // Height is a 50dp title plus 37dp per row, each converted to pixels: 4 items give 50 + 4
        // × 37 = 198dp; with 0 items the previous height is kept.
        int itemCount = mAdapter.getItemCount();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mbding.recycleBitmp.getLayoutParams();
        if (itemCount > 0) {
            int bottomItemHeight = SystemUtil.dip2px(this, 37);
            int bottomTitleHeight = SystemUtil.dip2px(this, 50);
            layoutParams.height = bottomTitleHeight + bottomItemHeight * itemCount;
        }
        mbding.recycleBitmp.setLayoutParams(layoutParams);
        mbding.recycleBitmp.requestLayout();
        // A fresh layout manager and adapter are set on every call, replacing what the previous
        // tab showed.
        LinearLayoutManager repairLayoutManager = new LinearLayoutManager(this);
        repairLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mbding.recycleBitmp.setLayoutManager(repairLayoutManager);
        mbding.recycleBitmp.setAdapter(mAdapter);
    }

    /**
     * 设置前三名内容
     *
     * @param activeUser
     */
    public void setThreeInfos(List<MonthRankingListResponse.ActiveUser> activeUser, int tabType) {
        // Order matters: the top three are copied before setRecycleBitmpView adds the placeholder
        // to the head of the current tab's full list.
        switch (tabType) {
            case 1:
                // The 3 is only initial capacity; the list starts empty and getThreeActiveUsers
                // fills or leaves it empty.
                personalList = new ArrayList<MonthRankingListResponse.ActiveUser>(3);
                allPersonalList = activeUser;
                getThreeActiveUsers(activeUser,personalList, 1);
                break;
            case 2:
                coashCountList = new ArrayList<MonthRankingListResponse.ActiveUser>(3);
                allCoashCountList = activeUser;
                getThreeActiveUsers(activeUser,coashCountList, 2);
                break;
            case 3:
                coashAgeList = new ArrayList<MonthRankingListResponse.ActiveUser>(3);
                allCoashAgeList = activeUser;
                getThreeActiveUsers(activeUser,coashAgeList, 3);
                break;
        }
        // Rebuilds the bottom list for the tab on screen, which may not be the tab whose data just
        // arrived.
        setRecycleBitmpView(currentTabType());
    }

    //将集合的前三名保存
    private void getThreeActiveUsers(List<MonthRankingListResponse.ActiveUser> activeUser, List<MonthRankingListResponse.ActiveUser>  objs, int tabType) {
        // On null or empty input the target list stays empty, so updateTopViews clears all three
        // slots when this tab is shown.
        if (activeUser == null || activeUser.size() == 0) {
            updateTopViews(currentTabType());
            return;
        }
        // Padding to three nulls lets setAvatar read indexes 0 to 2 without checks; two users give
        // [u0, u1, null], and the third slot is then blanked.
        for (int i = 0; i < 3; i++) {
            objs.add(null);
        }
        if (activeUser.size() >= 3) {
            objs.set(0, activeUser.get(0));
            objs.set(1, activeUser.get(1));
            objs.set(2, activeUser.get(2));
        } else {
            for (int i = 0; i < activeUser.size(); i++) {
                objs.set(i, activeUser.get(i));
            }
        }
        // Redraws the header for the tab on screen, so data for a hidden tab appears only when
        // currentTabs is later called for it.
        updateTopViews(currentTabType());
    }

    //更新前三名的头像、名称和成绩
    private void updateTopViews(int tabType) {
        switch (tabType) {
            case 1:
                // A null list (no data yet) or an empty one blanks all three slots.
                if (personalList != null && personalList.size() > 0) {
                    setAvatar(1, personalList);
                } else {
                    clearTopViews();
                }
                break;
            case 2:
                if (coashCountList != null && coashCountList.size() > 0) {
                    setAvatar(2, coashCountList);
                } else {
                    clearTopViews();
                }
                break;
            case 3:
                if (coashAgeList != null && coashAgeList.size() > 0) {
                    setAvatar(3, coashAgeList);
                } else {
                    clearTopViews();
                }
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the avatar space so the header layout doesn't shift.
     */
    private void clearTopViews() {
        mbding.tvName1.setText("");
        mbding.tvCoach1.setText("");
        mbding.ivAvatar1.setVisibility(View.INVISIBLE);

        mbding.tvName2.setText("");
        mbding.tvCoach2.setText("");
        mbding.ivAvatar2.setVisibility(View.INVISIBLE);

        mbding.tvName3.setText("");
        mbding.tvCoach3.setText("");
        mbding.ivAvatar3.setVisibility(View.INVISIBLE);
    }

    /**
     * Fills slots 1 to 3 from indexes 0 to 2, so the list must hold at least three entries, which
     * getThreeActiveUsers guarantees. Tab 2 shows the num field as a coaching count; tabs 1 and 3
     * show resultScore. A null entry blanks its slot.
     */
    private void setAvatar(int tabType, List<MonthRankingListResponse.ActiveUser> activeUser) {
        if (activeUser.get(0) != null) {
            // A null name clears the text.
            if (activeUser.get(0).customerName != null)
                mbding.tvName1.setText(activeUser.get(0).customerName);
            else
                mbding.tvName1.setText("");
            if (tabType == 2) {
                mbding.tvCoach1.setText(String.format("辅导人数: %s", activeUser.get(0).num));
            } else if (tabType == 1) {
                mbding.tvCoach1.setText(String.format("得分: %s", activeUser.get(0).resultScore));
            } else {
                mbding.tvCoach1.setText(String.format("得分: %s", activeUser.get(0).resultScore));
            }
            mbding.ivAvatar1.setVisibility(View.VISIBLE);
            // Glide loads the icon cropped to a circle and falls back to the default avatar on
            // error.
            Glide.with(CurrentActionActivity.this).load(activeUser.get(0).customerIcon).error(R.mipmap.icon_circle_touxiang).bitmapTransform(new CropCircleTransformation(CurrentActionActivity.this)).into(mbding.ivAvatar1);
        } else {
            mbding.tvName1.setText("");
            mbding.tvCoach1.setText("");
            mbding.ivAvatar1.setVisibility(View.INVISIBLE);
        }
        if (activeUser.get(1) != null) {
            if (activeUser.get(1).customerName != null)
                mbding.tvName2.setText(activeUser.get(1).customerName);
            else
                mbding.tvName2.setText("");
            if (tabType == 2) {
                mbding.tvCoach2.setText(String.format("辅导人数: %s", activeUser.get(1).num));
            } else if (tabType == 1) {
                mbding.tvCoach2.setText(String.format("得分: %s", activeUser.get(1).resultScore));
            } else {
                mbding.tvCoach2.setText(String.format("得分: %s", activeUser.get(1).resultScore));
            }
            mbding.ivAvatar2.setVisibility(View.VISIBLE);
            Glide.with(CurrentActionActivity.this).load(activeUser.get(1).customerIcon).error(R.mipmap.icon_circle_touxiang).bitmapTransform(new CropCircleTransformation(CurrentActionActivity.this)).into(mbding.ivAvatar2);
        } else {
            mbding.tvName2.setText("");
            mbding.tvCoach2.setText("");
            mbding.ivAvatar2.setVisibility(View.INVISIBLE);
        }

        if (activeUser.get(2) != null) {
            if (activeUser.get(2).customerName != null)
                mbding.tvName3.setText(activeUser.get(2).customerName);
            else
                mbding.tvName3.setText("");
            if (tabType == 2) {
                mbding.tvCoach3.setText(String.format("辅导人数: %s", activeUser.get(2).num));
            } else if (tabType == 1) {
                mbding.tvCoach3.setText(String.format("得分: %s", activeUser.get(2).resultScore));
            } else {
                mbding.tvCoach3.setText(String.format("得分: %s", activeUser.get(2).resultScore));
            }
            mbding.ivAvatar3.setVisibility(View.VISIBLE);
            Glide.with(CurrentActionActivity.this).load(activeUser.get(2).customerIcon).error(R.mipmap.icon_circle_touxiang).bitmapTransform(new CropCircleTransformation(CurrentActionActivity.this)).into(mbding.ivAvatar3);
        } else {
            mbding.tvName3.setText("");
            mbding.tvCoach3.setText("");
            mbding.ivAvatar3.setVisibility(View.INVISIBLE);
        }
    }

    //动态改变tbis的圆角
    private void updateTabsRound(int verticalOffset) {
        // Measured height is 0 until layout; while it stays 0 no radius is applied, which also
        // avoids dividing by zero below.
        if (appbarHeight == 0) {
            //获取appbar的高度
            appbarHeight = mbding.appbar.getMeasuredHeight();
        }
        if (appbarHeight != 0) {
            // Integer math maps the collapse onto 15..0: with appbarHeight 300 and offset -100,
            // 100 × 15 / 300 = 5, so radius 10; fully collapsed (-300) gives 0.
            int roundR = 15 - Math.abs(verticalOffset) * 15 / appbarHeight;
            // rounds holds the last applied radius, so setRoundView runs only when the integer
            // value changes; it starts at 15, the fully expanded value.
            if (roundR >= 0 && roundR <= 15 && rounds != roundR) {
                rounds = roundR;
                //设置圆角
                ViewDatasUitls.setRoundView(roundR, mbding.tvPersonalList, mbding.tvCoachList, mbding.selectLinear);
            }
        }
    }


    /**
     * 处理添加了圆角的视图bitmap
     */
    public class MyAsk extends AsyncTask<Integer, Void, Bitmap> {
        /**
         * 1 captures mbding.top, 2 mbding.coll, 3 mbding.relaBitmap.
         */
        private int index;

        /**
         * Runs on the calling thread inside the loop in creatBitmap; only index 1 resets the round
         * state.
         */
        public MyAsk(int index) {
            if (index == 1) {
                bitFinishNum = 0;
            }
            this.index = index;
            if (index == 1) {
                mbding.baseIconBack.setVisibility(View.INVISIBLE);
                mbding.imgShare.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (index == 1) {
                // Views are captured here because onPreExecute runs on the UI thread;
                // doInBackground only hands the captured bitmap back.
                bitmapTop = BitmapUtils.loadBitmapFromView(mbding.top);
            } else if (index == 2) {
                bitmapBar = BitmapUtils.loadBitmapFromView(mbding.coll);
            } else if (index == 3) {
                bitmapRecycle = BitmapUtils.loadBitmapFromView(mbding.relaBitmap);
            }
        }

        @Override
        protected Bitmap doInBackground(Integer... integers) {
            Bitmap bitmap = null;
            if (index == 1) {
                bitmap=bitmapTop;
            } else if (index == 2) {
                bitmap=bitmapBar;
            } else if (index == 3) {
                bitmap=bitmapRecycle;
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // onPostExecute runs on the main thread, so the three increments don't race; whichever
            // task finishes third triggers the merge or the error toast.
            ++bitFinishNum;
            if (bitFinishNum == 3) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                    isCreatWating = false;
                }
            }
            // Merges the three snapshots into one image via BitmapUtils and shares it; a null path
            // skips the share dialog without a message.
            if (bitmapTop != null&&bitmapBar!=null&&bitmapRecycle!=null&&bitFinishNum == 3) {
                String path = BitmapUtils.bitmapaddBitmapThree(bitmapTop,bitmapBar,bitmapRecycle);
                if (path != null) {
                    ShareDialog.shareImg(path, CurrentActionActivity.this);
                }
                // Clearing the fields and restoring the icons hidden by task 1 readies the screen
                // for the next share.
                bitmapTop=null;
                bitmapRecycle=null;
                bitmapBar=null;
                mbding.baseIconBack.setVisibility(View.VISIBLE);
                mbding.imgShare.setVisibility(View.VISIBLE);
            } else {
                // Reached on the third completion if any snapshot was null; the same cleanup runs
                // after the error toast.
                if (bitFinishNum == 3) {
                    ToastUtil.showCentertoast("图片处理出了问题");
                    bitmapTop=null;
                    bitmapRecycle=null;
                    bitmapBar=null;
                    mbding.baseIconBack.setVisibility(View.VISIBLE);
                    mbding.imgShare.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    //    友盟处理
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the UMShareAPI share SDK save its own state with the activity.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's resources held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results of screens the share SDK launched so it can finish its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
