/*
 * First step of a password reset: the user enters a mobile number, the number is checked locally,
 * and an SMS reset code is requested from the server. On a successful reply the activity opens
 * ForgetPwdSecondActivity with the number and the image resource id it was started with. It
 * registers a receiver for the ACTIVITY_FORGETPWD_FINISH broadcast so that it closes when that
 * broadcast arrives. init reads mbding, so initView must set the binding first.
 */
package com.lanririo.com.ui.login;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityForgetPwdFirstBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPwdFirstActivity extends BaseActivity {

    ActivityForgetPwdFirstBinding mbding;
    private IntentFilter intentFilter;
    private FinishReceiver finishReceiver;

    @Override
    protected boolean isNeedLogion() {
        return false;
    }

    @Override
    public void initView() {
        mbding = (ActivityForgetPwdFirstBinding) DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd_first);
        toTranslucentBar(mbding.contentLayout);
    }

    @Override
    public void init() {
        // The image resource id comes from the starting intent, defaults to 0, and is passed
        // unchanged to the next step.
        mbding.layoutImg.setImageResource(getIntent().getIntExtra("imgResId",0));
        // Prefills the current user's phone number, or leaves the field empty if there is none,
        // and then places the cursor at the end.
        mbding.editMob.setText(TextUtils.isEmpty(MyApplication.getContext().mUser.getPhoneNo()) ? "" : MyApplication.getContext().mUser.getPhoneNo());
        mbding.editMob.setSelection(mbding.editMob.getText().toString().length());
        mbding.baseIconBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            goBack();
        });
        mbding.countryCodeLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Tapping the country code only shows a notice that Hong Kong, Macau, Taiwan and
                // overseas numbers are not supported.
                ToastUtil.showCentertoast("暂不支持港澳台及海外地区的手机号");
            }
        });

        mbding.btnGetcode.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // An empty field and a number that fails SystemUtil.isMobileNum each show their
                // own toast and stop before any request is sent.
                if (TextUtils.isEmpty(mbding.editMob.getText().toString())) {
                    ToastUtil.showCentertoast("请输入手机号");
                    return;
                }
                if (!SystemUtil.isMobileNum(mbding.editMob.getText().toString())) {
                    ToastUtil.showCentertoast("请输入正确的手机号");
                    return;
                }
                getCode();
            }
        });

        intentFilter = new IntentFilter();
        intentFilter.addAction("ACTIVITY_FORGETPWD_FINISH");
        finishReceiver = new FinishReceiver();
        registerReceiver(finishReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finishReceiver is still null if init never ran, and in that case unregisterReceiver is
        // skipped.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    private class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // Finishes the outer activity; the broadcast's contents are not read.
            ForgetPwdFirstActivity.this.finish();
        }
    }


    private void getCode() {
        Dialog dialog = LoadingDialog.show(this);
        Map<String, Object> param = new ArrayMap<>();
        param.put("mobile", mbding.editMob.getText().toString());
        // The request runs on the io scheduler, and its result comes back on the main thread,
        // where views and toasts can be updated.
        addSubscription(RetrofitProvider.getPersonalCenterService().sendResetPwdSMS(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {

                    @Override
                    public void monError(Throwable e) {
                        // If handleError returns false, nothing more is shown here; otherwise a
                        // message is shown with the fallback text for a failed code request.
                        if (!handleError(e)) {
                            return;
                        }
                        RetrofitProvider.showErrorMessage(e, "获取验证码失败", ForgetPwdFirstActivity.this);
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> response) {
                        // A response rejected by handleResponseAndShowError stops here, and a
                        // response whose result is false ends without opening the next step.
                        if (!handleResponseAndShowError(response)) {
                            return;
                        }
                        if (response.getData().result) {
                            ToastUtil.showCentertoast("成功发送验证码");
                            Intent intent = new Intent(ForgetPwdFirstActivity.this, ForgetPwdSecondActivity.class);
                            // The number is read from the field again when the reply arrives.
                            intent.putExtra("mobile", mbding.editMob.getText().toString());
                            intent.putExtra("imgResId",getIntent().getIntExtra("imgResId",0));
                            startActivity(intent);
                        }

                    }
                }));
    }

    @Override
    protected String getDefaultPageName() {
        // Page name meaning "forgot password, step one".
        return "忘记密码第一步";
    }

}
