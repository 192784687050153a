/*
 * Click handler that only cancels the WithdrawInfoDialog given to its constructor; the stored
 * MomentDetailActivity plays no part in the click.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.view.View;

import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;

class MomentDetailActivity$43 extends OnDoubleClickListener {
    final MomentDetailActivity this$0;
    final WithdrawInfoDialog withdrawInfoDialog;

    MomentDetailActivity$43(MomentDetailActivity momentDetailActivity, WithdrawInfoDialog WithdrawInfoDialog) {
        this$0 = momentDetailActivity;
        withdrawInfoDialog = WithdrawInfoDialog;
    }

    /**
     * Cancelling is the whole action, so this click closes the dialog and sends no delete request.
     */
    protected void onNoDoubleClick(View view) {
        withdrawInfoDialog.cancel();
    }
}
