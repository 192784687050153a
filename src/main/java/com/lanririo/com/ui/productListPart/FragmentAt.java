/*
 * Lists at-mention records with time-cursor paging: each request sends requestTime, direction -1
 * and a size of 10. Refreshes stamp the current time, and scroll loads reuse the createdOn of the
 * last loaded item. Every load goes through toConnect, whose observer reads isRefesh to replace or
 * append commentItemList and sets the LoadMoreWrapper footer state. Pull-to-refresh also calls
 * ReadNoticeAt on a parent NoticeFragment. Tapping an item opens a DynamicActivity for its
 * customerCode or the moment detail screen.
 */
package com.lanririo.com.ui.productListPart;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentMyMessageBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.AiteMeLogResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.event.ClearNoticeMsgEvent;
import com.lanririo.com.ui.event.NoticeMsgCountUtils;
import com.lanririo.com.ui.shoppingPart.DynamicActivity;
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity;
import com.lanririo.com.ui.uiAdapter.AtItemAdapter;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentAt extends BaseFragment implements OnItemTagClickListener {
    FragmentMyMessageBinding bding;
    private Dialog dialog;
    private List<AiteMeLogResponse.AtListBean> commentItemList;
    private AtItemAdapter commentItemAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private boolean isRefesh = true;
    /**
     * Cursor sent with each request; it is set to the current time for refreshes and to lastTime
     * for scroll loads.
     */
    private String requestTime = "";
    /**
     * Sent as the request direction; every path in this class sets it to -1.
     */
    private int direction = -1;
    /**
     * Recomputed from each successful response: it is true only when a full page of 10 came back.
     */
    private boolean hasNextPage = true;
    private String lastTime = "";
    /**
     * Set by pull-to-refresh. A failed request resets it; the next successful response resets it,
     * zeroes the stored at-unread count and posts ClearNoticeMsgEvent.
     */
    private boolean isClearFansUnReadCount = false;

    @Override
    public void initView() {
        // Binds to the root view already inflated from bindLayout's layout, so getView must be
        // non-null here; init then wires the views and starts the first load.
        bding = DataBindingUtil.bind(getView());
        init();
    }

    public void init() {
        bding.refreshLayout.setColorSchemeResources(R.color.material_green,
                R.color.material_red,
                R.color.material_blue);
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only this refresh path arms the unread-count clearing; toRefresh and the
                // empty-layout tap do not.
                isClearFansUnReadCount = true;
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                toConnect();
                // The parent is told the mentions were read only when it is a NoticeFragment.
                if (getParentFragment() != null && getParentFragment() instanceof NoticeFragment) {
                    ((NoticeFragment) getParentFragment()).ReadNoticeAt();
                }
            }
        });
        commentItemList = new ArrayList<>();
        commentItemAdapter = new AtItemAdapter(getActivity(), commentItemList, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bding.messageRecyclerView.setLayoutManager(layoutManager);
        commentItemAdapter.setmOnItemClickListener(this);
        mLoadMoreWrapper = new LoadMoreWrapper(commentItemAdapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        bding.messageRecyclerView.setAdapter(mLoadMoreWrapper);
        bding.refreshLayout.setRecyclerView(bding.messageRecyclerView);
        bding.refreshLayout.setOnScrollLoad(true);
        bding.messageRecyclerView.setAdapter(mLoadMoreWrapper);
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // A scroll load keeps no page counter. It moves the cursor to lastTime, so a
                // failed attempt simply repeats with the same cursor on the next scroll.
                isRefesh = false;
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                direction = -1;
                requestTime = lastTime;
                toConnect();

            }
        });
        bding.emptyInfo.setText("暂无数据~");
        // Tapping the empty layout reloads from the current time and shows the progress bar again,
        // without touching the unread count.
        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                bding.setNoshowProgressBar(false);
                toConnect();
            }
        });
        // First load when the fragment is set up.
        toConnect();
    }

    @Override
    public void toRefresh() {
        isRefesh = true;
        direction = -1;
        requestTime = SystemUtil.getCurrentTimeT();
        toConnect();
    }

    @Override
    public void toConnect() {
        // Every load path ends here, and the fields set by the caller decide both the request and
        // how onNext merges its result. The observer runs on the main thread, so it updates the
        // binding and the list directly.
        addSubscription(RetrofitProvider.getHomeService()
                .AiteMeLogList(requestTime, direction, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<AiteMeLogResponse>>(getBaseActivity(), dialog) {

                    @Override
                    public void monError(Throwable e) {
                        bding.refreshLayout.setRefreshing(false);
                        bding.refreshLayout.setLoading(false);
                        bding.setNoshowProgressBar(true);
                        isClearFansUnReadCount = false;
                        if (FragmentAt.this.handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                        // A failed refresh turns scroll loading off, while a failed scroll load
                        // keeps the loaded items and only changes the footer state.
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            bding.refreshLayout.setHasNextPage(false);
                        } else {
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    }

                    @Override
                    public void onNext(Response<AiteMeLogResponse> amResponse) {
                        // A rejected response leaves the list untouched, and only a scroll load
                        // updates the footer.
                        if (!FragmentAt.this.handleResponseAndShowError(amResponse)) {
                            if (!isRefesh) {
                                mLoadMoreWrapper.setSates(4);
                                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            }
                            bding.refreshLayout.setLoading(false);
                            return;
                        }
                        List<AiteMeLogResponse.AtListBean> atListBeans = amResponse.getData().getList();
                        if (atListBeans == null) {
                            atListBeans = new ArrayList<>();
                        }
                        // Fewer than the requested 10 items means the cursor reached the end. For
                        // example, 4 items turns loading off, while exactly 10 keeps it on even if
                        // the next page is empty.
                        if (atListBeans.size() < 10) {
                            hasNextPage = false;
                        } else {
                            hasNextPage = true;
                        }
                        mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                        bding.refreshLayout.setHasNextPage(hasNextPage);
                        if (atListBeans.isEmpty()) {
                            // An empty refresh puts the empty text in the footer with state 5
                            // instead of hiding the list, while an empty scroll page only redraws
                            // the footer.
                            if (isRefesh) {
                                commentItemList.clear();
                                mLoadMoreWrapper.setEmptyTxt("暂无数据~");
                                mLoadMoreWrapper.setSates(5);
                                mLoadMoreWrapper.notifyDataSetChanged();
                            } else {
                                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            }
                        } else {
                            // A refresh replaces the list, while a scroll load appends to it.
                            if (isRefesh) {
                                commentItemList.clear();
                            }
                            commentItemList.addAll(atListBeans);
                            // the next page starts from the oldest loaded item
                            lastTime = commentItemList.get(commentItemList.size() - 1).getCreatedOn();
                            mLoadMoreWrapper.notifyDataSetChanged();
                        }
                        bding.refreshLayout.setLoading(false);
                        if (isClearFansUnReadCount) {
                            isClearFansUnReadCount = false;
                            NoticeMsgCountUtils.INSTANCE.saveAtUnReadCount(0);
                            EventBus.getDefault().post(new ClearNoticeMsgEvent());
                        }
                    }

                    @Override
                    public void monCompleted() {
                        // Stops the refresh spinner and hides the progress bar when the stream
                        // ends; onNext and monError already clear the loading flag.
                        super.monCompleted();
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                    }
                })
        );
    }


    @Override
    public void onItemClick(View view, int position, int clickType) {
        AiteMeLogResponse.AtListBean indexModle = commentItemList.get(position);
        // clickType 0 opens the item's customer by customerCode and 1 opens the moment detail; any
        // other value does nothing.
        switch (clickType) {
            case 0:
                Intent intent = new Intent(getActivity(), DynamicActivity.class);
                intent.putExtra("customerCode", indexModle.getCustomerCode());
                startActivity(intent);

                break;
            case 1:
                // Items with photoType 2 also pass videoId and a cover, using momentCover when it
                // is non-empty and the show photo otherwise.
                if (indexModle.getPhotoType() == 2) {
                    intent = new Intent(getActivity(), MomentDetailActivity.class);
                    intent.putExtra("videoId", indexModle.getVideoId());
                    String videoCover = indexModle.momentCover;
                    intent.putExtra("videoCover", TextUtils.isEmpty(videoCover) ? indexModle.getShowPhoto() : videoCover);
                } else {
                    intent = new Intent(getActivity(), MomentDetailActivity.class);
                }
                // Both branches send the moment id, the comment id and the list position, the last
                // under the key "postion" as spelled; the detail screen is opened for a result
                // with Request_MomentDetail.
                intent.putExtra("momentId", indexModle.getMomentId());
                intent.putExtra("commentId", indexModle.getCommentId());
                intent.putExtra("postion", position);
                startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail);
                break;


        }

    }

    @Override
    public int bindLayout() {
        // Layout inflated for this fragment; initView binds its data-binding class to the
        // resulting view.
        return R.layout.fragment_my_message;
    }
}
