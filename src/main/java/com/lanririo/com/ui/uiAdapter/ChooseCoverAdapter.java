/*
 * Shows photo thumbnails in a BaseQuickAdapter grid. For each photo it loads the image with Glide,
 * ticks the checkbox when isCover is 1, and registers the checkbox as a child click target so the
 * owning screen can handle taps on it.
 */
package com.lanririo.com.ui.uiAdapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;

import java.util.List;

public class ChooseCoverAdapter extends BaseQuickAdapter<AlbumListResponse.AlbumItem.MomentPhotoItem, BaseViewHolder> {


    public ChooseCoverAdapter(List<AlbumListResponse.AlbumItem.MomentPhotoItem> data) {
        super(R.layout.item_choose_cover, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumListResponse.AlbumItem.MomentPhotoItem item) {
        Glide.with(mContext).load(item.momentPhotoUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.loading).error(R.drawable.loading).into((ImageView) helper.getView(R.id.iv_image));
        // Checked only when isCover is exactly 1; any other value leaves the box unticked.
        helper.setChecked(R.id.cb_check, item.isCover == 1);
        helper.addOnClickListener(R.id.cb_check);
    }
}
