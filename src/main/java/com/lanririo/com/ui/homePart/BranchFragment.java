/*
 * Shows a paged list of branch items fetched from the home service, with pull-to-refresh,
 * scroll-to-load-more and an empty view that retries when tapped. Each trigger sets isRefesh and
 * currentPage and then calls toConnect_. That method copies both values before subscribing, so its
 * callbacks know whether the response belongs to a refresh or a load-more and which page was asked
 * for. Results go into branchItemList, which BranchAdapter renders behind LoadMoreWrapper, whose
 * footer state follows each response. Tapping an item opens BranchDetailActivity with that item.
 */
package com.lanririo.com.ui.homePart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityBranchBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BranchListResponse;
import com.lanririo.com.service.retrofit.model.BranchListResponse.BranchItem;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.uiAdapter.BranchAdapter;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BranchFragment extends BaseFragment implements OnItemTagClickListener {


    private List<BranchItem> branchItemList;
    private BranchAdapter adapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private Dialog dialog;
    /**
     * True means the next response replaces the list; false means it is appended.
     */
    private boolean isRefesh = true;
    /**
     * One-based page number. It is raised before a load-more request and lowered again when that
     * request fails or returns nothing, so the same page is asked for next time.
     */
    private int currentPage = 1;
    private boolean hasNextPage = true;
    /**
     * Also the threshold for more pages: a response shorter than this marks the end of the list.
     */
    private int pageSize = 10;
    ActivityBranchBinding binding;


    @Override
    public int bindLayout() {
        return R.layout.activity_branch;
    }

    @Override
    public void initView() {
        // Must run before init, because every listener and callback there uses binding.
        binding = DataBindingUtil.bind(getView());
        init();
    }

    public void init() {
        // 设置下拉刷新进度条的颜色
        binding.refreshLayout
                .setColorSchemeResources(R.color.material_green, R.color.material_red,
                        R.color.material_blue);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefesh = true;
                currentPage = 1;
                toConnect_();
            }
        });
        branchItemList = new ArrayList<>();
        adapter = new BranchAdapter(getActivity(), branchItemList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.PhotoRecyclerView.setLayoutManager(layoutManager);
        adapter.setmOnItemClickListener(this);

        // The wrapper appends a footer row after the adapter's items, which is why footer updates
        // notify position getItemCount() - 1.
        mLoadMoreWrapper = new LoadMoreWrapper(adapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
        binding.PhotoRecyclerView.setAdapter(mLoadMoreWrapper);

        binding.refreshLayout.setRecyclerView(binding.PhotoRecyclerView);
        binding.refreshLayout.setOnScrollLoad(true);
        binding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                isRefesh = false;
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                // Page is raised before the request. For example, loading page 3 that fails puts
                // currentPage back to 2.
                currentPage++;
                toConnect_();
            }
        });
        binding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The loading dialog is created once and reused. It exists before toConnect_ runs,
                // so the observer receives it.
                if (dialog == null) {
                    dialog = LoadingDialog.show(getActivity());
                } else {
                    dialog.show();
                }
                isRefesh = true;
                currentPage = 1;
                toConnect_();
            }
        });
        // Initial load of page 1 as a refresh.
        toConnect();
    }


    @Override
    public void toConnect() {
        isRefesh = true;
        currentPage = 1;
        toConnect_();
    }

    public void toConnect_() {
        // Snapshots are needed because the fields can change while the request is in flight. If a
        // pull-to-refresh resets currentPage to 1 during a page-3 load-more, the later rollback
        // checks see currentPage != page and leave it alone.
        final boolean refresh = isRefesh;
        final int page = currentPage;
        addSubscription(RetrofitProvider.getHomeService()
                .GetBranchList(0, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new BaseActivity.EasyObserver<Response<BranchListResponse>>(getBaseActivity(), dialog) {

                            @Override
                            public void monCompleted() {
                                super.monCompleted();
                                // Stops the pull-to-refresh spinner once the stream finishes
                                // normally.
                                binding.setNoshowProgressBar(true);
                                binding.refreshLayout.setRefreshing(false);
                            }

                            @Override
                            public void monError(Throwable e) {
                                binding.setNoshowProgressBar(true);
                                binding.refreshLayout.setRefreshing(false);
                                binding.refreshLayout.setLoading(false);
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                                }
                                // A failed refresh puts the footer in state 3 and turns off scroll
                                // loading. A failed load-more rolls the page back and uses state
                                // 4.
                                if (refresh) {
                                    mLoadMoreWrapper.setSates(3);
                                    binding.refreshLayout.setHasNextPage(false);
                                } else {
                                    if (currentPage == page) {
                                        currentPage--;
                                    }
                                    mLoadMoreWrapper.setSates(4);
                                }
                                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            }

                            @Override
                            public void onNext(Response<BranchListResponse> response) {
                                if (handleResponseAndShowError(response)) {
                                    List<BranchItem> list = response.getData().branchList;
                                    if (list == null) {
                                        list = new ArrayList<>();
                                    }
                                    // With pageSize 10, a 7-item page sets hasNextPage false and
                                    // footer state 2. A full 10-item page keeps loading enabled
                                    // even if it was the last page; the next load then returns
                                    // empty and the page is rolled back.
                                    if (list.size() < pageSize) {
                                        hasNextPage = false;
                                    } else {
                                        hasNextPage = true;
                                    }
                                    mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                                    binding.refreshLayout.setHasNextPage(hasNextPage);

                                    // An empty refresh clears the list and hides the refresh
                                    // layout. After that, tapping emptyLayout is the only way to
                                    // reload.
                                    if (list.isEmpty()) {
                                        if (refresh) {
                                            branchItemList.clear();
                                            mLoadMoreWrapper.notifyDataSetChanged();
                                            binding.emptyLayout.setVisibility(View.VISIBLE);
                                            binding.refreshLayout.setVisibility(View.GONE);
                                        } else {
                                            // An empty load-more keeps the current items; it only
                                            // rolls the page back and redraws the footer.
                                            if (currentPage == page) {
                                                currentPage--;
                                            }
                                            mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                        }
                                    } else {
                                        binding.refreshLayout.setVisibility(View.VISIBLE);
                                        binding.emptyLayout.setVisibility(View.GONE);
                                        // A refresh replaces the old rows, while a load-more
                                        // appends to them.
                                        if (refresh) {
                                            branchItemList.clear();
                                        }
                                        branchItemList.addAll(list);
                                        mLoadMoreWrapper.notifyDataSetChanged();
                                    }
                                    binding.refreshLayout.setLoading(false);
                                } else {
                                    // For a response that handleResponseAndShowError rejects, a
                                    // load-more rolls the page back and shows footer state 4,
                                    // while a refresh leaves the list as it was.
                                    if (!refresh) {
                                        if (currentPage == page) {
                                            currentPage--;
                                        }
                                        mLoadMoreWrapper.setSates(4);
                                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                    }
                                    binding.refreshLayout.setLoading(false);
                                }
                            }
                        })
        );
    }


    @Override
    public void onItemClick(View view, int position, int flag) {
        // Position indexes branchItemList directly, so it must be a data row and not the footer.
        // The item is passed as an Intent extra, so BranchItem has to be Serializable or
        // Parcelable.
        BranchItem item = branchItemList.get(position);
        Intent intent = new Intent(getActivity(), BranchDetailActivity.class);
        intent.putExtra("BranchDetail", item);
        startActivity(intent);
    }
}
