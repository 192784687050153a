/*
 * Shows one event's feed in a pull-to-refresh list that pages back through time. The integer
 * argument picks one of three modes: live messages with photos (0), questions (1) or TV questions
 * (any other value). initView binds the views, builds the adapter for the mode, wires refresh,
 * load-more and empty-view taps, then starts the first load. Each trigger sets isRefesh, direction
 * and requestTime before calling toConnect, which fetches ten items and merges them into the
 * shared list; the last item's timestamp becomes the cursor for the next page. Live messages open
 * as photo galleries or are deleted after confirmation, and toSubmit posts a question and then
 * reloads.
 */
package com.lanririo.com.ui.homePart;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentLiveBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.LiveQuestion;
import com.lanririo.com.service.retrofit.model.TvQuestion;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.ListMessageListResponse;
import com.lanririo.com.service.retrofit.response.QuestionListResponse;
import com.lanririo.com.service.retrofit.response.QuestionResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.uiAdapter.LiveAdapter;
import com.lanririo.com.ui.uiAdapter.QuestionMessageAdapter;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//手机直播
public class LiveFragment extends BaseFragment implements OnItemTagClickListener, OnItemParentTagClickListener{
    /**
     * Bundle keys under which newInstance stores the event id and mode index that initView reads
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Event whose messages or questions are fetched, deleted against and asked about; it is sent
     * with every request.
     */
    private String eventId;
    /**
     * Mode selector: 0 uses listMessageList with LiveAdapter, and any other value uses
     * questionList; 1 and other values also pick different fetch and submit endpoints. It stays 0
     * when no arguments were set.
     */
    private int currIndex;

