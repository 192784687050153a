// Stand-in for the Umeng one-key sign-in SDK (no registry serves it; no carrier is reachable here): every environment check and token request is
// answered, on the main thread, through the token listener's onTokenFailed with a code that says one-key login is
// not available here, so the app takes its own fallback (password login).
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    /** The answer to every request: not "600000" (token) nor "600024" (environment available). */
    public static final String NOT_AVAILABLE = "{\"code\":\"600011\",\"msg\":\"one-key login is not available here\"}";

    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String secret) {
    }

    public void checkEnvAvailable(int type) {
        answer();
    }

    public void getLoginToken(Context context, int timeout) {
        answer();
    }

    public void accelerateLoginPage(int timeout, final UMPreLoginResultListener preLoginListener) {
        main.post(() -> preLoginListener.onTokenFailed("", NOT_AVAILABLE));
    }

    private void answer() {
        main.post(() -> {
            if (listener != null) {
                listener.onTokenFailed(NOT_AVAILABLE);
            }
        });
    }

    public String getCurrentCarrierName() {
        return "";
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
