/*
 * Shows three tabbed pages, each a MyDataFragment built for one data type, and fills all of them
 * with one list fetched from the server. init reads an optional title from the intent, builds the
 * fragments, wires the ViewPager adapter and tab layout, then calls getMyData. getMyData shows a
 * loading dialog, runs the request on an IO thread, and on the main thread passes the same list to
 * every fragment through setChartData. The adapter reads both fragmentList and titles by position,
 * so the two must keep the same length and order.
 */
package com.lanririo.com.ui.comparation;

import android.app.Dialog;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMyDataBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.MyDataResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.comparation.fragment.MyDataFragment;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyDataActivity extends BaseActivity {
  ActivityMyDataBinding binding;
  /**
   * Tab titles indexed by pager position; getCount uses this length, so it must equal the size of
   * fragmentList.
   */
  private String[] titles = new String[] { "我的零售", "我的拓展", "我的活跃率" };
  List<MyDataResponse.MyDataModel> mList = new ArrayList<>();
  List<MyDataFragment> fragmentList;
  private Dialog dialog;
  private String title = "我的数据";
  @Override protected String getDefaultPageName() {
    return title;
  }

  @Override public void initView() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_my_data);
  }

  @Override public void init() {
    setSwipeEnabled(false);
    // The intent title replaces the default only when it is non-empty, and getDefaultPageName
    // returns whichever value the field ends up holding.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
      title = getIntent().getStringExtra("title");
    }
    setTitle(title);
    fragmentList = new ArrayList<>();
    fragmentList.add(MyDataFragment.getInstance(MyDataFragment.DATA_TYPE_RETAIL));
    fragmentList.add(MyDataFragment.getInstance(MyDataFragment.DATA_TYPE_EXPAND));
    fragmentList.add(MyDataFragment.getInstance(MyDataFragment.DATA_TYPE_ACTIVE));
    binding.viewpager.setAdapter(new MyDataPagerAdapter(getSupportFragmentManager()));
    // With three pages, a limit of 2 keeps every fragment alive, so setChartData reaches each one
    // even when it is off screen.
    binding.viewpager.setOffscreenPageLimit(2);
    binding.tabLayout.setupWithViewPager(binding.viewpager);
    // Called only after fragmentList is filled, because onNext iterates over it.
    getMyData();
  }

  private void getMyData() {
    // The dialog is created on the first call and reshown on later calls; that same instance is
    // handed to EasyObserver.
    if (dialog == null) {
      dialog = LoadingDialog.show(this);
    } else {
      dialog.show();
      VdsAgent.showDialog(dialog);
    }
    addSubscription(RetrofitProvider.getStoryService()
        .getMyData()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EasyObserver<Response<MyDataResponse>>(this, dialog) {
          @Override public void monError(Throwable e) {
            // The error message is shown only when handleError returns true.
            if (handleError(e)) {
              RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
            }
          }

          @Override public void onNext(Response<MyDataResponse> response) {
            if (handleResponseAndShowError(response)) {
              // Null data, a null list or an empty list returns without touching the fragments, so
              // they keep whatever charts they already had.
              if (null == response.getData() || response.getData().getList() == null) {
                return;
              }
              mList = response.getData().getList();
              if (mList.size() == 0){
              return;}

              // Every fragment receives the same list instance.
              for (int i = 0; i < fragmentList.size(); i++) {
                fragmentList.get(i).setChartData(mList);
              }
            }
          }
        }));
  }

  private void setFakeData() {
    for (int i = 0; i < 6; i++) {
      MyDataResponse.MyDataModel model = new MyDataResponse.MyDataModel();
      model.setGpv(i*5);
      model.setNewPC(i*10);
      model.setNewSR(i*12);
      model.setOrderMonth(201801+i);
      model.setAsp(i*15);
      mList.add(model);
    }

  }

  class MyDataPagerAdapter extends FragmentPagerAdapter {

    public MyDataPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    /**
     * Returns the instance built in init instead of creating a new fragment.
     */
    @Override public Fragment getItem(int i) {
      return fragmentList.get(i);
    }

    /**
     * The count comes from titles, not from fragmentList.
     */
    @Override public int getCount() {
      return titles.length;
    }

    @Override public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }
}
