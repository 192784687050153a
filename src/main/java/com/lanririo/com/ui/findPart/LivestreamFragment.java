/*
 * Shows a pull-to-refresh list of live rooms fetched from the home service, with an empty-state
 * view that retries when tapped. toConnect loads the list into branchItemList, which the adapter
 * holds by reference, so each load clears and refills that list in place and then notifies the
 * adapter. Tapping a row fetches that room's details. If access is allowed, it asks for storage
 * permission and then phone-state permission, and opens StudioActivity with request code 2012;
 * coming back from it reloads the list. If access is refused, a back layer and a note panel
 * animate in, and the close button animates them out and hides them.
 */
package com.lanririo.com.ui.findPart;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentLivestreamBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.service.retrofit.response.TvListResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;
import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.uiAdapter.LiveStreamAdapter;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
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

public class LivestreamFragment extends BaseFragment implements OnItemTagClickListener {
    /**
     * These animations are loaded the first time they are needed and reused after that; each push
     * and alpha pair runs together on the note panel and the back layer.
     */
    Animation animationPushIn;
    Animation animationAlphaIn;
    Animation animationPushOut;
    Animation animationAlaphaOut;
    /**
     * Set in initView from the fragment's root view; every listener and network callback below
     * reads it, so initView must run before any of them.
     */
    FragmentLivestreamBinding binding;
    private LiveStreamAdapter adapter;
    /**
     * The adapter gets this same instance, so it is only changed in place (clear, then addAll) and
     * never reassigned.
     */
    private List<TvListResponse.TvListItem> branchItemList;
    /**
     * Created on the first retry or item tap and shown again later; it is handed to each
     * EasyObserver along with the request.
     */
    private Dialog dialog;
    /**
     * Kept in a field so a repeated initView removes this same instance before adding it again,
     * which stops the spacing from stacking.
     */
    private SpaceItemDecoration spaceItemDecoration;

    @Override
    public void initView() {
        // Binds to getView(), so the fragment's view must already exist when initView is called.
        binding = DataBindingUtil.bind(getView());
        binding.refreshLayout.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        // A pull-to-refresh gesture simply runs the same load as the initial one.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        branchItemList = new ArrayList<>();
        // The cast holds because branchItemList was just created as an ArrayList.
        adapter = new LiveStreamAdapter((ArrayList<TvListResponse.TvListItem>) branchItemList, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.PhotoRecyclerView.setLayoutManager(linearLayoutManager);
        adapter.setmOnItemClickListener(this);
        binding.PhotoRecyclerView.setAdapter(adapter);

        if (spaceItemDecoration == null) {
            spaceItemDecoration = new SpaceItemDecoration(AppUtils.dp2px(12), AppUtils.dp2px(16),
                    1, AppUtils.dp2px(8));
        }
        binding.PhotoRecyclerView.removeItemDecoration(spaceItemDecoration);
        binding.PhotoRecyclerView.addItemDecoration(spaceItemDecoration);
        binding.emptyLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The first tap creates the loading dialog; later taps show the existing one again
                // before retrying the load.
                if (dialog == null) {
                    dialog = LoadingDialog.show(getActivity());
                } else {
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
                toConnect();
            }
        });
        // On the first run dialog is still null, so this initial load is given no loading dialog;
        // only the refresh views show progress.
        toConnect();

        // The close button fades out the back layer and slides the note panel down. Both views are
        // set to GONE only in onAnimationEnd, so they stay visible until their animation finishes.
        binding.imgClose.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (animationPushOut == null) {
                    animationPushOut = AnimationUtils.loadAnimation(getActivity(),
                            R.anim.push_bottom_out);
                    animationPushOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // A view animation does not change visibility by itself, so without
                            // this the panel would snap back into view when the slide-out ends.
                            LinearLayout noteActionLayout = binding.noteActionLayout;
                            noteActionLayout.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(noteActionLayout, View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                if (animationAlaphaOut == null) {
                    animationAlaphaOut = AnimationUtils.loadAnimation(getActivity(),
                            R.anim.alpha_out);
                    animationAlaphaOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            LinearLayout backLayout = binding.backLayout;
                            backLayout.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(backLayout, View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                // Both exit animations start together, so the two views disappear at about the
                // same time.
                binding.backLayout.startAnimation(animationAlaphaOut);
                binding.noteActionLayout.startAnimation(animationPushOut);
            }
        });
    }

