/*
 * Shows one user's ranking list for an activity and can export the screen as a single shared
 * image. init wires pull-to-refresh, the adapter's click callback and the title button to either
 * loadData or creatBitmap. loadData fetches the report for activeId and refills the shared items
 * list in place, so the adapter, which holds that same list, only needs a notify. creatBitmap
 * starts two MyAsk tasks that capture the header and the scroll area into the shared bitmaps list
 * and bitFinishNum counter. Whichever task finishes second either merges and shares the images or
 * reports a failure. Lifecycle and result callbacks are also passed on to UMShareAPI.
 */
package com.lanririo.com.ui.comparation;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityPersonalRankingBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.ActivityListByUserResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.PersonalRankingAdapter;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.ShareDialog;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalRankingActivity extends BaseActivity {
    ActivityPersonalRankingBinding binding;
    /**
     * The adapter is given this exact list in init, so loadData must clear and refill it rather
     * than assign a new list.
     */
    List<ActivityListByUserResponse.PersonalRankingItem> items = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    private Dialog dialog;
    PersonalRankingAdapter personalRankingAdapter;
    /**
     * Starts empty, and init replaces it with the "activetyId" intent extra before the first
     * request is sent.
     */
    private String activeId = "";
    private MyAsk task;
    private boolean isCreatWating;
    private String outfile;
    private BottomShareDialog bottomShareDialog;
    /**
     * The number of capture tasks that have reported in the current round, counting failed ones;
     * the index-1 task's constructor resets it to 0.
     */
    int bitFinishNum;
    /**
     * Successful captures for the current round, kept with the header first; it is recreated by
     * the index-1 task's constructor.
     */
    List<Bitmap> bitmaps;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_ranking);
    }

    @Override
    public void init() {
        // Must be read before the loadData call at the end of init, because the request is built
        // from it.
        activeId = getIntent().getStringExtra("activetyId");
        setTitle("个人排名");
        binding.refreshLayout.setColorSchemeResources(R.color.material_green,
                R.color.material_red,
                R.color.material_blue);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        binding.myFutitle.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                creatBitmap();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(manager);
        personalRankingAdapter = new PersonalRankingAdapter(items, this);
        // The adapter's own click callback reloads through the same path as pull-to-refresh.
        personalRankingAdapter.setOnDoubleClickListener(new OnDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                loadData();
            }
        });
        binding.recycle.setAdapter(personalRankingAdapter);
        // The first load shows the loading dialog but does not start the refresh spinner.
        loadData();
    }

    private void creatBitmap(){
        if (!isCreatWating) {
            isCreatWating = true;
        }

        // A new progress dialog is opened only when none is showing, so repeated taps do not stack
        // dialogs.
        if (mProgressDialog == null || !mProgressDialog.isShowing()) {
            mProgressDialog = ProgressDialog.show(this, "", "正在处理...");
        }
        // Each call builds its own cached pool, so the two tasks do not wait on AsyncTask's
        // default serial executor.
        ExecutorService executor = Executors.newCachedThreadPool();
        // Runs for i = 1 and i = 2 only. Task 1 is constructed first, so its constructor resets
        // the shared counter and list before task 2 exists.
        for (int i = 1; i < 3; i++) {
            task = new MyAsk(i);
            task.executeOnExecutor(executor, i);
        }
    }

    /**
     * One screen capture per index: 1 captures topLayout and 2 captures scrollView. Results are
     * collected in the activity's bitmaps and bitFinishNum fields.
     */
    public class MyAsk extends AsyncTask<Integer, Void, Bitmap> {
        private int index;
        private Bitmap capture;

        /**
         * Runs on the UI thread inside creatBitmap. Index 1 also hides the back icon and the title
         * button so that they are left out of the captured images.
         */
        public MyAsk(int index) {
            if (index == 1) {
                bitFinishNum = 0;
                bitmaps = new ArrayList<>();
            }
            this.index = index;
            if (index == 1) {

                binding.baseIconBack.setVisibility(View.INVISIBLE);
                binding.myFutitle.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(binding.myFutitle, View.INVISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (index == 1) {
                capture = BitmapUtils.loadBitmapFromView(binding.topLayout);

            }
            if (index == 2) {
                capture = BitmapUtils.loadBitmapFromView(binding.scrollView);
            }
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            return capture;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // A null capture is not stored, but it still counts toward bitFinishNum, so the round
            // can still end.
            if (bitmap != null) {
                // Index 1 is inserted at position 0 and index 2 is appended. If task 2 finishes
                // first, the list is [scroll]; task 1 then inserts at 0, giving [top, scroll].
                bitmaps.add(index == 1 ? 0 : bitmaps.size(), bitmap);
            }
            bitFinishNum++;
            // The progress dialog closes once both tasks have reported, whether or not their
            // captures succeeded.
            if (bitFinishNum == 2 && mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                isCreatWating = false;
            }

            // Two stored bitmaps means both captures worked. They are passed in index order,
            // with the header first.
            if (bitmaps.size() == 2) {

                // If merging returns no path, the share dialog is skipped, but the hidden views
                // are still restored below.
                String path = BitmapUtils.bitmapAddBitmap(bitmaps);
                if (path != null) {
                    ShareDialog.shareImg(path, PersonalRankingActivity.this);
                }
                binding.baseIconBack.setVisibility(View.VISIBLE);
                binding.myFutitle.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.myFutitle, View.VISIBLE);
            } else if (bitFinishNum == 2) {
                ToastUtil.showCentertoast("图片处理出了问题");
                binding.baseIconBack.setVisibility(View.VISIBLE);
                binding.myFutitle.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(binding.myFutitle, View.VISIBLE);
            }
        }

    }

    /**
     * The loading dialog is created once and reused. The request runs on the IO scheduler and its
     * results are delivered on the main thread, and addSubscription registers it with the
     * activity.
     */
    private void loadData(){
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }

        addSubscription(RetrofitProvider.getCompetionService().getActivetyReportByUser(activeId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new EasyObserver<Response<ActivityListByUserResponse>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        // The error path stops the refresh spinner too, so it does not keep
                        // spinning after a failed request.
                        binding.refreshLayout.setRefreshing(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<ActivityListByUserResponse> response) {
                        // The list is cleared only after the response passes this check, so a
                        // rejected response leaves the previous rows on screen.
                        if (handleResponseAndShowError(response)) {
                            ActivityListByUserResponse data = response.getData();
                            items.clear();
                            if (data != null) {
                                if (data.getList() != null) {
                                    items.addAll(data.getList());
                                }
                            } else {
                                // A null payload is replaced by an empty response object, so
                                // setTopItemData always receives an instance.
                                data = new ActivityListByUserResponse();
                            }
                            personalRankingAdapter.setTopItemData(data);
                            // The empty flag is set on every successful load, so the empty layout
                            // turns off again once rows arrive.
                            if(items.isEmpty()){
                                personalRankingAdapter.setEmptyLayout(true);
                            }else{
                                personalRankingAdapter.setEmptyLayout(false);
                            }
                            personalRankingAdapter.notifyDataSetChanged();
                        }

                    }
                }));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results of activities started by the share SDK back to UMShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
