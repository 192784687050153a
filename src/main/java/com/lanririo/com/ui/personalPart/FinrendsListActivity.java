/*
 * Shows a paged list of users from one of two home-service endpoints, chosen by the "fromType"
 * intent extra: 1 gives a selectable friend list with a recommend button, and any other value
 * gives an invite list. Pull-to-refresh, scroll-to-load and the empty-text retry all set isRefesh
 * and pageIndex and then call toConnect, whose observer reads those same fields to decide whether
 * to replace or append and how to roll back on failure. In mode 1 a proposal list is also fetched
 * at start. The recommend button gathers the checked items, lets the user pick a proposal and
 * confirm it, then posts the proposal id with the customer codes. Item taps toggle selection, open
 * a detail screen, offer dialing, or open a note editor whose result renames the remembered item.
 */
package com.lanririo.com.ui.personalPart;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityFriendslistBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.FansTabResponse;
import com.lanririo.com.service.retrofit.response.ICFriendProposalListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.shoppingPart.DynamicActivity;
import com.lanririo.com.ui.shoppingPart.SettingNotesActivity;
import com.lanririo.com.ui.uiAdapter.ActivityFansItemAdapter;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.orhanobut.simplelistview.SimpleListView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The adapter reports taps back through onItemClick, with an id telling which part of the row was
 * hit.
 */
public class FinrendsListActivity extends BaseActivity implements OnItemTagClickListener {
    ActivityFriendslistBinding bding;

