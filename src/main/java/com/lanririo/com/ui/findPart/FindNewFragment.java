/*
 * Shows a discovery screen as a two-column grid. Header rows come from a discover request, and the
 * body is paged moments from a choiceness request, both drawn through LoadMoreWrapper, which also
 * owns a footer state row. Discover results are cached as JSON in preferences under "TOPDATA" and
 * shown at start-up before the network answer arrives; a successful discover answer while isRefesh
 * is set restarts moment paging. Paging shares isRefesh, requestTime, direction and lastTime: a
 * refresh asks from the current time, a load-more from the time of the last moment held. Clicks go
 * through two onItemClick overloads to photo viewing, likes, detail pages, live rooms, videos and
 * web pages; videos without covers are filled in by a signed GetVideoInfo request.
 */
package com.lanririo.com.ui.findPart;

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
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.comparation.CompetitionActivity;
import com.lanririo.com.ui.homePart.MyEventActivity;
import com.lanririo.com.ui.homePart.VideoListActivity;
import com.lanririo.com.ui.homePart.VideoPlayActivity;
import com.lanririo.com.ui.shoppingPart.DynamicActivity;
import com.lanririo.com.ui.shoppingPart.momentDetail.MomentDetailActivity;
import com.lanririo.com.ui.uiAdapter.ChoiceAdapter;
import com.lanririo.com.ui.widgets.BottomMenuDialog;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.lanririo.com.ui.widgets.ChoiceDecoration;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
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

/**
 * Registered in initView both as ChoiceAdapter's item listener and as the LoadMoreWrapper's tag
 * listener, so both click overloads below receive taps from the same grid.
 */
public class FindNewFragment extends BaseFragment implements  OnItemTagClickListener,OnItemParentTagClickListener {

    /**
     * Bundle keys under which newInstance stores its two strings and initView reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private FragmentFindNewBinding bding;
    /**
     * True means the next moment page replaces momentList instead of being appended. It also picks
     * footer state 3 rather than 4 on a failed request, and lets a successful discover answer
     * restart paging.
     */
    private boolean isRefesh=true;

    /**
     * Cursor sent to ChoicenessMoment: the current time from SystemUtil.getCurrentTimeT() for a
     * refresh, or lastTime for a load-more.
     */
    private String requestTime="";

    /**
     * 朋友圈的请求数据
     */
    private int momentType=2;

    /**
     * Passed unchanged as the label argument of every ChoicenessMoment call; nothing in this class
     * assigns it another value.
     */
    private String lableId="";

    /**
     * Set to -1 right before every toConnect_ call in this class and sent as the direction
     * argument of the page request.
     */
    private int direction=-1;

    /**
     * True when the last page came back with the full page size of 10 items, false when it came
     * back shorter. It chooses footer state 0 or 2 and is mirrored into
     * refreshLayout.setHasNextPage.
     */
    private boolean hasNextPage=true;

    /**
     * momentTime of the last item in momentList after a non-empty page; onLoad copies it into
     * requestTime to ask for the following page.
     */
    private String lastTime = "";

    /**
     * Inner grid adapter built on momentList; it is only reached through mLoadMoreWrapper, which
     * is the adapter actually attached.
     */
    private ChoiceAdapter adapter;

    /**
     * The same list object is given to ChoiceAdapter in initView; toConnect_ clears and appends to
     * it rather than assigning a new list, so the adapter sees each change once the wrapper is
     * notified.
     */
    private List<AlbumListResponse.AlbumItem> momentList;
    /**
     * Outer adapter that adds the discover header and a footer row. The code treats getItemCount()
     * - 1 as the footer and sets its state with setSates: 1 before a request, 0 or 2 after it by
     * hasNextPage, 3 on a failed refresh, 4 on a failed load-more, 5 on an empty refresh.
     */
    private LoadMoreWrapper mLoadMoreWrapper;


    /**
     * Photo URLs of the last tapped moment, rebuilt on each photo tap and handed to the image
     * pager.
     */
    private ArrayList<String> urls;

    /**
     * Loading dialog created on the first like or live-room tap and reshown afterwards; it is
     * handed to each EasyObserver that takes one, and may still be null for requests made before
     * either tap.
     */
    private Dialog dialog;
    private BottomMenuDialog bottomMenuDialog;
    private BottomShareDialog bottomShareDialog;
    /**
     * Created once and kept, so initView can remove and re-add the same instance.
     */
    private ChoiceDecoration choiceDecoration;

