/*
 * Runs the login screen, which can sign in by SMS code, by password, or through QQ or WeChat
 * authorization handled by the Umeng sharing SDK. Text watchers copy each field into per-mode
 * strings. The login button validates the fields and calls toLogin, which picks one of three
 * endpoints and, on success, writes the returned account into the application's user object before
 * opening MainActivity. An SMS request starts a java.util.Timer whose background ticks post
 * messages to MyHandler on the main thread; currentSeconds and TimerStatus are shared between
 * those threads. Third-party sign-in goes shareLogin, then authListener, then thirdPartyCheck,
 * which ends in toLogin or the registration screen.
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
import android.text.InputType;
import android.text.Spannable;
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

import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityLoginBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.response.DeleteMomentResponse;
import com.lanririo.com.service.retrofit.response.LogionResponse;
import com.lanririo.com.service.retrofit.response.RegisterNoticeResponse;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.base.AccountHelper;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.AgreementClickableSpan;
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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivity {

    /**
     * Binding for activity_login, and every view access in this class goes through it. It is
     * assigned in initView, so it must exist before init or any listener uses it.
     */
    ActivityLoginBinding mbding;
    //1:验证码，0：密码
    private int loginType = 1;
    //0:密码隐藏 1：密码显示
    private int showpwd = 0;

    /**
     * Last text the password field held in code mode (codeStr) and in password mode (pwdStr). Each
     * is restored into that field when its tab is chosen again.
     */
    private String codeStr;
    private String pwdStr;
    /**
     * Account-field text per mode, filled by the account watcher. Only mobStr is read back, when
     * the code tab is chosen and changeMob is true.
     */
    private String nameStr;
    private String mobStr;
    /**
     * Seconds left on the SMS resend countdown. The timer thread decrements it and sets it back to
     * 60 on expiry. Pausing does not reset it, which is how returning to the code tab resumes from
     * the remaining count.
     */
    private int currentSeconds = 60;
    /**
     * Countdown state. 0 means idle, and only then does get_code send a request. 1 means counting.
     * 2 is set briefly while code_type restarts a paused timer, and the next tick sets it back to
     * 1.
     */
    private int TimerStatus = 0;

    /**
     * Created in init on the main thread, so messages posted from the timer thread are handled
     * there, where views may be changed.
     */
    private MyHandler myHandler;
    /**
     * Read once from the launch intent in initView and not refreshed by onNewIntent. A value of 3
     * makes back navigation open WelcomActivity. A value of 0, 2 or 3 makes a successful
     * onNewIntent open MainActivity.
     */
    private int fromType;

    /**
     * Set only after the SMS request reports success, and required by the login button in code
     * mode. Nothing in this class clears it again, so it stays true for the life of the screen.
     */
    private boolean isGetCodeSucces = false;

    /**
     * Set when the account watcher fires in code mode. code_type then restores mobStr instead of
     * the stored phone number.
     */
    private boolean changeMob = false;
    //注册协议
    private RegisterNoticeResponse noticeResponse;

    /**
     * Registered for ACTIVITY_LOGIN_FINISH in init and unregistered in onDestroy.
     */
    private FinishReceiver finishReceiver;
    private IntentFilter intentFilter;

    /**
     * Recreated by every startCountTime call and nulled by pauseCountDown, because a cancelled
     * java.util.Timer cannot schedule tasks again.
     */
    private Timer timer;

    private MyTimerTask timerTask;

    /**
     * Runs once a second on the Timer's own thread and never touches views; it only posts messages
     * to myHandler. Trace from 60: successive ticks send 59, 58 and so on down to 1. The tick that
     * finds currentSeconds at 1 stops the timer, resets the count to 60, marks the state idle and
     * sends what=1 so the button reads as resendable again.
     */
    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            if (currentSeconds - 1 == 0) {
                // Cancelling from inside the running task is allowed; it lets this run finish and
                // stops any further ticks.
                pauseCountDown();
                TimerStatus = 0;
                Message message = myHandler.obtainMessage();
                message.what = 1;
                currentSeconds = 60;
                myHandler.sendMessage(message);
            } else {
                TimerStatus = 1;
                Message message = myHandler.obtainMessage();
                // Pre-decrement, so the number sent for display is the new remaining count, e.g.
                // 60 becomes 59.
                message.arg1 = --currentSeconds;
                message.what = 0;
                myHandler.sendMessage(message);
            }
        }
    }

    @Override
    protected String getDefaultPageName() {
        // Evaluated on every call, so it follows the current mode. The default loginType of 1
        // gives the code-login page name.
        return loginType == 0 ? "密码登录" : "验证码登录";
    }

    @Override
    public void initView() {
        mbding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.activity_login);
        toTranslucentBar(mbding.contentLayout);
        // Defaults to 0 when the caller passes no fromType extra.
        fromType = getIntent().getIntExtra("fromType", 0);
    }

    /**
     * Uses mbding, so it depends on initView having set the binding first.
     */
    @Override
    public void init() {
        // Requested before anything else so the agreement links get their URLs early. Until the
        // reply arrives, taps on those links do nothing.
        getRegisterNotice();
        // Tapping anywhere in the row toggles the checkbox, which is the first thing the login
        // button checks.
        mbding.layoutCheck.setOnClickListener(view -> mbding.checkTerm.setChecked(!mbding.checkTerm.isChecked()));
        mbding.editUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int startPostion, int endPostion, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int startPostion, int endPostion, int count) {
                // Routes the account text by mode so each tab keeps its own value. setText also
                // fires this watcher, so the tab handlers set loginType before calling setText to
                // make the text land in the right field.
                if (loginType == 0) {
                    nameStr = charSequence.toString();
                } else {
                    mobStr = charSequence.toString();
                    changeMob = true;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Seeds nameStr with the stored user code, the same value the password tab loads into the
        // account field.
        nameStr = MyApplication.getContext().mUser.getUserCode();
        mbding.editUserPws.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Drops only an input that is exactly one space or one newline. Pasting "a b"
                // arrives as one three-character source and passes. Returning null keeps the input
                // as typed.
                if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n"))
                    return "";
                return null;
            }
        }});
        AppUtils.setEdInputCoustomLength(20, mbding.editUserPws);
        mbding.editUserPws.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int startPostion, int endPostion, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int startPostion, int endPostion, int count) {
                // Four characters switch the login button to its highlighted style, e.g. a 4-digit
                // code. This changes appearance only; the click handler does its own checks.
                if (charSequence.length() >= 4) {
                    mbding.btnLogin.setBackground(getResources().getDrawable(R.drawable.back_round_white_selected8dp));
                    mbding.btnLogin.setTextColor(Color.parseColor("#007D6A"));
                } else {
                    mbding.btnLogin.setBackground(getResources().getDrawable(R.drawable.back_round_white_unselected8dp));
                    mbding.btnLogin.setTextColor(Color.parseColor("#003B4D"));
                }
                if (loginType == 0) {
                    pwdStr = charSequence.toString();
                } else {
                    codeStr = charSequence.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // This setText passes through the account watcher while loginType is still 1, so the saved
        // phone number, or an empty string, also becomes mobStr.
        mbding.editUserName.setText(TextUtils.isEmpty(MyApplication.getContext().mUser.getPhoneNo()) ? "" : MyApplication.getContext().mUser.getPhoneNo());
        mbding.editUserName.setSelection(mbding.editUserName.getText().toString().length());
        mbding.editUserName.setHint("请输入手机号/用户编号");
        // OnDoubleClickListener drops rapid repeat taps before onNoDoubleClick runs. Checks run in
        // order: the agreement box, then the account field, then the mode's second field. Code
        // mode also requires an earlier successful SMS request.
        mbding.btnLogin.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!mbding.checkTerm.isChecked()) {
                    ToastUtil.showCentertoast("请先同意协议");
                    return;
                }
                if (TextUtils.isEmpty(mbding.editUserName.getText().toString())) {
                    ToastUtil.showCentertoast("请输入手机号");
                    return;
                }
                if (loginType == 0) {
                    if (TextUtils.isEmpty(mbding.editUserPws.getText().toString())) {
                        ToastUtil.showCentertoast("请输入密码");
                        return;
                    }
                } else {
                    if (!isGetCodeSucces) {
                        ToastUtil.showCentertoast("请先获取验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(mbding.editUserPws.getText().toString())) {
                        ToastUtil.showCentertoast("请输入验证码");
                        return;
                    }
                }
                // Passing false makes toLogin choose the password or code endpoint from loginType,
                // and the channel and token arguments are ignored.
                toLogin(false, 0, "");
            }
        });
        mbding.btnForget.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgetPwdFirstActivity.class);
                // Forwards the caller's imgResId extra, or 0 if the caller sent none.
                intent.putExtra("imgResId",getIntent().getIntExtra("imgResId",0));
                startActivity(intent);
            }
        });
        // Hidden because the screen opens in code mode; pwd_type makes it visible.
        mbding.btnForget.setVisibility(View.GONE);
        mbding.baseIconBack.setOnClickListener(view -> {
            // Same behaviour as the back key in onKeyDown: fromType 3 reopens WelcomActivity
            // before this screen finishes.
            if (fromType == 3) {
                Intent intent = new Intent(this, WelcomActivity.class);
                intent.putExtra("fromType", 3);
                startActivity(intent);
            }
            finish();
        });
        mbding.btnLogin.setSelected(false);
        myHandler = new MyHandler(this);
        // These views share one listener, which switches on the tapped view's id.
        mbding.imgQq.setOnClickListener(onDoubleClickListener);
        mbding.imgWechat.setOnClickListener(onDoubleClickListener);
        mbding.showPwd.setOnClickListener(onDoubleClickListener);
        mbding.pwdType.setOnClickListener(onDoubleClickListener);
        mbding.codeType.setOnClickListener(onDoubleClickListener);
        mbding.getCode.setOnClickListener(onDoubleClickListener);
        mbding.countryCodeLayout.setOnClickListener(onDoubleClickListener);
        // Clears WebView cookies when the screen opens, as well as after each successful login.
        clearWebViewCache();
        intentFilter = new IntentFilter();
        intentFilter.addAction("ACTIVITY_LOGIN_FINISH");
        finishReceiver = new FinishReceiver();
        registerReceiver(finishReceiver,intentFilter);

        // Indices count from 0 in this string. Characters 8 to 13 are the first bracketed title
        // and 15 to 20 the second, so with exclusive ends the spans below use 8–14 and 15–21.
        // Changing the text means recomputing these numbers.
        SpannableString spannableString = new SpannableString("登录注册代表同意《用户协议》和《隐私政策》");
        ClickableSpan noticeSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // noticeResponse stays null until getRegisterNotice succeeds, so taps before that
                // are ignored.
                if (noticeResponse == null) {
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, X5WebviewActivity.class);
                intent.putExtra("web_url", noticeResponse.noticeAddressUrl);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look with the same green as the colour span and no
                // underline.
                ds.setColor(getResources().getColor(R.color.green4));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clauseSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (noticeResponse == null) {
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, X5WebviewActivity.class);
                intent.putExtra("web_url", noticeResponse.clauseAddressUrl);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.green4));
                ds.setUnderlineText(false);
            }
        };
        ForegroundColorSpan spanNotice = new ForegroundColorSpan(getResources().getColor(R.color.green4));
        ForegroundColorSpan spanClause = new ForegroundColorSpan(getResources().getColor(R.color.green4));
        spannableString.setSpan(spanNotice, 8, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(spanClause, 15, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(noticeSpan, 8, 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clauseSpan, 15, 21, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mbding.tvTerm.setText(spannableString);
        // ClickableSpans only receive taps with LinkMovementMethod set. The transparent highlight
        // removes the pressed-link background.
        mbding.tvTerm.setMovementMethod(LinkMovementMethod.getInstance());
        mbding.tvTerm.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }



    private void initAgreementText(){
        mbding.btnAgreement.setVisibility(View.INVISIBLE);
        SpannableString spannableString = new SpannableString(mbding.btnAgreement.getText().toString());
        AgreementClickableSpan noticeSpan = new AgreementClickableSpan() {
            @Override
            public void onClick(View view) {
                if (noticeResponse == null) {
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, X5WebviewActivity.class);
                intent.putExtra("web_url", noticeResponse.noticeAddressUrl);
                startActivity(intent);
            }
        };
        AgreementClickableSpan clauseSpan = new AgreementClickableSpan() {
            @Override
            public void onClick(View view) {
                if (noticeResponse == null) {
                    return;
                }
                Intent intent = new Intent(LoginActivity.this, X5WebviewActivity.class);
                intent.putExtra("web_url", noticeResponse.clauseAddressUrl);
                startActivity(intent);
            }
        };
        ForegroundColorSpan spanAgreement = new ForegroundColorSpan(Color.parseColor("#007D6A"));
        ForegroundColorSpan spanPolicy = new ForegroundColorSpan(Color.parseColor("#007D6A"));
        spannableString.setSpan(noticeSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clauseSpan, 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(spanAgreement, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(spanPolicy, 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mbding.btnAgreement.setText(spannableString);
        mbding.btnAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 登陆请求
     */
    private void toLogin(boolean isThirdParty, int channel, String token) {
        // The loading dialog is handed to the observer below along with the request. The fields
        // are read from the EditTexts at call time, not from the cached strings.
        Dialog dialog = LoadingDialog.show(this);
        Map<String, Object> map = new ArrayMap<>();
        Observable<Response<LogionResponse>> object;
        // Three endpoints. Third-party sends channel (1 for QQ, 2 for WeChat, as thirdPartyCheck
        // maps them) and the platform uid as token. Password mode sends the account text as
        // customerCode. Code mode sends it as mobile, with the field's digits as verifyCode.
        if (isThirdParty) {
            map.put("channel", channel);
            map.put("token", token);
            object = RetrofitProvider.getPersonalCenterService().thirdPartyLogin(map);
        } else if (loginType == 0) {
            map.put("customerCode", mbding.editUserName.getText().toString());
            map.put("password", mbding.editUserPws.getText().toString());
            object = RetrofitProvider.getPersonalCenterService().logion(map);
        } else {
            map.put("mobile", mbding.editUserName.getText().toString());
            map.put("verifyCode", mbding.editUserPws.getText().toString());
            object = RetrofitProvider.getPersonalCenterService().VerfiyLogin(map);
        }
        // Work runs on the io scheduler and results arrive on the main thread, so both callbacks
        // may change views. The subscription is passed to addSubscription.
        addSubscription(object.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<LogionResponse>>(this, dialog) {
            @Override
            public void monError(Throwable e) {
                // When handleError returns false, nothing more is shown. Otherwise the error is
                // shown with the given fallback text.
                if (!handleError(e)) {
                    return;
                } else
                    RetrofitProvider.showErrorMessage(e, "登录失败", LoginActivity.this);

            }

            @Override
            public void onNext(Response<LogionResponse> response) {
                if (!handleResponseAndShowError(response)) {
                    return;
                }
                LogionResponse logionResponse = response.getData();
                // Compares the account text with the fix key saved by the previous login, before
                // that key is overwritten further down. A different account calls
                // AccountHelper.clearLogin before the new user's fields are written.
                if (!mbding.editUserName.getText().toString().equals(MyApplication.getContext().getPerferenceUtil().getFixKey()))
                    AccountHelper.clearLogin();
                // The phone number is kept only when the account text is a mobile number. A login
                // by user code stores an empty phone.
                if (SystemUtil.isMobileNum(mbding.editUserName.getText().toString())) {
                    MyApplication.getContext().mUser.setPhoneNo(mbding.editUserName.getText().toString());
                } else {
                    MyApplication.getContext().mUser.setPhoneNo("");
                }
                // The server's token is stored as the user id.
                MyApplication.getContext().mUser.setUserId(logionResponse.token);
                MyApplication.getContext().mUser.setUserCode(logionResponse.customerInfo.customerCode);
                MyApplication.getContext().mUser.setCustomerType(logionResponse.customerInfo.customerType);
                MyApplication.getContext().mUser.setServiceFlag(logionResponse.customerInfo.serviceFalg);
                MyApplication.getContext().mUser.setUserName(logionResponse.customerInfo.customerName);
                MyApplication.getContext().mUser.setPhotoUrl(logionResponse.customerInfo.customerIcon);
                MyApplication.getContext().mUser.setFlag(logionResponse.customerInfo.flag);
                MyApplication.getContext().mUser.setTvAdminFlag(logionResponse.customerInfo.tvAdminFlag);
                MyApplication.getContext().mUser.setLogin(true);
                MyApplication.getContext().mUser.setVideoFlag(logionResponse.customerInfo.videoFlag);
                // The account text becomes the new fix key. For third-party logins, this is
                // whatever the field holds at that moment.
                MyApplication.getContext().getPerferenceUtil().setFixKey(mbding.editUserName.getText().toString());
                clearWebViewCache();
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);

                // Finishing removes the login screen from the back stack once MainActivity has
                // been started.
                finish();
            }
        }));
    }

    @Override
    protected boolean isNeedLogion() {
        // Returns false so BaseActivity treats this screen as one that does not require a
        // logged-in user.
        return false;
    }

    /**
     * Static so other classes can call it. createInstance comes first because older platform
     * versions need a CookieSyncManager before CookieManager is used. Any exception is caught and
     * ignored, so callers never see a failure.
     */
    public static void clearWebViewCache(){
        try {
            CookieSyncManager.createInstance(MyApplication.getContext());
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();
        }catch (Exception e){

        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes this and later getIntent calls see the new extras instead of the launch
        // intent.
        setIntent(intent);
        boolean successLogin = getIntent().getBooleanExtra("successLogin", false);
        if (successLogin) {
            MyApplication.getContext().mUser.setLogin(true);
            clearWebViewCache();
            // fromType still holds the launch value, so for 1 or any other value no MainActivity
            // is started here.
            if (fromType == 0 || fromType == 2 || fromType == 3) {
                Intent intent2 = new Intent(this, MainActivity.class);
                intent2.putExtra("currentIndex", MyApplication.getContext().getCurrentIndex());
                startActivity(intent2);
            }
            Intent intentFinish = new Intent();
            // This action differs from the ACTIVITY_LOGIN_FINISH action FinishReceiver listens
            // for, so this screen does not receive it; it closes itself through goBack instead.
            intentFinish.setAction("ACTIVITY_FINISH");
            sendBroadcast(intentFinish);
            goBack();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the back key and consumes it. Every other key returns false without calling
        // super.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (fromType == 3) {
                Intent intent = new Intent(this, WelcomActivity.class);
                intent.putExtra("fromType", 3);
                startActivity(intent);
            }
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the sharing SDK can keep an authorization in progress if the activity is
        // recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Forwarded so the SDK receives the QQ or WeChat result and can call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no new ticks are posted, removes messages already queued, unregisters
        // the receiver added in init, then releases the SDK.
        pauseCountDown();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if(finishReceiver!=null){
            unregisterReceiver(finishReceiver);
        }
        UMShareAPI.get(this).release();
    }


    OnDoubleClickListener onDoubleClickListener = new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.show_pwd:
                    // Toggles showpwd and the input type. The text class flag is combined with the
                    // password variation only when hiding.
                    if (showpwd == 1) {
                        showpwd = 0;
                        mbding.showPwd.setImageResource(R.mipmap.eye_no);
                        mbding.editUserPws.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    } else {
                        showpwd = 1;
                        mbding.showPwd.setImageResource(R.mipmap.eye);
                        mbding.editUserPws.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    // Changing the input type can move the caret, so it is put back at the end.
                    mbding.editUserPws.setSelection(mbding.editUserPws.getText().toString().length());
                    break;
                case R.id.pwd_type:
                    // loginType changes first so the setText calls below store into pwdStr and
                    // nameStr through the watchers instead of overwriting codeStr and mobStr. The
                    // countdown is only paused: TimerStatus and currentSeconds keep their values.
                    loginType = 0;
                    pauseCountDown();
                    mbding.pwdType.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.green1));
                    mbding.codeType.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.c_b8b6b5));
                    mbding.btnForget.setVisibility(View.VISIBLE);
                    mbding.editUserPws.setHint("请输入密码");
                    mbding.editUserName.setHint("请输入手机号/用户编号");
                    mbding.leftPwdIcon.setImageResource(R.mipmap.ic_password);
                    if (showpwd == 0) {
                        mbding.editUserPws.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        mbding.editUserPws.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    // setFilters replaces the whole array, so from here on only the 20-character
                    // limit applies, not the space and newline filter from init.
                    mbding.editUserPws.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    mbding.editUserPws.setText(pwdStr);
                    // The account field gets the stored user code, not the text last typed in
                    // password mode.
                    mbding.editUserName.setText(MyApplication.getContext().mUser.getUserCode());
                    mbding.editUserName.setSelection(mbding.editUserName.getText().toString().length());
                    mbding.editUserPws.setSelection(mbding.editUserPws.getText().toString().length());
                    mbding.showPwd.setVisibility(View.VISIBLE);
                    mbding.getCode.setVisibility(View.GONE);
                    mbding.imgOne.setVisibility(View.INVISIBLE);
                    mbding.imgTwo.setVisibility(View.VISIBLE);
                    mbding.btnAgreement.setVisibility(View.GONE);
                    break;
                case R.id.code_type:
                    loginType = 1;
                    // If a countdown was running when the tab was left, it resumes from the
                    // remaining seconds. For example, paused at 42, the first tick a second later
                    // shows 41. pauseCountDown runs first so that two Timers never tick at once.
                    if (TimerStatus == 1) {
                        TimerStatus = 2;
                        pauseCountDown();
                        startCountTime();
                    }
                    mbding.codeType.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.green1));
                    mbding.pwdType.setTextColor(ContextCompat.getColor(LoginActivity.this, R.color.c_b8b6b5));
                    mbding.btnForget.setVisibility(View.GONE);
                    mbding.editUserPws.setHint("请输入验证码");
                    mbding.editUserName.setHint("请输入手机号");
                    mbding.leftPwdIcon.setImageResource(R.mipmap.ic_msg_code);
                    // Code mode accepts digits only, at most 6 of them.
                    mbding.editUserPws.setInputType(InputType.TYPE_CLASS_NUMBER);
                    mbding.editUserPws.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    mbding.editUserPws.setText(codeStr);
                    // Uses the edited mobile text if the account field changed in code mode,
                    // otherwise the stored phone number.
                    mbding.editUserName.setText(changeMob ? mobStr : (MyApplication.getContext().mUser.getPhoneNo()));
                    mbding.editUserName.setSelection(mbding.editUserName.getText().toString().length());
                    mbding.editUserPws.setSelection(mbding.editUserPws.getText().toString().length());
                    mbding.showPwd.setVisibility(View.GONE);
                    mbding.getCode.setVisibility(View.VISIBLE);
                    mbding.imgOne.setVisibility(View.VISIBLE);
                    mbding.imgTwo.setVisibility(View.INVISIBLE);
                    mbding.btnAgreement.setVisibility(View.INVISIBLE);
                    break;
                case R.id.img_qq:
                    // Checks that the client app is installed before authorizing; shareLogin(0)
                    // means QQ and 1 means WeChat.
                    if (UMShareAPI.get(LoginActivity.this).isInstall(LoginActivity.this, SHARE_MEDIA.QQ)) {
                        shareLogin(0);
                    } else {
                        ToastUtil.showCentertoast("QQ客户端未安装");
                    }
                    break;
                case R.id.img_wechat:
                    if (UMShareAPI.get(LoginActivity.this).isInstall(LoginActivity.this, SHARE_MEDIA.WEIXIN)) {
                        shareLogin(1);
                    } else {
                        ToastUtil.showCentertoast("微信客户端未安装");
                    }

                    break;
                case R.id.get_code:
                    if (TextUtils.isEmpty(mbding.editUserName.getText().toString())) {
                        ToastUtil.showCentertoast("请输入手机号");
                        return;
                    }
                    if (!SystemUtil.isMobileNum(mbding.editUserName.getText().toString())) {
                        ToastUtil.showCentertoast("请输入正确的手机号");
                        return;
                    }
                    // While a countdown is running or paused (TimerStatus 1 or 2), taps are
                    // ignored, which limits requests to one per 60-second countdown.
                    if (TimerStatus == 0) {
                        getCode();

                    }
                    break;
                case R.id.country_code_layout:
                    // Only shows a notice; no country selection happens.
                    ToastUtil.showCentertoast("暂不支持港澳台及海外地区的手机号");
                    break;
            }
        }
    };

    //授权回调
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

            // toSnsPlatform may return null, in which case no toast appears.
            SnsPlatform snsPlatform = platform.toSnsPlatform();
            if (snsPlatform != null) {
                ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
            // thirdPartyCheck uses the uid entry of this map as the token, and passes the whole
            // map on if registration is needed.
            LogUtils.loge("onComplete", map.toString());
            thirdPartyCheck(platform, map);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            SnsPlatform snsPlatform = platform.toSnsPlatform();
            if (snsPlatform != null) {
                // Shows the platform name with a failure suffix when the error carries no message.
                ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ? snsPlatform.mShowWord + "登录失败" : throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {

            SnsPlatform snsPlatform = platform.toSnsPlatform();
            if (snsPlatform != null) {
                ToastUtil.showCentertoast("取消" + snsPlatform.mShowWord + "登录");
            }
        }
    };

    /**
     * qq、微信登录
     */
    private void shareLogin(int type) {
        // Asks the SDK to authorize on each user-info request, set on the UMShareAPI instance for
        // this activity. Any type other than 0 selects WeChat.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI umShareAPI = UMShareAPI.get(this);
        umShareAPI.setShareConfig(config);
        if (type == 0) {
            umShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
        } else {
            umShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        }
    }

    /**
     * Static, holding the activity through a WeakReference, so queued messages do not keep a
     * finished activity alive; once it has been collected, messages are dropped. what 0 shows the
     * seconds in arg1, and what 1 restores the resend label.
     */
    private static class MyHandler extends Handler {
        WeakReference<LoginActivity> wr;

        public MyHandler(LoginActivity activity) {
            wr = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            LoginActivity activity = wr.get();

            if (activity != null) {

                switch (msg.what) {

                    case 0:
                        // For example, an arg1 of 59 shows the resend label followed by (59), in
                        // grey.
                        activity.mbding.getCode.setText("重新获取" + " (" + msg.arg1 + ")");
                        activity.mbding.getCode.setTextColor(ContextCompat.getColor(activity, R.color.c_8f));
                        break;

                    case 1:

                        // When the countdown ends, the button is made clickable again with white
                        // text.
                        activity.mbding.getCode.setClickable(true);
                        activity.mbding.getCode.setText("重新获取");
                        activity.mbding.getCode.setTextColor(ContextCompat.getColor(activity, R.color.white));
                        break;
                }


            }
        }

    }

    /**
     * First tick comes one second after the start, then one every second at a fixed rate. Callers
     * stop any existing timer first; otherwise its reference is lost while it keeps running.
     */
    private void startCountTime() {
        timer = new Timer();
        timerTask = new MyTimerTask();
        timer.scheduleAtFixedRate(timerTask, 1000, 1000);
    }

    /**
     * Stops ticking but leaves currentSeconds and TimerStatus as they are, which lets code_type
     * resume. Does nothing when no timer exists.
     */
    public void pauseCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    private void getCode() {
        Dialog dialog = LoadingDialog.show(this);
        Map<String, Object> map = new ArrayMap<>();
        // Sends the account text as mobile; the get_code handler has already checked that it is a
        // non-empty mobile number.
        map.put("mobile", mbding.editUserName.getText().toString());
        Observable<Response<DeleteMomentResponse>> codeResponse = RetrofitProvider.getPersonalCenterService().sendLoginSMS(map);
        addSubscription(codeResponse.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
            @Override
            public void monError(Throwable e) {
                if (!handleError(e)) {
                    return;
                } else
                    RetrofitProvider.showErrorMessage(e, "获取验证码失败", LoginActivity.this);

            }

            @Override
            public void onNext(Response<DeleteMomentResponse> response) {
                if (!handleResponseAndShowError(response)) {
                    return;
                }
                // A false result shows nothing and leaves the countdown idle, so get_code can be
                // tapped again.
                boolean result = response.getData().result;
                if (result) {
                    ToastUtil.showCentertoast("成功发送验证码");
                    isGetCodeSucces = true;
                    TimerStatus = 1;
                    // Shows the full count (normally 60) at once instead of waiting for the first
                    // tick a second later, which shows 59.
                    Message message = myHandler.obtainMessage();
                    message.arg1 = currentSeconds;
                    message.what = 0;
                    myHandler.sendMessage(message);
                    startCountTime();
                }

            }
        }));
    }

    /**
     * 第三方登录校验
     */
    private void thirdPartyCheck(SHARE_MEDIA platform, Map<String, String> data) {
        Dialog dialog = LoadingDialog.show(this);
        Map<String, Object> map = new ArrayMap<>();
        // Channel 1 for QQ and 2 for any other platform, which from shareLogin means WeChat. The
        // same mapping goes to toLogin and RegisterActivity.
        map.put("channel", platform == SHARE_MEDIA.QQ ? 1 : 2);
        map.put("token", data.get("uid"));
        Observable<Response<DeleteMomentResponse>> codeResponse = RetrofitProvider.getPersonalCenterService().thirdPartyCheck(map);
        addSubscription(codeResponse.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<DeleteMomentResponse>>(this, dialog) {
            @Override
            public void monError(Throwable e) {
                if (!handleError(e)) {
                    return;
                } else
                    RetrofitProvider.showErrorMessage(e, "校验授权失败", LoginActivity.this);

            }

            @Override
            public void onNext(Response<DeleteMomentResponse> response) {
                if (!handleResponseAndShowError(response)) {
                    return;
                }
                // A true result logs in directly with the same channel and uid. Otherwise
                // registration receives the channel as fromType and every authorization entry as a
                // string in the mapBundle extra.
                if (response.getData().result) {
                    toLogin(true, platform == SHARE_MEDIA.QQ ? 1 : 2, data.get("uid"));
                } else {
                    Intent intent = new Intent(LoginActivity.this, com.lanririo.com.ui.personalPart.RegisterActivity.class);
                    intent.putExtra("fromType", platform == SHARE_MEDIA.QQ ? 1 : 2);
                    Bundle bundle = new Bundle();
                    for (Map.Entry<String, String> entry : data.entrySet()) {
                        bundle.putString(entry.getKey(), entry.getValue());
                    }
                    intent.putExtra("mapBundle", bundle);
                    intent.putExtra("imgResId",getIntent().getIntExtra("imgResId",0));
                    startActivity(intent);
                }

            }
        }));
    }

    /**
     * 获取注册协议
     */
    private void getRegisterNotice() {
        // Shows a loading dialog while the agreement URLs load. On failure, the message uses the
        // login-failure text.
        Dialog dialog = LoadingDialog.show(this);
        Observable<Response<RegisterNoticeResponse>> noticeRequest = RetrofitProvider.getPersonalCenterService().registerNotice();
        addSubscription(noticeRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EasyObserver<Response<RegisterNoticeResponse>>(this, dialog) {
            @Override
            public void monError(Throwable e) {
                if (!handleError(e)) {
                    return;
                } else
                    RetrofitProvider.showErrorMessage(e, "登录失败", LoginActivity.this);

            }

            @Override
            public void onNext(Response<RegisterNoticeResponse> response) {
                if (!handleResponseAndShowError(response)) {
                    return;
                }
                // Stored for the agreement spans, which ignore taps until this assignment runs.
                noticeResponse = response.getData();
            }
        }));
    }

    /**
     * Non-static so it can finish this activity. It is registered only for the
     * ACTIVITY_LOGIN_FINISH action.
     */
    private class FinishReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }


}
