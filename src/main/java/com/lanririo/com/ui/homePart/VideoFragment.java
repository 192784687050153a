/*
 * Shows one category's videos in a pull-to-refresh RecyclerView that loads further pages on
 * scroll. initView reads the category id and name, wires pull-to-refresh, scroll-to-load and an
 * empty-screen retry, and shows any cached first page. The refresh, load and retry paths set
 * isRefesh and PageNo and then call toConnect. toConnect fetches one page; changeUi either
 * replaces or appends it to videoItemList. getVideoInfo then adds play, like and share data to
 * those items and caches the first page per category. Tapping an item either opens playback after
 * two permission prompts or submits a like, and the playback result is written back into the list.
 */
package com.lanririo.com.ui.homePart;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentVideoListBinding;
import com.lanririo.com.service.interceptors.CommonInterceptor;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.GetVideoInfoParms;
import com.lanririo.com.service.retrofit.response.ALErrorMsg;
import com.lanririo.com.service.retrofit.response.GetVideoInfoListResponse;
import com.lanririo.com.service.retrofit.response.LikeVideoResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.service.retrofit.response.VideoListResppnse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.uiAdapter.VideoListAdapter;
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
 * 视频列表
 */
public class VideoFragment extends BaseFragment implements OnItemTagClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * "-1" means no category: toConnect then dismisses the dialog and sends no request.
     */
    private String CateId = "-1";
    private FragmentVideoListBinding bding;
    private LoadMoreWrapper mLoadMoreWrapper;
    private VideoListAdapter madapter;
    /**
     * Used both as the request size and as the end-of-list threshold in changeUi.
     */
    private int PageSize = 10;
    /**
     * Current 1-based page; onLoad increments it before requesting and the error and empty-page
     * paths decrement it again.
     */
    private int PageNo = 1;
    /**
     * Created lazily on first use and reused afterwards by the retry and like paths.
     */
    private Dialog dialog;
    /**
     * True when the next response should replace the list and false when it should be appended.
     */
    private boolean isRefesh = true;
    /**
     * Shared by the adapter, changeUi, getVideoInfo and the click handlers, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<VideoItem> videoItemList;
    private boolean hasNextPage = true;
    private String typeName = "";

    public VideoFragment() {
        // Required empty public constructor
    }

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or null; VideoListActivity
     * passes null.
     */
    public static VideoFragment newInstance(int postion, String cateId, String typeName, List<VideoItem> videoItems) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM3, postion);
        args.putString(ARG_PARAM1, cateId);
        args.putString("videoName", typeName);
        args.putParcelableArrayList(ARG_PARAM2, (ArrayList<? extends Parcelable>) videoItems);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView() {
        // Binds the already inflated layout, so this must run after the fragment's view exists.
        bding = DataBindingUtil.bind(getView());
        if (getArguments() != null) {
            CateId = getArguments().getString(ARG_PARAM1, "-1");
            typeName = getArguments().getString("videoName", "");
        }
        bding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        bding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 and replaces the list.
                isRefesh = true;
                PageNo = 1;
                toConnect();
            }
        });
        videoItemList = new ArrayList<VideoItem>();
        madapter = new VideoListAdapter(getActivity(), videoItemList);
        LinearLayoutManager mGr = new LinearLayoutManager(getActivity());
        bding.videolistview.setLayoutManager(mGr);
        madapter.setmOnItemClickListener(this);
        mLoadMoreWrapper = new LoadMoreWrapper(madapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
        bding.videolistview.setAdapter(mLoadMoreWrapper);
        bding.refresh.setRecyclerView(bding.videolistview);
        bding.refresh.setOnScrollLoad(true);
        bding.refresh.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                isRefesh = false;
                // Puts the footer into its loading state and redraws only that last row before the
                // next page is requested.
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                PageNo++;
                toConnect();
            }
        });
        // The retry action on the empty screen reloads page 1 behind the loading dialog.
        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialog == null) {
                    dialog = LoadingDialog.show(getActivity());
                } else {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                isRefesh = true;
                PageNo = 1;
                toConnect();
            }
        });
        // Reads the JSON that getVideoInfo stores for this category after a successful page-1
        // load.
        String cacheVideoList = MyApplication.getContext().getPerferenceUtil().getNokeyString(CateId + "VIDEOLIST", "");
        if (TextUtils.isEmpty(cacheVideoList)) {
            if (CateId.equals("-1")) {
                bding.setShowPro(true);
                // With no cache and no category, an empty list is passed so that the empty layout
                // is shown (isRefesh starts true).
                changeUi(null, 0);
            } else {
               toConnect();
            }
        } else {
            List<VideoItem> items = RetrofitProvider.getGson().fromJson(cacheVideoList, new TypeToken<List<VideoItem>>() {
            }.getType());
            bding.setShowPro(true);
            // Source 0 shows the cached items without an info request, and toConnect then replaces
            // them with fresh data.
            changeUi(items, 0);
            toConnect();
        }
    }

    /**
     * Only stores the category and resets to page 1 while the fragment is attached; it sends no
     * request itself, and items is not read.
     */
    public void refresh(String CateId, List<VideoItem> items) {
        if(isAdded()){
            this.CateId = CateId;
            isRefesh = true;
            PageNo = 1;
        }


    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_video_list;

    }


    @Override
    public void toConnect() {
        if (CateId.equals("-1")) {
            if(dialog!=null)dialog.dismiss();
            return;
        }
        // The parameter map is passed through CommonInterceptor.getSign before it is sent.
        Map<String, String> ps = new HashMap<String, String>();
        ps.put("Action", "GetVideoList");
        ps.put("Status", "Normal");
        ps.put("CateId", CateId);
        ps.put("PageNo", "" + PageNo);
        ps.put("PageSize", "" + PageSize);
        addSubscription(RetrofitProvider.getAliVideoService().GetVideoList(
                CommonInterceptor.getSign(ps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<VideoListResppnse>(getBaseActivity(), dialog) {
                    @Override
                    public void monError(Throwable e) {
                        bding.setShowPro(true);
                        bding.refresh.setRefreshing(false);
                        bding.refresh.setLoading(false);
                        // A failed refresh sets footer state 3 and stops scroll loading; a failed
                        // load-more rolls PageNo back and sets state 4, so the same page is
                        // requested again.
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            bding.refresh.setHasNextPage(false);
                        } else {
                            PageNo--;
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                        if (handleError(e)) {
                            String errorDec = "请求数据异常";
                            HttpException ex = (HttpException) e;
                            int code = ex.code();
                            ResponseBody body = ex.response().errorBody();
                            ALErrorMsg errorMsg = null;
                            if (body != null) {
                                try {
                                    String data = body.string();
                                    LogUtils.loge("httpException", code + "---" + data);
                                    // The error body is parsed only when it is non-empty JSON;
                                    // otherwise the default message is kept.
                                    if ((!TextUtils.isEmpty(data)) && (new JsonParser().parse(data).isJsonObject())) {
                                        errorMsg = MyApplication.getContext().getGson().fromJson(data, new TypeToken<ALErrorMsg>() {
                                        }.getType());
                                        if (errorMsg != null)
                                            errorDec = errorMsg.Message;
                                    }
                                } catch (IOException | JsonParseException e1) {
                                    e1.printStackTrace();
                                }
                            }
                            // During load-more, a "video not found" error is treated as the end of
                            // the list: the footer shows state 2 and no toast is shown.
                            if (!isRefesh && errorMsg != null && (errorMsg.Code.contains("InvalidVideo.NotFound") || errorMsg.Message.contains("The video does not exist."))) {
                                hasNextPage = false;
                                mLoadMoreWrapper.setSates(((!hasNextPage) ? 2 : 0)); //已加载完成
                                bding.refresh.setHasNextPage(hasNextPage);
                            } else {
                                ToastUtil.showCentertoast(errorDec);
                            }


                        }

                    }

                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.setShowPro(true);
                        bding.refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(VideoListResppnse videoListResponse) {
                        // Source 1 makes changeUi request the extra info for the items it
                        // received.
                        if (videoListResponse != null)
                            changeUi(videoListResponse.VideoList.Video, 1);
                    }
                }));
    }

    /**
     * Source 0 asks for info on every item in videoItemList; source 1 asks only for the newly
     * appended page passed in videos.
     */
    private void getVideoInfo(List<VideoItem> videos, int source) {
        GetVideoInfoParms parms = new GetVideoInfoParms();
        parms.videoIdList = new ArrayList<String>();
        if (source == 0) {
            for (VideoItem item : videoItemList) {
                parms.videoIdList.add(item.VideoId);
            }
        } else {
            for (VideoItem item : videos) {
                parms.videoIdList.add(item.VideoId);
            }
        }
        // Computed when the request is sent, because changeUi has already appended the page; the
        // page therefore starts at size minus page length.
        final int pageStart = (source == 0) ? 0 : videoItemList.size() - videos.size();
        addSubscription(RetrofitProvider.getHomeService().GetVideoInfoList(RetrofitProvider.parseBody(parms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<GetVideoInfoListResponse>>(getBaseActivity()) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<GetVideoInfoListResponse> getVideoInfoListResponseResponse) {
                        if (handleResponseAndShowError(getVideoInfoListResponseResponse)) {
                            List<GetVideoInfoListResponse.VideoOtherInfo> videoInfoList = getVideoInfoListResponseResponse.getData().videoInfoList;
                            if (videoInfoList != null) {
                                // Info entries are matched to list items by index, so entry i
                                // updates item i.
                                if (source == 0) {
                                    int size = videoInfoList.size();
                                    for (int i = 0; i < size; i++) {
                                        GetVideoInfoListResponse.VideoOtherInfo videoOtherInfo = videoInfoList.get(i);
                                        VideoItem item = videoItemList.get(i);
                                        item.bofanCount = videoOtherInfo.playTimes;
                                        item.dianZanCount = videoOtherInfo.likeCount;
                                        item.islikeed = videoOtherInfo.likeStatus == true ? 1 : 0;
                                        item.shareLinkUrl = videoOtherInfo.shareLinkUrl;
                                    }
                                    // The whole wrapper is redrawn so every updated count and like
                                    // state shows.
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                } else {
                                    int size = videoInfoList.size();
                                    // The new page was the tail of the list when the request
                                    // was made. For example, 20 items
                                    // shown after appending a page of 10 gives startPostion 10, so
                                    // info entries 0..9 update items 10..19.
                                    int startPostion = pageStart;
                                    for (int i = 0; i < size; i++) {
                                        GetVideoInfoListResponse.VideoOtherInfo videoOtherInfo = videoInfoList.get(i);
                                        VideoItem item = videoItemList.get(i + startPostion);
                                        item.bofanCount = videoOtherInfo.playTimes;
                                        item.dianZanCount = videoOtherInfo.likeCount;
                                        item.islikeed = videoOtherInfo.likeStatus == true ? 1 : 0;
                                        item.shareLinkUrl = videoOtherInfo.shareLinkUrl;
                                    }
                                    mLoadMoreWrapper.notifyDataSetChanged();

                                }
                                // Only page-1 results are cached, keyed by CateId, and the key
                                // matches the read in initView.
                                if (PageNo == 1) {
                                    MyApplication.getContext().getPerferenceUtil().putNokeyString(CateId + "VIDEOLIST", RetrofitProvider.getGson().toJson(videoItemList));
                                }
                            }

                        }
                    }
                }));

    }

    private List removeAll(List list1, List list2) {
        LinkedList result = new LinkedList(list1);

        HashSet videosHashSet = new HashSet(list2); //将list2中的数据放在set中
        Iterator iterator = result.iterator();  //移除operation

        if (iterator.hasNext()) {
            if (videosHashSet.contains(iterator.next())) {
                iterator.remove();

            }
        }
        return result;

    }

    /**
     * soure 0 means cached or empty data shown without an info request, and soure 1 means server
     * data that still needs getVideoInfo.
     */
    private void changeUi(List<VideoItem> videos, int soure) {
        if (videos == null) videos = new ArrayList<VideoItem>();
        // A short page marks the end of the list. For example, with PageSize 10, 7 videos set
        // hasNextPage to false and the footer to state 2, while 10 videos keep loading enabled.
        if (videos.size() < PageSize) {
            hasNextPage = false;
        } else {
            hasNextPage = true;

        }
        mLoadMoreWrapper.setSates((hasNextPage) ? 0 : 2); //已加载完成
        bding.refresh.setHasNextPage(hasNextPage);
        // An empty refresh clears the list and swaps in the empty layout; an empty load-more
        // undoes the PageNo increment from onLoad and only redraws the footer.
        if (videos.isEmpty()) {
            if (isRefesh) {
                videoItemList.clear();
                mLoadMoreWrapper.notifyDataSetChanged();
                bding.emptyLayout.setVisibility(View.VISIBLE);
                // Each visibility change is followed by a VdsAgent call with the same view and
                // value.
                VdsAgent.onSetViewVisibility(bding.emptyLayout, View.VISIBLE);
                bding.refresh.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bding.refresh, View.GONE);
            } else {
                PageNo--;
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
            }
        } else {
            bding.refresh.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(bding.refresh, View.VISIBLE);
            bding.emptyLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(bding.emptyLayout, View.GONE);
            // A refresh replaces the list, while load-more appends after the existing items.
            if (isRefesh) videoItemList.clear();
            videoItemList.addAll(videos);
            mLoadMoreWrapper.notifyDataSetChanged();
            if (soure == 1) {
                if (isRefesh) {
                    getVideoInfo(null, 0);
                } else {
                    getVideoInfo(videos, 1);
                }
            }
        }

        // Ends any load-more in progress on every path, including the empty ones.
        bding.refresh.setLoading(false);
    }

    @Override
    public void onItemClick(View view, int position, int tag) {
        switch (tag) {
            case 1:
                VideoItem videoItem = videoItemList.get(position);
                initSetrcy(videoItem, position);
                break;
            case 2:
                VideoItem videoItem1 = videoItemList.get(position);

                // islikeed is 0 or 1, so a like is only sent for items not yet liked.
                if (videoItem1.islikeed == 0) {
                    toDianzan(videoItem1.VideoId, view, position);

                } else {
                    ToastUtil.showCentertoast("您已经点过赞了");
                }
                break;
        }

    }

    /**
     * view is the tapped row, and a successful like is shown directly on its icon and count.
     */
    private void toDianzan(String videoID, View view, final int postion) {
        if (dialog == null) {
            dialog = LoadingDialog.show(getActivity());
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        ArrayMap params = new ArrayMap<String, String>();
        params.put("videoId", videoID);
        addSubscription(RetrofitProvider.getHomeService().LikeVideo(RetrofitProvider.parseBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<LikeVideoResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e))
                            RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                    }

                    @Override
                    public void onNext(Response<LikeVideoResponse> likeVideoResponseResponse) {
                        if (handleResponseAndShowError(likeVideoResponseResponse)) {
                            if (likeVideoResponseResponse.getData() != null && likeVideoResponseResponse.getData().likeResult == true) {
                                ImageView dianz = (ImageView) view.findViewById(R.id.dianz_img_item);
                                dianz.setImageResource(R.mipmap.icon_dianzed);
                                TextView dianzcount = (TextView) view.findViewById(R.id.dianz_count);
                                dianzcount.setText("" + likeVideoResponseResponse.getData().likeCount);
                                // Updates the model as well as the row so the like survives
                                // rebinding and the next tap is refused.
                                videoItemList.get(postion).islikeed = 1;
                                videoItemList.get(postion).dianZanCount = likeVideoResponseResponse.getData().likeCount;
                                dianz.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.aniamtion));
                            }

                        }
                    }
                }));

    }

    /**
     * Requests storage first (code 3) and only then phone state (code 5); playback starts only
     * when both are granted, and each denial shows its own toast.
     */
    private void initSetrcy(final VideoItem videoItem, final int postion) {
        /**
         * 存储空间权限
         * */
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                        intent.putExtra("VideoItem", videoItem);
                        intent.putExtra("postion", postion);
                        // Request code 2011 matches the check in onActivityResult, and the
                        // position travels with the item so the result can be written back.
                        startActivityForResult(intent, 2011);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtil.showBottomtoast("视频播放需要获取手机号码、IMEL、IMSI权限");
                    }
                }, 5);
            }

            @Override
            public void onDenied() {
                ToastUtil.showBottomtoast("视频播放需要存储空间权限");
            }
        }, 3);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2011 && resultCode == Activity.RESULT_OK) {
            // Replaces the item at the returned position (0 if missing) with the copy sent back by
            // the player, for example with updated like data.
            int postion = data.getIntExtra("postion", 0);
            VideoItem item = data.getParcelableExtra("VideoItem");
            videoItemList.set(postion, item);
            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }
}
