/*
 * Shows a paged list of fan entries in a RecyclerView wrapped by a LoadMoreWrapper, either loaded
 * from the server or seeded from search results passed in the arguments. fromType, read in
 * initView before init runs, picks both the adapter and the request: 1 means a keyword search
 * paged by pageIndex, and any other value means the fans list paged by a time cursor.
 * Pull-to-refresh, a tap on the empty view and toRefresh reset the cursor and page to the start,
 * while scroll loading advances them. Every path then calls toConnect, whose observer either
 * replaces or appends to fansItemList and sets the footer state. Item clicks either open a user's
 * dynamic page or toggle that user's follow status through toLikeUser.
 */
package com.lanririo.com.ui.productListPart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentMyMessageBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.FansTabResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.event.ClearNoticeMsgEvent;
import com.lanririo.com.ui.event.NoticeMsgCountUtils;
import com.lanririo.com.ui.shoppingPart.DynamicActivity;
import com.lanririo.com.ui.uiAdapter.FansItemAdapter;
import com.lanririo.com.ui.uiAdapter.UserItemAdapter;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 模块名:我的粉丝Fragment
 */
public class FragmentFans extends BaseFragment implements OnItemTagClickListener {

    FragmentMyMessageBinding bding;
    private LoadMoreWrapper mLoadMoreWrapper;
    private FansItemAdapter fansItemAdapter;
    private UserItemAdapter userItemAdapter;
    private List<FansTabResponse.FansItem> fansItemList;
    /**
     * True when the next response should replace the list and false when it should be appended; it
     * also decides how failures are shown and whether pageIndex is rolled back.
     */
    private boolean isRefesh = true;
    /**
     * Time cursor sent with the fans request; it is set to the current time on refresh and to
     * lastTime on scroll load.
     */
    private String requestTime = "";
    /**
     * Sent together with requestTime in the fans request; every assignment shown sets it to -1.
     */
    private int direction = -1;
    private boolean hasNextPage = true;
    /**
     * createdOn of the last item in fansItemList, stored after each non-empty batch so the next
     * scroll load continues from it.
     */
    private String lastTime = "";
    /**
     * Loading dialog created by the first follow toggle and reused after that; it is also handed
     * to the list observer, where it stays null until a toggle has happened.
     */
    private Dialog dialog;
    private int fromType = 0;
    private String keyStr;
    /**
     * 1-based page number for the search request; it is incremented on scroll load and decremented
     * again when that load fails or returns nothing.
     */
    private int pageIndex = 1;
    /**
     * Set by pull-to-refresh so that the next successful response clears the stored unread fans
     * count; any failure resets it without clearing the count.
     */
    private boolean isClearFansUnReadCount = false;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable items. init
     * reads "KeyStr" and "UserModelList" only when fromType is 1.
     */
    public static FragmentFans newInstance(int fromType, String key, List<FansTabResponse.FansItem> dataModelList) {

        FragmentFans fragment = new FragmentFans();
        Bundle args = new Bundle();
        args.putInt("fromType", fromType);
        args.putString("KeyStr", key);
        args.putParcelableArrayList("UserModelList", (ArrayList<? extends Parcelable>) dataModelList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Overwrites the search key and seeded list in the existing arguments bundle, with the same
     * ArrayList cast rule as the factory; if the fragment has no arguments it does nothing.
     */
    public void newInstance(String key, List<FansTabResponse.FansItem> dataModelList) {
        Bundle args = getArguments();
        if (args != null) {
            args.putString("KeyStr", key);
            args.putParcelableArrayList("UserModelList", (ArrayList<? extends Parcelable>) dataModelList);
            setArguments(args);
        }
    }

    @Override
    public void initView() {
        // fromType must be read before init, because init picks the adapter and the first load
        // from it.
        if (getArguments() != null) {
            fromType = getArguments().getInt("fromType");
        }
        bding = DataBindingUtil.bind(getView());
        init();
    }

    public void init() {
        bding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red,
                R.color.material_blue);
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //关注点击我的粉丝 清除新粉丝
                isClearFansUnReadCount = true;

                // Restarts from the beginning: page 1 for search, the current time as cursor for
                // fans. toConnect is asynchronous, so the parent notification below runs before
                // the response arrives.
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                pageIndex = 1;
                toConnect();
                //点击过小红点，点刷新还需要清除
                if (getParentFragment() != null && getParentFragment() instanceof NoticeFragment) {
                    ((NoticeFragment) getParentFragment()).ReadNoticeFans();
                }
            }
        });
        // The adapter receives this list object, and afterwards the list is only cleared and added
        // to, never reassigned.
        fansItemList = new ArrayList();

        LinearLayoutManager recManager = new LinearLayoutManager(getActivity());
        bding.messageRecyclerView.setLayoutManager(recManager);
        // Search mode uses UserItemAdapter and every other mode uses FansItemAdapter; both report
        // clicks to onItemClick and are wrapped so a footer row can be shown.
        if (fromType == 1) {
            userItemAdapter = new UserItemAdapter(getActivity(), fansItemList);
            userItemAdapter.setmOnItemClickListener(this);
            mLoadMoreWrapper = new LoadMoreWrapper(userItemAdapter);
        } else {
            fansItemAdapter = new FansItemAdapter(getActivity(), fansItemList);
            fansItemAdapter.setmOnItemClickListener(this);
            mLoadMoreWrapper = new LoadMoreWrapper(fansItemAdapter);
        }
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        bding.messageRecyclerView.setAdapter(mLoadMoreWrapper);

        bding.refreshLayout.setRecyclerView(bding.messageRecyclerView);
        bding.refreshLayout.setOnScrollLoad(true);
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
                                                  @Override
                                                  public void onLoad() {
                                                      isRefesh = false;
                                                      // Shows footer state 1 before the request starts and
                                                      // redraws only the wrapper's last row.
                                                      mLoadMoreWrapper.setSates(1);
                                                      mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                                      direction = -1;
                                                      // Both cursors move forward here: the fans request
                                                      // continues from lastTime and the search request
                                                      // asks for the next page. Only the one that matches
                                                      // fromType is actually sent.
                                                      requestTime = lastTime;
                                                      pageIndex++;
                                                      toConnect();
                                                  }
                                              }
        );
        bding.emptyInfo.setText("暂无粉丝");
        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Tapping the empty view repeats a full refresh and shows the progress bar again;
                // it does not set the unread-clear flag.
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                bding.setNoshowProgressBar(false);
                pageIndex = 1;
                toConnect();
            }
        });
        //搜索进来已经有数据了
        if (fromType == 1) {
            // Search mode shows the list it was given instead of requesting page 1, so this block
            // repeats the response handling of toConnect's onNext.
            keyStr = getArguments().getString("KeyStr");
            List<FansTabResponse.FansItem> dataModelList = getArguments().getParcelableArrayList
                    ("UserModelList");
            if (dataModelList == null) {
                dataModelList = new ArrayList<>();
            }
            // A batch shorter than the page size of 10 ends paging. For example, 7 seeded items
            // give hasNextPage false and footer state 2, while exactly 10 items keep state 0 and
            // allow a scroll load.
            if (dataModelList.size() < 10) {
                hasNextPage = false;
            } else {
                hasNextPage = true;
            }
            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
            //刷新控件设置状态
            bding.refreshLayout.setHasNextPage(hasNextPage);
            // isRefesh is still true at set-up, so an empty seed clears the list and shows state 5
            // with the empty text.
            if (dataModelList.isEmpty()) {
                if (isRefesh) {
                    fansItemList.clear();
                    mLoadMoreWrapper.setEmptyTxt("暂无粉丝");
                    mLoadMoreWrapper.setSates(5);
                    mLoadMoreWrapper.notifyDataSetChanged();
                } else {
                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper
                            .getItemCount() - 1);
                }
            } else {
                if (isRefesh) {
                    fansItemList.clear();
                }
                fansItemList.addAll(dataModelList);
                // The last appended item's createdOn becomes the cursor for the next scroll load.
                lastTime = fansItemList.get(fansItemList.size() - 1).createdOn;
                mLoadMoreWrapper.notifyDataSetChanged();
            }
            bding.refreshLayout.setLoading(false);
            bding.setNoshowProgressBar(true);
        } else {
            toConnect();
        }

    }

    @Override
    public void toConnect() {
        Observable<Response<FansTabResponse>> fansList;
        // The search request sends keyStr, pageIndex and a page size of 10; the fans request sends
        // requestTime, direction and the same size of 10.
        if (fromType == 1) {
            fansList = RetrofitProvider.getHomeService().GetUserSearchList
                    (keyStr, pageIndex, 10);

        } else
            fansList = RetrofitProvider.getHomeService().GetMyFans(requestTime,
                    direction, 10);
        // The request runs on the io scheduler and the observer runs on the main thread, because
        // the observer updates views.
        addSubscription(fansList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<FansTabResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // Completion only stops the refresh spinner and hides the progress bar;
                        // the loading flag is cleared at the end of onNext.
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                    }


                    @Override
                    public void monError(Throwable e) {
                        bding.refreshLayout.setRefreshing(false);
                        bding.refreshLayout.setLoading(false);
                        bding.setNoshowProgressBar(true);
                        isClearFansUnReadCount = false;
                        // handleError decides whether the message is shown, but the list state
                        // below is updated either way.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                        // A failed refresh shows footer state 3 and turns off scroll loading. A
                        // failed scroll load rolls pageIndex back, so a retry asks for the same
                        // page, and shows state 4.
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            //禁止上拉加载
                            bding.refreshLayout.setHasNextPage(false);
                        } else {
                            pageIndex--;
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper
                                .getItemCount() - 1);
                    }

                    @Override
                    public void onNext(Response<FansTabResponse> myMomentResponse) {
                        if (handleResponseAndShowError(myMomentResponse)) {
                            List<FansTabResponse.FansItem> dataModelList;
                            if (fromType == 1) {
                                // Search responses carry their items in userList and fans
                                // responses carry them in list; a null list is treated as empty.
                                dataModelList = myMomentResponse.getData().
                                        userList;
                            } else {
                                dataModelList = myMomentResponse.getData().
                                        list;
                            }
                            if (dataModelList == null) {
                                dataModelList = new ArrayList<>();
                            }

                            if (dataModelList.size() < 10) {

                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }
                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            //刷新控件设置状态
                            bding.refreshLayout.setHasNextPage(hasNextPage);
                            if (dataModelList.isEmpty()) {
                                if (isRefesh) {
                                    fansItemList.clear();
                                    mLoadMoreWrapper.setEmptyTxt("暂无粉丝");
                                    mLoadMoreWrapper.setSates(5);
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                } else {
                                    // An empty scroll-load page is not counted. For example, if
                                    // page 3 comes back empty, pageIndex returns to 2.
                                    pageIndex--;
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper
                                            .getItemCount() - 1);

                                }
                            } else {
                                // A refresh replaces the items while a scroll load appends them;
                                // the wrapper is redrawn in full in both cases.
                                if (isRefesh) {
                                    fansItemList.clear();
                                }
                                fansItemList.addAll(dataModelList);
                                lastTime = fansItemList.get(fansItemList.size() -
                                        1).createdOn;
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }

                            //关注点击我的粉丝 清除新粉丝
                            if (isClearFansUnReadCount){
                                // Only a successful response after a pull refresh stores 0 as the
                                // unread fans count and posts ClearNoticeMsgEvent. The flag is
                                // then dropped so later loads do not repeat this.
                                isClearFansUnReadCount = false;
                                NoticeMsgCountUtils.INSTANCE.saveFansUnReadCount(0);
                                EventBus.getDefault().post(new ClearNoticeMsgEvent());
                            }
                        } else {
                            isClearFansUnReadCount = false;
                        }

                        // Runs whether or not the response passed handleResponseAndShowError, so
                        // scroll loading is never left blocked.
                        bding.refreshLayout.setLoading(false);
                    }
                }));
    }

    @Override
    public void toRefresh() {
        // Same reset as pull-to-refresh, but without the unread-count clearing or the parent
        // notification.
        isRefesh = true;
        direction = -1;
        requestTime = SystemUtil.getCurrentTimeT();
        pageIndex = 1;
        toConnect();
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        // position is used directly as an index into fansItemList.
        FansTabResponse.FansItem dataModel = fansItemList.get(position);
        switch (type) {
            case 0:
                //跳转动态
                Intent intent3 = new Intent(getActivity(), DynamicActivity.class);
                intent3.putExtra("customerCode", dataModel.customerCode);
                // The request code lets onActivityResult refresh the list when this activity
                // returns.
                startActivityForResult(intent3, DynamicActivity.Request_DynamicActivity);
                break;
            case 1:
                //关注
                toLikeUser(dataModel, position);
                break;
            default:
                break;
        }
    }

    private void toLikeUser(FansTabResponse.FansItem dataModel, final int postion) {
        // The dialog is created on the first toggle and shown again on later ones.
        if (dialog == null) {
            dialog = LoadingDialog.show(getActivity());
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("customerCode", dataModel.customerCode);
        // Sends the opposite of the current status. For example, myLikeStatus false sends true,
        // and on success the item flips to true.
        params.put("likeStatus", !dataModel.myLikeStatus);
        addSubscription(
                RetrofitProvider.getHomeService().LikeUser(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(
                                getBaseActivity(), dialog) {
                            @Override
                            public void monError(Throwable e) {
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                                }
                            }

                            @Override
                            public void onNext(Response<DeleteMomentResponse> response) {
                                if (handleResponseAndShowError(response)) {
                                    if (response.getData() != null) {
                                        if (response.getData().result) {
                                            // The toast reads the status before it is flipped, so
                                            // a previously followed user gets the unfollow
                                            // message.
                                            if (dataModel.myLikeStatus) {
                                                //取消关注
                                                ToastUtil.showCentertoast("取消关注成功！");
                                            } else {
                                                //已关注
                                                ToastUtil.showCentertoast("关注成功！");
                                            }
                                            dataModel.myLikeStatus = !dataModel.myLikeStatus;
                                            // Only this row of the wrapper is redrawn; the list
                                            // keeps the same object at the same position.
                                            fansItemList.set(postion, dataModel);
                                            mLoadMoreWrapper.notifyItemChanged(postion);
                                        } else {
                                            ToastUtil.showCentertoast("操作失败，请重试");
                                        }
                                    }
                                }
                            }
                        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK, so the list reloads only when the dynamic page reports
        // success.
        if (requestCode == DynamicActivity.Request_DynamicActivity &&
                resultCode == -1) {
            toRefresh();
        }
    }

    @Override
    public int bindLayout() {
        // initView binds this layout to the fragment's view as FragmentMyMessageBinding.
        return R.layout.fragment_my_message;
    }

}
