package com.aliyun.apsaravideo.recorder.publish;

import android.content.Context;

/**
 * The waiting dialog UploadActivity shows while it asks for the STS credentials.
 */
public class ProgressDialog extends android.app.ProgressDialog {
    public ProgressDialog(Context context) {
        super(context);
    }
}
