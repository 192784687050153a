/*
 * Runs the phone-number registration step. The user enters a mobile number, requests an SMS code,
 * types the code into the second field, and after ticking the agreement submits both for checking;
 * a true result opens InviteCodeActivity with the number and code. initView inflates the binding
 * and reads fromType, then init wires every listener, starts the agreement-link request and
 * registers a finish receiver. The code button starts a 60-second countdown on a Timer thread, and
 * each tick reaches the UI only as a MyHandler message. isGetCodeSucces, TimerStatus and
 * currentSeconds are shared by the click handlers, the network callbacks and the timer task, and
 * onDestroy stops the timer, clears queued messages and unregisters the receiver.
 */
package com.lanririo.com.ui.login;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityOtherRegisterBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.RegisterNoticeResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 其他方式注册
 */
public class RegisterActivity extends BaseActivity {
    ActivityOtherRegisterBinding mbding;
    /**
     * Starts at 1 and the shown code never assigns it again, so the text watchers store into
     * mobStr and codeStr rather than nameStr and pwdStr.
     */
    private int loginType = 1;

    /**
     * Read from the "fromType" extra with default 0; 3 makes back navigation reopen
     * WelcomActivity, and 0, 2 or 3 make a successful login open MainActivity.
     */
    private int fromType;

    private int showpwd = 0;

    private String pwdStr;
    private String mobStr;
    private String nameStr;
    private String codeStr;
    private MyTimerTask timerTask;
    private MyHandler myHandler;
    // 计时器
    private Timer timer;
    /**
     * 当前的秒数
     */
    private int currentSeconds = 60;
    /**
     * 计时器的状态, 0表示未启动, 1表示已启动
     */
    private int TimerStatus = 0;
    /**
     * Holds the single action "ACTIVITY_LOGIN_FINISH" that finishReceiver listens for.
     */
    private IntentFilter intentFilter;

    @Override
    public void initView() {
        // The binding must exist before init runs, since every listener below reads its views.
        mbding = DataBindingUtil.setContentView(this, R.layout.activity_other_register);
        toTranslucentBar(mbding.contentLayout);
        fromType = getIntent().getIntExtra("fromType", 0);
    }

