// Stand-in for the Alibaba push SDK (no registry serves it): a pushed message; none arrives here.
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
}
