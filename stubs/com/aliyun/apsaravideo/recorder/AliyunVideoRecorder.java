// Stand-in for the Aliyun short-video recorder SDK (no registry serves it; no camera recorder is here): the recorder screen can't be
// opened, so nothing starts and no result comes back; the calling screen stays as it was.
package com.aliyun.apsaravideo.recorder;

import android.app.Activity;

import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;

public class AliyunVideoRecorder {
    public static void startRecordForResult(Activity activity, int requestCode, AliyunSnapVideoParam param) {
    }
}
