/*
 * Handles the confirm tap in a delete-comment dialog: it closes the dialog, then asks the detail
 * activity to delete the captured comment at its list position.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.view.View;

import com.lanririo.com.MyApplication;
import com.lanririo.com.service.retrofit.response.CommentListResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;

class MomentItemClickListenerDeleteOtherConfirm extends OnDoubleClickListener {
    final MomentItemClickListener outer;
    final WithdrawInfoDialog withdrawInfoDialog;
    final CommentListResponse.CommentListItem listItem;
    /**
     * List position captured when the dialog was built, passed as-is to toDeleteComment.
     */
    final int position;

    MomentItemClickListenerDeleteOtherConfirm(MomentItemClickListener outer, WithdrawInfoDialog withdrawInfoDialog,
            CommentListResponse.CommentListItem listItem, int position) {
        super();
        this.outer = outer;
        this.withdrawInfoDialog = withdrawInfoDialog;
        this.listItem = listItem;
        this.position = position;
    }

    @Override
    protected void onNoDoubleClick(View v) {
        // The dialog is closed first, then toDeleteComment gets the item's count plus one (a count
        // of 3 is sent as 4) and an ownership flag worked out at tap time by comparing
        // customerCode with the logged-in user's code.
        withdrawInfoDialog.cancel();
        // last argument: 0 when the comment belongs to the current user, 1 otherwise
        outer.detailActivity.toDeleteComment(listItem.commentId, -1, position, (listItem.count + 1), (listItem.customerCode.equals(
                MyApplication.getContext().mUser.getUserCode()) ? 0 : 1));
    }
}
