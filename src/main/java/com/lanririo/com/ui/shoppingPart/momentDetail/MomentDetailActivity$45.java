/*
 * Click handler that only cancels the WithdrawInfoDialog it holds; the activity reference kept
 * beside it is not touched by the click.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.view.View;

import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;

class MomentDetailActivity$45 extends OnDoubleClickListener {
    final MomentDetailActivity this$0;
    final WithdrawInfoDialog withdrawInfoDialog;

    MomentDetailActivity$45(MomentDetailActivity momentDetailActivity, WithdrawInfoDialog WithdrawInfoDialog) {
        this$0 = momentDetailActivity;
        withdrawInfoDialog = WithdrawInfoDialog;
    }

    /**
     * Only the dialog is cancelled, so this click dismisses it and leaves every comment in place.
     */
    protected void onNoDoubleClick(View view) {
        withdrawInfoDialog.cancel();
    }
}