    /**
     * Header models. getDiscover replaces this reference with the server's list, so afterwards it
     * is no longer the list given to the wrapper's constructor; setFindModelList is how the
     * wrapper receives each new list. A model with styleType "-1" is appended after the server's
     * entries.
     */
    public List<DiscoverResponse.DiscoverNewModel> discoverList;
    /**
     * 缓存发现接口的数据
     */
    private String topjsonData = "";

    public FindNewFragment() {
        // Required empty public constructor
    }



    /**
     * Factory that stores both strings in the fragment's arguments Bundle, which Android keeps
     * when it recreates the fragment; initView reads them back.
     */
    public static FindNewFragment newInstance(String param1, String param2) {
        FindNewFragment fragment = new FindNewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_find_new;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Every later view access goes through bding, so nothing that touches views can run before
        // this bind.
        bding= DataBindingUtil.bind(getView());
        bding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // A pull sets isRefesh so the coming discover answer clears and reloads the moments, then
        // arms a one-shot layout check before asking for the header again.
        bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefesh=true;
                // Runs once after the next layout: when the grid's content is shorter than the
                // screen, it asks for a fresh moment page without waiting for a scroll.
                bding.PhotoRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {

                                //移除当前位置的监听器
                                if (bding.PhotoRecyclerView.getViewTreeObserver().isAlive()) {
                                    // Removing the listener inside its own callback makes it fire
                                    // only once per registration; API 16 renamed the removal
                                    // method, hence the version check.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        bding.PhotoRecyclerView.getViewTreeObserver()
                                                .removeOnGlobalLayoutListener(this);
                                    } else {
                                        bding.PhotoRecyclerView.getViewTreeObserver()
                                                .removeGlobalOnLayoutListener(this);
                                    }
                                }


                                int screenHeight = SystemUtil.getScreenHeight();
                                //获取recycleView竖直方向总长度
                                int recycleViewHeight =
                                        bding.PhotoRecyclerView.computeVerticalScrollRange();

                                // Compares the pixel height of all grid content with the screen
                                // height. Example: content of 1200 px on a 1920 px screen takes
                                // this branch and asks for a page; content of 3000 px does not.
                                if (recycleViewHeight < screenHeight) {
                                    // The footer row goes to the state used before a request and
                                    // is redrawn before the request is sent.
                                    mLoadMoreWrapper.setSates(1);
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                    isRefesh = true;
                                    direction = -1;
                                    requestTime = SystemUtil.getCurrentTimeT();
                                    toConnect_();
                                }
                            }
                        });

                // With isRefesh set above, a successful answer here also clears momentList and
                // requests the first moment page.
                getDiscover();
            }
        });

        momentList=new ArrayList<>();

        discoverList=new ArrayList<>();

        adapter=new ChoiceAdapter(getActivity(),momentList);

        // Two columns; the header and footer rows are supplied by the wrapper, not by
        // ChoiceAdapter.
        GridLayoutManager  manager=new GridLayoutManager(getActivity(),2);
        bding.PhotoRecyclerView.setLayoutManager(manager);
        adapter.setmOnItemClickListener(this);
        // The wrapper gets the header list and the inner adapter; setHasHeader(true) turns the
        // header rows on.
        mLoadMoreWrapper = new LoadMoreWrapper<>(getActivity(),discoverList,adapter);
        mLoadMoreWrapper.setHasHeader(true);
        mLoadMoreWrapper.setRefreshLayout(bding.refreshLayout);
        // Layout used for the footer row that shows the paging state.
        mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_f6);
        mLoadMoreWrapper.setOnItemTagClickListener(this);
        // The wrapper, not ChoiceAdapter, is the attached adapter, so adapter positions used with
        // notifyItemChanged refer to the wrapper's rows.
        bding.PhotoRecyclerView.setAdapter(mLoadMoreWrapper);

        if (choiceDecoration == null) {
            // Both sizes are converted from dp to pixels before being passed in.
            choiceDecoration = new ChoiceDecoration(AppUtils.dp2px(15.0f), AppUtils.dp2px(5.0f));
        }
        // Removing before adding keeps a second initView on the same fragment from stacking a
        // duplicate decoration.
        bding.PhotoRecyclerView.removeItemDecoration(choiceDecoration);
        bding.PhotoRecyclerView.addItemDecoration(choiceDecoration);




        // The custom refresh layout watches this grid while scrolling; with scroll loading on, it
        // calls onLoad below.
        bding.refreshLayout.setRecyclerView(bding.PhotoRecyclerView);
        bding.refreshLayout.setOnScrollLoad(true);
        bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // With no moments there is no lastTime to page from, so a load-more becomes a
                // refresh from the current time. Otherwise the request continues from lastTime and
                // the answer is appended: if the last moment's momentTime is T, requestTime
                // becomes T and the next page of up to 10 is added after it.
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

        // Hides the panel that showNoPermissions shows. The slide-out and fade-out animations are
        // loaded on the first tap and reused; their listeners are attached only when created, and
        // each sets its view GONE once its own animation ends.
        bding.imgClose.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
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
                // Both animations start together; visibility changes only in onAnimationEnd, so
                // the views stay visible while they animate out.
                bding.backLayout.startAnimation(animationAlaphaOut);
                bding.noteActionLayout.startAnimation(animationPushOut);
            }
        });

        // Initial paging cursor, used if the first page is requested before any refresh or
        // load-more.
        requestTime=SystemUtil.getCurrentTimeT();
        // JSON of the last discover list saved by getDiscover or getViedeoInfo, or an empty string
        // if none was saved.
        topjsonData = MyApplication.getContext().getPerferenceUtil().getNokeyString("TOPDATA", "");
        // Same one-shot short-content check as in onRefresh, armed for the first layout.
        bding.PhotoRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        //移除当前位置的监听器
                        if (bding.PhotoRecyclerView.getViewTreeObserver().isAlive()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                bding.PhotoRecyclerView.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                            } else {
                                bding.PhotoRecyclerView.getViewTreeObserver()
                                        .removeGlobalOnLayoutListener(this);
                            }
                        }


                        int screenHeight = SystemUtil.getScreenHeight();
                        //获取recycleView竖直方向总长度
                        int recycleViewHeight =
                                bding.PhotoRecyclerView.computeVerticalScrollRange();

                        if (recycleViewHeight < screenHeight) {
                            mLoadMoreWrapper.setSates(1);
                            mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                            isRefesh = true;
                            direction = -1;
                            requestTime = SystemUtil.getCurrentTimeT();
                            toConnect_();
                        }
                    }
                });

        // Without a cache only the network request is made; with one, the cached header is drawn
        // first and the network request refreshes it afterwards.
        if(TextUtils.isEmpty(topjsonData)) {
            getDiscover();
        }else{
            // The progress bar is hidden because cached content is already on screen.
            bding.setNoshowProgressBar(true);
            Gson gson= RetrofitProvider.getGson();
            TypeToken<List<DiscoverResponse.DiscoverNewModel>> typeToken=new TypeToken<List<DiscoverResponse.DiscoverNewModel>>(){};
            // The TypeToken gives Gson the element type, which a plain List class would lose.
            List<DiscoverResponse.DiscoverNewModel> resultList=  gson.fromJson(topjsonData,typeToken.getType());
            boolean hasbk = false;
            // Models with null data are dropped. The cache may or may not already hold a "-1"
            // model, since getViedeoInfo saves the list after that entry is appended, so hasbk
            // makes sure exactly one is added.
            for (DiscoverResponse.DiscoverNewModel discoverNewModel : resultList) {
                if(discoverNewModel.data != null) {
                    if (discoverNewModel.styleType.equals("-1")) {
                        hasbk = true;
                    }
                    discoverList.add(discoverNewModel);
                }
            }
            if(!hasbk){
                discoverList.add(new DiscoverResponse.DiscoverNewModel("-1"));
            }
            mLoadMoreWrapper.setFindModelList(discoverList);
            // isRefesh starts true, so the answer to this call also requests the first moment
            // page.
            getDiscover();
        }


    }

    @Override
    public void toConnect() {
        super.toConnect();
    }

    /**
     * Requests the header. On success it replaces discoverList with the server's list, caches its
     * JSON, appends the "-1" model, hands the list to the wrapper, asks for video info on each
     * video of the first model with styleType "6", and restarts paging when isRefesh is set.
     */
    public void getDiscover() {
        // The request runs on the io scheduler and its callbacks on the main thread, so the
        // callbacks may touch views.
        addSubscription(RetrofitProvider.getHomeService().GetDiscover()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<DiscoverResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // Completion and error both stop the pull spinner and hide the progress
                        // bar; an error message is shown only when handleError(e) returns true.
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                    }

                    @Override
                    public void monError(Throwable e) {
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }

                    }

                    @Override
                    public void onNext(Response<DiscoverResponse> response) {

                        // The body is used only when handleResponseAndShowError accepts the
                        // response.
                        if(handleResponseAndShowError(response)){
                            discoverList=response.getData().discoverList;
                            // The cache is written before the "-1" model is appended, so this copy
                            // holds only the server's entries.
                            topjsonData= RetrofitProvider.getGson().toJson(discoverList);
                            MyApplication.getContext().getPerferenceUtil().putNokeyString("TOPDATA", topjsonData);
                            discoverList.add(new DiscoverResponse.DiscoverNewModel("-1"));
                            mLoadMoreWrapper.setFindModelList(discoverList,0);

                            // Only the first model with styleType "6" is used; each of its videos
                            // gets a request whose answer, with fromType 0, patches that same
                            // model.
                            for(DiscoverResponse.DiscoverNewModel model:discoverList) {
                                if(model.styleType.equals("6")){
                                    for(VideoItem item:model.getVideoModel().videoList){
                                        getViedeoInfo(item.id, 0);
                                    }
                                    break;
                                }
                            }

                            // A refresh starts paging over and requests the first moment page
                            // again. hasNextPage is forced true, which makes the state 0.
                            if (isRefesh) {
                                hasNextPage = true;
                                mLoadMoreWrapper.setSates(!hasNextPage ? 2 : 0);
                                bding.refreshLayout.setHasNextPage(hasNextPage);
                                // Old moments are cleared before the new first page is requested;
                                // notifyDataSetChanged runs only when something was removed.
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
     * Requests one page of 10 moments using the shared paging fields. A page shorter than 10 ends
     * paging. An empty answer on refresh clears the grid and sets footer state 5, while on
     * load-more it only redraws the footer. A non-empty answer replaces the list on refresh or is
     * appended otherwise, and lastTime moves to the new last item. Moments with a video id but no
     * cover then trigger video-info requests.
     */
    public void toConnect_() {
        addSubscription(RetrofitProvider.getHomeService().ChoicenessMoment(momentType,lableId,requestTime,direction,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<AlbumListResponse>>(getBaseActivity(), dialog) {
                    @Override
                    public void monCompleted() {
                        // Completion clears the spinner, the progress bar and the load-more flag,
                        // so the next scroll can ask for another page.
                        super.monCompleted();
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                        bding.refreshLayout.setLoading(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        bding.refreshLayout.setRefreshing(false);
                        bding.setNoshowProgressBar(true);
                        bding.refreshLayout.setLoading(false);
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }

                        // The footer shows which kind of request failed: 3 for a refresh, 4 for a
                        // load-more; the footer row is then redrawn.
                        if (isRefesh) {
                            mLoadMoreWrapper.setSates(3);
                        } else {
                            mLoadMoreWrapper.setSates(4);
                        }
                        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                    }

                    @Override
                    public void onNext(Response<AlbumListResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            List<AlbumListResponse.AlbumItem> list = response.getData().momentList;
                            // A missing list is handled as an empty page.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            int count = list.size();
                            // Example: 7 items give hasNextPage false and footer state 2; 10 items
                            // give true and state 0.
                            if (count < 10) {
                                hasNextPage = false;
                            } else {
                                hasNextPage = true;
                            }
                            mLoadMoreWrapper.setSates(!hasNextPage ? 2 : 0);
                            bding.refreshLayout.setHasNextPage(hasNextPage);
                            if (list.isEmpty()) {
                                if (isRefesh) {
                                    // State 5 overrides the 0 or 2 set just above when a refresh
                                    // finds no moments.
                                    mLoadMoreWrapper.setSates(5);
                                    momentList.clear();
                                    mLoadMoreWrapper.notifyDataSetChanged();
                                }else{
                                    mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                                }
                            } else {
                                if (isRefesh) {
                                    momentList.clear();
                                }
                                momentList.addAll(list);
                                // Read after the append, so on load-more it is the last moment of
                                // the new page. Example: three pages of 10 leave lastTime at the
                                // 30th item's momentTime.
                                lastTime = momentList.get(momentList.size() - 1).momentTime;
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }

                            // Only the new page is scanned; fromType 1 makes getViedeoInfo patch
                            // the matching moments in momentList.
                            for(AlbumListResponse.AlbumItem item:list){
                                if(!TextUtils.isEmpty(item.getVideoId())&&TextUtils.isEmpty(item.getMomentCover())){
                                    getViedeoInfo(item.getVideoId(), 1);
                                }
                            }


                        }
                    }
                }));
    }

    @Override
    public void onItemClick(View view, int photoIndex, int momentPosition, int type) {
        if (type == 0) {
            AlbumListResponse.AlbumItem albumItem = momentList.get(momentPosition);
            urls = new ArrayList<>();
            for (AlbumListResponse.AlbumItem.MomentPhotoItem item : albumItem.momentPhotoList) {
                urls.add(item.momentPhotoUrl);
            }
            imageBrower(photoIndex, urls);
        }
    }

    /**
     * Passes the URL list as "image_urls" and the start index as "image_index", then swaps in the
     * zoom transition for the activity change.
     */
    protected void imageBrower(int position, ArrayList<String> urls2) {
        Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
        intent.putExtra("image_urls", urls2);
        intent.putExtra("image_index", position);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }


    /**
     * Loaded on first use and reused afterwards: the two Out animations by the close button, the
     * two In animations by showNoPermissions.
     */
    Animation animationPushOut;
    Animation animationPushIn;
    Animation animationAlaphaOut;
    Animation animationAlphaIn;

    /**
     * Makes both views VISIBLE before starting the In animations, the reverse of the close button,
     * which hides them only after its Out animations end.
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

    @Override
    public void onItemClick(View view, int position, int type) {
        switch (type){
            //广播位
            case 0:
                SliderModel.PictureItem pictureItem = (SliderModel.PictureItem) mLoadMoreWrapper.getPictureItemList().get(position);
                // pictureType "2" means pictureLinkUrl is a web address. Any other type treats it
                // as a route name, with pictureLinkParam holding JSON arguments.
                if (pictureItem.pictureType.equals("2")) {
                    if (TextUtils.isEmpty(pictureItem.pictureLinkUrl)) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
                    if (pictureItem.pictureLinkUrl.startsWith("http")) {
                        intent.putExtra("web_url", pictureItem.pictureLinkUrl);
                    } else {
                        intent.putExtra("web_url", "http://" + pictureItem.pictureLinkUrl);
                    }

                    // Links on either of two shop hosts, compared case-insensitively, also get the
                    // needParment and show_shopping extras.
                    if (pictureItem.pictureLinkUrl.toLowerCase().contains("www.shop.example") ||
                            pictureItem.pictureLinkUrl.toLowerCase().contains("wxapp.store.example")) {
                        intent.putExtra("needParment", true);
                        intent.putExtra("show_shopping", true);
                    }
                    startActivity(intent);
                } else {
                    Map<String, Object> map = new HashMap<>();
                    if (!TextUtils.isEmpty(pictureItem.pictureLinkParam)) {
                        Gson gson = new Gson();
                        // Gson reads JSON numbers into an Object map as Double. idParam turns a
                        // numeric activetyId of 12 back into "12", while a string id passes
                        // unchanged.
                        map = gson.fromJson(pictureItem.pictureLinkParam, new TypeToken<Map<String, Object>>() {
                        }.getType());
                    }
                    // Unknown route names do nothing. The three activity routes call
                    // GetActivetyDetail only when the parameters hold "activetyId"; empty
                    // parameters leave map empty, so nothing is requested.
                    switch (pictureItem.pictureLinkUrl) {
                        case "Livechannel":
                            startActivity(new Intent(getActivity(), LivestreamActivity.class));
                            break;
                        case "ReverseAge":
                            if (map.containsKey("activetyId")) {
                                GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")));
                            }
                            break;
                        case "LikeActivety":
                            if (map.containsKey("activetyId")) {
                                GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")));
                            }
                            break;

                        case "AnswerActivety":
                            if (map.containsKey("activetyId")) {
                                GetActivetyDetail(GsonUtils.idParam(map.get("activetyId")));
                            }
                            break;

                        case "Videolibrary":
                            startActivity(new Intent(getActivity(), VideoListActivity.class));
                            break;
                        case "eventList":
                            Intent intent = new Intent(getActivity(), MyEventActivity.class);
                            intent.putExtra("fromType", 1);
                            startActivity(intent);
                            break;
                    }

                }
             break;
            case 1:
                // The request asks for the opposite of the current state: a liked moment is
                // unliked and an unliked one is liked.
                AlbumListResponse.AlbumItem albumItem = momentList.get(position);
                if (albumItem.momentGood) {
                    toDianzan(albumItem.momentId, false, view, position);
                } else {
                    toDianzan(albumItem.momentId, true, view, position);
                }
                break;
            case 3:
                // Shows the loading dialog and asks for the room's information. A null answer or
                // one without accessRight shows the note panel instead. Otherwise storage and then
                // phone-state permission are requested, and only when both are granted does
                // StudioActivity open.
                TvListResponse.TvListItem tvListItem =
                        (TvListResponse.TvListItem) mLoadMoreWrapper.getTvItemList().get(position);
                if (dialog == null) {
                    dialog = LoadingDialog.show(getActivity());
                } else {
                    dialog.show();
                }
                addSubscription(RetrofitProvider.getHomeService().GetTvInformation(tvListItem.tvId)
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
                            public void onNext(Response<TvInformation> response) {
                                Log.i("live_info", response.getData() + "");
                                if (handleResponseAndShowError(response)) {
                                    final TvInformation tvInformation = response.getData();
                                    if (tvInformation == null || !tvInformation.accessRight) {
                                        bding.txtNote.setText("该直播室只针对部分用户开放！");
                                        showNoPermissions();
                                        return;
                                    }
                                    requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                        @Override
                                        public void onGranted() {
                                            requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {

                                                @Override
                                                public void onGranted() {
                                                    // The list item's tvId is copied onto the answer
                                                    // before it is passed to the studio screen.
                                                    tvInformation.tvId = tvListItem.tvId;
                                                    Intent intent = new Intent(getActivity(),
                                                            StudioActivity.class);
                                                    intent.putExtra("TvInformation", tvInformation);
                                                    // Started through the activity, so the result for
                                                    // request code 2012 goes to the activity's
                                                    // onActivityResult, not to this fragment's.
                                                    getActivity().startActivityForResult(intent, 2012);
                                                }

                                                @Override
                                                public void onDenied() {
                                                    ToastUtil.showBottomtoast(
                                                            "观看直播需要获取手机号码、IMEL、IMSI权限");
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

                break;

            case 4:
                initSetrcy((VideoItem) mLoadMoreWrapper.getVideoItemList().get(position));
                break;
            case 5:
                // Opens the author's moments page, keyed by the moment's customer code.
                AlbumListResponse.AlbumItem albumItem1 = momentList.get(position);
                Intent intent1 = new Intent(getActivity(), DynamicActivity.class);
                intent1.putExtra("customerCode", albumItem1.momentCustomerCode);
                startActivity(intent1);
                break;
            case 6:
                AlbumListResponse.AlbumItem votesItem = momentList.get(position);
                Intent intent2;
                // Video moments also pass videoId and a cover, using momentCover or, when that is
                // empty, the moment's show photo.
                if(!TextUtils.isEmpty(votesItem.getVideoId())){
                    intent2 = new Intent(getActivity(), MomentDetailActivity.class);
                    intent2.putExtra("videoId", votesItem.getVideoId());
                    String coverStr = votesItem.momentCover;
                    intent2.putExtra("videoCover", TextUtils.isEmpty(coverStr) ? votesItem.getShowPhoto() : coverStr);
                }else{
                    intent2 = new Intent(getActivity(), MomentDetailActivity.class);
                }
                intent2.putExtra("momentId", votesItem.momentId);
                intent2.putExtra("postion", position);
                // Started from the fragment, so onActivityResult below receives
                // Request_MomentDetail with the edited item and its "postion".
                startActivityForResult(intent2, MomentDetailActivity.Request_MomentDetail);

                break;
        }
    }


    /**
     * view must be the tapped item view containing img_dianzan, txt_dianzan and txt_read. It is
     * updated directly, and the backing item in momentList is updated to match without notifying
     * the adapter. If momentList was replaced before the answer, only the liked moment is updated.
     */
    private void toDianzan(final String id, final boolean toGood, final View view, final int postition) {
        // The item is captured now so the answer can check whether it still sits at the same
        // position.
        final AlbumListResponse.AlbumItem item = momentList.get(postition);
        if (dialog == null) {
            dialog = LoadingDialog.show(getActivity());
        } else {
            dialog.show();
        }
        // toGood true asks the server to like the moment, false to unlike it; parseBody turns the
        // object into the request body.
        LikeMoment likeMoment = new LikeMoment(id, toGood);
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
                    public void onNext(Response<MomentLikeResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // A response accepted but without data changes nothing.
                            if (response.getData() == null) {
                                return;
                            }
                            if (momentList.indexOf(item) != postition) {
                                // The list was replaced meanwhile, so the row shows another moment: the liked
                                // moment itself is updated, and redrawn if still listed.
                                item.momentGood = toGood;
                                item.momentGoodCount = "" + response.getData().momentLikeCount;
                                item.readCount = response.getData().momentReadCount;
                                if (momentList.contains(item)) mLoadMoreWrapper.notifyDataSetChanged();
                                return;
                            }
                            // Both branches copy the server's like and read counts into the row
                            // and the item; momentGoodCount stores the text just set, so a like
                            // count of 12 becomes "12". Only liking plays the icon animation.
                            if (toGood) {
                                ImageView img_dianzan = view.findViewById(R.id.img_dianzan);
                                img_dianzan.setImageResource(R.mipmap.icon_liveed);
                                TextView txt_dianzan = view.findViewById(R.id.txt_dianzan);
                                txt_dianzan.setText(response.getData().momentLikeCount + "");
                                TextView txt_read = view.findViewById(R.id.txt_read);
                                txt_read.setText(response.getData().momentReadCount + "");
                                momentList.get(postition).momentGood = true;
                                momentList.get(postition).momentGoodCount = txt_dianzan.getText().toString();
                                momentList.get(postition).readCount = response.getData().momentReadCount;
                                img_dianzan.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.aniamtion));
                            } else {
                                ImageView img_dianzan = view.findViewById(R.id.img_dianzan);
                                img_dianzan.setImageResource(R.mipmap.icon_live);
                                TextView txt_dianzan = view.findViewById(R.id.txt_dianzan);
                                txt_dianzan.setText(response.getData().momentLikeCount + "");
                                TextView txt_read = view.findViewById(R.id.txt_read);
                                txt_read.setText(response.getData().momentReadCount + "");
                                momentList.get(postition).momentGood = false;
                                momentList.get(postition).momentGoodCount = txt_dianzan.getText().toString();
                                momentList.get(postition).readCount = response.getData().momentReadCount;
                            }
                        }
                    }
                }));
    }

    /**
     * Loads an activity's details and opens it. Type 3 opens CompetitionActivity, which also gets
     * the title; every other type opens the web view. Both get the same link, id, type and status
     * extras. No loading dialog is passed to this observer.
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
                    public void onNext(Response<SunshineModuleResponse.ActivityItem> response) {
                        if (handleResponseAndShowError(response)) {
                            SunshineModuleResponse.ActivityItem activityItem = response.getData();
                            if (activityItem.type == 3) {
                                Intent intent = new Intent(getActivity(), CompetitionActivity.class);
                                intent.putExtra("web_url", activityItem.linkUrl);
                                intent.putExtra("show_btn", true);
                                intent.putExtra("activetyId", activityItem.id);
                                intent.putExtra("activetyType", activityItem.type);
                                intent.putExtra("myApplyStatus", activityItem.myApplyStatus);
                                intent.putExtra("activityStatus", activityItem.status);
                                intent.putExtra("title", activityItem.name);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getBaseActivity(), X5WebviewActivity.class);
                                intent.putExtra("web_url", activityItem.linkUrl);
                                intent.putExtra("show_btn", true);
                                intent.putExtra("activetyId", activityItem.id);
                                intent.putExtra("activetyType", activityItem.type);
                                intent.putExtra("myApplyStatus", activityItem.myApplyStatus);
                                intent.putExtra("activityStatus", activityItem.status);
                                startActivity(intent);
                            }

                        }
                    }
                }));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            isRefesh=true;
            direction=-1;
            requestTime=SystemUtil.getCurrentTimeT();
            toConnect_();
        }else if(requestCode==MomentDetailActivity.Request_MomentDetail&&resultCode==Activity.RESULT_OK){
            AlbumListResponse.AlbumItem item=data.getParcelableExtra("albumItem");
            int postion=data.getIntExtra("postion",0);
            if(postion!=-1&&item!=null){
                momentList.get(postion).momentGood=item.momentGood;
                momentList.get(postion).momentGoodCount=item.momentGoodCount;
                momentList.get(postion).momentCommentCount=item.momentCommentCount;
                momentList.get(postion).momentForwardCount=item.momentForwardCount;
                mLoadMoreWrapper.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The banner indicator's auto-scroll is paused while the fragment is paused and resumed in
        // onResume; the null check skips the call when the wrapper has no indicator.
        if(mLoadMoreWrapper.getmAnimCircleIndicator()!=null) {
            mLoadMoreWrapper.getmAnimCircleIndicator().pauseScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mLoadMoreWrapper.getmAnimCircleIndicator()!=null) {
            mLoadMoreWrapper.getmAnimCircleIndicator().goOnScroll();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee flips only between onStart and onStop; a wrapper without a marquee is
        // skipped.
        if(mLoadMoreWrapper.getMarqueeView()!=null){
            mLoadMoreWrapper.getMarqueeView().startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(mLoadMoreWrapper.getMarqueeView()!=null){
            mLoadMoreWrapper.getMarqueeView().stopFlipping();
        }
    }


    /**
     * Asks the video service for one video's details with a query map signed by
     * CommonInterceptor.getSign. fromType 0 replaces the matching video in the first "6" header
     * model, hands the list to the wrapper again and rewrites the "TOPDATA" cache; any other
     * fromType fills Video and momentCover on every moment with that video id and redraws the
     * grid.
     */
    public void getViedeoInfo(final String videoId, final int fromType) {
        Map<String, String> tempMap = new HashMap<>();
        tempMap.put("VideoId", videoId);
        tempMap.put("Action", "GetVideoInfo");
        addSubscription(RetrofitProvider.getAliVideoService().
                GetVideoInfo(CommonInterceptor.getSign(tempMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<VideoInfo>(getBaseActivity()) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            // The error body is read once as text and logged. When it is a JSON
                            // object, its Message field replaces the default text. A read or parse
                            // failure keeps the default, which is then shown as a centered toast.
                            HttpException httpException = (HttpException) e;
                            int code = httpException.code();
                            String msg = "请求数据异常";
                            ResponseBody responseBody = httpException.response().errorBody();
                            if (responseBody != null) {
                                try {
                                    String errInfo = responseBody.string();
                                    LogUtils.loge("httpException", code + "---" + errInfo);
                                    if (!TextUtils.isEmpty(errInfo) && new JsonParser().parse(errInfo).isJsonObject()) {
                                        Gson gson = MyApplication.getContext().getGson();
                                        ALErrorMsg errorMsg = gson.fromJson(errInfo, new TypeToken<ALErrorMsg>() {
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
                        if(videoInfo!=null) {
                            if (fromType == 0) {
                                int size = discoverList.size();
                                for (int i = 0; i < size; i++) {
                                    DiscoverResponse.DiscoverNewModel model = discoverList.get(i);
                                    if (model.styleType.equals("6")) {
                                        int size2 = model.getVideoModel().videoList.size();
                                        for (int j = 0; j < size2; j++) {
                                            // Matching uses the header item's id. The replacement
                                            // gets id = VideoId, so later lookups and the cached
                                            // JSON still find it by the same id.
                                            if (model.getVideoModel().videoList.get(j).id.equals(videoInfo.Video.VideoId)) {
                                                videoInfo.Video.id = videoInfo.Video.VideoId;
                                                model.getVideoModel().videoList.set(j, videoInfo.Video);
                                                discoverList.set(i, model);
                                                mLoadMoreWrapper.setFindModelList(discoverList, 0);
                                                break;
                                            }
                                        }
                                        // The loop stops after the first "6" model whether or not
                                        // a video matched, the same model getDiscover asked about.
                                        break;
                                    }
                                }

                                // The cache is rewritten with the filled-in video, including the
                                // "-1" model, which initView's hasbk check allows for.
                                topjsonData = RetrofitProvider.getGson().toJson(discoverList);
                                MyApplication.getContext().getPerferenceUtil().putNokeyString("TOPDATA", topjsonData);
                            } else {
                                int size = momentList.size();
                                for (int i = 0; i < size; i++) {
                                    AlbumListResponse.AlbumItem albumItem = momentList.get(i);
                                    // Every moment with this video id is updated, not just the
                                    // first. Its momentCover becomes the video's CoverURL, so the
                                    // moment no longer has an empty cover.
                                    if (!TextUtils.isEmpty(albumItem.getVideoId())) {
                                        if (albumItem.getVideoId().equals(videoInfo.Video.VideoId)) {
                                            videoInfo.Video.id = videoInfo.Video.VideoId;
                                            albumItem.Video = videoInfo.Video;
                                            albumItem.momentCover = albumItem.Video.CoverURL;
                                        }
                                    }
                                }
                                mLoadMoreWrapper.notifyDataSetChanged();
                            }
                        }
                    }
                }));
    }

    /**
     * Requests storage permission and then phone-state permission; only when both are granted does
     * VideoPlayActivity open with the item and fromFind set to true. A denial at either step shows
     * a toast and nothing opens.
     */
    private void initSetrcy(final VideoItem videoItem) {
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
            @Override
            public void onGranted() {
                requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {

                    @Override
                    public void onGranted() {
                        Intent intent1 = new Intent(getActivity(), VideoPlayActivity.class);
                        intent1.putExtra("VideoItem", videoItem);

                        intent1.putExtra("fromFind", true);
                        startActivity(intent1);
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

}
