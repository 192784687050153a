/*
 * Shows a caller-chosen layout as a centred dialog, reusing every sizing and show method of
 * WithdrawInfoDialog unchanged.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;

/**
 * 推荐用户弹窗：与 WithdrawInfoDialog 相同，以 dialog_recommend_customer 布局显示
 */
public class RecommendCustomerDialog extends WithdrawInfoDialog {

    public RecommendCustomerDialog(Context context, int layoutId) {
        super(context, layoutId);
    }
}
