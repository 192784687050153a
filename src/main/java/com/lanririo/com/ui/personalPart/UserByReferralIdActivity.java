/*
 * Shows a paged list of customer users fetched by page number, with pull-to-refresh,
 * scroll-to-load and a tap-to-retry empty view, and opens a health report for a tapped customer.
 * init wires the views and fires the first request. Every load goes through toConnect_, whose
 * callbacks read the shared isRefesh and currentPage fields that the caller sets just before it.
 * isRefesh decides whether a response replaces or extends customerUserModelList. currentPage is
 * rolled back whenever a scroll load fails or comes back empty, so the next scroll retries the
 * same page.
 */
package com.lanririo.com.ui.personalPart;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityUserByReferralIdBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.ReferralIdResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.findPart.HealthreportActivity;
import com.lanririo.com.ui.uiAdapter.ReferralAdapter;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserByReferralIdActivity extends BaseActivity implements OnItemTagClickListener {
    ActivityUserByReferralIdBinding binding;
    private ReferralAdapter adapter;
    private List<ReferralIdResponse.CustomerUserModel> customerUserModelList;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * True for first-page loads (initial, pull-to-refresh, empty-view tap) and false for scroll
     * loads; the response callbacks read it, so it must be set before toConnect_ runs.
     */
    private boolean isRefesh = true;
    /**
     * One-based page number sent to the server; it is incremented before a scroll load and
     * decremented again if that load fails or returns nothing.
     */
    private int currentPage = 1;
    /**
     * Recomputed from each successful response: it is false when a page holds fewer than pageSize
     * items.
     */
    private boolean hasNextPage = true;
    /**
     * Requested page size and also the hasNextPage threshold: 7 items back turns scroll loading
     * off, while exactly 10 leaves it on.
     */
    private int pageSize = 10;
    /**
     * Created on the first empty-view tap and reused afterwards, so it is null for every load
     * before that tap; EasyObserver receives whatever value it holds when the request is made.
     */
    private Dialog dialog;
    private String title = "我的客户(见证)";

    @Override
    protected String getDefaultPageName() {
        // Returns the title after initView may have replaced it with the "title" extra.
        return title;
    }

    @Override
    public void initView() {
        // An absent or empty "title" extra keeps the default title.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            title = getIntent().getStringExtra("title");
        }
        setTitle(title);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_by_referral_id);
    }

    @Override
    public void init() {
        binding.refreshLayout.setColorSchemeResources(R.color.material_green,
                R.color.material_red,
                R.color.material_blue);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefesh = true;
                currentPage = 1;
                toConnect();
            }
        });
        customerUserModelList = new ArrayList<>();
        adapter = new ReferralAdapter(this, customerUserModelList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.PhotoRecyclerView.setLayoutManager(layoutManager);
        adapter.setmOnItemClickListener(this);
        mLoadMoreWrapper = new LoadMoreWrapper(adapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
        binding.PhotoRecyclerView.setAdapter(mLoadMoreWrapper);
        binding.refreshLayout.setRecyclerView(binding.PhotoRecyclerView);
        binding.refreshLayout.setOnScrollLoad(true);
        binding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Marks this load as an append and shows the footer's loading state on the last
                // adapter item, then advances the page before requesting it.
                isRefesh = false;
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                currentPage++;
                toConnect_();
            }
        });
        binding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The loading dialog is built on first use and shown again on later taps; it is
                // assigned before toConnect_ so this request's observer gets it.
                if (dialog == null) {
                    dialog = LoadingDialog.show(UserByReferralIdActivity.this);
                } else {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                isRefesh = true;
                currentPage = 1;
                toConnect_();
            }
        });
        // Initial load of page 1.
        toConnect();
    }

    @Override
    public void toConnect() {
        isRefesh = true;
        currentPage = 1;
        toConnect_();
    }

    private void toConnect_() {
        // Requests page currentPage with pageSize items on the IO scheduler and handles results on
        // the main thread; addSubscription registers the subscription with the activity.
        addSubscription(RetrofitProvider.getHomeService()
                .GetCustomerUserByReferralId(currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ReferralIdResponse>>(this, dialog) {

                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // Hides the progress bar and stops the pull-to-refresh spinner when the
                        // stream ends; onNext clears the load-more flag on its own.
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Response<ReferralIdResponse> response) {
                        // A rejected response undoes the page advance for a scroll load, so a
                        // failed page 3 puts currentPage back to 2 and the next scroll asks for 3
                        // again; a rejected refresh keeps the current list.
                        if (!UserByReferralIdActivity.this.handleResponseAndShowError(response)) {
                            if (!isRefesh) {
                                currentPage--;
                                mLoadMoreWrapper.setSates(4);
                                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            }
                            binding.refreshLayout.setLoading(false);
                            return;
                        }
                        ReferralIdResponse referralIdResponse = response.getData();
                        List<ReferralIdResponse.CustomerUserModel> forms = referralIdResponse.list;
                        // A null list is treated as empty, so the size and emptiness checks below
                        // need no null guard.
                        if (forms == null) {
                            forms = new ArrayList<>();
                        }
                        if (forms.size() < pageSize) {
                            hasNextPage = false;
                        } else {
                            hasNextPage = true;
                        }
                        // The footer state is chosen by hasNextPage, and the refresh layout is
                        // given the same flag.
                        mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                        binding.refreshLayout.setHasNextPage(hasNextPage);
                        if (forms.isEmpty()) {
                            // An empty first page clears the list and swaps the list area for the
                            // empty view. An empty scroll page only rolls back the page and
                            // redraws the footer: after a full page 3 of 10 items, an empty page 4
                            // puts currentPage back to 3.
                            if (isRefesh) {
                                customerUserModelList.clear();
                                mLoadMoreWrapper.notifyDataSetChanged();
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
                                binding.refreshLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(binding.refreshLayout, View.GONE);
                            } else {
                                currentPage--;
                                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            }
                        } else {
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(binding.refreshLayout, View.VISIBLE);
                            binding.emptyLayout.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
                            // A refresh replaces the list, while a scroll load appends to it.
                            if (isRefesh) {
                                customerUserModelList.clear();
                            }
                            customerUserModelList.addAll(forms);
                            mLoadMoreWrapper.notifyDataSetChanged();
                        }

                        binding.refreshLayout.setLoading(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        // Stops both spinners before the footer state is chosen, so neither stays
                        // on after a network error.
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                        binding.refreshLayout.setLoading(false);
                        if (UserByReferralIdActivity.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                        // A failed first-page load turns scroll loading off; a failed scroll load
                        // rolls back currentPage, as onNext does.
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            binding.refreshLayout.setHasNextPage(false);
                        } else {
                            currentPage--;
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);

                    }
                }));
    }

    @Override
    public void onItemClick(View view, int position, int clickType) {
        ReferralIdResponse.CustomerUserModel model = customerUserModelList.get(position);
        Intent intent = new Intent(this, HealthreportActivity.class);
        Calendar calendar = Calendar.getInstance();
        intent.putExtra("fromType", 1);
        intent.putExtra("userName", model.customerName);
        intent.putExtra("customerCode", model.customerCode);
        // Height is passed as a Short produced by Short.valueOf from the model's height value.
        intent.putExtra("height", Short.valueOf(model.getHeightValue()));
        // Age is the current calendar year minus the model's age value, so that value is used as a
        // birth year; the difference is cast to short.
        intent.putExtra("age", (short) (calendar.get(Calendar.YEAR) - Integer.valueOf(model.getAgeValue())));
        // Any sex value other than "male" is sent as 0, and the value must be non-null for equals
        // to be called.
        intent.putExtra("sex", model.getSexValue().equals("male") ? 1 : 0);
        startActivity(intent);
    }
}
