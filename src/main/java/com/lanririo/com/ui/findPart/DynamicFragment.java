/*
 * Shows a paged, refreshable feed of moments in one of several modes chosen by the fragment_type
 * argument, with an optional row of label filters above it. initView reads the mode and wires the
 * list, refresh and load-more listeners. It first paints either the list passed in for search mode
 * or a JSON copy of the feed stored in preferences, and in the non-search modes it then requests
 * the first page through toConnect_. The paging fields isRefesh, requestTime, direction, pageIndex
 * and lastTime are set by the reload paths before toConnect_ runs; its callbacks merge each page
 * into momentList, write the list back to the preference cache and request missing video covers.
 * Row taps and menus start like, share, follow, pin, choice, delete and push requests that patch
 * momentList by index, while EventBus events and activity results keep it in step with other
 * screens.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanririo.com.Config;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.DynamicFragmentBinding;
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
import com.lanririo.com.service.retrofit.response.VideoStsInfoResponse;
import com.lanririo.com.ui.ChooseCoverActivity;
import com.lanririo.com.ui.Constants;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.base.ImagePagerActivity;
import com.lanririo.com.ui.event.DelMomentEvent;
import com.lanririo.com.ui.event.FollowDynamicEvent;
import com.lanririo.com.ui.homePart.SendPhotoActivity;
import com.lanririo.com.ui.report.ReportActivity;
import com.lanririo.com.ui.shoppingPart.CommunityFragment;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 根据TabType判断展示全部动态，日常营养，个人，挑战赛
 * 全部动态支持展示多个标签
 */