    /**
     * True means the next list response replaces fansItemList; false means it is appended as a
     * further page. Every trigger sets it before calling toConnect.
     */
    private boolean isRefesh = true;
    private boolean hasNextPage = true;
    /**
     * One-based page number, requested with a page size of 10. Load-more increments it before the
     * request, and a failed or empty load-more decrements it again, so the next scroll asks for
     * the same page.
     */
    private int pageIndex = 1;
    private List<FansTabResponse.FansItem> fansItemList;
    /**
     * Position in fansItemList whose note name is being edited; onActivityResult writes the
     * returned name to the item at this index.
     */
    private int editPostion;
    private ActivityFansItemAdapter fansItemAdapter;
    private LoadMoreWrapper mLoadMoreWrapper;
    private Dialog dialog;
    private BottomMenuDialog actionMenuDialog;
    /**
     * 1 selects friend-recommend mode; any other value selects invite-list mode.
     */
    private int fromType = 0;
    /**
     * Stays null until getICFriendProposalList succeeds, which is why the recommend handler checks
     * it before building the menu.
     */
    private List<ICFriendProposalListResponse.ListBean> labelList;


    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_friendslist);
    }

    @Override
    public void init() {
        // A missing extra yields 0, which falls into invite-list mode.
        fromType = getIntent().getIntExtra("fromType", 0);
        bding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefesh = true;
                pageIndex = 1;
                toConnect();
            }
        });
        fansItemList = new ArrayList<>();
        fansItemAdapter = new ActivityFansItemAdapter(this,fansItemList);
        // The adapter is given its own code: 2 when fromType is 1, and 1 for every other value.
        fansItemAdapter.setFromType(fromType==1?2:1);
        fansItemAdapter.setmOnItemClickListener(this);
        //视图设置
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bding.messageRecyclerView.setLayoutManager(layoutManager);
        // The wrapper adds a footer row after the adapter's items, so the footer is always the
        // last position, which is why the code below notifies getItemCount() - 1 after changing
        // its state.
        mLoadMoreWrapper = new LoadMoreWrapper<>(fansItemAdapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_default);
        bding.messageRecyclerView.setAdapter(mLoadMoreWrapper);
        bding.refreshLayout.setRecyclerView(bding.messageRecyclerView);
        //加载更多的监听
        bding.refreshLayout.setOnScrollLoad(true);
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more switches to append mode and redraws the footer with state 1 before
                // advancing the page, so a failure can undo exactly one increment.
                isRefesh = false;
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                pageIndex++;
                toConnect();
            }
        });

        // Tapping the empty-state text retries from page 1 in refresh mode.
        bding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //错误提醒点击
                isRefesh = true;
                pageIndex = 1;
                // The progress flag set false here is set back to true by monCompleted or monError
                // of the list request.
                bding.setNoshowProgressBar(false);
                toConnect();
            }
        });
        if(fromType==1){
            setTitle("推荐方案给好友");
            bding.btnRecommend.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bding.btnRecommend, View.VISIBLE);
            bding.btnRecommend.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // labelList is null if the proposal request has not answered yet or failed,
                    // and empty if the server has nothing to offer.
                    if(labelList==null||labelList.isEmpty()){
                        ToastUtil.showCentertoast("暂无可推荐的方案");
                        return;
                    }
                    //收集选中的用户
                    final List<FansTabResponse.FansItem> customerCodeList = new ArrayList<>();
                    for (FansTabResponse.FansItem item : fansItemList) {
                        if(item.isChecked){
                            customerCodeList.add(item);
                        }
                    }
                    if(customerCodeList.isEmpty()){
                        ToastUtil.showCentertoast("请先选择邀请的用户");
                        return;
                    }
                    // The menu rows are built from labelList, so the position reported by a menu
                    // tap indexes labelList directly.
                    actionMenuDialog = new BottomMenuDialog.Builder(FinrendsListActivity.this)
                            .OnItemClickListener(new SimpleListView.OnItemClickListener() {
                                @Override
                                public void onItemClick(Object object, View view, final int position) {
                                    final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(FinrendsListActivity.this, R.layout.dialog_confirm);
                                    withdrawInfoDialog.show();
                                    TextView tv = (TextView) withdrawInfoDialog.dialog.findViewById(R.id.content);
                                    // Customer codes are copied into an array in the order the
                                    // checked items appear in fansItemList.
                                    final String[] customerCodeArr = new String[customerCodeList.size()];
                                    for (int i=0; i<customerCodeList.size(); i++) {
                                        customerCodeArr[i] = customerCodeList.get(i).customerCode;
                                    }
                                    tv.setText("确定为好友推荐"+labelList.get(position).getName()+"吗?");
                                    withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            withdrawInfoDialog.cancel();
                                        }
                                    });
                                    withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                                        @Override
                                        protected void onNoDoubleClick(View v) {
                                            // Both the confirm dialog and the proposal menu are
                                            // closed before the request starts, so the loading
                                            // dialog is the only one left on screen.
                                            withdrawInfoDialog.cancel();
                                            actionMenuDialog.dismiss();
                                            int proposalId = labelList.get(position).getProposalId();
                                            recommandProposalToFriend(proposalId,customerCodeArr);
                                        }
                                    });
                                }
                            }).createListByProposal(labelList);
                    actionMenuDialog.show();
                    VdsAgent.showDialog(actionMenuDialog);
                }
            });
            // This request runs alongside the first page request with no ordering between them, so
            // the button can be tapped before labelList arrives.
            getICFriendProposalList();
        }else {
            setTitle("邀请好友");
            bding.btnRecommend.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bding.btnRecommend, View.GONE);
        }
        // Initial load for both modes, using the starting values isRefesh = true and pageIndex =
        // 1.
        toConnect();
    }

    private void recommandProposalToFriend(int proposalId,String[] arr) {
        // The loading dialog is created on first use and reused by later recommendations.
        if(dialog == null){
            dialog = LoadingDialog.show(this);
        }else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        final ArrayMap<String,Object> paramsMap = new ArrayMap<>();
        paramsMap.put("proposalId",proposalId);
        paramsMap.put("customerCodeList",arr);
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the toasts and finish() are called.
        addSubscription(RetrofitProvider.getHomeService().RecommandProposalToFriend(paramsMap)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this,dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if(handleError(e)){
                            RetrofitProvider.showErrorMessage(e,"获取数据失败",FinrendsListActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)){
                            // A true result closes this screen; a false one keeps it open with the
                            // selection intact so the user can try again.
                            if (response.getData().result) {
                                ToastUtil.showCentertoast("推送成功");
                                finish();
                            } else {
                                ToastUtil.showCentertoast("推送失败");
                            }
                        }
                    }
                }));
    }

    private void getICFriendProposalList(){
        addSubscription(RetrofitProvider.getHomeService().GetICFriendProposalList()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ICFriendProposalListResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        if(handleError(e)){
                            RetrofitProvider.showErrorMessage(e,"获取数据失败",FinrendsListActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<ICFriendProposalListResponse> response) {
                        if (handleResponseAndShowError(response)){
                            // On success labelList is replaced wholesale; on failure it keeps its
                            // previous value, which at start is null.
                            labelList = response.getData().getList();
                        }
                    }
                }));
    }

    @Override
    public void toConnect() {
        // The endpoint is chosen by fromType, and both are called with the current pageIndex and a
        // page size of 10.
        addSubscription((fromType==1?RetrofitProvider.getHomeService().GetICFriendList(pageIndex,10):RetrofitProvider.getHomeService().GetMyInviteList(pageIndex, 10))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<FansTabResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        // A failed request stops both the refresh spinner and the load-more state,
                        // then restores the progress flag before deciding how the footer should
                        // look.
                        bding.refreshLayout.setRefreshing(false);
                        bding.refreshLayout.setLoading(false);
                        bding.setNoshowProgressBar(true);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", FinrendsListActivity.this);
                        }
                        // A failed refresh sets footer state 3 and turns off further paging; a
                        // failed load-more undoes its page increment and sets footer state 4
                        // instead.
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            bding.refreshLayout.setHasNextPage(false);
                        } else {
                            pageIndex--;
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    }

                    @Override
                    public void monCompleted() {
                        // Completion only stops the refresh spinner; the load-more flag is cleared
                        // in onNext or monError.
                        super.monCompleted();
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                    }

                    @Override
                    public void onNext(Response<FansTabResponse> response) {
                        if (handleResponseAndShowError(response)){
                            List<FansTabResponse.FansItem> customers = response.getData().list;
                            bding.totalCountTxt.setText(response.getData().totalCount+"位邀请用户");
                            // A null list is treated as an empty page so the checks below do not
                            // need a separate null path.
                            if (customers == null) {
                                customers = new ArrayList<>();
                            }
                            // a refresh replaces the list, so the old items do not count
                            if ((customers.size() + (isRefesh ? 0 : fansItemList.size())) < response.getData().totalCount) {
                                hasNextPage = true;
                            } else {
                                hasNextPage = false;
                            }
                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            bding.refreshLayout.setHasNextPage(hasNextPage);
                            // An empty refresh clears the list and shows the empty layout in place
                            // of the list and the recommend button; an empty load-more only rolls
                            // the page back and redraws the footer.
                            if (customers.isEmpty()) {
                                if (isRefesh) {
                                    fansItemList.clear();
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                    LinearLayout emptyLayout = bding.emptyLayout;
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    VdsAgent.onSetViewVisibility(emptyLayout, View.VISIBLE);
                                    MySwipeRefreshLayout refreshLayout = bding.refreshLayout;
                                    refreshLayout.setVisibility(View.GONE);
                                    VdsAgent.onSetViewVisibility(refreshLayout, View.GONE);
                                    TextView btnRecommend = bding.btnRecommend;
                                    btnRecommend.setVisibility(View.GONE);
                                    VdsAgent.onSetViewVisibility(btnRecommend, View.GONE);
                                } else {
                                    pageIndex--;
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                            } else {
                                bding.refreshLayout.setVisibility(View.VISIBLE);//显示内容页
                                VdsAgent.onSetViewVisibility(bding.refreshLayout, View.VISIBLE);
                                bding.emptyLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(bding.emptyLayout, View.GONE);
                                // In mode 1 the button is shown again, because an earlier empty
                                // refresh hid it.
                                if (fromType == 1) {
                                    bding.btnRecommend.setVisibility(View.VISIBLE);
                                    VdsAgent.onSetViewVisibility(bding.btnRecommend, View.VISIBLE);
                                }
                                // On a refresh the old items are dropped first, so the new page
                                // replaces them instead of being appended.
                                if (isRefesh) {
                                    fansItemList.clear();
                                }
                                fansItemList.addAll(customers);
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                            bding.refreshLayout.setLoading(false);
                        } else {
                            // When the server reports an error, only a load-more is undone; a
                            // failed refresh leaves the current list and footer as they were.
                            if (!isRefesh) {
                                pageIndex--;
                                mLoadMoreWrapper.setSates(4);
                                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            }
                            bding.refreshLayout.setLoading(false);
                        }
                    }
                }));

    }

    @Override
    public void onItemClick(View view, int position, int id) {
        // position is taken as an index into fansItemList; the footer row sits after the last
        // item.
        final FansTabResponse.FansItem fansItem = fansItemList.get(position);
        switch (id) {
            // Toggles the isChecked flag that the recommend button later reads, then redraws every
            // row.
            case -1://选择点击
                fansItem.isChecked = !fansItem.isChecked;
                mLoadMoreWrapper.notifyDataSetChanged();
                break;
            case 0://消息点击
                Intent intent = new Intent(this, DynamicActivity.class);

                intent.putExtra("customerCode", fansItem.customerCode);
                startActivity(intent);
                break;
            case 2://电话点击
                // Opens a bottom menu with a single row showing the user's mobile number; tapping
                // that row closes the menu and dials the number.
                actionMenuDialog = new BottomMenuDialog.Builder(this).addMenu(fansItem.mobile, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        actionMenuDialog.dismiss();
                        SystemUtil.dialPhone(FinrendsListActivity.this, fansItem.mobile);
                    }
                }).create();
                actionMenuDialog.show();
                VdsAgent.showDialog(actionMenuDialog);
                break;
            case 3://备注名点击
                // The position is saved because the result of the notes screen arrives later, in
                // onActivityResult.
                editPostion = position;
                Intent intent1 = new Intent(this, SettingNotesActivity.class);
                intent1.putExtra("customerCode", fansItem.customerCode);
                startActivityForResult(intent1, SettingNotesActivity.Request_SettingNotesActivity);
                break;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the notes screen is applied: its "NoteName" extra becomes the
        // customerName of the item at editPostion.
        if (requestCode == SettingNotesActivity.Request_SettingNotesActivity && resultCode == RESULT_OK) {
            fansItemList.get(editPostion).customerName = data.getStringExtra("NoteName");
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }
    @Override
    protected String getDefaultPageName(){
        // Fixed page name returned for this screen.
        return "我的邀请";
    }

}
