/*
 * Closes the delete-confirmation dialog without deleting anything when its cancel control is
 * tapped.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.view.View;

import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;

class MomentItemClickListenerDeleteOtherCancel extends OnDoubleClickListener {
    final MomentItemClickListener outer;
    final WithdrawInfoDialog withdrawInfoDialog;

    MomentItemClickListenerDeleteOtherCancel(MomentItemClickListener outer, WithdrawInfoDialog withdrawInfoDialog) {
        super();
        this.outer = outer;
        this.withdrawInfoDialog = withdrawInfoDialog;
    }

    @Override
    protected void onNoDoubleClick(View v) {
        // Only the dialog is dismissed here; no delete request is sent and the comment list is
        // left as it was.
        withdrawInfoDialog.cancel();
    }
}
