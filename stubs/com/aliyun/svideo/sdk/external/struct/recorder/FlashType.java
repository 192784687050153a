// Stand-in for the Aliyun short-video recorder SDK (no registry serves it; no camera recorder is here): the flash setting.
package com.aliyun.svideo.sdk.external.struct.recorder;

public enum FlashType {
    ON
}
