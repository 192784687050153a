/*
 * Fills a list or grid of moment photos for a ListView-style container, one cell per
 * MomentPhotoItem. getView reuses cells through a HomeActionIconHolder kept in the view tag.
 * onBindViewHolder then binds the item, shows a play badge for videos, sizes the image from the
 * layout type and starts a Glide load, and finally draws the optional watermark. All sizes derive
 * from baseWidth, which is the screen width less a 15 dp margin on each side. Clicks are only
 * delivered if setmOnItemClickListener is called before rows are bound, because the handler is
 * attached only when a listener is present at bind time.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanririo.com.R;
import com.lanririo.com.databinding.PhotoItemBinding;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PhotoIconAdapter extends BaseAdapter {
    private Context mcontext;
    /**
     * Album that owns the photos. It is null when the three-argument constructor is used, and then
     * video items load their own URL instead of the album cover.
     */
    private AlbumListResponse.AlbumItem parentItem;
    private LayoutInflater mLayoutInflater;
    private OnItemParentTagClickListener mOnItemClickListener;
    /**
     * Passed unchanged as the third argument of each click callback; it is set together with the
     * listener.
     */
    private int parentPostion;
    private List<AlbumListResponse.AlbumItem.MomentPhotoItem> momentPhotoList;
    /**
     * Layout mode chosen by the caller: 1 is a single full-width image, 2 and 5 a two-column
     * square grid, and 3 and 4 a three-column square grid. Type 4 also shifts reported click
     * positions by 2.
     */
    private int type;
    /**
     * URL of an image drawn over each loaded photo; an empty or null value hides the overlay.
     */
    private String Watermark;
    private boolean isFragment;
    private int leftMargin = 15;//dp
    private int verticalSpacing = 3;//dp
    /**
     * Computed once when the adapter is built, so a later change of screen width is not picked up.
     * Example: a 1080 px screen with dp2px(15) returning 45 gives 1080 - 90 = 990.
     */
    private int baseWidth = SystemUtil.getScreenWidth() - AppUtils.dp2px(leftMargin) * 2;

    public PhotoIconAdapter(Context mcontext, AlbumListResponse.AlbumItem parentItem, List<AlbumListResponse.AlbumItem.MomentPhotoItem> momentPhotoList, int type) {
        this.mcontext = mcontext;
        this.parentItem = parentItem;
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.momentPhotoList = momentPhotoList;
        this.type = type;
    }

    public PhotoIconAdapter(Context mcontext, List<AlbumListResponse.AlbumItem.MomentPhotoItem> momentPhotoList, int type) {
        this.mcontext = mcontext;
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.momentPhotoList = momentPhotoList;
        this.type = type;
    }

    public String getWatermark() {
        return Watermark;
    }

    public void setWatermark(String watermark) {
        Watermark = watermark;
    }

    public boolean isFragment() {
        return isFragment;
    }

    public void setFragment(boolean fragment) {
        isFragment = fragment;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return momentPhotoList == null ? 0 : momentPhotoList.size();
    }

    @Override
    public Object getItem(int position) {
        return momentPhotoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeActionIconHolder holder;
        View view;
        // A fresh cell stores its holder in the view tag. A recycled cell is cast back from that
        // tag, so convertView must have come from this adapter.
        if (convertView == null) {
            holder = HomeActionIconHolder.create(mLayoutInflater, parent);
            view = holder.convertView;
            view.setTag(holder);
        } else {
            holder = (HomeActionIconHolder) convertView.getTag();
            view = convertView;
        }
        onBindViewHolder(holder, position);
        return view;
    }

    /**
     * Public so a caller can rebind one cell directly. position must be a valid index into
     * momentPhotoList.
     */
    public void onBindViewHolder(final HomeActionIconHolder holder, final int position) {
        final AlbumListResponse.AlbumItem.MomentPhotoItem item = momentPhotoList.get(position);
        holder.bindTo(item);
        if (mOnItemClickListener != null) {
            View inflate = holder.mBinding.itemClickLayout;
            // The position is kept on the image's tag and read back at click time, so a recycled
            // cell reports the position of its latest bind rather than one captured earlier.
            holder.mBinding.itemImg.setTag(position);
            inflate.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    int parentTag = (int) view.findViewById(R.id.item_img).getTag();
                    if (mOnItemClickListener != null) {
                        // Example: in type 4 the first cell (position 0) is reported as 2; all
                        // other types report the position as is.
                        if (type == 4) {
                            mOnItemClickListener.onItemClick(view, parentTag + 2, parentPostion, 0);
                        } else {
                            mOnItemClickListener.onItemClick(view, parentTag, parentPostion, 0);
                        }
                    }
                }
            });
        }
        // Type 2 marks a video. The play badge is shown only then and hidden otherwise, so a
        // recycled cell doesn't keep it.
        if (item.momentPhotoType == 2) {
            holder.mBinding.tagVideoplay.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.tagVideoplay.setVisibility(View.GONE);
        }
        // With no URL the cell gets the static loading image. Earlier requests are cleared, no
        // new request is started and the watermark is hidden.
        if (TextUtils.isEmpty(item.momentPhotoUrl)) {
            Glide.clear(holder.mBinding.itemImg);
            Glide.clear(holder.mBinding.tagWatermark);
            holder.mBinding.tagWatermark.setVisibility(View.GONE);
            holder.mBinding.itemImg.setImageResource(R.drawable.loading);
        } else {
            DrawableTypeRequest<String> builder;
            String Url;
            // Videos show the album's cover, falling back to getShowPhoto() when momentCover is
            // empty. Without a parentItem, the item's own URL is loaded, as for photos.
            if (item.momentPhotoType == 2 && parentItem != null) {
                // 视频使用封面图
                String cover = parentItem.momentCover;
                if (TextUtils.isEmpty(cover)) {
                    cover = parentItem.getShowPhoto();
                }
                builder = Glide.with(mcontext).load(cover);

            } else {
                Url = item.momentPhotoUrl;
                builder = Glide.with(mcontext).load(Url);
            }
            final DrawableTypeRequest<String> fbuilders = builder;
            // The same LayoutParams object is edited here and again in the type-1 load callback
            // below, which resizes the view once the bitmap size is known.
            ViewGroup.LayoutParams para = holder.mBinding.itemImg.getLayoutParams();
            // Any type outside 1 to 5 leaves the size unchanged and starts no image request for
            // the cell.
            if (type == 1) {
                final int newWidth = baseWidth;
                // Until the bitmap arrives, the cell gets a 3:2 box; with baseWidth 990 that is
                // 990 x 660.
                para.height = newWidth * 2 / 3;
                para.width = newWidth;
                holder.mBinding.itemImg.setLayoutParams(para);
                fbuilders
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.loading)
                        .listener(new RequestListener<String, Bitmap>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false here and in onResourceReady lets Glide go on to
                                // set the error image or the bitmap on the view itself.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                //根据宽度，等比例计算高度
                                float height = ((float) newWidth / (float) resource.getWidth()) * (float) resource.getHeight();
                                // Example: a 1200 x 800 bitmap in a 990 px cell gives 990 / 1200 *
                                // 800 = 660. The float is truncated toward zero before it is
                                // stored.
                                para.height = (int) height;
                                para.width = newWidth;
                                holder.mBinding.itemImg.setLayoutParams(para);
                                return false;
                            }
                        })
                        .into(holder.mBinding.itemImg);
            } else if (type == 2 || type == 5) {//固定宽高，两等分
                // Two squares with one verticalSpacing gap: when dp2px(3) returns 9, (990 - 9) / 2
                // = 490, since integer division drops the half pixel.
                para.height = para.width = (baseWidth - AppUtils.dp2px(verticalSpacing)) / 2;
                holder.mBinding.itemImg.setLayoutParams(para);
                fbuilders
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.loading)
                        .centerCrop()
                        .crossFade()
                        .into(holder.mBinding.itemImg);


            } else if (type == 3) {//固定宽高，计算
                // Three squares with two gaps: with the same numbers, (990 - 18) / 3 = 324.
                para.height = para.width = (baseWidth - AppUtils.dp2px(verticalSpacing) * 2) / 3;
                holder.mBinding.itemImg.setLayoutParams(para);
                fbuilders
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.loading)
                        .centerCrop()
                        .crossFade()
                        .into(holder.mBinding.itemImg);

            } else if (type == 4) {//固定宽高，计算
                // Sized exactly as type 3; type 4 differs only in the click offset above.
                para.height = para.width = (baseWidth - AppUtils.dp2px(verticalSpacing) * 2) / 3;
                holder.mBinding.itemImg.setLayoutParams(para);
                fbuilders
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.loading)
                        .centerCrop()
                        .crossFade()
                        .into(holder.mBinding.itemImg);
            }
            //显示水印
            if (TextUtils.isEmpty(getWatermark())) {
                // The watermark is only handled when the photo has a URL; the empty-URL branch
                // above hides it instead.
                holder.mBinding.tagWatermark.setVisibility(View.GONE);
            } else {
                holder.mBinding.tagWatermark.setVisibility(View.VISIBLE);
                // Corners are rounded with radius dp2px(5) and no margin, and a failed load falls
                // back to the loading image.
                Glide.with(mcontext)
                        .load(getWatermark())
                        .bitmapTransform(new RoundedCornersTransformation(mcontext, AppUtils.dp2px(5.0F), 0))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.loading)
                        .error(R.drawable.loading)
                        .crossFade()
                        .into(holder.mBinding.tagWatermark);

            }
        }
    }

    /**
     * Replaces the list reference rather than its contents, then redraws every cell.
     */
    public void setMomentPhotoList(List<AlbumListResponse.AlbumItem.MomentPhotoItem> momentPhotoList) {
        this.momentPhotoList = momentPhotoList;
        notifyDataSetChanged();
    }

    /**
     * Must be called before cells are bound, because onBindViewHolder only attaches a click
     * handler when a listener is already set.
     */
    public void setmOnItemClickListener(OnItemParentTagClickListener mOnItemClickListener, int parentPostion) {
        this.mOnItemClickListener = mOnItemClickListener;
        this.parentPostion = parentPostion;
    }

    /**
     * Pairs the inflated binding with its root view so that getView can reuse both through the
     * view tag.
     */
    public static class HomeActionIconHolder {
        private PhotoItemBinding mBinding;
        private View convertView;

        public static HomeActionIconHolder create(LayoutInflater inflater, ViewGroup parent) {
            PhotoItemBinding binding = PhotoItemBinding.inflate(inflater, parent, false);
            return new HomeActionIconHolder(binding);
        }

        private HomeActionIconHolder(PhotoItemBinding binding) {
            mBinding = binding;
            convertView = binding.getRoot();
        }

        public void bindTo(AlbumListResponse.AlbumItem.MomentPhotoItem detail) {
            // Applying the data at once means the Glide and visibility changes that follow act on
            // an already bound layout.
            mBinding.setData(detail);
            mBinding.executePendingBindings();
        }
    }

}
