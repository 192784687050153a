// Stand-in for the Aliyun short-video recorder SDK (no registry serves it; no camera recorder is here): which camera.
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum CameraType {
    FRONT
}
