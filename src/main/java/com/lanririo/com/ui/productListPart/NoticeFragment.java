package com.lanririo.com.ui.productListPart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentNoticeBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.event.NoticeMsgCountUtils;
import com.lanririo.com.ui.event.NoticeMsgEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Notice tabs under MessageAllFragment: praise 0, comment 1, fans 2, at 3, each with a red dot for
 * its unread count. Selecting a tab whose dot shows marks those notices read on the server.
 */
public class NoticeFragment extends BaseFragment {

    FragmentNoticeBinding bding;
    private ArrayList<Fragment> fragmentsList;
    private int noticeIndex;

    /**
     * noticeIndex is the push's notice number (praise 1, fans 2, comment 3, at 4); -1 opens praise.
     */
    public static NoticeFragment getInstance(int noticeIndex) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("noticeIndex", noticeIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_notice;
    }

    @Override
    public void initView() {
        bding = DataBindingUtil.bind(getView());
        noticeIndex = getArguments() == null ? -1 : getArguments().getInt("noticeIndex", -1);
        fragmentsList = new ArrayList<>();
        fragmentsList.add(new FragmentPraise());
        fragmentsList.add(new FragmentComment());
        fragmentsList.add(new FragmentFans());
        fragmentsList.add(new FragmentAt());
        bding.vpChildBody.setOffscreenPageLimit(fragmentsList.size() - 1);
        bding.vpChildBody.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        bding.vpChildBody.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        bding.tabPraise.setOnClickListener(v -> bding.vpChildBody.setCurrentItem(0, true));
        bding.tabComment.setOnClickListener(v -> bding.vpChildBody.setCurrentItem(1, true));
        bding.tabFans.setOnClickListener(v -> bding.vpChildBody.setCurrentItem(2, true));
        bding.tabAt.setOnClickListener(v -> bding.vpChildBody.setCurrentItem(3, true));

        showRed(bding.redMessagePraise, NoticeMsgCountUtils.INSTANCE.getPraiseUnReadCount());
        showRed(bding.redMessageComment, NoticeMsgCountUtils.INSTANCE.getCommentUnReadCount());
        showRed(bding.redMessageFans, NoticeMsgCountUtils.INSTANCE.getFansUnReadCount());
        showRed(bding.redMessageAt, NoticeMsgCountUtils.INSTANCE.getAtUnReadCount());
        EventBus.getDefault().register(this);

        int index;
        switch (noticeIndex) {
            case 2:
                index = 2;
                break;
            case 3:
                index = 1;
                break;
            case 4:
                index = 3;
                break;
            default:
                index = 0;
                break;
        }
        bding.vpChildBody.setCurrentItem(index, false);
        selectTab(index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void selectTab(int position) {
        TextView[] tabs = {bding.tabPraise, bding.tabComment, bding.tabFans, bding.tabAt};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(getActivity(), i == position ? R.color.c_3b : R.color.c_78));
        }
        switch (position) {
            case 0:
                if (bding.redMessagePraise.getVisibility() == View.VISIBLE) ReadNoticeMomentLike();
                break;
            case 1:
                if (bding.redMessageComment.getVisibility() == View.VISIBLE) ReadNoticeComment();
                break;
            case 2:
                if (bding.redMessageFans.getVisibility() == View.VISIBLE) ReadNoticeFans();
                break;
            case 3:
                if (bding.redMessageAt.getVisibility() == View.VISIBLE) ReadNoticeAt();
                break;
            default:
                break;
        }
    }

    private void showRed(View red, int count) {
        red.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshRedTip(NoticeMsgEvent event) {
        showRed(bding.redMessagePraise, event.getPraiseCount());
        showRed(bding.redMessageComment, event.getCommentCount());
        showRed(bding.redMessageFans, event.getFansCount());
        showRed(bding.redMessageAt, event.getAtCount());
    }

    public void ReadNoticeMomentLike() {
        readNotice(RetrofitProvider.getPersonalCenterService().ReadNoticeMomentLike(), bding.redMessagePraise);
    }

    public void ReadNoticeComment() {
        readNotice(RetrofitProvider.getPersonalCenterService().ReadNoticeComment(), bding.redMessageComment);
    }

    public void ReadNoticeFans() {
        readNotice(RetrofitProvider.getPersonalCenterService().ReadNoticeFans(), bding.redMessageFans);
    }

    public void ReadNoticeAt() {
        readNotice(RetrofitProvider.getPersonalCenterService().ReadNoticeAt(), bding.redMessageAt);
    }

    /**
     * The tab's dot goes once the server has marked its notices read.
     */
    private void readNotice(Observable<Response<Object>> call, final View red) {
        addSubscription(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<Object>>(getBaseActivity()) {
                    @Override
                    public void monError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onNext(Response<Object> response) {
                        if (handleResponseAndShowError(response)) {
                            red.setVisibility(View.INVISIBLE);
                        }
                    }
                }));
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentsList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentsList.size();
        }
    }
}
