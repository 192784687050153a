/*
 * Shows a paged list of gift transactions from the personal-center service, with pull-to-refresh,
 * loading of further pages on scroll, and a tap-to-retry empty view. Each trigger sets isRefesh
 * and pageCount and then calls toConnect. Its observer either replaces or extends transactionList,
 * the list the adapter also holds, and then notifies the LoadMoreWrapper around that adapter. A
 * page shorter than pageSize ends paging, and a failed load-more rolls pageCount back.
 */
package com.lanririo.com.danmu.gift;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityTransactionListBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.GiftDetailListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.GiftDetailListAdapter;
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

public class GiftDetailListActivity extends BaseActivity implements OnItemTagClickListener, SwipeDragLayout.SwipeListener {
    ActivityTransactionListBinding binding;
    private LoadMoreWrapper mLoadMoreWrapper;
    private GiftDetailListAdapter adapter;
    private List<GiftDetailListResponse.ListBean> transactionList;
    private Dialog dialog;
    /**
     * True when the next response should replace the list instead of being appended; it also picks
     * the footer state that monError sets.
     */
    private boolean isRefesh = true;
    /**
     * Recomputed from the size of every successful page.
     */
    private boolean hasNextPage = true;
    /**
     * Sent as PageSize and also used as the threshold: a page with fewer than 20 items means there
     * are no more pages.
     */
    private int pageSize = 20;
    /**
     * 1-based page index, sent as PageIndex.
     */
    private int pageCount = 1;


    @Override
    public void initView() {
        setSwipeAnyWhere(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaction_list);
    }

    @Override
    public void init() {
        binding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 in replace mode.
                isRefesh = true;
                pageCount = 1;
                toConnect();
            }
        });
        binding.refreshLayout.setOnStartListener(new MySwipeRefreshLayout.OnStartListener() {
            @Override
            public void onStart() {
                // Closes with animation any swipe item held in SwipeDragLayout's static cache
                // before the refresh starts.
                if (SwipeDragLayout.getmCacheView() != null) {
                    SwipeDragLayout.getmCacheView().smoothClose(true);
                }
            }
        });
        // The same list object is handed to the adapter, so the observer mutates it in place and
        // must never reassign it.
        transactionList = new ArrayList<>();
        adapter = new GiftDetailListAdapter(this, transactionList);
        adapter.setmOnItemClickListener(this);
        adapter.setSwipeListener(this);
        adapter.setOnStopListener(new SwipeDragLayout.OnStopListener() {
            @Override
            public void onStop() {
                // onStop stops any refresh spinner and disables pull-to-refresh, and onCancel
                // turns it back on.
                binding.refreshLayout.setRefreshing(false);
                binding.refreshLayout.setEnabled(false);
            }

            @Override
            public void onCancel() {
                binding.refreshLayout.setEnabled(true);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.PhotoRecyclerView.setLayoutManager(manager);
        // Notifications go through the wrapper. The code treats its last position (getItemCount()
        // - 1) as the footer whose state setSates changes.
        mLoadMoreWrapper = new LoadMoreWrapper<>(adapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
        binding.PhotoRecyclerView.setAdapter(mLoadMoreWrapper);
        binding.refreshLayout.setRecyclerView(binding.PhotoRecyclerView);
        // Enables scroll loading so the layout calls the OnLoadListener below.
        binding.refreshLayout.setOnScrollLoad(true);
        binding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                isRefesh = false;
                // pageCount advances before the request, and monError decrements it on failure.
                // For example, page 3 becomes 4, and if that fails it drops back to 3, so the next
                // scroll asks for 4 again.
                pageCount++;
                mLoadMoreWrapper.setSates(1);
                // Only the footer row is redrawn after its state changes.
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                toConnect();
            }
        });
        binding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The loading dialog is created on the first tap and reshown on later taps. During
                // the initial load from init it is still null when passed to EasyObserver.
                if (dialog == null) {
                    dialog = LoadingDialog.show(GiftDetailListActivity.this);
                } else {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                // A retry from the empty view reloads from page 1 in replace mode, like a
                // pull-to-refresh.
                isRefesh = true;
                pageCount = 1;
                toConnect();
            }
        });
        // The initial load uses page 1 with isRefesh at its initial value of true.
        toConnect();
    }


    @Override
    protected String getDefaultPageName() {
        return "礼物明细";
    }

    @Override
    public void onItemClick(View view, int position, int type) {

    }

    @Override
    public void onUpdate(SwipeDragLayout view, float top) {

    }

    @Override
    public void onClosed(SwipeDragLayout view) {

    }

    @Override
    public void onOpened(SwipeDragLayout view) {

    }

    @Override
    public void onClick(SwipeDragLayout view) {

    }

    @Override
    public void toConnect() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("PageIndex", pageCount);
        map.put("PageSize", pageSize);
        // The request runs on the io scheduler, and results arrive on the main thread, so the
        // callbacks can touch views. addSubscription registers it with the base activity.
        addSubscription(RetrofitProvider.getPersonalCenterService().getGiftTransactionList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<GiftDetailListResponse>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // The loading flag is cleared at the end of onNext instead of here.
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        binding.setNoshowProgressBar(true);
                        // Every error path stops both the refresh spinner and the loading flag, so
                        // the user can retry.
                        binding.refreshLayout.setRefreshing(false);
                        binding.refreshLayout.setLoading(false);
                        if (GiftDetailListActivity.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", GiftDetailListActivity.this);
                        }
                        // A failed refresh sets footer state 3 and turns paging off, while a
                        // failed load-more undoes the page increment and sets footer state 4.
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            binding.refreshLayout.setHasNextPage(false);
                        } else {
                            pageCount--;
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    }

                    @Override
                    public void onNext(Response<GiftDetailListResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            //成功请求到数据
                            List<GiftDetailListResponse.ListBean> list = response.getData().getList();
                            // A null list is treated like an empty page.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // With pageSize 20, a page of 20 items keeps paging on, while a page
                            // of 7 turns it off. When the final page is exactly full, one more
                            // request returns empty.
                            if (list.size() < pageSize) {
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }
                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            binding.refreshLayout.setHasNextPage(hasNextPage);
                            // An empty first page clears the list and swaps in the empty layout.
                            // An empty later page keeps the existing items and redraws only the
                            // footer.
                            if (list.isEmpty()) {
                                if (isRefesh) {
                                    transactionList.clear();
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                    LinearLayout emptyLayout = binding.emptyLayout;
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    VdsAgent.onSetViewVisibility(emptyLayout, View.VISIBLE);
                                    MySwipeRefreshLayout refreshLayout = binding.refreshLayout;
                                    refreshLayout.setVisibility(View.GONE);
                                    VdsAgent.onSetViewVisibility(refreshLayout, View.GONE);
                                } else {
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                            } else {
                                // Any non-empty page makes sure the list is visible again, in case
                                // an earlier refresh had hidden it behind the empty layout.
                                MySwipeRefreshLayout refreshLayout = binding.refreshLayout;
                                refreshLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(refreshLayout, View.VISIBLE);
                                LinearLayout emptyLayout = binding.emptyLayout;
                                emptyLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(emptyLayout, View.GONE);
                                // A refresh replaces the old items, while a load-more appends to
                                // them.
                                if (isRefesh) {
                                    transactionList.clear();
                                }
                                transactionList.addAll(list);
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                        }
                        // This runs even when handleResponseAndShowError rejects the response, so
                        // a further load can still be triggered.
                        binding.refreshLayout.setLoading(false);
                    }
                }));
    }


}
