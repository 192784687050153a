/*
 * Shows a paged list of likes on the user's moments in a swipe-refresh RecyclerView.
 * Pull-to-refresh, a tap on the empty view and toRefresh restart paging from the current time,
 * while scroll-to-load continues from lastTime. Each path sets isRefesh, direction and requestTime
 * before calling toConnect, whose observer reads these shared fields to replace or append to
 * commentItemList and set the LoadMoreWrapper footer. Video items without a cover trigger
 * getViedeoInfo, whose reply fills in cover data later. Item clicks open either the liker's
 * dynamic page or the moment detail.
 */
package com.lanririo.com.ui.mine;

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
import com.lanririo.com.ui.productListPart.NoticeFragment;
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

public class FragmentPraise extends BaseFragment implements OnItemTagClickListener {

    /**
     * When true the next response replaces the list; when false it is appended. Every path sets it
     * before calling toConnect.
     */
    private boolean isRefesh = true;
    private LoadMoreWrapper mLoadMoreWrapper;
    FragmentMyMessageBinding bding;
    private Dialog dialog;
    /**
     * The same list instance is given to the adapter, so it is changed in place and the wrapper is
     * then notified.
     */
    private List<CommentTabResponse.CommentItem> commentItemList;
    private CommentItemAdapter commentItemAdapter;
    /**
     * Cursor sent to the server: the current time for a fresh load, lastTime for the next page. It
     * is still empty on the very first request from init.
     */
    private String requestTime = "";
    /**
     * Set to -1 on every path in this class.
     */
    private int direction = -1;
    private boolean hasNextPage = true;
    /**
     * createdOn of the last element of commentItemList, updated after each non-empty page and used
     * as the next load-more cursor.
     */
    private String lastTime = "";
    /**
     * Set only by pull-to-refresh and never cleared here; once set, each successful response
     * zeroes the praise unread count and posts ClearNoticeMsgEvent.
     */
    private boolean isClearFansUnReadCount = false;

    @Override
    public int bindLayout() {
        return R.layout.fragment_my_message;
    }

    @Override
    public void initView() {
        // Binds the view inflated from bindLayout, so it needs the fragment view to exist; init
        // then wires the list and fires the first request.
        bding = DataBindingUtil.bind(getView());
        init();
    }

