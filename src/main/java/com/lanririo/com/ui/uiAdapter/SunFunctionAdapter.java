/*
 * Lists StudyIndexItem entries as full-width banner images with rounded corners. Each bind sizes
 * the image view from the screen width and wires the optional click callback through a position
 * tag. It then loads the item's pic URL with Glide into that view. setEventItemList replaces the
 * backing list and redraws every row.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanririo.com.R;
import com.lanririo.com.databinding.SunFunctionItemBinding;
import com.lanririo.com.service.retrofit.response.StudyIndexResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class SunFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mcontext;
  private LayoutInflater mLayoutInflater;
  private OnItemTagClickListener mOnItemClickListener;
  private List<StudyIndexResponse.StudyIndexItem> eventItemList;

  public SunFunctionAdapter(Context context, List<StudyIndexResponse.StudyIndexItem> bundleAssetItemList) {
    mcontext = context;
    this.mLayoutInflater = LayoutInflater.from(context);
    this.eventItemList = bundleAssetItemList;
  }

  @Override
  public int getItemCount() {
    return eventItemList == null ? 0 : eventItemList.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return HomeEventHolder.create(mLayoutInflater, parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final StudyIndexResponse.StudyIndexItem bundleAssetItem = eventItemList.get(position);
    HomeEventHolder mholder = (HomeEventHolder) holder;
    mholder.bindTo(bundleAssetItem);

    ViewGroup.LayoutParams layoutParams = mholder.mBinding.itemLayoutImg.getLayoutParams();
    // The image spans the screen width minus a 12 dp margin on each side.
    int imgViewWidth = SystemUtil.getScreenWidth() - AppUtils.dp2px(12) * 2;
    int imgViewHeight = (int) (imgViewWidth * 0.34);
    // The height follows a 981:300 width-to-height ratio, using integer division. For example, a
    // usable width of 981 px gives 300 px, and 1032 px gives 309600 / 981 = 315 px.
    imgViewHeight = imgViewWidth * 300 / 981;
    layoutParams.height = imgViewHeight;
    layoutParams.width = imgViewWidth;

    if (mOnItemClickListener != null) {
      View view = mholder.mBinding.itemClickLayout;
      // The position is rewritten into the tag on each bind, so a recycled row's click reports the
      // row it now shows.
      view.setTag(position);
      view.setOnClickListener(new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
          int pos = (int) v.getTag();
          if (mOnItemClickListener != null) {
            // This adapter always passes 1 as the third argument, which separates its clicks from
            // those of the other adapters sharing the listener interface.
            mOnItemClickListener.onItemClick(v, pos, 1);
          }
        }
      });
    }
    Glide.with(mholder.mBinding.itemLayoutImg.getContext())
        .load(bundleAssetItem.pic)
        .bitmapTransform(new RoundedCornersTransformation(mcontext, AppUtils.dp2px(8), 0))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.loading)
        .error(R.drawable.loading)
        .crossFade()
        .into(mholder.mBinding.itemLayoutImg);
  }

  public void setEventItemList(List<StudyIndexResponse.StudyIndexItem> bundleAssetItem) {
    this.eventItemList = bundleAssetItem;
    notifyDataSetChanged();
  }

  public static class HomeEventHolder extends RecyclerView.ViewHolder {

    public static HomeEventHolder create(LayoutInflater inflater, ViewGroup parent) {
      SunFunctionItemBinding binding = SunFunctionItemBinding.inflate(inflater, parent, false);
      return new HomeEventHolder(binding);
    }

    private SunFunctionItemBinding mBinding;

    private HomeEventHolder(SunFunctionItemBinding binding) {
      super(binding.getRoot());
      this.mBinding = binding;
    }

    public void bindTo(StudyIndexResponse.StudyIndexItem bundleAssetItem) {
      // No item variable is set on the binding here; it only flushes pending binding work, and the
      // image is filled by Glide in onBindViewHolder.
      this.mBinding.executePendingBindings();
    }
  }

  public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }
}
