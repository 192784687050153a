/*
 * Click handler for a WithdrawInfoDialog that closes the dialog and then asks MomentDetailActivity
 * to delete one comment through toDeleteComment. The comment and its two positions are fixed when
 * the handler is built, so each instance serves exactly one comment.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.view.View;

import com.lanririo.com.MyApplication;
import com.lanririo.com.service.retrofit.response.CommentListResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;

class MomentDetailActivity$44 extends OnDoubleClickListener {
    final MomentDetailActivity this$0;
    final WithdrawInfoDialog withdrawInfoDialog;
    final CommentListResponse.CommentListItem worse;
    final int position;
    final int parentPosition;

    MomentDetailActivity$44(MomentDetailActivity momentDetailActivity, WithdrawInfoDialog WithdrawInfoDialog,
            CommentListResponse.CommentListItem CommentListItem, int i, int i1) {
        this$0 = momentDetailActivity;
        withdrawInfoDialog = WithdrawInfoDialog;
        worse = CommentListItem;
        position = i;
        parentPosition = i1;
    }

    protected void onNoDoubleClick(View view) {
        withdrawInfoDialog.cancel();
        // The last argument is 0 when the comment's customerCode equals the current user's code
        // from MyApplication, and 1 otherwise; a null customerCode would throw here instead of
        // reaching either call.
        if (worse.customerCode.equals(MyApplication.getContext().mUser.getUserCode())) {
            this$0.toDeleteComment(worse.commentId, position, parentPosition, 1, 0);
        } else {
            this$0.toDeleteComment(worse.commentId, position, parentPosition, 1, 1);
        }
    }
}
