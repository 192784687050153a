package com.aliyun.apsaravideo.recorder.publish;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.VODSVideoUploadClientImpl;

/**
 * The short-video upload client that UploadActivity uses.
 */
public class MyVODSVideoUploadClientImpl extends VODSVideoUploadClientImpl {
    public MyVODSVideoUploadClientImpl(Context context) {
        super(context);
    }
}
