/*
 * Reports the progress of a share through Umeng's share callbacks: start, cancel and error show
 * toasts naming the platform, and a successful result records the forward through the detail
 * activity. Each callback does nothing when the media maps to no SnsPlatform.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import android.text.TextUtils;
import android.view.View;

import com.lanririo.com.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.concurrent.atomic.AtomicInteger;

class MomentItemClickListenerShareCallback implements UMShareListener {
    final MomentItemClickListener outer;
    /**
     * Shared counter read only when the share succeeds, so the value sent is whatever it holds at
     * that moment, not at construction.
     */
    final AtomicInteger index;
    final View v;
    final int position;

    MomentItemClickListenerShareCallback(MomentItemClickListener outer, AtomicInteger index, View v, int position) {
        this.outer = outer;
        this.index = index;
        this.v = v;
        this.position = position;
    }

    public void onStart(SHARE_MEDIA share_media) {
        SnsPlatform snsPlatform = share_media.toSnsPlatform();
        if (snsPlatform != null) {
            ToastUtil.showCentertoast(snsPlatform.mShowWord + "打开中...");
        }

    }

    public void onResult(SHARE_MEDIA share_media) {
        SnsPlatform snsPlatform = share_media.toSnsPlatform();
        if (snsPlatform != null) {
            outer.detailActivity.toForwardMoment(outer.detailActivity.albumItem.momentId, index.get(), v, position);
        }
    }

    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        SnsPlatform snsPlatform = share_media.toSnsPlatform();
        if (snsPlatform != null) {
            // Prefers the throwable's own message; a null or empty message falls back to the
            // platform name plus a share-failed text.
            ToastUtil.showCentertoast(TextUtils.isEmpty(throwable.getMessage()) ?
                    snsPlatform.mShowWord + "分享失败" : (
                            throwable.getMessage()));
        }
    }

    public void onCancel(SHARE_MEDIA share_media) {
        SnsPlatform snsPlatform = share_media.toSnsPlatform();
        if (snsPlatform != null) {
            ToastUtil.showCentertoast(("取消" + snsPlatform.mShowWord + "分享"));
        }
    }
}
