/*
 * Shows a paged list of users that a customer follows, or that follow the customer, with nickname
 * search, pull-to-refresh, scroll-to-load-more and a follow toggle on each row. init reads the
 * intent extras, wires up the search box, refresh layout, load-more footer and empty view, then
 * calls toConnect once. Each trigger sets the shared fields isRefesh, direction and requestTime
 * before it calls toConnect. toConnect reads those fields to build the request, and the response
 * handler reads them again to decide whether to replace or append to fansItemList. Row clicks come
 * back through onItemClick, which either opens a user's page or calls toLikeUser.
 */
package com.lanririo.com.ui.shoppingPart;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityFanslistBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.FansTabResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.uiAdapter.ActivityFansItemAdapter;
import com.lanririo.com.ui.widgets.LoadMoreWrapper;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 关注列表,粉丝列表
 */
public class FansListActivity extends BaseActivity implements OnItemTagClickListener {
  ActivityFanslistBinding      bding;
  private ActivityFansItemAdapter      fansItemAdapter;
  private List<FansTabResponse.FansItem> fansItemList;
  private LoadMoreWrapper              mLoadMoreWrapper;
  /**
   * True when the next response should replace the list, false when it should be appended; it also
   * picks the footer state used when a request fails.
   */
  private boolean                      isRefesh     = true;
  /**
   * Time cursor sent with each request: the current time for a fresh load, lastTime for a
   * load-more.
   */
  private String                       requestTime  = "";
  /**
   * Every trigger in this class sets it to -1 before requesting.
   */
  private int                          direction    = -1;
  private boolean                      hasNextPage  = true;
  private Dialog                       dialog;
  /**
   * createdOn of the last loaded item. It stays empty until a non-empty page arrives, so a
   * load-more before then sends an empty cursor.
   */
  private String                       lastTime     = "";
  public static final int              Request_FansList=3200;
  /**
   * Read from the intent; 0 makes toConnect call GetUserLike, and any other value calls
   * GetUserFans.
   */
  private int fromType=0;//0-关注列表，1-粉丝列表
  private String customerCode="";

  @Override
  protected String getDefaultPageName() {
    return fromType==0?"关注列表":"粉丝列表";
  }

  @Override
  public void initView() {
    bding = DataBindingUtil.setContentView(this, R.layout.activity_fanslist);
  }

