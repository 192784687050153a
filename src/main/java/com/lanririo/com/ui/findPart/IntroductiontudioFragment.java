/*
 * Shows the details of one live-studio item, passed in as a parcelable argument, and lets the user
 * refresh them by pulling down. newInstance stores the item under the "TvInformation" key and
 * initView reads it back, loads its image with Glide and binds it to the layout. Each refresh
 * calls toConnect, which re-fetches the item by its tvId and rebinds it. A close button, shown
 * only to users whose admin flag is 1, calls into the hosting StudioActivity, so the fragment must
 * be placed in that activity.
 */
package com.lanririo.com.ui.findPart;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.FragmentStudiodetailBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.TvInformation;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.base.BaseFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntroductiontudioFragment extends BaseFragment{
    private TvInformation tvInformation;
    private FragmentStudiodetailBinding binding;
    private Dialog dialog;
    /**
     * The item goes into the arguments bundle rather than a field, so it is still there when the
     * fragment is recreated, and initView reads it back by the same key.
     */
    public static IntroductiontudioFragment newInstance(TvInformation tvInformation) {
        IntroductiontudioFragment fragment = new IntroductiontudioFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("TvInformation",tvInformation);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initView() {
        // Binds to the view already inflated from bindLayout, so getView must be non-null when
        // initView runs.
        binding = DataBindingUtil.bind(getView());
        if (getArguments() != null) {
            tvInformation = getArguments().getParcelable("TvInformation");
            // The bitmap is cached on disk, and the same avatar resource serves as both
            // placeholder and error image, so a failed load still shows the default picture.
            Glide.with(this).load(tvInformation.url)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.img_touxiang)
                    .error(R.mipmap.img_touxiang)
                    .into(new BitmapImageViewTarget(binding.profileImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            binding.profileImage.setImageBitmap(resource);
                        }
                    });
            // Without arguments nothing is bound and tvInformation stays null, which toConnect
            // then dereferences for its tvId.
            binding.setDetail(tvInformation);
        }
        binding.refresh.setColorSchemeResources(R.color.material_green, R.color.material_red, R.color.material_blue);
        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                toConnect();
            }
        });
        // Only a flag value of exactly 1 shows the button; any other value hides it and removes it
        // from the layout.
        if (MyApplication.getContext().mUser.getTvAdminFlag() == 1) {
            binding.btnCloseLive.setVisibility(View.VISIBLE);
        } else {
            binding.btnCloseLive.setVisibility(View.GONE);
        }
        // The host activity is cast to StudioActivity, and closeLiveRoom is called before endLive.
        binding.btnCloseLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StudioActivity)getActivity()).closeLiveRoom();
                ((StudioActivity)getActivity()).endLive();
            }
        });
    }

    @Override
    public void toConnect() {
        // Fetches by the current item's tvId on the io scheduler and handles the result on the
        // main thread; addSubscription registers the subscription with the base fragment.
        addSubscription(RetrofitProvider.getHomeService().GetTvInformation(tvInformation.tvId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseActivity.EasyObserver<Response<TvInformation>>(getBaseActivity(),dialog){

                    @Override
                    public void onNext(Response<TvInformation> response) {
                        // The stored item is replaced only when the response passes
                        // handleResponseAndShowError and carries data; executePendingBindings
                        // applies the new values at once instead of on the next frame.
                        if (handleResponseAndShowError(response)) {
                            TvInformation data = response.getData();
                            if (data!=null){
                                tvInformation = data;
                                binding.setDetail(tvInformation);
                                binding.executePendingBindings();
                            }
                        }
                    }

                    @Override
                    public void monCompleted() {
                        super.monCompleted();
                        // Stops the pull-to-refresh spinner once the request has completed.
                        binding.refresh.setRefreshing(false);
                    }


                    @Override
                    public void monError(Throwable e) {
                        // The error toast is shown only when handleError returns true.
                        if (handleError(e)){
                            RetrofitProvider.showErrorMessage(e, "获取数据失败",getActivity());
                        }
                    }

                }));
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_studiodetail;
    }


}
