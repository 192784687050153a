/*
 * Shows the list of TV rooms fetched from the home service and opens a room when it is tapped.
 * toConnect loads the list on start, on pull-to-refresh, on a tap of the empty view and after
 * returning from the studio, refilling the list the adapter was built from. A tap first fetches
 * the room's details. With access granted, it asks for storage and then phone-state permission
 * before starting StudioActivity. Without access, it shows a note overlay with entry animations,
 * and the imgClose button's exit animations hide it again. The loading dialog is created lazily
 * and is passed to both kinds of request.
 */
package com.lanririo.com.ui.live;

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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentLiveRoomListBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.service.retrofit.response.TvListResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.findPart.StudioActivity;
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

public class LiveRoomFragment extends BaseFragment implements OnItemTagClickListener {
    private FragmentLiveRoomListBinding binding;
    /**
     * The same list object handed to the adapter in initView; it is cleared and refilled in place,
     * and onItemClick indexes it with adapter positions.
     */
    private List<TvListResponse.TvListItem> branchItemList;
    private LiveStreamAdapter adapter;
    /**
     * Loading dialog, null until the empty view or a list item is first tapped; after that it is
     * reshown and reused, so the first automatic load passes null to its observer.
     */
    private Dialog dialog;
    /**
     * Exit animations are loaded once on the first close tap and reused; entry animations are
     * loaded once by showNoPermissions.
     */
    Animation animationPushOut,animationAlaphaOut,animationPushIn,animationAlphaIn;
    @Override
    public int bindLayout() {
        return R.layout.fragment_live_room_list;
    }

