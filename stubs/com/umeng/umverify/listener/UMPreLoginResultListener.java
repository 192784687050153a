// Stand-in for the Umeng one-key sign-in SDK (no registry serves it; no carrier is reachable here): the pre-login callback; here it only ever fails.
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String result);
}
