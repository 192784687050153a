/*
 * Shows one user's profile page, with a header of moment totals and medal count above a paged list
 * of that user's moments. onResume loads the header through getMomentInfo and the first page
 * through toConnect_. The shared fields requestTime, direction and isRefesh decide whether a page
 * replaces or extends momentList, and pull-to-refresh and scroll-to-bottom loading set them before
 * each request. Clicks from the adapters reach the two onItemClick methods and onFollow, which
 * open detail, share or menu flows whose network helpers patch momentList by position.
 * onActivityResult merges results from child screens, and finish returns RESULT_OK once the header
 * follow state has changed.
 */
package com.lanririo.com.ui.shoppingPart;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityDynamicBinding;
import com.lanririo.com.service.interceptors.CommonInterceptor;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.model.DeleteMoment;
import com.lanririo.com.service.retrofit.model.LikeMoment;
import com.lanririo.com.service.retrofit.model.PhotoItem;
import com.lanririo.com.service.retrofit.response.ALErrorMsg;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.MomentLikeResponse;
import com.lanririo.com.service.retrofit.response.MyMedalListResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.ResultModel;
import com.lanririo.com.service.retrofit.response.UserMomentTotalResponse;
import com.lanririo.com.service.retrofit.response.VideoInfo;
import com.lanririo.com.ui.ChooseCoverActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.findPart.DynamicFragment;
import com.lanririo.com.ui.homePart.SendPhotoActivity;
import com.lanririo.com.ui.personalPart.HallDetailActivity;
import com.lanririo.com.ui.report.ReportActivity;
import com.lanririo.com.ui.setting.AccountInfoActivity;
import com.lanririo.com.ui.shoppingPart.adapter.DynamicAdapter;
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.BitmapUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import io.tornerio.picker.Picker;
import io.tornerio.picker.engine.GlideEngine;
import io.tornerio.picker.utils.PicturePickerUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DynamicActivity extends BaseActivity implements OnItemTagClickListener, OnItemParentTagClickListener {
    /**
     * Wraps the moment adapter with a header row and a load-more footer, and is the adapter
     * actually set on the RecyclerView. Footer redraws target its last position, getItemCount() -
     * 1, and its setSates values select the footer appearance.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    private DynamicAdapter adapter;
    /**
     * Backing list for DynamicAdapter. After init it is cleared, appended to and removed from in
     * place and never reassigned, so the instance given to the adapter stays the one being edited.
     * Positions from click callbacks and child screens index straight into it.
     */
    private List<AlbumListResponse.AlbumItem> momentList;
    private LinearLayout emptyLayout;
    /**
     * Scroll offset in pixels at which the title bar becomes fully opaque; computed once in init
     * and used as the divisor in onScrolChange.
     */
    private int topBannerHeight = 0;
    /**
     * True when the next toConnect_ response must replace the list (first page), false when it
     * appends a further page; it also picks the footer state shown when a request fails.
     */
    private boolean isRefesh = true;
    /**
     * Cursor sent to GetUserMomentList: the current time for a first-page load, or lastTime when
     * loading the following page.
     */
    private String requestTime = "";
    /**
     * Sent unchanged as the list request's direction argument; every assignment in this class sets
     * it to -1.
     */
    private int direction = -1;
    /**
     * True when the last page held a full 10 items; it mirrors what is passed to
     * refreshLayout.setHasNextPage.
     */
    private boolean hasNextPage = true;//下一页
    /**
     * momentTime of the last item in momentList after each non-empty load; onLoad copies it into
     * requestTime so the next page continues after it.
     */
    private String lastTime = "";//最后一条的创建时间
    /**
     * bottomMenuDialog holds the per-moment menu and actionMenuDialog the top-right menu. Their
     * entry handlers dismiss them through these fields, so each field is assigned before its
     * dialog is shown.
     */
    private BottomMenuDialog bottomMenuDialog, actionMenuDialog;
    /**
     * Shared loading dialog, created lazily on first use and reused by every request helper; each
     * helper passes it to its EasyObserver.
     */
    private Dialog dialog;
    /**
     * Image chosen as the page cover. onActivityResult fills it, and insertBackgroundPic reads its
     * path for compression and its Uri for the header.
     */
    private PhotoItem topPhotoItem;
    /**
     * Uris returned by the picker for REQUEST_CODE_CHOOSE1; compared in count with pathSelected to
     * choose how the file is resolved.
     */
    private List<Uri> mSelected;
    public static final int REQUEST_CODE_CHOOSE1 = 3333;
    private List<String> pathSelected;
    //是否需要更新上级页面
    private boolean isChangeed = false;
    /**
     * Header data. init installs an empty instance so the wrapper and click handlers have an
     * object before the first response. getMomentInfo replaces it, and the follow toggle,
     * note-name result and cover upload edit it locally before handing it back to the wrapper.
     */
    private UserMomentTotalResponse userMomentTotalResponse;
    /**
     * 主页所属用户的code
     */
    private String customerCode;
    /**
     * Binding created in initView; init, the scroll handler and every request callback reach views
     * through it.
     */
    ActivityDynamicBinding bding;

    @Override
    protected String getDefaultPageName() {
        return "个人主页";
    }

    /**
     * Inflates the layout through data binding and sizes the statusBar spacer to the real status
     * bar height, so the title row below it sits clear of the system bar. The back button in the
     * delegate's view tree calls goBack.
     */
    @Override
    public void initView() {
        bding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic);
        toTranslucent();
        ViewGroup.LayoutParams layoutParams = bding.statusBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        bding.statusBar.setLayoutParams(layoutParams);
        getDelegate().findViewById(R.id.base_back).setOnClickListener(v -> goBack());
    }

    public static final int Request_DynamicActivity = 2500;

    /**
     * Wires the page before any data arrives: the top-right menu, pull-to-refresh, header fading
     * on scroll, the adapter chain (momentList to DynamicAdapter to LoadMoreWrapper) and
     * scroll-to-bottom loading. It starts no request itself; onResume does that.
     */
    @Override
    public void init() {
        customerCode = getIntent().getStringExtra("customerCode");
        // Scroll distance before the header turns opaque: the 180dp banner minus the status bar
        // and a 15dp margin. With dp2px(180) = 540, a 72 px status bar and dp2px(15) = 45, it is
        // 540 - 72 - 45 = 423 px.
        topBannerHeight = AppUtils.dp2px(180) - getStatusBarHeight() - AppUtils.dp2px(15);
        // Shows the loading dialog before onResume's first requests, which receive this same
        // instance through their observers.
        if (null == dialog) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        // The menu is rebuilt on each press because its entries depend on whether this is the
        // viewer's own page and on canRemark from the latest totals.
        bding.rightImg.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // On the viewer's own page the only entry is changing the cover image.
                if (customerCode.equals(MyApplication.getContext().mUser.getUserCode())) {
                    actionMenuDialog = new BottomMenuDialog.Builder(DynamicActivity.this).addMenu("更换封面", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            actionMenuDialog.dismiss();
                            // Storage permissions are requested first, with code 4. When granted,
                            // the picker opens for a single image with the camera allowed, and its
                            // result returns to onActivityResult under REQUEST_CODE_CHOOSE1.
                            // Denial does nothing, so the menu simply closes.
                            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    Picker.from(DynamicActivity.this)
                                            .count(1)
                                            .enableCamera(true)
                                            .setEngine(new GlideEngine())
                                            .forResult(REQUEST_CODE_CHOOSE1);
                                }

                                @Override
                                public void onDenied() {

                                }
                            }, 4);

                        }
                    }).create();
                } else {
                    // On another user's page, setting a note name is offered only when the totals
                    // allow it; the note screen's result updates the header name in
                    // onActivityResult. Reporting the user is offered in both branches.
                    if (userMomentTotalResponse.canRemark) {
                        actionMenuDialog = new BottomMenuDialog.Builder(DynamicActivity.this).addMenu("设置备注", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                actionMenuDialog.dismiss();
                                Intent intent = new Intent(DynamicActivity.this, SettingNotesActivity.class);
                                intent.putExtra("customerCode", customerCode);
                                startActivityForResult(intent, SettingNotesActivity.Request_SettingNotesActivity);
                            }
                        }).addMenu("举报", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                actionMenuDialog.dismiss();
                                toReport(customerCode);
                            }
                        }).create();
                    } else {
                        actionMenuDialog = new BottomMenuDialog.Builder(DynamicActivity.this).addMenu("举报", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                actionMenuDialog.dismiss();
                                toReport(customerCode);
                            }
                        }).create();
                    }

                }
                // Shows whichever menu the branch above built; its handlers reach it through the
                // actionMenuDialog field to dismiss it.
                actionMenuDialog.show();
            }
        });
        bding.refreshLayout.setColorSchemeResources(R.color.material_green,
                R.color.material_red,
                R.color.material_blue);
        // Pull-to-refresh starts again from the newest moment: replace mode, cursor set to now.
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                toConnect_();
            }
        });
        // The title bar background starts fully transparent over the banner. mutate() gives this
        // view its own drawable state, so later alpha changes do not alter other users of the same
        // drawable resource.
        bding.topTitleLayout.getBackground().mutate().setAlpha(0);
        bding.listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // computeVerticalScrollOffset is the total scrolled distance in pixels, which
                // onScrolChange maps to the title bar's look.
                int offset = recyclerView.computeVerticalScrollOffset();
                onScrolChange(offset);
            }
        });
        momentList = new ArrayList<>();
        // The adapter receives momentList itself. The raw ArrayList cast holds because the list
        // was created as an ArrayList on the line above.
        adapter = new DynamicAdapter(DynamicActivity.this, (ArrayList) momentList, false);
        // Placeholder header data, so the wrapper built below and the menu code never see null
        // before getMomentInfo returns.
        userMomentTotalResponse = new UserMomentTotalResponse();
        LinearLayoutManager layoutManager = new LinearLayoutManager(DynamicActivity.this);
        bding.listview.setLayoutManager(layoutManager);
        adapter.setmOnItemClickListener(this);
        adapter.setOnItemParentTagClickListener(this);
        adapter.setShowMarketLabelValue(false);
        // The wrapper gets the header data and the adapter, and setHasHeader(true) reserves a
        // header row above the moments. Tag clicks it reports come back to this activity.
        mLoadMoreWrapper = new LoadMoreWrapper(this, userMomentTotalResponse, adapter);
        mLoadMoreWrapper.setHasHeader(true);
        //添加下一页
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
        mLoadMoreWrapper.setOnItemTagClickListener(this);
        bding.listview.setAdapter(mLoadMoreWrapper);
        // The refresh layout needs the RecyclerView to detect reaching the bottom, which triggers
        // the OnLoadListener below when scroll loading is on.
        bding.refreshLayout.setRecyclerView(bding.listview);
        //滑动到底部自动加载
        bding.refreshLayout.setOnScrollLoad(true);
        // Bottom-of-list loading: switch to append mode, redraw the footer in state 1 before the
        // request, and continue from lastTime, the time of the current last item.
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                isRefesh = false;
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                direction = -1;
                requestTime = lastTime;
                toConnect_();
            }
        });
    }

    /**
     * Reloads both the header and the first page every time the page becomes visible. The platform
     * delivers onActivityResult before onResume, so each return from a child screen is also
     * followed by this full reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isRefesh = true;
        getMomentInfo();
        requestTime = SystemUtil.getCurrentTimeT();
        toConnect_();
    }


    /**
     * 获取用户动态统计信息和勋章数
     */
    public void getMomentInfo() {
        // Two independent requests whose results can arrive in either order. The totals request is
        // keyed by customerCode, while getMyMedalList takes no customer code. Each success updates
        // only its own part of the wrapper's header.
        addSubscription(RetrofitProvider.getHomeService().GetUserMomentTotal(customerCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<UserMomentTotalResponse>>(this, dialog) {

                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<UserMomentTotalResponse> result) {
                        if (handleResponseAndShowError(result)) {
                            // The response object replaces the placeholder, and the wrapper keeps
                            // its own reference, so it has to be handed the new object here.
                            userMomentTotalResponse = result.getData();
                            mLoadMoreWrapper.setUserMomentTotalResponse(userMomentTotalResponse);
                        }
                    }
                }));
        addSubscription(RetrofitProvider.getPersonalCenterService().getMyMedalList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<MyMedalListResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(Response<MyMedalListResponse> result) {
                        if (handleResponseAndShowError(result)) {
                            mLoadMoreWrapper.setMyMedalCount(result.getData().getMyMedalCount());
                        }
                    }
                }));
    }

    /**
     * 获取动态列表
     */
    public void toConnect_() {
        // Fetches up to 10 moments starting at requestTime. The page size 10 must match the check
        // on short pages in onNext, or paging will stop too early or ask for an empty page.
        addSubscription(RetrofitProvider.getHomeService().GetUserMomentList(customerCode, requestTime, direction, 10, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<AlbumListResponse>>(this, dialog) {

                    // Stops the pull-to-refresh spinner once the stream finishes.
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.refreshLayout.setRefreshing(false);
                    }

                    // On failure both spinners stop. A failed first-page load sets footer state 3
                    // and disables further paging, while a failed next-page load sets state 4 so
                    // the list already shown stays usable. Only the footer row is redrawn.
                    @Override
                    public void monError(Throwable e) {
                        bding.refreshLayout.setRefreshing(false);
                        bding.refreshLayout.setLoading(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                            bding.refreshLayout.setHasNextPage(false);
                        } else {
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    }

                    @Override
                    public void onNext(Response<AlbumListResponse> result) {
                        if (handleResponseAndShowError(result)) {
                            // A missing list in the response is treated as an empty page.
                            List<AlbumListResponse.AlbumItem> datas = result.getData().momentList;
                            if (datas == null) {
                                datas = new ArrayList<>();
                            }
                            // A short page ends paging. For example, 7 items give hasNextPage
                            // false, footer state 2 and load-more disabled. Exactly 10 items keep
                            // paging on even if nothing remains, and the next request then returns
                            // an empty page.
                            if (datas.size() < 10) {
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }
                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            bding.refreshLayout.setHasNextPage(hasNextPage);
                            // An empty first page clears the list and switches the footer to the
                            // empty view. An empty later page only redraws the footer, which
                            // already holds state 2 from above.
                            if (datas.isEmpty()) {
                                if (isRefesh) {
                                    momentList.clear();
                                    //显示清空界面
                                    mLoadMoreWrapper.setSates(-1);
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                } else {
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                            } else {
                                // A refresh replaces the list and a later page appends to it.
                                // Either way, the last item's momentTime becomes the next cursor;
                                // if the last item's time is T, the next onLoad sends requestTime
                                // = T.
                                if (isRefesh) {
                                    momentList.clear();
                                }
                                momentList.addAll(datas);
                                lastTime = momentList.get(momentList.size() - 1).momentTime;
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                            // Clears the loading flag so scroll loading can fire again.
                            bding.refreshLayout.setLoading(false);
                            // Only the page just received is scanned. Each video moment with no
                            // cover starts its own GetVideoInfo request, whose result fills in the
                            // cover later.
                            for (AlbumListResponse.AlbumItem albumItem : datas) {
                                if (!TextUtils.isEmpty(albumItem.getVideoId())) {
                                    if (TextUtils.isEmpty(albumItem.getMomentCover())) {
                                        getViedeoInfo(albumItem.getVideoId());
                                    }
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * 获取视频信息
     *
     * @param videoId
     */
    public void getViedeoInfo(String videoId) {
        Map<String, String> text = new HashMap<>();
        text.put("VideoId", videoId);
        text.put("Action", "GetVideoInfo");
        addSubscription(RetrofitProvider.getAliVideoService().GetVideoInfo(CommonInterceptor.getSign(text))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<VideoInfo>(this) {
                    // Builds the toast text from the HTTP error body. The body is read once with
                    // string(), logged with the status code, and mapped to ALErrorMsg only when it
                    // parses as a JSON object. IO or parse failures leave the default message in
                    // place.
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            HttpException httpException = (HttpException) e;
                            int code = httpException.code();
                            String msg = "请求数据异常";
                            ResponseBody body = httpException.response().errorBody();
                            if (body != null) {
                                try {
                                    String json = body.string();
                                    LogUtils.loge("httpException", code + "---" + json);
                                    if (!TextUtils.isEmpty(json)) {
                                        JsonParser jsonParser = new JsonParser();
                                        // Checking isJsonObject first keeps plain text or array
                                        // bodies from being mapped onto ALErrorMsg; malformed JSON
                                        // throws JsonParseException, which the catch below
                                        // handles.
                                        if (jsonParser.parse(json).isJsonObject()) {
                                            ALErrorMsg errorMsg = MyApplication.getContext().getGson().fromJson(json, new TypeToken<ALErrorMsg>() {
                                            }.getType());
                                            if (errorMsg != null) {
                                                msg = errorMsg.Message;
                                            }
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

                        // Every matching item is updated, so two moments sharing a video both get
                        // the cover. The whole list is redrawn once after the loop, even when
                        // nothing matched.
                        if (videoInfo != null) {
                            int size = momentList.size();
                            for (int i = 0; i < size; i++) {
                                AlbumListResponse.AlbumItem item = momentList.get(i);
                                if (!TextUtils.isEmpty(item.getVideoId()) && item.getVideoId().equals(videoInfo.Video.VideoId)) {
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

    /**
     * Photo URLs of the tapped moment, rebuilt on each tap and handed to the image pager.
     */
    private ArrayList<String> urls;

    /**
     * Handles only clickAction 0. postion1 indexes momentList, while position is the photo index
     * inside that moment and becomes the pager's start index. A moment with a video id opens the
     * detail screen; any other opens the image pager over all of its photos.
     */
    @Override
    public void onItemClick(View view, int position, int postion1, int clickAction) {
        if (clickAction == 0) {
            AlbumListResponse.AlbumItem mAlbumItem = momentList.get(postion1);
            if (!TextUtils.isEmpty(mAlbumItem.getVideoId())) {
                //跳转视频
                Intent intent = new Intent(DynamicActivity.this, MomentDetailActivity.class);
                intent.putExtra("videoId", mAlbumItem.getVideoId());
                intent.putExtra("momentId", mAlbumItem.momentId);
                intent.putExtra("postion", postion1);
                String videoCover = mAlbumItem.momentCover;
                // The cover falls back to getShowPhoto when momentCover is still empty, which
                // happens while GetVideoInfo has not filled it in.
                intent.putExtra("videoCover", TextUtils.isEmpty(videoCover) ? mAlbumItem.getShowPhoto() : videoCover);
                // The detail screen returns the updated item and the "postion" extra, which
                // onActivityResult uses to patch that entry.
                startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail);
            } else {
                //图片查看器
                urls = new ArrayList<String>();
                // A non-video moment is expected to carry a non-null momentPhotoList here.
                for (AlbumListResponse.AlbumItem.MomentPhotoItem item : mAlbumItem.momentPhotoList) {
                    urls.add(item.momentPhotoUrl);
                }
                imageBrower(position, urls);

            }

        }
    }

    /**
     * Opens the full-screen pager on the given URLs at the given index, with zoom enter and exit
     * animations.
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    /**
     * Dispatches on actionType. Codes 10, 11 and 12 act on the header: account info or follow
     * toggle, the following list and the fans list. Code 2 opens detail, -2 shares, -1 opens the
     * moment menu, 1 toggles a like and -3 opens the author's page. position indexes momentList,
     * and v is the row view that several helpers update in place.
     */
    @Override
    public void onItemClick(View v, int position, int actionType) {
        AlbumListResponse.AlbumItem albumItem = null;
        // Looks up the moment whenever the list has items; cases 2, -2, -1, 1 and -3 read
        // albumItem and expect position to be inside the list.
        if (!momentList.isEmpty() && (actionType != 10 || actionType != 11 || actionType != 12)) {
            albumItem = momentList.get(position);
        }
        switch (actionType) {
            case 10:
                // On the viewer's own page the avatar area opens account settings; on another
                // user's page it toggles following that user through toLikeUser().
                if (MyApplication.getContext().mUser.getUserCode().equals(customerCode)) {
                    startActivity(new Intent(this, AccountInfoActivity.class));
                } else {
                    toLikeUser();
                }
                break;
            case 11:
                if (MyApplication.getContext().mUser.getUserCode().equals(customerCode)) {
                    // Only the page owner can open the following list; the title is the header
                    // name plus a suffix, and fromType 0 is sent here against 1 for the fans list
                    // below.
                    Intent intent = new Intent(this, FansListActivity.class);
                    intent.putExtra("customerCode", customerCode);
                    intent.putExtra("title", userMomentTotalResponse.customerName + "的关注");
                    intent.putExtra("fromType", 0);
                    startActivityForResult(intent, FansListActivity.Request_FansList);
                }
                break;
            case 12:
                if (MyApplication.getContext().mUser.getUserCode().equals(customerCode)) {
                    Intent intent1 = new Intent(this, FansListActivity.class);
                    intent1.putExtra("customerCode", customerCode);
                    intent1.putExtra("title", userMomentTotalResponse.customerName + "的粉丝");
                    intent1.putExtra("fromType", 1);
                    startActivityForResult(intent1, FansListActivity.Request_FansList);
                }
                break;
            case 2:
                // Both branches open MomentDetailActivity. Video moments also carry videoId and a
                // cover, with the same getShowPhoto fallback, and "postion" lets the result be
                // written back to this index.
                Intent intent;
                if (TextUtils.isEmpty(albumItem.getVideoId())) {
                    intent = new Intent(this, MomentDetailActivity.class);
                } else {
                    //跳转视频
                    intent = new Intent(this, MomentDetailActivity.class);
                    intent.putExtra("videoId", albumItem.getVideoId());
                    String videoCover = albumItem.momentCover;
                    intent.putExtra("videoCover", TextUtils.isEmpty(videoCover) ? albumItem.getShowPhoto() : videoCover);
                }
                intent.putExtra("momentId", albumItem.momentId);
                intent.putExtra("postion", position);
                startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail);
                break;

            case -2:
                // Holds the platform number for the forward report. An AtomicInteger is used
                // because the menu lambda and share callback must write and read it and can only
                // capture effectively final variables. WEIXIN maps to 2, WEIXIN_CIRCLE to 3, SINA
                // to 1, QQ to 4, QZONE to 5 and an entry without media to 0.
                final AtomicInteger myPosition = new AtomicInteger(0);
                // The shared link combines Config.DomainName, the moment id and the signed-in
                // user's code.
                final UMWeb web = new UMWeb(Config.DomainName + "community/cms/share.php?momentId=" + albumItem.momentId + "&customerCode=" + MyApplication.getContext().mUser.getUserCode());
                web.setTitle("@" + albumItem.momentCustomerName + "的动态");//标题
                // The thumbnail is first set from the photo URL, then swapped for the downloaded
                // local file once Glide finishes. A share started before the download completes
                // keeps the URL thumbnail. A moment with no photos uses a bundled mipmap.
                if (albumItem.momentPhotoList.size() > 0) {
                    web.setThumb(new UMImage(DynamicActivity.this, albumItem.momentPhotoList.get(0).momentPhotoUrl));
                    Glide.with(this).load(albumItem.momentPhotoList.get(0).momentPhotoUrl).downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(File file, GlideAnimation<? super File> glideAnimation) {
                            //要分享的网络图片
                            UMImage image = new UMImage(DynamicActivity.this, file);
                            //缩略图
                            web.setThumb(image);
                        }
                    });

                } else {
                    UMImage image = new UMImage(DynamicActivity.this, R.mipmap.icon_circle_touxiang);
                    //缩略图
                    web.setThumb(image);
                }
                // The description falls back to fixed text when the moment has no message.
                web.setDescription(TextUtils.isEmpty(albumItem.momentMsg) ? "邀请好友共享逆龄世界" : albumItem.momentMsg);//描述
                final ShareAction action = new ShareAction(this).withMedia(web);
                // albumItem is assigned twice in this method, so it is not effectively final; this
                // copy lets the share callback capture it.
                final AlbumListResponse.AlbumItem finalAlbumItem = albumItem;
                // Only a completed share, onResult, reports the forward to the server with the
                // platform number chosen in the menu. Start, error and cancel only show toasts,
                // and all four do nothing when the media has no SnsPlatform.
                action.setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        SnsPlatform snsPlatform = share_media.toSnsPlatform();
                        if (null != snsPlatform) {
                            ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        SnsPlatform snsPlatform = share_media.toSnsPlatform();
                        if (null != snsPlatform) {
                            //通知服务器
                            toForwardMoment(finalAlbumItem.momentId, myPosition.get(), v, position);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        SnsPlatform snsPlatform = share_media.toSnsPlatform();
                        if (null != snsPlatform) {
                            ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ? snsPlatform.mShowWord + "分享失败" : throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        SnsPlatform snsPlatform = share_media.toSnsPlatform();
                        if (null != snsPlatform) {
                            ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "分享");
                        }
                    }
                });
                // Kept in a field so the menu handler and the permission callback can dismiss it.
                bottomShareDialog = new BottomShareDialog.Builder(this)
                        .addMenu("微信", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                        .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .addMenu("新浪微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                        .addMenu("QQ", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                        .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                        .setShreItemOnClick(menu -> {
                            // An entry without a share media skips the SDK and reports the forward
                            // immediately with platform 0.
                            if (null != menu.shareMedia) {
                                switch (menu.shareMedia.toString()) {
                                    case "WEIXIN":
                                        myPosition.set(2);
                                        break;
                                    case "WEIXIN_CIRCLE":
                                        myPosition.set(3);
                                        break;
                                    case "SINA":
                                        myPosition.set(1);
                                        break;
                                    case "QQ":
                                        myPosition.set(4);
                                        break;
                                    case "QZONE":
                                        myPosition.set(5);
                                        break;
                                }
                                SHARE_MEDIA shareMedia = menu.shareMedia;
                                // For the QZONE entry the install check looks for the client
                                // registered as SHARE_MEDIA.QQ.
                                if (menu.shareMedia.name().equals(SHARE_MEDIA.QZONE.name())) {
                                    shareMedia = SHARE_MEDIA.QQ;
                                }
                                if (UMShareAPI.get(DynamicActivity.this).isInstall(DynamicActivity.this, shareMedia)) {
                                    // QQ and QZONE shares first request storage permissions, with
                                    // code 3, and share only when they are granted; on denial the
                                    // dialog stays open. Other platforms share at once, and the
                                    // dialog closes after the share starts.
                                    switch (menu.shareMedia.toString()) {
                                        case "QQ":
                                        case "QZONE":
                                            requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                                @Override
                                                public void onGranted() {
                                                    action.setPlatform(menu.shareMedia);
                                                    action.share();
                                                    bottomShareDialog.dismiss();
                                                }

                                                @Override
                                                public void onDenied() {
                                                }
                                            }, 3);
                                            break;
                                        default:
                                            action.setPlatform(menu.shareMedia);
                                            action.share();
                                            bottomShareDialog.dismiss();
                                            break;
                                    }
                                } else {
                                    // With the client missing, a toast names it, the dialog closes
                                    // and no forward is reported.
                                    switch (menu.shareMedia.toString()) {
                                        case "WEIXIN":
                                            ToastUtil.showCentertoast("微信客户端未安装");
                                            break;
                                        case "WEIXIN_CIRCLE":
                                            ToastUtil.showCentertoast("微信客户端未安装");
                                            break;
                                        case "SINA":
                                            ToastUtil.showCentertoast("微博客户端未安装");
                                            break;
                                        case "QQ":
                                            ToastUtil.showCentertoast("QQ客户端未安装");
                                            break;
                                        case "QZONE":
                                            ToastUtil.showCentertoast("QQ客户端未安装");
                                            break;
                                    }
                                    bottomShareDialog.dismiss();
                                }
                            } else {
                                bottomShareDialog.dismiss();
                                myPosition.set(0);
                                toForwardMoment(finalAlbumItem.momentId, myPosition.get(), v, position);
                            }
                        })
                        .create();
                bottomShareDialog.show();
                break;
            // Builds the moment menu in a fixed order. Edit appears when isShowDelete, and push
            // when the user's flag is 1. Report always appears. Top and choice toggles appear for
            // flag 1, save video when videoDownFlag is 1, and delete for isShowDelete or flag 1.
            // Each entry dismisses the menu through the bottomMenuDialog field.
            case -1:
                BottomMenuDialog.Builder buttonBuilder = new BottomMenuDialog.Builder(this);
                if (albumItem.isShowDelete()) {
                    final AlbumListResponse.AlbumItem finalAlbumItem1 = albumItem;
                    buttonBuilder.addMenu("编辑", new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            bottomMenuDialog.dismiss();
                            Intent intent = new Intent(DynamicActivity.this, SendPhotoActivity.class);
                            intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                            // Video moments also pass the video id and a cover, with the
                            // getShowPhoto fallback, so the editor opens in video mode.
                            if (finalAlbumItem1.getVideoId() != null && !finalAlbumItem1.getVideoId().isEmpty()) {
                                //跳转视频
                                String videoCover = finalAlbumItem1.momentCover;
                                videoCover = TextUtils.isEmpty(videoCover) ? finalAlbumItem1.getShowPhoto() : videoCover;
                                intent.putExtra("from", "video");
                                intent.putExtra("videoId", finalAlbumItem1.getVideoId());
                                intent.putExtra("momentPhoto", videoCover);
                            }
                            intent.putExtra("isOnlineEdit", true);
                            intent.putExtra("dynamicId", finalAlbumItem1.momentId);
                            // Request code 1998 makes onActivityResult reload the first page
                            // whatever result the editor returns.
                            startActivityForResult(intent, 1998);
                        }
                    });

                }
                if (MyApplication.getContext().mUser.getFlag() == 1) {
                    final AlbumListResponse.AlbumItem finalAlbumItem2 = albumItem;
                    buttonBuilder.addMenu("推送", new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            bottomMenuDialog.dismiss();
                            momentPushMsg(finalAlbumItem2.momentId);
                        }
                    });
                }
                final AlbumListResponse.AlbumItem finalAlbumItem3 = albumItem;
                final int position1 = position;
                buttonBuilder.addMenu("举报", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomMenuDialog.dismiss();
                        toReport(finalAlbumItem3.momentId, position1);
                    }
                });
                // Separate final copies of albumItem and position exist only so the anonymous
                // listeners below can capture them.
                final AlbumListResponse.AlbumItem finalAlbumItem29 = albumItem;
                final int position2 = position;
                if (MyApplication.getContext().mUser.getFlag() == 1) {
                    buttonBuilder.addMenu(finalAlbumItem29.isTop ? "取消置顶" : "置顶", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomMenuDialog.dismiss();
                            toTopUser(finalAlbumItem29.momentId, position2, !finalAlbumItem29.isTop);
                        }
                    });
                    final AlbumListResponse.AlbumItem finalAlbumItem21 = albumItem;
                    final int position7 = position;
                    buttonBuilder.addMenu(finalAlbumItem29.choiceStatus ? "取消精选" : "精选", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomMenuDialog.dismiss();
                            toChoiceUser(finalAlbumItem21.momentId, position7, !finalAlbumItem21.choiceStatus, finalAlbumItem21);
                        }
                    });
                }
                if (finalAlbumItem29.videoDownFlag == 1) {
                    buttonBuilder.addMenu("保存视频", new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            bottomMenuDialog.dismiss();
                            if (null == dialog) {
                                dialog = LoadingDialog.show(DynamicActivity.this);
                            } else {
                                dialog.show();
                            }
                            // The shared loading dialog is shown and handed to downLoadVideo
                            // together with the moment's download URL.
                            downLoadVideo(dialog, finalAlbumItem29.getVideoDownUrl());
                        }
                    });
                }
                if (finalAlbumItem29.isShowDelete() || MyApplication.getContext().mUser.getFlag() == 1) {
                    buttonBuilder.addMenu("删除", 0xFFFD3435, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomMenuDialog.dismiss();
                            WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(DynamicActivity.this, R.layout.dialog_confirm);
                            withdrawInfoDialog.show();
                            TextView textView = withdrawInfoDialog.dialog.findViewById(R.id.content);
                            textView.setText("您确定要删除吗?");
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
                                    // Deletes only after the confirm button; isHidenFlag is 0 when
                                    // the viewer may edit the moment and 1 when deletion is
                                    // offered only through the user flag.
                                    toDelete(finalAlbumItem29.momentId, position, finalAlbumItem29.isShowDelete() ? 0 : 1);
                                }
                            });
                        }
                    });
                }
                // Stored in the field before show so each entry's handler can dismiss it.
                bottomMenuDialog = buttonBuilder.create();
                bottomMenuDialog.show();
                break;
            case 1:
                // A liked moment sends false to remove the like and an unliked one sends true; the
                // row views are updated from the response in toDianzan.
                if (albumItem.momentGood) {
                    toDianzan(albumItem.momentId, false, v, position);
                } else {
                    toDianzan(albumItem.momentId, true, v, position);
                }
                break;
            case -3:
                // Opens another instance of this page for the moment's author.
                Intent userIntent = new Intent(this, DynamicActivity.class);
                userIntent.putExtra("customerCode", albumItem.momentCustomerCode);
                startActivity(userIntent);
                break;
        }
    }

    /**
     * Share dialog for the current share; the menu handler and permission callback dismiss it
     * through this field.
     */
    BottomShareDialog bottomShareDialog;

    /**
     * Second click entry point, which carries the follow button view. Type -1 builds the same
     * moment menu as onItemClick, but offers a follow or unfollow entry for moments the viewer
     * cannot edit. Type 3 toggles following the author directly. position indexes momentList, and
     * tvAttention is restyled when the request succeeds.
     */
    @Override
    public void onFollow(View view, int position, int type, TextView tvAttention) {
        AlbumListResponse.AlbumItem item = momentList.get(position);
        switch (type) {
            case -1:
                BottomMenuDialog.Builder buttonBuilder = new BottomMenuDialog.Builder(this);
                final AlbumListResponse.AlbumItem finalItem = item;
                if (finalItem.isShowDelete()) {
                    buttonBuilder.addMenu("编辑", new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            bottomMenuDialog.dismiss();
                            Intent intent = new Intent(DynamicActivity.this, SendPhotoActivity.class);
                            intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                            if (finalItem.getVideoId() != null && !finalItem.getVideoId().isEmpty()) {
                                //跳转视频
                                String videoCover = finalItem.momentCover;
                                videoCover = TextUtils.isEmpty(videoCover) ? finalItem.getShowPhoto() : videoCover;
                                intent.putExtra("from", "video");
                                intent.putExtra("videoId", finalItem.getVideoId());
                                intent.putExtra("momentPhoto", videoCover);
                            }
                            intent.putExtra("isOnlineEdit", true);
                            intent.putExtra("dynamicId", finalItem.momentId);
                            startActivityForResult(intent, 1998);
                        }
                    });

                }
                if (MyApplication.getContext().mUser.getFlag() == 1) {
                    final AlbumListResponse.AlbumItem item1 = item;
                    buttonBuilder.addMenu("推送", new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            bottomMenuDialog.dismiss();
                            momentPushMsg(item1.momentId);
                        }
                    });
                }
                if (!finalItem.isShowDelete()) {
                    // The label reflects the current follow state, and the request sends its
                    // negation, so one entry serves both follow and unfollow.
                    buttonBuilder.addMenu(finalItem.momentCustomerLikeStatus ? "已关注" : "关注", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomMenuDialog.dismiss();
                            toLikeUser(finalItem.momentCustomerCode, position, tvAttention, !finalItem.momentCustomerLikeStatus);

                        }
                    });
                }
                buttonBuilder.addMenu("举报", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomMenuDialog.dismiss();
                        toReport(finalItem.momentId, position);
                    }
                });
                if (MyApplication.getContext().mUser.getFlag() == 1) {
                    buttonBuilder.addMenu(item.isTop ? "取消置顶" : "置顶", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomMenuDialog.dismiss();
                            toTopUser(finalItem.momentId, position, !finalItem.isTop);
                        }
                    });
                    buttonBuilder.addMenu(item.choiceStatus ? "取消精选" : "精选", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomMenuDialog.dismiss();
                            toChoiceUser(finalItem.momentId, position, !finalItem.choiceStatus, finalItem);
                        }
                    });

                }
                if (finalItem.videoDownFlag == 1) {
                    buttonBuilder.addMenu("保存视频", new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            bottomMenuDialog.dismiss();
                            if (null == dialog) {
                                dialog = LoadingDialog.show(DynamicActivity.this);
                            } else {
                                dialog.show();
                            }
                            downLoadVideo(dialog, finalItem.getVideoDownUrl());
                        }
                    });
                }
                if (finalItem.isShowDelete() || MyApplication.getContext().mUser.getFlag() == 1) {
                    buttonBuilder.addMenu("删除", 0xFFFD3435, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomMenuDialog.dismiss();
                            WithdrawInfoDialog withdrawInfoDialog = new WithdrawInfoDialog(DynamicActivity.this, R.layout.dialog_confirm);
                            withdrawInfoDialog.show();
                            TextView textView = withdrawInfoDialog.dialog.findViewById(R.id.content);
                            textView.setText("您确定要删除吗?");
                            withdrawInfoDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View view) {
                                    withdrawInfoDialog.cancel();
                                }
                            });
                            withdrawInfoDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                                @Override
                                protected void onNoDoubleClick(View view) {
                                    withdrawInfoDialog.cancel();
                                    // item and finalItem are the same object, so this deletes the
                                    // moment the menu was opened for.
                                    toDelete(item.momentId, position, finalItem.isShowDelete() ? 0 : 1);
                                }
                            });
                        }
                    });
                }
                bottomMenuDialog = buttonBuilder.create();
                bottomMenuDialog.show();
                break;
            case 3:
                toLikeUser(item.momentCustomerCode, position, tvAttention, !item.momentCustomerLikeStatus);
                break;
        }

    }

    /**
     * 精选
     *
     * @param momentId
     * @param choice
     */
    private void toChoiceUser(final String momentId, final int position, boolean choice, AlbumListResponse.AlbumItem albumItem) {
        if (choice && albumItem.momentPhotoList != null && albumItem.momentPhotoList.size() > 1) {
            Intent intent = new Intent(this, ChooseCoverActivity.class);
            intent.putExtra("momentId", momentId);
            intent.putExtra("position", position);
            startActivityForResult(intent, DynamicFragment.CHOICE_CHOOSE_COVER);
        } else {
            if (null == dialog) {
                dialog = LoadingDialog.show(this);
            } else {
                dialog.show();
            }
            Map map = new HashMap();
            map.put("momentId", momentId);
            if (albumItem.momentPhotoList != null && albumItem.momentPhotoList.size() == 1) {
                map.put("photoId", albumItem.momentPhotoList.get(0).momentPhotoId);
            }
            if (choice) {
                addSubscription(RetrofitProvider.getHomeService().ChoiceMoment(RetrofitProvider.parseBody(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EasyObserver<Response<BoolResult>>(this, dialog) {
                            @Override
                            public void monError(Throwable e) {
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                                }
                            }

                            @Override
                            public void onNext(Response<BoolResult> result) {
                                if (handleResponseAndShowError(result)) {
                                    // On success only the entry at position is flipped, and the
                                    // inner adapter is notified.
                                    momentList.get(position).choiceStatus = true;
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }));
            } else {
                addSubscription(RetrofitProvider.getHomeService().CancelChoiceMoment(RetrofitProvider.parseBody(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EasyObserver<Response<BoolResult>>(this, dialog) {
                            @Override
                            public void monError(Throwable e) {
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                                }
                            }

                            @Override
                            public void onNext(Response<BoolResult> result) {
                                if (handleResponseAndShowError(result)) {
                                    momentList.get(position).choiceStatus = false;
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }));
            }
        }
    }

    /**
     * 置顶
     *
     * @param momentId
     * @param top
     */
    private void toTopUser(final String momentId, final int position, boolean top) {
        if (null == dialog) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        Map map = new HashMap();
        map.put("momentId", momentId);
        if (top) {
            addSubscription(RetrofitProvider.getHomeService().TopMoment(RetrofitProvider.parseBody(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EasyObserver<Response<BoolResult>>(this, dialog) {
                        @Override
                        public void monError(Throwable e) {
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                            }
                        }

                        @Override
                        public void onNext(Response<BoolResult> result) {
                            isRefesh = true;
                            direction = -1;
                            requestTime = SystemUtil.getCurrentTimeT();
                            toConnect_();
                        }
                    }));
        } else {
            addSubscription(RetrofitProvider.getHomeService().CancelTopMoment(RetrofitProvider.parseBody(map))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new EasyObserver<Response<BoolResult>>(this, dialog) {
                        @Override
                        public void monError(Throwable e) {
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                            }
                        }

                        @Override
                        public void onNext(Response<BoolResult> result) {
                            isRefesh = true;
                            direction = -1;
                            requestTime = SystemUtil.getCurrentTimeT();
                            toConnect_();
                        }
                    }));
        }

    }

    /**
     * Asks the server to push the moment; success shows a toast and changes no local state.
     */
    private void momentPushMsg(String momentId) {
        if (null == dialog) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        Map map = new HashMap();
        map.put("momentId", momentId);
        addSubscription(RetrofitProvider.getHomeService().MomentPushMsg(RetrofitProvider.parseBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ResultModel>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "推送失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<ResultModel> result) {
                        if (handleResponseAndShowError(result)) {
                            ToastUtil.showBottomtoast("推送成功");
                        }
                    }
                }));

    }

    /**
     * 关注用户
     *
     * @param customerCode
     */
    private void toLikeUser(String customerCode, int postion, TextView textView, boolean likeStatus) {
        if (null == dialog) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("customerCode", customerCode);
        params.put("likeStatus", likeStatus);
        addSubscription(RetrofitProvider.getHomeService().LikeUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", DynamicActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> result) {
                        if (handleResponseAndShowError(result) && result.getData() != null) {
                            if (result.getData().result) {
                                if (likeStatus) {
                                    ToastUtil.showCentertoast("关注成功！");
                                    textView.setText("已关注");
                                    textView.setTextColor(getResources().getColor(R.color.c_007f6e));
                                    textView.setBackgroundResource(R.drawable.back_stroke_green13dp);
                                } else {
                                    ToastUtil.showCentertoast("取消关注成功！");
                                    textView.setText("+关注");
                                    textView.setTextColor(getResources().getColor(R.color.white));
                                    textView.setBackgroundResource(R.drawable.back_round_green13dp);
                                }
                                momentList.get(postion).momentCustomerLikeStatus = likeStatus;
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showCentertoast("操作失败，请重试");
                            }
                        }
                    }
                }));
    }

    /**
     * 转发
     *
     * @param momentId
     */
    private void toForwardMoment(String momentId, int platform, View myView, int myPosition) {
        if (null == dialog) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("momentId", momentId);
        params.put("platform", platform);
        addSubscription(RetrofitProvider.getHomeService().ForwardMoment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", DynamicActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> result) {
                        if (handleResponseAndShowError(result) && result.getData() != null) {
                            if (result.getData().result) {
                                ToastUtil.showCentertoast("转发成功");
                                TextView txt = (TextView) myView.findViewById(R.id.txt_zhufa);
                                txt.setText("" + result.getData().count);
                                momentList.get(myPosition).momentForwardCount = txt.getText().toString();
                            } else {
                                ToastUtil.showCentertoast("转发失败，请重试");
                            }
                        }
                    }
                }));
    }


    /**
     * 关注用户
     */
    private void toLikeUser() {
        if (null == dialog) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("customerCode", userMomentTotalResponse.customerCode);
        params.put("likeStatus", !userMomentTotalResponse.attendStatus);
        addSubscription(RetrofitProvider.getHomeService().LikeUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", DynamicActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> result) {
                        if (handleResponseAndShowError(result) && result.getData() != null) {
                            if (result.getData().result) {
                                if (userMomentTotalResponse.attendStatus) {
                                    ToastUtil.showCentertoast("取消关注成功！");
                                    userMomentTotalResponse.fansCount = String.valueOf(Integer.valueOf(userMomentTotalResponse.fansCount) - 1);
                                } else {
                                    ToastUtil.showCentertoast("关注成功！");
                                    userMomentTotalResponse.fansCount = String.valueOf(Integer.valueOf(userMomentTotalResponse.fansCount) + 1);
                                }
                                userMomentTotalResponse.attendStatus = !userMomentTotalResponse.attendStatus;
                                mLoadMoreWrapper.setUserMomentTotalResponse(userMomentTotalResponse);
                                isChangeed = true;
                            } else {
                                ToastUtil.showCentertoast("操作失败，请重试");
                            }
                        }
                    }
                }));
    }

    /**
     * 举报
     */
    private void toReport(String customerCode) {
        ReportActivity.Companion.launch(this, 2, customerCode);
    }

    /**
     * 举报
     */
    private void toReport(String momentId, int updatePosition) {
        ReportActivity.Companion.launch(this, 1, momentId);
    }

    /**
     * 关注用户
     *
     * @param customerCode
     */
    private void toLikeUser(String customerCode, int postion) {
        if (null == dialog) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("customerCode", customerCode);
        params.put("likeStatus", true);
        addSubscription(RetrofitProvider.getHomeService().LikeUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", DynamicActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> result) {
                        if (handleResponseAndShowError(result) && result.getData() != null) {
                            if (result.getData().result) {
                                ToastUtil.showCentertoast("关注成功！");
                            } else {
                                ToastUtil.showCentertoast("操作失败，请重试");
                            }
                        }
                    }
                }));
    }

    /**
     * 删除
     *
     * @param momentId
     * @param postion
     */
    final void toDelete(String momentId, final int postion, int isHidenFlag) {
        if (null == dialog) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }
        DeleteMoment deleteMoment = new DeleteMoment(momentId, isHidenFlag);
        addSubscription(RetrofitProvider.getHomeService().DeleteMomentResponse(RetrofitProvider.parseBody(deleteMoment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", DynamicActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> result) {
                        if (handleResponseAndShowError(result) && result.getData() != null) {
                            if (result.getData().result) {
                                momentList.remove(postion);
                                if (momentList.isEmpty()) {
                                    hasNextPage = false;
                                    //显示清空界面
                                    mLoadMoreWrapper.setSates(-1);
                                    bding.refreshLayout.setHasNextPage(hasNextPage);
                                }
                                mLoadMoreWrapper.notifyDataSetChanged();
                            } else {
                                ToastUtil.showCentertoast("删除失败，请重试");
                            }
                        }
                    }
                }));
    }

    /**
     * 点赞
     *
     * @param momentId
     * @param flag
     */
    private void toDianzan(String momentId, boolean flag, View myView, int myPosition) {
        if (null == dialog) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
        }

        LikeMoment likeMoment = new LikeMoment(momentId, flag);
        addSubscription(RetrofitProvider.getHomeService().LikeMoment(RetrofitProvider.parseBody(likeMoment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<MomentLikeResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", DynamicActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<MomentLikeResponse> result) {
                        if (handleResponseAndShowError(result) && result.getData() != null) {
                            ImageView img_dianzan = (ImageView) myView.findViewById(R.id.img_dianzan);
                            if (flag) {
                                img_dianzan.setImageResource(R.mipmap.icon_liveed);
                                TextView txt = (TextView) myView.findViewById(R.id.txt_dianzan);
                                txt.setText("" + result.getData().momentLikeCount);
                                TextView txt_read = myView.findViewById(R.id.txt_read);
                                txt_read.setText("" + result.getData().momentReadCount);
                                momentList.get(myPosition).momentGood = true;
                                momentList.get(myPosition).momentGoodCount = txt.getText().toString();
                                momentList.get(myPosition).readCount = result.getData().momentReadCount;
                                Animation operatingAnim = AnimationUtils.loadAnimation(DynamicActivity.this, R.anim.aniamtion);
                                img_dianzan.startAnimation(operatingAnim);
                            } else {
                                img_dianzan.setImageResource(R.mipmap.icon_heart);
                                TextView txt = (TextView) myView.findViewById(R.id.txt_dianzan);
                                txt.setText("" + result.getData().momentLikeCount);
                                TextView txt_read = myView.findViewById(R.id.txt_read);
                                txt_read.setText("" + result.getData().momentReadCount);
                                momentList.get(myPosition).momentGood = false;
                                momentList.get(myPosition).momentGoodCount = txt.getText().toString();
                                momentList.get(myPosition).readCount = result.getData().momentReadCount;
                            }
                        }
                    }
                }));
    }

    /**
     * Compresses the chosen cover with Tiny, base64-encodes the compressed file and uploads it. On
     * success the header's uri is set to the local file's Uri, so the new cover shows without
     * waiting for a reload. A compression failure shows the library's message, or a fixed text
     * when there is none.
     */
    private void insertBackgroundPic() {
        Tiny.FileCompressOptions option = new Tiny.FileCompressOptions();
        Tiny
                .getInstance()
                .source(topPhotoItem.getImgParh())
                .asFile()
                .withOptions(option)
                .compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile, Throwable t) {
                        if (isSuccess) {
                            if (!TextUtils.isEmpty(outfile)) {
                                String base64 = HallDetailActivity.encodeBase64File(new File(outfile));
                                if (!TextUtils.isEmpty(base64)) {
                                    if (null == dialog) {
                                        dialog = LoadingDialog.show(DynamicActivity.this, true, "");
                                    } else {
                                        dialog.show();
                                    }
                                    Map<String, Object> params = new ArrayMap<>();
                                    params.put("photo", base64);
                                    addSubscription(RetrofitProvider.getHomeService()
                                            .InsertBackgroundPic(params)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(DynamicActivity.this, dialog) {
                                                @Override
                                                public void monError(Throwable e) {
                                                    if (handleError(e)) {
                                                        RetrofitProvider.showErrorMessage(e, "保存失败", DynamicActivity.this);
                                                    }
                                                }

                                                @Override
                                                public void onNext(Response<DeleteMomentResponse> result) {
                                                    if (handleResponseAndShowError(result)) {
                                                        if (result.getData().result) {
                                                            userMomentTotalResponse.uri = topPhotoItem.getUri();
                                                            mLoadMoreWrapper.setUserMomentTotalResponse(userMomentTotalResponse);
                                                            ToastUtil.showCentertoast("背景图标修改成功");
                                                        }
                                                    }
                                                }
                                            }));
                                }
                                // The compressed output can be cleared here because the upload
                                // carries the base64 string rather than the file.
                                Tiny.getInstance().clearCompressDirectory();
                            }
                        } else {
                            String toast = "压缩图片出错了";
                            if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                                toast = t.getMessage();
                            }
                            ToastUtil.showCentertoast(toast);
                        }
                    }
                });
    }

    /**
     * 滑动改变头部
     *
     * @param offset
     */
    public void onScrolChange(int offset) {
        if (offset >= topBannerHeight) {
            bding.topTitleLayout.getBackground().mutate().setAlpha(255);
            bding.statusBar.setBackgroundResource(R.color.c_273238);
            bding.baseIconBack.setImageResource(R.mipmap.ico_topbar_back);
            bding.rightImg.setImageResource(R.mipmap.icon_more);
            if (null != userMomentTotalResponse) {
                bding.baseTitle.setText(userMomentTotalResponse.customerName);
            }
        } else if (offset > 5) {
            int alpha = (255 * offset) / topBannerHeight;
            bding.topTitleLayout.getBackground().mutate().setAlpha(alpha);
            bding.statusBar.setBackgroundResource(R.color.transparent);
            bding.baseIconBack.setImageResource(R.mipmap.white_back);
            bding.rightImg.setImageResource(R.mipmap.icon_more_white);
            bding.baseTitle.setText("");
        } else {
            bding.topTitleLayout.getBackground().mutate().setAlpha(0);
            bding.statusBar.setBackgroundResource(R.color.transparent);
            bding.baseIconBack.setImageResource(R.mipmap.white_back);
            bding.rightImg.setImageResource(R.mipmap.icon_more_white);
            bding.baseTitle.setText("");
        }

    }

    /**
     * Passes every result to the share SDK first so its callbacks fire, then branches on request
     * code: picker, moment detail, note name, editor (1998) and cover choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The cover comes from picker paths when their count matches the Uris, otherwise each Uri
        // is resolved to a file through BitmapUtils. For example, one Uri and no "imgPaths" extra
        // give counts 1 and 0, so the Uri branch runs. The loop keeps the last item, which with
        // count(1) is the only one, and the upload starts.
        if (requestCode == REQUEST_CODE_CHOOSE1 && resultCode == RESULT_OK) {
            mSelected = PicturePickerUtils.obtainResult(data);
            pathSelected = data.getStringArrayListExtra("imgPaths");
            if (null == mSelected) {
                mSelected = new ArrayList<>();
            }
            if (null == pathSelected) {
                pathSelected = new ArrayList<>();
            }
            int lenght = mSelected.size();
            int pathlenght = pathSelected.size();
            if (lenght != pathlenght) {
                for (Uri uriT : mSelected) {
                    if (null != uriT) {
                        File file = BitmapUtils.getFileFromMediaUri(this, uriT);
                        if (null == topPhotoItem) {
                            topPhotoItem = new PhotoItem();
                        }
                        topPhotoItem.setUri(Uri.fromFile(file));
                        topPhotoItem.setImgParh(file.getAbsolutePath());
                    }
                }
                insertBackgroundPic();
            } else if (lenght == pathlenght) {
                for (String pathT : pathSelected) {
                    if (null != pathT) {
                        File file = new File(pathT);
                        if (null == topPhotoItem) {
                            topPhotoItem = new PhotoItem();
                        }
                        topPhotoItem = new PhotoItem();
                        topPhotoItem.setUri(Uri.fromFile(file));
                        topPhotoItem.setImgParh(file.getAbsolutePath());
                    }
                }
                insertBackgroundPic();
            }

        } else if (requestCode == MomentDetailActivity.Request_MomentDetail && resultCode == RESULT_OK) {
            // Copies like, comment and forward state from the detail screen into the entry at
            // "postion"; a missing extra reads as 0, and -1 skips the update.
            AlbumListResponse.AlbumItem item = data.getParcelableExtra("albumItem");
            int position = data.getIntExtra("postion", 0);
            if (position != -1 && null != item) {
                momentList.get(position).momentGood = item.momentGood;
                momentList.get(position).momentGoodCount = item.momentGoodCount;
                momentList.get(position).momentCommentCount = item.momentCommentCount;
                momentList.get(position).momentForwardCount = item.momentForwardCount;
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        } else if (requestCode == SettingNotesActivity.Request_SettingNotesActivity && resultCode == RESULT_OK) {
            // The note name returned by the note screen replaces the header's display name.
            String NoteName = data.getStringExtra("NoteName");
            userMomentTotalResponse.customerName = NoteName;
            mLoadMoreWrapper.setUserMomentTotalResponse(userMomentTotalResponse);
        } else if (requestCode == 1998) {
            isRefesh = true;
            direction = -1;
            requestTime = SystemUtil.getCurrentTimeT();
            toConnect_();
        } else if (requestCode == DynamicFragment.CHOICE_CHOOSE_COVER && null != data) {
            int myPosition = data.getIntExtra("position", 0);
            momentList.get(myPosition).choiceStatus = true;
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public void finish() {
        if (isChangeed) {
            setResult(RESULT_OK);
        }
        super.finish();
    }
}
