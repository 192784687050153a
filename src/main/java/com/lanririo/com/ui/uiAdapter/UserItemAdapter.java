/*
 * Lists fans from FansTabResponse, giving each a data-bound row and an avatar loaded by Glide.
 * Tapping the avatar reports the row position to the registered OnItemTagClickListener.
 * setEventItemList replaces the backing list and redraws all rows.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanririo.com.R;
import com.lanririo.com.databinding.UsersItemBinding;
import com.lanririo.com.service.retrofit.response.FansTabResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

public class UserItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context mcontext;
  private LayoutInflater mLayoutInflater;
  private OnItemTagClickListener mOnItemClickListener;
  private List<FansTabResponse.FansItem> eventItemList;

  public UserItemAdapter(Context context, List<FansTabResponse.FansItem> bundleAssetItemList) {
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
    return FansHolder.create(mLayoutInflater, parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final FansTabResponse.FansItem bundleAssetItem = eventItemList.get(position);
    // A null entry returns before anything is bound, so that row keeps whatever its recycled views
    // last displayed.
    if (bundleAssetItem == null) {
      return;
    }
    final FansHolder mholder = (FansHolder) holder;
    mholder.bindTo(bundleAssetItem);

    // The avatar click is wired only when a listener was set before this bind.
    if (mOnItemClickListener != null) {
      View view = mholder.mBinding.userImage;
      // The position is rewritten on every bind so a recycled avatar reports its current row.
      view.setTag(position);
      view.setOnClickListener(new OnDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
          int pos = (int) v.getTag();
          if (mOnItemClickListener != null) {
            // This adapter always passes 0 as the third argument to mark clicks from the fan list.
            mOnItemClickListener.onItemClick(v, pos, 0);
          }
        }
      });
    }

    Glide.with(mcontext)
        .load(bundleAssetItem.customerIcon)
        .asBitmap()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.mipmap.img_touxiang)
        .error(R.mipmap.img_touxiang)
        .into(new BitmapImageViewTarget(mholder.mBinding.userImage) {

          // Overridden to put the decoded bitmap straight onto the holder's avatar view.
          @Override
          protected void setResource(Bitmap bitmap) {
            mholder.mBinding.userImage.setImageBitmap(bitmap);
          }
        });
  }

  public void setEventItemList(List<FansTabResponse.FansItem> bundleAssetItem) {
    this.eventItemList = bundleAssetItem;
    notifyDataSetChanged();
  }

  public static class FansHolder extends RecyclerView.ViewHolder {

    public static FansHolder create(LayoutInflater inflater, ViewGroup parent) {
      UsersItemBinding binding = UsersItemBinding.inflate(inflater, parent, false);
      return new FansHolder(binding);
    }

    private UsersItemBinding mBinding;

    private FansHolder(UsersItemBinding binding) {
      super(binding.getRoot());
      this.mBinding = binding;
    }

    public void bindTo(FansTabResponse.FansItem bundleAssetItem) {
      this.mBinding.setData(bundleAssetItem);
      // Flushes the binding immediately so the fan's fields are in place before the row is drawn.
      this.mBinding.executePendingBindings();
    }
  }

  public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }
}
