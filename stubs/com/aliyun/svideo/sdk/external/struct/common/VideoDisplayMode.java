// Stand-in for the Aliyun short-video recorder SDK (no registry serves it; no camera recorder is here): how a video fills its frame.
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoDisplayMode {
    FILL
}
