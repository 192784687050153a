// Stand-in for the Aliyun short-video recorder SDK (no registry serves it; no camera recorder is here): the recording quality.
package com.aliyun.svideo.sdk.external.struct.common;

public enum VideoQuality {
    HD
}
