/*
 * Sets the password for a newly created account. initView reads CustomerCode and Token from intent
 * extras, and the submit button needs a non-empty password typed identically in both fields before
 * toLogin sends CustomerCode, Token and the password as "Pwd" to SetPassword. A true result opens
 * MainActivity with isNewAccount true and closes this screen, while a false result shows a toast
 * and keeps it open. The back icon and the hardware back key also go to MainActivity with
 * isNewAccount true, so leaving without a password still lands there.
 */
package com.lanririo.com.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityOtherRegisterPasswordBinding;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.BoolResult;
import com.lanririo.com.service.retrofit.response.Response;
import com.lanririo.com.ui.MainActivity;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.LoadingDialog;
import com.lanririo.com.utils.ToastUtil;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置密码
 */
public class RegisterPasswordActivity extends BaseActivity {
    ActivityOtherRegisterPasswordBinding mbding;
    /**
     * Null if the extra is missing; sent unchanged in the request together with CustomerCode.
     */
    private String Token;
    private String CustomerCode;

    @Override
    public void initView() {

        // Both extras are read before the layout is set and are not checked here.
        CustomerCode = getIntent().getStringExtra("CustomerCode");
        Token = getIntent().getStringExtra("Token");

        mbding = DataBindingUtil.setContentView(this, R.layout.activity_other_register_password);
        toTranslucentBar(mbding.contentLayout);
    }

    @Override
    public void init() {

        mbding.btnLogin.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // The first field holds the password and the second the repeat; only the first is
                // tested for emptiness, because a filled password with an empty repeat fails the
                // equality check next.
                if (TextUtils.isEmpty(mbding.editUserName.getText().toString())) {
                    ToastUtil.showCentertoast("请输入密码");
                    return;
                }
                // Exact string comparison, so "abc" and "abc " count as different.
                if(!mbding.editUserName.getText().toString().equals(mbding.editUserPws.getText().toString())){
                    ToastUtil.showCentertoast("两次密码不一致, 请重新输入");
                    return;
                }
                toLogin();
            }
        });
        mbding.baseIconBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Leaves without setting a password and still opens MainActivity as a new account.
            Intent intent = new Intent(this, MainActivity.class);

            intent.putExtra("isNewAccount", true);
            startActivity(intent);
            finish();
        });


    }
    private void toLogin() {
        Dialog dialog = LoadingDialog.show(this);
        Map<String, Object> map = new ArrayMap<>();
        map.put("CustomerCode", CustomerCode);
        map.put("Token", Token);
        // Only the first field is sent; by this point it equals the second.
        map.put("Pwd", mbding.editUserName.getText().toString());

        addSubscription(RetrofitProvider.getPersonalCenterService().SetPassword(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EasyObserver<Response<BoolResult>>(RegisterPasswordActivity.this, dialog) {
                    @Override
                    public void monError(Throwable e) {
                        if (handleError(e)) {
                            RetrofitProvider.showErrorMessage(e, "密码设置失败", RegisterPasswordActivity.this);
                        }
                    }

                    @Override
                    public void onNext(Response<BoolResult> mResponse) {
                        // Returns early when the response envelope reports failure, so getData is
                        // read only after it passes.
                        if (!handleResponseAndShowError(mResponse)) {
                            return;
                        }
                        // Only a true result moves on; a false one shows "密码设置失败" and leaves the
                        // fields for another try.
                        if(mResponse.getData().getResult()){
                            Intent intent = new Intent(RegisterPasswordActivity.this, MainActivity.class);

                            intent.putExtra("isNewAccount", true);
                            startActivity(intent);
                            finish();
                        }else {
                            ToastUtil.showBottomtoast("密码设置失败");
                        }
                    }
                }));
    }
    /**
     * 清除webview缓存
     */
    public static void clearWebViewCache() {
        try {
            // Creates the sync manager instance, then removes all cookies and session cookies; any
            // exception is ignored.
            CookieSyncManager.createInstance(MyApplication.getContext());
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true after opening MainActivity; any other key
        // returns false.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            Intent intent = new Intent(this, MainActivity.class);

            intent.putExtra("isNewAccount", true);
            startActivity(intent);
            finish();
            return true;
        }
        return false;
    }


    @Override
    protected String getDefaultPageName() {
        return "设置密码";
    }

    @Override
    protected boolean isNeedLogion() {
        return false;
    }

}
