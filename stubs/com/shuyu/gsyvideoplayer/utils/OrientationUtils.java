// Stand-in for GSYVideoPlayer (not served by Maven Central): follows the device orientation for full screen.
// This stand-in has no full screen, so it listens to nothing and has nothing to release.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    public void releaseListener() {
    }
}