public class DynamicFragment extends BaseFragment implements OnItemTagClickListener,
    OnItemParentTagClickListener {


  //动态列表分类
  public static final String ARG_Discover = "Discover";//全部动态
  /**
   * Each mode string is both the value passed under fragment_type and, joined with DONGTAIDATA,
   * the preference key of that mode's cached list, so the cache outlives any single fragment
   * instance of that mode.
   */
  public static final String ARG_Intelligent_Nutrition = "Intelligent_Nutrition";//日常营养
  public static final String ARG_Official = "Official";//官方活动
  public static final String ARG_Follow = "follow";//仅关注
  public static final String ARG_Personal = "Personal";//个人
  public static final String ARG_Challenge = "Challenge";//挑战赛活动
  public static final String ARG_SearchList = "SearchList";//搜索
  /**
   * Request code for ChooseCoverActivity, started by toChoiceUser when a moment with several
   * photos is chosen; onActivityResult then marks the returned row as chosen.
   */
  public static final int CHOICE_CHOOSE_COVER = 1000;
  /**
   * Bundle key of the mode string; KeyStr and momentList are the other argument keys, read only in
   * search mode.
   */
  private static final String ARG_PARAM1 = "fragment_type";
  /**
   * Row adapter over momentList; it is wrapped by mLoadMoreWrapper, which adds the footer row at
   * index getItemCount() - 1 whose look is set through setSates.
   */
  private AlbumAdapter adapter;
  private BottomMenuDialog bottomMenuDialog;
  private LoadMoreWrapper mLoadMoreWrapper;
  /**
   * Backing list for both adapters, assigned once in initView and afterwards only mutated in place
   * (clear, addAll, remove, field writes) before a notify. Callbacks address rows by their index
   * here, so an index taken from a tap refers to whatever row holds it when the response arrives.
   */
  private List<AlbumListResponse.AlbumItem> momentList;
  private DynamicFragmentBinding bding;
  /**
   * Loading dialog shared by the action requests: created on first use by LoadingDialog.show,
   * shown again on later uses, and handed to each EasyObserver.
   */
  private Dialog dialog;
  /**
   * Mode string from the arguments; initView and toConnect_ branch on it and it prefixes the cache
   * key, so initView expects the fragment to have been created with arguments.
   */
  private String mParam1;
  /**
   * Photo URLs of the last tapped image moment, rebuilt on each tap and handed to the image pager.
   */
  private ArrayList<String> urls;

  /**
   * True when the pending request should replace the rows (refresh, label change, reload after
   * edit or pin) and false for load-more; the callbacks use it to choose between clearing and
   * appending and to decide how a failed page is undone.
   */
  private boolean isRefesh = true;
  /**
   * Time cursor sent to the non-search endpoints: the current time from SystemUtil.getCurrentTimeT
   * for a reload, or lastTime for load-more.
   */
  private String requestTime = "";

  private String lableId = "";
  private int tabId = 1;//1个人2机构活动3日常营养4挑战赛
  /**
   * Sent with requestTime to the time-paged endpoints; each path in this class sets it to -1
   * before requesting.
   */
  private int direction = -1;
  /**
   * Whether another page is expected; derived from the page size 10 and mirrored into the refresh
   * layout through setHasNextPage and into the footer as state 0 when true and 2 when false.
   */
  private boolean hasNextPage = true;
  /**
   * momentTime of the last row after each non-empty merge; onLoad copies it into requestTime so
   * the next page continues after that row.
   */
  private String lastTime = "";

  /**
   * Search text, read from the KeyStr argument in initView and sent only to the search endpoint.
   */
  private String keyStr;

  /**
   * Page number used only by the search endpoint; reloads reset it to 1, onLoad increments it, and
   * a failed or empty load-more decrements it again so the next scroll asks for the same page.
   */
  private int pageIndex = 1;

  /**
   * Gson JSON of momentList as stored in preferences; read in initView to paint cached rows and
   * rewritten after each accepted page and each video-info merge.
   */
  private String jsonData = "";
  /**
   * Comma-joined ids of the selected labels, such as "a,c"; an empty string is sent when no label
   * is selected.
   */
  private String labelIds = "";

  //标签列表
  private RecyclerView recyclerViewLabel;
  /**
   * Adapter for the horizontal label row; it and labelItemList are created only for modes other
   * than Follow and Official, whose label row is hidden.
   */
  private DynamicLabelAdapter labelAdapter;
  private List<LabelListResponse.LabelItem> labelItemList;
  /**
   * Held in a field so the share menu handler and the permission callback can dismiss the dialog
   * they were opened from.
   */
  BottomShareDialog bottomShareDialog;

  /**
   * Factory for the non-search modes; only the mode string is stored.
   */
  public static DynamicFragment newInstance(String param1) {
    DynamicFragment fragment = new DynamicFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Search-mode factory: stores the query and the already fetched results so initView can show
   * them without sending a request.
   */
  public static DynamicFragment newInstance(String param1, String keyStr
      , List<AlbumListResponse.AlbumItem> momentList) {
    DynamicFragment fragment = new DynamicFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString("KeyStr", keyStr);
    // The cast requires the caller to pass an ArrayList of parcelable items; any other List
    // implementation fails here with ClassCastException.
    args.putParcelableArrayList("momentList", (ArrayList<? extends Parcelable>) momentList);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Writes a new query and result list into the existing arguments bundle and does nothing when
   * the fragment has none. The bundle is read only in initView, so the values take effect when the
   * view is built again.
   */
  public void newInstance(String keyStr
      , List<AlbumListResponse.AlbumItem> momentList) {
    Bundle args = getArguments();
    if(args!=null){
      args.putString("KeyStr", keyStr);
      args.putParcelableArrayList("momentList", (ArrayList<? extends Parcelable>) momentList);
      DynamicFragment.this.setArguments(args);
    }
  }

  /**
   * Balances the EventBus registration made in initView, so the bus stops delivering del and
   * refreshFollowStatus to this fragment and releases its reference.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Shows the pull-to-refresh spinner before reloading so a refresh started from code looks like a
   * user pull.
   */
  public void beginRefresh() {
    bding.refreshLayout.setRefreshing(true);
    toRefresh();
  }

  /**
   * Resets the paging fields to a replacing first page at the current time and reloads; the same
   * resets are repeated inline at the other reload points.
   */
  @Override
  public void toRefresh() {
    isRefesh = true;
    direction = -1;
    requestTime = SystemUtil.getCurrentTimeT();
    pageIndex = 1;
    toConnect_();
  }

  /**
   * Main-thread handler for a moment deleted on another screen: removes the row whose momentId
   * matches (the last one if several match) and redraws; with no match nothing is removed but the
   * list is still redrawn.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void del(DelMomentEvent data) {
    AlbumListResponse.AlbumItem itemD = null;
    for (AlbumListResponse.AlbumItem item1 : momentList) {
      if (item1.momentId.equals(data.getMomentId())) {
        itemD = item1;
      }
    }
    if (itemD != null) {
      momentList.remove(itemD);
    }
    mLoadMoreWrapper.notifyDataSetChanged();
  }

  /**
   * Applies a follow change made elsewhere to every row by that author, since one author can have
   * several moments in the list, then redraws through the inner adapter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshFollowStatus(FollowDynamicEvent data) {
    for (AlbumListResponse.AlbumItem item1 : momentList) {
      if (item1.momentCustomerCode.equals(data.getId())) {
        item1.momentCustomerLikeStatus = data.getStatus();//关注状态
      }
    }
    adapter.notifyDataSetChanged();
  }

  @Override
  public int bindLayout() {
    return R.layout.dynamic_fragment;
  }

  @Override
  public void initView() {
    // The check stops a repeated initView from registering twice, which EventBus rejects with an
    // exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    // Maps the mode to the tab id sent to GetMoment, GetMomentLabelList and GetWatermark;
    // Discover, Follow and SearchList keep the default 1, which getLabelList then receives for
    // Discover and SearchList.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      switch (mParam1) {
        case ARG_Personal:
          //个人 1
          tabId = 1;
          break;
        case ARG_Official:
          //机构 2
          tabId = 2;
          break;
        case ARG_Intelligent_Nutrition:
          // 日常营养 3
          tabId = 3;
          break;
        case ARG_Challenge:
          //挑战赛 4
          tabId = 4;
          break;
        default:
          break;
      }
    }
    // Binds to the layout that is already inflated, so initView has to run after the fragment's
    // view exists.
    bding = DataBindingUtil.bind(getView());
    //根据首页标签展示标签
    if (!mParam1.equals(ARG_Follow) && !mParam1.equals(ARG_Official)) {
      //添加标签
      bding.rvLabel.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
      labelItemList = new ArrayList<>();
      labelAdapter = new DynamicLabelAdapter(labelItemList);
      bding.rvLabel.setAdapter(labelAdapter);
      // Toggling a label rebuilds labelIds from every selected label, not just the tapped one,
      // then restarts paging from a replacing first page. Example: labels with ids a and c
      // selected builds "a,c," before the trailing comma is dropped.
      labelAdapter.setOnItemClickListener((adapter, view, position) -> {
        LabelListResponse.LabelItem item1 = labelAdapter.getItem(position);
        item1.isSelected = !item1.isSelected;
        labelAdapter.notifyItemChanged(position);
        StringBuilder sb=new StringBuilder();
        for(LabelListResponse.LabelItem item2:labelAdapter.getData()){
          if(item2.isSelected){
            sb.append(item2.labelId).append(",");
          }
        }
        // Drops the trailing comma; with nothing selected the builder stays empty and labelIds
        // becomes the empty string.
        if(sb.length()>0){
          sb.deleteCharAt(sb.length()-1);
        }
        labelIds=sb.toString();
        //刷新
        bding.refreshLayout.setRefreshing(true);
        isRefesh = true;
        direction = -1;
        requestTime = SystemUtil.getCurrentTimeT();
        pageIndex = 1;
        toConnect_();
      });
      // Fetches the label choices for this tab; if that request fails the row is hidden rather
      // than left empty.
      getLabelList(tabId);

    } else {
      bding.rvLabel.setVisibility(View.GONE);
    }
    bding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red,
        R.color.material_blue);
    bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        toRefresh();
      }
    });
    // Adapter and load-more wrapper share this one list instance, which the rest of the class only
    // mutates and never reassigns.
    momentList = new ArrayList<>();
    adapter = new AlbumAdapter(getActivity(), momentList, true);
    adapter.setFragment(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    bding.PhotoRecyclerView.setLayoutManager(layoutManager);

    adapter.setmOnItemClickListener(this);
    adapter.setOnItemParentTagClickListener(this);
    // The RecyclerView is given the wrapper, not the adapter, so most redraws go through
    // mLoadMoreWrapper and footer changes target its last position.
    mLoadMoreWrapper = new LoadMoreWrapper(adapter);
    mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading);
    bding.PhotoRecyclerView.setAdapter(mLoadMoreWrapper);
    bding.refreshLayout.setRecyclerView(bding.PhotoRecyclerView);
    bding.refreshLayout.setOnScrollLoad(true);
    // Load-more: marks the request as appending, shows footer state 1, and continues from lastTime
    // with the next page number.
    bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
      @Override
      public void onLoad() {
        isRefesh = false;
        mLoadMoreWrapper.setSates(1);
        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
        direction = -1;
        requestTime = lastTime;
        pageIndex++;
        toConnect_();
      }
    });
    // Follow mode gets its own empty-state text, a footer action that calls setStrollAroundIndex
    // on the parent, and a retry on emptyTxt; the cast requires the parent fragment to be a
    // CommunityFragment.
    if (mParam1.equals(ARG_Follow)) {
      //暂无数据提示
      mLoadMoreWrapper.setEmptyTxt("您还未关注任何人，请关注 后再来查看吧");
      //点击去放风
      mLoadMoreWrapper.setFllowClick(new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
          ((CommunityFragment) getParentFragment()).setStrollAroundIndex();//跳转到逛一逛
        }
      });
      //点击刷新
      bding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
          isRefesh = true;
          direction = -1;
          requestTime = SystemUtil.getCurrentTimeT();
          bding.setNoshowProgressBar(false);
          pageIndex = 1;
          toConnect_();
        }
      });
    } else {
      // Other modes retry from a tap anywhere on the empty layout, again starting a replacing
      // first page.
      bding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
          isRefesh = true;
          direction = -1;
          requestTime = SystemUtil.getCurrentTimeT();
          bding.setNoshowProgressBar(false);
          pageIndex = 1;
          toConnect_();
        }
      });
    }
    // First paint. Search mode shows the results passed in its arguments and sends no request; the
    // other modes show the preference cache when there is one and then fetch fresh data, so cached
    // rows appear at once and are replaced when the first page arrives.
    requestTime = SystemUtil.getCurrentTimeT();
    List<AlbumListResponse.AlbumItem> albumItems = null;
    if (mParam1.equals(ARG_SearchList)) {
      //从点击搜索页面进来
      albumItems = getArguments().getParcelableArrayList("momentList");
      keyStr = getArguments().getString("KeyStr");
    } else {
      //从点击"动态、营养"进来
      jsonData = MyApplication.getContext().getPerferenceUtil().getNokeyString(mParam1
          + "DONGTAIDATA", "");
    }
    // Without a cache the request is sent straight away and its callbacks fill the empty list.
    if (!mParam1.equals(ARG_SearchList) && TextUtils.isEmpty(jsonData)) {
      toConnect_();
    } else {
      // Hides the progress bar because cached or passed rows are about to be shown.
      bding.setNoshowProgressBar(true);
      if (!mParam1.equals(ARG_SearchList)) {
        //显示缓存
        albumItems = RetrofitProvider.getGson().fromJson(jsonData, new TypeToken
            <List<AlbumListResponse.AlbumItem>>() {
        }.getType());
      }
      // Gson returns null for a JSON null and a missing parcelable list argument reads as null, so
      // both fall back to an empty list.
      if (albumItems == null) {
        albumItems = new ArrayList<>();
      }
      // Estimates whether more pages exist from the count modulo the page size 10. Example: 20
      // rows gives 0 and hasNextPage true; 23 gives 3 and false; 0 rows matches neither branch and
      // keeps the previous value, true initially.
      int moudle = albumItems.size() % 10;
      if (moudle == 0 && albumItems.size() > 0) {
        hasNextPage = true;
      } else if (moudle > 0 && moudle < 10) {
        hasNextPage = false;
      }
      mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
      bding.refreshLayout.setHasNextPage(hasNextPage);
      // Same merge as the network onNext: an empty list on refresh clears the rows and sets footer
      // state 5; otherwise rows are replaced and lastTime is taken from the last one.
      if (albumItems.isEmpty()) {
        if (isRefesh) {
          //没数据，暂无动态
          momentList.clear();
          mLoadMoreWrapper.setSates(5);
          mLoadMoreWrapper.notifyDataSetChanged();
        } else {
          mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
        }
      } else {
        if (isRefesh) {
          momentList.clear();
        }
        momentList.addAll(albumItems);
        lastTime = momentList.get(momentList.size() - 1).momentTime;
        mLoadMoreWrapper.notifyDataSetChanged();
      }
      // Ends any load-more indicator before the fresh request goes out.
      bding.refreshLayout.setLoading(false);
      // isRefesh is still true here, so the response replaces the cached rows instead of appending
      // to them.
      if (!mParam1.equals(ARG_SearchList)) {
        toConnect_();
      }
    }
  }

  /**
   * Loads the labels for tab i and refills labelItemList, the list given to labelAdapter, in place
   * so the adapter sees the new items.
   */
  private void getLabelList(int i) {
    addSubscription(RetrofitProvider.getHomeService().GetMomentLabelList(i)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseActivity.EasyObserver<Response<LabelListResponse>>(getBaseActivity(), dialog) {
          @Override
          public void onNext(Response<LabelListResponse> response) {
            labelItemList.clear();
            labelItemList.addAll(response.getData().labelList);
            labelAdapter.notifyDataSetChanged();
          }

          @Override
          public void monError(Throwable throwable) {
            bding.rvLabel.setVisibility(View.GONE);
          }
        }));
  }

  /**
   * Base-class hook: runs the base behaviour and then reloads a replacing first page at the
   * current time, like toRefresh.
   */
  @Override
  public void toConnect() {
    super.toConnect();
    isRefesh = true;
    direction = -1;
    requestTime = SystemUtil.getCurrentTimeT();
    pageIndex = 1;
    toConnect_();
  }

  /**
   * Sends one feed request for the current paging fields, so callers set isRefesh, requestTime,
   * direction and pageIndex first. Returns at once while mParam1 is empty.
   */
  public void toConnect_() {
    if (TextUtils.isEmpty(mParam1)) {
      return;
    }
    Observable<Response<AlbumListResponse>> rx;
    // Endpoint by mode: search pages by pageIndex, the others by the requestTime cursor with the
    // selected labels or tab where they apply; each call asks for 10 items, the page size the
    // hasNextPage checks rely on.
    if (mParam1.equals(ARG_SearchList)) {
      //搜索
      rx = RetrofitProvider.getHomeService()
          .GetMomentSearchList(keyStr, pageIndex, 10);
    } else if (mParam1.equals(ARG_Discover)) {
      //全部动态
      rx = RetrofitProvider.getHomeService()
          .GetAllMomentList(labelIds, requestTime, direction, 10);
    } else if (mParam1.equals(ARG_Follow)) {
      //关注
      rx = RetrofitProvider.getHomeService()
          .GetMyLikeUserMoment(requestTime, direction, 10);
    } else {
      //个人、机构、日常营养、挑战赛
      rx = RetrofitProvider.getHomeService()
          .GetMoment(tabId, labelIds, requestTime, direction, 10);
    }

    addSubscription(rx
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseActivity.EasyObserver<Response<AlbumListResponse>>(getBaseActivity(), dialog) {
          // Stops the spinner and hides the progress bar when the request finishes, unless the
          // fragment is not visible.
          @Override
          public void monCompleted() {
            super.monCompleted();
            //如果不是当前Fragment,直接取消回调
            if (!isFragmentVisible) {
              return;
            }
            bding.refreshLayout.setRefreshing(false);
            bding.setNoshowProgressBar(true);
          }

          // Failure splits on isRefesh: a failed refresh shows footer state 3 and turns load-more
          // off, while a failed load-more undoes the pageIndex increment from onLoad and shows
          // state 4, keeping the rows already loaded.
          @Override
          public void monError(Throwable throwable) {
            //请求数据异常走这
            //如果不是当前Fragment,直接取消回调
            if (!isFragmentVisible) {
              return;
            }
            bding.refreshLayout.setRefreshing(false);
            bding.refreshLayout.setLoading(false);
            bding.setNoshowProgressBar(true);
            // The error toast appears only when handleError returns true.
            if (handleError(throwable)) {
              RetrofitProvider.showErrorMessage(throwable, "获取数据失败", getActivity());
            }
            if (isRefesh) {
              mLoadMoreWrapper.setSates(3);
              bding.refreshLayout.setHasNextPage(false);
            } else {
              pageIndex--;
              mLoadMoreWrapper.setSates(4);
            }
            // Redraws only the footer row, the wrapper's last position.
            mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
          }

          @Override
          public void onNext(Response<AlbumListResponse> response) {
            //如果不是当前Fragment,直接取消回调
            if (!isFragmentVisible) {
              return;
            }
            // Only a response accepted by handleResponseAndShowError is merged; a missing
            // momentList counts as an empty page.
            if (handleResponseAndShowError(response)) {
              List<AlbumListResponse.AlbumItem> list
                  = response.getData().momentList;
              if (list == null) {
                list = new ArrayList<>();
              }
              // A page shorter than 10 ends paging. Example: 10 items gives hasNextPage true and
              // footer state 0; 7 items gives false and state 2; 0 items also gives false.
              if (list.size() < 10) {
                hasNextPage = false;
              } else {
                hasNextPage = true;
              }
              mLoadMoreWrapper.setSates(hasNextPage ? 0 : 2);
              bding.refreshLayout.setHasNextPage(hasNextPage);
              // Empty page: on refresh the rows are cleared and state 5 replaces the footer state
              // just set; on load-more pageIndex is decremented so the same page number is
              // requested next time.
              if (list.isEmpty()) {
                if (isRefesh) {
                  //没数据，暂无动态
                  momentList.clear();

                  mLoadMoreWrapper.setSates(5);
                  mLoadMoreWrapper.notifyDataSetChanged();
                } else {
                  pageIndex--;
                  mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount() - 1);
                }
              } else {
                // Refresh replaces and load-more appends; lastTime then moves to the new last row
                // for the next load-more.
                if (isRefesh) {
                  momentList.clear();
                }
                momentList.addAll(list);
                lastTime = momentList.get(momentList.size() - 1).momentTime;
                mLoadMoreWrapper.notifyDataSetChanged();
              }
              bding.refreshLayout.setLoading(false);
              //获取点播视频封面
              for (AlbumListResponse.AlbumItem item : list) {
                // A video moment without a cover gets its cover requested from the video service;
                // only items of this page are checked and each match sends its own request.
                if (!TextUtils.isEmpty(item.getVideoId()) && TextUtils.isEmpty(item.getMomentCover())) {
                  getViedeoInfo(item.getVideoId());
                }
              }
              // Caches the whole list, including earlier pages after a load-more, under the mode's
              // key so initView can paint it on the next start.
              jsonData = RetrofitProvider.getGson().toJson(momentList);
              MyApplication.getContext().getPerferenceUtil().putNokeyString(mParam1
                  + "DONGTAIDATA", jsonData);
            }
          }
        }));
  }

  /**
   * 阿里云点播请求视频信息
   *
   * @param videoId
   */
  public void getViedeoInfo(String videoId) {
    // Builds the GetVideoInfo parameters and lets CommonInterceptor.getSign produce the signed map
    // that is sent to the video service.
    Map<String, String> params = new HashMap<>();
    params.put("VideoId", videoId);
    params.put("Action", "GetVideoInfo");
    addSubscription(RetrofitProvider.getAliVideoService().GetVideoInfo(CommonInterceptor.getSign(params))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseActivity.EasyObserver<VideoInfo>(getBaseActivity()) {
          @Override
          public void onNext(VideoInfo videoInfo) {
            // Copies the returned Video into every row with the same video id, sets its id from
            // VideoId and uses its CoverURL as the moment cover; the list is then redrawn and the
            // cache rewritten so the cover is there on the next start.
            if (videoInfo != null) {
              int size = momentList.size();
              for (int i = 0; i < size; i++) {
                AlbumListResponse.AlbumItem liveItem = momentList.get(i);
                if (!TextUtils.isEmpty(liveItem.getVideoId()) && liveItem.getVideoId().equals(videoInfo.Video.VideoId)) {
                  videoInfo.Video.id = videoInfo.Video.VideoId;
                  liveItem.Video = videoInfo.Video;
                  liveItem.momentCover = liveItem.Video.CoverURL;
                }
              }
              mLoadMoreWrapper.notifyDataSetChanged();
              jsonData = RetrofitProvider.getGson().toJson(momentList);
              MyApplication.getContext().getPerferenceUtil().putNokeyString(mParam1
                  + "DONGTAIDATA", jsonData);
            }
          }

          @Override
          public void monError(Throwable throwable) {
            // When handleError allows a message, the HTTP error body is read and, if it is a JSON
            // object, its Message field replaces the default text. An absent or non-object body
            // keeps the default, and IO or parse failures are printed and keep it too.
            if (handleError(throwable)) {
              HttpException httpException = (HttpException) throwable;
              int code = httpException.code();
              String msg = "请求数据异常";
              ResponseBody responseBody = httpException.response().errorBody();
              if (responseBody != null) {
                try {
                  String httpContainError = responseBody.string();
                  LogUtils.loge("httpException", code + "---" + httpContainError);
                  // isJsonObject keeps arrays and primitives away from the ALErrorMsg mapping;
                  // malformed text makes JsonParser throw JsonParseException, which the catch
                  // below handles.
                  if (!TextUtils.isEmpty(httpContainError)
                      && (new JsonParser().parse(httpContainError).isJsonObject())) {
                    ALErrorMsg err = MyApplication.getContext().getGson()
                        .fromJson(
                            httpContainError, new TypeToken<ALErrorMsg>() {
                            }.getType());
                    if (err != null) {
                      msg = err.Message;
                    }
                  }
                } catch (IOException | JsonParseException e) {
                  e.printStackTrace();
                }
              }
              ToastUtil.showCentertoast(msg);
            }
          }
        }));
  }

  /**
   * 点击动态的视频或图片
   *
   * @param view
   * @param richMomentItem 图片位置
   * @param position       动态位置
   * @param type
   */
  @Override
  public void onItemClick(View view, int richMomentItem, int position, int type) {
    // Only type 0 is handled. A video moment opens MomentDetailActivity for a result so
    // onActivityResult can copy counters back to the row at position; an image moment opens the
    // pager at the tapped photo index richMomentItem.
    if (type == 0) {
      AlbumListResponse.AlbumItem item1 = momentList.get(position);
      if (!TextUtils.isEmpty(item1.getVideoId())) {
        //点播视频
        Intent intent = new Intent(getActivity(), MomentDetailActivity.class);
        intent.putExtra("videoId", item1.getVideoId());
        intent.putExtra("momentId", item1.momentId);
        intent.putExtra("postion", position);
        // The detail screen gets momentCover, or getShowPhoto while the cover is still empty, as
        // happens before getViedeoInfo has filled it.
        String momentCover = item1.momentCover;
        if (TextUtils.isEmpty(momentCover)) {
          momentCover = item1.getShowPhoto();
        }
        intent.putExtra("videoCover", momentCover);
        startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail);
      } else {
        //图片
        urls = new ArrayList<>();
        // Collects every photo URL of the moment so the pager can swipe through all of them.
        for (AlbumListResponse.AlbumItem.MomentPhotoItem item : item1.momentPhotoList) {
          urls.add(item.momentPhotoUrl);
        }
        imageBrower(richMomentItem, urls);
      }
    }
  }

  /**
   * Starts ImagePagerActivity with the URL list and start index; overridePendingTransition is
   * called right after startActivity so the zoom animations apply to that transition.
   */
  protected void imageBrower(int position, ArrayList<String> urls2) {
    Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
    intent.putExtra("image_urls", urls2);
    intent.putExtra("image_index", position);
    startActivity(intent);
    getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
  }

  /**
   * 动态下面的tag
   *
   * @param view
   * @param position
   * @param type
   */
  @Override
  public void onItemClick(View view, int position, int type) {
    // Footer actions by type: 1 like, 2 comment, -2 share, -3 author page; any other type does
    // nothing.
    AlbumListResponse.AlbumItem item = momentList.get(position);
    switch (type) {
      // The request asks for the opposite of the current momentGood, so a liked moment is unliked
      // and vice versa.
      case 1: {
        //点赞
        if (item.momentGood) {
          toDianzan(item.momentId, false, view, position);
        } else {
          toDianzan(item.momentId, true, view, position);
        }
        break;
      }
      case 2: {
        //评论
        Intent intent;
        if (!TextUtils.isEmpty(item.getVideoId())) {
          //点播视频
          intent = new Intent(getActivity(), MomentDetailActivity.class);
          intent.putExtra("videoId", item.getVideoId());
          String momentCover = item.momentCover;
          if (TextUtils.isEmpty(momentCover)) {
            momentCover = item.getShowPhoto();
          }
          intent.putExtra("videoCover", momentCover);
        } else {
          //图片
          intent = new Intent(getActivity(), MomentDetailActivity.class);
        }
        intent.putExtra("momentId", item.momentId);
        intent.putExtra("postion", position);
        // The extra action value 2201 goes with the detail request code, so returning with
        // RESULT_OK copies the row's counters back in onActivityResult.
        intent.putExtra("action", 2201);
        startActivityForResult(intent, MomentDetailActivity.Request_MomentDetail);
        break;
      }
      case -2: {
        //转发
        AtomicInteger mShareType = new AtomicInteger();
        // mShareType is an AtomicInteger because the menu lambda writes the platform code and the
        // share callback reads it later, and captured locals must be effectively final. The shared
        // link carries the moment id and the current user's code.
        UMWeb web = new UMWeb(Config.DomainName + "community/cms/share.php?momentId="
            + item.momentId + "&customerCode=" + MyApplication.getContext().mUser.getUserCode());
        web.setTitle("@" + item.momentCustomerName + "在逆龄派发了一篇个人日记，快点开来看看！");//标题
        // The thumbnail is the first photo when there is one, else a bundled image; the
        // description falls back to a fixed text when momentMsg is empty.
        web.setThumb(item.momentPhotoList.size() > 0 ? new UMImage(getActivity(), item.momentPhotoList.get(0).momentPhotoUrl) : new UMImage
            (getActivity(), R.mipmap.icon_circle_touxiang));  //缩略图
        web.setDescription(TextUtils.isEmpty(item.momentMsg) ? "邀请好友共享逆龄世界" : item.momentMsg);//描述
        ShareAction mShareAction = new ShareAction(getActivity())
            .withMedia(web);
        // Share callbacks: onStart, onError and onCancel only show toasts, while onResult records
        // the forward on the server with the platform code chosen in the menu. Each one acts only
        // when the platform maps to a SnsPlatform.
        mShareAction.setCallback(new UMShareListener() {
          @Override
          public void onStart(SHARE_MEDIA share_media) {
            SnsPlatform snsPlatform = share_media.toSnsPlatform();
            if (snsPlatform != null) {
              ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
            }
          }

          @Override
          public void onResult(SHARE_MEDIA share_media) {
            SnsPlatform snsPlatform = share_media.toSnsPlatform();
            if (snsPlatform != null) {
              toForwardMoment(item.momentId, mShareType.get(), view, position);
            }
          }

          @Override
          public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            SnsPlatform snsPlatform = share_media.toSnsPlatform();
            if (snsPlatform != null) {
              ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ? snsPlatform.mShowWord
                  + "分享失败" : throwable.getMessage());
            }
          }

          @Override
          public void onCancel(SHARE_MEDIA share_media) {
            SnsPlatform snsPlatform = share_media.toSnsPlatform();
            if (snsPlatform != null) {
              ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "分享");
            }
          }
        });
        // Menu of five share platforms; its click handler maps the choice to a platform code,
        // checks that the matching client app is installed, and then shares.
        bottomShareDialog = new BottomShareDialog
            .Builder(getActivity())
            .addMenu("微信好友", R.mipmap.share_wechat, SHARE_MEDIA.WEIXIN)
            .addMenu("朋友圈", R.mipmap.share_wxcircle, SHARE_MEDIA.WEIXIN_CIRCLE)
            .addMenu("微博", R.mipmap.share_sina, SHARE_MEDIA.SINA)
            .addMenu("QQ好友", R.mipmap.share_qq, SHARE_MEDIA.QQ)
            .addMenu("QQ空间", R.mipmap.share_qzone, SHARE_MEDIA.QZONE)
            .setShreItemOnClick(menu -> {
              // Platform codes sent to toForwardMoment: SINA 1, WEIXIN 2, WEIXIN_CIRCLE 3, QQ 4,
              // QZONE 5. A menu item without a platform skips sharing and records the forward at
              // once with code 0.
              if (menu.shareMedia != null) {
                switch (menu.shareMedia.toString()) {
                  case "WEIXIN":
                    mShareType.set(2);
                    break;
                  case "WEIXIN_CIRCLE":
                    mShareType.set(3);
                    break;
                  case "SINA":
                    mShareType.set(1);
                    break;
                  case "QZONE":
                    mShareType.set(5);
                    break;
                  case "QQ":
                    mShareType.set(4);
                    break;
                }
                SHARE_MEDIA mShareMEDIA;
                // For QZONE the install check is made against QQ instead of QZONE itself.
                if (menu.shareMedia.name().equals(SHARE_MEDIA.QZONE.name())) {
                  mShareMEDIA = SHARE_MEDIA.QQ;
                } else {
                  mShareMEDIA = menu.shareMedia;
                }
                if (UMShareAPI.get(getActivity()).isInstall(getActivity(), mShareMEDIA)) {
                  switch (menu.shareMedia.toString()) {
                    // QQ and QZONE request storage read and write permission (request code 3)
                    // before sharing; when it is denied nothing happens and the menu stays open.
                    case "QQ":
                    case "QZONE":
                      //请求存储权限
                      requestPermission(new String[]
                              {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                  Manifest.permission.READ_EXTERNAL_STORAGE},
                          new BasePermissionActivity
                              .PermissionHandler() {
                            @Override
                            public void onGranted() {
                              mShareAction.setPlatform(menu.shareMedia);
                              mShareAction.share();
                              bottomShareDialog.dismiss();
                            }

                            @Override
                            public void onDenied() {
                            }
                          }, 3);

                      break;
                    default:
                      mShareAction.setPlatform(menu.shareMedia);
                      mShareAction.share();
                      bottomShareDialog.dismiss();
                      break;
                  }
                } else {
                  // Without the client app a toast names the missing app and the menu closes; no
                  // forward is recorded.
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
                // The platform-less item closes the menu and records the forward with code 0
                // without opening any share screen.
                bottomShareDialog.dismiss();
                mShareType.set(0);
                toForwardMoment(item.momentId, mShareType.get(), view, position);

              }
            }).create();
        bottomShareDialog.show();
        break;
      }
      case -3: {
        //点击头像
        Intent intent = new Intent(getActivity(), DynamicActivity.class);
        intent.putExtra("customerCode", item.momentCustomerCode);
        startActivity(intent);
        break;
      }
    }
  }

  /**
   * Here richMomentItem is the index into momentList and position is the action: -1 builds the
   * options menu for that moment, and 3 toggles following its author directly, with txt as the
   * button that gets restyled.
   */
  @Override
  public void onFollow(View view, int richMomentItem, int position, TextView txt) {
    AlbumListResponse.AlbumItem itemD = momentList.get(richMomentItem);
    switch (position) {
      case -1: {
        BottomMenuDialog.Builder bottomMenuBuilder = new BottomMenuDialog.Builder(getActivity());
        // Menu entries depend on the viewer: the owner (isShowDelete) may edit and delete; a user
        // with flag 1 may push, pin, choose and delete any moment; moments by someone else get a
        // follow entry outside Follow mode; report is added for every moment; save appears when
        // videoDownFlag is 1.
        if (itemD.isShowDelete()) {
          //编辑
          bottomMenuBuilder.addMenu("编辑", new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
              bottomMenuDialog.dismiss();
              Intent intent = new Intent(getActivity(), SendPhotoActivity.class);
              intent.putExtra("eventId", "00000000-0000-0000-0000-000000000000");
              // Video moments also pass the video id and a cover, falling back to getShowPhoto;
              // image moments pass only the moment id.
              if (itemD.getVideoId() != null && !itemD.getVideoId().isEmpty()) {
                //点播视频
                String momentCover = itemD.momentCover;
                if (TextUtils.isEmpty(momentCover)) {
                  momentCover = itemD.getShowPhoto();
                }
                intent.putExtra("from", "video");
                intent.putExtra("videoId", itemD.getVideoId());
                intent.putExtra("momentPhoto", momentCover);
              }
              intent.putExtra("isOnlineEdit", true);
              intent.putExtra("dynamicId", itemD.momentId);
              // Request code 1998 brings the edit result back to onActivityResult, which reloads a
              // replacing first page whatever the result code is.
              startActivityForResult(intent, 1998);
            }
          });
        }
        //推送
        if (MyApplication.getContext().mUser.getFlag() == 1) {
          bottomMenuBuilder.addMenu("推送", new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
              bottomMenuDialog.dismiss();
              momentPushMsg(itemD.momentId);
            }
          });
        }
        //关注
        if (!mParam1.equals(ARG_Follow)) {
          //不是自己发布
          if (!itemD.isShowDelete()) {
            // The label shows the current follow status and the tap requests the opposite one.
            bottomMenuBuilder.addMenu(itemD.momentCustomerLikeStatus ? "已关注" : "关注", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                bottomMenuDialog.dismiss();
                toLikeUser(itemD.momentCustomerCode, richMomentItem, txt, !itemD.momentCustomerLikeStatus);
              }
            });
          }
        }
        //举报
        bottomMenuBuilder.addMenu("举报", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            bottomMenuDialog.dismiss();
            toReport(itemD.momentId, richMomentItem);
          }
        });
        //置顶和精选
        if (MyApplication.getContext().mUser.getFlag() == 1) {
          //置顶
          bottomMenuBuilder.addMenu(itemD.isTop ? "取消置顶" : "置顶", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              bottomMenuDialog.dismiss();
              toTopUser(itemD.momentId, richMomentItem, !itemD.isTop);
            }
          });
          //精选
          bottomMenuBuilder.addMenu(itemD.choiceStatus ? "取消精选" : "精选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              bottomMenuDialog.dismiss();
              toChoiceUser(itemD.momentId, richMomentItem, !itemD.choiceStatus, itemD);
            }
          });
        }
        //视频下载
        if (itemD.videoDownFlag == 1) {
          //如果是视频
          bottomMenuBuilder.addMenu("保存视频", new OnDoubleClickListener() {
            // Shows the shared loading dialog and hands it, with the item's download URL, to
            // downLoadVideo.
            @Override
            protected void onNoDoubleClick(View v) {
              bottomMenuDialog.dismiss();
              if (dialog == null) {
                dialog = LoadingDialog.show(getContext());
              } else {
                dialog.show();
              }
              downLoadVideo(dialog, itemD.getVideoDownUrl());
            }
          });
        }
        //删除
        if (itemD.isShowDelete()//展示删除
            || MyApplication.getContext().mUser.getFlag() == 1) {
          // Deletion asks for confirmation first. The type sent is 0 when the viewer owns the
          // moment and 1 when a flag-1 user deletes someone else's.
          bottomMenuBuilder.addMenu("删除", 0xFFFD3435, v -> {
            bottomMenuDialog.dismiss();
            WithdrawInfoDialog confirmDialog = new WithdrawInfoDialog(getActivity(), R.layout.dialog_confirm);
            confirmDialog.show();
            ((TextView) confirmDialog.dialog.findViewById(R.id.content)).setText("您确定要删除吗?");
            confirmDialog.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
              @Override
              protected void onNoDoubleClick(View v) {
                confirmDialog.cancel();
              }
            });
            confirmDialog.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
              @Override
              protected void onNoDoubleClick(View v) {
                confirmDialog.cancel();
                toDelete(itemD.momentId, richMomentItem, itemD.isShowDelete() ? 0 : 1);
              }
            });
          });
        }
        bottomMenuDialog = bottomMenuBuilder.create();
        bottomMenuDialog.show();
        break;
      }
      // Direct follow toggle from the row's own follow button, asking for the opposite of the
      // stored status.
      case 3:
        toLikeUser(itemD.momentCustomerCode, richMomentItem, txt, !itemD.momentCustomerLikeStatus);
        break;
    }
  }

  /**
   * Downloads a video through the player SDK: fetch temporary credentials, build an AliyunVidSts
   * for vid, configure the download manager and prepare the media; onPrepared then adds and starts
   * the first prepared item. Progress and errors are only logged.
   */
  private void downloadVideo(String vid) {
    addSubscription(RetrofitProvider.getPersonalCenterService().GetAliyunVideoStsInfo()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseActivity.EasyObserver<Response<VideoStsInfoResponse>>(getBaseActivity()) {
          @Override
          public void onCompleted() {
            super.onCompleted();
          }

          @Override
          public void monError(Throwable throwable) {

          }

          @Override
          public void onNext(Response<VideoStsInfoResponse> videoStsInfoResponseResponse) {
            if (handleResponseAndShowError(videoStsInfoResponseResponse)) {
              AliyunVidSts vidSts = new AliyunVidSts();
              vidSts.setVid(vid);
              vidSts.setAcId(videoStsInfoResponseResponse.getData().accessKeyId);
              vidSts.setAkSceret(videoStsInfoResponseResponse.getData().accessKeySecret);
              vidSts.setSecurityToken(videoStsInfoResponseResponse.getData().securityToken);
              // Creates the download folder when absent; mkdir creates only the last folder, so
              // its parent has to exist already.
              File storageDir = new File(Constants.SDCardConstants.getDir(getContext()) + "natural_android/download/");
              if (!storageDir.exists()) {
                storageDir.mkdir();
              }

              AliyunDownloadConfig config = new AliyunDownloadConfig();
              // At most one download runs at a time, and the secret image path points at the same
              // folder as the downloads.
              config.setMaxNums(1);
              config.setDownloadDir(storageDir.getAbsolutePath());
              config.setSecretImagePath(storageDir.getAbsolutePath());

              AliyunDownloadManager downloadManager = AliyunDownloadManager.getInstance(getContext());
              try {
                downloadManager.setDownloadConfig(config);
                downloadManager.prepareDownloadMedia(vidSts);
              } catch (Exception e) {
                e.printStackTrace();
              }

              // onCompletion and onError both remove the item from the manager, so finished or
              // failed downloads do not stay in its list.
              downloadManager.addDownloadInfoListener(new AliyunDownloadInfoListener() {
                @Override
                public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
                  /*
                   * 视频已准备完成，取第一条加入downloadManager并开始下载
                   * */
                  downloadManager.addDownloadMedia(infos.get(0));
                  downloadManager.startDownloadMedia(infos.get(0));
                }

                @Override
                public void onStart(AliyunDownloadMediaInfo info) {
                  Log.e("TAG", "开始下载");
                }

                @Override
                public void onProgress(AliyunDownloadMediaInfo info, int i) {
                  /*
                   * 下载中的更新下载进度的回调
                   * */
                  Log.e("TAG", "下载中: " + i);

                }

                @Override
                public void onStop(AliyunDownloadMediaInfo info) {
                  /*
                   * 下载停止时的回调
                   * */
                  Log.e("TAG", "下载停止");
                }

                @Override
                public void onCompletion(AliyunDownloadMediaInfo info) {
                  /*
                   * 下载完成的回调
                   * */
                  Log.e("TAG", "下载完成");
                  downloadManager.removeDownloadMedia(info);
                }

                @Override
                public void onError(AliyunDownloadMediaInfo info, int i, String s, String requestId) {
                  /*
                   * 下载错误时的回调
                   * */
                  Log.e("TAG", "下载出错");
                  Log.e("TAG", "下载出错: " + i);
                  Log.e("TAG", "下载出错: " + s);
                  Log.e("TAG", "下载出错: " + requestId);
                  downloadManager.removeDownloadMedia(info);
                }

                @Override
                public void onWait(AliyunDownloadMediaInfo info) {
                }

                @Override
                public void onM3u8IndexUpdate(AliyunDownloadMediaInfo info, int index) {
                }
              });
            }
          }
        }));
  }

  /**
   * 推送
   *
   * @param from 动态id
   */
  private void momentPushMsg(String from) {
    // Asks the server to push the moment with id from; success shows a toast and failure shows a
    // message when handleError allows.
    if (dialog == null) {
      dialog = LoadingDialog.show(getActivity());
    } else {
      dialog.show();
    }
    Map<String, String> map = new HashMap<>();
    map.put("momentId", from);
    addSubscription(RetrofitProvider.getHomeService().MomentPushMsg(RetrofitProvider
        .parseBody(map))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseActivity.EasyObserver<Response<ResultModel>>(getBaseActivity(), dialog) {
          @Override
          public void monError(Throwable throwable) {
            if (handleError(throwable)) {
              RetrofitProvider.showErrorMessage(throwable, "推送失败", getActivity());
            }
          }

          @Override
          public void onNext(Response<ResultModel> resultModelResponse) {
            if (handleResponseAndShowError(resultModelResponse)) {
              ToastUtil.showBottomtoast("推送成功");
            }
          }
        }));
  }


  /**
   * 精选
   *
   * @param from           动态id
   * @param postion        点击位置
   * @param to             true：精选 false：取消精选
   * @param richMomentItem 动态
   */
  private void toChoiceUser(String from, int postion, boolean to, AlbumListResponse.AlbumItem richMomentItem) {

    // Choosing a moment with more than one photo goes through ChooseCoverActivity, handled later
    // under CHOICE_CHOOSE_COVER; the other cases call the server here. Example: 3 photos and to
    // true opens the chooser; 1 photo sends momentId plus that photo's photoId; no photos sends
    // momentId only; unchoosing a 3-photo moment sends momentId only.
    if (to && richMomentItem.momentPhotoList != null && richMomentItem.momentPhotoList.size() > 1) {
      //选择多个图片进行精选
      Intent intent = new Intent(getActivity(), ChooseCoverActivity.class);
      intent.putExtra("momentId", from);
      intent.putExtra("position", postion);
      startActivityForResult(intent, CHOICE_CHOOSE_COVER);
    } else {
      if (dialog == null) {
        dialog = LoadingDialog.show(getActivity());
      } else {
        dialog.show();
      }

      Map<String, String> map = new HashMap<>();
      map.put("momentId", from);
      if (richMomentItem.momentPhotoList != null && richMomentItem.momentPhotoList.size() == 1) {
        map.put("photoId", richMomentItem.momentPhotoList.get(0).momentPhotoId);
      }
      if (to) {
        addSubscription(RetrofitProvider.getHomeService().ChoiceMoment(RetrofitProvider
            .parseBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseActivity.EasyObserver<Response<BoolResult>>(getBaseActivity(), dialog) {
              @Override
              public void monError(Throwable throwable) {
                if (handleError(throwable)) {
                  RetrofitProvider.showErrorMessage(throwable, "提交失败", getActivity());
                }
              }

              @Override
              public void onNext(Response<BoolResult> resultModelResponse) {
                if (handleResponseAndShowError(resultModelResponse)) {
                  // On success only the row's choiceStatus changes; nothing is reloaded.
                  momentList.get(postion).choiceStatus = true;
                  adapter.notifyDataSetChanged();
                }
              }
            }));
      } else {
        addSubscription(RetrofitProvider.getHomeService().CancelChoiceMoment(RetrofitProvider
            .parseBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseActivity.EasyObserver<Response<BoolResult>>(getBaseActivity(), dialog) {
              @Override
              public void monError(Throwable throwable) {
                if (handleError(throwable)) {
                  RetrofitProvider.showErrorMessage(throwable, "提交失败", getActivity());
                }
              }

              @Override
              public void onNext(Response<BoolResult> resultModelResponse) {
                if (handleResponseAndShowError(resultModelResponse)) {
                  momentList.get(postion).choiceStatus = false;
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
   * @param from    动态id
   * @param postion 点击位置
   * @param to      true：置顶 false：取消置顶
   */
  private void toTopUser(String from, int postion, boolean to) {
    // Pins or unpins the moment and, in onNext, reloads a replacing first page instead of editing
    // the row, so the new order comes from the server.
    if (dialog == null) {
      dialog = LoadingDialog.show(getActivity());
    } else {
      dialog.show();
    }

    Map<String, String> map = new HashMap<>();
    map.put("momentId", from);
    if (to) {
      addSubscription(RetrofitProvider.getHomeService().TopMoment(RetrofitProvider
          .parseBody(map))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseActivity.EasyObserver<Response<BoolResult>>(getBaseActivity(), dialog) {
            @Override
            public void monError(Throwable throwable) {
              if (handleError(throwable)) {
                RetrofitProvider.showErrorMessage(throwable, "提交失败", getActivity());
              }
            }

            @Override
            public void onNext(Response<BoolResult> resultModelResponse) {
              //刷新置顶的结果
              isRefesh = true;
              direction = -1;
              requestTime = SystemUtil.getCurrentTimeT();
              pageIndex = 1;
              toConnect_();
            }
          }));
    } else {
      addSubscription(RetrofitProvider.getHomeService().CancelTopMoment(RetrofitProvider
          .parseBody(map))
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new BaseActivity.EasyObserver<Response<BoolResult>>(getBaseActivity(), dialog) {
            @Override
            public void monError(Throwable throwable) {
              if (handleError(throwable)) {
                RetrofitProvider.showErrorMessage(throwable, "提交失败", getActivity());
              }
            }

            @Override
            public void onNext(Response<BoolResult> resultModelResponse) {
              isRefesh = true;
              direction = -1;
              requestTime = SystemUtil.getCurrentTimeT();
              pageIndex = 1;
              toConnect_();
            }
          }));
    }
  }

  /**
   * 删除
   *
   * @param from 动态id
   * @param type 删除类型
   */
  final void toDelete(String from, int postion, int type) {
    // Deletes the moment and, when the server reports result true, removes the row at postion.
    if (dialog == null) {
      dialog = LoadingDialog.show(getActivity());
    } else {
      dialog.show();
    }

    DeleteMoment deleteMoment = new DeleteMoment(from, type);
    addSubscription(RetrofitProvider.getHomeService().DeleteMomentResponse(RetrofitProvider
        .parseBody(deleteMoment))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(getBaseActivity(), dialog) {
          @Override
          public void monError(Throwable throwable) {
            if (handleError(throwable)) {
              RetrofitProvider.showErrorMessage(throwable, "提交失败", getActivity());
            }
          }

          @Override
          public void onNext(Response<DeleteMomentResponse> deleteMomentResponse) {
            if (handleResponseAndShowError(deleteMomentResponse)) {
              if (deleteMomentResponse.getData() != null) {
                if (deleteMomentResponse.getData().result) {
                  //删除成功，移除数据源
                  momentList.remove(postion);
                  // When the last row is removed paging stops and the footer ends on state 5, the
                  // state an empty refresh also shows; the setSates call just before is
                  // overwritten.
                  if (momentList.isEmpty()) {
                    //给list设置空白页面
                    hasNextPage = false;
                    mLoadMoreWrapper.setSates(!hasNextPage ? 2 : 0);
                    bding.refreshLayout.setHasNextPage(hasNextPage);
                    mLoadMoreWrapper.setSates(5);
                  }
                  mLoadMoreWrapper.notifyDataSetChanged();
                } else {
                  ToastUtil.showCentertoast("删除失败，请重试");
                }
              }
            }
          }
        }));
  }

  /**
   * 转发动态
   *
   * @param from 动态id
   * @param to   转发渠道
   */
  private void toForwardMoment(String from, int to, View view, int postion) {
    // Records a forward of moment from on platform code to; the map is passed to the service as
    // is, unlike the bodies built with parseBody.
    if (dialog == null) {
      dialog = LoadingDialog.show(getActivity());
    } else {
      dialog.show();
    }

    ArrayMap<String, Object> subscribeMap = new ArrayMap<>();
    subscribeMap.put("momentId", from);
    subscribeMap.put("platform", to);//转发渠道
    addSubscription(RetrofitProvider.getHomeService().ForwardMoment(subscribeMap)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(getBaseActivity(), dialog) {
          @Override
          public void monError(Throwable throwable) {
            if (handleError(throwable)) {
              RetrofitProvider.showErrorMessage(throwable, "提交失败", getActivity());
            }
          }

          @Override
          public void onNext(Response<DeleteMomentResponse> response) {
            if (handleResponseAndShowError(response)) {
              if (response.getData() != null) {
                if (response.getData().result) {
                  ToastUtil.showCentertoast("转发成功");
                  // The new count is written into the row's view and then copied as text into the
                  // item, so a later redraw shows the same number.
                  TextView txt_zhufa = view.findViewById(R.id.txt_zhufa);
                  txt_zhufa.setText("" + response.getData().count);
                  momentList.get(postion).momentForwardCount = txt_zhufa.getText().toString();
                } else {
                  ToastUtil.showCentertoast("转发失败，请重试");
                }
              }
            }
          }
        }));
  }

  /**
   * Opens the report screen for the moment with report type 1.
   */
  private void toReport(String from, int position) {
    ReportActivity.Companion.launch(getBaseActivity(), 1, from);
  }

  /**
   * 关注个人
   *
   * @param from     CustomerId/用户id
   * @param txt
   * @param isAdd
   */
  private void toLikeUser(String from, int postion, TextView txt, boolean isAdd) {
    //关注/取消关注
    if (dialog == null) {
      dialog = LoadingDialog.show(getActivity());
    } else {
      dialog.show();
    }

    // Follows or unfollows the author from; on success the passed button switches text, colour and
    // background between the followed and unfollowed looks and the row's status is stored.
    ArrayMap<String, Object> subscribeMap = new ArrayMap<>();
    subscribeMap.put("customerCode", from);//CustomerId
    subscribeMap.put("likeStatus", isAdd);//关注状态
    addSubscription(RetrofitProvider.getHomeService().LikeUser(subscribeMap)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(getBaseActivity(), dialog) {
          @Override
          public void monError(Throwable throwable) {
            if (handleError(throwable)) {
              RetrofitProvider.showErrorMessage(throwable, "提交失败", getActivity());
            }
          }

          @Override
          public void onNext(Response<DeleteMomentResponse> response) {
            if (handleResponseAndShowError(response)) {
              if (response.getData() != null) {
                if (response.getData().result) {
                  if (isAdd) {
                    ToastUtil.showCentertoast("关注成功！");
                    txt.setText("已关注");
                    txt.setTextColor(getActivity().getResources().getColor(R.color.c_007f6e));
                    txt.setBackgroundResource(R.drawable.back_stroke_green13dp);
                  } else {
                    ToastUtil.showCentertoast("取消关注成功！");
                    txt.setText("+关注");
                    txt.setTextColor(getActivity().getResources().getColor(R.color.white));
                    txt.setBackgroundResource(R.drawable.back_round_green13dp);
                  }
                  // Only the tapped row's status is stored, even when the same author has other
                  // rows in the list.
                  momentList.get(postion).momentCustomerLikeStatus = isAdd;//关注状态
                  adapter.notifyDataSetChanged();
                } else {
                  ToastUtil.showCentertoast("操作失败，请重试");
                }
              }
            }
          }
        }));
  }

  /**
   * 点赞
   *
   * @param from 动态id
   * @param to   true点赞 false取消
   * @param view view
   */
  private void toDianzan(String from, boolean to, View view, int postion) {
    // The item is captured before the request so the response can tell whether it still sits at
    // postion.
    AlbumListResponse.AlbumItem item = momentList.get(postion);
    if (dialog == null) {
      dialog = LoadingDialog.show(getActivity());
    } else {
      dialog.show();
    }
    LikeMoment likeMoment = new LikeMoment(from, to);
    addSubscription(RetrofitProvider.getHomeService().LikeMoment(RetrofitProvider
        .parseBody(likeMoment))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseActivity.EasyObserver<Response<MomentLikeResponse>>(getBaseActivity(), dialog) {
          @Override
          public void monError(Throwable throwable) {
            if (handleError(throwable)) {
              RetrofitProvider.showErrorMessage(throwable, "提交失败", getActivity());
            }
          }

          @Override
          public void onNext(Response<MomentLikeResponse> momentLikeResponseResponse) {
            if (handleResponseAndShowError(momentLikeResponseResponse)) {
              if (momentLikeResponseResponse.getData() != null) {
                if (momentList.indexOf(item) != postion) {
                  // The list was replaced meanwhile, so the row shows another moment: the liked
                  // moment itself is updated, and redrawn if still listed.
                  item.momentGood = to;
                  item.momentGoodCount = "" + momentLikeResponseResponse.getData().momentLikeCount;
                  item.readCount = momentLikeResponseResponse.getData().momentReadCount;
                  if (momentList.contains(item)) mLoadMoreWrapper.notifyDataSetChanged();
                  return;
                }
                // Normal case: updates the icon, like count and read count in the row view, then
                // stores the count text and read count in the item; liking also plays the like
                // animation.
                if (to) {
                  ImageView img_dianzan = view.findViewById(R.id.img_dianzan);
                  img_dianzan.setImageResource(R.mipmap.icon_liveed);
                  TextView txt_dianzan = view.findViewById(R.id.txt_dianzan);
                  txt_dianzan.setText("" + momentLikeResponseResponse.getData().momentLikeCount);
                  ((TextView) view.findViewById(R.id.txt_read)).setText("" +
                      momentLikeResponseResponse.getData().momentReadCount);

                  momentList.get(postion).momentGood = true;
                  momentList.get(postion).momentGoodCount = txt_dianzan.getText().toString();
                  momentList.get(postion).readCount =
                      momentLikeResponseResponse.getData().momentReadCount;
                  img_dianzan.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim
                      .aniamtion));
                } else {
                  ((ImageView) view.findViewById(R.id.img_dianzan)).setImageResource(R.mipmap.icon_live);
                  TextView txt_dianzan = view.findViewById(R.id.txt_dianzan);
                  txt_dianzan.setText("" + momentLikeResponseResponse.getData().momentLikeCount);
                  ((TextView) view.findViewById(R.id.txt_read)).setText("" +
                      momentLikeResponseResponse.getData().momentReadCount);
                  momentList.get(postion).momentGood = false;
                  momentList.get(postion).momentGoodCount = txt_dianzan.getText().toString();
                  momentList.get(postion).readCount =
                      momentLikeResponseResponse.getData().momentReadCount;//阅读量
                }
              }
            }
          }
        }));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 2000 with RESULT_OK reloads a replacing first page.
    if (requestCode == 2000
        && resultCode == Activity.RESULT_OK) {
      isRefesh = true;
      direction = -1;
      requestTime = SystemUtil.getCurrentTimeT();
      pageIndex = 1;
      toConnect_();
    } else if (requestCode == MomentDetailActivity.Request_MomentDetail
        && resultCode == Activity.RESULT_OK) {
      // The detail screen returns the updated moment and its row index; postion defaults to 0 when
      // absent and -1 skips the update. Only the like, comment, forward and read counters and
      // momentGood are copied, so other changes need a reload.
      AlbumListResponse.AlbumItem momentItem = data.getParcelableExtra("albumItem");
      int postion = data.getIntExtra("postion", 0);
      if (postion != -1 && momentItem != null) {
        momentList.get(postion).momentGood = momentItem.momentGood;
        momentList.get(postion).momentGoodCount = momentItem.momentGoodCount;
        momentList.get(postion).momentCommentCount = momentItem.momentCommentCount;
        momentList.get(postion).momentForwardCount = momentItem.momentForwardCount;
        momentList.get(postion).readCount = momentItem.readCount;
        mLoadMoreWrapper.notifyDataSetChanged();
      }

    } else if (requestCode == 1998) {
      // Edit screen result: reloads a replacing first page whatever the result code.
      isRefesh = true;
      direction = -1;
      requestTime = SystemUtil.getCurrentTimeT();
      pageIndex = 1;
      toConnect_();
    } else if (requestCode == CHOICE_CHOOSE_COVER && data != null) {
      //选择封面精选后更新状态
      int position1 = data.getIntExtra("position", 0);
      // Cover chosen: marks the row at the returned position as chosen; the position defaults to 0
      // when the extra is missing.
      momentList.get(position1).choiceStatus = true;
      adapter.notifyDataSetChanged();
    }

  }

  /**
   * Fetches the watermark for tabId, passes its address to the adapter and redraws every row.
   */
  private void GetWatermark() {
    addSubscription(RetrofitProvider.getHomeService().GetWatermark(tabId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseActivity.EasyObserver<Response<DeleteMomentResponse>>(getBaseActivity(), dialog) {
          @Override
          public void monError(Throwable throwable) {
            if (handleError(throwable)) {
              RetrofitProvider.showErrorMessage(throwable, "提交失败", getActivity());
            }
          }

          @Override
          public void onNext(Response<DeleteMomentResponse> response) {
            if (handleResponseAndShowError(response)) {
              if (response.getData() != null) {
                adapter.setWatermark(response.getData().address);
                mLoadMoreWrapper.notifyDataSetChanged();
              }
            }
          }
        }));
  }
}
