/*
 * Shows the ranking rows for one activity and one month, fetched from the competition service and
 * displayed through an adapter that shares the beans list. The month is kept as addMonthNum, an
 * offset from the current month. The arrow buttons change that offset, and currentMonth() turns it
 * into the year-plus-two-digit-month string logMonth, updates the label, clears the rows and
 * reloads. loadData() sends activeId and logMonth, refills beans on a successful response and
 * switches between the list and the empty layout. Pull-to-refresh and tapping the empty text both
 * repeat the request for the month already shown.
 */
package com.lanririo.com.ui.comparation;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityMonthlyListBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.MonthRankingListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.MonthRankingAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  月度排行榜
 */
public class MonthRankingListActivity extends BaseActivity {

    ActivityMonthlyListBinding binding;
    MonthRankingAdapter activityMonthRankingAdapter;
    /**
     * This list is shared with the adapter, so rows change only by mutating it and then notifying.
     */
    List<MonthRankingListResponse.ActiveUser> beans = new ArrayList<>();
    /**
     * Read from the activetyId extra and sent with every request.
     */
    private String activeId;
    /**
     * Holds the month sent to the server, as the year followed by a two-digit month. It must be
     * set before the first loadData() call.
     */
    private String logMonth;
    /**
     * Counts months relative to today: -1 is last month and +2 is two months ahead, with no bound
     * in either direction.
     */
    private int addMonthNum = 0;

    private Dialog dialog;
    /**
     * Column headers, indexed 0 to 3 for the four title views.
     */
    private String[] strTitle = {"序号", "名字", "城市", "得分"};


    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monthly_list);
    }

    @Override
    public void init() {
        activeId = getIntent().getStringExtra("activetyId");
        // Must run before loadData() so that logMonth is set for the first request.
        setTvTitleCurrent();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activityMonthRankingAdapter = new MonthRankingAdapter(this, beans);
        binding.recycle.setLayoutManager(layoutManager);
        binding.recycle.setAdapter(activityMonthRankingAdapter);
        binding.setEmpty(false);
         iniLinstenr();

        loadData();

    }

    private void iniLinstenr() {
        binding.refreshLayout.setColorSchemeResources(R.color.material_green,
            R.color.material_red, R.color.material_blue);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                loadData();
                // The spinner is stopped right after the request starts, not when the data
                // arrives.
                binding.refreshLayout.setRefreshing(false);
            }
        });

        binding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override protected void onNoDoubleClick(View v) {
                loadData();
            }
        });

        binding.leftRow.setOnClickListener(new OnDoubleClickListener() {
            @Override protected void onNoDoubleClick(View v) {
                // Each tap recomputes the month from today plus the new offset, not from the month
                // currently shown.
                addMonthNum--;
                currentMonth();
            }
        });

        binding.rightRow.setOnClickListener(new OnDoubleClickListener() {
            @Override protected void onNoDoubleClick(View v) {
                addMonthNum++;
                currentMonth();
            }
        });
    }

    /**
     * 接口数据
     */
    private void loadData() {
        // The dialog is created for the first request and reshown for each later one.
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }

        // The request runs on the io scheduler, and results are applied on the main thread.
        addSubscription(RetrofitProvider.getCompetionService().getActivetyMonthReport(activeId, logMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<MonthRankingListResponse>>(this, dialog) {
                    @Override
                    public void onNext(Response<MonthRankingListResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            MonthRankingListResponse list = response.getData();
                            // Cleared before adding, so a month with no data shows the empty
                            // layout. An unsuccessful response skips this; changing month has
                            // already cleared the rows.
                            beans.clear();
                            if (list!=null&&list.getList() != null) {
                                if (list!=null&&list.getList()!=null) {
                                    beans.addAll(list.getList());
                                }
                            }
                            if (beans.isEmpty()) {
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
                                binding.recycle.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(binding.recycle, View.GONE);
                            } else {
                                binding.recycle.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(binding.recycle, View.VISIBLE);
                                binding.emptyLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
                            }
                            activityMonthRankingAdapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void monError(Throwable e) {
                        // On failure, beans keeps its previous contents and the visibility of the
                        // list and the empty layout is left unchanged.
                        binding.refreshLayout.setRefreshing(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }

                    }

                    // Stops the refresh spinner once the request finishes.
                    @Override public void monCompleted() {
                        super.monCompleted();
                        binding.refreshLayout.setRefreshing(false);
                    }
                }));
    }


    private void setTvTitleCurrent() {
        Calendar calendar = Calendar.getInstance();
        int currentyear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get a value from 1 to 12.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        binding.month.setText(currentyear + " 年" + currentMonth + " 月");
        // Months below 10 get a leading zero so the month part is always two digits: month 3 is
        // appended as 03, while month 11 is appended as is.
        if (currentMonth<10){
            logMonth = String.format("%d0%d", currentyear, currentMonth);
        }else {
            logMonth = String.format("%d%d", currentyear, currentMonth);
        }
        setTitle("月度榜单");
        binding.tvTitleFirst.setText(strTitle[0]);
        binding.tvTitleSecond.setText(strTitle[1]);
        binding.tvTitleThird.setText(strTitle[2]);
        binding.tvTitleFourth.setText(strTitle[3]);
    }


    private void currentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into the year: an offset of -1 in January gives December of the
        // previous year, and +1 in December gives January of the next.
        calendar.add(Calendar.MONTH, addMonthNum);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentYear = calendar.get(Calendar.YEAR);
        if (currentMonth<10){
            logMonth = String.format("%d0%d",currentYear, currentMonth);
        }else {
            logMonth = String.format("%d%d",currentYear, currentMonth);
        }
        binding.month.setText(currentYear + " 年" + currentMonth + " 月");
        // Rows are cleared before the request, so the old month's data is not shown while the new
        // month loads or if its request fails.
        beans.clear();
        activityMonthRankingAdapter.notifyDataSetChanged();
        loadData();
    }
}
