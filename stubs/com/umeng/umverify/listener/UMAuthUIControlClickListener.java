// Stand-in for the Umeng one-key sign-in SDK (no registry serves it; no carrier is reachable here): clicks on the auth page, which is never shown.
package com.umeng.umverify.listener;

public interface UMAuthUIControlClickListener {
}
