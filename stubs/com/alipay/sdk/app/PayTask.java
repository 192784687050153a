// Stand-in for the Alipay SDK (no registry serves it; no Alipay app is here): every payment answers unpaid
// (resultStatus 4000, not the 9000 of a paid order); only a test's own call to setResult may make it answer otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public static final String UNPAID = "resultStatus={4000};memo={Alipay is not available here};result={}";
    private static String result = UNPAID;

    public PayTask(Activity activity) {
    }

    /** For tests only: the raw answer that pay gives from now on. */
    public static void setResult(String rawResult) {
        result = rawResult;
    }

    public String pay(String orderInfo, boolean showLoading) {
        return result;
    }
}
