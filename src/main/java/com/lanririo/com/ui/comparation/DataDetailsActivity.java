/*
 * Shows a paged list of health records for the visitor id passed in the intent. Pages of 20 are
 * loaded through the story service and appended to one list that the adapter shares.
 * Pull-to-refresh resets to page 1, and scrolling to the bottom asks for the next page while fewer
 * rows are held than the server's total. The isRefesh flag records which of the two started the
 * current request, so the response handler knows whether to replace the list or to roll back
 * pageIndex when a load-more returns nothing or fails.
 */
package com.lanririo.com.ui.comparation;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityDataDetailsBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.GetHealthAllListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.DataDetailsAdapter;
import com.lanririo.com.utils.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DataDetailsActivity extends BaseActivity {

    ActivityDataDetailsBinding binding;
    private DataDetailsAdapter mAdapter;
    /**
     * This is the same list object handed to the adapter, so rows change by mutating it and then
     * calling notifyDataSetChanged.
     */
    private List<GetHealthAllListResponse.GetHealthAllListModel> mList = new ArrayList<>();
    private int visitorId=0;
    /**
     * Holds the 1-based page to request. Load-more increments it before the call and undoes the
     * increment if that page yields nothing.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean isRefesh = true;
    private Dialog dialog;
    /**
     * Holds the server-reported total, which is compared with mList.size() to decide whether
     * another page exists.
     */
    private int totalCount;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_details);
    }

    @Override
    public void init() {
        // The shown count starts at 20 and is replaced by totalCount once a successful response
        // arrives.
        binding.setNum(20);
        setTitle("数据详情");
        binding.swipeRefresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefesh=true;
                pageIndex=1;
                getHealthAllList();
            }
        });
        // Falls back to 0 when the extra is absent.
        visitorId = getIntent().getIntExtra("visitorId",0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DataDetailsAdapter(this, mList);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) being false means the list is at its bottom, and dy != 0
                // skips the callback RecyclerView fires without movement after a layout.
                if (!binding.recyclerView.canScrollVertically(1) && dy != 0) {
                    // 获取数据
                    if (mList.size()<totalCount){
                        // For example, with 40 rows held and a total of 55, page 3 is requested;
                        // at 55 rows no further request is made.
                        isRefesh=false;
                        pageIndex++;
                        getHealthAllList();
                    }
                }
            }
        });
        getHealthAllList();
    }


    private void getHealthAllList(){
        // The loading dialog is created on the first call and only reshown on later calls.
        if (dialog==null){
            dialog = LoadingDialog.show(DataDetailsActivity.this);
        }else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        // The request runs on the io scheduler, and results arrive on the main thread, where the
        // views are touched.
        addSubscription(RetrofitProvider.getStoryService().getHealthAllList(visitorId,pageIndex,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<GetHealthAllListResponse>>(this,dialog) {
                    @Override
                    public void onNext(Response<GetHealthAllListResponse> response) {
                        binding.swipeRefresh.setRefreshing(false);
                        if (handleResponseAndShowError(response)){
                            if (response.getData().getList()!=null&&response.getData().getList().size()>0){
                                // Page 1 replaces the list, so a refresh never duplicates rows,
                                // while later pages append.
                                if (pageIndex==1){
                                    mList.clear();
                                }
                                totalCount=response.getData().getTotalCount();
                                mList.addAll(response.getData().getList());
                                mAdapter.notifyDataSetChanged();
                            }else {
                                // An empty load-more page undoes the increment. For example, if
                                // page 4 is empty, pageIndex returns to 3, so the next bottom
                                // scroll asks for page 4 again. An empty refresh instead clears
                                // every row and sets the count to 0.
                                if (!isRefesh) {
                                    pageIndex--;
                                } else {
                                    mList.clear();
                                    totalCount=0;
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                            // After an empty load-more page, totalCount keeps its previous value.
                            binding.setNum(totalCount);
                        } else if (!isRefesh) {
                            // A rejected load-more response rolls back the page in the same way.
                            pageIndex--;
                        }
                    }

                    @Override
                    public void monError(Throwable e) {
                        binding.swipeRefresh.setRefreshing(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                        // A failed load-more also rolls back pageIndex, while a failed refresh
                        // leaves the current rows in place with pageIndex at 1.
                        if (!isRefesh) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        binding.swipeRefresh.setRefreshing(false);
                    }
                }));
    }
}
