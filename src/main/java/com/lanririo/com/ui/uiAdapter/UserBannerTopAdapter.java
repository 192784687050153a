/*
 * Fills a row of banner menu entries through BaseQuickAdapter, using the top banner layout. Each
 * entry shows an icon loaded by Glide, a name and a count, and is sized to an equal share of the
 * screen width.
 */
package com.lanririo.com.ui.uiAdapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MemberPageResponse;

import java.util.List;

public class UserBannerTopAdapter
    extends BaseQuickAdapter<MemberPageResponse.BannerMenuListBean, BaseViewHolder> {


  /**
   * Kept alongside the base class's copy because its size sets each entry's width.
   */
  private List<MemberPageResponse.BannerMenuListBean> data;

  public UserBannerTopAdapter(List<MemberPageResponse.BannerMenuListBean> data) {
    super(R.layout.item_user_banner_top, data);
    this.data = data;
  }

  @Override protected void convert(BaseViewHolder helper, MemberPageResponse.BannerMenuListBean item) {

    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
    // Subtracts 48 dp from the screen width and divides by the entry count. With 3 entries on a
    // 1080 px screen at density 3, each is (1080 - 144) / 3 = 312 px.
    layoutParams.width = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(48, mContext)) / data.size();
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    helper.itemView.setLayoutParams(layoutParams);
    Glide.with(mContext)
        .load(item.getIcon())
        .into((ImageView) helper.getView(R.id.img));

    helper.setText(com.aliyun.vodplayer.R.id.tv_title, item.getName())
        .setText(R.id.tv_number, item.getShowNum());
  }
}
