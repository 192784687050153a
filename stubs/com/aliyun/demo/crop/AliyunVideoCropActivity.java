// Stand-in for the Aliyun short-video editing SDK (no registry serves it; no video editor is here): the crop screen can't be
// opened, so nothing starts and no result comes back; the calling screen stays as it was.
package com.aliyun.demo.crop;

import android.app.Activity;

import com.aliyun.svideo.base.AlivcSvideoEditParam;

public class AliyunVideoCropActivity {
    public static void startCropForResult(Activity activity, AlivcSvideoEditParam param, int requestCode) {
    }
}
