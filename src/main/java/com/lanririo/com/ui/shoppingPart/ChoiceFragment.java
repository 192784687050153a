/*
 * Drives a two-column feed screen: a header block of discover modules fetched by getDiscover,
 * followed by a paged grid of moments fetched by toConnect_, both shown through one
 * LoadMoreWrapper that wraps ChoiceAdapter. initView first shows the header list saved in
 * preferences by the last successful load, so the header can appear before the network answers,
 * and then always calls getDiscover. Because isRefesh starts true, a successful getDiscover resets
 * paging and requests the first moment page; later pages come from the swipe layout's load
 * listener, which uses lastTime as the cursor. The fields isRefesh, requestTime and direction must
 * be set before each toConnect_ call, because the request and its callbacks read them. Taps arrive
 * in onItemClick with a tag id that picks the action: follow a slide, like a moment, enter a TV
 * room, play a video, open an author page or open a moment detail.
 */
package com.lanririo.com.ui.shoppingPart;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentFindNewBinding;
import com.lanririo.com.service.interceptors.CommonInterceptor;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.LikeMoment;
import com.lanririo.com.service.retrofit.response.ALErrorMsg;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.service.retrofit.response.DiscoverResponse;
import com.lanririo.com.service.retrofit.response.MomentLikeResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.SliderModel;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.service.retrofit.response.TvListResponse;
import com.lanririo.com.service.retrofit.response.VideoInfo;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.comparation.CompetitionActivity;
import com.lanririo.com.ui.findPart.LivestreamActivity;
import com.lanririo.com.ui.findPart.StudioActivity;
import com.lanririo.com.ui.homePart.MyEventActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.homePart.VideoPlayActivity;
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity;
import com.lanririo.com.ui.uiAdapter.ChoiceAdapter;
import com.lanririo.com.ui.widgets.ChoiceDecoration;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.GsonUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChoiceFragment extends BaseFragment implements OnItemTagClickListener {


    /**
     * Null until initView binds it to the fragment's view; every later UI access and every network
     * callback goes through it.
     */
    private FragmentFindNewBinding bding;
    /**
     * The adapter actually set on the RecyclerView. It is given the header list and wraps
     * ChoiceAdapter for the moments; after each setSates call the code refreshes its last position
     * with notifyItemChanged(getItemCount() - 1).
     */
    private LoadMoreWrapper mLoadMoreWrapper;


    /**
     * Loading dialog shared by the requests. The like and TV handlers create it lazily with
     * LoadingDialog.show and reuse it afterwards. getDiscover and toConnect_ pass it to
     * EasyObserver as it stands, which is null until one of those handlers has run.
     */
    private Dialog dialog;
    /**
     * True means the next moment response replaces momentList rather than appending to it. It also
     * picks which footer state, 3 or 4, a failed moment request sets. It starts true, so the very
     * first load counts as a refresh.
     */
    private boolean isRefesh = true;
    /**
     * Cursor time sent with every moment request: the current time from SystemUtil.getCurrentTimeT
     * for a fresh load, or lastTime when loading the next page.
     */
    private String requestTime = "";
    /**
     * Sent unchanged, together with momentType, on every ChoicenessMoment request; no code in this
     * class changes either value.
     */
    private String lableId = "";
    private int momentType = 1;
    /**
     * Set to -1 before every toConnect_ call in this class and passed straight to the moment
     * request.
     */
    private int direction = -1;
    /**
     * True when the last moment page came back with the full page size of 10. It is pushed into
     * both the wrapper state and refreshLayout.setHasNextPage.
     */
    private boolean hasNextPage = true;
    /**
     * momentTime of the last entry in momentList after a successful page; the load listener sends
     * it as requestTime to fetch the next page.
     */
    private String lastTime = "";

    /**
     * Loaded lazily: the two "in" animations in showNoPermissions and the two "out" animations in
     * the imgClose handler. Each is loaded once and reused.
     */
    Animation animationAlphaIn;
    Animation animationPushOut;
    Animation animationPushIn;
    Animation animationAlaphaOut;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ChoiceFragment.
     */
    public static ChoiceFragment newInstance(String param1, String param2) {
        // The two strings are stored under ARG_PARAM1 and ARG_PARAM2; they are read back only in
        // initView.
        ChoiceFragment fragment = new ChoiceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled from the fragment arguments in initView; nothing else in this class reads them.
     */
    private String mParam1;
    private String mParam2;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Kept in a field so that initView reuses the same instance. initView removes it before adding
     * it, so the RecyclerView never holds this decoration twice.
     */
    private ChoiceDecoration choiceDecoration;
    private ChoiceAdapter adapter;

    public ChoiceFragment() {
        // Required empty public constructor
    }


    /**
     * Wires refresh, paging and the overlay close button, shows any cached header list and starts
     * getDiscover. It must run once the fragment view exists, because the binding is made from
     * getView().
     */
    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        bding = DataBindingUtil.bind(getView());
        // The three colors cycle in the swipe-refresh spinner.
        bding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red,
                R.color.material_blue);
        // A pull-to-refresh asks MainActivity to reload its unread count. It sets isRefesh so that
        // a successful getDiscover restarts paging, arms a one-shot layout check, and then calls
        // getDiscover.
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).GetMyUnreadMessageCount();
                }


                isRefesh = true;
                // One-shot listener: it unregisters itself on the first layout pass. If the grid's
                // total content height is below the screen height, there is nothing to scroll and
                // the scroll-based load trigger cannot fire, so it requests a fresh first moment
                // page directly. For example, 800 px of content on a 1920 px screen triggers the
                // request, while 2500 px does not.
                bding.PhotoRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //判断是否可以滚动
                        if (bding.PhotoRecyclerView.getViewTreeObserver().isAlive()) {
                            // removeOnGlobalLayoutListener exists from API 16; older systems only
                            // have the deprecated removeGlobalOnLayoutListener.
                            if (Build.VERSION.SDK_INT >= 16) {
                                bding.PhotoRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                bding.PhotoRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }

                        if (bding.PhotoRecyclerView.computeVerticalScrollRange() < SystemUtil.getScreenHeight()) {
                            // Footer state 1 is set, and the last row is redrawn, before the
                            // request starts.
                            mLoadMoreWrapper.setSates(1);
                            mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            isRefesh = true;
                            direction = -1;
                            requestTime = SystemUtil.getCurrentTimeT();
                            toConnect_();
                        }
                    }
                });

                getDiscover();


            }
        });


        // Both lists are created here. After this point momentList is only cleared or appended to,
        // and never reassigned, and ChoiceAdapter receives this same list. discoverList, by
        // contrast, is replaced by getDiscover, which then pushes the new list through
        // setFindModelList.
        momentList = new ArrayList<>();
        discoverList = new ArrayList<>();
        adapter = new ChoiceAdapter(getActivity(), momentList);
        // Two items per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        bding.PhotoRecyclerView.setLayoutManager(manager);
        adapter.setmOnItemClickListener(this);
        mLoadMoreWrapper = new LoadMoreWrapper<>(getActivity(), discoverList, adapter);
        // The wrapper is told to reserve a header ahead of the moment items.
        mLoadMoreWrapper.setHasHeader(true);
        // The wrapper also receives the refresh layout, alongside the refresh layout's own link to
        // the RecyclerView set below.
        mLoadMoreWrapper.setRefreshLayout(bding.refreshLayout);
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
        mLoadMoreWrapper.setOnItemTagClickListener(this);
        bding.PhotoRecyclerView.setAdapter(mLoadMoreWrapper);
        if (choiceDecoration == null) {
            choiceDecoration = new ChoiceDecoration(AppUtils.dp2px(15), AppUtils.dp2px(5));
        }
        // Removing before adding leaves exactly one copy of the decoration on the grid.
        bding.PhotoRecyclerView.removeItemDecoration(choiceDecoration);
        bding.PhotoRecyclerView.addItemDecoration(choiceDecoration);
        bding.refreshLayout.setRecyclerView(bding.PhotoRecyclerView);
        // Scroll-triggered loading is switched on; it calls the OnLoadListener below.
        bding.refreshLayout.setOnScrollLoad(true);
        // Picks the cursor for the next page. With no moments yet it restarts from the current
        // time as a refresh. Otherwise it appends, using lastTime. For example, if the last loaded
        // moment has momentTime T, the next request sends requestTime = T with isRefesh false.
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                if (momentList == null || momentList.isEmpty()) {
                    isRefesh = true;
                    requestTime = SystemUtil.getCurrentTimeT();
                } else {
                    isRefesh = false;
                    requestTime = lastTime;
                }
                mLoadMoreWrapper.setSates(1);
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                direction = -1;
                toConnect_();
            }
        });

        // OnDoubleClickListener delivers clicks through onNoDoubleClick. The handler closes the
        // no-permission overlay opened by showNoPermissions.
        bding.imgClose.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Each animation hides its layout only in onAnimationEnd, so both layouts stay
                // visible while they animate out.
                if (animationPushOut == null) {
                    animationPushOut = AnimationUtils.loadAnimation(getActivity(), R.anim.push_bottom_out);
                    animationPushOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bding.noteActionLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

                if (animationAlaphaOut == null) {
                    animationAlaphaOut = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_out);
                    animationAlaphaOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bding.backLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

                // The backdrop fades and the note panel slides out at the same time.
                bding.backLayout.startAnimation(animationAlaphaOut);
                bding.noteActionLayout.startAnimation(animationPushOut);
            }
        });


        //获取缓存数据
        requestTime = SystemUtil.getCurrentTimeT();
        // Header JSON cached under "TOPCHOICEDATA". getDiscover writes it after each successful
        // load, and getViedeoInfo writes it after patching header videos.
        topjsonData = MyApplication.getContext().getPerferenceUtil().getNokeyString("TOPCHOICEDATA", "");
        // Same one-shot short-content check as in the refresh listener, applied to the first
        // layout of the screen.
        bding.PhotoRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断是否可以滚动
                if (bding.PhotoRecyclerView.getViewTreeObserver().isAlive()) {
                    if (Build.VERSION.SDK_INT >= 16) {
                        bding.PhotoRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        bding.PhotoRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }

                if (bding.PhotoRecyclerView.computeVerticalScrollRange() < SystemUtil.getScreenHeight()) {
                    mLoadMoreWrapper.setSates(1);
                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    isRefesh = true;
                    direction = -1;
                    requestTime = SystemUtil.getCurrentTimeT();
                    toConnect_();
                }
            }
        });
        // With no cache, the screen waits for getDiscover. Otherwise the cached modules are shown
        // first and getDiscover still runs to replace them.
        if (TextUtils.isEmpty(topjsonData)) {
            getDiscover();
        } else {
            // The progress bar is hidden because cached content is about to be shown.
            bding.setNoshowProgressBar(true);
            List<DiscoverResponse.DiscoverNewModel> myList = RetrofitProvider.getGson().fromJson(topjsonData, new TypeToken<List<DiscoverResponse.DiscoverNewModel>>() {
            }.getType());
            boolean istag = false;
            // Modules whose data is null are skipped. The loop also records whether a styleType
            // "-1" entry is already present; the cache may or may not contain one, because
            // getDiscover saves before adding its marker but getViedeoInfo saves afterwards.
            // Exactly one "-1" entry ends up at the end of the list or where the cache had it.
            for (DiscoverResponse.DiscoverNewModel model : myList) {
                if (model.data != null) {
                    if (model.styleType.equals("-1")) {
                        istag = true;
                    }
                    discoverList.add(model);
                }
            }
            if (!istag) {
                discoverList.add(new DiscoverResponse.DiscoverNewModel("-1"));
            }
            // Uses the one-argument form, while getDiscover and getViedeoInfo use
            // setFindModelList(list, 0).
            mLoadMoreWrapper.setFindModelList(discoverList);
            getDiscover();
        }

    }

    /**
     * Only delegates to BaseFragment; this screen's loading is done by getDiscover and toConnect_.
     */
    @Override
    public void toConnect() {
        super.toConnect();


    }


    /**
     * Header modules shown above the moment grid. getDiscover replaces the reference on each
     * successful load, and getViedeoInfo patches its video entries in place.
     */
    public List<DiscoverResponse.DiscoverNewModel> discoverList;
    /**
     * Last serialized header list; it is mirrored to preferences under "TOPCHOICEDATA".
     */
    private String topjsonData = "";

    /**
     * Loads the header modules. On success it caches them, appends the "-1" marker, hands the list
     * to the wrapper, starts video-info lookups and, when isRefesh is set, restarts the moment
     * list. Both the error path and the completion path stop the refresh spinner and hide the
     * progress bar.
     */
    public void getDiscover() {

        addSubscription(RetrofitProvider.getHomeService().Choiceness()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DiscoverResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monError(Throwable e) {
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                    }

                    @Override
                    public void onNext(Response<DiscoverResponse> model) {
                        if (handleResponseAndShowError(model)) {
                            // The server list replaces the field and is serialized before the
                            // marker is added, so this saved copy holds only server modules.
                            discoverList = model.getData().list;
                            topjsonData = RetrofitProvider.getGson().toJson(discoverList);
                            MyApplication.getContext().getPerferenceUtil().putNokeyString("TOPCHOICEDATA", topjsonData);
                            discoverList.add(new DiscoverResponse.DiscoverNewModel("-1"));
                            mLoadMoreWrapper.setFindModelList(discoverList, 0);
                            // Only the first styleType "6" module is scanned. Each of its videos
                            // gets a getViedeoInfo lookup with fromType 0, and the break stops the
                            // search there.
                            for (DiscoverResponse.DiscoverNewModel models : discoverList) {
                                if (models.styleType.equals("6")) {
                                    //获取视频信息
                                    for (VideoItem item : models.getVideoModel().videoList) {
                                        getViedeoInfo(item.id, 0);
                                    }
                                    break;
                                }
                            }

                            // A refresh resets paging, empties the moment grid and requests the
                            // first moment page again through toConnect_.
                            if (isRefesh) {
                                hasNextPage = true;
                                // hasNextPage was just set to true, so this always sets state 0 at
                                // this point.
                                mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                                bding.refreshLayout.setHasNextPage(hasNextPage);
                                // The grid is emptied right away so stale moments are not shown
                                // while the new first page loads.
                                if (momentList != null && !momentList.isEmpty()) {
                                    momentList.clear();
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                }
                                direction = -1;
                                requestTime = SystemUtil.getCurrentTimeT();
                                toConnect_();
                            }

                        }
                    }
                }));
    }


    /**
     * Requests one page of 10 moments using the current momentType, lableId, requestTime and
     * direction. The callbacks read isRefesh to decide between replacing and appending, and
     * between error states 3 and 4.
     */
    public void toConnect_() {
        addSubscription(RetrofitProvider.getHomeService().ChoicenessMoment(momentType, lableId, requestTime, direction, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<AlbumListResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monError(Throwable e) {
                        // The swipe spinner, the progress bar and the load-more flag are all
                        // cleared so that another pull or scroll can start a new request.
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                        bding.refreshLayout.setLoading(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                        } else {
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    }

                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                        bding.refreshLayout.setLoading(false);
                    }

                    @Override
                    public void onNext(Response<AlbumListResponse> albumListResponseResponse) {

                        if (handleResponseAndShowError(albumListResponseResponse)) {

                            // A null momentList in the response is treated like an empty page.
                            List<AlbumListResponse.AlbumItem> list = albumListResponseResponse.getData().momentList;
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // A page shorter than the request size of 10 means no next page. For
                            // example, 7 items set hasNextPage false and wrapper state 2, while
                            // exactly 10 items keep paging on.
                            if (list.size() < 10) {
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }

                            mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
                            bding.refreshLayout.setHasNextPage(hasNextPage);
                            // An empty page on refresh overrides the state just set with state 5
                            // and empties the grid. On load-more only the last row is redrawn.
                            // Either way the return skips the cover lookups below.
                            if (list.isEmpty()) {
                                //无数据
                                if (isRefesh) {
                                    //刷新
                                    mLoadMoreWrapper.setSates(5);
                                    momentList.clear();
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                } else {
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                                return;
                            } else {
                                //加载正常数据
                                if (isRefesh) {
                                    // A refresh replaces the current contents; a load-more keeps
                                    // them and appends.
                                    momentList.clear();
                                }
                                //存储分页参数
                                momentList.addAll(list);
                                // The cursor comes from the last entry of the whole list, not just
                                // this page, so the next load continues after everything already
                                // shown.
                                lastTime = momentList.get(momentList.size() - 1).momentTime;
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }

                            //获取视频缩略图
                            for (AlbumListResponse.AlbumItem item : list) {
                                if (!TextUtils.isEmpty(item.getVideoId()) && TextUtils.isEmpty(item.getMomentCover())) {
                                    getViedeoInfo(item.getVideoId(), 1);
                                }
                            }
                        }
                    }
                }));
    }


    /**
     * Opens the overlay that the imgClose handler closes. Both layouts are made visible before
     * their animations start, and the animations are loaded only on first use.
     */
    public void showNoPermissions() {
        if (animationPushIn == null) {
            animationPushIn = AnimationUtils.loadAnimation(getActivity(), R.anim.push_bottom_in);
        }

        if (animationAlphaIn == null) {
            animationAlphaIn = AnimationUtils.loadAnimation(getActivity(), R.anim.alpha_in);
        }

        bding.backLayout.setVisibility(View.VISIBLE);
        bding.backLayout.startAnimation(animationAlphaIn);
        bding.noteActionLayout.setVisibility(View.VISIBLE);
        bding.noteActionLayout.startAnimation(animationPushIn);
    }

    /**
     * Moment rows shown in the grid. Click positions in onItemClick and onActivityResult index
     * straight into this list.
     */
    private List<AlbumListResponse.AlbumItem> momentList;

    /**
     * TagId picks the tapped element: 0 a slide picture, 1 the like button, 3 a TV room, 4 a
     * header video, 5 the moment author, 6 the moment body. Other values are ignored.
     */
    @Override
    public void onItemClick(View view, int position, int TagId) {

        switch (TagId) {
            case 0:
                // Slides with pictureType "2" open their link in X5WebviewActivity. Every other
                // type treats pictureLinkUrl as the name of an in-app destination.
                SliderModel.PictureItem item = (SliderModel.PictureItem) mLoadMoreWrapper.getPictureItemList().get(position);
                Map<String, Object> map = new HashMap<>();
                Intent intent;
                if (item.pictureType.equals("2")) {
                    if (TextUtils.isEmpty(item.pictureLinkUrl)) {
                        return;
                    }
                    intent = new Intent(getActivity(), X5WebviewActivity.class);
                    if (item.pictureLinkUrl.startsWith("http")) {
                        intent.putExtra("web_url", item.pictureLinkUrl);
                    } else {
                        intent.putExtra("web_url", "http://" + item.pictureLinkUrl);
                    }
                    // The match is case-insensitive against two fixed hosts; only those links get
                    // the needParment and show_shopping extras.
                    if (item.pictureLinkUrl.toLowerCase().contains("www.shop-portal.example") || item.pictureLinkUrl.toLowerCase().contains("wxapp.store-app.example")) {
                        intent.putExtra("needParment", true);
                        intent.putExtra("show_shopping", true);
                    }
                    startActivity(intent);
                } else {
                    if (TextUtils.isEmpty(item.pictureLinkUrl)) {
                        return;
                    }
                    // Optional JSON parameters are parsed into the map. Without them the map stays
                    // empty, so the containsKey checks below are false.
                    if (!TextUtils.isEmpty(item.pictureLinkParam)) {
                        map = new Gson().fromJson(item.pictureLinkParam, new TypeToken<Map<String, Object>>() {
                        }.getType());
                    }
                    // The link text is matched against a fixed set of names; any other name does
                    // nothing.
                    switch (item.pictureLinkUrl) {
                        case "AnswerActivety":
                        case "LikeActivety":
                            if (map.containsKey("activetyId")) {
                                // The activetyId value is passed through GsonUtils.idParam before
                                // the detail lookup.
                                GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")));
                            }
                            break;
                        case "Videolibrary":
                            intent = new Intent(getActivity(), VideoListActivity.class);
                            startActivity(intent);
                            break;
                        case "Livechannel":
                            intent = new Intent(getActivity(), LivestreamActivity.class);
                            startActivity(intent);
                            break;
                        case "eventList":
                            intent = new Intent(getActivity(), MyEventActivity.class);
                            intent.putExtra("fromType", 1);
                            startActivity(intent);
                            break;
                        case "ReverseAge":
                            if (map.containsKey("activetyId")) {
                                GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")));
                            }
                            break;
                        default:
                            break;

                    }
                }
                break;
            case 1: {
                // Sends the opposite of the current momentGood flag, so each tap toggles the like.
                AlbumListResponse.AlbumItem moment = momentList.get(position);
                if (moment.momentGood) {
                    toDianzan(moment.momentId, false, view, position);
                } else {
                    toDianzan(moment.momentId, true, view, position);
                }
                break;
            }
            case 3: {
                // The loading dialog is shown while the room info is fetched.
                TvListResponse.TvListItem tvList = (TvListResponse.TvListItem) mLoadMoreWrapper.getTvItemList().get(position);
                if (dialog != null) {
                    dialog.show();
                } else {
                    dialog = LoadingDialog.show(getActivity());
                }
                addSubscription(RetrofitProvider.getHomeService().GetTvInformation(tvList.tvId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseActivity.EasyObserver<Response<TvInformation>>(getBaseActivity(), dialog) {
                            @Override
                            public void monError(Throwable e) {
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                                }
                            }

                            @Override
                            public void onNext(Response<TvInformation> data) {
                                Log.i("live_info", data.getData() + "");
                                if (handleResponseAndShowError(data)) {
                                    TvInformation tvInformation = data.getData();
                                    // A missing info object or a false accessRight shows the
                                    // no-permission overlay with a note, instead of entering the
                                    // room.
                                    if (tvInformation == null || !tvInformation.accessRight) {
                                        bding.txtNote.setText("该直播室只针对部分用户开放！");
                                        showNoPermissions();
                                        return;
                                    }

                                    // Storage permission is requested first, and phone-state
                                    // permission only after storage is granted. A denial at either
                                    // step shows its own toast and stops there.
                                    requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                        @Override
                                        public void onGranted() {//Storage
                                            requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {
                                                @Override
                                                public void onGranted() {
                                                    // The tvId from the tapped list item is copied onto
                                                    // the fetched info before it is passed to
                                                    // StudioActivity.
                                                    tvInformation.tvId = tvList.tvId;
                                                    Intent intent = new Intent(getActivity(), StudioActivity.class);
                                                    intent.putExtra("TvInformation", tvInformation);
                                                    // Started through the activity with request code
                                                    // 2012, so the result is delivered to the activity's
                                                    // onActivityResult rather than to this fragment's.
                                                    getActivity().startActivityForResult(intent, 2012);
                                                }

                                                @Override
                                                public void onDenied() {
                                                    ToastUtil.showBottomtoast("观看直播需要获取手机号码、IMEL、IMSI权限");
                                                }
                                            }, 5);
                                        }

                                        @Override
                                        public void onDenied() {
                                            ToastUtil.showBottomtoast("观看直播需要存储空间权限");
                                        }
                                    }, 3);
                                }
                            }
                        }));
            }
            break;
            case 4: {
                // Plays the tapped header video after the permission chain in initSetrcy.
                initSetrcy((VideoItem) mLoadMoreWrapper.getVideoItemList().get(position));
            }
            break;
            case 5: {
                AlbumListResponse.AlbumItem item1 = momentList.get(position);
                // Opens DynamicActivity for the moment's customer code.
                Intent intent1 = new Intent(getActivity(), DynamicActivity.class);
                intent1.putExtra("customerCode", item1.momentCustomerCode);
                startActivity(intent1);
            }
            break;
            case 6: {
                AlbumListResponse.AlbumItem item1 = momentList.get(position);
                Intent intent1;
                // Video moments also pass their video id and a cover: momentCover when it is set,
                // otherwise getShowPhoto().
                if (!TextUtils.isEmpty(item1.getVideoId())) {
                    intent1 = new Intent(getActivity(), MomentDetailActivity.class);
                    intent1.putExtra("videoId", item1.getVideoId());
                    String cover = item1.momentCover;
                    intent1.putExtra("videoCover", TextUtils.isEmpty(cover) ? item1.getShowPhoto() : cover);
                } else {
                    intent1 = new Intent(getActivity(), MomentDetailActivity.class);
                }
                intent1.putExtra("momentId", item1.momentId);
                // The row position travels as "postion" so onActivityResult can update the same
                // row when the detail screen returns.
                intent1.putExtra("postion", position);
                // Started from the fragment, so the result with Request_MomentDetail comes back to
                // this fragment's onActivityResult.
                startActivityForResult(intent1, MomentDetailActivity.Request_MomentDetail);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Posts a like or unlike for one moment, with the shared loading dialog shown during the
     * request. On success it updates the icon and count inside the tapped row view directly and
     * copies the new values into momentList, so a later rebind shows the same numbers. A response
     * without data changes nothing.
     */
    private void toDianzan(String momentId, final boolean isLike, final View view, final int position) {
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = LoadingDialog.show(getActivity());
        }
        LikeMoment likeMoment = new LikeMoment(momentId, isLike);
        addSubscription(RetrofitProvider.getHomeService().LikeMoment(RetrofitProvider.parseBody(likeMoment))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<MomentLikeResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "提交失败", getActivity());
                        }

                    }

                    @Override
                    public void onNext(Response<MomentLikeResponse> momentLikeResponseResponse) {
                        //LIKE
                        if (handleResponseAndShowError(momentLikeResponseResponse)) {
                            if (momentLikeResponseResponse.getData() == null) {
                                return;
                            }
                            if (isLike) {
                                // Only the like path plays the icon animation; unlike just swaps
                                // the icon back.
                                ImageView imageView = (ImageView) view.findViewById(R.id.img_dianzan);
                                imageView.setImageResource(R.mipmap.icon_liveed);
                                TextView textView = (TextView) view.findViewById(R.id.txt_dianzan);
                                textView.setText("" + momentLikeResponseResponse.getData().momentLikeCount);
                                momentList.get(position).momentGood = true;
                                // The count is stored as the text just set, which is the server's
                                // momentLikeCount turned into a string.
                                momentList.get(position).momentGoodCount = textView.getText().toString();
                                momentList.get(position).readCount = momentLikeResponseResponse.getData().momentReadCount;
                                Animation mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.aniamtion);
                                imageView.startAnimation(mAnimation);

                            } else {
                                ImageView imageView = (ImageView) view.findViewById(R.id.img_dianzan);
                                imageView.setImageResource(R.mipmap.icon_live);
                                TextView textView = (TextView) view.findViewById(R.id.txt_dianzan);
                                textView.setText(momentLikeResponseResponse.getData().momentLikeCount + "");
                                momentList.get(position).momentGood = false;
                                momentList.get(position).momentGoodCount = textView.getText().toString();
                                momentList.get(position).readCount = momentLikeResponseResponse.getData().momentReadCount;
                            }
                        }
                    }
                }));
    }

    /**
     * Request code 2000 with RESULT_OK reloads the moments from the current time as a refresh. A
     * moment-detail result instead patches a single row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            isRefesh = true;
            direction = -1;
            requestTime = SystemUtil.getCurrentTimeT();
            toConnect_();

        } else if (requestCode == MomentDetailActivity.Request_MomentDetail && resultCode == Activity.RESULT_OK) {
            AlbumListResponse.AlbumItem albumItem = data.getParcelableExtra("albumItem");
            // A missing "postion" extra defaults to 0. A position of -1 or a missing albumItem
            // leaves the list untouched.
            int pos = data.getIntExtra("postion", 0);
            if (pos == -1 || albumItem == null) {
                return;
            }
            // The like state and the like, comment and share counts are copied into the stored
            // row, and then the whole grid is redrawn.
            momentList.get(pos).momentGood = albumItem.momentGood;
            momentList.get(pos).momentGoodCount = albumItem.momentGoodCount;
            momentList.get(pos).momentCommentCount = albumItem.momentCommentCount;
            momentList.get(pos).momentForwardCount = albumItem.momentForwardCount;//分享次数

            mLoadMoreWrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The indicator exists only once the wrapper has built it, hence the null check; its
        // scrolling is paused here and resumed in onResume.
        if (mLoadMoreWrapper.getmAnimCircleIndicator() != null) {
            mLoadMoreWrapper.getmAnimCircleIndicator().pauseScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mLoadMoreWrapper.getmAnimCircleIndicator() != null) {
            mLoadMoreWrapper.getmAnimCircleIndicator().goOnScroll();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only between onStart and onStop, and only once the wrapper has created
        // it.
        if (mLoadMoreWrapper.getMarqueeView() != null) {
            mLoadMoreWrapper.getMarqueeView().startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLoadMoreWrapper.getMarqueeView() != null) {
            mLoadMoreWrapper.getMarqueeView().stopFlipping();
        }
    }


    /**
     * 获取视频信息
     */
    public void getViedeoInfo(String videoId, final int fromType) {
        // The VideoId and GetVideoInfo action are signed with CommonInterceptor.getSign and sent
        // to the video service. fromType 0 patches the header's video module; any other value
        // patches matching moments.
        Map<String, String> map = new HashMap<>();
        map.put("VideoId", videoId);
        map.put("Action", "GetVideoInfo");
        addSubscription(RetrofitProvider.getAliVideoService().GetVideoInfo(CommonInterceptor.getSign(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<VideoInfo>(getBaseActivity()) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            // The error is handled as an HttpException. The message shown is the
                            // Message field of a JSON error body when one can be read, otherwise a
                            // default text.
                            HttpException httpe = (HttpException) e;
                            int stateCode = httpe.code();
                            String errorMessage = "请求数据异常";
                            ResponseBody errorBody = httpe.response().errorBody();
                            if (null != errorBody) {
                                try {
                                    // The body is read once here. An IOException or a JSON parse
                                    // error keeps the default message.
                                    String body = errorBody.string();
                                    LogUtils.loge("httpException", stateCode + "---" + body);
                                    if (!TextUtils.isEmpty(body)) {
                                        if (new JsonParser().parse(body).isJsonObject()) {
                                            ALErrorMsg errorMsg = MyApplication.getContext().getGson().fromJson(body, new TypeToken<ALErrorMsg>() {
                                            }.getType());
                                            if (null != errorMsg) {
                                                errorMessage = errorMsg.Message;
                                            }
                                        }
                                    }
                                } catch (IOException | JsonParseException e2) {
                                    e2.printStackTrace();
                                }
                            }
                            ToastUtil.showCentertoast(errorMessage);
                        }

                    }

                    @Override
                    public void onNext(VideoInfo entity) {
                        if (entity == null) {
                            return;
                        }
                        // The search is limited to the first styleType "6" module, like in
                        // getDiscover. The matching VideoItem is replaced by the returned Video
                        // after its VideoId is copied into id, so later lookups that compare
                        // item.id still match.
                        if (fromType == 0) {
                            int size = discoverList.size();
                            for (int i = 0; i < size; i++) {
                                DiscoverResponse.DiscoverNewModel models = discoverList.get(i);
                                if (models.styleType.equals("6")) {
                                    int videoSize = models.getVideoModel().videoList.size();
                                    for (int j = 0; j < videoSize; j++) {
                                        VideoItem item = models.getVideoModel().videoList.get(j);
                                        if (item.id.equals(entity.Video.VideoId)) {
                                            //获取成功
                                            entity.Video.id = entity.Video.VideoId;
                                            models.getVideoModel().videoList.set(j, entity.Video);
                                            discoverList.set(i, models);
                                            mLoadMoreWrapper.setFindModelList(discoverList, 0);
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            // The cache is rewritten even when no item matched. Because
                            // discoverList already ends with the "-1" marker here, this saved copy
                            // includes it.
                            topjsonData = RetrofitProvider.getGson().toJson(discoverList);
                            MyApplication.getContext().getPerferenceUtil().putNokeyString("TOPCHOICEDATA", topjsonData);

                        } else {
                            // Every moment whose video id matches gets the Video object, and its
                            // cover is taken from CoverURL. The whole grid is then redrawn once.
                            for (AlbumListResponse.AlbumItem item : momentList) {
                                if (!TextUtils.isEmpty(item.getVideoId()) && item.getVideoId().equals(entity.Video.VideoId)) {
                                    entity.Video.id = entity.Video.VideoId;
                                    item.Video = entity.Video;
                                    item.momentCover = item.Video.CoverURL;
                                }

                            }
                            mLoadMoreWrapper.notifyDataSetChanged();
                        }

                    }
                }));

    }

    /**
     * Asks for storage and then phone-state permission, nested so the second request is made only
     * after the first is granted. Once both are granted, VideoPlayActivity opens with the item and
     * fromFind set to true.
     */
    private void initSetrcy(final VideoItem item) {
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                        intent.putExtra("VideoItem", item);
                        intent.putExtra("fromFind", true);
                        startActivity(intent);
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


    /**
     * Fetches an activity by id and opens it. Type 3 goes to CompetitionActivity, which also gets
     * the title; every other type goes to X5WebviewActivity with the same link, id, type and
     * status extras.
     */
    private void GetActivetyDetail(String activetyId) {
        addSubscription(RetrofitProvider.getHomeService().GetActivetyDetail(activetyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<SunshineModuleResponse.ActivityItem>>(getBaseActivity()) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<SunshineModuleResponse.ActivityItem> data) {
                        if (handleResponseAndShowError(data)) {

                            SunshineModuleResponse.ActivityItem activityList = data.getData();
                            //3.比龄--跳转竞赛详情页面(新页面)，加 showBtn=true
                            //其他类型跳转H5页面,加 showBtn=true
                            if (activityList.type == 3) {
                                Intent intent = new Intent(getActivity(), CompetitionActivity.class);
                                intent.putExtra("web_url", activityList.linkUrl);
                                intent.putExtra("show_btn", true);
                                intent.putExtra("activetyId", activityList.id);
                                intent.putExtra("activetyType", activityList.type);
                                intent.putExtra("myApplyStatus", activityList.myApplyStatus);
                                intent.putExtra("activityStatus", activityList.status);
                                intent.putExtra("title", activityList.name);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
                                intent.putExtra("web_url", activityList.linkUrl);
                                intent.putExtra("show_btn", true);
                                intent.putExtra("activetyId", activityList.id);
                                intent.putExtra("activetyType", activityList.type);
                                intent.putExtra("myApplyStatus", activityList.myApplyStatus);
                                intent.putExtra("activityStatus", activityList.status);
                                startActivity(intent);
                            }
                        }
                    }
                }));
    }

    /**
     * Returns the layout whose generated binding is FragmentFindNewBinding, the binding that
     * initView attaches to getView().
     */
    @Override
    public int bindLayout() {
        return R.layout.fragment_find_new;
    }
}
