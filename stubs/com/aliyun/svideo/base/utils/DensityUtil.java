// Stand-in for the Aliyun short-video editing SDK (no registry serves it; no video editor is here): sp to px.
package com.aliyun.svideo.base.utils;

import android.content.Context;

public class DensityUtil {
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
