/*
 * Receives the text typed in the bottom edit dialog and, if it is not empty, closes the dialog and
 * sends it as a reply to the captured comment through the detail activity.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.text.TextUtils;

import com.lanririo.com.service.retrofit.response.CommentListResponse;
import com.lanririo.com.ui.widgets.BottomEditDialog;
import com.lanririo.com.utils.ToastUtil;

class MomentItemClickListenerInitialReply implements BottomEditDialog.SuccesReplay {
    final MomentItemClickListener outer;
    final CommentListResponse.CommentListItem listItem;

    MomentItemClickListenerInitialReply(MomentItemClickListener outer, CommentListResponse.CommentListItem listItem) {
        this.outer = outer;
        this.listItem = listItem;
    }

    public void replay(String content, String replyName) {
        // TextUtils.isEmpty treats both null and "" as empty; the dialog stays open for another
        // try, while whitespace-only text still passes.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showCentertoast("请输入评论");
            return;
        }
        outer.detailActivity.bottomEditDialog.dismiss();
        outer.detailActivity.replyComment(listItem.commentId, listItem.customerCode, content, replyName);
    }

}