    @Override
    public void toConnect() {
        // The request runs on the io scheduler and is delivered on the main thread, because every
        // callback changes views. addSubscription registers the subscription with the base
        // fragment.
        addSubscription(RetrofitProvider.getHomeService().GetTvList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseActivity.EasyObserver<Response<TvListResponse>>(getBaseActivity(),
                        dialog) {
                    @Override
                    public void monError(Throwable e) {
                        // The error path and the completion path both reset the progress flag and
                        // stop the refresh spinner, so neither stays spinning whichever way the
                        // request ends.
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                        // The error message is shown only when handleError returns true.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取数据失败", getActivity());
                        }
                    }

                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        binding.setNoshowProgressBar(true);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(Response<TvListResponse> response) {
                        // The list is changed only when handleResponseAndShowError accepts the
                        // response; otherwise the previous contents stay on screen.
                        if (handleResponseAndShowError(response)) {
                            List<TvListResponse.TvListItem> data = response.getData().tvList;
                            // A missing list is treated the same as an empty one and goes down the
                            // empty-state branch.
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            // With no rooms, the list is cleared and the refresh layout is hidden
                            // behind the tap-to-retry empty view. A later non-empty load reverses
                            // this in the else branch.
                            if (data.isEmpty()) {
                                branchItemList.clear();
                                adapter.notifyDataSetChanged();
                                LinearLayout emptyLayout = binding.emptyLayout;
                                emptyLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(emptyLayout, View.VISIBLE);
                                MySwipeRefreshLayout refreshLayout = binding.refreshLayout;
                                refreshLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(refreshLayout, View.GONE);
                            } else {
                                MySwipeRefreshLayout refreshLayout = binding.refreshLayout;
                                refreshLayout.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(refreshLayout, View.VISIBLE);
                                LinearLayout emptyLayout = binding.emptyLayout;
                                emptyLayout.setVisibility(View.GONE);
                                VdsAgent.onSetViewVisibility(emptyLayout, View.GONE);
                                branchItemList.clear();
                                branchItemList.addAll(data);
                                adapter.notifyDataSetChanged();
                            }
                            // This loading flag is reset on every accepted response, whether it
                            // was empty or not.
                            binding.refreshLayout.setLoading(false);
                        }
                    }
                }));
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_livestream;
    }

    /**
     * This is the reverse of the close button: both views are made visible first and then animated
     * in, with the back layer fading and the note panel sliding up.
     */
    public void showNoPermissions() {
        if (animationPushIn == null) {
            animationPushIn = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.push_bottom_in);
        }
        if (animationAlphaIn == null) {
            animationAlphaIn = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.alpha_in);
        }
        LinearLayout backLayout = binding.backLayout;
        backLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(backLayout, View.VISIBLE);
        binding.backLayout.startAnimation(animationAlphaIn);
        LinearLayout noteActionLayout = binding.noteActionLayout;
        noteActionLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(noteActionLayout, View.VISIBLE);
        binding.noteActionLayout.startAnimation(animationPushIn);
    }


    @Override
    public void onItemClick(View view, final int position, int from) {
        // position indexes branchItemList, the same list the adapter displays.
        final TvListResponse.TvListItem albumItem = branchItemList.get(position);
        if (dialog == null) {
            dialog = LoadingDialog.show(getActivity());
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        // Fetches the selected room's details by tvId; the loading dialog shown just above is
        // passed to the observer.
        addSubscription(RetrofitProvider.getHomeService().GetTvInformation(albumItem.tvId)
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
                        Log.i("live_info", "" + (response.getData()));
                        if (handleResponseAndShowError(response)) {
                            final TvInformation tvInformation = response.getData();
                            // A null details object is treated the same as accessRight being
                            // false, so the user gets the restricted-room note.
                            if (tvInformation != null && tvInformation.accessRight) {
                                // The permissions are requested one after another: storage first
                                // with code 3, then phone state with code 5 only if storage was
                                // granted. A denial at either step shows a toast and does not open
                                // the studio.
                                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new BasePermissionActivity.PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, new BasePermissionActivity.PermissionHandler() {
                                            @Override
                                            public void onGranted() {
                                                // tvId is copied from the list item into the details
                                                // object before it is put into the intent for
                                                // StudioActivity.
                                                tvInformation.tvId = albumItem.tvId;
                                                Intent intent = new Intent(getActivity(), StudioActivity.class);
                                                intent.putExtra("TvInformation", tvInformation);
                                                // The activity starts the studio with code 2012,
                                                // which is the code onActivityResult checks to
                                                // trigger a reload.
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
                            } else {
                                // Sets the note text before showNoPermissions makes the panel
                                // visible.
                                binding.txtNote.setText("该直播室只针对部分用户开放！");
                                showNoPermissions();
                            }
                        }
                    }
                }));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code other than 2012 leaves the list as it is.
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the list when returning from the studio screen
        if (requestCode == 2012) {
            toConnect();
        }
    }
}
