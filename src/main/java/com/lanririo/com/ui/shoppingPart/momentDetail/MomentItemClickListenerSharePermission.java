/*
 * Runs the chosen share once the needed permission is granted: the menu's platform is set on the
 * share action, the share is started, and the share dialog is closed.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import com.lanririo.com.ui.base.BasePermissionActivity;
import com.lanririo.com.ui.widgets.BottomShareDialog;
import com.umeng.socialize.ShareAction;

class MomentItemClickListenerSharePermission extends BasePermissionActivity.PermissionHandler {
    final MomentItemClickListener outer;
    final ShareAction shareAction;
    final BottomShareDialog.BottomShareMenu menu;

    MomentItemClickListenerSharePermission(MomentItemClickListener outer, ShareAction shareAction,
            BottomShareDialog.BottomShareMenu menu) {
        super();
        this.outer = outer;
        this.shareAction = shareAction;
        this.menu = menu;
    }

    public void onGranted() {
        shareAction.setPlatform(menu.shareMedia);
        shareAction.share();
        outer.detailActivity.bottomShareDialog.dismiss();
    }

    /**
     * Denial does nothing, so the share dialog stays open and no share starts.
     */
    public void onDenied() {
    }
}
