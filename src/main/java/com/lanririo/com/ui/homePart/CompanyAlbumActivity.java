/*
 * Shows a paged moment album that can be filtered by label, and lets the user like, share,
 * forward, edit, pin, feature, push, follow, report, download or delete each moment. On start it
 * restores the list last saved as JSON in preferences under "YANGGUANGDATA", draws it at once, and
 * then fetches a fresh first page. The list is reloaded by pull-to-refresh, a tap on the empty
 * view, choosing a label, pinning, or returning from the editor. Scrolling to the end appends the
 * next page, using the momentTime of the last row as a cursor. Before each toConnect call, the
 * fields isRefesh, direction and requestTime are set. Row callbacks from AlbumAdapter and results
 * from the screens started here change momentList in place, then redraw it through the
 * LoadMoreWrapper.
 */
package com.lanririo.com.ui.homePart;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityCompanyAlbumBinding;
import com.lanririo.com.service.interceptors.CommonInterceptor;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.model.DeleteMoment;
import com.lanririo.com.service.retrofit.model.LikeMoment;
import com.lanririo.com.service.retrofit.response.ALErrorMsg;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.LabelListResponse;
import com.lanririo.com.service.retrofit.response.MomentLikeResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.ResultModel;
import com.lanririo.com.service.retrofit.response.VideoInfo;
import com.lanririo.com.ui.ChooseCoverActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.findPart.DynamicFragment;
import com.lanririo.com.ui.report.ReportActivity;
import com.lanririo.com.ui.shoppingPart.DynamicActivity;
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity;
import com.lanririo.com.ui.uiAdapter.AlbumAdapter;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.orhanobut.simplelistview.SimpleListView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as both click listeners of AlbumAdapter. Photo clicks arrive through the four-argument
 * onItemClick and action clicks through the three-argument one. Each action either patches the
 * affected momentList entry and redraws, or reloads the first page.
 */
public class CompanyAlbumActivity extends BaseActivity implements OnItemTagClickListener, OnItemParentTagClickListener {
    /**
     * Wraps the adapter and adds a footer row after the moments. The footer is always the last
     * item, so footer changes are signalled with notifyItemChanged(getItemCount() - 1). setSates
     * picks the footer state: this class uses 0 and 2 for more pages or none, 1 while loading, 3
     * after a failed refresh and 4 after a failed load-more.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    /**
     * True means the next page response replaces momentList; false means it is appended. toConnect
     * copies this into a final local when the request is made.
     */
    private boolean isRefesh = true;
    /**
     * The time cursor sent with a page request. It is the current time for a first page and
     * lastTime for the next page.
     */
    private String requestTime = "";
    /**
     * This same list instance is handed to AlbumAdapter, so changing it and notifying the wrapper
     * is enough to redraw. It is also what gets serialized to the preference cache.
     */
    private List<AlbumListResponse.AlbumItem> momentList;
    /**
     * Label filter sent with every page request. It starts empty and changes only when a label is
     * picked in the bottom label dialog.
     */
    private String lableId = "";
    /**
     * Passed as the direction argument of GetCompanyAlbum. Every assignment in this class sets it
     * to -1.
     */
    private int direction = -1;
    /**
     * Whether another page may exist. It is set from the size of the last page and mirrored into
     * the footer state and into the refresh layout's load-more switch.
     */
    private boolean hasNextPage = true;
    /**
     * momentTime of the last row in momentList. onLoad copies it into requestTime so the next page
     * continues after it.
     */
    private String lastTime = "";
    private AlbumAdapter adapter;
    /**
     * Comes from the launching intent and may be null. getLabel overwrites it with the server
     * list, with one extra entry put in front.
     */
    private List<LabelListResponse.LabelItem> labelList;
    /**
     * Built once on the first picker opening and reused. Later openings only call refreshData with
     * the current labelList.
     */
    private BottomMenuDialog bottomLabelDialog;
    /**
     * Built anew on every share tap. It is kept in a field so the share menu callbacks and the
     * permission handler can dismiss it.
     */
    BottomShareDialog bottomShareDialog;
    /**
     * Built anew for each row menu. It is stored so each entry's click handler can dismiss it
     * first.
     */
    private BottomMenuDialog bottomMenuDialog;
    /**
     * One loading dialog shared by every request here. It is created on first need, reshown later,
     * and handed to EasyObserver together with the request.
     */
    private Dialog dialog;
    private ArrayList<String> urls;
    /**
     * Gson JSON of momentList. It is read at start and rewritten after every page load and every
     * video-info update.
     */
    private String jsonData = "";
    private ActivityCompanyAlbumBinding bding;

    /**
     * Runs before init, since init and every callback use the binding set here.
     */
    @Override
    public void initView() {
        // Inflates the layout through data binding. The generated binding is the only way the rest
        // of the class reaches its views.
        bding = DataBindingUtil.setContentView(this, R.layout.activity_company_album);
        // May yield null when the intent carries no list. In that case showPoupWindow fetches
        // labels itself.
        labelList = getIntent().getParcelableArrayListExtra("lablelist");
    }

