// Stand-in for the Alibaba push SDK (no registry serves it): the push service's device id.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    String getDeviceId();
}
