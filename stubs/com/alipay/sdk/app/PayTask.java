// Stand-in for the Alipay SDK (no registry serves it; no Alipay app is here): every payment answers unpaid
// (resultStatus 4000, not the 9000 of a paid order).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static final String UNPAID = "resultStatus={4000};memo={Alipay is not available here};result={}";

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return UNPAID;
    }
}
