// Stand-in for the Umeng share SDK (no registry serves it; no share apps are here): sign-in settings, kept for nothing.
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuth) {
        return this;
    }
}
