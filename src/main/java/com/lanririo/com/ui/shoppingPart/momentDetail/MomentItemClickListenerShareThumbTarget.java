/*
 * Glide target that, once the thumbnail file is ready, wraps it in a UMImage built with the detail
 * activity as context and sets it as the thumb of the captured UMWeb.
 */
package com.lanririo.com.ui.shoppingPart.momentDetail;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

class MomentItemClickListenerShareThumbTarget extends SimpleTarget<File> {
    final MomentItemClickListener outer;
    final UMWeb web;

    MomentItemClickListenerShareThumbTarget(MomentItemClickListener outer, UMWeb web) {
        super();
        this.outer = outer;
        this.web = web;
    }

    @Override
    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
        UMImage umImageWeb = new UMImage(outer.detailActivity, resource);
        web.setThumb(umImageWeb);
    }
}
