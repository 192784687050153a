/*
 * Runs a fingerprint check and then either opens the login screen with a success flag or returns
 * RESULT_OK to the caller, depending on the "fromType" extra. init makes the fingerprint image the
 * trigger and clicks it itself 200 ms later, which calls startListening to begin one
 * FingerprintManager authentication. The shared mCancellationSignal marks a scan in progress:
 * startListening will not start another while it is set, and the error callback, the success
 * callback and onDestroy cancel and clear it. The image is unclickable while a scan starts and is
 * made clickable again by every callback except the help one.
 */
package com.lanririo.com.ui.personalPart;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityTouchLoginBinding;
import com.lanririo.com.ui.base.BaseActivity;
import com.lanririo.com.ui.login.LoginActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

public class TouchLoginActivity extends BaseActivity {

    FingerprintManager manager;


    //用于获取指纹的信号
    CancellationSignal mCancellationSignal=null;
    ActivityTouchLoginBinding binding;

    /**
     * authenticate is given a null handler, so these callbacks run on the main thread and can
     * change views directly.
     */
    FingerprintManager.AuthenticationCallback mSelfCancelled = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // Cancellation errors, such as the one raised after mCancellationSignal is cancelled,
            // get no toast; a lockout gets its own message and any other error shows the system
            // text.
            if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                ToastUtil.showCentertoast(errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                        ? "指纹验证失败,错误次数过多，过一会才能再试" : String.valueOf(errString));
            }
            binding.imgTouch.setClickable(true);
            // Clearing the signal lets the next tap start a fresh scan, because startListening
            // returns early while it is non-null.
            if (mCancellationSignal != null) {
                mCancellationSignal.cancel();
                mCancellationSignal = null;
            }
        }
        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            ToastUtil.showCentertoast("再试一下，可能手指过脏，或者移动过快等原因");
        }
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            ToastUtil.showCentertoast(  "指纹验证成功");
            binding.imgTouch.setClickable(true);
            if (mCancellationSignal != null) {
                mCancellationSignal.cancel();
                mCancellationSignal = null;
            }

            // A missing extra reads as 0 and takes the login-screen path with successLogin set;
            // any other value hands RESULT_OK back to the starting activity.
            if(fromType==0) {
                MobclickAgent.onEvent(TouchLoginActivity.this,"fingerprint_login_counts");
                Intent intent = new Intent(TouchLoginActivity.this, LoginActivity.class);
                intent.putExtra("successLogin",true);
                startActivity(intent);
            }else{
                setResult(RESULT_OK);
                finish();
            }
        }
        @Override
        public void onAuthenticationFailed() {
            ToastUtil.showCentertoast("指纹验证失败，请重试");
            // The signal is kept, so the same scan goes on waiting for a finger and a tap
            // meanwhile does not start a second one.
            binding.imgTouch.setClickable(true);
            //若输入指纹失败，则继续等待输入
        }
    };

    private int fromType;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_touch_login);
        fromType = getIntent().getIntExtra("fromType",0);

    }

    @Override
    public void init() {
        manager = (FingerprintManager)getSystemService(Context.FINGERPRINT_SERVICE);


        // The image is disabled only after startListening returns, so if it throws the image stays
        // clickable for another try.
        binding.imgTouch.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                 try {
                    startListening(null);
                    binding.imgTouch.setClickable(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showCentertoast("指纹初始化失败！ 再试一次！");
                }

            }
        });

        binding.layoutClose.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });

        binding.imgTouch.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.imgTouch.performClick();
                ToastUtil.showCentertoast("请开始验证吧");
            }
        },200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //页面销毁时，若指纹识别没有停止，则停止
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }
    public void startListening(FingerprintManager.CryptoObject cryptoObject){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            ToastUtil.showCentertoast("没有指纹识别权限");
            return;
        }
        // A scan that is still running is left as it is rather than started again.
        if (mCancellationSignal != null) {
            return;
        }
        mCancellationSignal = new CancellationSignal();
        // Flags are 0 and the click handler passes a null cryptoObject, so the scan authenticates
        // without a crypto operation.
        manager.authenticate(cryptoObject, mCancellationSignal, 0, mSelfCancelled, null);
    }
    @Override
    protected String getDefaultPageName() {
        return "指纹登录";
    }
    @Override
    protected boolean isNeedLogion() {
        return false;
    }
}