    /**
     * Stores both values in the fragment's argument Bundle, so they are read in initView rather
     * than passed to a constructor.
     */
    public static LiveFragment newInstance(String param1, int param2) {
        LiveFragment fragment = new LiveFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentLiveBinding bding;
    private ViewTreeObserver treeObserver;
    /**
     * Loading dialog created on first use and reused afterwards; it is passed to every request
     * observer.
     */
    private Dialog dialog;
    /**
     * Paging direction sent with every fetch; it starts at -1 and is only ever set to -1 again.
     */
    private int direction = -1;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Set from the size of the last page: fewer than 10 items means there are no more pages.
     */
    private boolean hasNextPage = true;
    /**
     * Number of rows currently on screen, recomputed on each layout pass; it limits how far the
     * scroll-to-top animation has to travel.
     */
    private int mVisibleCount;
    /**
     * Timestamp of the last loaded item, taken after each non-empty page; load-more sends it as
     * requestTime.
     */
    private String lastTime = "";
    /**
     * True for a full reload (first load, pull, empty-view tap, toRefresh) and false for
     * load-more; it decides whether results replace or extend the list and which footer state an
     * error sets.
     */
    private boolean isRefesh = true;
    /**
     * Time cursor sent with each fetch: the current time for reloads, lastTime for load-more.
     */
    private String requestTime = "";
    private LinearLayoutManager layoutManager;
    private LiveAdapter adapter;
    private QuestionMessageAdapter questionMessageAdapter;
    /**
     * Backing lists shared with the adapters; initView creates only the one for the current mode,
     * so the other stays null.
     */
    public List<ListMessageListResponse.ListMessageItem> listMessageList;
    public List<QuestionListResponse.QuestionItem> questionList;

    @Override
    public void initView() {
        // Binds to the already inflated root view, so this must run after the view exists;
        // everything below uses bding.
        bding = DataBindingUtil.bind(getView());
        if (getArguments() != null) {
            eventId = getArguments().getString(ARG_PARAM1);
            currIndex = getArguments().getInt(ARG_PARAM2);
        }
        bding.refresh.setColorSchemeResources(R.color.material_green,
                R.color.material_red,
                R.color.material_blue);
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                toConnect();
            }
        });
        // Only the adapter for the current mode is built. Both are wrapped in LoadMoreWrapper, and
        // the code below redraws that wrapper's last position as the loading footer.
        if(currIndex == 0){
            listMessageList = new ArrayList<>();
            adapter = new LiveAdapter(getActivity(), listMessageList);
            layoutManager = new LinearLayoutManager(getActivity());
            bding.eventlistview.setLayoutManager(layoutManager);
            // Live rows report photo taps and delete taps back to this fragment through the two
            // onItemClick overloads.
            adapter.setmOnItemClickListener(this);
            adapter.setOnItemParentTagClickListener(this);
            mLoadMoreWrapper = new LoadMoreWrapper(adapter);
            mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
            bding.eventlistview.setAdapter(mLoadMoreWrapper);
        }else{
            questionList = new ArrayList<>();
            questionMessageAdapter = new QuestionMessageAdapter(getActivity(),questionList);
            layoutManager = new LinearLayoutManager(getActivity());
            bding.eventlistview.setLayoutManager(layoutManager);
            mLoadMoreWrapper = new LoadMoreWrapper(questionMessageAdapter);
            mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
            bding.eventlistview.setAdapter(mLoadMoreWrapper);
        }

        // Recounts visible rows after every layout; for example, first visible 3 and last visible
        // 8 gives mVisibleCount 6.
        treeObserver = bding.eventlistview.getViewTreeObserver();
        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(layoutManager != null) {
                    mVisibleCount = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1;
                }
            }
        });
        // Registers the list with the custom refresh layout and turns on scroll loading; its
        // onLoad callback below fetches the next page.
        bding.refresh.setRecyclerView(bding.eventlistview);
        bding.refresh.setOnScrollLoad(true);
        bding.refresh.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more marks the footer as state 1, redraws only that row, then asks for
                // items after lastTime.
                isRefesh = false;
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                direction = -1;
                requestTime = lastTime;
                toConnect();
            }
        });
        // The empty view replaces the list when a reload returns nothing. Tapping it shows the
        // loading dialog and reloads from the current time; the tap arrives through
        // onNoDoubleClick.
        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialog == null) {
                    dialog = LoadingDialog.show(getActivity());
                } else {
                    dialog.show();
                }
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                toConnect();
            }
        });
        // First load: show the loading dialog, then fetch the newest page starting from now.
        if (dialog == null) {
            dialog = LoadingDialog.show(getActivity());
        } else {
            dialog.show();
        }
        requestTime = SystemUtil.getCurrentTimeT();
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
    public void toConnect(){
        if(currIndex == 0) {
            addSubscription(RetrofitProvider.getHomeService().GetLiveMessage(eventId, requestTime, direction,10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseActivity.EasyObserver<Response<ListMessageListResponse>>(getBaseActivity(), dialog) {
                        @Override
                        public void monCompleted() {
                            super.monCompleted();
                            // Stops the pull spinner after the base completion handling.
                            bding.refresh.setRefreshing(false);
                        }

                        @Override
                        public void monError(Throwable e) {
                            bding.refresh.setRefreshing(false);
                            bding.refresh.setLoading(false);
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                            }
                            if (isRefesh) {
                                mLoadMoreWrapper.setSates(3);
                                bding.refresh.setHasNextPage(false);
                            } else {
                                mLoadMoreWrapper.setSates(4);
                            }
                            mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                        }

                        @Override
                        public void onNext(Response<ListMessageListResponse> listMessageListResponse) {
                            // When the response is accepted, a null list is treated as empty so
                            // the size checks below still run.
                            if (handleResponseAndShowError(listMessageListResponse)) {
                                List<ListMessageListResponse.ListMessageItem> temp = listMessageListResponse.getData().liveList;
                                if (temp == null) {
                                    temp = new ArrayList<>();
                                }

                                // Page size decides paging: 10 items keeps paging on (footer state
                                // 0), while 7 items turns it off (state 2) for both the footer and
                                // the refresh layout.
                                if (temp.size() < 10) {
                                    hasNextPage = false;
                                } else {
                                    hasNextPage = true;
                                }
                                mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                                bding.refresh.setHasNextPage(hasNextPage);
                                // An empty reload clears the old rows and swaps the list for the
                                // empty view; an empty load-more only redraws the footer.
                                if (temp.isEmpty()) {
                                    if (isRefesh) {
                                        listMessageList.clear();
                                        mLoadMoreWrapper.notifyDataSetChanged();
                                        bding.emptyLayout.setVisibility(View.VISIBLE);
                                        bding.refresh.setVisibility(View.GONE);
                                    } else {
                                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                    }
                                } else {
                                    bding.refresh.setVisibility(View.VISIBLE);
                                    bding.emptyLayout.setVisibility(View.GONE);
                                    // A reload replaces the rows and a load-more appends them;
                                    // either way lastTime moves to the last row, so the next load
                                    // continues from it.
                                    if (isRefesh) {
                                        listMessageList.clear();
                                    }

                                    listMessageList.addAll(temp);
                                    lastTime = listMessageList.get(listMessageList.size() - 1).liveTime;
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                    // After a reload, waits 200 ms for the new rows to lay out,
                                    // then scrolls to the top. If the view sits more than a screen
                                    // down, it first jumps to mVisibleCount so the smooth scroll
                                    // covers at most one screen: with mVisibleCount 6 and first
                                    // visible 40, it jumps to 6 and then animates to 0.
                                    if (isRefesh && layoutManager != null) {
                                        bding.eventlistview.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (layoutManager.findFirstVisibleItemPosition() > mVisibleCount) {
                                                    bding.eventlistview.scrollToPosition(mVisibleCount);
                                                }
                                                bding.eventlistview.smoothScrollToPosition(0);
                                            }
                                        }, 200);
                                    }
                                }
                                bding.refresh.setLoading(false);
                            } else {
                                // Rejected response: a load-more footer shows state 4, and a
                                // reload leaves the list as it was.
                                if (!isRefesh) {
                                    mLoadMoreWrapper.setSates(4);
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                                bding.refresh.setLoading(false);
                            }
                        }
                    }));
        }else{
            // Modes 1 and other values share the question list and its handling; only the endpoint
            // differs.
            Observable<Response<QuestionListResponse>> obser = null;
            if(currIndex == 1){
                //手机直播
                obser = RetrofitProvider.getHomeService().GetQuestionList(eventId, requestTime, direction, 10);
            }else{
                //直播大厅
                obser = RetrofitProvider.getHomeService().GetTvQuestionList(eventId, requestTime, direction, 10);
            }
            // Subscribed the same way as the live branch, with the same spinner, footer and
            // empty-view rules.
            addSubscription(obser
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseActivity.EasyObserver<Response<QuestionListResponse>>(getBaseActivity(), dialog) {
                        @Override
                        public void monCompleted() {
                            super.monCompleted();
                            bding.refresh.setRefreshing(false);
                        }

                        @Override
                        public void monError(Throwable e) {
                            bding.refresh.setRefreshing(false);
                            bding.refresh.setLoading(false);
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                            }
                            if (isRefesh) {
                                mLoadMoreWrapper.setSates(3);
                                bding.refresh.setHasNextPage(false);
                            } else {
                                mLoadMoreWrapper.setSates(4);
                            }
                            mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                        }

                        @Override
                        public void onNext(Response<QuestionListResponse> questionListResponse) {
                            if (handleResponseAndShowError(questionListResponse)) {
                                List<QuestionListResponse.QuestionItem> temp = questionListResponse.getData().questionList;
                                if (temp == null) {
                                    temp = new ArrayList<>();
                                }

                                if (temp.size() < 10) {
                                    hasNextPage = false;
                                } else {
                                    hasNextPage = true;
                                }
                                mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                                bding.refresh.setHasNextPage(hasNextPage);
                                if (temp.isEmpty()) {
                                    if (isRefesh) {
                                        questionList.clear();
                                        mLoadMoreWrapper.notifyDataSetChanged();
                                        bding.emptyLayout.setVisibility(View.VISIBLE);
                                        bding.refresh.setVisibility(View.GONE);
                                    } else {
                                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                    }
                                } else {
                                    bding.refresh.setVisibility(View.VISIBLE);
                                    bding.emptyLayout.setVisibility(View.GONE);
                                    if (isRefesh) {
                                        questionList.clear();
                                    }
                                    questionList.addAll(temp);
                                    // Numbers every question from 1 after each merge, so appended
                                    // pages continue the count: 10 existing plus 5 new gives
                                    // labels 1 to 15, and a reload restarts at 1.
                                    for(int i = 0;i<questionList.size();i++){
                                        QuestionListResponse.QuestionItem questionItem = questionList.get(i);
                                        questionItem.itemStr = "问题" + (i+1) +"：";
                                    }
                                    // Question pages use createTime as the paging cursor instead
                                    // of liveTime.
                                    lastTime = questionList.get(questionList.size() - 1).createTime;
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                    if (isRefesh && layoutManager != null) {
                                        bding.eventlistview.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (layoutManager.findFirstVisibleItemPosition() > mVisibleCount) {
                                                    bding.eventlistview.scrollToPosition(mVisibleCount);
                                                }
                                                bding.eventlistview.smoothScrollToPosition(0);
                                            }
                                        }, 200);
                                    }
                                }
                                bding.refresh.setLoading(false);
                            } else {
                                if (!isRefesh) {
                                    mLoadMoreWrapper.setSates(4);
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                                bding.refresh.setLoading(false);
                            }
                        }
                    }));
        }
    }

    /**
     * Deletes one live message on the server and removes the row at the given position only when
     * the server reports result true. The position is the one captured when the confirm dialog was
     * opened.
     */
    private void toDelete(String liveMessageId,final int postion){
        if(dialog == null){
            dialog = LoadingDialog.show(getActivity());
        }else{
            dialog.show();
        }
        // The message id goes into a string map that parseBody turns into the request body.
        ArrayMap<String,String> params = new ArrayMap();
        params.put("liveMessageId",liveMessageId);
        addSubscription(RetrofitProvider.getHomeService().DeleteLiveMessage(RetrofitProvider.parseBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> deleteMomentResponseResponse) {
                        if (handleResponseAndShowError(deleteMomentResponseResponse)) {
                            if(deleteMomentResponseResponse.getData() != null) {
                                if(deleteMomentResponseResponse.getData().result) {
                                    // Removing the last row switches to the empty view and turns
                                    // paging off with footer state 2.
                                    listMessageList.remove(postion);
                                    if (listMessageList.isEmpty()) {
                                        hasNextPage = false;
                                        mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                                        bding.refresh.setHasNextPage(hasNextPage);
                                        bding.emptyLayout.setVisibility(View.VISIBLE);
                                        bding.refresh.setVisibility(View.GONE);
                                    }
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                }else{
                                    ToastUtil.showCentertoast("删除失败，请重试");
                                }
                            }
                        }
                    }
                }));

    }

    /**
     * Posts a question for the event: mode 1 sends a LiveQuestion and every other mode a
     * TvQuestion. The callback gets 0 on a request error and 1 once the server returns a non-empty
     * questionId, after which toRefresh reloads the list. A rejected response or an empty id calls
     * neither.
     */
    public void toSubmit(String content, CallBack callBack){
        if(dialog == null){
            dialog = LoadingDialog.show(getActivity());
        }else{
            dialog.show();
        }
        Observable<Response<QuestionResponse>> ob = null;
        if(currIndex == 1){
            LiveQuestion liveQuestion = new LiveQuestion(content,eventId);
            ob = RetrofitProvider.getHomeService().SendLiveQuestion(RetrofitProvider.parseBody(liveQuestion));
        }else{
            TvQuestion tvQuestion = new TvQuestion(content,eventId);
            ob = RetrofitProvider.getHomeService().SendTvQuestion(RetrofitProvider.parseBody(tvQuestion));
        }
        addSubscription(ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<QuestionResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                        }
                        if(callBack != null){
                            callBack.onSuccess(0);
                        }
                    }

                    @Override
                    public void onNext(Response<QuestionResponse> questionResponseResponse) {
                        if (handleResponseAndShowError(questionResponseResponse)) {
                            if(questionResponseResponse.getData() != null) {
                                if (!TextUtils.isEmpty(questionResponseResponse.getData().questionId)) {
                                    ToastUtil.showCentertoast("提问成功");
                                    if (callBack != null) {
                                        callBack.onSuccess(1);
                                    }
                                    toRefresh();
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Result hook for toSubmit: it receives 1 on success and 0 on a request error.
     */
    public interface CallBack {
        void onSuccess(int status);
    }

    /**
     * Opens the full-screen image pager at the tapped index with the list of photo URLs, then sets
     * zoom animations for the switch.
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.zoom_enter,R.anim.zoom_exit);
    }

    /**
     * Rebuilt on each photo tap from the tapped message's photos.
     */
    private ArrayList<String> urls;
    @Override
    public void onItemClick(View view, int prePostion, int position,int type) {
        if(type == 0) {
            ListMessageListResponse.ListMessageItem itemBean = listMessageList.get(prePostion);
            urls = new ArrayList<>();
            for (AlbumListResponse.AlbumItem.MomentPhotoItem photoItem : itemBean.livePhotoList) {
                urls.add(photoItem.momentPhotoUrl);
            }
            imageBrower(position, urls);
        }
    }

    @Override
    public void onItemClick(View view, int postion,int type){
        if(type == 2){
            ListMessageListResponse.ListMessageItem item_ = listMessageList.get(postion);
            final WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(getActivity(), R.layout.dialog_confirm);
            withdrawInfoDialog.show();
            TextView contentTv = withdrawInfoDialog.dialog.findViewById(R.id.content);
            contentTv.setText("您确定要删除吗?");
            withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    withdrawInfoDialog.cancel();
                }
            });
            // Confirm closes the dialog first, then deletes using the message id and row position
            // captured above.
            withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    withdrawInfoDialog.cancel();
                    toDelete(item_.liveId,postion);
                }
            });
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_live;
    }
}
