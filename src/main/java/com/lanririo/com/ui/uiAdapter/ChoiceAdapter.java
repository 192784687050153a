/*
 * Shows a grid of moment cards from AlbumListResponse.AlbumItem in a RecyclerView, each bound
 * through ChoiceItemMomentBinding and then adjusted in code. onBindViewHolder sets the top
 * divider, the username color, the avatar, the like icon and a square preview image sized from the
 * screen width. If an OnItemTagClickListener is set, taps on the like icon, avatar, username,
 * image block and message text are sent to it with the row position and a numeric action code.
 * Because holders are recycled, each bind sets every visibility and image explicitly for its item.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ChoiceItemMomentBinding;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<AlbumListResponse.AlbumItem> eventItemList;
    private OnItemTagClickListener mOnItemClickListener;
    /**
     * Computed once when the adapter is built: half the screen width minus 15dp and 5dp. For
     * example, on a 1080px-wide screen where dp2px(15) is 45 and dp2px(5) is 15, this gives 540 -
     * 45 - 15 = 480px.
     */
    private int baseWidth = SystemUtil.getScreenWidth() / 2 - AppUtils.dp2px(15) - AppUtils.dp2px(5);

    public ChoiceAdapter(Context context, List<AlbumListResponse.AlbumItem> list) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = list;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return ChoiceMonmentHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        final AlbumListResponse.AlbumItem interestBean = eventItemList.get(i);
        final ChoiceMonmentHolder mholder = (ChoiceMonmentHolder) holder;
        mholder.bindTo(interestBean);
        // Only positions 0 and 1 show the top line; every other position hides it, which also
        // clears the line from a recycled holder.
        if (i == 0 || i == 1) {
            mholder.mBinding.lineTop.setVisibility(View.VISIBLE);
            // Each visibility change is also reported to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(mholder.mBinding.lineTop, View.VISIBLE);
        } else {
            mholder.mBinding.lineTop.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.lineTop, View.GONE);
        }
        // With flag 1 the item's own color string is used, so it must be one Color.parseColor
        // accepts (for example "#RRGGBB"), or the call throws; any other flag uses fixed grey.
        if (interestBean.flag == 1) {
            mholder.mBinding.momentUsername.setTextColor(Color.parseColor(interestBean.color));
        } else {
            mholder.mBinding.momentUsername.setTextColor(Color.parseColor("#606060"));
        }
        // The avatar is loaded as a bitmap, with the same default avatar used as placeholder and
        // on error.
        Glide.with(mcontext)
                .load(interestBean.momentCustomerIcon)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.img_touxiang)
                .error(R.mipmap.img_touxiang)
                .into(new BitmapImageViewTarget(mholder.mBinding.profileImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        mholder.mBinding.profileImage.setImageBitmap(resource);
                    }
                });
        // The liked state picks the filled or outline icon on every bind, so a recycled row never
        // keeps the previous item's state.
        if (interestBean.momentGood) {
            mholder.mBinding.imgDianzan.setImageResource(R.mipmap.icon_liveed);
        } else {
            mholder.mBinding.imgDianzan.setImageResource(R.mipmap.icon_live);
        }


        // With no photos the whole image block is hidden, which covers both overlay tags as well.
        if (interestBean.momentPhotoList == null || interestBean.momentPhotoList.isEmpty()) {
            mholder.mBinding.choiceitemImgLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.choiceitemImgLayout, View.GONE);
        } else {
            mholder.mBinding.choiceitemImgLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.choiceitemImgLayout, View.VISIBLE);
            String coverUrl = interestBean.momentCover;
            // A non-empty cover marks the item as video and shows the play tag. With no cover, the
            // multi-image tag shows only for more than one photo: 3 photos show it, while 1 photo
            // hides both tags.
            if (!TextUtils.isEmpty(coverUrl)) {
                mholder.mBinding.tagVideoplay.setVisibility(View.VISIBLE);
                mholder.mBinding.tagImgdt.setVisibility(View.GONE);
            } else {
                mholder.mBinding.tagVideoplay.setVisibility(View.GONE);
                if (interestBean.momentPhotoList != null && interestBean.momentPhotoList.size() > 1) {
                    mholder.mBinding.tagImgdt.setVisibility(View.VISIBLE);
                } else {
                    mholder.mBinding.tagImgdt.setVisibility(View.GONE);
                }
            }
            // The preview is forced to a baseWidth square whatever the layout file declares.
            ViewGroup.LayoutParams layoutParams = mholder.mBinding.choiceitemImg.getLayoutParams();
            layoutParams.height = baseWidth;
            layoutParams.width = baseWidth;
            mholder.mBinding.choiceitemImg.setLayoutParams(layoutParams);
            // Without a cover the item's getShowPhoto result is loaded instead, so the preview
            // always has a source.
            if (TextUtils.isEmpty(coverUrl)) {
                coverUrl = interestBean.getShowPhoto();
            }

            Glide.with(mcontext)
                    .load(coverUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.loading)
                    .error(R.drawable.loading)
                    .centerCrop()
                    .crossFade()
                    .into(mholder.mBinding.choiceitemImg);
        }
        if (mOnItemClickListener != null) {
            // Positions are stored on the views and read at click time, so a recycled row reports
            // its current position.
            mholder.mBinding.imgDianzan.setTag(i);
            mholder.mBinding.imgDianzan.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int tagpostion = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        // The like tap reports bottomActionLayout rather than the tapped icon,
                        // with code 1.
                        mOnItemClickListener.onItemClick(mholder.mBinding.bottomActionLayout, tagpostion, 1);
                    }
                }
            });

            // The avatar stores its position under the R.id.tag_postion key while the other views
            // use the plain tag, so the matching getTag call must use that same key.
            mholder.mBinding.profileImage.setTag(R.id.tag_postion, i);
            mholder.mBinding.profileImage.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int tagpostion = (int) v.getTag(R.id.tag_postion);
                    if (mOnItemClickListener != null) {
                        // Avatar and username both report code 5; the image block and the message
                        // text both report code 6.
                        mOnItemClickListener.onItemClick(v, tagpostion, 5);
                    }
                }
            });
            mholder.mBinding.momentUsername.setTag(i);
            mholder.mBinding.momentUsername.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int tagpostion = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, tagpostion, 5);
                    }
                }
            });
            mholder.mBinding.choiceitemImgLayout.setTag(i);
            mholder.mBinding.choiceitemImgLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int tagpostion = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, tagpostion, 6);
                    }
                }
            });

            mholder.mBinding.choiceitemMomentmsg.setTag(i);
            mholder.mBinding.choiceitemMomentmsg.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int tagpostion = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, tagpostion, 6);
                    }
                }
            });

        }

    }

    public void setEventItemList(List<AlbumListResponse.AlbumItem> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    /**
     * Must be set before rows are bound; rows bound while it is null get no click handlers until
     * they are bound again.
     */
    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private static class ChoiceMonmentHolder extends RecyclerView.ViewHolder {

        private ChoiceItemMomentBinding mBinding;

        public static ChoiceMonmentHolder create(LayoutInflater inflater, ViewGroup parent) {
            ChoiceItemMomentBinding mBinding = ChoiceItemMomentBinding.inflate(inflater, parent, false);
            return new ChoiceMonmentHolder(mBinding);
        }

        private ChoiceMonmentHolder(ChoiceItemMomentBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bindTo(AlbumListResponse.AlbumItem item) {
            mBinding.setDetail(item);
            mBinding.executePendingBindings();
        }
    }
}
