/*
 * Shows the user's tickets as a paged list with pull-to-refresh, load-more on scroll,
 * swipe-to-reveal delete and tap-to-open detail. init wires the refresh layout, the recycler view
 * and their listeners, then asks for the first page. Each trigger sets isRefesh and pageIndex
 * before calling toConnect, whose callbacks either replace or extend ticketItemList.
 * ticketItemList is the same list the adapter shows, and every change is announced through
 * mLoadMoreWrapper. ItemPresenter asks the server to delete a ticket and removes its row when the
 * server confirms it.
 */
package com.lanririo.com.ui.homePart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentTicketBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.TicketItem;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TicketListResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.personalPart.TicketDetailActivity;
import com.lanririo.com.ui.uiAdapter.TicketAdapter;
import com.lanririo.com.ui.widgets.BaseViewHolder;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.SwipeDragLayout;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TicketFragment extends BaseFragment implements SwipeDragLayout.SwipeListener {


    /**
     * Bound to the fragment's root view in initView, and every other method reads it, so nothing
     * here may run before initView.
     */
    FragmentTicketBinding bding;
    private TicketAdapter adapter;
    private Dialog dialog;
    /**
     * This is the same list object handed to TicketAdapter; it is changed in place and must not be
     * reassigned after init, or the adapter would keep showing the old list.
     */
    private List<TicketItem> ticketItemList;
    /**
     * True means the next response replaces the list with page 1; false means it is appended as a
     * further page.
     */
    private boolean isRefesh = true;
    private boolean hasNextPage = true;
    /**
     * A page number that starts at 1 and is sent to the server. It is raised before a load-more
     * request and lowered again when that page fails or comes back empty.
     */
    private int pageIndex = 1;
    private LoadMoreWrapper mLoadMoreWrapper;

    @Override
    public int bindLayout() {
        return R.layout.fragment_ticket;
    }

    @Override
    public void initView() {
        bding = DataBindingUtil.bind(getView());
        init();
    }

    public void init() {

        bding.refreshLayout.setColorSchemeResources(R.color.material_green,
                R.color.material_red, R.color.material_blue);
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefesh = true;
                pageIndex = 1;
                toConnect();
            }
        });

        // When a pull starts, any row left swiped open is closed first; the open row is held
        // statically by SwipeDragLayout.
        bding.refreshLayout.setOnStartListener(new MySwipeRefreshLayout.OnStartListener()
        {
            @Override
            public void onStart()
            {
                if (SwipeDragLayout.getmCacheView() != null)
                {
                    SwipeDragLayout.getmCacheView().smoothClose(true);
                }
            }
        });

        ticketItemList = new ArrayList<>();

        adapter = new TicketAdapter(getActivity(), ticketItemList);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        bding.ticketRecyclerView.setLayoutManager(manager);

        adapter.setSwipeListener(this);

        adapter.setPresenter(new ItemPresenter());

        // While a row is being dragged sideways, pull-to-refresh is stopped and disabled so the
        // same gesture cannot start a refresh; cancelling the drag enables it again.
        adapter.setOnStopListener(new SwipeDragLayout.OnStopListener() {
            @Override
            public void onStop() {
                bding.refreshLayout.setRefreshing(false);
                bding.refreshLayout.setEnabled(false);
            }

            @Override
            public void onCancel() {
                bding.refreshLayout.setEnabled(true);
            }
        });

        // The wrapper adds a footer row after the adapter's items, which is why the footer is
        // always addressed as getItemCount() - 1.
        mLoadMoreWrapper = new LoadMoreWrapper(adapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_default);

        bding.ticketRecyclerView.setAdapter(mLoadMoreWrapper);

        bding.refreshLayout.setRecyclerView(bding.ticketRecyclerView);
        bding.refreshLayout.setOnScrollLoad(true);
        // Load-more puts the footer into state 1 and redraws it, then asks for the next page;
        // after page 1 is shown, pageIndex becomes 2.
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                isRefesh = false;
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                pageIndex++;
                toConnect();
            }
        });

        // Retry from the empty screen creates the loading dialog once, shows it again on later
        // taps, and reloads from page 1.
        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialog == null) {
                    dialog = LoadingDialog.show(getActivity());
                } else {
                    dialog.show();
                }
                isRefesh = true;
                pageIndex = 1;
                toConnect();
            }
        });

        // The first request runs with the field defaults, so it is a refresh of page 1.
        toConnect();
    }

    @Override
    public void toConnect() {
        // The mode and page are copied at request time because another trigger can change the
        // fields before this response arrives; the callbacks compare against these copies.
        final boolean refresh = isRefesh;
        final int page = pageIndex;
        // The page size of 10 must match the size of 10 checked in onNext to decide whether more
        // pages exist.
        addSubscription(RetrofitProvider.getHomeService().GetTicketList(pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<TicketListResponse>>(getBaseActivity(),
                        dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.setNoshowProgressBar(true);
                        bding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        bding.setNoshowProgressBar(true);
                        bding.refreshLayout.setRefreshing(false);
                        bding.refreshLayout.setLoading(false);
                        if (handleError(e))
                        {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                        // A failed refresh puts the footer into state 3 and turns off further
                        // load-more. A failed load-more rolls the page back only if no other
                        // trigger moved pageIndex meanwhile: page 3 fails while pageIndex is still
                        // 3, so it returns to 2 and the next scroll asks for 3 again.
                        if (refresh) {
                            mLoadMoreWrapper.setSates(3);
                            bding.refreshLayout.setHasNextPage(false);
                        } else {
                            if (pageIndex == page) {
                                pageIndex--;
                            }
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() -1); // 加载失败时回到默认提示布局
                    }

                    @Override
                    public void onNext(Response<TicketListResponse> response) {


                        if (handleResponseAndShowError(response)) {
                            List<TicketItem> list = response.getData().ticketList;

                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // A full page of 10 is taken to mean more may follow. If the last page
                            // is exactly full, one more request is made and comes back empty.
                            if (list.size() < 10) {  // 没有更多数据
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }

                            // The footer shows state 0 while more pages may exist and state 2 once
                            // the end is reached.
                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);

                            bding.refreshLayout.setHasNextPage(hasNextPage);

                            // An empty refresh clears the list and swaps in the empty layout. An
                            // empty load-more keeps the rows, rolls back the page as above and
                            // redraws only the footer.
                            if (list.isEmpty()) {
                                if (refresh) {
                                    ticketItemList.clear();
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                    bding.emptyLayout.setVisibility(View.VISIBLE);
                                    bding.refreshLayout.setVisibility(View.GONE);
                                } else {
                                    if (pageIndex == page) {
                                        pageIndex--;
                                    }
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                            } else {
                                bding.refreshLayout.setVisibility(View.VISIBLE);
                                bding.emptyLayout.setVisibility(View.GONE);
                                // A refresh drops the old rows before adding the new page; a
                                // load-more appends it.
                                if (refresh) {
                                    ticketItemList.clear();
                                }
                                ticketItemList.addAll(list);


                                mLoadMoreWrapper.notifyDataSetChanged();

                            }
                            bding.refreshLayout.setLoading(false);

                        } else {
                            // When the server rejects the request, a load-more gets the same
                            // rollback and footer state 4 as a network error. A refresh leaves the
                            // current rows untouched.
                            if (!refresh) {
                                if (pageIndex == page) {
                                    pageIndex--;
                                }
                                mLoadMoreWrapper.setSates(4);
                                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            }
                            bding.refreshLayout.setLoading(false);
                        }

                    }
                })
        );
    }

    @Override
    public void onClick(SwipeDragLayout layout) {
        // The row's position is stored as a tag under swipeDrag_click and used as an index into
        // ticketItemList, so it must be an Integer that is still in range.
        int pos = (int) layout.getTag(R.id.swipeDrag_click);
        TicketItem item = ticketItemList.get(pos);

        Intent i = new Intent(getActivity(), TicketDetailActivity.class);

        // Only the ticket id is passed on to TicketDetailActivity.
        i.putExtra("ticketId",item.ticketId);

        startActivity(i);

    }

    /**
     * SwipeListener requires these callbacks; dragging, opening and closing need no action here.
     */
    @Override
    public void onUpdate(SwipeDragLayout layout, float f) {

    }

    @Override
    public void onOpened(SwipeDragLayout layout) {

    }

    @Override
    public void onClosed(SwipeDragLayout layout) {

    }

    /**
     * Closes whichever row is currently swiped open, if there is one.
     */
    public void smoothClose() {
        if (SwipeDragLayout.getmCacheView() != null) {
            SwipeDragLayout.getmCacheView().smoothClose(true);
        }
    }

    /**
     * Set on the adapter in init; onDeleteClick receives the row's item and its position in
     * ticketItemList.
     */
    public class ItemPresenter implements BaseViewHolder.Presenter {

        public void onDeleteClick(final TicketItem item, final int postion) {



            // Asks for confirmation first; cancel only dismisses the dialog, and only confirm
            // sends a request.
            final WithdrawInfoDialog withdrawInfoDialog  = new WithdrawInfoDialog(getActivity(),R.layout.dialog_confirm);
            withdrawInfoDialog.show();
            TextView content = withdrawInfoDialog.dialog.findViewById(R.id.content);
            content.setText("您确定要删除吗?");

            withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    withdrawInfoDialog.cancel();
                }
            });

            withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    withdrawInfoDialog.cancel();


                    // The delete request body carries only the ticket id.
                    ArrayMap<String,Object> map = new ArrayMap<>();
                    map.put("ticketId",item.ticketId);


                    addSubscription(RetrofitProvider.getHomeService().DeleteTicket(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(getBaseActivity(), dialog) {
                                @Override
                                public void monError(Throwable e) {
                                    if (handleError(e))
                                    {
                                        RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                                    }
                                }

                                @Override
                                public void onNext(Response<DeleteMomentResponse> response) {


                                    // The row is removed only when the response passes the shared
                                    // checks, has data and reports success; a false result shows a
                                    // toast and leaves the list as it was.
                                    if (handleResponseAndShowError(response) && response.getData()!= null)
                                    {
                                        if (response.getData().result) {

                                            // If rows remain after the delete, this row is removed
                                            // with an animation. After 125 ms the rows from that
                                            // position on are rebound, because each of their
                                            // positions has moved down by one.
                                            if (ticketItemList.size() - 1 > 0)
                                            {
                                                ticketItemList.remove(postion);
                                                mLoadMoreWrapper.notifyItemRemoved(postion);

                                                bding.ticketRecyclerView.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mLoadMoreWrapper.notifyItemRangeChanged(postion, adapter.getItemCount());
                                                    }
                                                }, 125);
                                            }
                                            else
                                            {
                                                // Deleting the last row leads to the same empty
                                                // screen as an empty refresh.
                                                ticketItemList.clear();
                                                mLoadMoreWrapper.notifyDataSetChanged();
                                                bding.emptyLayout.setVisibility(View.VISIBLE);
                                                bding.refreshLayout.setVisibility(View.GONE);
                                            }

                                        }
                                        else
                                        {
                                            ToastUtil.showCentertoast("删除失败，请重试");

                                        }
                                    }
                                }
                            }));
                }
            });
        }
    }
}
