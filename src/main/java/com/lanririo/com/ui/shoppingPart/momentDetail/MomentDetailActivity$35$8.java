package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.view.View;

import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;

/**
 * Cancel button of the confirmation dialog: it only closes the dialog and sends no request.
 */
class MomentDetailActivity$35$8 extends OnDoubleClickListener {
    final MomentDetailActivity$35 outer;
    final WithdrawInfoDialog withdrawInfoDialog;

    MomentDetailActivity$35$8(MomentDetailActivity$35 outer, WithdrawInfoDialog withdrawInfoDialog) {
        super();
        this.outer = outer;
        this.withdrawInfoDialog = withdrawInfoDialog;
    }

    @Override
    protected void onNoDoubleClick(View v) {
        withdrawInfoDialog.cancel();
    }
}