    @Override
    public void init() {
        // Loads the agreement URLs into noticeResponse; the two link spans do nothing until this
        // succeeds.
        getRegisterNotice();
        // Lets a tap anywhere on the row toggle the checkbox, which the submit button requires to
        // be ticked.
        mbding.layoutCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mbding.checkTerm.setChecked(!mbding.checkTerm.isChecked());
            }
        });

        mbding.editUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // With loginType at 1 the first field is taken as a mobile number; this also fires
                // for the setText further down, so mobStr is filled from the stored phone number.
                if (loginType == 0) {
                    nameStr = s.toString();
                } else {
                    mobStr = s.toString();
                    changeMob = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Seeded from the stored user code; only the loginType 0 branch would change it.
        nameStr = MyApplication.getContext().mUser.getUserCode();

        // Drops an insertion only when the inserted text is exactly one space or one newline;
        // returning "" discards it and null keeps the input, so a pasted "a b" still passes.
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        mbding.editUserPws.setFilters(new InputFilter[]{inputFilter});
        AppUtils.setEdInputCoustomLength(20, mbding.editUserPws);
        mbding.editUserPws.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button style follows the code field's length, e.g. 4 characters gives the
                // selected look and 3 the unselected one; this is visual only, since the click
                // handler checks just for non-empty.
                if (s.length() >= 4) {
                    mbding.btnLogin.setBackground(getResources().getDrawable(R.drawable.back_round_white_selected8dp));
                    mbding.btnLogin.setTextColor(Color.parseColor("#007D6A"));
                } else {
                    mbding.btnLogin.setBackground(getResources().getDrawable(R.drawable.back_round_white_unselected8dp));
                    mbding.btnLogin.setTextColor(Color.parseColor("#003B4D"));
                }
                if (loginType == 0) {
                    pwdStr = s.toString();
                } else {
                    codeStr = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Prefills the stored phone number (or nothing) and puts the cursor at its end, e.g.
        // position 11 for an 11-digit number.
        mbding.editUserName.setText(TextUtils.isEmpty(MyApplication.getContext().mUser.getPhoneNo()) ? "" : MyApplication.getContext().mUser.getPhoneNo());
        mbding.editUserName.setSelection(mbding.editUserName.getText().toString().length());
        mbding.editUserName.setHint("请输入手机号/用户编号");
        mbding.btnLogin.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Checks run in order: agreement ticked, number present, a code request succeeded
                // on this screen, code present; the first failure shows a toast and stops.
                if (!mbding.checkTerm.isChecked()) {
                    ToastUtil.showCentertoast("请先同意协议");
                    return;
                }
                if (TextUtils.isEmpty(mbding.editUserName.getText().toString())) {
                    ToastUtil.showCentertoast("请输入手机号");
                    return;
                }
                // Set true only in getCode's success path and stays true for the rest of this
                // screen.
                if (!isGetCodeSucces) {
                    ToastUtil.showCentertoast("请先获取验证码");
                    return;
                }
                if (TextUtils.isEmpty(mbding.editUserPws.getText().toString())) {
                    ToastUtil.showCentertoast("请输入验证码");
                    return;
                }

                toLogin();
            }
        });
        mbding.baseIconBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // A screen opened with fromType 3 goes back to WelcomActivity, passing 3 on, instead
            // of only closing; onKeyDown repeats this for the hardware back key.
            if (fromType == 3) {
                Intent intent = new Intent(this, WelcomActivity.class);
                intent.putExtra("fromType", 3);
                startActivity(intent);
            }
            finish();
        });

        mbding.btnLogin.setSelected(false);
        // Must be created before any code request can succeed, because getCode's success path
        // posts to it.
        myHandler = new MyHandler(this);
        // The code button uses the shared listener below, which switches on the view id.
        mbding.getCode.setOnClickListener(onDoubleClickListener);
        clearWebViewCache();

        // Another part of the app can close this screen by broadcasting "ACTIVITY_LOGIN_FINISH";
        // onDestroy unregisters the receiver.
        intentFilter = new IntentFilter();
        intentFilter.addAction("ACTIVITY_LOGIN_FINISH");
        finishReceiver = new FinishReceiver();
        registerReceiver(finishReceiver, intentFilter);
        // Character positions: 《用户协议》 occupies 6 to 11 and 《隐私政策》 13 to 18, so the end indices 12
        // and 19 are exclusive and 和 at 12 stays plain.
        SpannableString spannableString = new SpannableString("注册代表同意《用户协议》和《隐私政策》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                // Ignores the tap until getRegisterNotice has stored a response; this first span
                // opens noticeAddressUrl.
                if (noticeResponse == null) {
                    return;
                }
                Intent intent = new Intent(RegisterActivity.this, X5WebviewActivity.class);
                intent.putExtra("web_url", noticeResponse.noticeAddressUrl);
                startActivity(intent);
            }

            // Replaces ClickableSpan's default link drawing with green4 text and no underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.green4));       //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }
        };


        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
                // Same guard; this second span opens clauseAddressUrl.
                if (noticeResponse == null) {
                    return;
                }
                Intent intent = new Intent(RegisterActivity.this, X5WebviewActivity.class);
                intent.putExtra("web_url", noticeResponse.clauseAddressUrl);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.green4));       //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }
        };
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.green4));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.green4));

        // Both ranges also get a green4 foreground span matching the colour set in
        // updateDrawState.
        spannableString.setSpan(foregroundColorSpan, 6, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(foregroundColorSpan2, 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(clickableSpan, 6, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(clickableSpan2, 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        mbding.tvTerm.setText(spannableString);
        // LinkMovementMethod routes taps to the spans' onClick, and the transparent highlight
        // hides the pressed background.
        mbding.tvTerm.setMovementMethod(LinkMovementMethod.getInstance());
        mbding.tvTerm.setHighlightColor(getResources().getColor(android.R.color.transparent));

    }

    /**
     * Read by the submit button; only getCode's success path sets it.
     */
    private boolean isGetCodeSucces = false;
    private boolean changeMob = false;

    /**
     * Sends the number as "mobile" and the code as "verifyCode" from the fields as they are at
     * submit time, with the request on the io scheduler and the result on the main thread.
     */
    private void toLogin() {

        Dialog dialog = LoadingDialog.show(this);
        Map<String, Object> params = new ArrayMap<>();
        params.put("mobile", mbding.editUserName.getText().toString());
        params.put("verifyCode", mbding.editUserPws.getText().toString());
        addSubscription(RetrofitProvider.getPersonalCenterService().CheckRegisterSMSForNew(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<BoolResult>>(RegisterActivity.this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        // handleError decides whether the generic "注册失败" message is shown.
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "注册失败", RegisterActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<BoolResult> mResponse) {
                        // Returns early when the response envelope reports failure, so getData is
                        // read only after it passes.
                        if (!handleResponseAndShowError(mResponse)) {
                            return;
                        }
                        if(mResponse.getData().getResult()){
                            // Passes the same number and code on; this screen stays open until
                            // finishReceiver or onNewIntent closes it.
                            InviteCodeActivity.newInstance(RegisterActivity.this, mbding.editUserName.getText().toString(),
                                    mbding.editUserPws.getText().toString());
                        }else {
                            ToastUtil.showBottomtoast("注册失败");
                        }
                    }
                }));
    }

    /**
     * 清除webview缓存
     */
    public static void clearWebViewCache() {
        try {
            // The sync manager instance is created before CookieManager is used, then all cookies
            // and session cookies are removed; any exception is ignored so screen setup continues.
            CookieSyncManager.createInstance(MyApplication.getContext());
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent, so successLogin is read from it and
        // not from the launch intent.
        setIntent(intent);
        boolean successLogin = getIntent().getBooleanExtra("successLogin", false);
        if (successLogin) {
            MyApplication.getContext().mUser.setLogin(true);
            clearWebViewCache();
            // Only fromType 0, 2 or 3 opens MainActivity with the app's current tab index; other
            // values skip it.
            if (fromType == 0 || fromType == 2 || fromType == 3) {
                Intent mIntent = new Intent(this, MainActivity.class);
                mIntent.putExtra("currentIndex", MyApplication.getContext().getCurrentIndex());
                startActivity(mIntent);
            }
            Intent intent1 = new Intent();
            // Broadcasts "ACTIVITY_FINISH", a different action from the "ACTIVITY_LOGIN_FINISH"
            // that this screen's receiver listens for.
            intent1.setAction("ACTIVITY_FINISH");
            sendBroadcast(intent1);

            goBack();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true after the fromType 3 redirect; any other key
        // returns false without calling super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (fromType == 3) {
                Intent intent = new Intent(this, WelcomActivity.class);
                intent.putExtra("fromType", 3);
                startActivity(intent);
            }
            RegisterActivity.this.finish();
            return true;
        }
        return false;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwards saved state, activity results and release to UMShareAPI.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer first so no task posts further ticks, then drops messages already
        // queued.
        pauseCountDown();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
        UMShareAPI.get(this).release();
    }

    /**
     * Runs on the Timer's background thread once a second. Starting from 60, ticks send 59, 58
     * down to 1 with what 0; on the tick where currentSeconds is 1 the timer is cancelled, the
     * count reset to 60 and what 1 sent to restore the button.
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            if (currentSeconds - 1 == 0) {
                pauseCountDown();
                TimerStatus = 0;
                /**告知主线程修改UI*/
                Message msg = myHandler.obtainMessage();
                msg.what = 1;
                currentSeconds = 60;
                myHandler.sendMessage(msg);
            } else {
                TimerStatus = 1;
                /** 否则,则继续减少currentSeconds*/
                currentSeconds = currentSeconds - 1;
                /**通知主线程修改UI*/
                Message msg = myHandler.obtainMessage();
                msg.arg1 = currentSeconds;
                msg.what = 0;
                myHandler.sendMessage(msg);
            }
        }
    }

    /**
     * 此方法使计时器任务开始执行, 并每隔1秒执行一次
     */
    private void startCountTime() {
        /**计时器任务*/
        timer = new Timer();
        timerTask = new MyTimerTask();
        // First tick after 1 second, then every second at a fixed rate; the starting 60 is shown
        // by getCode's own message. Each call creates a new Timer, and pauseCountDown cancels
        // whichever one the field holds.
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);
    }

    /**
     * 倒计时结束或Activity被销毁时停止计时器, 避免继续更新UI
     */
    public void pauseCountDown() {
        // The null check lets this run both from the final tick and from onDestroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Static with a weak reference, so queued messages do not keep the activity alive.
     */
    private static class MyHandler extends Handler {
        /**
         * 持有弱引用RegisterActivity,GC回收时会被回收掉.
         */
        WeakReference<RegisterActivity> activityRef;

        public MyHandler(RegisterActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops the message if the activity has been collected.
            RegisterActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            /**此处使用Message对象把更新任务放入消息队列,
             * 由Android系统主线程统一调用UI线程更新UI, 避免了在主线程之外的线程修改UI的风险.*/
            switch (msg.what) {
                // what 0 shows the seconds left, e.g. "重新获取 (59)", in grey c_8f.
                case 0:
                    activity.mbding.getCode.setText("重新获取 (" + msg.arg1 + ")");
                    activity.mbding.getCode.setTextColor(ContextCompat.getColor(activity, R.color.c_8f));
                    break;

                case 1:
                    // what 1 makes the button clickable, shows "重新获取" with no count and turns it
                    // white.
                    activity.mbding.getCode.setClickable(true);
                    activity.mbding.getCode.setText("重新获取");
                    activity.mbding.getCode.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    break;
            }

        }
    }

    OnDoubleClickListener onDoubleClickListener = new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.get_code:
                    // The number must be non-empty and pass SystemUtil.isMobileNum before a code
                    // is requested.
                    if (TextUtils.isEmpty(mbding.editUserName.getText().toString())) {
                        ToastUtil.showCentertoast("请输入手机号");
                        return;
                    }
                    if (!SystemUtil.isMobileNum(mbding.editUserName.getText().toString())) {
                        ToastUtil.showCentertoast("请输入正确的手机号");
                        return;
                    }
                    // TimerStatus 0 means no countdown is running; while it is 1 taps are ignored,
                    // so no second request goes out during the 60 seconds.
                    if (TimerStatus == 0) {
                        getCode();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected String getDefaultPageName() {
        return "其他方式注册";
    }

    @Override
    protected boolean isNeedLogion() {
        return false;
    }

    /**
     * Requests an SMS code for the number in the first field, showing a loading dialog during the
     * call.
     */
    private void getCode() {
        Dialog dialog = LoadingDialog.show(this);
        Map<String, Object> map = new ArrayMap<>();
        map.put("mobile", mbding.editUserName.getText().toString());
        addSubscription(RetrofitProvider.getPersonalCenterService().sendRegisterSMS(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "获取验证码失败", RegisterActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<DeleteMomentResponse> mResponse) {
                        if (!handleResponseAndShowError(mResponse)) {
                            return;
                        }
                        // Only a true result starts the countdown: TimerStatus becomes 1 at once
                        // so further taps are ignored, and a what 0 message shows the full 60
                        // before the timer's first tick one second later.
                        if (mResponse.getData().result) {
                            ToastUtil.showCentertoast("成功发送验证码");
                            isGetCodeSucces = true;
                            TimerStatus = 1;
                            Message msg = myHandler.obtainMessage();
                            msg.arg1 = currentSeconds;
                            msg.what = 0;
                            myHandler.sendMessage(msg);
                            startCountTime();
                        }

                    }
                }));
    }

    private RegisterNoticeResponse noticeResponse;

    /**
     * Fetches the agreement URLs once when the screen opens.
     */
    private void getRegisterNotice() {
        Dialog dialog = LoadingDialog.show(this);
        addSubscription(RetrofitProvider.getPersonalCenterService().registerNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<RegisterNoticeResponse>>(this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "登录失败", RegisterActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<RegisterNoticeResponse> response) {
                        if (!handleResponseAndShowError(response)) {
                            return;
                        }
                        // Stores the URLs used by both link spans.
                        noticeResponse = response.getData();
                    }
                }));
    }

    /**
     * Finishes the screen on any broadcast it receives, which is the one action registered in
     * init.
     */
    private class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            finish();
        }
    }

    private RegisterActivity.FinishReceiver finishReceiver;

}
