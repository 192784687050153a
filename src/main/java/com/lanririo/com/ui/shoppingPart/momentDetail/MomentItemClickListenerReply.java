/*
 * Takes the text entered in the bottom edit dialog and, when some was entered, closes the dialog
 * and posts it as a reply to the captured comment.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.text.TextUtils;

import com.lanririo.com.service.retrofit.response.CommentListResponse;
import com.lanririo.com.ui.widgets.BottomEditDialog;
import com.lanririo.com.utils.ToastUtil;

class MomentItemClickListenerReply implements BottomEditDialog.SuccesReplay {
    final MomentItemClickListener outer;
    final CommentListResponse.CommentListItem listItem;

    MomentItemClickListenerReply(MomentItemClickListener outer, CommentListResponse.CommentListItem listItem) {
        this.outer = outer;
        this.listItem = listItem;
    }

    public void replay(String content, String replyName) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showCentertoast("请输入评论");
            return;
        }
        // The dialog is dismissed before replyComment, which gets the comment's id and author code
        // as the reply target.
        outer.detailActivity.bottomEditDialog.dismiss();
        outer.detailActivity.replyComment(listItem.commentId, listItem.customerCode, content, replyName);
    }

}