  @Override
  public void init() {
    // getStringExtra returns null when the extra is absent, and that null is then passed on in
    // every request.
    customerCode=getIntent().getStringExtra("customerCode");
    fromType=getIntent().getIntExtra("fromType",0);
    setTitle(getIntent().getStringExtra("title"));
    bding.nickNameEdit.addTextChangedListener(new TextWatcher() {


      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {


      }
    });
    // While the search box has focus, its text moves to the left and the side search icon replaces
    // the centred one; losing focus restores the centred look.
    bding.nickNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener()
    {
      @Override
      public void onFocusChange(View v, boolean hasFocus)
      {
        VdsAgent.onFocusChange(this, v, hasFocus);
        if (hasFocus)
        {
          bding.nickNameEdit.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
          bding.imgSearch.setVisibility(View.VISIBLE);
          bding.imgSearchCenter.setVisibility(View.GONE);

        }
        else
        {
          bding.nickNameEdit.setGravity(Gravity.CENTER);
          bding.imgSearch.setVisibility(View.GONE);
          bding.imgSearchCenter.setVisibility(View.VISIBLE);
        }
      }
    });
    bding.nickNameEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Empty text shows a toast and returns false, so the keyboard action is not consumed.
        // Otherwise the list reloads from the current time, and the typed text acts as the filter
        // because toConnect reads the box on every request.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // 点击搜索要做的操作
          if (TextUtils.isEmpty(v.getText().toString())) {
            ToastUtil.showCentertoast("请输入内容");
            return false;
          }
          isRefesh = true;
          direction = -1;
          requestTime= SystemUtil.getCurrentTimeT();
          // The loading dialog is created once and shown again on later uses; that same instance
          // is what toConnect hands to its observer.
          if(dialog == null) {
            dialog = LoadingDialog.show(FansListActivity.this);
          }
          else{
            dialog.show();
            VdsAgent.showDialog(dialog);
          }
          toConnect();
          return true;
        }

        return false;
      }
    });
    bding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red,
        R.color.material_blue);
    bding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Pull-to-refresh restarts paging from the current time, so the response replaces the
        // list.
        isRefesh = true;
        direction = -1;
        requestTime= SystemUtil.getCurrentTimeT();
        toConnect();
      }
    });
    fansItemList=new ArrayList<>();
    fansItemAdapter=new ActivityFansItemAdapter(this, fansItemList);
    LinearLayoutManager layoutManager=new LinearLayoutManager(this);
    bding.messageRecyclerView.setLayoutManager(layoutManager);
    fansItemAdapter.setmOnItemClickListener(this);
    // The wrapper, not fansItemAdapter, is attached to the RecyclerView and receives every notify
    // call; its footer is the last item, hence getItemCount()-1.
    mLoadMoreWrapper=new LoadMoreWrapper(fansItemAdapter);
    mLoadMoreWrapper.setLoadMoreView(R.layout.default_loading_default);
    bding.messageRecyclerView.setAdapter(mLoadMoreWrapper);
    bding.refreshLayout.setRecyclerView(bding.messageRecyclerView);
    bding.refreshLayout.setOnScrollLoad(true);
    bding.refreshLayout.setOnLoadListener(new MySwipeRefreshLayout.OnLoadListener() {
      @Override
      public void onLoad() {
        // The footer is put into state 1 and redrawn before the request, and paging continues from
        // the createdOn of the last item already shown.
        isRefesh = false;
        mLoadMoreWrapper.setSates(1);
        mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount()-1);
        direction=-1;
        requestTime=lastTime;
        toConnect();
      }
    });
    bding.emptyTxt.setOnClickListener(new OnDoubleClickListener() {
      @Override
      protected void onNoDoubleClick(View v) {
        // Tapping the empty view retries from the current time and turns the progress bar back on.
        isRefesh = true;
        direction = -1;
        requestTime= SystemUtil.getCurrentTimeT();
        bding.setNoshowProgressBar(false);
        toConnect();
      }
    });
    // dialog is still null on this first call, so the observer receives null.
    toConnect();
  }

  @Override
  public void toConnect() {
    // Each call requests 10 items, passing the current search text, customerCode, the requestTime
    // cursor and direction.
    Observable<Response<FansTabResponse>> mObservable=
        (fromType==0? RetrofitProvider.getHomeService().GetUserLike(bding.nickNameEdit.getText().toString(),customerCode,requestTime, direction,10):
            RetrofitProvider.getHomeService().GetUserFans(bding.nickNameEdit.getText().toString(),customerCode,requestTime, direction,10));

    addSubscription( mObservable
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new EasyObserver<Response<FansTabResponse>>(this,dialog){
        @Override
        public void monError(Throwable e) {
          // On failure both indicators stop. A failed refresh sets footer state 3 and disables
          // further loading, while a failed load-more sets state 4 so the list already shown
          // stays.
          bding.refreshLayout.setRefreshing(false);
          bding.refreshLayout.setLoading(false);
          bding.setNoshowProgressBar(true);
          if(handleError(e)) {
            RetrofitProvider.showErrorMessage(e, "获取数据失败", FansListActivity.this);
          }
          if(isRefesh){
            mLoadMoreWrapper.setSates(3);
            bding.refreshLayout.setHasNextPage(false);
          }else{
            mLoadMoreWrapper.setSates(4);
          }
          mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount()-1);
        }

        @Override
        public void onNext(Response<FansTabResponse> fansTabResponseResponse) {
          if(handleResponseAndShowError(fansTabResponseResponse)){
            List<FansTabResponse.FansItem> response= fansTabResponseResponse.getData().list;
            if(response==null){
              response=new ArrayList<>();
            }
            // A page shorter than 10 ends paging: 7 items give hasNextPage false and footer state
            // 2. Exactly 10 keeps state 0 even when nothing follows, and the next load then
            // returns an empty page.
            if(response.size()<10){
              hasNextPage=false;
            }else{
              hasNextPage=true;
            }
            mLoadMoreWrapper.setSates(hasNextPage?0:2);
            bding.refreshLayout.setHasNextPage(hasNextPage);
            // An empty page on refresh clears the list and swaps the list view for the empty
            // layout; an empty load-more only redraws the footer.
            if(response.isEmpty()){
              if(isRefesh) {
                fansItemList.clear();
                mLoadMoreWrapper.notifyDataSetChanged();
                bding.emptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bding.emptyLayout, View.VISIBLE);
                bding.refreshLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bding.refreshLayout, View.GONE);
              }else{
                mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount()-1);
              }
            }else {
              bding.refreshLayout.setVisibility(View.VISIBLE);
              VdsAgent.onSetViewVisibility(bding.refreshLayout, View.VISIBLE);
              bding.emptyLayout.setVisibility(View.GONE);
              VdsAgent.onSetViewVisibility(bding.emptyLayout, View.GONE);
              // The list is replaced on refresh and appended on load-more. lastTime is then read
              // after the add, so appending 10 items to 10 takes the createdOn of item 20.
              if(isRefesh) {
                fansItemList.clear();
              }
              fansItemList.addAll(response);
              lastTime=fansItemList.get(fansItemList.size()-1).createdOn;
              mLoadMoreWrapper.notifyDataSetChanged();
            }
            bding.refreshLayout.setLoading(false);
          }else{
            // A response that handleResponseAndShowError rejects changes the footer only during
            // load-more; a refresh leaves the current list untouched.
            if(!isRefesh){
              mLoadMoreWrapper.setSates(4);
              mLoadMoreWrapper.notifyItemChanged(mLoadMoreWrapper.getItemCount()-1);
            }
            bding.refreshLayout.setLoading(false);
          }
        }

        @Override
        public void monCompleted() {
          super.monCompleted();
          bding.refreshLayout.setRefreshing(false);
          bding.setNoshowProgressBar(true);
        }
      }));
  }

  @Override
  public void onItemClick(View view, int position, int clickType) {
    // position indexes fansItemList directly, so it must match the adapter's data order.
    FansTabResponse.FansItem fansItem=fansItemList.get(position);
    switch (clickType){
      case 0:
        //查看对应用户的动态页面
        Intent dyIntent=new Intent(FansListActivity.this,DynamicActivity.class);
        dyIntent.putExtra("customerCode",fansItem.customerCode);
        startActivity(dyIntent);
        break;
      case 1://关注接口
        toLikeUser(fansItem,position);
        break;
    }
  }
  //关注或取消关注
  private void toLikeUser(final FansTabResponse.FansItem shareMsgItem, int position) {
    if(dialog==null){
      dialog=LoadingDialog.show(this);
    }else{
      dialog.show();
      VdsAgent.showDialog(dialog);
    }
    ArrayMap<String, Object> params=new ArrayMap<>();
    params.put("customerCode",shareMsgItem.customerCode);
    params.put("likeStatus",!shareMsgItem.myLikeStatus);
    addSubscription(  RetrofitProvider.getHomeService().LikeUser(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this,dialog) {
          @Override
          public void monError(Throwable e) {
            if (handleError(e)) {
              RetrofitProvider.showErrorMessage(e, "提交失败", FansListActivity.this);
            }
          }

          @Override
          public void onNext(Response<DeleteMomentResponse> response) {
            if(handleResponseAndShowError(response)) {
              if(response.getData()!=null) {
                if (response.getData().result) {
                  if(shareMsgItem.myLikeStatus){
                    ToastUtil.showCentertoast("取消关注成功！");
                  }else{
                    ToastUtil.showCentertoast("关注成功！");
                  }
                  shareMsgItem.myLikeStatus=!shareMsgItem.myLikeStatus;
                  fansItemList.set(position, shareMsgItem);
                  mLoadMoreWrapper.notifyItemChanged(position);
                }else{
                  ToastUtil.showCentertoast("操作失败，请重试");
                }
              }
            }
          }
        }));
  }

}
