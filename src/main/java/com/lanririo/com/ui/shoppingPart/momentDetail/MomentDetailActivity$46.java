/*
 * Listener that cancels its WithdrawInfoDialog on click and then calls toDeleteComment on
 * MomentDetailActivity for worse1. It passes the commentId, position1, parentPosition1 and a fixed
 * 1, all captured by the constructor.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.view.View;

import com.lanririo.com.MyApplication;
import com.lanririo.com.service.retrofit.response.CommentListResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.WithdrawInfoDialog;

class MomentDetailActivity$46 extends OnDoubleClickListener {
    final MomentDetailActivity this$0;
    final WithdrawInfoDialog withdrawInfoDialog;
    final CommentListResponse.CommentListItem worse1;
    final int position1;
    final int parentPosition1;

    MomentDetailActivity$46(MomentDetailActivity momentDetailActivity, WithdrawInfoDialog WithdrawInfoDialog,
            CommentListResponse.CommentListItem CommentListItem, int i, int i1) {
        this$0 = momentDetailActivity;
        withdrawInfoDialog = WithdrawInfoDialog;
        worse1 = CommentListItem;
        position1 = i;
        parentPosition1 = i1;
    }

    protected void onNoDoubleClick(View view) {
        withdrawInfoDialog.cancel();
        // For example, if worse1.customerCode matches the user code from MyApplication, the call
        // ends with 1, 0. Any other code, including a null user code, makes equals false and gives
        // 1, 1.
        if (worse1.customerCode.equals(MyApplication.getContext().mUser.getUserCode())) {
            this$0.toDeleteComment(worse1.commentId, position1, parentPosition1, 1, 0);
        } else {
            this$0.toDeleteComment(worse1.commentId, position1, parentPosition1, 1, 1);
        }
    }
}
