/*
 * Shows a tabbed library of video categories, one VideoFragment per category. init shows the
 * loading dialog and calls getVideoMenu, which fetches the category menu. On success,
 * refrshData(1) builds a fragment for each menu entry and binds them through TitleViewPagerAdapter
 * to the pager and the tab bar. Any other action reuses the existing fragments and passes each one
 * the id of its menu entry by index. toConnect does nothing, so all loading starts from init.
 */
package com.lanririo.com.ui.homePart;

import android.app.Dialog;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityVideoListBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.VideoListMy;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.TitleViewPagerAdapter;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VideoListActivity extends BaseActivity {
    private ActivityVideoListBinding bding;
    private Dialog dialog;
    /**
     * Set from the menu response, and it must be non-null before refrshData runs.
     */
    public List<VideoListMy.VideoMenu> videoMenuList;
    /**
     * Kept in the same order as videoMenuList, since the tab titles and the refresh path both pair
     * entries by index.
     */
    private List<VideoFragment> fragments = null;
    private TitleViewPagerAdapter mViewPageAdapter;


    @Override
    public void initView() {
        setSwipeEnabled(false);
        bding = DataBindingUtil.setContentView(this, R.layout.activity_video_list);
        setTitle("视频库");
    }

    @Override
    public void init() {
        if (dialog == null) {
            dialog = LoadingDialog.show(VideoListActivity.this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        getVideoMenu();
    }

    private void getVideoMenu() {
        addSubscription(RetrofitProvider.getHomeService().GetVideoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<VideoListMy>>(VideoListActivity.this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<VideoListMy> videoListMy) {
                        if (handleResponseAndShowError(videoListMy)) {
                            VideoListMy videoListMy1 = videoListMy.getData();
                            videoMenuList = videoListMy1.videoList;
                            // Action 1 rebuilds all tabs from the new menu.
                            refrshData(1);
                        }
                    }
                }));
    }

    private void refrshData(int action) {
        int size = videoMenuList.size();
        if (action == 1) {
            if (fragments == null) {
                fragments = new ArrayList<VideoFragment>(size);
            } else {
                fragments.clear();
            }
            for (int i = 0; i < size; i++) {
                VideoListMy.VideoMenu videoMenu = videoMenuList.get(i);
                // The category's videoId and videoName become the fragment's CateId and typeName,
                // with no preloaded videos.
                VideoFragment videoFragment = VideoFragment.newInstance(i, videoMenu.videoId, videoMenu.videoName, null);
                fragments.add(videoFragment);
            }
            // With more than four categories the tabs scroll; for example, five tabs scroll while
            // four share the bar at fixed width.
            if (size > 4) {
                bding.videotabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                bding.videotabLayout.setTabMode(TabLayout.MODE_FIXED);
            }

            if (mViewPageAdapter != null) {
                mViewPageAdapter = null;
            }
            mViewPageAdapter = new TitleViewPagerAdapter(getSupportFragmentManager(), fragments, videoMenuList);
            bding.videoPager.setAdapter(mViewPageAdapter);
            // Links the tab bar to the pager after the adapter is set, so the tab titles come from
            // that adapter.
            bding.videotabLayout.setupWithViewPager(bding.videoPager);
            bding.videoPager.setCurrentItem(0);
        } else {

            // Requires fragments to have been built by action 1 with at least as many entries as
            // the menu; otherwise get(i) fails.
            for (int i = 0; i < size; i++) {
                VideoListMy.VideoMenu videoMenu = videoMenuList.get(i);
                VideoFragment fragment = fragments.get(i);
                fragment.refresh(videoMenu.videoId, null);

            }
        }

    }

    @Override
    public void toConnect() {

    }

    @Override
    protected String getDefaultPageName() {
        return "视频库";
    }
}