    @Override
    public void initView() {
        // The binding is taken from the view already inflated from bindLayout, so this relies on
        // getView() returning that view here.
        binding = DataBindingUtil.bind(super.getView());
        binding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        // The list and adapter are built before the first toConnect call below, because onNext
        // fills branchItemList and notifies the adapter.
        branchItemList=new ArrayList<>();
        adapter=new LiveStreamAdapter(branchItemList,getActivity());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        binding.PhotoRecyclerView.setLayoutManager(linearLayoutManager);
        adapter.setmOnItemClickListener(this);
        binding.PhotoRecyclerView.setAdapter(adapter);
        binding.PhotoRecyclerView.addItemDecoration(new SpaceItemDecoration(AppUtils.dp2px(12), AppUtils.dp2px(16), 1, AppUtils.dp2px(10)));
        binding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Creates the loading dialog on the first retry tap and reshows it on later taps,
                // so the toConnect call that follows receives this dialog.
                if (dialog==null){
                    dialog= LoadingDialog.show(getActivity());
                }else{
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                toConnect();
            }
        });
        // First load; no dialog has been created yet, so the observer for this request gets a null
        // dialog.
        toConnect();
        binding.imgClose.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Loaded on the first close tap only; its listener sets the note panel to GONE
                // once the animation ends, so the panel stays visible while it animates out.
                if (animationPushOut==null) {
                    animationPushOut= AnimationUtils.loadAnimation(getContext(),R.anim.push_bottom_out);
                    animationPushOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.noteActionLayout.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(binding.noteActionLayout, View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                // Same lazy pattern for the backdrop fade; backLayout becomes GONE only at
                // animation end.
                if (animationAlaphaOut==null) {
                    animationAlaphaOut=AnimationUtils.loadAnimation(getContext(),R.anim.alpha_out);
                    animationAlaphaOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            binding.backLayout.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(binding.backLayout, View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }

                binding.backLayout.startAnimation(animationAlaphaOut);
                binding.noteActionLayout.startAnimation(animationPushOut);
            }
        });
    }

    @Override
    public void toConnect() {
        // The request runs on the io scheduler and delivers on the main thread, so the callbacks
        // below can touch views; the subscription goes to addSubscription.
        addSubscription(RetrofitProvider.getHomeService().GetTvList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<TvListResponse>>(getBaseActivity(), dialog){
                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // Completion and error both stop the progress bar and the refresh spinner,
                        // so a failed load does not leave the spinner running.
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void monError(Throwable e) {
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                        // The generic failure message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<TvListResponse> response) {
                        // Only a response accepted by handleResponseAndShowError updates the list;
                        // otherwise the rows, layouts and loading state stay as they were.
                        if (handleResponseAndShowError(response)) {
                            List<TvListResponse.TvListItem> temp = response.getData().tvList;
                            // A null tvList is treated as empty, so a missing list leads to the
                            // empty layout instead of a NullPointerException.
                            if (temp==null){
                                temp=new ArrayList<>();
                            }
                            // With no rooms the rows are cleared and the refresh layout is hidden,
                            // so pull-to-refresh is unavailable and a tap on the empty view is the
                            // way to retry.
                            if (temp.isEmpty()){
                                branchItemList.clear();
                                adapter.notifyDataSetChanged();
                                binding.emptyLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
                                binding.refreshLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(binding.refreshLayout, View.GONE);
                            }else{
                                binding.refreshLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(binding.refreshLayout, View.VISIBLE);
                                binding.emptyLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);

                                // The field keeps pointing at the list object given to the
                                // adapter; only its contents are swapped before the adapter is
                                // notified.
                                branchItemList.clear();
                                branchItemList.addAll(temp);
                                adapter.notifyDataSetChanged();
                            }
                            // Runs for both empty and filled results, but only after an accepted
                            // response.
                            binding.refreshLayout.setLoading(false);
                        }
                    }
                }));
    }

    /**
     * Shows the backdrop and note panel that the close button later hides; unlike the exit
     * animations, the entry animations carry no listeners.
     */
    public void showNoPermissions() {
        if (animationPushIn==null){
            animationPushIn=AnimationUtils.loadAnimation(getActivity(),R.anim.push_bottom_in);
        }
        if (animationAlphaIn==null){
            animationAlphaIn=AnimationUtils.loadAnimation(getActivity(),R.anim.alpha_in);
        }
        binding.backLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.backLayout, View.VISIBLE);
        binding.backLayout.startAnimation(animationAlphaIn);
        binding.noteActionLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.noteActionLayout, View.VISIBLE);
        binding.noteActionLayout.startAnimation(animationPushIn);
    }

    @Override
    public void onItemClick(View view, int position, int data) {
        // position comes from the adapter and indexes branchItemList directly, so it is valid only
        // while that list matches the rows being shown.
        final TvListResponse.TvListItem albumItem=branchItemList.get(position);
        // Shows the loading dialog before the detail request, creating it on the first tap, and
        // passes it to the observer.
        if (dialog==null){
            dialog= LoadingDialog.show(getActivity());
        }else{
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        addSubscription(RetrofitProvider.getHomeService().GetTvInformation(albumItem.tvId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<TvInformation>>(getBaseActivity(), dialog){
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void onNext(Response<TvInformation> response) {
                        Log.i("live_info",""+response.getData());
                        if (handleResponseAndShowError(response)) {
                            final TvInformation tvInformation=response.getData();
                            // A null data object is handled the same as one without access: both
                            // set the note text and show the overlay.
                            if (tvInformation!=null&&tvInformation.accessRight) {//直播
                                // Storage permission is asked first, and the phone-state request
                                // sits inside its onGranted, so the studio starts only once both
                                // are granted; either denial just shows a toast.
                                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        new BasePermissionActivity.PermissionHandler() {
                                            @Override
                                            public void onGranted() {
                                                requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE},
                                                        new BasePermissionActivity.PermissionHandler() {
                                                            @Override
                                                            public void onGranted() {

                                                                // The tapped item's tvId is copied onto the details
                                                                // before they go into the intent, so StudioActivity
                                                                // receives the id from the list item.
                                                                tvInformation.tvId=albumItem.tvId;
                                                                Intent intent=new Intent(getActivity(), StudioActivity.class);
                                                                intent.putExtra("TvInformation",tvInformation);
                                                                // Request code 2012 is the one onActivityResult
                                                                // checks to reload the list.
                                                                startActivityForResult(intent,2012);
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

                            } else {
                                binding.txtNote.setText("该直播室只针对部分用户开放！");
                                showNoPermissions();
                            }
                        }
                    }
                })
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the live studio: reload the room list
        if (requestCode==2012) {
            toConnect();
        }
    }
}
