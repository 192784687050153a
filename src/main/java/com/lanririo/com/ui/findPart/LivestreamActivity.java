/*
 * Lists the available live channels and opens one after its access and two runtime permissions are
 * checked; when access is refused, it slides up a notice instead. init sets up swipe-to-refresh,
 * the list, a retry tap on the empty view and the notice's close button, then loads the channels
 * through toConnect. Tapping a row fetches that channel's details. With accessRight set, the
 * storage permission and then the phone-state permission are requested, and StudioActivity is
 * started for result. Returning with request code 2012 reloads the list. The animations are loaded
 * once and cached in fields.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityLivestreamBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.service.retrofit.response.TvListResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.uiAdapter.LiveStreamAdapter;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.ui.widgets.SpaceItemDecoration;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LivestreamActivity extends BaseActivity implements OnItemTagClickListener {

    /**
     * Created by setContentView in initView, which must therefore run before init.
     */
    ActivityLivestreamBinding binding;
    /**
     * The adapter is built on this same list, so it is refilled in place and the adapter is
     * notified afterwards.
     */
    private List<TvListResponse.TvListItem> branchItemList;
    private LiveStreamAdapter adapter;
    /**
     * Created by the first retry tap or row tap. Each observer receives the value held when its
     * request is built, so the first load from init gets null.
     */
    private Dialog dialog;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_livestream);
    }

    @Override
    public void init() {
        binding.refreshLayout.setColorSchemeResources(R.color.material_green,R.color.material_red,R.color.material_blue);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        branchItemList = new ArrayList<>();
        adapter = new LiveStreamAdapter(branchItemList, this);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.PhotoRecyclerView.setLayoutManager(mLayoutManager);
        adapter.setmOnItemClickListener(this);
        binding.PhotoRecyclerView.setAdapter(adapter);
        // Item spacing is given in dp and converted to pixels before use.
        binding.PhotoRecyclerView.addItemDecoration(new SpaceItemDecoration(AppUtils.dp2px(12), AppUtils.dp2px(16), LinearLayoutManager.VERTICAL, AppUtils.dp2px(10)));
        binding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The retry tap shows the loading dialog before reloading, so the dialog passed to
                // that request is non-null.
                if (dialog == null)
                    dialog = LoadingDialog.show(LivestreamActivity.this);
                else
                    dialog.show();
                toConnect();
            }
        });
        toConnect();
        binding.imgClose.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The close animations are created once. Their end listeners hide the layouts only
                // after the fade and slide finish, so both stay visible while animating.
                if (animationPushOut == null) {
                    animationPushOut = AnimationUtils.loadAnimation(LivestreamActivity.this, R.anim.push_bottom_out);
                    animationPushOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.noteActionLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                if (animationAlaphaOut == null) {
                    animationAlaphaOut = AnimationUtils.loadAnimation(LivestreamActivity.this, R.anim.alpha_out);
                    animationAlaphaOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.backLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                // The background fade and the notice slide-out are started together.
                binding.backLayout.startAnimation(animationAlaphaOut);
                binding.noteActionLayout.startAnimation(animationPushOut);
            }
        });
    }

    @Override
    public void toConnect() {
        // Both completion and error hide the progress bar and stop the refresh spinner; onNext
        // only decides what the list shows.
        addSubscription(RetrofitProvider.getHomeService().GetTvList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<TvListResponse>>(this, dialog) {
            @Override
            public void monCompleted() {
                // The base completion handling runs first, before the views are reset.
                super.monCompleted();
                binding.setNoshowProgressBar(true);
                binding.refreshLayout.setRefreshing(false);
            }
            @Override
            public void monError(Throwable e) {
                binding.setNoshowProgressBar(true);
                binding.refreshLayout.setRefreshing(false);
                if (handleError(e))
                    RetrofitProvider.showErrorMessage(e,"获取数据失败",LivestreamActivity.this);
            }

            @Override
            public void onNext(Response<TvListResponse> response) {
                if (handleResponseAndShowError(response)) {
                    List<TvListResponse.TvListItem> data = response.getData().tvList;
                    // A null list is treated as empty, so exactly one of the two branches below
                    // always runs on success.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // An empty result still clears the old rows, then swaps the list for the empty
                    // view; a non-empty result does the reverse and replaces the rows.
                    if (data.isEmpty()) {
                        branchItemList.clear();
                        adapter.notifyDataSetChanged();
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.GONE);
                    } else {
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.emptyLayout.setVisibility(View.GONE);
                        branchItemList.clear();
                        branchItemList.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                    binding.refreshLayout.setLoading(false);
                }
            }

        }));
    }

    /**
     * Out animations get end listeners that hide their view; the in animations need none because
     * the views are made visible before starting.
     */
    Animation animationPushOut;
    Animation animationPushIn;
    Animation animationAlaphaOut;
    Animation animationAlphaIn;
    /**
     * Makes the backdrop and the notice visible, then starts their entry animations; this is the
     * reverse of the close button's sequence.
     */
    public void showNoPermissions() {
        if (animationPushIn == null) {
            animationPushIn = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        }
        if (animationAlphaIn == null) {
            animationAlphaIn = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        }
        binding.backLayout.setVisibility(View.VISIBLE);
        binding.backLayout.startAnimation(animationAlphaIn);
        binding.noteActionLayout.setVisibility(View.VISIBLE);
        binding.noteActionLayout.startAnimation(animationPushIn);
    }
    @Override
    public void onItemClick(View view, int position, int type) {
        LivestreamActivity mActivity = LivestreamActivity.this;
        // The tapped item is captured here; its tvId is used for the request and is copied onto
        // the result later.
        final TvListResponse.TvListItem albumItem = branchItemList.get(position);
        if(dialog==null){
            dialog = LoadingDialog.show(LivestreamActivity.this);
        }else
            dialog.show();
        addSubscription(RetrofitProvider.getHomeService()
                .GetTvInformation(albumItem.tvId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<TvInformation>>(this,dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e))
                            RetrofitProvider.showErrorMessage(e,"获取数据失败",mActivity);
                    }

                    @Override
                    public void onNext(Response<TvInformation> response) {
                        // Logs the returned data before the success check, so failed responses are
                        // logged too.
                        Log.i("live_info",response.getData()+"");
                        if (handleResponseAndShowError(response)) {
                            final TvInformation tvInformation = response.getData();
                            // A null result or accessRight false goes to the else branch, which
                            // shows the note text and the notice.
                            if(tvInformation!=null && tvInformation.accessRight){
                                /**
                                 * 有权限观看直播
                                 */

                                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        // The phone-state permission is asked for only after the
                                        // storage one is granted, using request codes 3 and 5
                                        // respectively.
                                        requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {
                                            @Override
                                            public void onGranted() {
                                                // The list item's tvId is written onto the fetched
                                                // details before they are passed on, so the studio
                                                // screen gets the tapped channel's id.
                                                tvInformation.tvId = albumItem.tvId;
                                                Intent mIntent = new Intent(LivestreamActivity.this, StudioActivity.class);
                                                mIntent.putExtra("TvInformation", tvInformation);
                                                // Request code 2012 is the one onActivityResult
                                                // checks to reload the list.
                                                startActivityForResult(mIntent, 2012);
                                            }

                                            @Override
                                            public void onDenied() {
                                                // Denying either permission only shows a toast; no
                                                // screen is opened.
                                                ToastUtil.showBottomtoast("观看直播需要获取手机号码、IMEL、IMSI权限");
                                            }
                                        },5);
                                    }

                                    @Override
                                    public void onDenied() {
                                        ToastUtil.showBottomtoast("观看直播需要存储空间权限");

                                    }
                                },3);

                            }else {
                                binding.txtNote.setText("该直播室只针对部分用户开放！");
                                showNoPermissions();
                            }

                        }
                    }

                }));
    }
    @Override
    protected String getDefaultPageName() {
        // The page name this activity reports to its base class.
        return "直播频道";
    }

    @Override
    public void onActivityResult(int requestCode, int requestPager, Intent data) {
        super.onActivityResult(requestCode, requestPager, data);
        // Only a return from the studio screen reloads the channel list; other results get just
        // the base handling.
        if (requestCode == 2012) {
            toConnect();
        }
    }
}
