/*
 * Shows a photo grid for composing a post: each PhotoItem becomes a square thumbnail, and an item
 * with no URI is drawn as an add-photo tile without a delete button. Images load through Glide
 * from an http path or a local file. Taps on the thumbnail and on the delete icon go to one
 * OnItemTagClickListener, told apart by a third argument of 0 or 2, along with the row's layout
 * position.
 */
package com.lanririo.com.ui.homePart.drag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.PhotoItem;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;

import java.io.File;
import java.util.List;

public class PostArticleImgAdapter extends RecyclerView.Adapter<PostArticleImgAdapter.MyViewHolder> {
  private List<PhotoItem> mDatas;
  private final LayoutInflater mLayoutInflater;
  private OnItemTagClickListener mOnItemClickListener;
  private final Context mContext;

  public PostArticleImgAdapter(Context context,List<PhotoItem> mDatas) {
    this.mDatas = mDatas;
    this.mContext = context;
    mLayoutInflater = LayoutInflater.from(context);
  }

  /**
   * Each holder captures the listener when it is created, so this must be set before the
   * RecyclerView creates holders; earlier holders keep the old value.
   */
  public void setmOnItemClickListener(OnItemTagClickListener listener) {
    this.mOnItemClickListener = listener;
  }

  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
    // viewType becomes the holder's position field; without a getItemViewType override it is
    // always 0.
    MyViewHolder holder = new MyViewHolder(
        mLayoutInflater.inflate(R.layout.send_photo_item,parent,false),
            viewType,mOnItemClickListener
    );
    return holder;
  }

  @Override
  public void onBindViewHolder(MyViewHolder holder,int position) {
    ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
    // Side length is a third of the screen width minus 72dp: if 72dp is 216px on a 1080px screen,
    // each side is (1080-216)/3 = 288px.
    params.width = params.height = (SystemUtil.getScreenWidth()-AppUtils.dp2px(72.0F))/3;
    holder.imageView.setLayoutParams(params);

    PhotoItem entity = mDatas.get(position);
    // Items from index 9 onward keep their row but hide the image, so at most nine thumbnails are
    // visible.
    if (position >= 9){
      holder.imageView.setVisibility(View.GONE);
    }else {
      holder.imageView.setVisibility(View.VISIBLE);
    }
    // A null URI marks the add-photo tile, which has no delete icon.
    if (entity.getUri()==null){
      Glide.with(mContext)
          .load(R.mipmap.icon_add_photo)
          .crossFade()
          .into(holder.imageView);
      holder.del.setVisibility(View.GONE);
    }else {
      // The prefix test also matches https paths, which load remotely.
      if (entity.getImgParh().startsWith("http")){
        Glide.with(mContext)
            .load(entity.getImgParh())
            .crossFade()
            .into(holder.imageView);
      }else {
        File file = new File(entity.getImgParh());
        // A missing local file loads a dummy model so the loading drawable shows as both
        // placeholder and error image.
        if (!file.exists()) {
          Glide.with(mContext)
              .load(" ")
              .placeholder(R.drawable.loading)
              .error(R.drawable.loading)
              .crossFade()
              .into(holder.imageView);
        }else {
          Glide.with(mContext)
              .load(entity.getImgParh())
              .crossFade()
              .into(holder.imageView);
        }
      }
      holder.del.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return mDatas == null ? 0 : mDatas.size();
  }

  public static class MyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the viewType given at creation, not the adapter position; the click handlers use
     * getLayoutPosition instead.
     */
    int position;
    OnItemTagClickListener mOnItemClickListener;
    ImageView imageView;
    ImageView del;
    RelativeLayout rootView;

    public MyViewHolder(View view,int position,OnItemTagClickListener onItemClickListener) {
      super(view);
      this.position = position;
      this.mOnItemClickListener = onItemClickListener;
      this.imageView = (ImageView) view.findViewById(R.id.photo_image);
      this.del = (ImageView) view.findViewById(R.id.delete_img);
      // The delete icon starts hidden; onBindViewHolder sets its real visibility for each item.
      del.setVisibility(View.GONE);
      this.rootView = (RelativeLayout) view.findViewById(R.id.item_click_layout);
      imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          VdsAgent.onClick(this, v);
          if (mOnItemClickListener != null) {
            // 0 marks a thumbnail tap.
            mOnItemClickListener.onItemClick(v,getLayoutPosition(),0);
          }
        }
      });
      del.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          VdsAgent.onClick(this, v);
          if (mOnItemClickListener != null) {
            // 2 marks a delete tap; getLayoutPosition follows the row's current place after
            // inserts or removals.
            mOnItemClickListener.onItemClick(v,getLayoutPosition(),2);
          }
        }
      });

    }
  }

}
