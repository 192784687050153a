/*
 * Shows a paged, pull-to-refresh list of like records for the user's moments, and opens a profile
 * or moment detail when an entry is tapped. Every fetch goes through toConnect, which asks the
 * home service for 10 entries relative to requestTime with direction -1. Pull-to-refresh, the
 * empty-view tap and toRefresh set requestTime to the current time. Load-more reuses lastTime, the
 * createdOn of the last item shown. isRefesh decides whether a response replaces or extends
 * commentItemList, which the adapter reads through mLoadMoreWrapper. For video entries without a
 * cover, getViedeoInfo fetches video info and patches the matching items in place.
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

public class FragmentPraise extends BaseFragment implements OnItemTagClickListener {

    FragmentMyMessageBinding bding;
    private Dialog dialog;
    /**
     * True when the next response should replace the list rather than append to it; also picks the
     * footer state used after a failed request.
     */
    private boolean isRefesh = true;
    /**
     * Time cursor sent with the next request: the current time for a fresh load, or lastTime for
     * load-more.
     */
    private String requestTime = "";
    /**
     * Recomputed from each successful page's size and pushed to both the footer wrapper and the
     * refresh layout.
     */
    private boolean hasNextPage = true;
    /**
     * createdOn of the last item in commentItemList, kept so load-more can continue from where the
     * shown list ends.
     */
    private String lastTime = "";
    private CommentItemAdapter commentItemAdapter;
    /**
     * Shared by reference with the adapter, so it is cleared and filled in place and must not be
     * reassigned after init.
     */
    private List<CommentTabResponse.CommentItem> commentItemList;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * Passed with every request; each path that starts a request sets it to -1.
     */
    private int direction = -1;
    /**
     * Set only by pull-to-refresh. A failed request resets it; the next successful response
     * resets it, zeroes the stored praise unread count and posts ClearNoticeMsgEvent.
     */
    private boolean isClearFansUnReadCount = false;

    @Override
    public void initView() {
        // Binds to the already inflated fragment view, so it needs getView to be non-null when
        // initView runs.
        bding = DataBindingUtil.bind(getView());
        init();
    }

    public void init() {
        bding.refreshLayout.setColorSchemeResources(R.color.material_green,
                R.color.material_red, R.color.material_blue);
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only a user pull marks the unread praise count for clearing; toRefresh and the
                // empty-view tap do not.
                isClearFansUnReadCount = true;
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                toConnect();
                // When hosted inside NoticeFragment, that parent is also told to mark moment likes
                // as read.
                if (getParentFragment()!=null && getParentFragment() instanceof NoticeFragment){
                    ((NoticeFragment)getParentFragment()).ReadNoticeMomentLike();
                }
            }
        });
        commentItemList = new ArrayList<>();
        // The adapter gets the same list instance that onNext later mutates and then refreshes
        // through the wrapper.
        commentItemAdapter = new CommentItemAdapter(getActivity(), commentItemList, 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        bding.messageRecyclerView.setLayoutManager(layoutManager);
        commentItemAdapter.setmOnItemClickListener(this);
        // The wrapper appends a footer row, which is why footer updates elsewhere target
        // getItemCount() - 1.
        mLoadMoreWrapper = new LoadMoreWrapper<>(commentItemAdapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        bding.messageRecyclerView.setAdapter(mLoadMoreWrapper);
        bding.refreshLayout.setRecyclerView(bding.messageRecyclerView);
        bding.refreshLayout.setOnScrollLoad(true);
        bding.messageRecyclerView.setAdapter(mLoadMoreWrapper);
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Load-more appends, so isRefesh is false and requestTime moves to lastTime before
                // the request starts.
                isRefesh = false;
                // Switches the footer to state 1 and redraws only that last row.
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                direction = -1;
                requestTime = lastTime;
                toConnect();
            }
        });
        bding.emptyInfo.setText("快来发布动态，让好友为你点赞吧");
        // Tapping the empty view reloads from the current time and shows the progress bar until
        // the request finishes.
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
        // First load runs as a refresh, since isRefesh starts true.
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
        // The page size of 10 must match the threshold in onNext that decides whether another page
        // exists.
        addSubscription(RetrofitProvider.getHomeService().MyMomentLikeLog(requestTime,
                direction, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<CommentTabResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monCompleted() {
                        // Completion stops the refresh spinner and hides the progress bar; the
                        // loading flag is reset in onNext instead.
                        super.monCompleted();
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                    }

                    @Override
                    public void monError(Throwable e) {
                        bding.refreshLayout.setRefreshing(false);
                        bding.refreshLayout.setLoading(false);
                        bding.setNoshowProgressBar(true);
                        // Resets the pending clear so that a later load-more success does not zero
                        // the unread count.
                        isClearFansUnReadCount = false;
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                        // A failed refresh puts the footer in state 3 and disables paging on the
                        // refresh layout; a failed load-more uses state 4 and keeps the list.
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            bding.refreshLayout.setHasNextPage(false);
                        } else {
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    }

                    @Override
                    public void onNext(Response<CommentTabResponse> value) {
                        // On a rejected response, a refresh leaves the current list untouched,
                        // while a load-more marks the footer with state 4.
                        if (handleResponseAndShowError(value)) {
                            List<CommentTabResponse.CommentItem> mlist = value.getData().list;
                            if (mlist == null) {
                                mlist = new ArrayList<>();
                            }
                            // A short page means the end: 10 items leaves paging on with footer
                            // state 0, while 7 items turns it off with footer state 2.
                            if (mlist.size() < 10) {
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }
                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            bding.refreshLayout.setHasNextPage(hasNextPage);
                            if (mlist.isEmpty()) {
                                // An empty refresh result clears the list and shows the wrapper's
                                // empty state 5; an empty load-more only redraws the footer.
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
                                commentItemList.addAll(mlist);
                                // Example: a first page of 10 sets lastTime to the 10th item's
                                // createdOn; load-more sends it, and a reply of 4 makes 14 items
                                // with paging off.
                                lastTime = commentItemList.get(commentItemList.size() - 1).createdOn;
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                            bding.refreshLayout.setLoading(false);
                            // Only the new page is scanned, so covers are requested once per
                            // fetched item that has a video id but no cover.
                            for (CommentTabResponse.CommentItem item : mlist) {
                                if (!TextUtils.isEmpty(item.getVideoId()) && TextUtils.isEmpty(item.getMomentCover())) {
                                    getViedeoInfo(item.photoUrl);
                                }
                            }
                            // Runs only after a successful pull-to-refresh: stores 0 as the praise
                            // unread count and posts ClearNoticeMsgEvent for other listeners.
                            if (isClearFansUnReadCount){
                                isClearFansUnReadCount = false;
                                NoticeMsgCountUtils.INSTANCE.savePraiseUnReadCount(0);
                                EventBus.getDefault().post(new ClearNoticeMsgEvent());
                            }
                        } else {
                            if (!isRefesh) {
                                mLoadMoreWrapper.setSates(4);
                                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            }
                            bding.refreshLayout.setLoading(false);
                        }
                    }
                }));
    }

    /**
     * Asks the video service for details about one video; results are matched back into
     * commentItemList by id and not returned.
     */
    public void getViedeoInfo(String videoId) {
        // The request parameters go through CommonInterceptor.getSign before sending, so any new
        // parameter must be put in this map first.
        Map<String, String> maps = new HashMap<>();
        maps.put("VideoId", videoId);
        maps.put("Action", "GetVideoInfo");
        addSubscription(RetrofitProvider.getAliVideoService()
                .GetVideoInfo(CommonInterceptor.getSign(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<VideoInfo>(getBaseActivity()) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            String exception = "请求数据异常";
                            // Tries to swap the generic message for the server's own text, read
                            // from the HTTP error body.
                            HttpException httpException = (HttpException) e;
                            int code = httpException.code();
                            ResponseBody body = httpException.response().errorBody();
                            if (body != null) {
                                try {
                                    // The body is read once into error_body, which is both logged
                                    // and parsed.
                                    String error_body = body.string();
                                    LogUtils.loge("httpException", code + "---" + error_body);
                                    if (!TextUtils.isEmpty(error_body)) {
                                        JsonParser parser = new JsonParser();
                                        // Only a JSON object body is mapped to ALErrorMsg; a read
                                        // failure or malformed JSON keeps the default message.
                                        if (parser.parse(error_body).isJsonObject()) {
                                            ALErrorMsg error = MyApplication.getContext().getGson().fromJson(error_body, new TypeToken<ALErrorMsg>() {
                                            }.getType());
                                            if (error != null) {
                                                exception = error.Message;
                                            }
                                        }
                                    }
                                } catch (IOException | JsonParseException ee) {
                                    ee.printStackTrace();
                                }
                            }
                            // Whatever message was settled on is shown as a centered toast.
                            ToastUtil.showCentertoast(exception);
                        }
                    }

                    @Override
                    public void onNext(VideoInfo value) {
                        if (value != null) {
                            // Scans the whole list because more than one entry can refer to the
                            // same video; each match needs photoType 2 and photoUrl equal to the
                            // returned VideoId.
                            int size = commentItemList.size();
                            for (int i = 0; i < size; i++) {
                                CommentTabResponse.CommentItem mFeedCommentEntity = commentItemList.get(i);
                                if (!TextUtils.isEmpty(mFeedCommentEntity.photoUrl) && mFeedCommentEntity.photoType == 2
                                        && mFeedCommentEntity.photoUrl.equals(value.Video.VideoId)) {
                                    // Copies VideoId into id before attaching the Video, and takes
                                    // the cover from its CoverURL so the row can show it.
                                    value.Video.id = value.Video.VideoId;
                                    mFeedCommentEntity.Video = value.Video;
                                    mFeedCommentEntity.momentCover = mFeedCommentEntity.Video.CoverURL;
                                }
                            }
                            // One full redraw after the scan covers every item that was patched.
                            mLoadMoreWrapper.notifyDataSetChanged();
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(View view, int position, int type) {
        // position is used directly as an index into commentItemList, so a position outside the
        // list throws here.
        CommentTabResponse.CommentItem item = commentItemList.get(position);
        switch (type) {
            // Type 0 opens the poster's dynamic page using customerCode; types other than 0 and 1
            // do nothing.
            case 0:
                Intent intentPersonal=new Intent(getActivity(), DynamicActivity.class);
                intentPersonal.putExtra("customerCode", item.customerCode);
                startActivity(intentPersonal);
                break;
            case 1:
                Intent intent;
                // Video moments (photoType 2) also pass the video id and a cover, falling back to
                // getShowPhoto when momentCover is empty.
                if (item.photoType == 2) {
                    intent = new Intent(getActivity(), MomentDetailActivity.class);
                    intent.putExtra("videoId", item.getVideoId());
                    String currCover = item.momentCover;
                    intent.putExtra("videoCover", TextUtils.isEmpty(currCover) ? item.getShowPhoto() : currCover);
                } else {
                    intent = new Intent(getActivity(), MomentDetailActivity.class);
                }
                intent.putExtra("momentId", item.momentId);
                // The list position is passed under the key "postion" and the detail opens for a
                // result under Request_MomentDetail.
                intent.putExtra("postion", position);
                startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail);
                break;
        }
    }


    @Override
    public int bindLayout() {
        // Shares its layout with the message fragment, so the binding type is
        // FragmentMyMessageBinding.
        return R.layout.fragment_my_message;
    }
}
