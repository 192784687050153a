/*
 * Shows a paged list of account transactions from the personal-center service, with
 * pull-to-refresh, scroll-to-load-more and a tappable empty view. init wires the swipe layout,
 * adapter, load-more footer wrapper and empty view, then requests the first page. Each trigger
 * sets isRefesh and pageCount before calling toConnect. toConnect sends the page request, and its
 * observer either replaces or appends to the shared transactionList, sets the footer state and
 * hasNextPage, and picks whether the list or the empty view is visible. The item click and swipe
 * callbacks do nothing.
 */
package com.lanririo.com.danmu.gift;

import android.app.Dialog;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityTransactionListBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TransactionListResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.AccountTransactionListAdapter;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.SwipeDragLayout;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransactionListActivity extends BaseActivity implements OnItemTagClickListener, SwipeDragLayout.SwipeListener {
    ActivityTransactionListBinding binding;
    private List<TransactionListResponse.ListBean> transactionList;
    private AccountTransactionListAdapter adapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Chooses whether a response replaces the list or is appended, and whether a failure rolls
     * pageCount back, so every trigger sets it before calling toConnect.
     */
    private boolean isRefesh = true;
    private boolean hasNextPage = true;
    /**
     * Also the page-full threshold: a page with fewer than 20 items means there is no next page.
     */
    private int pageSize = 20;
    /**
     * One-based page index sent as PageIndex.
     */
    private int pageCount = 1;
    /**
     * Stays null until the empty view is first tapped, and is handed to each EasyObserver, so
     * requests made before that tap get a null dialog.
     */
    private Dialog dialog;

    @Override
    protected String getDefaultPageName() {
        return "收支明细";
    }

    @Override
    public void initView() {
        setSwipeAnyWhere(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_list);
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
                pageCount = 1;
                toConnect();
            }
        });
        binding.refreshLayout.setOnStartListener(new MySwipeRefreshLayout.OnStartListener() {
            @Override
            public void onStart() {
                // Starting a pull closes any row left swiped open in SwipeDragLayout's cache
                // before the list reloads.
                if (null != SwipeDragLayout.getmCacheView()){
                    SwipeDragLayout.getmCacheView().smoothClose(true);
                }
            }
        });
        transactionList = new ArrayList<>();
        adapter = new AccountTransactionListAdapter(this, transactionList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.PhotoRecyclerView.setLayoutManager(layoutManager);
        adapter.setmOnItemClickListener(this);
        adapter.setSwipeListener(this);
        // While a row is dragged, any refresh is stopped and pull-to-refresh is disabled so the
        // two gestures don't compete; onCancel turns it back on.
        adapter.setOnStopListener(new SwipeDragLayout.OnStopListener() {
            @Override
            public void onStop() {
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setEnabled(false);
            }

            @Override
            public void onCancel() {
                binding.refreshLayout.setEnabled(true);
            }
        });
        // Wrapping adds a footer item after the adapter's rows, which is why footer updates target
        // getItemCount() - 1.
        mLoadMoreWrapper = new LoadMoreWrapper(adapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
        binding.PhotoRecyclerView.setAdapter(mLoadMoreWrapper);
        binding.refreshLayout.setRecyclerView(binding.PhotoRecyclerView);
        binding.refreshLayout.setOnScrollLoad(true);
        binding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                isRefesh = false;
                // The page advances before the request. From page 2, a load asks for page 3, and
                // if it fails, monError subtracts 1 back to 2 so the next scroll retries page 3.
                pageCount += 1;
                // footer state: loading
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                toConnect();
            }
        });
        binding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Creates the loading dialog on the first tap and reshows the same one on later
                // taps.
                if (null == dialog) {
                    dialog = LoadingDialog.show(TransactionListActivity.this);
                } else {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                isRefesh = true;
                pageCount = 1;
                toConnect();
            }
        });
        toConnect();
    }

    @Override
    public void toConnect() {
        ArrayMap<String, Object> request = new ArrayMap<>();
        request.put("PageIndex", pageCount);
        request.put("PageSize", pageSize);
        addSubscription(RetrofitProvider.getPersonalCenterService().getAccountTransactionList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<TransactionListResponse>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        // Both the refresh and the load indicators are cleared so the next gesture
                        // can start a new request.
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                        binding.refreshLayout.setLoading(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e,"获取数据失败",TransactionListActivity.this);
                        }
                        // A failed refresh sets footer state 3 and stops further paging, while a
                        // failed load-more rolls the page back and sets state 4.
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            binding.refreshLayout.setHasNextPage(false);
                        } else {
                            pageCount -= 1;
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    }

                    @Override
                    public void onNext(Response<TransactionListResponse> tResponse) {
                        if (handleResponseAndShowError(tResponse)) {
                            List<TransactionListResponse.ListBean> list = tResponse.getData().getList();
                            if (null == list) {
                                list = new ArrayList<>();
                            }
                            // With pageSize 20, a 20-item page keeps hasNextPage true, and a
                            // 7-item page or a null list (treated as empty) sets it false.
                            if (list.size() < pageSize) {
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }
                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            binding.refreshLayout.setHasNextPage(hasNextPage);
                            if (list.isEmpty()) {
                                // An empty refresh clears the rows and swaps the list for the
                                // empty layout, while an empty load-more only redraws the footer.
                                if (isRefesh) {
                                    transactionList.clear();
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                    binding.emptyLayout.setVisibility(View.VISIBLE);
                                    VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
                                    binding.refreshLayout.setVisibility(View.GONE);
                                    VdsAgent.onSetViewVisibility(binding.refreshLayout, View.GONE);
                                } else {
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                            } else {
                                binding.refreshLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(binding.refreshLayout, View.VISIBLE);
                                binding.emptyLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
                                // Clearing only on refresh makes page 1 replace the old rows and
                                // later pages append to them.
                                if (isRefesh) {
                                    transactionList.clear();
                                }
                                transactionList.addAll(list);
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                        }
                        // Runs even when handleResponseAndShowError rejects the response, so the
                        // load gesture is always released.
                        binding.refreshLayout.setLoading(false);
                    }
                }));
    }

    @Override
    public void onItemClick(View view, int type, int position) {

    }


    @Override
    public void onClick(SwipeDragLayout swipeDragLayout) {

    }

    @Override
    public void onOpened(SwipeDragLayout swipeDragLayout) {

    }

    @Override
    public void onClosed(SwipeDragLayout swipeDragLayout) {

    }

    @Override
    public void onUpdate(SwipeDragLayout swipeDragLayout, float v) {

    }
}
