/*
 * Shows a paged, pull-to-refresh feed of moments in one of three modes picked by the "fromType"
 * extra, and lets the user like, share, edit, report, delete, pin, feature or open each item.
 * initView chooses the mode, wires the publish button and reads a cached JSON copy of the last
 * list. init then builds the RecyclerView from AlbumAdapter wrapped in LoadMoreWrapper, shows that
 * cache at once and calls toConnect. toConnect fetches ten items at a time using a time cursor,
 * either replaces momentList or appends to it depending on isRefesh, and writes the whole list
 * back to preferences. Item actions call the server and then either patch momentList and the row
 * view in place or reset the cursor and reload; screens launched for a result report back through
 * onActivityResult.
 */
package com.lanririo.com.ui.homePart;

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

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityPersonalalbumBinding;
import com.lanririo.com.service.interceptors.CommonInterceptor;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.model.DeleteMoment;
import com.lanririo.com.service.retrofit.model.LikeMoment;
import com.lanririo.com.service.retrofit.response.ALErrorMsg;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.DiaryTabResponse;
import com.lanririo.com.service.retrofit.response.MomentLikeResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.ResultModel;
import com.lanririo.com.service.retrofit.response.VideoInfo;
import com.lanririo.com.ui.ChooseCoverActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.report.ReportActivity;
import com.lanririo.com.ui.shoppingPart.DynamicActivity;
import com.lanririo.com.ui.findPart.DynamicFragment;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives row events from AlbumAdapter, because init registers this activity through both
 * setmOnItemClickListener and setOnItemParentTagClickListener. The positions in those events index
 * straight into momentList.
 */
public class PersonalalbumActivity extends BaseActivity implements OnItemTagClickListener, OnItemParentTagClickListener {

    /**
     * When true, the next toConnect response replaces momentList and shows the empty layout if
     * nothing comes back. When false, the page is appended. Every path that reloads from the top
     * sets it to true; only the load-more listener in init sets it to false.
     */
    private boolean isRefesh = true;
    /**
     * Time cursor sent with every list request. A reload from the top sets it to
     * SystemUtil.getCurrentTimeT(); loading the next page sets it to lastTime.
     */
    private String requestTime = "";
    /**
     * Starts as "1" in fromType 0, is set to null in fromType 2, and is replaced by the tabId the
     * user picks in the label menu. It is sent to GetMyAlbum and GetEventMomentList but not to
     * GetMoment.
     */
    private String lableId = "";//标签ID
    /**
     * Stays null until getLabel succeeds, and showPoupWindow relies on that null to decide whether
     * it must fetch first. Once loaded it is never null, because an empty list is substituted for
     * a missing one.
     */
    private List<DiaryTabResponse.LabelItem> labelList;
    /**
     * Rebuilt each time a row's more menu opens. Every menu handler dismisses the dialog through
     * this field, so it is assigned from create() before show() is called.
     */
    private BottomMenuDialog bottomMenuDialog;
    /**
     * Rebuilt on each share tap. The menu lambda and the permission callback dismiss the dialog
     * through this field.
     */
    BottomShareDialog bottomShareDialog;
    /**
     * The same list instance is handed to AlbumAdapter in init, so the rows show whatever is
     * changed here once the adapter or wrapper is notified.
     */
    private List<AlbumListResponse.AlbumItem> momentList;

