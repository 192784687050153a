/*
 * Shows the user's third-party login accounts from the personal-center service and lets each be
 * bound or unbound with a switch. init sets up the RecyclerView and calls toConnect, which fills
 * the shared field list that BindAdapter reads. Turning a switch on runs bandThirdParty, which
 * checks that the client app is installed and starts UMShareAPI's getPlatformInfo;
 * authListener.onComplete then calls toBind with the returned uid and name. Turning a switch off
 * calls unBandThirdParty directly. Both paths store the row in currentPostopn, and their callbacks
 * write that row's status back and call notifyItemChanged, so the switch ends up matching the
 * result.
 */
package com.lanririo.com.ui.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityLoginBindBinding;
import com.lanririo.com.databinding.BindItemBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.service.retrofit.response.ThirdPartyResponse;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginBindActivity extends BaseActivity {
    ActivityLoginBindBinding binding;
    BindAdapter bindAdapter;
    Dialog dialog;
    /**
     * Stays null until toConnect succeeds, so getItemCount reports 0 until then.
     */
    List<ThirdPartyResponse.ThirdPartyItem> list;
    /**
     * Row index of the bind or unbind in progress. The async callbacks read this field rather than
     * a captured position when they finish.
     */
    int currentPostopn;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_login_bind);

    }

    @Override
    public void init() {
        bindAdapter = new BindAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.listview.setLayoutManager(manager);
        binding.listview.setAdapter(bindAdapter);
        toConnect();
    }

    @Override
    public void toConnect() {
        // The dialog is kept in the field so unBandThirdParty and toBind can show it again instead
        // of creating a new one.
        dialog = LoadingDialog.show(this);
        Subscription subscription = RetrofitProvider.getPersonalCenterService()
                .GetThirdParty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<ThirdPartyResponse>>(this,dialog) {
                    @Override
                    public void monError(Throwable exception) {
                        // The error message is shown only when handleError returns true.
                        if (handleError(exception)) {
                            RetrofitProvider.showErrorMessage(exception, "获取数据失败", LoginBindActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<ThirdPartyResponse> response) {
                        if (handleResponseAndShowError(response))
                        {
                            // The whole list reference is replaced, so the full data set is
                            // refreshed rather than single items.
                            list=response.getData().list;
                            bindAdapter.notifyDataSetChanged();
                        }
                    }
                });
        addSubscription(subscription);
    }

    public static class BindItemHolder extends RecyclerView.ViewHolder {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         */
        public static BindItemHolder create(LayoutInflater inflater, ViewGroup parent) {
            BindItemBinding binding = BindItemBinding.inflate(inflater, parent, false);
            return new BindItemHolder(binding);
        }

        private BindItemHolder(BindItemBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private BindItemBinding mBinding;

        public void bindTo(ThirdPartyResponse.ThirdPartyItem detail) {
            mBinding.setDetail(detail);
            // Applies the new detail now, so a recycled holder does not briefly show the previous
            // row's data.
            mBinding.executePendingBindings();
        }

    }

    class BindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return BindItemHolder.create(getLayoutInflater(), parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            BindItemHolder bindItemHolder = (BindItemHolder) holder;
            ThirdPartyResponse.ThirdPartyItem item = list.get(position);
            bindItemHolder.bindTo(item);
            // The old listener is removed before setChecked, so restoring state on a recycled
            // holder does not fire a bind or unbind request.
            bindItemHolder.mBinding.switchBtn.setOnCheckedChangeListener(null);
            bindItemHolder.mBinding.switchBtn.setChecked(item.status);
            // The nickname is shown only for rows whose status is bound; otherwise the text is
            // cleared so a recycled view keeps no old name.
            if (item.status)
                bindItemHolder.mBinding.txtNicheng.setText(item.nickName);
            else
                bindItemHolder.mBinding.txtNicheng.setText("");
            bindItemHolder.mBinding.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                    if (isChecked) {
                        bandThirdParty(position);
                    } else
                        unBandThirdParty(position);
                }
            });
            // Only the last row hides verticalLine. With 3 items, position 2 hides it and
            // positions 0 and 1 show it. The else branch is needed because recycled holders may
            // still have it hidden.
            if (position == getItemCount() - 1) {
                bindItemHolder.mBinding.verticalLine.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(bindItemHolder.mBinding.verticalLine, View.GONE);
            } else {
                bindItemHolder.mBinding.verticalLine.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(bindItemHolder.mBinding.verticalLine, View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        private OnItemTagClickListener mOnItemClickListener;

        public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }
    }

    /**
     * Channel 1 is checked against SHARE_MEDIA.QQ and any other channel value against
     * SHARE_MEDIA.WEIXIN. If the client is missing, the row's status is set false and the row is
     * redrawn, which turns the switch back off.
     */
    private void bandThirdParty(int position) {
        currentPostopn = position;
        if (list.get(position).channel == 1) {
            // shareLogin takes 0 for QQ and 1 for WEIXIN, which differs from the channel
            // numbering.
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ))
                shareLogin(0);
            else {
                list.get(currentPostopn).status = false;
                bindAdapter.notifyItemChanged(currentPostopn);
                ToastUtil.showCentertoast("QQ客户端未安装");
            }
        } else {
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN))
                shareLogin(1);
            else {
                list.get(currentPostopn).status = false;
                bindAdapter.notifyItemChanged(currentPostopn);
                ToastUtil.showCentertoast("微信客户端未安装");
            }
        }
    }

    /**
     * Sends only the row's channel. The switch is already off, so every failure path sets status
     * back to true to turn it on again.
     */
    private void unBandThirdParty(int position) {
        currentPostopn = position;
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("channel", list.get(currentPostopn).channel);
        Subscription subscription = RetrofitProvider.getPersonalCenterService()
                .UnBandThirdParty(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable exception) {
                        if (handleError(exception)) {
                            RetrofitProvider.showErrorMessage(exception, "解绑失败", LoginBindActivity.this);
                        }
                        // Runs after any error, whether or not a message was shown, so the switch
                        // always returns to bound.
                        list.get(currentPostopn).status = true;
                        bindAdapter.notifyItemChanged(currentPostopn);
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            // A false result or a rejected response leaves the account bound, so
                            // status is restored to true.
                            if (response.getData().result) {
                                list.get(currentPostopn).status = false;
                                bindAdapter.notifyItemChanged(currentPostopn);
                                ToastUtil.showCentertoast("解绑成功！");
                            } else {
                                list.get(currentPostopn).status = true;
                                bindAdapter.notifyItemChanged(currentPostopn);
                            }
                        } else {
                            list.get(currentPostopn).status = true;
                            bindAdapter.notifyItemChanged(currentPostopn);
                        }
                    }
                });
        addSubscription(subscription);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // UMShareAPI's saved state is written into the same bundle as the activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the authorization screen opened by shareLogin are forwarded to UMShareAPI,
        // which passes them on to authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI's hold on this activity when the screen is destroyed.
        UMShareAPI.get(this).release();
    }

    private void shareLogin(int type) {
        UMShareConfig config = new UMShareConfig();
        // The config is applied to the shared UMShareAPI instance before getPlatformInfo is
        // called, so it takes effect for this request.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI mShareAPI = UMShareAPI.get(this);
        mShareAPI.setShareConfig(config);
        if (type == 0)
            mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
        else
            mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * Receives the outcome of getPlatformInfo. Completion passes the "uid" and "name" entries to
     * toBind as token and nickname. Error and cancel set the current row's status to false,
     * because the switch was already turned on.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SnsPlatform snsPlatform = platform.toSnsPlatform();
            if (snsPlatform != null)
                ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            LogUtils.loge("onComplete", data.toString());
            toBind(data.get("uid"), data.get("name"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SnsPlatform snsPlatform = platform.toSnsPlatform();
            if (snsPlatform != null)
                ToastUtil.showCentertoast(TextUtils.isEmpty(t.getMessage()) ? snsPlatform.mShowWord + "登录失败" : t.getMessage());
            list.get(currentPostopn).status = false;
            bindAdapter.notifyItemChanged(currentPostopn);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SnsPlatform snsPlatform = platform.toSnsPlatform();
            if (snsPlatform != null) ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "登录");
            list.get(currentPostopn).status = false;
            bindAdapter.notifyItemChanged(currentPostopn);
        }
    };

    /**
     * The request carries the channel, an empty number, the platform uid as token and the platform
     * name as nickName.
     */
    private void toBind(String token, String name) {
        if (dialog == null) {
            dialog = LoadingDialog.show(this);
        } else {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("channel", list.get(currentPostopn).channel);
        map.put("number", "");
        map.put("token", token);
        map.put("nickName", name);
        Subscription subscription = RetrofitProvider.getPersonalCenterService()
                .BandThirdParty(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable exception) {
                        if (handleError(exception)) {
                            RetrofitProvider.showErrorMessage(exception, "绑定失败", LoginBindActivity.this);
                        }
                        // Any error leaves the row unbound, so the switch is turned back off.
                        list.get(currentPostopn).status = false;
                        bindAdapter.notifyItemChanged(currentPostopn);
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        if (handleResponseAndShowError(response)) {
                            if (response.getData().result) {
                                list.get(currentPostopn).status = true;
                                // Saving name into the item lets onBindViewHolder show the
                                // nickname after the redraw without reloading the list.
                                list.get(currentPostopn).nickName = name;
                                bindAdapter.notifyItemChanged(currentPostopn);
                                ToastUtil.showCentertoast("绑定成功！");
                            } else {
                                list.get(currentPostopn).status = false;
                                bindAdapter.notifyItemChanged(currentPostopn);
                            }
                        } else {
                            list.get(currentPostopn).status = false;
                            bindAdapter.notifyItemChanged(currentPostopn);
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    protected String getDefaultPageName() {
        return "绑定管理";
    }
}