    /**
     * Wires refresh, load-more and retry, then starts the label fetch. It fills the list from the
     * preference cache when one exists and requests the first page in both cases.
     */
    @Override
    public void init() {
        bding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // Pull-to-refresh asks for the newest first page. It replaces the list, using the current
        // time as the cursor.
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                toConnect();
            }
        });
        // A title tap opens the label picker, which also reloads the list when a label is chosen.
        bding.titleLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showPoupWindow(v);
            }
        });
        // The list must exist before the adapter is built, because the adapter keeps this
        // reference.
        momentList = new ArrayList<>();
        adapter = new AlbumAdapter(CompanyAlbumActivity.this, momentList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bding.PhotoRecyclerView.setLayoutManager(linearLayoutManager);
        adapter.setmOnItemClickListener(this);
        adapter.setOnItemParentTagClickListener(this);
        mLoadMoreWrapper = new LoadMoreWrapper(adapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
        bding.PhotoRecyclerView.setAdapter(mLoadMoreWrapper);
        // Gives the refresh layout the RecyclerView it uses for scroll-to-end loading.
        // setOnScrollLoad(true) switches that loading on.
        bding.refreshLayout.setRecyclerView(bding.PhotoRecyclerView);
        bding.refreshLayout.setOnScrollLoad(true);
        // Load-more appends a page starting after lastTime. The footer is switched to state 1 and
        // only that last item is redrawn before the request goes out.
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                isRefesh = false;
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                direction = -1;
                requestTime = lastTime;
                toConnect();
            }
        });
        // A tap on the empty view retries the first page with the loading dialog shown, the same
        // reset as pull-to-refresh.
        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dialog == null) {
                    dialog = LoadingDialog.show(CompanyAlbumActivity.this);
                } else {
                    dialog.show();
                }
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                toConnect();
            }
        });
        // Flag 0 stores the labels without opening the picker. This runs even when the intent
        // already supplied labels, and the result replaces them.
        getLabel(0);
        // Set before the cache branch so that both the cold path and the cached path ask for the
        // page at the current time.
        requestTime = SystemUtil.getCurrentTimeT();
        // An empty string means no cache has been saved yet. Only then is the loading dialog shown
        // before fetching.
        jsonData = MyApplication.getContext().getPerferenceUtil().getNokeyString("YANGGUANGDATA", "");
        if (TextUtils.isEmpty(jsonData)) {
            if (dialog == null) {
                dialog = LoadingDialog.show(CompanyAlbumActivity.this);
            } else {
                dialog.show();
            }
            toConnect();
        } else {
            // show the cached list first, then refresh it from the server
            List<AlbumListResponse.AlbumItem> list = RetrofitProvider.getGson().fromJson(jsonData, new TypeToken<List<AlbumListResponse.AlbumItem>>() {
            }.getType());
            if (list == null) list = new ArrayList<>();
            // The cache holds every row loaded in the last session, so its size modulo the page
            // size of 10 guesses whether more pages follow. For example, 20 rows give 0, so
            // hasNextPage is true; 23 rows give 3, so it is false. An empty list matches neither
            // branch and keeps the current value.
            int size = list.size() % 10;
            if (size == 0 && list.size() > 0) {
                hasNextPage = true;
            } else if (size > 0 && size < 10) {
                hasNextPage = false;
            }
            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
            bding.refreshLayout.setHasNextPage(hasNextPage);
            // isRefesh is still true here, so an empty cached list clears momentList and shows the
            // empty view instead of the list.
            if (list.isEmpty()) {
                if (isRefesh) {
                    momentList.clear();
                    mLoadMoreWrapper.notifyDataSetChanged();
                    bding.emptyLayout.setVisibility(View.VISIBLE);
                    bding.refreshLayout.setVisibility(View.GONE);
                } else {
                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                }
            } else {
                bding.refreshLayout.setVisibility(View.VISIBLE);
                bding.emptyLayout.setVisibility(View.GONE);
                if (isRefesh) {
                    momentList.clear();
                }
                momentList.addAll(list);
                // Taken from the cached rows, so a load-more started before the network answers
                // continues after the last cached moment.
                lastTime = momentList.get(momentList.size() - 1).momentTime;
                mLoadMoreWrapper.notifyDataSetChanged();
            }
            bding.refreshLayout.setLoading(false);
            // Fetches a fresh first page while the cached rows stay on screen. isRefesh is true,
            // so its response replaces them.
            toConnect();
        }

    }

    /**
     * Opens the label picker. Without labels it fetches them with flag 1, and a successful fetch
     * calls this method again.
     */
    private void showPoupWindow(View v) {
        if (labelList == null) {
            getLabel(1);
        } else {
            if (bottomLabelDialog == null) {
                // The click handler reads the labelList field at click time, so a list replaced
                // later by getLabel is the one indexed by position.
                bottomLabelDialog = new BottomMenuDialog.Builder(CompanyAlbumActivity.this).OnItemClickListener(new SimpleListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object object, View view, int position) {
                        bottomLabelDialog.dismiss();
                        isRefesh = true;
                        direction = -1;
                        requestTime = SystemUtil.getCurrentTimeT();
                        // Stores the chosen label id as the filter. It clears every isSelected
                        // flag and sets only the chosen one, and shows the label name as the title
                        // before reloading the first page.
                        lableId = labelList.get(position).labelId;
                        for (int i = 0; i < labelList.size(); i++) {
                            labelList.get(i).isSelected = false;
                        }
                        labelList.get(position).isSelected = true;
                        bding.baseTitle.setText(labelList.get(position).labelName);
                        if (dialog == null) {
                            dialog = LoadingDialog.show(CompanyAlbumActivity.this);
                        } else {
                            dialog.show();
                        }
                        toConnect();
                    }
                }).createList(labelList);
                bottomLabelDialog.show();
            } else {
                // Shows the existing dialog and then hands it the current list, so the selection
                // changes made by earlier picks appear.
                bottomLabelDialog.show();
                bottomLabelDialog.refreshData(labelList);
            }
        }
    }

    /**
     * Loads the album labels. With flag 1 the picker opens after a successful load; with 0 the
     * labels are only stored.
     */
    private void getLabel(int flag) {
        Subscription subscription = RetrofitProvider.getHomeService().GetCompanyAlbumLabel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<LabelListResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e))
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", CompanyAlbumActivity.this);
                    }

                    @Override
                    public void onNext(Response<LabelListResponse> responses) {
                        if (handleResponseAndShowError(responses)) {
                            LabelListResponse data = responses.getData();
                            if (data != null) {
                                // A null label list from the server becomes an empty list, so the
                                // insert below always has a list to go into.
                                labelList = data.labelList;
                                if (labelList == null) {
                                    labelList = new ArrayList<>();
                                }
                                // Puts an entry with an empty label id, marked selected, in front
                                // of the server labels. Each successful call builds its list from
                                // a new response, so each call adds it once.
                                labelList.add(0, new LabelListResponse.LabelItem("全部", "", true));
                                if (labelList.isEmpty()) {
                                    bding.titleLayout.setVisibility(View.GONE);
                                } else {
                                    if (flag == 1)
                                        showPoupWindow(bding.titleLayout);
                                }
                            }
                        }
                    }
                });
        addSubscription(subscription);
    }


    @Override
    public void toConnect() {
        // Copied at request time. If a load-more flips isRefesh while a refresh is still in
        // flight, the refresh response still clears the list, and the load-more response still
        // appends.
        final boolean refresh = isRefesh;
        // Asks for 10 moments after requestTime for the current label. The < 10 check in onNext
        // relies on this page size.
        Subscription subscription = RetrofitProvider.getHomeService().GetCompanyAlbum(lableId, requestTime, direction, 10)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<AlbumListResponse>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // Stops the pull spinner after a successful stream. Load-more state is
                        // reset in onNext instead.
                        bding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        // Stops both indicators. A failed refresh puts the footer in state 3 and
                        // turns off load-more; a failed load-more uses state 4 so that only the
                        // footer changes.
                        bding.refreshLayout.setRefreshing(false);
                        bding.refreshLayout.setLoading(false);
                        if (handleError(e))
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", CompanyAlbumActivity.this);
                        if (refresh) {
                            mLoadMoreWrapper.setSates(3);
                            bding.refreshLayout.setHasNextPage(false);
                        } else {
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    }


                    @Override
                    public void onNext(Response<AlbumListResponse> momentListResponseResponse) {
                        if (handleResponseAndShowError(momentListResponseResponse)) {
                            // getData() is used as is once handleResponseAndShowError accepts the
                            // response. A null momentList counts as an empty page.
                            List<AlbumListResponse.AlbumItem> lists = momentListResponseResponse.getData().momentList;
                            if (lists == null)
                                lists = new ArrayList<>();
                            // A short page ends paging. For example, 7 rows set hasNextPage to
                            // false and the footer to state 2. A full 10 keeps it true, even when
                            // nothing follows; the next load then returns 0 rows and takes the
                            // empty non-refresh branch.
                            if (lists.size() < 10) {
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }
                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            bding.refreshLayout.setHasNextPage(hasNextPage);
                            // An empty first page clears the rows and swaps in the empty view. An
                            // empty appended page only redraws the footer, whose state was just
                            // set.
                            if (lists.isEmpty()) {
                                if (refresh) {
                                    momentList.clear();
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                    bding.emptyLayout.setVisibility(View.VISIBLE);
                                    bding.refreshLayout.setVisibility(View.GONE);
                                } else {
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                            } else {
                                bding.refreshLayout.setVisibility(View.VISIBLE);
                                bding.emptyLayout.setVisibility(View.GONE);
                                // A refresh drops the old rows before adding. lastTime is always
                                // read from the last row of the merged list.
                                if (refresh) {
                                    momentList.clear();
                                }
                                momentList.addAll(lists);
                                lastTime = momentList.get(momentList.size() - 1).momentTime;
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                            bding.refreshLayout.setLoading(false);
                            // Only rows from this page are checked. Each row with a video id but
                            // no cover starts its own GetVideoInfo request to fill the cover in.
                            for (AlbumListResponse.AlbumItem item : lists) {
                                if (!TextUtils.isEmpty(item.getVideoId()) && TextUtils.isEmpty(item.getMomentCover())) {
                                    getViedeoInfo(item.getVideoId());
                                }
                            }
                            // Saves the whole merged list, including appended pages. This is why
                            // the next start can use the cached size to guess paging.
                            jsonData = RetrofitProvider.getGson().toJson(momentList);
                            MyApplication.getContext().getPerferenceUtil().putNokeyString("YANGGUANGDATA", jsonData);
                        } else {
                            // A response rejected by handleResponseAndShowError puts the footer in
                            // state 4 for a load-more. A refresh keeps its footer state, and both
                            // paths clear the loading flag.
                            if (!refresh) {
                                mLoadMoreWrapper.setSates(4);
                                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            }
                            bding.refreshLayout.setLoading(false);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * 获取视频VideoId的信息
     *
     * @param videoId 视频ID
     */
    public void getViedeoInfo(String videoId) {
        Map<String, String> map = new HashMap<>();
        map.put("VideoId", videoId);
        map.put("Action", "GetVideoInfo");
        // Builds the VideoId and Action parameters and passes them through
        // CommonInterceptor.getSign before calling the video service.
        Subscription subscription = RetrofitProvider.getAliVideoService().GetVideoInfo(CommonInterceptor.getSign(map))
                .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<VideoInfo>(this) {
                    @Override
                    public void monError(Throwable e) {
                        // When handleError allows a message, it is taken from the HTTP error body.
                        // The body is logged with the status code and parsed as JSON. If it is an
                        // object, ALErrorMsg.Message replaces the default text. A missing, empty
                        // or unparsable body leaves the default.
                        if (handleError(e)) {
                            String errorMsg = "请求数据异常";
                            HttpException httpException = (HttpException) e;
                            int code = httpException.code();
                            ResponseBody body = httpException.response().errorBody();
                            if (body != null) {
                                String errorJson = null;
                                try {
                                    // ResponseBody.string() reads and consumes the body, so it is
                                    // read once into errorJson and reused for the log and the
                                    // parse.
                                    errorJson = body.string();
                                    LogUtils.loge("httpException", code + "---" + errorJson);
                                    if (!TextUtils.isEmpty(errorJson)) {
                                        JsonParser parser = new JsonParser();
                                        JsonElement element = parser.parse(errorJson);
                                        if (element.isJsonObject()) {
                                            ALErrorMsg errorMsg1 = MyApplication.getContext().getGson().fromJson(errorJson, new TypeToken<ALErrorMsg>() {
                                            }.getType());
                                            if (errorMsg1 != null)
                                                errorMsg = errorMsg1.Message;
                                        }
                                    }
                                } catch (IOException | JsonParseException e1) {
                                    // IO and JSON failures are only printed, so the toast below
                                    // still shows the default message.
                                    e1.printStackTrace();
                                }
                            }
                            ToastUtil.showCentertoast(errorMsg);
                        }
                    }

                    @Override
                    public void onNext(VideoInfo videoInfo) {
                        // Patches every row whose video id matches, not just the first. Each one
                        // gets the Video object, with id copied from VideoId, and its cover set
                        // from CoverURL. That filled cover stops later page loads from requesting
                        // the same video again.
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
                            // Redraws all rows and rewrites the cache, so the cover survives a
                            // restart.
                            mLoadMoreWrapper.notifyDataSetChanged();
                            jsonData = RetrofitProvider.getGson().toJson(momentList);
                            MyApplication.getContext().getPerferenceUtil().putNokeyString("YANGGUANGDATA", jsonData);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Photo clicks. Only type 0 is handled. A video moment opens its detail screen for a result;
     * any other moment opens the image pager at the tapped photo.
     */
    @Override
    public void onItemClick(View view, int photoIndex, int momentPosition, int type) {
        if (type == 0) {
            AlbumListResponse.AlbumItem item = momentList.get(momentPosition);
            if (!TextUtils.isEmpty(item.getVideoId())) {
                Intent i = new Intent(this, MomentDetailActivity.class);
                i.putExtra("videoId", item.getVideoId());
                i.putExtra("momentId", item.momentId);
                i.putExtra("postion", momentPosition);
                // Falls back to getShowPhoto when no cover has arrived yet from GetVideoInfo.
                String momentCover = item.momentCover;
                if (TextUtils.isEmpty(momentCover)) {
                    momentCover = item.getShowPhoto();
                }
                i.putExtra("videoCover", momentCover);
                startActivityForResult(i, MomentDetailActivity.Request_MomentDetail);
            } else {
                // Collects momentPhotoUrl in list order, so photoIndex from the adapter points at
                // the same photo in the pager.
                urls = new ArrayList<>();
                for (AlbumListResponse.AlbumItem.MomentPhotoItem bean : item.momentPhotoList) {
                    urls.add(bean.momentPhotoUrl);
                }
                imageBrower(photoIndex, urls);
            }
        }
    }


    /**
     * Starts ImagePagerActivity with the URL list and start index, and plays the zoom enter and
     * exit animations for the switch.
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }


    /**
     * Row action clicks, by type: -3 opens the author's page, 1 toggles the like, 2 opens details,
     * -2 opens sharing and -1 opens the row menu. The item is read from momentList before the
     * switch, so postion must be valid for the current list.
     */
    @Override
    public void onItemClick(final View view, final int postion, int type) {
        final AlbumListResponse.AlbumItem item = momentList.get(postion);
        switch (type) {
            case -3://跳转个人主页
                Intent i = new Intent(this, DynamicActivity.class);
                i.putExtra("customerCode", item.momentCustomerCode);
                startActivity(i);
                break;
            case 1:
                // Sends the opposite of the current like state. For example, a liked row
                // (momentGood true) sends status false.
                if (item.momentGood) {
                    toDianzan(item.momentId, false, view, postion);
                } else {
                    toDianzan(item.momentId, true, view, postion);
                }
                break;
            case 2: {
                Intent i1;
                // Video moments also carry their video id and cover, with the same getShowPhoto
                // fallback as photo clicks. Both kinds get momentId and postion, which come back
                // in onActivityResult.
                if (!TextUtils.isEmpty(item.getVideoId())) {
                    i1 = new Intent(this, MomentDetailActivity.class);
                    i1.putExtra("videoId", item.getVideoId());
                    String momentCover = item.momentCover;
                    if (TextUtils.isEmpty(momentCover)) {
                        momentCover = item.getShowPhoto();
                    }
                    i1.putExtra("videoCover", momentCover);
                } else {
                    i1 = new Intent(this, MomentDetailActivity.class);
                }
                i1.putExtra("momentId", item.momentId);
                i1.putExtra("postion", postion);
                startActivityForResult(i1, MomentDetailActivity.Request_MomentDetail);
                break;
            }
            case -2: {
                // A final holder, written by the share menu click and read later in onResult when
                // the platform reports success.
                final AtomicInteger platform = new AtomicInteger();
                String customerCode = MyApplication.getContext().mUser.getUserCode();
                // The share link is Config.DomainName plus a fixed path, with this moment's id and
                // the signed-in user's customer code.
                UMWeb web = new UMWeb(Config.DomainName + "community/cms/share.php?momentId=" + item.momentId + "&customerCode=" + customerCode);
                web.setTitle(item.momentCustomerName + "的动态");//标题
                web.setThumb(new UMImage(this, R.drawable.icon_share));  //缩略图
                String momentMSg = item.momentMsg;
                // An empty moment text is replaced by a fixed description, so the share card
                // always has one.
                if (TextUtils.isEmpty(momentMSg)) {
                    momentMSg = "邀请好友共享逆龄世界";
                }
                web.setDescription(momentMSg);//描述
                final ShareAction action = new ShareAction(this).withMedia(web);
                // Start, error and cancel only show toasts. A successful share is also reported to
                // the server as a forward, with the platform code stored above.
                action.setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        SnsPlatform platform = share_media.toSnsPlatform();
                        if (platform != null) {
                            ToastUtil.showCentertoast(platform.mShowWord + "打开中...");
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        SnsPlatform platform1 = share_media.toSnsPlatform();
                        if (platform1 != null) {
                            toForwardMoment(item.momentId, platform.get(), view, postion);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        SnsPlatform platform = share_media.toSnsPlatform();
                        if (platform != null) {
                            String errorMessage = throwable.getMessage();
                            if (TextUtils.isEmpty(throwable.getMessage()))
                                errorMessage = platform.mShowWord + "分享失败";
                            ToastUtil.showCentertoast(errorMessage);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        SnsPlatform platform = share_media.toSnsPlatform();
                        if (platform != null) {
                            ToastUtil.showCentertoast("取消" + platform.mShowWord + "分享");
                        }
                    }
                });
                bottomShareDialog = new BottomShareDialog.Builder(this)
                        .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                        .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                        .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                        .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                        .setShreItemOnClick(menu -> {
                                if (menu.shareMedia != null) {
                                    switch (menu.shareMedia.toString()) {
                                        case "WEIXIN":
                                            platform.set(2);
                                            break;
                                        case "QQ":
                                            platform.set(4);
                                            break;
                                        case "WEIXIN_CIRCLE":
                                            platform.set(3);
                                            break;
                                        case "SINA":
                                            platform.set(1);
                                            break;
                                        case "QZONE":
                                            platform.set(5);
                                            break;

                                    }
                                    SHARE_MEDIA share_media = menu.shareMedia;
                                    // For QZONE the install check is run against SHARE_MEDIA.QQ.
                                    // The platform set on the action is still menu.shareMedia.
                                    if (share_media.name().equals(SHARE_MEDIA.QZONE.name()))
                                        share_media = SHARE_MEDIA.QQ;
                                    boolean isInstall = UMShareAPI.get(CompanyAlbumActivity.this).isInstall(CompanyAlbumActivity.this, share_media);
                                    if (isInstall) {
                                        switch (menu.shareMedia.toString()) {
                                            case "QQ":
                                            case "QZONE":
                                                // QQ and QZONE shares first ask for storage read and
                                                // write permission, with request code 3. The share
                                                // runs and the dialog closes only on grant; a denial
                                                // leaves the dialog open with no action.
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
                                                // Other installed platforms share at once, then
                                                // close the dialog.
                                                action.setPlatform(menu.shareMedia);
                                                action.share();
                                                bottomShareDialog.dismiss();
                                                break;
                                        }


                                    } else {
                                        // When the client is missing, a toast names the client for
                                        // the chosen platform and the dialog closes without
                                        // sharing.
                                        switch (menu.shareMedia.toString()) {
                                            case "WEIXIN":
                                            case "WEIXIN_CIRCLE":
                                                ToastUtil.showCentertoast("微信客户端未安装");
                                                break;
                                            case "QQ":
                                            case "QZONE":
                                                ToastUtil.showCentertoast("QQ客户端未安装");
                                                break;
                                            case "SINA":
                                                ToastUtil.showCentertoast("微博客户端未安装");
                                                break;
                                        }
                                        bottomShareDialog.dismiss();
                                    }
                                } else {
                                    //转发
                                    bottomShareDialog.dismiss();
                                    // A forward with no external share posts code 0 straight away,
                                    // without waiting for a share callback.
                                    platform.set(0);
                                    toForwardMoment(item.momentId, platform.get(), view, postion);
                                }
                        }).create();
                bottomShareDialog.show();
            }
            break;
            // Builds the row menu from the item and the user. Edit shows when isShowDelete; push
            // when the user flag is 1; follow when not isShowDelete; report always. Pin and
            // feature show when the flag is 1, save-video when videoDownFlag is 1, and delete when
            // isShowDelete or the flag is 1.
            case -1: {
                BottomMenuDialog.Builder menuBuilder = new BottomMenuDialog.Builder(this);
                if (item.isShowDelete()) {
                    menuBuilder.addMenu("编辑", new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            bottomMenuDialog.dismiss();
                            Intent i = new Intent(CompanyAlbumActivity.this, SendPhotoActivity.class);
                            i.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                            // Video moments also pass the video id and a cover, with the same
                            // getShowPhoto fallback, so the editor opens in video mode.
                            if (item.getVideoId() != null && !item.getVideoId().isEmpty()) {
                                String momentPhoto = item.momentCover;
                                if (TextUtils.isEmpty(momentPhoto)) {
                                    momentPhoto = item.getShowPhoto();
                                }
                                i.putExtra("from", "video");
                                i.putExtra("videoId", item.getVideoId());
                                i.putExtra("momentPhoto", momentPhoto);
                            }
                            i.putExtra("isOnlineEdit", true);
                            i.putExtra("dynamicId", item.momentId);
                            // Request code 1998 is matched in onActivityResult, which reloads the
                            // first page for any result.
                            startActivityForResult(i, 1998);
                        }
                    });
                }
                if (MyApplication.getContext().mUser.getFlag() == 1) {
                    menuBuilder.addMenu("推送", new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            bottomMenuDialog.dismiss();
                            momentPushMsg(item.momentId);
                        }
                    });
                }
                if (!item.isShowDelete()) {
                    menuBuilder.addMenu("关注", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomMenuDialog.dismiss();
                            toLikeUser(item.momentCustomerCode, postion);
                        }
                    });
                }
                menuBuilder.addMenu("举报", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomMenuDialog.dismiss();
                        toReport(item.momentId, postion);
                    }
                });
                if (MyApplication.getContext().mUser.getFlag() == 1) {
                    // The label and the request both follow the current isTop: a pinned row offers
                    // unpinning and sends false.
                    menuBuilder.addMenu(item.isTop ? "取消置顶" : "置顶", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomMenuDialog.dismiss();
                            toTopUser(item.momentId, postion, !item.isTop);
                        }
                    });
                    // The label and the request both follow the current choiceStatus. toChoiceUser
                    // may open a cover chooser instead of calling the server.
                    menuBuilder.addMenu(item.choiceStatus ? "取消精选" : "精选", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomMenuDialog.dismiss();
                            toChoiceUser(item.momentId, postion, !item.choiceStatus, item);
                        }
                    });
                }

                if (item.videoDownFlag == 1) {
                    menuBuilder.addMenu("保存视频", new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            bottomMenuDialog.dismiss();
                            // The shared loading dialog is shown and handed to downLoadVideo along
                            // with the row's download URL.
                            if (dialog == null) {
                                dialog = LoadingDialog.show(CompanyAlbumActivity.this);
                            } else {
                                dialog.show();
                            }
                            downLoadVideo(dialog, item.getVideoDownUrl());

                        }
                    });
                }

                if (item.isShowDelete() || MyApplication.getContext().mUser.getFlag() == 1) {
                    // The confirm dialog is a local named dialog, so the cancel calls below close
                    // it and not the shared loading dialog field.
                    menuBuilder.addMenu("删除", 0xFFFD3435, view1 -> {
                        bottomMenuDialog.dismiss();
                        WithdrawInfoDialog dialog = new WithdrawInfoDialog(CompanyAlbumActivity.this, R.layout.dialog_confirm);
                        dialog.show();
                        ((TextView) dialog.dialog.findViewById(R.id.content)).setText("您确定要删除吗?");
                        dialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.cancel();
                            }
                        });
                        dialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View v) {
                                dialog.cancel();
                                // Sends isAll 0 for the user's own moment (isShowDelete) and 1
                                // otherwise, which covers the flag-1 case.
                                toDelete(item.momentId, postion, item.isShowDelete() ? 0 : 1);
                            }
                        });
                    });
                }
                bottomMenuDialog = menuBuilder.create();
                bottomMenuDialog.show();
            }
            break;

        }
    }

    /**
     * Featuring (flag true) a moment with more than one photo opens ChooseCoverActivity, and the
     * result is applied in onActivityResult. Otherwise it calls ChoiceMoment or CancelChoiceMoment
     * directly. For example, 3 photos with flag true open the chooser; 3 photos with flag false
     * send a cancel with only momentId; a single photo also sends its photoId.
     */
    private void toChoiceUser(String momentId, int postion, boolean flag, AlbumListResponse.AlbumItem item) {
        if (flag && (item.momentPhotoList != null && item.momentPhotoList.size() > 1)) {
            Intent i = new Intent(this, ChooseCoverActivity.class);
            i.putExtra("momentId", momentId);
            i.putExtra("position", postion);
            startActivityForResult(i, DynamicFragment.CHOICE_CHOOSE_COVER);
        } else {
            if (dialog == null) {
                dialog = LoadingDialog.show(CompanyAlbumActivity.this);
            } else {
                dialog.show();
            }
            Map<String, String> map = new HashMap<>();
            map.put("momentId", momentId);
            if (item.momentPhotoList != null && item.momentPhotoList.size() == 1) {
                map.put("photoId", item.momentPhotoList.get(0).momentPhotoId);
            }
            if (flag) {
                Subscription subscription = RetrofitProvider.getHomeService().ChoiceMoment(RetrofitProvider.parseBody(map)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseActivity.EasyObserver<Response<BoolResult>>(CompanyAlbumActivity.this, dialog) {
                            @Override
                            public void monError(Throwable e) {
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                                }
                            }

                            @Override
                            public void onNext(Response<BoolResult> response) {
                                if (!handleResponseAndShowError(response)) return;
                                // Patches the row at the position captured when the menu was
                                // built, then redraws through the inner adapter, not the wrapper.
                                momentList.get(postion).choiceStatus = true;
                                adapter.notifyDataSetChanged();
                            }
                        });
                addSubscription(subscription);
            } else {
                Subscription subscription = RetrofitProvider.getHomeService().CancelChoiceMoment(RetrofitProvider.parseBody(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseActivity.EasyObserver<Response<BoolResult>>(CompanyAlbumActivity.this, dialog) {
                            @Override
                            public void monError(Throwable e) {
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                                }
                            }

                            @Override
                            public void onNext(Response<BoolResult> response) {
                                if (!handleResponseAndShowError(response)) return;
                                momentList.get(postion).choiceStatus = false;
                                adapter.notifyDataSetChanged();
                            }
                        });
                addSubscription(subscription);

            }
        }
    }

    /**
     * Pins or unpins the moment. Either success reloads the whole first page instead of patching
     * one row.
     */
    private void toTopUser(final String momentId, final int postion, boolean flag) {
        if (dialog == null) {
            dialog = LoadingDialog.show(CompanyAlbumActivity.this);
        } else {
            dialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("momentId", momentId);
        if (flag) {
            Subscription subscription = RetrofitProvider.getHomeService().TopMoment(RetrofitProvider.parseBody(map)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseActivity.EasyObserver<Response<BoolResult>>(CompanyAlbumActivity.this, dialog) {
                        @Override
                        public void monError(Throwable e) {
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                            }
                        }

                        @Override
                        public void onNext(Response<BoolResult> mFoundResponseResponse) {
                            // Resets to a first-page refresh at the current time, the same reset
                            // used by pull-to-refresh.
                            isRefesh = true;
                            direction = -1;
                            requestTime = SystemUtil.getCurrentTimeT();
                            toConnect();
                        }
                    });
            addSubscription(subscription);
        } else {
            Subscription subscription = RetrofitProvider.getHomeService().CancelTopMoment(RetrofitProvider.parseBody(map)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseActivity.EasyObserver<Response<BoolResult>>(CompanyAlbumActivity.this, dialog) {
                        @Override
                        public void monError(Throwable e) {
                            if (handleError(e)) {
                                RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                            }
                        }

                        @Override
                        public void onNext(Response<BoolResult> mFoundResponseResponse) {
                            isRefesh = true;
                            direction = -1;
                            requestTime = SystemUtil.getCurrentTimeT();
                            toConnect();
                        }
                    });
            addSubscription(subscription);

        }
    }

    /**
     * Asks the server to push this moment. A toast appears only when the response is accepted.
     */
    private void momentPushMsg(String momentId) {
        if (dialog == null) {
            dialog = LoadingDialog.show(CompanyAlbumActivity.this);
        } else {
            dialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("momentId", momentId);
        Subscription subscription = RetrofitProvider.getHomeService().MomentPushMsg(RetrofitProvider.parseBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<ResultModel>>(CompanyAlbumActivity.this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "推送失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<ResultModel> responseResponse) {
                        if (handleResponseAndShowError(responseResponse))
                            ToastUtil.showBottomtoast("推送成功");
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Reports a forward with its platform code. The map is sent as is, without parseBody, unlike
     * the delete, like and pin requests.
     */
    private void toForwardMoment(String momentId, int platform, View view, int postion) {
        if (dialog == null) {
            dialog = LoadingDialog.show(CompanyAlbumActivity.this);
        } else {
            dialog.show();
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("momentId", momentId);
        map.put("platform", platform);
        Subscription subscription = RetrofitProvider.getHomeService().ForwardMoment(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(CompanyAlbumActivity.this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", CompanyAlbumActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> addCollectResponseResponse) {
                        if (handleResponseAndShowError(addCollectResponseResponse) && addCollectResponseResponse.getData() != null) {
                            if (addCollectResponseResponse.getData().result) {
                                ToastUtil.showCentertoast("转发成功");
                                // view is the row view given by the adapter. The returned count is
                                // written into its forward counter, and the same text is stored in
                                // momentForwardCount, so a later redraw shows the same number.
                                TextView txt_zhufa = (TextView) view.findViewById(R.id.txt_zhufa);
                                txt_zhufa.setText(addCollectResponseResponse.getData().count + "");
                                momentList.get(postion).momentForwardCount = txt_zhufa.getText().toString();
                            } else {
                                ToastUtil.showCentertoast("转发失败，请重试");
                            }
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Opens the report screen with type 1 and the moment id. Nothing in the list changes here.
     */
    private void toReport(String momentId, final int postion) {
        ReportActivity.Companion.launch(this, 1, momentId);
    }

    /**
     * Called with the row's momentCustomerCode. That value is sent as customerCode with likeStatus
     * true, so this call only ever follows and never unfollows.
     */
    private void toLikeUser(String momentId, final int postion) {
        if (dialog == null) {
            dialog = LoadingDialog.show(CompanyAlbumActivity.this);
        } else {
            dialog.show();
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("customerCode", momentId);
        map.put("likeStatus", true);
        Subscription subscription = RetrofitProvider.getHomeService().LikeUser(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(CompanyAlbumActivity.this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> addCollectResponseResponse) {
                        if (handleResponseAndShowError(addCollectResponseResponse) && addCollectResponseResponse.getData() != null) {
                            if (addCollectResponseResponse.getData().result) {
                                ToastUtil.showCentertoast("关注成功！");
                            } else {
                                ToastUtil.showCentertoast("操作失败，请重试");
                            }
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Deletes the moment on the server. Only when the result flag is true is the row removed at
     * postion.
     */
    final void toDelete(final String momentId, final int postion, int isAll) {
        if (dialog == null) {
            dialog = LoadingDialog.show(CompanyAlbumActivity.this);
        } else {
            dialog.show();
        }
        DeleteMoment delete = new DeleteMoment(momentId, isAll);
        Subscription subscription = RetrofitProvider.getHomeService().DeleteMomentResponse(RetrofitProvider.parseBody(delete)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(CompanyAlbumActivity.this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", CompanyAlbumActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> addCollectResponseResponse) {
                        if (handleResponseAndShowError(addCollectResponseResponse) && addCollectResponseResponse.getData() != null) {
                            if (addCollectResponseResponse.getData().result) {
                                momentList.remove(postion);
                                // Removing the last row ends paging, with footer state 2 and
                                // load-more off, and swaps in the empty view. The cache is not
                                // rewritten here.
                                if (momentList.isEmpty()) {
                                    hasNextPage = false;
                                    mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                                    bding.refreshLayout.setHasNextPage(hasNextPage);
                                    bding.emptyLayout.setVisibility(View.VISIBLE);
                                    bding.refreshLayout.setVisibility(View.GONE);
                                }
                                mLoadMoreWrapper.notifyDataSetChanged();
                            } else {
                                ToastUtil.showCentertoast("删除失败，请重试");
                            }
                        }
                    }
                });
        addSubscription(subscription);

    }

    /**
     * The item is captured before the request, so the response can be matched to the same moment
     * even if the list is replaced meanwhile.
     */
    private void toDianzan(String momentId, final boolean status, final View view, final int postion) {
        final AlbumListResponse.AlbumItem item = momentList.get(postion);
        if (dialog == null) {
            dialog = LoadingDialog.show(CompanyAlbumActivity.this);
        } else {
            dialog.show();
        }
        LikeMoment likeMoment = new LikeMoment(momentId, status);
        Subscription subscription = RetrofitProvider.getHomeService().LikeMoment(RetrofitProvider.parseBody(likeMoment)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<MomentLikeResponse>>(CompanyAlbumActivity.this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", CompanyAlbumActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<MomentLikeResponse> addCollectResponseResponse) {
                        if (handleResponseAndShowError(addCollectResponseResponse) && addCollectResponseResponse.getData() != null) {
                            if (momentList.indexOf(item) != postion) {
                                // The list was replaced meanwhile, so the row shows another moment:
                                // the liked moment itself is updated, and redrawn if still listed.
                                item.momentGood = status;
                                item.momentGoodCount = addCollectResponseResponse.getData().momentLikeCount + "";
                                item.readCount = addCollectResponseResponse.getData().momentReadCount;
                                if (momentList.contains(item)) mLoadMoreWrapper.notifyDataSetChanged();
                                return;
                            }
                            // Updates the tapped row's views directly: icon, like count and read
                            // count. It then copies the same values into the list entry, so a
                            // later redraw keeps them. Only a like, not an unlike, plays the icon
                            // animation.
                            if (status) {
                                ImageView imageView = (ImageView) view.findViewById(R.id.img_dianzan);
                                imageView.setImageResource(R.mipmap.icon_liveed);
                                TextView txt_dianzan = (TextView) view.findViewById(R.id.txt_dianzan);
                                txt_dianzan.setText(addCollectResponseResponse.getData().momentLikeCount + "");
                                TextView txt_read = (TextView) view.findViewById(R.id.txt_read);
                                txt_read.setText(addCollectResponseResponse.getData().momentReadCount + "");

                                momentList.get(postion).momentGood = true;
                                momentList.get(postion).momentGoodCount = txt_dianzan.getText().toString();
                                momentList.get(postion).readCount = addCollectResponseResponse.getData().momentReadCount;
                                imageView.startAnimation(AnimationUtils.loadAnimation(CompanyAlbumActivity.this, R.anim.aniamtion));
                            } else {
                                ImageView imageView = (ImageView) view.findViewById(R.id.img_dianzan);
                                imageView.setImageResource(R.mipmap.icon_live);
                                TextView txt_dianzan = (TextView) view.findViewById(R.id.txt_dianzan);
                                txt_dianzan.setText(addCollectResponseResponse.getData().momentLikeCount + "");
                                TextView txt_read = (TextView) view.findViewById(R.id.txt_read);
                                txt_read.setText(addCollectResponseResponse.getData().momentReadCount + "");
                                momentList.get(postion).momentGood = false;
                                momentList.get(postion).momentGoodCount = txt_dianzan.getText().toString();
                                momentList.get(postion).readCount = addCollectResponseResponse.getData().momentReadCount;
                            }
                        }
                    }
                });
        addSubscription(subscription);
    }


    /**
     * Forwards every result to UMShareAPI first, so share platforms get their callbacks, and then
     * handles this screen's own request codes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(CompanyAlbumActivity.this).onActivityResult(requestCode, resultCode, data);
        //详情跳转返回
        if (requestCode == MomentDetailActivity.Request_MomentDetail && resultCode == Activity.RESULT_OK) {
            // Copies the like, comment and forward counts from the detail screen. A missing
            // position extra defaults to 0, so only -1 or a missing albumItem skips the update.
            AlbumListResponse.AlbumItem item = data.getParcelableExtra("albumItem");
            int postion = data.getIntExtra("postion", 0);
            if (postion != -1 && item != null) {
                momentList.get(postion).momentGood = item.momentGood;
                momentList.get(postion).momentGoodCount = item.momentGoodCount;
                momentList.get(postion).momentCommentCount = item.momentCommentCount;
                momentList.get(postion).momentForwardCount = item.momentForwardCount;
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        } else if (requestCode == 1998) {
            // Any return from the editor, whatever the result code, reloads the first page at the
            // current time.
            isRefesh = true;
            direction = -1;
            requestTime = SystemUtil.getCurrentTimeT();
            toConnect();
        } else if (requestCode == DynamicFragment.CHOICE_CHOOSE_COVER && data != null) {
            // A cover chooser result always marks the row as featured. A missing position extra
            // defaults to 0.
            int position = data.getIntExtra("position", 0);
            momentList.get(position).choiceStatus = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI save its state with the activity.
        UMShareAPI.get(CompanyAlbumActivity.this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API after the base class has run its own onDestroy.
        UMShareAPI.get(CompanyAlbumActivity.this).release();

    }

    @Override
    protected String getDefaultPageName() {
        // The page name this activity gives to BaseActivity in place of its default.
        return "阳光阅图";
    }
}