    /**
     * Every assignment in this class sets it to -1, and that value is passed unchanged to all
     * three list endpoints.
     */
    private int direction = -1;
    /**
     * Comes from the page size: a response with fewer than 10 items means there is nothing further
     * to load.
     */
    private boolean hasNextPage = true;
    /**
     * Adds a footer row at getItemCount() - 1, whose state is set through setSates. It is 1 when a
     * load-more starts and 0 or 2 after a successful page with or without more pages. It is 3
     * after a failed refresh and 4 after a failed load-more.
     */
    private LoadMoreWrapper mLoadMoreWrapper;
    private AlbumAdapter adapter;
    /**
     * The momentTime of the last item in momentList after each non-empty load. It becomes
     * requestTime when the next page is requested.
     */
    private String lastTime = "";
    /**
     * Read from the intent. It is sent with fromType 1 posts and list requests, and it forms the
     * cache key for every mode other than 0.
     */
    private String eventId = "";
    /**
     * JSON form of momentList. initView reads it from preferences and init shows it before the
     * network answers. It is rewritten after each successful list load and after each video info
     * update.
     */
    private String jsonData = "";
    /**
     * Intent extra key that initView reads only when fromType is 2.
     */
    public static final String ACTIVITY_ID = "activetyId";
    /**
     * Created by DataBindingUtil in initView. Every view in this class is reached through it, so
     * init depends on initView having run first.
     */
    private ActivityPersonalalbumBinding bding;
    private int fromType = 0;                                         //0:我的日记      1：活动动态     2：逆龄微论坛
    /**
     * Built the first time the label picker opens and reused on later opens.
     */
    private BottomMenuDialog bottomLabelDialog;
    private String activetyId;
    /**
     * One loading dialog shared by every request. The first caller creates it and later callers
     * show the same instance again. It is passed to each EasyObserver constructor that takes a
     * dialog.
     */
    private Dialog dialog;
    @Override
    protected String getDefaultPageName() {
        return fromType == 0 ? "我的日记" : "活动动态";
    }
    @Override
    public void initView() {
        // The binding has to exist first, because all view setup below goes through bding.
        bding=DataBindingUtil.setContentView(this,R.layout.activity_personalalbum);
        // With no extra, fromType defaults to 0.
        fromType = getIntent().getIntExtra("fromType", 0);
        eventId = getIntent().getStringExtra("eventId");
        // Mode 1: the publish button posts into the event given by eventId.
        if (fromType == 1) {
            setTitle("活动动态");
            bding.myImg.setVisibility(View.VISIBLE);
            // SendPhotoActivity is started with request code 2000. When it returns RESULT_OK,
            // onActivityResult reloads the list from the top.
            bding.myImg.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Intent intent = new Intent(PersonalalbumActivity.this, SendPhotoActivity.class);
                    intent.putExtra("eventId", eventId);
                    startActivityForResult(intent, 2000);
                }
            });
            // Clears the title's compound drawables and their padding. In this mode the title gets
            // no click handler, unlike mode 0 where it opens the label menu.
            bding.baseTitle.setCompoundDrawablePadding(0);
            bding.baseTitle.setCompoundDrawables(null, null, null, null);
            // Each event has its own cache key, eventId followed by "HUIYIDATA", and toConnect
            // writes to the same key.
            jsonData = MyApplication.getContext().getPerferenceUtil().getNokeyString(eventId + "HUIYIDATA", "");
        } else if (fromType == 2) {
            // Mode 2: reads ACTIVITY_ID, posts with from=age, and lists through GetMoment.
            activetyId = getIntent().getStringExtra(ACTIVITY_ID);
            setTitle("逆龄微论坛");
            bding.myImg.setVisibility(View.VISIBLE);
            bding.myImg.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Intent intent = new Intent(PersonalalbumActivity.this, SendPhotoActivity.class);
                    intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                    // lableId is read when the button is clicked, not when this listener is
                    // created. In this mode that value is the null set a few lines below.
                    intent.putExtra("lableId", lableId);
                    intent.putExtra("from","age");
                    startActivityForResult(intent, 2000);
                }
            });
            // Disables the title view and strips its drawables, so the title has no picker
            // behaviour in this mode.
            bding.baseTitle.setEnabled(false);
            bding.baseTitle.setCompoundDrawablePadding(0);
            bding.baseTitle.setCompoundDrawables(null, null, null, null);
            // Reads the cache under eventId + "HUIYIDATA", the same key toConnect writes for every
            // mode other than 0.
            jsonData = MyApplication.getContext().getPerferenceUtil().getNokeyString(eventId + "HUIYIDATA", "");
            // GetMoment, the endpoint used for this mode, takes no label argument, so lableId only
            // reaches SendPhotoActivity here.
            lableId = null;
        } else {
            // Mode 0: tapping the title opens the label menu that filters the list.
            bding.titleLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    showPoupWindow(view);
                }
            });
            bding.myImg.setVisibility(View.VISIBLE);
            bding.myImg.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    // Posts carry the label currently selected in the menu, read at click time.
                    Intent intent = new Intent(PersonalalbumActivity.this, SendPhotoActivity.class);
                    intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
                    intent.putExtra("lableId", lableId);
                    startActivityForResult(intent, 2000);
                }
            });
            // Mode 0 uses one fixed cache key, not a per-event one.
            jsonData = MyApplication.getContext().getPerferenceUtil().getPerString("HUIYIDONGTAIDATA", "");
            // "1" is the label sent until the user picks one. getLabel(0) loads the labels in the
            // background without opening the menu, and hides the title if the list comes back
            // empty.
            lableId = "1";
            getLabel(0);
        }
    }

    /**
     * Opens the label menu, loading the labels first if needed. The menu is built once and reused,
     * and choosing an entry reloads the list for that label.
     */
    private void showPoupWindow(View titleView) {
        if (labelList == null) {
            // On a first tap before the labels have loaded, getLabel(1) fetches them and then
            // calls back into this method, so the menu opens once the data is there. If the fetch
            // fails, no menu opens.
            getLabel(1);
        } else {
            if (bottomLabelDialog == null) {
                bottomLabelDialog = new BottomMenuDialog
                        .Builder(this)  // 传入上下文
                        .OnItemClickListener(new SimpleListView.OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, View view, int position) {
                                // Choosing a label resets the cursor to now and switches to
                                // replace mode, so the new label's items replace the old ones
                                // rather than being appended.
                                bottomLabelDialog.dismiss();
                                isRefesh = true;
                                direction = -1;
                                requestTime = SystemUtil.getCurrentTimeT();
                                lableId = labelList.get(position).tabId;
                                // Clears every flag before setting the chosen one, so exactly one
                                // label is marked selected when the menu is next shown.
                                for (DiaryTabResponse.LabelItem labelItem : labelList) {
                                    labelItem.isSelected = false;
                                }
                                labelList.get(position).isSelected = true;
                                // The title shows the chosen label's tabName.
                                bding.baseTitle.setText(labelList.get(position).tabName);
                                if (dialog == null) {
                                    dialog = LoadingDialog.show(PersonalalbumActivity.this);
                                } else {
                                    dialog.show();
                                }
                                // The reload uses the lableId just assigned.
                                toConnect();
                            }
                        })
                        .createListBypersonal(labelList);
                bottomLabelDialog.show();
            } else {
                // The dialog is reused here, and refreshDataBypersonal passes it the current list
                // so the selection flags set earlier show up.
                bottomLabelDialog.show();
                bottomLabelDialog.refreshDataBypersonal(labelList);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to UMShareAPI first, so share callbacks from the external apps
        // opened by ShareAction still arrive.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request 2000 comes from SendPhotoActivity. After a successful post, the list reloads
        // from the current time with the loading dialog shown.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            isRefesh = true;
            direction = -1;
            requestTime = SystemUtil.getCurrentTimeT();
            if (dialog == null) {
                dialog = LoadingDialog.show(PersonalalbumActivity.this);
            } else {
                dialog.show();
            }
            toConnect();
        } else if (requestCode == MomentDetailActivity.Request_MomentDetail && resultCode == Activity.RESULT_OK) {
            // Returning from MomentDetailActivity copies four fields back into the row at
            // "postion": like state, like count, comment count and forward count. A missing extra
            // means row 0, and -1 skips the update.
            AlbumListResponse.AlbumItem albumItem = data.getParcelableExtra("albumItem");

            int postion = data.getIntExtra("postion", 0);
            if (postion != -1 && albumItem != null) {
                momentList.get(postion).momentGood = albumItem.momentGood;
                momentList.get(postion).momentGoodCount = albumItem.momentGoodCount;
                momentList.get(postion).momentCommentCount = albumItem.momentCommentCount;
                momentList.get(postion).momentForwardCount = albumItem.momentForwardCount;
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        } else if (requestCode == 1998) {
            isRefesh = true;
            direction = -1;
            requestTime = SystemUtil.getCurrentTimeT();
            toConnect();
        } else if (requestCode == DynamicFragment.CHOICE_CHOOSE_COVER && data != null) {
            int postion = data.getIntExtra("position", 0);
            momentList.get(postion).choiceStatus = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void init() {
        // Sets the three colours the refresh spinner cycles through.
        bding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red,
                R.color.material_blue
        );
        // Pull-to-refresh restarts from the current time in replace mode.
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                toConnect();
            }
        });

        // The list is created before the adapter so that adapter and activity share one instance.
        momentList = new ArrayList<>();

        adapter = new AlbumAdapter(this, momentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bding.PhotoRecyclerView.setLayoutManager(layoutManager);
        adapter.setmOnItemClickListener(this);
        adapter.setOnItemParentTagClickListener(this);
        // The wrapper sits in front of AlbumAdapter so the footer row follows the last item.
        mLoadMoreWrapper = new LoadMoreWrapper<>(adapter);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
        bding.PhotoRecyclerView.setAdapter(mLoadMoreWrapper);
        // Hands the RecyclerView to the refresh layout and turns on scroll loading, which lets it
        // call the OnLoadListener below.
        bding.refreshLayout.setRecyclerView(bding.PhotoRecyclerView);
        bding.refreshLayout.setOnScrollLoad(true);
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                //加载下一页
                isRefesh = false;
                // Sets footer state 1 and redraws only the footer row before the request goes out.
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                direction = -1;
                // The next page is requested relative to the last loaded item. For example, if the
                // last item's momentTime is T, the request sends T with direction -1 and isRefesh
                // false, so the results are appended.
                requestTime = lastTime;
                toConnect();
            }
        });

        // Tapping the empty layout retries a full reload with the loading dialog.
        bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (dialog == null) {
                    dialog = LoadingDialog.show(PersonalalbumActivity.this);
                } else {
                    dialog.show();
                }
                isRefesh = true;
                direction = -1;
                requestTime = SystemUtil.getCurrentTimeT();
                toConnect();
            }
        });

        // The first request always starts from the current time, whether or not a cache was shown.
        requestTime = SystemUtil.getCurrentTimeT();

        // With no cache, the page waits behind the loading dialog. With a cache, the cached items
        // are shown first and toConnect refreshes them without a dialog.
        if (TextUtils.isEmpty(jsonData)) {
            if (dialog == null) {
                dialog = LoadingDialog.show(PersonalalbumActivity.this);
            } else {
                dialog.show();
            }
            toConnect();
        } else {

            // A TypeToken is needed so Gson can build a List of AlbumItem rather than a raw list.
            List<AlbumListResponse.AlbumItem> momentLists = RetrofitProvider.getGson().fromJson(jsonData, new TypeToken<List<AlbumListResponse.AlbumItem>>() {
            }.getType());

            if (momentLists == null) {
                momentLists = new ArrayList<>();
            }

            // Uses the same rule as toConnect, applied to the whole cached list. A cache of 25
            // items leaves paging on, while 7 items turns it off.
            if (momentLists.size() < 10) {
                hasNextPage = false;
            } else {
                hasNextPage = true;
            }
            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
            bding.refreshLayout.setHasNextPage(hasNextPage);

            // isRefesh is still true at startup, so a cache that parses to an empty list shows the
            // empty layout.
            if (momentLists.isEmpty()) {
                if (isRefesh) {
                    momentList.clear();
                    bding.emptyLayout.setVisibility(View.VISIBLE);
                    bding.refreshLayout.setVisibility(View.GONE);
                    mLoadMoreWrapper.notifyDataSetChanged();
                } else {
                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                }
            } else {
                bding.refreshLayout.setVisibility(View.VISIBLE);
                bding.emptyLayout.setVisibility(View.GONE);
                if (isRefesh) {
                    momentList.clear();
                }

                momentList.addAll(momentLists);
                // Setting lastTime from the cached last item lets load-more work before the
                // network answer arrives.
                lastTime = momentList.get(momentList.size() - 1).momentTime;
                mLoadMoreWrapper.notifyDataSetChanged();

            }
            bding.refreshLayout.setLoading(false);

            // This request runs with isRefesh true, so its answer replaces the cached items and
            // writes a fresh cache.
            toConnect();
        }
    }

    //获得标签
    private void getLabel(int type) {
        // Fetches the diary label tabs. type 1 means the caller is showPoupWindow waiting to open
        // the menu; type 0 only preloads.
        addSubscription(RetrofitProvider.getHomeService()
                .GetDiaryTab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DiaryTabResponse>>(this) {
                    @Override
                    public void monError(Throwable e) {
                        // handleError decides whether a message should be shown for this error.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", PersonalalbumActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DiaryTabResponse> diaryTabResponseResponse) {
                        if (handleResponseAndShowError(diaryTabResponseResponse)) {
                            DiaryTabResponse diaryTabResponse = diaryTabResponseResponse.getData();
                            if (diaryTabResponse != null) {
                                // A missing list becomes an empty list, so labelList is never null
                                // after a successful response.
                                labelList = diaryTabResponse.list;
                                if (labelList == null) {
                                    labelList = new ArrayList<>();
                                }

                                if (labelList.isEmpty()) {
                                    // With no labels, the title layout is hidden and the menu
                                    // cannot be opened.
                                    bding.titleLayout.setVisibility(View.GONE);
                                } else {
                                    if (type == 1) {
                                        // Runs showPoupWindow again now that labelList is set, so
                                        // it takes the branch that builds or shows the menu.
                                        showPoupWindow(bding.titleLayout);
                                    }
                                }
                            }
                        }

                    }
                }));
    }

    @Override
    public void toConnect() {
        // Captures the mode at send time. Another action can change isRefesh before this response
        // arrives, and the handlers below must treat the answer the way it was requested.
        final boolean refresh = isRefesh;
        Observable<Response<AlbumListResponse>> albumListResponse;

        // Picks the endpoint by fromType; each asks for 10 items from requestTime in the given
        // direction. Mode 2 passes the fixed arguments 4 and null where the others pass an event
        // or label.
        if (fromType == 0) {
            albumListResponse = RetrofitProvider.getHomeService().GetMyAlbum(lableId, requestTime, direction, 10);
        } else if (fromType == 2) {
            albumListResponse = RetrofitProvider.getHomeService().GetMoment(4, null, requestTime, direction, 10);
        } else {
            albumListResponse = RetrofitProvider.getHomeService().GetEventMomentList(eventId, lableId, requestTime, direction, 10);
        }

        // The request runs on the io scheduler and results are handled on the main thread, because
        // the handlers touch views.
        addSubscription(albumListResponse
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<AlbumListResponse>>(this, dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // Completion only stops the pull-to-refresh spinner; the loading footer is
                        // handled in onNext.
                        bding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        // Stops both the refresh spinner and the load-more indicator, so neither
                        // stays stuck after a failure.
                        bding.refreshLayout.setRefreshing(false);
                        bding.refreshLayout.setLoading(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", PersonalalbumActivity.this);
                        }
                        // A failed refresh sets footer state 3 and turns off paging. A failed
                        // load-more sets state 4 and leaves paging on.
                        if (refresh) {
                            mLoadMoreWrapper.setSates(3);
                            bding.refreshLayout.setHasNextPage(false);
                        } else {
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    }

                    @Override
                    public void onNext(Response<AlbumListResponse> albumListResponseResponse) {
                        // A response that handleResponseAndShowError rejects goes to the else
                        // branch at the end.
                        if (handleResponseAndShowError(albumListResponseResponse)) {

                            List<AlbumListResponse.AlbumItem> thisAlbumList = albumListResponseResponse.getData().momentList;

                            if (thisAlbumList == null) {
                                thisAlbumList = new ArrayList<>();
                            }
                            // Ten items means there may be more, and anything fewer ends paging.
                            // For example, 10 items sets footer state 0 and 6 items sets state 2.
                            if (thisAlbumList.size() < 10) {
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }

                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            bding.refreshLayout.setHasNextPage(hasNextPage);

                            // An empty page on refresh clears the list and shows the empty layout.
                            // On load-more, only the footer is redrawn, and it now shows state 2.
                            if (thisAlbumList.isEmpty()) {
                                if (refresh) {
                                    momentList.clear();
                                    bding.emptyLayout.setVisibility(View.VISIBLE);
                                    bding.refreshLayout.setVisibility(View.GONE);
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                } else {
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                            } else {
                                bding.refreshLayout.setVisibility(View.VISIBLE);
                                bding.emptyLayout.setVisibility(View.GONE);
                                // Only a refresh clears the old items; a load-more appends. Either
                                // way lastTime moves to the new last item.
                                if (refresh) {
                                    momentList.clear();
                                }
                                momentList.addAll(thisAlbumList);
                                lastTime = momentList.get(momentList.size() - 1).momentTime;
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                            bding.refreshLayout.setLoading(false);

                            // In mode 0, each new item that has a video id but no cover triggers
                            // its own getViedeoInfo call, one request per item.
                            if (fromType == 0) {
                                for (AlbumListResponse.AlbumItem albumItem : thisAlbumList) {
                                    if (!TextUtils.isEmpty(albumItem.getVideoId()) && TextUtils.isEmpty(albumItem.getMomentCover())) {
                                        getViedeoInfo(albumItem.getVideoId());
                                    }
                                }
                            }
                            // The whole accumulated list is cached, not just this page. Mode 0
                            // writes under its fixed key and every other mode under eventId +
                            // "HUIYIDATA", matching what initView reads.
                            jsonData = RetrofitProvider.getGson().toJson(momentList);
                            if (fromType == 0) {
                                MyApplication.getContext().getPerferenceUtil().putPerString("HUIYIDONGTAIDATA", jsonData);
                            } else {
                                MyApplication.getContext().getPerferenceUtil().putNokeyString(eventId + "HUIYIDATA", jsonData);
                            }

                        } else {
                            // After a rejected response, a load-more shows footer state 4. A
                            // refresh leaves the footer as it was.
                            if (!refresh) {
                                mLoadMoreWrapper.setSates(4);
                                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            }
                            bding.refreshLayout.setLoading(false);
                        }

                    }
                }));
    }

    //获取视频信息
    public void getViedeoInfo(String videoId) {
        // The two parameters go through CommonInterceptor.getSign, and its result is what
        // GetVideoInfo sends.
        Map<String, String> map = new HashMap<>();
        map.put("VideoId", videoId);
        map.put("Action", "GetVideoInfo");


        addSubscription(RetrofitProvider.getAliVideoService()
                .GetVideoInfo(CommonInterceptor.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<VideoInfo>(this) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            // Reads the HTTP status and the raw error body, and falls back to the
                            // default message text when no better one can be found.
                            HttpException httpEx = (HttpException) e;
                            int code = httpEx.code();
                            String errorMsgTrue = "请求数据异常";
                            ResponseBody errorBody = httpEx.response().errorBody();
                            if (errorBody != null) {
                                try {
                                    // The error body is read once as a string. Only if it parses
                                    // as a JSON object is it mapped to ALErrorMsg and its Message
                                    // shown.
                                    String errorMsg = errorBody.string();
                                    LogUtils.loge("httpException", code + "---" + errorMsg);
                                    if (!TextUtils.isEmpty(errorMsg)) {
                                        if (new JsonParser().parse(errorMsg).isJsonObject()) {
                                            ALErrorMsg error = MyApplication.getContext().getGson().fromJson(errorMsg, new TypeToken<ALErrorMsg>() {
                                            }.getType());
                                            if (error != null) {
                                                errorMsgTrue = error.Message;
                                            }
                                        }

                                    }
                                } catch (IOException | JsonParseException ioEx) {
                                    ioEx.printStackTrace();
                                }
                            }
                            ToastUtil.showCentertoast(errorMsgTrue);
                        }
                    }

                    @Override
                    public void onNext(VideoInfo videoInfo) {
                        // Updates every item in momentList whose video id equals the returned
                        // VideoId, so duplicates of one video all get the cover.
                        if (videoInfo != null) {
                            int size = momentList.size();
                            for (int i = 0; i < size; i++) {
                                AlbumListResponse.AlbumItem albumItem = momentList.get(i);
                                if (!TextUtils.isEmpty(albumItem.getVideoId()) && albumItem.getVideoId().equals(videoInfo.Video.VideoId)) {
                                    // VideoId is copied into id before the video object is
                                    // attached, then the item's cover is set from CoverURL.
                                    videoInfo.Video.id = videoInfo.Video.VideoId;
                                    albumItem.Video = videoInfo.Video;
                                    albumItem.momentCover = albumItem.Video.CoverURL;
                                }
                            }
                            mLoadMoreWrapper.notifyDataSetChanged();
                            // After the update the list is redrawn and re-cached under the same
                            // key as in toConnect, so the covers persist.
                            jsonData = RetrofitProvider.getGson().toJson(momentList);
                            if (fromType == 0) {
                                MyApplication.getContext().getPerferenceUtil().putPerString("HUIYIDONGTAIDATA", jsonData);
                            } else {
                                MyApplication.getContext().getPerferenceUtil().putNokeyString(eventId + "HUIYIDATA", jsonData);
                            }
                        }
                    }
                }));
    }

    @Override
    public void onItemClick(View v, int position, int status) {
        // The item is taken before branching, so position must be a valid index into momentList.
        final AlbumListResponse.AlbumItem item = momentList.get(position);
        if (status == -3) {
            Intent intent = new Intent(PersonalalbumActivity.this, DynamicActivity.class);
            intent.putExtra("customerCode", item.momentCustomerCode);
            startActivity(intent);
        } else if (status == -2) {
            //分享功能
            final AtomicInteger share_item = new AtomicInteger();
            // The share link carries the moment id and the current user's code, appended to
            // Config.DomainName.
            UMWeb web = new UMWeb(Config.DomainName + "community/cms/share.php?momentId=" + item.momentId + "&customerCode=" + MyApplication.getContext().mUser.getUserCode());
            web.setTitle("@" + item.momentCustomerName + "的动态");
            UMImage thumb = new UMImage(this, R.drawable.icon_share);
            web.setThumb(thumb);
            // When the moment has no text, a fixed invitation line is used as the description.
            web.setDescription(TextUtils.isEmpty(item.momentMsg) ? "邀请好友共享逆龄世界" : item.momentMsg);
            final ShareAction shareAction = new ShareAction(this).withMedia(web);
            // onStart, onError and onCancel only show toasts. onResult reports the share to the
            // server through toForwardMoment, using the platform code stored in share_item.
            shareAction.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    SHARE_MEDIA media = share_media;
                    final SnsPlatform platform = media.toSnsPlatform();
                    if (platform != null) {
                        ToastUtil.showCentertoast(platform.mShowWord + "打开中...");
                    }
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    SHARE_MEDIA media = share_media;
                    final SnsPlatform platform = media.toSnsPlatform();
                    if (platform != null) {
                        toForwardMoment(item.momentId, share_item.get(), v, position);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    SHARE_MEDIA media = share_media;
                    final SnsPlatform platform = media.toSnsPlatform();
                    if (platform != null) {
                        ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ? platform.mShowWord + "分享失败" : throwable.getMessage());
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    SHARE_MEDIA media = share_media;
                    final SnsPlatform platform = media.toSnsPlatform();
                    if (platform != null) {
                        ToastUtil.showCentertoast("取消" + platform.mShowWord + "分享");
                    }
                }
            });
            // Five entries, each tied to a SHARE_MEDIA value that the click handler below switches
            // on.
            bottomShareDialog = new BottomShareDialog
                    .Builder(this)
                    .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
                    .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
                    .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
                    .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
                    .setShreItemOnClick(menuItem -> {
                            // An entry without a shareMedia skips the external share and goes to
                            // the else branch at the end, which records a forward with code 0.
                            if (menuItem.shareMedia != null) {
                                // Maps the chosen platform to the code sent with the forward: SINA
                                // 1, WEIXIN 2, WEIXIN_CIRCLE 3, QQ 4 and QZONE 5.
                                switch (menuItem.shareMedia.toString()) {
                                    case "QQ":
                                        share_item.set(4);
                                        break;
                                    case "WEIXIN":
                                        share_item.set(2);
                                        break;
                                    case "WEIXIN_CIRCLE":
                                        share_item.set(3);
                                        break;
                                    case "SINA":
                                        share_item.set(1);
                                        break;
                                    case "QZONE":
                                        share_item.set(5);
                                        break;
                                }

                                // The install check for QZONE is done against QQ, so both entries
                                // need the same client app.
                                SHARE_MEDIA target = menuItem.shareMedia;
                                if (menuItem.shareMedia.name().equals(SHARE_MEDIA.QZONE.name())) {
                                    target = SHARE_MEDIA.QQ;
                                }

                                if (UMShareAPI.get(PersonalalbumActivity.this).isInstall(PersonalalbumActivity.this, target)) {
                                    // QQ falls through to QZONE, so both ask for the storage
                                    // permissions first and share only once they are granted. If
                                    // they are denied, nothing is shared and the dialog stays
                                    // open. Every other platform shares directly.
                                    switch (menuItem.shareMedia.toString()) {
                                        case "QQ":

                                        case "QZONE":
                                            requestPermission(
                                                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                                                    new BasePermissionActivity.PermissionHandler() {
                                                        @Override
                                                        public void onGranted() {
                                                            shareAction.setPlatform(menuItem.shareMedia);
                                                            shareAction.share();
                                                            bottomShareDialog.dismiss();
                                                        }

                                                        @Override
                                                        public void onDenied() {

                                                        }
                                                    },
                                                    3);
                                            break;
                                        default:
                                            shareAction.setPlatform(menuItem.shareMedia);
                                            shareAction.share();
                                            bottomShareDialog.dismiss();
                                            break;
                                    }
                                } else {

                                    // When the client app is missing, WEIXIN falls through to the
                                    // WEIXIN_CIRCLE toast and QZONE to the QQ toast. The dialog
                                    // closes in every case.
                                    switch (menuItem.shareMedia.toString()) {
                                        case "WEIXIN":

                                        case "WEIXIN_CIRCLE":
                                            ToastUtil.showCentertoast("微信客户端未安装");
                                            break;
                                        case "QZONE":

                                        case "QQ":
                                            ToastUtil.showCentertoast("QQ客户端未安装");
                                            break;
                                        case "SINA":
                                            ToastUtil.showCentertoast("微博客户端未安装");
                                            break;
                                    }
                                    bottomShareDialog.dismiss();
                                }

                            } else {
                                // With no platform, the dialog closes and the share is recorded at
                                // once with code 0.
                                bottomShareDialog.dismiss();
                                share_item.set(0);
                                toForwardMoment(item.momentId, share_item.get(), v, position);
                            }

                    }).create();
            bottomShareDialog.show();
        } else if (status == -1) {
            // Entries are added in a fixed order depending on ownership and user flags. For
            // example, an owner without flag 1 gets 编辑, 举报 and 删除, while a flag 1 user viewing
            // someone else's moment gets 推送, 举报, 置顶 or 取消置顶, 精选 or 取消精选, and 删除. 保存视频 is added
            // whenever videoDownFlag is 1.
            BottomMenuDialog.Builder bottomBuilder = new BottomMenuDialog.Builder(PersonalalbumActivity.this);
            if (item.isShowDelete()) {
                bottomBuilder.addMenu("编辑", new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        bottomMenuDialog.dismiss();
                        Intent intent = new Intent(PersonalalbumActivity.this, SendPhotoActivity.class);
                        intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");

                        // For a video moment, the edit screen also gets the video id and a cover,
                        // which is momentCover or, if that is empty, getShowPhoto().
                        if (!TextUtils.isEmpty(item.getVideoId()) && item.getVideoId() != null && !item.getVideoId().isEmpty()) {
                            String videoPhoto = item.momentCover;
                            if (TextUtils.isEmpty(videoPhoto)) {
                                videoPhoto = item.getShowPhoto();
                            }
                            intent.putExtra("from", "video");
                            intent.putExtra("videoId", item.getVideoId());
                            intent.putExtra("momentPhoto", videoPhoto);
                        }
                        intent.putExtra("isOnlineEdit", true);
                        intent.putExtra("dynamicId", item.momentId);

                        // Request 1998 makes onActivityResult reload the list from the top.
                        startActivityForResult(intent, 1998);
                    }
                });
            }
            // getFlag() == 1 unlocks push, pin and feature, and also allows deleting moments the
            // user does not own.
            if (MyApplication.getContext().mUser.getFlag() == 1) {
                bottomBuilder.addMenu("推送", new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        bottomMenuDialog.dismiss();
                        momentPushMsg(item.momentId);
                    }
                });
            }
            bottomBuilder.addMenu("举报", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomMenuDialog.dismiss();
                    toReport(item.momentId, position);
                }
            });
            if (MyApplication.getContext().mUser.getFlag() == 1) {
                // The label and the action both follow the current isTop; the request asks for the
                // opposite state.
                bottomBuilder.addMenu(item.isTop ? "取消置顶" : "置顶", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomMenuDialog.dismiss();
                        toTopUser(item.momentId, position, !item.isTop);
                    }
                });

                // Features or unfeatures the moment, based on its current choiceStatus, through
                // toChoiceUser.
                bottomBuilder.addMenu(item.choiceStatus ? "取消精选" : "精选", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomMenuDialog.dismiss();
                        toChoiceUser(item.momentId, position, !item.choiceStatus, item);
                    }
                });

            }

            // Offered only when the item's videoDownFlag is 1. The shared loading dialog is shown
            // and passed to downLoadVideo together with the item's download URL.
            if (item.videoDownFlag == 1) {
                bottomBuilder.addMenu("保存视频", new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        bottomMenuDialog.dismiss();
                        if (dialog == null) {
                            dialog = LoadingDialog.show(PersonalalbumActivity.this);
                        } else {
                            dialog.show();
                        }
                        downLoadVideo(dialog, item.getVideoDownUrl());
                    }
                });
            }

            if (item.isShowDelete() || MyApplication.getContext().mUser.getFlag() == 1) {
                // Asks for confirmation first. The delete type sent is 0 when the item's
                // isShowDelete() is true and 1 otherwise.
                bottomBuilder.addMenu("删除", 0xFFFD3435, view -> {
                    bottomMenuDialog.dismiss();
                    WithdrawInfoDialog withDarwalDialog = new WithdrawInfoDialog(this, R.layout.dialog_confirm);
                    withDarwalDialog.show();
                    ((TextView) withDarwalDialog.dialog.findViewById(R.id.content)).setText("您确定要删除吗?");
                    withDarwalDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            withDarwalDialog.cancel();
                        }
                    });
                    withDarwalDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            withDarwalDialog.cancel();
                            toDelete(item.momentId, position, item.isShowDelete() ? 0 : 1);
                        }
                    });
                });
            }
            // The field is assigned before show(), so every handler above finds a dialog to
            // dismiss.
            bottomMenuDialog = bottomBuilder.create();
            bottomMenuDialog.show();
        } else if (status == 1) {
            // The like request asks for the opposite of the row's current momentGood.
            if (momentList.get(position).momentGood) {
                toDianzan(item.momentId, false, v, position);
            } else {
                toDianzan(item.momentId, true, v, position);
            }
        } else if (status == 2) {

            Intent intent;

            // Opening the detail screen passes "postion" so its result can update this row. For a
            // video, it also passes the video id and the same cover fallback used for editing.
            if (!TextUtils.isEmpty(item.getVideoId())) {
                intent = new Intent(this, MomentDetailActivity.class);
                intent.putExtra("videoId", item.getVideoId());
                String videoPhoto = item.momentCover;
                if (TextUtils.isEmpty(videoPhoto)) {
                    videoPhoto = item.getShowPhoto();
                }
                intent.putExtra("videoCover", videoPhoto);
            } else {
                intent = new Intent(this, MomentDetailActivity.class);
            }
            intent.putExtra("momentId", item.momentId);
            intent.putExtra("postion", position);
            startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail);
        }
    }

    private void momentPushMsg(String momentId) {
        // Sends a push for one moment. Only a toast reports success, and the list is left
        // unchanged.
        if (dialog == null) {
            dialog = LoadingDialog.show(PersonalalbumActivity.this);
        } else {
            dialog.show();
        }
        Map<String, Object> body = new HashMap<>();
        body.put("momentId", momentId);
        addSubscription(RetrofitProvider.getHomeService()
                .MomentPushMsg(RetrofitProvider.parseBody(body))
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
                    public void onNext(Response<ResultModel> deleteMomentResponse) {
                        if (handleResponseAndShowError(deleteMomentResponse))
                            ToastUtil.showBottomtoast("推送成功");
                    }
                }));
    }

    @Override
    public void onFollow(View v, final int position, int status, final TextView body) {
        final AlbumListResponse.AlbumItem item = momentList.get(position);
        if (status == -1) {
            BottomMenuDialog.Builder bottomBuilder = new BottomMenuDialog.Builder(PersonalalbumActivity.this);
            if (item.isShowDelete()) {
                bottomBuilder.addMenu("编辑", new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        bottomMenuDialog.dismiss();
                        Intent intent = new Intent(PersonalalbumActivity.this, SendPhotoActivity.class);
                        intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");

                        if (!TextUtils.isEmpty(item.getVideoId()) && item.getVideoId() != null && !item.getVideoId().isEmpty()) {
                            String videoPhoto = item.momentCover;
                            if (TextUtils.isEmpty(videoPhoto)) {
                                videoPhoto = item.getShowPhoto();
                            }
                            intent.putExtra("from", "video");
                            intent.putExtra("videoId", item.getVideoId());
                            intent.putExtra("momentPhoto", videoPhoto);
                        }
                        intent.putExtra("isOnlineEdit", true);
                        intent.putExtra("dynamicId", item.momentId);

                        startActivityForResult(intent, 1998);
                    }
                });
            }
            if (MyApplication.getContext().mUser.getFlag() == 1) {
                bottomBuilder.addMenu("推送", new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        bottomMenuDialog.dismiss();
                        momentPushMsg(item.momentId);
                    }
                });
            }
            bottomBuilder.addMenu("举报", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomMenuDialog.dismiss();
                    toReport(item.momentId, position);
                }
            });
            if (MyApplication.getContext().mUser.getFlag() == 1) {
                bottomBuilder.addMenu(item.isTop ? "取消置顶" : "置顶", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomMenuDialog.dismiss();
                        toTopUser(item.momentId, position, !item.isTop);
                    }
                });
                bottomBuilder.addMenu(item.choiceStatus ? "取消精选" : "精选", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomMenuDialog.dismiss();
                        toChoiceUser(item.momentId, position, !item.choiceStatus, item);
                    }
                });
            }

            // Same save-video entry as in onItemClick: the shared loading dialog is shown and
            // passed to downLoadVideo.
            if (item.videoDownFlag == 1) {
                bottomBuilder.addMenu("保存视频", new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        bottomMenuDialog.dismiss();
                        if (dialog == null) {
                            dialog = LoadingDialog.show(PersonalalbumActivity.this);
                        } else {
                            dialog.show();
                        }
                        downLoadVideo(dialog, item.getVideoDownUrl());
                    }
                });
            }

            if (item.isShowDelete() || MyApplication.getContext().mUser.getFlag() == 1) {
                bottomBuilder.addMenu("删除", 0xFFFD3435, view -> {
                    bottomMenuDialog.dismiss();
                    WithdrawInfoDialog withDarwalDialog = new WithdrawInfoDialog(this, R.layout.dialog_confirm);
                    withDarwalDialog.show();
                    ((TextView) withDarwalDialog.dialog.findViewById(R.id.content)).setText("您确定要删除吗?");
                    withDarwalDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            withDarwalDialog.cancel();
                        }
                    });
                    withDarwalDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View view) {
                            withDarwalDialog.cancel();
                            // Deletes with type 0 for an owned moment and 1 otherwise, as in
                            // onItemClick.
                            toDelete(item.momentId, position, item.isShowDelete() ? 0 : 1);
                        }
                    });
                });
            }
            bottomMenuDialog = bottomBuilder.create();
            bottomMenuDialog.show();
        }
    }

    private void toChoiceUser(String momentId, int position, boolean isChoice, AlbumListResponse.AlbumItem item) {
        // Featuring a moment with more than one photo first asks the user to choose a cover. For
        // example, three photos open ChooseCoverActivity, and its result marks the row in
        // onActivityResult.
        if (isChoice && item.momentPhotoList != null && item.momentPhotoList.size() > 1) {
            Intent intent = new Intent(PersonalalbumActivity.this, ChooseCoverActivity.class);
            intent.putExtra("momentId", momentId);
            intent.putExtra("position", position);
            startActivityForResult(intent, DynamicFragment.CHOICE_CHOOSE_COVER);
        } else {
            if (dialog == null) {
                dialog = LoadingDialog.show(PersonalalbumActivity.this);
            } else {
                dialog.show();
            }
            Map<String, String> body = new HashMap<>();
            body.put("momentId", momentId);
            // photoId is sent only when there is exactly one photo. With no photo list, or an
            // empty one, only momentId is sent.
            if (item.momentPhotoList != null && item.momentPhotoList.size() == 1) {
                body.put("photoId", item.momentPhotoList.get(0).momentPhotoId);
            }
            if (isChoice) {
                addSubscription(RetrofitProvider.getHomeService()
                        .ChoiceMoment(RetrofitProvider.parseBody(body))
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
                            public void onNext(Response<BoolResult> choosePhotoResponse) {
                                // The row's flag changes only after the server accepts the
                                // request, and the adapter redraws it.
                                if (!handleResponseAndShowError(choosePhotoResponse)) return;
                                momentList.get(position).choiceStatus = true;
                                adapter.notifyDataSetChanged();
                            }
                        }));
            } else {
                addSubscription(RetrofitProvider.getHomeService()
                        .CancelChoiceMoment(RetrofitProvider.parseBody(body))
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
                            public void onNext(Response<BoolResult> choosePhotoResponse) {
                                // Unfeaturing clears the flag only after the server accepts the
                                // request.
                                if (!handleResponseAndShowError(choosePhotoResponse)) return;
                                momentList.get(position).choiceStatus = false;
                                adapter.notifyDataSetChanged();
                            }
                        }));
            }
        }
    }

    private void toTopUser(String momentId, int position, boolean isTop) {
        // Pins or unpins a moment. Instead of patching the row, each onNext reloads the whole list
        // from the current time.
        if (dialog == null) {
            dialog = LoadingDialog.show(PersonalalbumActivity.this);
        } else {
            dialog.show();
        }
        Map<String, String> body = new HashMap<>();
        body.put("momentId", momentId);
        if (isTop) {
            addSubscription(RetrofitProvider.getHomeService()
                    .TopMoment(RetrofitProvider.parseBody(body))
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
                        public void onNext(Response<BoolResult> boolResultResponse) {
                            // The list is rebuilt from the top after a pin, so the item can show
                            // in its new place.
                            isRefesh = true;
                            direction = -1;
                            requestTime = SystemUtil.getCurrentTimeT();
                            toConnect();
                        }
                    }));
        } else {
            addSubscription(RetrofitProvider.getHomeService()
                    .CancelTopMoment(RetrofitProvider.parseBody(body))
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
                        public void onNext(Response<BoolResult> boolResultResponse) {
                            isRefesh = true;
                            direction = -1;
                            requestTime = SystemUtil.getCurrentTimeT();
                            toConnect();
                        }
                    }));
        }
    }

    private void toForwardMoment(String momentId, final int item, final View view, final int position) {
        // Records a forward with the platform code chosen in the share menu.
        if (dialog == null) {
            dialog = LoadingDialog.show(PersonalalbumActivity.this);
        } else {
            dialog.show();
        }
        ArrayMap<String, Object> body = new ArrayMap<>();
        body.put("momentId", momentId);
        body.put("platform", item);
        addSubscription(RetrofitProvider.getHomeService()
                .ForwardMoment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", PersonalalbumActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> deleteMomentResponse) {
                        if (handleResponseAndShowError(deleteMomentResponse)) {
                            if (deleteMomentResponse.getData() != null) {
                                if (deleteMomentResponse.getData().result) {
                                    ToastUtil.showCentertoast("转发成功");
                                    // The new count is written into the row view the adapter
                                    // passed in, which must contain txt_zhufa. The same text is
                                    // then stored in momentForwardCount so a redraw keeps it.
                                    TextView txt_zhufa = view.findViewById(R.id.txt_zhufa);
                                    txt_zhufa.setText("" + deleteMomentResponse.getData().count);
                                    momentList.get(position).momentForwardCount = txt_zhufa.getText().toString();
                                } else {
                                    ToastUtil.showCentertoast("转发失败，请重试");
                                }
                            }
                        }
                    }
                }));
    }

    private void toReport(String momentId, final int position) {
        // Opens the report screen with 1 and the moment id; no result is awaited.
        ReportActivity.Companion.launch(this, 1, momentId);
    }

    final void toDelete(String momentId, final int position, int type) {
        // Deletes a moment on the server, then removes it from the list once the server confirms.
        if (dialog == null) {
            dialog = LoadingDialog.show(PersonalalbumActivity.this);
        } else {
            dialog.show();
        }
        DeleteMoment deleteMoment_ = new DeleteMoment(momentId, type);
        addSubscription(RetrofitProvider.getHomeService()
                .DeleteMomentResponse(RetrofitProvider.parseBody(deleteMoment_))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", PersonalalbumActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> deleteMomentResponse) {
                        if (handleResponseAndShowError(deleteMomentResponse)) {
                            if (deleteMomentResponse.getData() != null) {
                                if (deleteMomentResponse.getData().result) {
                                    // Removes the row at the index captured when the menu was
                                    // built, which shifts every later row up by one.
                                    momentList.remove(position);
                                    boolean isNothing = momentList.isEmpty();
                                    // Deleting the last remaining item turns off paging, sets
                                    // footer state 2 and shows the empty layout.
                                    if (isNothing) {
                                        hasNextPage = false;
                                        mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                                        bding.refreshLayout.setHasNextPage(hasNextPage);
                                        bding.emptyLayout.setVisibility(View.VISIBLE);
                                        bding.refreshLayout.setVisibility(View.GONE);
                                    }

                                    // A full redraw is used after the removal, so later rows pick
                                    // up their new positions.
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                } else {
                                    ToastUtil.showCentertoast("删除失败，请重试");
                                }
                            }
                        }
                    }
                }));
    }


    private void toDianzan(String momentId, final boolean isLike, final View view, final int position) {
        // Likes or unlikes a moment, then updates both the row view and the model from the
        // server's counts.
        if (dialog == null) {
            dialog = LoadingDialog.show(PersonalalbumActivity.this);
        } else {
            dialog.show();
        }
        LikeMoment likeMoment_ = new LikeMoment(momentId, isLike);
        addSubscription(RetrofitProvider.getHomeService()
                .LikeMoment(RetrofitProvider.parseBody(likeMoment_))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<MomentLikeResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", PersonalalbumActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<MomentLikeResponse> momentLikeResponseResponse) {
                        if (handleResponseAndShowError(momentLikeResponseResponse)) {
                            if (momentLikeResponseResponse.getData() != null) {
                                // A like shows the filled icon and plays the animation. An unlike
                                // shows the plain icon without animation. Both write the like and
                                // read counts into the row and into momentList.
                                if (isLike) {
                                    ImageView txt_dianzan = view.findViewById(R.id.img_dianzan);
                                    txt_dianzan.setImageResource(R.mipmap.icon_liveed);
                                    TextView txt_dianzan_ = view.findViewById(R.id.txt_dianzan);
                                    txt_dianzan_.setText("" + momentLikeResponseResponse.getData().momentLikeCount);
                                    TextView txt_read = view.findViewById(R.id.txt_read);
                                    txt_read.setText("" + momentLikeResponseResponse.getData().momentReadCount);

                                    momentList.get(position).momentGood = true;
                                    // The like count is stored as the string just shown, so the
                                    // model matches the view.
                                    momentList.get(position).momentGoodCount = txt_dianzan_.getText().toString();
                                    momentList.get(position).readCount = momentLikeResponseResponse.getData().momentReadCount;
                                    txt_dianzan.startAnimation(AnimationUtils.loadAnimation(PersonalalbumActivity.this, R.anim.aniamtion));
                                } else {
                                    ImageView txt_dianzan = view.findViewById(R.id.img_dianzan);
                                    txt_dianzan.setImageResource(R.mipmap.icon_live);
                                    TextView txt_dianzan_ = view.findViewById(R.id.txt_dianzan);
                                    txt_dianzan_.setText("" + momentLikeResponseResponse.getData().momentLikeCount);
                                    TextView txt_read = view.findViewById(R.id.txt_read);
                                    txt_read.setText("" + momentLikeResponseResponse.getData().momentReadCount);

                                    momentList.get(position).momentGood = false;
                                    momentList.get(position).momentGoodCount = txt_dianzan_.getText().toString();
                                    momentList.get(position).readCount = momentLikeResponseResponse.getData().momentReadCount;

                                }
                            }
                        }
                    }
                }));

    }

    protected void imageBrower(int position, ArrayList<String> urls2) {
        // Opens the image pager on the given list of URLs, starting at the given index.
        Intent intent = new Intent(this, ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
        // Replaces the default transition with a zoom animation.
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);

    }


    /**
     * Rebuilt on each photo tap, so it only ever holds the URLs of the last tapped moment.
     */
    private ArrayList<String> urls;

    @Override
    public void onItemClick(View v, int dataPosition, int position, int type) {

        if (type == 0) {
            AlbumListResponse.AlbumItem item = momentList.get(position);
            if (!TextUtils.isEmpty(item.getVideoId())) {
                Intent intent = new Intent(this, MomentDetailActivity.class);
                intent.putExtra("videoId", item.getVideoId());
                intent.putExtra("momentId", item.momentId);
                intent.putExtra("postion", position);
                String videoPhoto = item.momentCover;
                if (TextUtils.isEmpty(videoPhoto)) {
                    videoPhoto = item.getShowPhoto();
                }
                intent.putExtra("videoCover", videoPhoto);
                // The "postion" extra lets the detail result update this row in onActivityResult.
                startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail);
            } else {
                urls = new ArrayList<>();
                // The URLs keep momentPhotoList order, so dataPosition points to the tapped photo.
                // For example, tapping the second of three photos opens the pager at index 1.
                for (AlbumListResponse.AlbumItem.MomentPhotoItem photo : item.momentPhotoList) {
                    urls.add(photo.momentPhotoUrl);
                }
                imageBrower(dataPosition, urls);

            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets UMShareAPI save its own state with the activity's state.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the UMShareAPI resources held for this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }

}
