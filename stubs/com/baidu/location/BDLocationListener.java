// Stand-in for the Baidu location SDK (no registry serves it; no location fix can be had here): the location callback.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
