/*
 * Second step of a phone-number password reset. It shows the number from the launching Intent,
 * runs a 60-second resend countdown on the get-code button, and submits the SMS code with a new
 * password. The first get-code click is made from code and only starts the countdown. Later clicks
 * call the SMS endpoint and restart the countdown only on a successful result. A java.util.Timer
 * ticks on its own thread, changes currentSeconds and TimerStatus, and posts messages to
 * MyHandler, which updates the button text on the handler's thread.
 */
package com.lanririo.com.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityForgetPwdSecondBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPwdSecondActivity extends BaseActivity {


    ActivityForgetPwdSecondBinding mbding;

    private MyHandler myHandler;
    /**
     * Seconds left in the resend countdown; counts down from 60 and is set back to 60 when a run
     * ends.
     */
    private int currentSeconds = 60;
    private Timer timer;
    private MyTimerTask timerTask;
    /**
     * 0 when no countdown runs, so get-code clicks are acted on; 1 while one runs. It is written
     * from the timer thread as well as the UI.
     */
    private int TimerStatus = 0;
    private String mobile;

    /**
     * 1 while the password is shown as plain text, 0 while it is masked.
     */
    private int showpwd = 0;
    /**
     * False until the first get-code click. That click only starts the countdown; every later
     * click sends an SMS request.
     */
    private boolean autoGet = false;


    @Override
    public void initView() {
        mbding = DataBindingUtil.setContentView(this, R.layout.activity_forget_pwd_second);
        toTranslucentBar(mbding.contentLayout);
    }

    @Override
    public void init() {

        mbding.layoutImg.setImageResource(getIntent().getIntExtra("imgResId", 0));
        mbding.baseIconBack.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            goBack();
        });

        mobile = getIntent().getStringExtra("mobile");
        // Groups the number 3-4-4, so 12345678901 becomes 123 4567 8901. A number shorter than 11
        // characters makes substring throw, and a missing extra gives null here.
        mbding.mobInfo.setText("验证码已发送送至 +86 " + mobile.substring(0, 3) + " "
                + mobile.substring(3, 7) + " " + mobile.substring(7, 11));

        // The handler has to exist before the performClick call below, because the first get-code
        // click posts a message to it.
        myHandler = new MyHandler(this);
        mbding.getCode.setOnClickListener(onDoubleClickListener);
        mbding.btnLogin.setOnClickListener(onDoubleClickListener);

        mbding.showPwd.setOnClickListener(onDoubleClickListener);


        //默认开始倒计时
        mbding.getCode.performClick();

        // Drops an insertion only when it is exactly one space or one newline, by returning an
        // empty string. Returning null keeps any other text as typed, including pasted text that
        // contains spaces.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the field's whole filter array with this single filter.
        mbding.editUserPws.setFilters(new InputFilter[]{inputFilter});
        AppUtils.setEdInputCoustomLength(20, mbding.editUserPws);

    }

    OnDoubleClickListener onDoubleClickListener = new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            // default sits first, but the switch still matches the case labels below; any other id
            // does nothing.
            switch (view.getId()) {
                default:
                    break;
                // Only emptiness is checked here; there is no length or format check on the code
                // or the password.
                case R.id.btn_login:
                    String code = mbding.editCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.showCentertoast("请输入验证码");
                        return;
                    }
                    String pws = mbding.editUserPws.getText().toString();
                    if (TextUtils.isEmpty(pws)) {
                        ToastUtil.showCentertoast("请设置密码");
                        return;
                    }


                    resetPassword();
                    break;
                case R.id.get_code:
                    // Clicks are ignored while a countdown runs.
                    if (TimerStatus == 0) {
                        if (!autoGet) {
                            autoGet = true;
                            // TimerStatus is set and 60 is shown at once, because the timer's
                            // first tick only comes one second later.
                            TimerStatus = 1;
                            Message msg = myHandler.obtainMessage();
                            msg.arg1 = currentSeconds;
                            msg.what = 0;
                            myHandler.sendMessage(msg);
                            startCountTime();
                        } else {
                            getCode();
                        }
                    }
                    break;

                case R.id.show_pwd:
                    if (showpwd == 1) {
                        showpwd = 0;
                        mbding.showPwd.setImageResource(R.mipmap.eye_no);
                        // Masked mode needs TYPE_CLASS_TEXT combined with the password variation;
                        // the visible branch passes only the variation.
                        mbding.editUserPws.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    } else {
                        showpwd = 1;
                        mbding.showPwd.setImageResource(R.mipmap.eye);
                        mbding.editUserPws.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // the text.
                    mbding.editUserPws.setSelection(mbding.editUserPws.getText().toString().length());
                    break;
            }
        }
    };

    @Override
    protected boolean isNeedLogion() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks and drops queued messages, so no button update runs against a
        // destroyed activity.
        pauseCountDown();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity alive;
     * a message that arrives after it is collected is dropped. what 0 shows the seconds in arg1,
     * and what 1 restores the resend text.
     */
    private static class MyHandler extends Handler {
        WeakReference<ForgetPwdSecondActivity> wr;

        public MyHandler(ForgetPwdSecondActivity activity) {
            wr = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForgetPwdSecondActivity activity = wr.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        activity.mbding.getCode.setText("重新获取 (" + msg.arg1 + ")");
                        break;
                    case 1:
                        activity.mbding.getCode.setClickable(true);
                        activity.mbding.getCode.setText("重新获取");
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * First tick after one second, then one every second. Each start builds a new Timer, because a
     * cancelled Timer cannot be scheduled again.
     */
    private void startCountTime() {
        timer = new Timer();
        timerTask = new MyTimerTask();
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);
    }

    /**
     * Also called from inside the timer task when the count ends, which Timer allows; nulling the
     * field makes a second call a no-op.
     */
    public void pauseCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private class MyTimerTask extends TimerTask {

        /**
         * Trace from 60: the tick at one second sees 60-1=59, stores 59 and shows it, and so on
         * down to 1. The next tick sees 1-1==0, cancels, clears TimerStatus, sets 60 again and
         * sends what 1, so a run lasts 60 seconds.
         */
        @Override
        public void run() {
            if (currentSeconds - 1 == 0) {//本次计时结束
                pauseCountDown();
                TimerStatus = 0;
                Message msg = myHandler.obtainMessage();
                msg.what = 1;
                currentSeconds = 60;
                myHandler.sendMessage(msg);
            } else {
                TimerStatus = 1;
                Message msg = myHandler.obtainMessage();
                msg.arg1 = --currentSeconds;
                msg.what = 0;
                myHandler.sendMessage(msg);
            }
        }
    }


    /**
     * Asks the server to send a new code to the stored mobile. The call runs on the io scheduler
     * and its results arrive on the main thread.
     */
    private void getCode() {
        Dialog dialog = LoadingDialog.show(this);
        Map<String, Object> param = new ArrayMap<>();
        param.put("mobile", mobile);
        addSubscription(
                RetrofitProvider.getPersonalCenterService()
                        .sendResetPwdSMS(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                            @Override
                            public void monError(Throwable e) {
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "登录失败", ForgetPwdSecondActivity.this);
                                }

                            }

                            @Override
                            public void onNext(Response<DeleteMomentResponse> retrofitBaseEntity) {
                                if (handleResponseAndShowError(retrofitBaseEntity)) {
                                    // The countdown starts only when the response passes
                                    // handleResponseAndShowError and its result flag is true. On
                                    // failure TimerStatus stays 0, so the button can be pressed
                                    // again at once.
                                    if (retrofitBaseEntity.getData().result) {
                                        ToastUtil.showCentertoast("成功发送验证码");

                                        TimerStatus = 1;
                                        Message msg = myHandler.obtainMessage();
                                        msg.arg1 = currentSeconds;
                                        msg.what = 0;
                                        myHandler.sendMessage(msg);
                                        startCountTime();
                                    }

                                }
                            }

                        }));
    }

    /**
     * Sends mobile, the typed code and the new password, read from the fields at call time rather
     * than at the time of the click check.
     */
    private void resetPassword() {
        Dialog dialog = LoadingDialog.show(ForgetPwdSecondActivity.this);
        Map<String, Object> param = new ArrayMap<>();
        param.put("mobile", mobile);
        param.put("verifyCode", mbding.editCode.getText().toString());
        param.put("password", mbding.editUserPws.getText().toString());

        addSubscription(
                RetrofitProvider.getPersonalCenterService()
                        .resetPassword(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                            @Override
                            public void monError(Throwable e) {
                                if (handleError(e)) {
                                    RetrofitProvider.showErrorMessage(e, "登录失败", ForgetPwdSecondActivity.this);
                                }
                            }

                            @Override
                            public void onNext(Response<DeleteMomentResponse> retrofitBaseEntity) {
                                if (handleResponseAndShowError(retrofitBaseEntity)) {
                                    if (retrofitBaseEntity.getData().result) {

                                        ToastUtil.showCentertoast("重置密码成功");
                                        Intent data = new Intent();
                                        // Broadcast before going back, so components listening for
                                        // this action are told the reset succeeded.
                                        data.setAction("ACTIVITY_FORGETPWD_FINISH");
                                        sendBroadcast(data);
                                        goBack();
                                    }
                                }
                            }

                        }));
    }


    @Override
    protected String getDefaultPageName() {
        return "忘记密码第二步";
    }
}
