// Stand-in for the Umeng one-key sign-in SDK (no registry serves it; no carrier is reachable here): the token callback; here it only ever fails.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