    public void init() {
        bding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isClearFansUnReadCount = true;
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                toConnect();
                // When hosted inside a NoticeFragment, a pull-to-refresh also tells the parent
                // that the likes were read.
                if(getParentFragment() != null && getParentFragment() instanceof NoticeFragment){
                    ( (NoticeFragment) getParentFragment()).ReadNoticeMomentLike();
                }

            }
        });
        commentItemList = new ArrayList<>();
        commentItemAdapter = new CommentItemAdapter(getActivity(), commentItemList, 1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        bding.messageRecyclerView.setLayoutManager(manager);
        commentItemAdapter.setmOnItemClickListener(this);
        // The wrapper adds a footer row after the list items, so notifyItemChanged(getItemCount()
        // - 1) updates only that footer.
        mLoadMoreWrapper = new LoadMoreWrapper(commentItemAdapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        bding.messageRecyclerView.setAdapter(mLoadMoreWrapper);
        bding.refreshLayout.setRecyclerView(bding.messageRecyclerView);
        bding.refreshLayout.setOnScrollLoad(true);

        bding.messageRecyclerView.setAdapter(mLoadMoreWrapper);

        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more appends (isRefesh false) and continues from the last loaded item's
                // time; the footer is updated before the request goes out.
                isRefesh = false;
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                direction = -1;
                requestTime = lastTime;
                toConnect();
            }
        });
        bding.emptyInfo.setText("快来发布动态，让好友为你点赞吧");

        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Tapping the empty layout reloads from the current time and shows the progress
                // bar again.
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                bding.setNoshowProgressBar(false);
                toConnect();
            }
        });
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
        // Requests pages of 10; the same 10 decides hasNextPage in onNext.
        addSubscription(RetrofitProvider.getHomeService().GetMyPageMyMomentLikeList(requestTime, direction, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<CommentTabResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // A finished request stops the refresh spinner and hides the progress bar;
                        // the error path does the same and also clears the loading flag.
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                    }

                    @Override
                    public void monError(Throwable e) {
                        bding.refreshLayout.setRefreshing(false);
                        bding.refreshLayout.setLoading(false);
                        bding.setNoshowProgressBar(true);

                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                        // A failed refresh also tells the refresh layout there is no next page,
                        // while a failed load-more only changes the footer state.
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            bding.refreshLayout.setHasNextPage(false);
                        } else {
                            mLoadMoreWrapper.setSates(4);
                        }
                        /*显示error*/
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    }

                    @Override
                    public void onNext(Response<CommentTabResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            List<CommentTabResponse.CommentItem> list = response.getData().list;
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // A full page of 10 assumes more may follow; 7 items sets hasNextPage
                            // false. A last page of exactly 10 causes one more request that comes
                            // back empty.
                            if (list.size() < 10) {
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }
                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            bding.refreshLayout.setHasNextPage(hasNextPage);
                            // An empty refresh clears the list and shows the empty text in the
                            // wrapper; an empty load-more only redraws the footer.
                            if (list.isEmpty()) {
                                if (isRefesh) {
                                    commentItemList.clear();
                                    mLoadMoreWrapper.setEmptyTxt("快去发布动态，让好友为你点赞吧");
                                    mLoadMoreWrapper.setSates(5);
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                } else {
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                            } else {
                                if (isRefesh) {
                                    commentItemList.clear();
                                }
                                commentItemList.addAll(list);
                                // lastTime comes from the list after appending, so it always
                                // points at the final element shown.
                                lastTime = commentItemList.get(commentItemList.size() - 1).createdOn;
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                            bding.refreshLayout.setLoading(false);
                            // Only items of the newly received page are checked, and each matching
                            // item starts its own video-info request.
                            for (CommentTabResponse.CommentItem item : list) {
                                if (!TextUtils.isEmpty(item.getVideoId()) && TextUtils.isEmpty(item.getMomentCover())) {
                                    getViedeoInfo(item.photoUrl);
                                }
                            }
                            if(isClearFansUnReadCount){
                                NoticeMsgCountUtils.INSTANCE.savePraiseUnReadCount(0);
                                EventBus.getDefault().post(new ClearNoticeMsgEvent());
                            }
                        }
                    }
                }));
    }


    public void getViedeoInfo(final String url) {
        Map<String, String> params = new HashMap<>();
        // The parameters are signed by CommonInterceptor.getSign before the request is sent.
        params.put("VideoId", url);
        params.put("Action", "GetVideoInfo");

        addSubscription(RetrofitProvider.getAliVideoService()
                .GetVideoInfo(CommonInterceptor.getSign(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<VideoInfo>(getBaseActivity()) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            // Reads the HTTP code and error body; the default message stays when
                            // the body is missing, is not a JSON object, or cannot be parsed,
                            // otherwise the server's Message is shown.
                            HttpException exception = (HttpException) e;
                            int code = exception.code();
                            String eString = "请求数据异常";
                            ResponseBody responseBody = exception.response().errorBody();
                            if (responseBody != null) {
                                try {
                                    String body = responseBody.string();
                                    LogUtils.loge("httpException", code + "---" + body);
                                    if (!TextUtils.isEmpty(body) && new JsonParser().parse(body).isJsonObject()) {
                                        ALErrorMsg videoCommitError = MyApplication.getContext().getGson().fromJson(body, new TypeToken<ALErrorMsg>() {
                                        }.getType());
                                        if (videoCommitError != null) {
                                            eString = videoCommitError.Message;
                                        }
                                    }
                                } catch (IOException | JsonParseException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            ToastUtil.showCentertoast(eString);
                        }

                    }

                    @Override
                    public void onNext(VideoInfo videoInfo) {
                        if (videoInfo != null) {
                            // The whole list is scanned, so every item with photoType 2 whose
                            // photoUrl equals the returned VideoId gets the video and its cover,
                            // including duplicates.
                            int size = commentItemList.size();
                            for (int i = 0; i < size; i++) {
                                CommentTabResponse.CommentItem item = commentItemList.get(i);
                                if (!TextUtils.isEmpty(item.photoUrl) && item.photoType == 2 && item.photoUrl.equals(videoInfo.Video.VideoId)) {
                                    videoInfo.Video.id = videoInfo.Video.VideoId;
                                    item.Video = videoInfo.Video;
                                    item.momentCover = item.Video.CoverURL;
                                }
                            }
                            mLoadMoreWrapper.notifyDataSetChanged();
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(View itemView, int position, int type) {
        // The position indexes commentItemList directly, so it must be a list row and not the
        // footer.
        CommentTabResponse.CommentItem item = commentItemList.get(position);
        switch (type) {
            // Type 0 opens the liker's dynamic page by customerCode; type 1 opens the moment
            // detail.
            case 0:
                Intent intent = new Intent(getActivity(), DynamicActivity.class);
                intent.putExtra("customerCode", item.customerCode);
                startActivity(intent);
                break;
            case 1:
                // Video moments also pass videoId and a cover, falling back to getShowPhoto when
                // momentCover is still empty.
                if (item.photoType == 2) {
                    intent = new Intent(getActivity(), MomentDetailActivity.class);
                    intent.putExtra("videoId", item.getVideoId());
                    String videoCover = item.momentCover;
                    intent.putExtra("videoCover", TextUtils.isEmpty(videoCover) ? item.getShowPhoto() : videoCover);
                } else {
                    intent = new Intent(getActivity(), MomentDetailActivity.class);
                }
                intent.putExtra("momentId", item.momentId);
                // The row position travels under the "postion" key, and the detail is started with
                // Request_MomentDetail.
                intent.putExtra("postion", position);
                startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail);
                break;
        }
    }
}
