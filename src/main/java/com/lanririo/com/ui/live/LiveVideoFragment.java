/*
 * Shows the videos of one category in a two-column grid, with pull-to-refresh and scroll-to-load
 * paging, and lets the user like a video or open it in a player. initView wires the adapter, a
 * LoadMoreWrapper footer and the listeners, then calls GetVideoBack, which learns the category id,
 * shows any cached first page from preferences and calls toConnect for fresh data. toConnect sends
 * a signed paged request; changeUi replaces or appends the page in videoItemList, and getVideoInfo
 * then fills play counts, likes and share links and caches page one. isRefesh, PageNo, hasNextPage
 * and videoItemList are shared by all these callbacks, so each request path must leave them
 * consistent.
 */
package com.lanririo.com.ui.live;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentLiveVideoListBinding;
import com.lanririo.com.service.interceptors.CommonInterceptor;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.GetVideoInfoParms;
import com.lanririo.com.service.retrofit.response.ALErrorMsg;
import com.lanririo.com.service.retrofit.response.GetVideoInfoListResponse;
import com.lanririo.com.service.retrofit.response.LikeVideoResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.service.retrofit.response.VideoListMy;
import com.lanririo.com.service.retrofit.response.VideoListResppnse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.homePart.VideoPlayActivity;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播视频
 */

public class LiveVideoFragment extends BaseFragment implements OnItemTagClickListener {

    /**
     * Inner adapter for the grid; it is never given to the RecyclerView directly, only through
     * mLoadMoreWrapper.
     */
    private LiveVideoListAdapter madapter;
    private FragmentLiveVideoListBinding bding;
    /**
     * Loading dialog created lazily by the first retry or like tap; it stays null until then, so
     * observers built earlier receive null.
     */
    private Dialog dialog;
    /**
     * The same list instance is handed to the adapter, so it must be mutated in place and followed
     * by a notify on mLoadMoreWrapper, never reassigned.
     */
    private List<VideoItem> videoItemList;
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * "-1" is the sentinel checked in GetVideoBack and toConnect; while it holds, no list request
     * is sent.
     */
    private String CateId = "-1";//视频分类id
    private int PageSize = 10;
    /**
     * One-based page index; onLoad increments it before the request, and a failed or empty
     * load-more decrements it again so the same page is asked for next time.
     */
    private int PageNo = 1;
    /**
     * True when the next result must replace the list, false when it must be appended; the error
     * and empty branches also use it to choose between refresh and load-more handling.
     */
    private boolean isRefesh = true;
    /**
     * Set from the size of each received page and pushed to both the footer state and the refresh
     * layout so scroll loading stops at the last page.
     */
    private boolean hasNextPage = true;
    @Override
    public int bindLayout() {
        return R.layout.fragment_live_video_list;
    }

