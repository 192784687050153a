// Stand-in for MarqueeView (not served by Maven Central): its dp-to-px helper.
package com.sunfusheng.marqueeview;

import android.content.Context;

public class Utils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
