/*
 * Binds each more-services entry into a grid cell: the entry's name goes into the title and its
 * icon is loaded as a bitmap with Glide, which caches on disk and shows a solid color while
 * loading or on failure.
 */
package com.lanririo.com.ui.uiAdapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MemberPageResponse;

import java.util.List;

// 更多服务
public class UserMoreMenuAdapter extends BaseQuickAdapter<MemberPageResponse.MoreMenuListBean, BaseViewHolder> {

    public UserMoreMenuAdapter(List<MemberPageResponse.MoreMenuListBean> list) {
        super(R.layout.item_more_menu, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPageResponse.MoreMenuListBean item) {
        // The cast requires the RecyclerView to use a GridLayoutManager, or binding throws
        // ClassCastException.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        // Each cell is a quarter of the screen width left after removing 48dp; for example, a
        // 1080px screen where 48dp is 144px gives (1080 - 144) / 4 = 234px.
        lp.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(2 * 24, mContext)) / 4;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.itemView.setLayoutParams(lp);

        helper.setText(R.id.tv_menu_title, item.getName());
        Glide.with(mContext)
                .load(item.getIcon())
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.c_e699)
                .error(R.color.c_e699)
                .into((ImageView) helper.getView(R.id.img_menu));
    }
}