    @Override
    public void initView() {
        // Binds the already inflated root view, so this must run after the fragment view exists;
        // every later UI call goes through bding.
        bding = DataBindingUtil.bind(getView());
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts over from page one and switches changeUi into replace mode.
                isRefesh = true;
                PageNo = 1;
                toConnect();
            }
        });
        videoItemList = new ArrayList<>();
        madapter = new LiveVideoListAdapter(getActivity(),videoItemList);
        GridLayoutManager manager1 = new GridLayoutManager(getActivity(), 2);
        bding.videolistview.setLayoutManager(manager1);
        madapter.setmOnItemClickListener(this);
        // The wrapper adds one footer row after the adapter's items, which is why footer updates
        // target getItemCount() - 1.
        mLoadMoreWrapper = new LoadMoreWrapper(madapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
        bding.videolistview.setAdapter(mLoadMoreWrapper);
        bding.refresh.setRecyclerView(bding.videolistview);
        bding.refresh.setOnScrollLoad(true);
        bding.refresh.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                isRefesh = false;
                // Marks the footer as loading and redraws only that last row before requesting the
                // next page.
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                PageNo += 1;
                toConnect();
            }
        });
        // Tapping the empty view retries from page one, showing the lazily created dialog first.
        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (dialog == null) {
                    dialog = LoadingDialog.show(getActivity());
                } else {
                    dialog.show();
                }
                isRefesh = true;
                PageNo = 1;
                toConnect();
            }
        });
        // Nothing is requested until this menu call has supplied CateId.
        GetVideoBack();
    }
    /**
     * 获取视频菜单
     */
    private void GetVideoBack() {
        // Uses dialog as it is at initView time, which is normally still null.
        addSubscription(RetrofitProvider.getHomeService()
                .GetVideoBack()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<VideoListMy.VideoMenu>>(getBaseActivity(),dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if(handleError(e)){
                            RetrofitProvider.showErrorMessage(e, "\u83b7\u53d6\u6570\u636e\u5931\u8d25", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<VideoListMy.VideoMenu> response) {
                        if(handleResponseAndShowError(response)){
                            VideoListMy.VideoMenu  menu = response.getData();
                            // The category id from the menu replaces the "-1" default and is used
                            // by every later list request and cache key.
                            CateId = menu.videoId;
                            // Cache key is the category id plus "VIDEOLIST", e.g. "12VIDEOLIST"
                            // for id "12"; getVideoInfo writes the same key.
                            String listStr = MyApplication.getContext().getPerferenceUtil().getNokeyString(CateId + "VIDEOLIST","");
                            if(TextUtils.isEmpty(listStr)){
                                // With no cache and no category, changeUi(null, 0) takes the empty
                                // path and shows the empty layout.
                                if(CateId.equals("-1")){
                                    bding.setShowPro(true);
                                    changeUi(null,0);
                                }else {
                                    toConnect();
                                }
                            }else {
                                // A cached list is shown at once with type 0, which skips the info
                                // request, and toConnect then fetches fresh data; isRefesh is
                                // still true from its default, so the fresh page replaces the
                                // cached one.
                                List<VideoItem> list = RetrofitProvider.getGson().fromJson(listStr,new TypeToken<List<VideoItem>>(){}.getType());
                                bding.setShowPro(true);
                                changeUi(list,0);
                                toConnect();
                            }
                        }
                    }
                }));
    }
    /**
     * Only resets the category and paging state when the fragment is attached; it sends no request
     * and does not use list1.
     */
    public void refresh(String cateid,List<VideoItem> list1) {
        if(isAdded()){
            this.CateId = cateid;
            isRefesh = true;
            PageNo = 1;
        }
    }
    @Override
    public void toConnect() {
        // With no category there is nothing to load, so only a possibly open dialog is closed.
        if(CateId.equals("-1")){
            if(dialog!=null){
                dialog.dismiss();
            }
        }else {
            // Parameters are passed to CommonInterceptor.getSign, and the signed result is what
            // GetVideoList receives.
            Map<String, String> params = new HashMap<>();
            params.put("Action", "GetVideoList");
            params.put("Status", "Normal");
            params.put("CateId",CateId);
            params.put("PageNo", PageNo+"");
            params.put("PageSize", PageSize + "");
            addSubscription(RetrofitProvider.getAliVideoService().GetVideoList(CommonInterceptor.getSign(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseActivity.EasyObserver<VideoListResppnse>(getBaseActivity(),dialog) {
                        @Override
                        public void monError(Throwable e) {
                            // On any error the progress view and the refresh spinner are cleared
                            // before the footer is updated.
                            bding.setShowPro(true);
                            bding.refresh.setRefreshing(false);
                            if(isRefesh) {
                                mLoadMoreWrapper.setSates(3);
                                bding.refresh.setHasNextPage(false);
                            }else {
                                // Undoes the increment made in onLoad, e.g. a failed request for
                                // page 3 leaves PageNo at 2 so the next scroll asks for page 3
                                // again.
                                PageNo -= 1;
                                mLoadMoreWrapper.setSates(4);
                                bding.refresh.setLoading(false);
                            }
                            // Redraws the footer row with the state chosen just above.
                            mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            if (handleError(e)) {
                                String msg = "\u8bf7\u6c42\u6570\u636e\u5f02\u5e38";
                                String code = "";
                                HttpException response = (HttpException) e;
                                code = response.code() + "";
                                // The error body is read once here; its text is logged and, when
                                // it is a JSON object, parsed into ALErrorMsg.
                                ResponseBody body = response.response().errorBody();
                                ALErrorMsg errorMsg = null;
                                if (body != null) {

                                    try {
                                        String errorStr = body.string();
                                        LogUtils.loge("httpException", code + "---" + errorStr);
                                        // Only a non-empty body that parses as a JSON object is
                                        // turned into ALErrorMsg; anything else keeps the default
                                        // escaped message.
                                        if (!TextUtils.isEmpty(errorStr) && new JsonParser().parse(errorStr).isJsonObject()) {
                                            errorMsg = MyApplication.getContext().getGson().fromJson(errorStr, new TypeToken<ALErrorMsg>() {
                                            }.getType());
                                            if (errorMsg != null) {
                                                // The server's Message replaces the default toast
                                                // text.
                                                msg = errorMsg.Message;
                                            }
                                        }

                                    } catch (IOException | JsonParseException e1) {
                                        e1.printStackTrace();
                                    }


                                }
                                // 加载更多时视频不存在，视为没有下一页
                                if(!isRefesh && errorMsg != null && (errorMsg.Code.contains("InvalidVideo.NotFound")||errorMsg.Message.contains("The video does not exist."))){
                                    hasNextPage = false;
                                    // hasNextPage was just set to false, so the footer state here
                                    // is always 2.
                                    int state = hasNextPage?0:2;
                                    mLoadMoreWrapper.setSates(state);
                                    bding.refresh.setHasNextPage(hasNextPage);
                                }else {
                                    ToastUtil.showCentertoast(msg);
                                }

                            }
                        }

                        @Override
                        public void monCompleted() {
                            // Completion clears the progress view and spinner; paging state is
                            // left to changeUi.
                            super.monCompleted();
                            bding.setShowPro(true);
                            bding.refresh.setRefreshing(false);
                        }

                        @Override
                        public void onNext(VideoListResppnse response) {
                            if(response!=null){
                                // Type 1 tells changeUi that the data came from the network, so it
                                // follows up with getVideoInfo.
                                changeUi(response.VideoList.Video ,1);
                            }

                        }
                    }));
        }


    }

    /**
     * 获取视频的播放、点赞等信息
     * @param type 0 更新整个列表，否则只更新 items 对应的最后一页
     */
    private  void getVideoInfo( List<VideoItem> items ,int type) {
        // Type 0 asks for every video in videoItemList; any other type asks only for the ids in
        // items, the page just appended.
        GetVideoInfoParms parms = new GetVideoInfoParms();
        parms.videoIdList = new ArrayList<>();

        if(type == 0){
            for (VideoItem bean: videoItemList) {
                parms.videoIdList.add(bean.VideoId);
            }

        }else {
            for (VideoItem bean: items) {
                parms.videoIdList.add(bean.VideoId);
            }
        }
        addSubscription(RetrofitProvider.getHomeService()
                .GetVideoInfoList(RetrofitProvider.parseBody(parms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<GetVideoInfoListResponse>>(getBaseActivity()) {
                    @Override
                    public void monError(Throwable e) {
                        if(handleError(e)){
                            RetrofitProvider.showErrorMessage(e, "\u83b7\u53d6\u6570\u636e\u5931\u8d25", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<GetVideoInfoListResponse> response) {
                        if(handleResponseAndShowError(response)){
                            // Each info entry is matched to a list entry by position, so the reply
                            // is expected in the same order as videoIdList.
                            List<GetVideoInfoListResponse.VideoOtherInfo> infos= response.getData().videoInfoList;
                            if(infos!=null){
                                if(type == 0){
                                    int size = infos.size();
                                    for (int i = 0; i < size; i++) {
                                        GetVideoInfoListResponse.VideoOtherInfo item = infos.get(i);
                                        // Writes into the shared list objects, so the adapter
                                        // shows the new counts after the notify below.
                                        VideoItem videoItem = videoItemList.get(i);//remote list
                                        videoItem.bofanCount = item.playTimes;
                                        videoItem.dianZanCount = item.likeCount;
                                        // The boolean like status is stored as 1 or 0, the form
                                        // onItemClick checks before allowing a like.
                                        videoItem.islikeed = item.likeStatus == true ? 1 : 0;
                                        videoItem.shareLinkUrl = item.shareLinkUrl;
                                    }
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                }else {
                                    int size = infos.size();
                                    // Offset of the page just appended, e.g. 30 items after
                                    // appending a 10-item page gives position 20, so infos[0]
                                    // updates item 20.
                                    int position = videoItemList.size() - items.size() ;
                                    for (int i = 0; i <size ; i++) {
                                        GetVideoInfoListResponse.VideoOtherInfo item = infos.get(i);
                                        VideoItem videoItem = videoItemList.get(position + i);//remote list
                                        videoItem.bofanCount = item.playTimes;
                                        videoItem.dianZanCount = item.likeCount;
                                        videoItem.islikeed = item.likeStatus == true ? 1 : 0;
                                        videoItem.shareLinkUrl = item.shareLinkUrl;
                                    }
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                }
                                // Only page-one results are cached, serialised as the whole
                                // current list, which is what GetVideoBack reads on the next
                                // launch.
                                if(PageNo == 1){
                                    MyApplication.getContext().getPerferenceUtil().putNokeyString(CateId+"VIDEOLIST",RetrofitProvider.getGson().toJson(videoItemList));
                                }
                            }


                        }
                    }
                }));
    }
    private List removeAll(List original, List removed) {
        List result = new LinkedList(original);
        HashSet removedHashSet = new HashSet(removed);
        Iterator iterator = result.iterator();
        if (iterator.hasNext() && removedHashSet.contains(iterator.next())) {
            iterator.remove();
        }
        return result;
    }
    private void changeUi(List<VideoItem> list1,int type) {
        // A null page is handled as an empty one.
        if(list1 == null) list1 = new ArrayList<>();
        // A page shorter than PageSize is taken as the last, e.g. 7 items with PageSize 10 ends
        // paging; exactly 10 keeps paging on.
        if(list1.size()<PageSize){
            hasNextPage = false;
        }else {
            hasNextPage = true;
        }
        int state = hasNextPage?0:2;
        // Footer state is 0 while another page is expected and 2 otherwise, and the refresh layout
        // gets the same flag.
        mLoadMoreWrapper.setSates(state);
        bding.refresh.setHasNextPage(hasNextPage);
        if (list1.isEmpty()) {
            // An empty refresh clears the list and swaps the grid for the empty layout.
            if (isRefesh) {
                videoItemList.clear();
                mLoadMoreWrapper.notifyDataSetChanged();
                bding.emptyLayout.setVisibility(View.VISIBLE);
                bding.refresh.setVisibility(View.GONE);

            } else {
                // An empty load-more keeps the current list and rolls PageNo back, as the error
                // path does.
                PageNo -= 1;
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
            }
        } else {
            bding.refresh.setVisibility(View.VISIBLE);
            bding.emptyLayout.setVisibility(View.GONE);
            // Refresh replaces the list, load-more appends to it; both notify the wrapper, not the
            // inner adapter.
            if(isRefesh){
                videoItemList.clear();
            }
            videoItemList.addAll(list1);
            mLoadMoreWrapper.notifyDataSetChanged();
            // Only network pages (type 1) trigger getVideoInfo: the whole list after a refresh,
            // just the new page after load-more.
            if(type == 1){
                if(isRefesh){
                    getVideoInfo(null,0);
                }else {
                    getVideoInfo(list1,1);
                }
            }
        }
        // Ends the load-more state whichever branch ran.
        bding.refresh.setLoading(false);

    }
    @Override
    public void onItemClick(View view, int position, int type) {
        // Type 1 opens the player, type 2 is a like tap; other types are ignored.
        switch (type) {
            case 1:
                VideoItem answer = videoItemList.get(position);
                initSetrcy(answer,position);
                break;
            case 2:
                answer = videoItemList.get(position);
                // A video already marked as liked shows an escaped notice instead of sending
                // another like.
                if(answer.islikeed == 0){
                    toDianzan(answer.VideoId,view,position);
                }else {
                   ToastUtil.showCentertoast("\u60a8\u5df2\u7ecf\u70b9\u8fc7\u8d5e\u4e86");
                }
                break;
        }
    }
    private void toDianzan(String id ,View view,int postion) {
        // Reuses one dialog instance, creating it on the first like.
        if (dialog == null) {
            dialog = LoadingDialog.show(getActivity());
        } else {
            dialog.show();
        }
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("videoId", id);
        addSubscription(RetrofitProvider.getHomeService()
                .LikeVideo(RetrofitProvider.parseBody(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<LikeVideoResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "\u63d0\u4ea4\u5931\u8d25", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<LikeVideoResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // Only a successful likeResult changes anything; the tapped item view
                            // is updated directly and the model too, so a later rebind keeps the
                            // liked icon and count.
                            if (response.getData() != null&&response.getData().likeResult) {
                                ImageView imageView = (ImageView) view.findViewById(R.id.dianz_img_item);
                               imageView.setImageResource(R.mipmap.icon_dianzed);
                                TextView textView = (TextView) view.findViewById(R.id.dianz_count);
                                textView.setText(response.getData().likeCount+"");

                                // postion is the adapter position captured at tap time.
                                videoItemList.get(postion).islikeed = 1;
                                videoItemList.get(postion).dianZanCount = response.getData().likeCount;
                                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.aniamtion);
                                imageView.startAnimation(animation);
                            }
                        }
                    }
                }));
    }
    private void initSetrcy(final VideoItem videoItem, final int postion) {
        // Storage permission is requested first and the phone-state permission only after it is
        // granted; 3 and 5 are passed as the request codes, and a denial at either step shows an
        // escaped message.
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {
                    @Override
                    public void onGranted() {
                        final Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                        // The "VideoItem" and "postion" extras use the same keys onActivityResult
                        // reads back.
                        intent.putExtra("VideoItem", videoItem);
                        intent.putExtra("postion",postion);
                        // Request code 2011 is the one onActivityResult checks.
                        startActivityForResult(intent,2011);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtil.showBottomtoast("\u89c6\u9891\u64ad\u653e\u9700\u8981\u83b7\u53d6\u624b\u673a\u53f7\u7801\u3001IMEL\u3001IMSI\u6743\u9650");
                    }
                }, 5);

            }

            @Override
            public void onDenied() {
                ToastUtil.showBottomtoast("\u89c6\u9891\u64ad\u653e\u9700\u8981\u5b58\u50a8\u7a7a\u95f4\u6743\u9650");
            }
        }, 3);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the player request is handled; other results leave the list
        // unchanged.
        if(requestCode == 2011&&resultCode == Activity.RESULT_OK){
            VideoItem item = data.getParcelableExtra("VideoItem");
            int postion1 = data.getIntExtra("postion",0);
            // The returned item replaces the one at the returned position, 0 if the extra is
            // missing, and the whole list is then redrawn.
            videoItemList.set(postion1,item);
            mLoadMoreWrapper.notifyDataSetChanged();

        }
    }
}
