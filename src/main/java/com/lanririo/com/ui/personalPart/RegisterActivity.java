/*
 * Runs the phone-number registration screen. It checks the phone, password, verification code and
 * agreement checkbox, requests an SMS code with a 60-second resend countdown, confirms an optional
 * invite code, submits the registration and can then log the new account straight in. The same
 * screen also serves as a QQ or WeChat binding form: authListener hands a finished authorization
 * to thirdPartyCheck, which either logs in through that channel or reopens this activity with
 * fromType and the authorization data, so that register sends them along. Network calls run on the
 * io scheduler and report back on the main thread through EasyObserver. The countdown runs on a
 * Timer thread and reaches the views only through MyHandler messages. Screens are closed by
 * broadcasting action strings, and FinishReceiver closes each live instance of this screen on
 * ACTIVITY_REGISTER_FINISH.
 */
package com.lanririo.com.ui.personalPart;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityRegisterBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.GetCustomerInfoResponse;
import com.lanririo.com.service.retrofit.response.LogionResponse;
import com.lanririo.com.service.retrofit.response.RegisterNoticeResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.AccountHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.login.LoginActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.LogUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity {
    /**
     * Data-binding holder for activity_register, set in initView; init and every click branch read
     * views through it, so it must be bound before init runs.
     */
    ActivityRegisterBinding mbding;
    /**
     * 0 for a plain registration; 1 or 2 when thirdPartyCheck reopened this screen after a QQ or
     * WeChat authorization, which decides the extra fields register sends.
     */
    private int fromType;

    /**
     * 1 while the password is shown as plain text, 0 while it is masked; flipped by the show_pwd
     * branch of the click listener.
     */
    private int showpwd = 0;

    /**
     * Receives the result of the getPlatformInfo call made in shareLogin; only onComplete
     * continues the flow, while the other callbacks just show a toast.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // toSnsPlatform supplies the display word used in the toast; when it returns null the
            // toast is skipped.
            SnsPlatform snsPlatform = platform.toSnsPlatform();
            if (snsPlatform != null)
                ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only the key set is logged; thirdPartyCheck later reads the uid entry and, for a new
            // binding, copies every entry.
            LogUtils.loge("onComplete", data.keySet().toString());
            thirdPartyCheck(platform, data);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SnsPlatform snsPlatform = platform.toSnsPlatform();
            if (snsPlatform != null)
                ToastUtil.showCentertoast(TextUtils.isEmpty(t.getMessage()) ? (snsPlatform.mShowWord + "登录失败") : t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            SnsPlatform snsPlatform = platform.toSnsPlatform();
            if (snsPlatform != null)
                ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "登录");
        }
    };

    @Override
    public void initView() {
        mbding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        toTranslucentBar(mbding.flBg);
    }

    /**
     * String key/value authorization data passed in by thirdPartyCheck; read only when fromType is
     * non-zero, where register takes its uid and name entries.
     */
    private Bundle mapBundle;
    private IntentFilter intentFilter;
    /**
     * Registered in init and unregistered in onDestroy; closes this instance when
     * ACTIVITY_REGISTER_FINISH is broadcast.
     */
    private FinishReceiver finishReceiver;

    @Override
    public void init() {
        // A missing extra gives 0, the plain registration mode.
        fromType = getIntent().getIntExtra("fromType", 0);
        // In bound mode the QQ/WeChat buttons and their tip are hidden and the spacer gets a fixed
        // 40dp height; in plain mode the spacer takes weight 1 and fills the leftover space.
        if (fromType != 0) {
            mbding.otherLoginAction.setVisibility(View.GONE);
            // Reports the visibility change to the VdsAgent analytics hook alongside the real
            // setVisibility call.
            VdsAgent.onSetViewVisibility(mbding.otherLoginAction, View.GONE);
            mbding.otherLoginTip.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mbding.otherLoginTip, View.GONE);
            mapBundle = getIntent().getBundleExtra("mapBundle");

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AppUtils.dp2px(40));
            mbding.emptyLine.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    0, 1);
            mbding.emptyLine.setLayoutParams(params);
        }
        // A missing imgResId yields 0; thirdPartyCheck forwards the same id, so a reopened screen
        // shows the same image.
        mbding.layoutImg.setImageResource(getIntent().getIntExtra("imgResId", 0));
        mbding.baseIconBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            goBack();
        });
        // Drops an insertion only when it is exactly one space or one newline; returning null
        // keeps the typed text unchanged. For example, typing "a" passes and typing " " is
        // removed, but pasting "a b" is kept whole because the source is then three characters.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n"))
                    return "";
                else
                    return null;
            }
        };
        mbding.editUserPws.setFilters(new InputFilter[]{inputFilter});
        // Caps the password field at 20 characters through the app's helper.
        AppUtils.setEdInputCoustomLength(20, mbding.editUserPws);
        // Created here on the main thread, so its messages are handled there even when MyTimerTask
        // sends them from the Timer thread.
        myHandler = new MyHandler(this);
        // All clickable views share one OnDoubleClickListener, which dispatches by view id in
        // onNoDoubleClick.
        mbding.imgQq.setOnClickListener(onDoubleClickListener);
        mbding.imgWechat.setOnClickListener(onDoubleClickListener);
        mbding.showPwd.setOnClickListener(onDoubleClickListener);
        mbding.getCode.setOnClickListener(onDoubleClickListener);
        mbding.countryCodeLayout.setOnClickListener(onDoubleClickListener);
        mbding.btnLogin.setOnClickListener(onDoubleClickListener);
        mbding.regCheckLayout.setOnClickListener(onDoubleClickListener);
        mbding.tvPrivacyPolicy.setOnClickListener(onDoubleClickListener);
        mbding.tvRegistrationAgreement.setOnClickListener(onDoubleClickListener);
        intentFilter = new IntentFilter();
        intentFilter.addAction("ACTIVITY_REGISTER_FINISH");
        finishReceiver = new FinishReceiver();
        // Any later ACTIVITY_REGISTER_FINISH broadcast, from this instance or another, closes this
        // screen, so a bound copy opened by thirdPartyCheck and the screen that opened it close
        // together.
        registerReceiver(finishReceiver, intentFilter);
        // Loads the agreement and privacy URLs; until this succeeds noticeResponse stays null and
        // both links do nothing.
        getRegisterNotice();
        // Hands a tap on the agreement row to the listener; because isChecked starts at true, its
        // toggle takes the unchecked branch, so the user has to tick the box before submitting.
        mbding.regCheckLayout.performClick();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the sharing SDK can keep its authorization state when the activity is
        // recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the sharing SDK receives the result that the QQ or WeChat client returns to
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Closes the activity that registered it on any ACTIVITY_REGISTER_FINISH broadcast; the
     * intent's extras are not read.
     */
    private class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            finish();
        }
    }

    /**
     * Agreement and privacy URLs from getRegisterNotice; null until that call succeeds.
     */
    RegisterNoticeResponse noticeResponse;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no further tick is scheduled; removing callbacks and messages
        // also drops tick messages already queued for the handler.
        pauseCountDown();
        if (myHandler != null)
            myHandler.removeCallbacksAndMessages(null);
        // Guarded because init creates the receiver; unregisterReceiver throws for a receiver that
        // was never registered.
        if (finishReceiver != null)
            unregisterReceiver(finishReceiver);
        // Releases the sharing SDK's resources tied to this activity.
        UMShareAPI.get(this).release();
    }

    /**
     * A from value of 0 asks QQ and any other value asks WeChat; the click handler passes 0 for
     * img_qq and 1 for img_wechat, and only after checking that the client is installed.
     */
    private void shareLogin(int from) {
        UMShareConfig config = new UMShareConfig();
        // Asks the SDK to run authorization when fetching user info, so the data in onComplete
        // comes from an authorization.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI shareAPI = UMShareAPI.get(this);
        shareAPI.setShareConfig(config);
        if (from == 0)
            shareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
        else
            shareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    OnDoubleClickListener onDoubleClickListener = new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.tv_privacyPolicy://隐私政策
                    // Both links need the URLs from getRegisterNotice and are ignored while
                    // noticeResponse is null.
                    if (noticeResponse != null) {
                        Intent intent = new Intent(RegisterActivity.this, X5WebviewActivity.class);
                        intent.putExtra("web_url", noticeResponse.clauseAddressUrl);
                        startActivity(intent);
                    }
                    break;
                case R.id.tv_registrationAgreement://注册协议
                    if (noticeResponse != null) {
                        Intent intent = new Intent(RegisterActivity.this, X5WebviewActivity.class);
                        intent.putExtra("web_url", noticeResponse.noticeAddressUrl);
                        startActivity(intent);
                    }
                    break;
                case R.id.reg_check_layout:
                    // Toggles the agreement state and restyles the submit button to match; the
                    // button stays clickable either way, and the btn_login branch checks isChecked
                    // itself.
                    if (isChecked) {
                        isChecked = false;
                        mbding.regCheck.setImageResource(R.mipmap.icon_reg_unchecked);
                        mbding.btnLogin.setBackground(getResources().getDrawable(R.drawable.back_round_white_unselected8dp));
                        mbding.btnLogin.setTextColor(Color.parseColor("#003B4D"));
                    } else {
                        isChecked = true;
                        mbding.regCheck.setImageResource(R.mipmap.icon_reg_checked);
                        mbding.btnLogin.setBackground(getResources().getDrawable(R.drawable.back_round_white_selected8dp));
                        mbding.btnLogin.setTextColor(Color.parseColor("#007D6A"));
                    }
                    break;
                case R.id.img_qq:
                    if (UMShareAPI.get(RegisterActivity.this).isInstall(RegisterActivity.this, SHARE_MEDIA.QQ)) {
                        shareLogin(0);
                    } else
                        ToastUtil.showCentertoast("QQ客户端未安装");
                    break;
                case R.id.img_wechat:
                    if (UMShareAPI.get(RegisterActivity.this).isInstall(RegisterActivity.this, SHARE_MEDIA.WEIXIN)) {
                        shareLogin(1);
                    } else
                        ToastUtil.showCentertoast("微信客户端未安装");
                    break;
                case R.id.show_pwd:
                    // Switches between masked and visible password input; setInputType can move
                    // the cursor, so setSelection puts it back at the end of the text.
                    if (showpwd == 1) {
                        showpwd = 0;
                        mbding.showPwd.setImageResource(R.mipmap.eye_no);
                        mbding.editUserPws.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
                    } else {
                        showpwd = 1;
                        mbding.showPwd.setImageResource(R.mipmap.eye);
                        mbding.editUserPws.setInputType(EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    mbding.editUserPws.setSelection(mbding.editUserPws.getText().toString().length());
                    break;
                case R.id.get_code:
                    // The phone must be non-empty and pass SystemUtil.isMobileNum before a code is
                    // requested.
                    if (TextUtils.isEmpty(mbding.editUserName.getText().toString())) {
                        ToastUtil.showCentertoast("请输入手机号");
                        return;
                    }
                    if (!SystemUtil.isMobileNum(mbding.editUserName.getText().toString())) {
                        ToastUtil.showCentertoast("请输入正确的手机号");
                        return;
                    }
                    // TimerStatus stays 1 from a successful send until the countdown ends, so taps
                    // during those 60 seconds send nothing.
                    if (TimerStatus == 0) {
                        getCode();
                    }
                    break;
                case R.id.country_code_layout:
                    // Only mainland numbers are accepted, so the country code row just shows a
                    // notice.
                    ToastUtil.showCentertoast("暂不支持港澳台及海外地区的手机号");
                    break;
                case R.id.btn_login:
                    // Checks run in a fixed order and stop at the first failure: phone present,
                    // phone valid, a code sent earlier, password present, code present, agreement
                    // ticked.
                    if (TextUtils.isEmpty(mbding.editUserName.getText().toString())) {
                        ToastUtil.showCentertoast("请输入手机号");
                        return;
                    }
                    if (!SystemUtil.isMobileNum(mbding.editUserName.getText().toString())) {
                        ToastUtil.showCentertoast("请输入正确的手机号");
                        return;
                    }
                    // Only a successful send in getCode sets isGetCodeSucces, and nothing here
                    // sets it back to false, so one send during this screen's life satisfies the
                    // check.
                    if (!isGetCodeSucces) {
                        ToastUtil.showCentertoast("请先获取验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(mbding.editUserPws.getText().toString())) {
                        ToastUtil.showCentertoast("请设置密码");
                        return;
                    }
                    if (TextUtils.isEmpty(mbding.editCode.getText().toString())) {
                        ToastUtil.showCentertoast("请输入验证码");
                        return;
                    }
                    if (isChecked == false) {
                        ToastUtil.showCentertoast("请勾选下方的“逆龄派注册协议”和“隐私政策”后，方可完成注册");
                        return;
                    }

                    // With no invite code the user confirms registering without one; with a code
                    // the server first resolves it to a name, and register runs only after the
                    // matching confirm tap.
                    if (TextUtils.isEmpty(mbding.editYqcode.getText().toString())) {
                        WithdrawInfoDialog chooseCustomPopWindow = new
                                WithdrawInfoDialog(RegisterActivity.this, R.layout.dialog_confirm);
                        chooseCustomPopWindow.show();
                        ((TextView) chooseCustomPopWindow.dialog.findViewById(R.id.content)).
                                setText("你尚未填写邀请码（健康顾问编号），是否确认注册？");
                        // Cancel closes the dialog and leaves the form as it is.
                        chooseCustomPopWindow.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                chooseCustomPopWindow.cancel();
                            }
                        });
                        chooseCustomPopWindow.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                            @Override
                            protected void onNoDoubleClick(View view) {
                                chooseCustomPopWindow.cancel();
                                register();
                            }
                        });
                    } else {
                        Map<String, Object> map = new ArrayMap<>();
                        map.put("customerCode", mbding.editYqcode.getText().toString());
                        // The invite code is looked up as a customerCode with no loading dialog;
                        // the confirm dialog appears only when handleResponseAndShowError accepts
                        // the response.
                        addSubscription(RetrofitProvider.getPersonalCenterService().GetCustomerName(map)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new EasyObserver<Response<GetCustomerInfoResponse>>(RegisterActivity.this, null) {
                                    @Override
                                    public void monError(Throwable throwable) {
                                        handleError(throwable);
                                    }

                                    @Override
                                    public void onNext(Response<GetCustomerInfoResponse> getCustomerInfoResponseResponse) {
                                        if (handleResponseAndShowError(getCustomerInfoResponseResponse)) {
                                            // Shows the resolved name and asks the user to confirm
                                            // it as their advisor; register runs only from the
                                            // confirm button.
                                            WithdrawInfoDialog chooseCustomPopWindow = new
                                                    WithdrawInfoDialog(RegisterActivity.this, R.layout.dialog_confirm);
                                            chooseCustomPopWindow.show();
                                            ((TextView) chooseCustomPopWindow.dialog.findViewById(R.id.content)).
                                                    setText("你确定选择" + getCustomerInfoResponseResponse.getData().name + "作为你\n的健康顾问吗? ");
                                            chooseCustomPopWindow.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                                                @Override
                                                protected void onNoDoubleClick(View view) {
                                                    chooseCustomPopWindow.cancel();
                                                }
                                            });
                                            chooseCustomPopWindow.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                                                @Override
                                                protected void onNoDoubleClick(View view) {
                                                    chooseCustomPopWindow.cancel();
                                                    register();
                                                }
                                            });
                                        }
                                    }
                                }));
                    }

                default:
                    break;
            }
        }
    };

    /**
     * Reports that this screen does not require a logged-in user.
     */
    @Override
    protected boolean isNeedLogion() {
        return false;
    }

    /**
     * 0 when a code may be requested, 1 while the resend countdown runs; written by MyTimerTask on
     * the Timer thread and read on the main thread.
     */
    private int TimerStatus = 0;
    private Timer timer;
    private MyTimerTask timerTask;
    /**
     * Seconds left on the countdown; starts at 60 and is set back to 60 when the countdown ends.
     */
    private int currentSeconds = 60;

    /**
     * The first tick fires one second after start and then every second; getCode has already shown
     * the starting value 60 before this call.
     */
    private void startCountTime() {
        timer = new Timer();
        timerTask = new MyTimerTask();
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);
    }

    /**
     * Cancels the Timer and drops the reference; a second call finds timer null and does nothing.
     * Messages already queued in MyHandler are left in place.
     */
    public void pauseCountDown() {
        if (timer != null) {
            timer.cancel();// 停止计时器
            timer = null;// 释放对象
        }
    }

    private MyHandler myHandler;
    /**
     * Set true after a successful SMS send; the btn_login branch refuses to submit before that.
     */
    private boolean isGetCodeSucces = false;
    /**
     * Agreement checkbox state, toggled by the reg_check_layout branch; the btn_login branch
     * requires it to be true.
     */
    private boolean isChecked = true;

    /**
     * Static with a weak reference, so queued countdown messages do not keep the activity
     * reachable; messages arriving after the activity is collected are ignored.
     */
    private static class MyHandler extends Handler {
        WeakReference<RegisterActivity> wr;

        public MyHandler(RegisterActivity obServiceActivity) {
            wr = new WeakReference<>(obServiceActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RegisterActivity ma = wr.get();
            if (ma != null) {
                // what 0 shows the remaining seconds from arg1 on a grey button, for example arg1
                // 59 gives the retry text with (59); what 1 restores the green retry button once
                // the countdown ends.
                switch (msg.what) {
                    case 0:
                        ma.mbding.getCode.setText("重新获取 (" + msg.arg1 + ")");
                        ma.mbding.getCode.setTextColor(ContextCompat.getColor(ma, R.color.c_8f));
                        ma.mbding.getCode.setBackgroundResource(R.drawable.back_round_gray12dp);
                        break;
                    case 1:
                        ma.mbding.getCode.setClickable(true);
                        ma.mbding.getCode.setText("重新获取");
                        ma.mbding.getCode.setTextColor(ContextCompat.getColor(ma, R.color.white));
                        ma.mbding.getCode.setBackgroundResource(R.drawable.back_round_green12dp);
                        break;
                }
            }
        }
    }

    /**
     * Runs on the Timer thread once per second and only posts messages; every view change happens
     * in MyHandler.
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // Trace from 60: the ticks at 1s to 59s decrement and show 59 down to 1; the tick at
            // 60s finds currentSeconds at 1, stops the timer, clears TimerStatus, restores 60 and
            // sends what 1, so the next send counts down from 60 again.
            if ((currentSeconds - 1) == 0) {
                pauseCountDown();// 停止计时器
                TimerStatus = 0;
                Message m1 = myHandler.obtainMessage();
                m1.what = 1;
                currentSeconds = 60;
                myHandler.sendMessage(m1);// 调用handler发送消息
            } else {
                // Set again on each tick, although getCode already set it to 1.
                TimerStatus = 1;
                currentSeconds--;
                Message m2 = myHandler.obtainMessage();
                m2.arg1 = currentSeconds;
                m2.what = 0;
                myHandler.sendMessage(m2);// 调用handler发送消息
            }
        }
    }

    /**
     * Requests an SMS code for the typed phone; on a true result it marks the code as sent, blocks
     * further requests, shows 60 at once and starts the one-second countdown.
     */
    private void getCode() {
        Dialog dialog = LoadingDialog.show(RegisterActivity.this);
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", mbding.editUserName.getText().toString());
        addSubscription(RetrofitProvider.getPersonalCenterService().sendRegisterSMS(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(RegisterActivity.this, dialog) {
                    @Override
                    public void monError(Throwable throwable) {
                        // The fallback text is shown only when handleError returns true.
                        if (handleError(throwable)) {
                            RetrofitProvider.showErrorMessage(throwable, "获取验证码失败", RegisterActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> responseResponse) {
                        if (handleResponseAndShowError(responseResponse)) {
                            // A successful response with result false shows nothing and leaves the
                            // countdown idle, so the user can tap again.
                            if (responseResponse.getData().result) {
                                ToastUtil.showCentertoast("成功发送验证码");
                                isGetCodeSucces = true;
                                // Set before the first tick, so a second tap within the first
                                // second is already blocked.
                                TimerStatus = 1;
                                Message message = myHandler.obtainMessage();
                                message.arg1 = currentSeconds;
                                message.what = 0;
                                myHandler.sendMessage(message);// 调用handler发送消息
                                startCountTime();
                            }
                        }
                    }
                })
        );
    }

    @Override
    protected String getDefaultPageName() {
        return "账号注册";
    }

    /**
     * Submits the form; referralId is sent even when the invite field is empty. In bound mode it
     * also sends the third-party uid as the token and the name as the nickname, keyed for QQ when
     * fromType is 1 or WeChat when it is 2, with the number field left empty.
     */
    private void register() {
        Dialog dialog = LoadingDialog.show(RegisterActivity.this);
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", mbding.editUserName.getText().toString());
        map.put("password", mbding.editUserPws.getText().toString());
        map.put("verifyCode", mbding.editCode.getText().toString());
        map.put("referralId", mbding.editYqcode.getText().toString());
        // mapBundle is read from the intent in init only when fromType is non-zero, and these
        // branches run only for 1 or 2.
        if (fromType == 1) {
            map.put("qqNumber", "");
            map.put("qqToken", mapBundle.get("uid"));
            map.put("qqNickName", mapBundle.get("name"));
        } else if (fromType == 2) {
            map.put("wechatNumber", "");
            map.put("wechatToken", mapBundle.get("uid"));
            map.put("wechatNickName", mapBundle.get("name"));
        }
        addSubscription(RetrofitProvider.getPersonalCenterService().register(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(RegisterActivity.this, dialog) {
                    @Override
                    public void monError(Throwable throwable) {
                        if (handleError(throwable)) {
                            RetrofitProvider.showErrorMessage(throwable, "注册失败", RegisterActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> objectResponse) {
                        if (handleResponseAndShowError(objectResponse)) {
                            // On success the dialog shows the new customer code; cancel closes
                            // this screen and the login screen, and confirm logs in with that code
                            // and the typed password.
                            if (objectResponse.getData().result) {
                                WithdrawInfoDialog chooseCustomPopWindow = new
                                        WithdrawInfoDialog(RegisterActivity.this, R.layout.dialog_confirm);
                                chooseCustomPopWindow.show();
                                ((TextView) chooseCustomPopWindow.dialog.findViewById(R.id.content)).
                                        setText("恭喜您，注册成功！您的用户编号为" + objectResponse.getData().customerCode + "，是否现在进入APP？");
                                chooseCustomPopWindow.dialog.findViewById(R.id.cancel).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View view) {
                                        chooseCustomPopWindow.cancel();
                                        Intent finishIntent = new Intent("ACTIVITY_REGISTER_FINISH");
                                        Intent finishIntentLogin = new Intent("ACTIVITY_LOGIN_FINISH");
                                        sendBroadcast(finishIntent);
                                        sendBroadcast(finishIntentLogin);
                                    }
                                });
                                chooseCustomPopWindow.dialog.findViewById(R.id.confirm).setOnClickListener(new OnDoubleClickListener() {
                                    @Override
                                    protected void onNoDoubleClick(View view) {
                                        chooseCustomPopWindow.cancel();
                                        toLogin(objectResponse.getData().customerCode);
                                    }
                                });
                            }
                        }
                    }
                })
        );
    }

    /**
     * Logs in with the new customer code and the password still in the form; the register and
     * login screens are closed by broadcast on success, on a rejected response and on an error
     * that handleError passes, and success also opens MainActivity.
     */
    private void toLogin(String customerCode) {
        Dialog dialog = LoadingDialog.show(RegisterActivity.this);
        Map<String, Object> map = new ArrayMap<>();
        map.put("customerCode", customerCode);
        map.put("password", mbding.editUserPws.getText().toString());
        addSubscription(RetrofitProvider.getPersonalCenterService().logion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<LogionResponse>>(RegisterActivity.this, dialog) {
                    @Override
                    public void monError(Throwable throwable) {
                        if (handleError(throwable)) {
                            RetrofitProvider.showErrorMessage(throwable, "登录失败", RegisterActivity.this);
                            // By this point the registration has already succeeded, so a failed
                            // login still closes the register and login screens.
                            Intent finishIntent = new Intent("ACTIVITY_REGISTER_FINISH");
                            Intent finishIntentLogin = new Intent("ACTIVITY_LOGIN_FINISH");
                            sendBroadcast(finishIntent);
                            sendBroadcast(finishIntentLogin);
                        }
                    }

                    @Override
                    public void onNext(Response<LogionResponse> responseResponse) {
                        if (handleResponseAndShowError(responseResponse)) {
                            LogionResponse response = responseResponse.getData();
                            // When the typed phone differs from the value returned by getFixKey,
                            // the previous account's state is reset before the new user's fields
                            // are written below.
                            if (!mbding.editUserName.getText().toString().equals(MyApplication.getContext().getPerferenceUtil().getFixKey()))
                                /**
                                 * 判断是否为登录过的账号，若不是，则重置APP
                                 */
                                AccountHelper.clearLogin();

                            // The phone number is stored only if it passes isMobileNum, otherwise
                            // an empty string is stored.
                            if (SystemUtil.isMobileNum(mbding.editUserName.getText().toString())) {
                                MyApplication.getContext().mUser.setPhoneNo(mbding.editUserName.getText().toString());
                            } else {
                                MyApplication.getContext().mUser.setPhoneNo("");
                            }
                            MyApplication.getContext().mUser.setUserId(response.token);
                            MyApplication.getContext().mUser.setUserCode(response.customerInfo.customerCode);
                            MyApplication.getContext().mUser.setCustomerType(response.customerInfo.customerType);
                            MyApplication.getContext().mUser.setServiceFlag(response.customerInfo.serviceFalg);
                            MyApplication.getContext().mUser.setUserName(response.customerInfo.customerName);
                            MyApplication.getContext().mUser.setPhotoUrl(response.customerInfo.customerIcon);
                            MyApplication.getContext().mUser.setFlag(response.customerInfo.flag);
                            MyApplication.getContext().mUser.setTvAdminFlag(response.customerInfo.tvAdminFlag);
                            MyApplication.getContext().mUser.setLogin(true);
                            // Stores the phone through setFixKey; the next login compares against
                            // it.
                            MyApplication.getContext().getPerferenceUtil().setFixKey(mbding.editUserName.getText().toString());
                            LoginActivity.clearWebViewCache();

                            // MainActivity opens at the index the application last recorded;
                            // ACTIVITY_FINISH is broadcast after it starts, for the receivers
                            // listening for that action.
                            Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                            intent.putExtra("currentIndex", MyApplication.getContext().getCurrentIndex());
                            startActivity(intent);

                            Intent finishIntent = new Intent("ACTIVITY_REGISTER_FINISH");
                            Intent finishIntentLogin = new Intent("ACTIVITY_LOGIN_FINISH");
                            Intent finishIntentMain = new Intent("ACTIVITY_FINISH");
                            sendBroadcast(finishIntent);
                            sendBroadcast(finishIntentLogin);
                            sendBroadcast(finishIntentMain);
                        } else {
                            // A rejected login still closes this screen and the login screen.
                            Intent finishIntent = new Intent("ACTIVITY_REGISTER_FINISH");
                            Intent finishIntentLogin = new Intent("ACTIVITY_LOGIN_FINISH");
                            sendBroadcast(finishIntent);
                            sendBroadcast(finishIntentLogin);
                        }
                    }
                })
        );
    }

    /**
     * @param status QQ：1，微信：2
     * @param token  验证token
     */
    private void toLogin(int status, String token) {
        // Channel login used after thirdPartyCheck reports a true result; unlike the customer-code
        // login, a failure here closes no screen.
        Dialog dialog = LoadingDialog.show(RegisterActivity.this);
        Map<String, Object> map = new ArrayMap<>();
        map.put("channel", status);
        map.put("token", token);
        addSubscription(RetrofitProvider.getPersonalCenterService().thirdPartyLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<LogionResponse>>(RegisterActivity.this, dialog) {
                    @Override
                    public void monError(Throwable throwable) {
                        if (handleError(throwable)) {
                            RetrofitProvider.showErrorMessage(throwable, "登录失败", RegisterActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<LogionResponse> responseResponse) {
                        if (handleResponseAndShowError(responseResponse)) {
                            LogionResponse response = responseResponse.getData();
                            // Here the phone field holds whatever was typed, possibly nothing,
                            // since the third-party buttons work without a phone; the same
                            // getFixKey comparison and isMobileNum check apply to that text.
                            if (!mbding.editUserName.getText().toString().equals(MyApplication.getContext().getPerferenceUtil().getFixKey()))
                                /**
                                 * 判断是否为登录过的账号，若不是，则重置APP
                                 */
                                AccountHelper.clearLogin();

                            if (SystemUtil.isMobileNum(mbding.editUserName.getText().toString())) {
                                MyApplication.getContext().mUser.setPhoneNo(mbding.editUserName.getText().toString());
                            } else {
                                MyApplication.getContext().mUser.setPhoneNo("");
                            }
                            MyApplication.getContext().mUser.setUserId(response.token);
                            MyApplication.getContext().mUser.setUserCode(response.customerInfo.customerCode);
                            MyApplication.getContext().mUser.setCustomerType(response.customerInfo.customerType);
                            MyApplication.getContext().mUser.setServiceFlag(response.customerInfo.serviceFalg);
                            MyApplication.getContext().mUser.setUserName(response.customerInfo.customerName);
                            MyApplication.getContext().mUser.setPhotoUrl(response.customerInfo.customerIcon);
                            MyApplication.getContext().mUser.setFlag(response.customerInfo.flag);
                            MyApplication.getContext().mUser.setTvAdminFlag(response.customerInfo.tvAdminFlag);
                            MyApplication.getContext().mUser.setLogin(true);
                            // setFixKey receives the phone field's text even when that text is
                            // empty.
                            MyApplication.getContext().getPerferenceUtil().setFixKey(mbding.editUserName.getText().toString());
                            LoginActivity.clearWebViewCache();

                            Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                            intent.putExtra("currentIndex", MyApplication.getContext().getCurrentIndex());
                            startActivity(intent);

                            Intent finishIntent = new Intent("ACTIVITY_REGISTER_FINISH");
                            Intent finishIntentLogin = new Intent("ACTIVITY_LOGIN_FINISH");
                            Intent finishIntentMain = new Intent("ACTIVITY_FINISH");
                            sendBroadcast(finishIntent);
                            sendBroadcast(finishIntentLogin);
                            sendBroadcast(finishIntentMain);
                        }
                    }
                })
        );
    }

    /**
     * Asks the server about the authorized account: channel 1 for QQ, 2 for any other platform,
     * with the SDK's uid as the token.
     */
    private void thirdPartyCheck(SHARE_MEDIA platform, Map<String, String> data) {
        Dialog dialog = LoadingDialog.show(RegisterActivity.this);
        Map<String, Object> map = new ArrayMap<>();
        map.put("channel", platform == SHARE_MEDIA.QQ ? 1 : 2);
        map.put("token", data.get("uid"));
        addSubscription(RetrofitProvider.getPersonalCenterService().thirdPartyCheck(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(RegisterActivity.this, dialog) {
                    @Override
                    public void monError(Throwable throwable) {
                        if (handleError(throwable)) {
                            RetrofitProvider.showErrorMessage(throwable, "校验授权失败", RegisterActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> deleteMomentResponseResponse) {
                        if (handleResponseAndShowError(deleteMomentResponseResponse)) {
                            // A true result logs in through the channel; false opens a new
                            // instance of this screen in bound mode, carrying the same channel,
                            // the image and every authorization entry, while this instance stays
                            // open until ACTIVITY_REGISTER_FINISH.
                            if (deleteMomentResponseResponse.getData().result) {
                                toLogin(platform == SHARE_MEDIA.QQ ? 1 : 2, data.get("uid"));
                            } else {
                                Intent intent = new Intent(RegisterActivity.this, RegisterActivity.class);
                                intent.putExtra("fromType", platform == SHARE_MEDIA.QQ ? 1 : 2);
                                Bundle bundle = new Bundle();
                                // Raw entries are cast to String to fill the bundle, from which
                                // register later reads uid and name.
                                for (Map.Entry entry : data.entrySet()) {
                                    bundle.putString((String) entry.getKey(), (String) entry.getValue());
                                }
                                intent.putExtra("mapBundle", bundle);
                                intent.putExtra("imgResId", getIntent().getIntExtra("imgResId", 0));
                                startActivity(intent);
                            }
                        }
                    }
                })
        );
    }

    /**
     * Called once from init with a loading dialog; only a response accepted by
     * handleResponseAndShowError fills noticeResponse.
     */
    private void getRegisterNotice() {
        Dialog dialog = LoadingDialog.show(RegisterActivity.this);
        addSubscription(RetrofitProvider.getPersonalCenterService().registerNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<RegisterNoticeResponse>>(RegisterActivity.this, dialog) {
                    @Override
                    public void monError(Throwable throwable) {
                        if (handleError(throwable)) {
                            RetrofitProvider.showErrorMessage(throwable, "登录失败", RegisterActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<RegisterNoticeResponse> registerNoticeResponseResponse) {
                        if (handleResponseAndShowError(registerNoticeResponseResponse)) {
                            noticeResponse = registerNoticeResponseResponse.getData();
                        }
                    }
                })
        );
    }
}
