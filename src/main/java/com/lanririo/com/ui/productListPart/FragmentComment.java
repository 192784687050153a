/*
 * Shows a paged list of comments that reply to the current user, fetched ten at a time with a
 * timestamp cursor. init wires a swipe-to-refresh gesture, scroll-to-load and an empty-view tap.
 * Each of these sets isRefesh, direction and requestTime before calling toConnect, whose observer
 * either replaces or appends to commentItemList and updates the LoadMoreWrapper footer state. For
 * video comments without a cover, getViedeoInfo sends a signed video-info request and writes the
 * returned cover back into matching list items. Tapping an item opens either the commenter's page
 * or the moment detail screen.
 */
package com.lanririo.com.ui.productListPart;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentMyMessageBinding;
import com.lanririo.com.service.interceptors.CommonInterceptor;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.ALErrorMsg;
import com.lanririo.com.service.retrofit.response.CommentTabResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.VideoInfo;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.event.ClearNoticeMsgEvent;
import com.lanririo.com.ui.event.NoticeMsgCountUtils;
import com.lanririo.com.ui.shoppingPart.DynamicActivity;
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity;
import com.lanririo.com.ui.uiAdapter.CommentItemAdapter;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FragmentComment extends BaseFragment implements OnItemTagClickListener {
    /**
     * Bound in initView from getView(), so nothing that touches the binding may run before the
     * fragment's view exists.
     */
    FragmentMyMessageBinding bding;
    private List<CommentTabResponse.CommentItem> commentItemList;
    private CommentItemAdapter commentItemAdapter;//显示数据
    /**
     * True means the next response replaces commentItemList; false means it is appended as a
     * further page.
     */
    private boolean isRefesh = true;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Cursor sent with each request: the current time for a refresh, or lastTime for load-more.
     */
    private String requestTime = "";
    private int direction = -1;
    private boolean hasNextPage = true;
    /**
     * createdOn of the last item currently in the list, used as the cursor for the next page.
     */
    private String lastTime = "";
    private Dialog dialog;

    /**
     * Set only by a swipe refresh and consumed by the next onNext.
     */
    private boolean isClearFansUnReadCount = false;

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_message;
    }

    @Override
    public void initView() {
        // Binds the layout already inflated from bindLayout(), then builds the list and starts the
        // first request.
        bding = DataBindingUtil.bind(getView());
        init();
    }

    public void init() {
        bding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before toRefresh so that the response to this refresh clears the unread
                // comment count.
                isClearFansUnReadCount = true;
                toRefresh();
                // When nested inside a NoticeFragment, that parent is also told the comments have
                // been read.
                if (getParentFragment() != null && getParentFragment() instanceof NoticeFragment) {
                    ((NoticeFragment) getParentFragment()).ReadNoticeComment();
                }
            }
        });
        commentItemList = new ArrayList<>();
        commentItemAdapter = new CommentItemAdapter(getActivity(), commentItemList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        bding.messageRecyclerView.setLayoutManager(manager);
        commentItemAdapter.setmOnItemClickListener(this);
        // The wrapper adds a footer row after the adapter's items, so the footer's index is always
        // getItemCount() - 1.
        mLoadMoreWrapper = new LoadMoreWrapper(commentItemAdapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        bding.messageRecyclerView.setAdapter(mLoadMoreWrapper);
        bding.refreshLayout.setRecyclerView(bding.messageRecyclerView);
        bding.refreshLayout.setOnScrollLoad(true);
        bding.messageRecyclerView.setAdapter(mLoadMoreWrapper);
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more appends, shows footer state 1 at once, and continues from the oldest
                // loaded item's createdOn.
                isRefesh = false;
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                direction = -1;
                requestTime = lastTime;
                toConnect();
            }
        });
        bding.emptyInfo.setText("暂无评论");
        // Tapping the empty view reloads like toRefresh, but also shows the progress bar until the
        // request finishes.
        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                bding.setNoshowProgressBar(false);
                toConnect();
            }
        });
        // Initial load, with isRefesh already true and an empty requestTime.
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
        // Asks for 10 items older than requestTime (direction is -1 on every path shown), on the
        // IO thread, with callbacks on the main thread; the subscription is registered through
        // addSubscription.
        addSubscription(RetrofitProvider.getHomeService().CommentLogReplyMe(requestTime, direction, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<CommentTabResponse>>(getBaseActivity(), dialog) {

                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                    }

                    @Override
                    public void monError(Throwable e) {
                        // Both spinners are stopped here, since a failure may happen during either
                        // a refresh or a load-more.
                        bding.refreshLayout.setRefreshing(false);
                        bding.refreshLayout.setLoading(false);
                        bding.setNoshowProgressBar(true);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }

                        // A failed refresh sets footer state 3 and disables further paging; a
                        // failed load-more sets state 4 and keeps the current items.
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            bding.refreshLayout.setHasNextPage(false);
                        } else {
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged((mLoadMoreWrapper.getItemCount() - 1));
                    }

                    @Override
                    public void onNext(Response<CommentTabResponse> commentResponse) {
                        if (handleResponseAndShowError(commentResponse)) {
                            // A null list is treated as an empty page, so the checks below need no
                            // null handling.
                            List<CommentTabResponse.CommentItem> tempCommentList = commentResponse.getData().list;
                            if (tempCommentList == null) {
                                tempCommentList = new ArrayList<>();
                            }

                            // A short page means the end was reached: 7 items sets hasNextPage
                            // false and state 2; exactly 10 sets it true and state 0, even if the
                            // next page turns out empty.
                            if (tempCommentList.size() < 10) {
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }
                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            bding.refreshLayout.setHasNextPage(hasNextPage);

                            if (tempCommentList.isEmpty()) {
                                // An empty refresh clears old items and sets state 5 with the
                                // empty text, overriding the state just set; an empty load-more
                                // only redraws the footer row.
                                if (isRefesh) {
                                    commentItemList.clear();
                                    mLoadMoreWrapper.setEmptyTxt("暂无评论");
                                    mLoadMoreWrapper.setSates(5);
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                } else {
                                    mLoadMoreWrapper.notifyItemChanged((mLoadMoreWrapper.getItemCount() - 1));
                                }

                            } else {
                                if (isRefesh) {
                                    commentItemList.clear();
                                }
                                commentItemList.addAll(tempCommentList);
                                // Safe to index because tempCommentList was non-empty, so the list
                                // holds at least one item after addAll.
                                lastTime = commentItemList.get(commentItemList.size() - 1).createdOn;
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }

                            // Video items with no cover trigger one request per item, keyed by
                            // photoUrl, which onNext of getViedeoInfo later matches against the
                            // returned VideoId.
                            for (CommentTabResponse.CommentItem item : tempCommentList){
                                if (!TextUtils.isEmpty(item.getVideoId()) && TextUtils.isEmpty(item.getMomentCover())){
                                    getViedeoInfo(item.photoUrl);
                                }
                            }

                        }
                        // Runs whether or not the response was accepted, so load-more never stays
                        // in the loading state after a reply.
                        bding.refreshLayout.setLoading(false);

                        // Only a swipe refresh sets this flag; the next response clears the unread
                        // comment count, posts the event and resets the flag, even when
                        // handleResponseAndShowError rejects the response.
                        if (isClearFansUnReadCount) {
                            isClearFansUnReadCount = false;
                            NoticeMsgCountUtils.INSTANCE.saveCommentUnReadCount(0);
                            EventBus.getDefault().post(new ClearNoticeMsgEvent());
                        }
                    }
                }));
    }



    /**
     * Adds the VideoId and Action parameters, and CommonInterceptor.getSign turns the map into the
     * signed request sent to the video service.
     */
    public void getViedeoInfo(String videoId){
        Map<String, String> dictionary = new HashMap<>();
        dictionary.put("VideoId", videoId);
        dictionary.put("Action", "GetVideoInfo");//必选，接口的名称
        addSubscription(RetrofitProvider.getAliVideoService().GetVideoInfo(
                CommonInterceptor.getSign(dictionary)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<VideoInfo>(getBaseActivity()) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            // The code reads HTTP status and error body from the HttpException;
                            // without a body, the default message is shown.
                            HttpException httpException = (HttpException) e;
                            int code = httpException.code();
                            String msg = "请求数据异常";
                            ResponseBody body = httpException.response().errorBody();
                            if (body != null) {
                                try {
                                    String bodyStr = body.string();//由于这里时自定义的错误信息，可能是json
                                    LogUtils.loge("httpException", code + "---" + bodyStr);
                                    // Only a JSON object body is parsed as ALErrorMsg; an empty or
                                    // non-object body leaves the default message in place.
                                    if (TextUtils.isEmpty(bodyStr) || !(new JsonParser().parse(bodyStr).isJsonObject())) {
                                    } else {
                                        ALErrorMsg errorMsg = MyApplication.getContext().getGson().fromJson(bodyStr, new TypeToken<ALErrorMsg>() {
                                        }.getType());
                                        if (errorMsg != null) {
                                            msg = errorMsg.Message;
                                        }
                                    }
                                } catch (IOException | JsonParseException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            ToastUtil.showCentertoast(msg);
                        }
                    }

                    @Override
                    public void onNext(VideoInfo videoInfo) {
                        if (videoInfo != null){
                            // Every item whose photoUrl equals the returned VideoId and whose
                            // photoType is 2 receives the video, so duplicates of one video are
                            // all updated.
                            int count = commentItemList.size();
                            for (int i = 0; i < count; i++) {
                                CommentTabResponse.CommentItem bean = commentItemList.get(i);
                                if (!TextUtils.isEmpty(bean.photoUrl) && bean.photoType == 2
                                        && bean.photoUrl.equals(videoInfo.Video.VideoId)) {
                                    // Copies VideoId into id, and CoverURL into momentCover, which
                                    // then counts as the item's cover.
                                    videoInfo.Video.id = videoInfo.Video.VideoId;
                                    bean.Video = videoInfo.Video;
                                    bean.momentCover = bean.Video.CoverURL;
                                }
                            }
                            // A single full redraw after the loop covers every item changed by
                            // this reply.
                            mLoadMoreWrapper.notifyDataSetChanged();
                        }
                    }
                }));
    }


    @Override
    public void onItemClick(View view, int position, int type) {
        CommentTabResponse.CommentItem bean = commentItemList.get(position);
        switch (type) {
            // Type 0 opens the commenter's page by customerCode; types 1 and 2 open the moment
            // detail; other types do nothing.
            case 0:
                Intent intent = new Intent(getActivity(), DynamicActivity.class);
                intent.putExtra("customerCode", bean.customerCode);
                startActivity(intent);
                break;
            case 1:
            case 2:
                Intent toDetail;
                // Video moments also pass the video id and a cover, falling back to getShowPhoto()
                // when no cover has been fetched yet.
                if(bean.photoType == 2) {
                    toDetail = new Intent(getActivity(), MomentDetailActivity.class);
                    toDetail.putExtra("videoId", bean.getVideoId());
                    String coverUrl = bean.momentCover;
                    if (TextUtils.isEmpty(coverUrl)){
                        coverUrl = bean.getShowPhoto();
                    }
                    toDetail.putExtra("videoCover", coverUrl);
                } else {
                    toDetail = new Intent(getActivity(), MomentDetailActivity.class);
                }
                toDetail.putExtra("momentId", bean.momentId);
                toDetail.putExtra("commentId", bean.commentId);
                // The extra key is spelled "postion", as the receiver must read it under that
                // exact key.
                toDetail.putExtra("postion", position);
                // Opened for a result under Request_MomentDetail.
                startActivityForResult(toDetail, MomentDetailActivity.Request_MomentDetail);
                break;
        }
    }

}
