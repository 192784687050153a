/*
 * Shows medal groups in a RecyclerView, one row per group, each row holding a grid of medal cells
 * built by the inner ItemGridAdapter. fromType picks the row layout for every row at once: 0 gives
 * a collapsible row whose header flips the group's isOpend flag and rebinds it, and any other
 * value gives a row that always lists every medal. Each bind creates a new grid adapter from the
 * group's medal list, its row position and the open flag, so the expanded state lives in the data
 * objects, not in the views. Taps on a medal go to the listener set through
 * setmOnItemClickListener, carrying both the medal and the group position.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lanririo.com.R;
import com.lanririo.com.databinding.MedalGroupItemBinding;
import com.lanririo.com.databinding.MedalVerticalGroupItemBinding;
import com.lanririo.com.service.retrofit.response.AllMedalListResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

public class MedalGrouplAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private List<AllMedalListResponse.ListBean.TypeListBean> eventItemList;
    private OnItemParentTagClickListener mOnItemClickListener;
    /**
     * Read both when creating and when binding rows, and holders are cast by its current value, so
     * it should be set before the adapter creates any rows.
     */
    private int fromType = 0;

    public MedalGrouplAdapter(Context context, List<AllMedalListResponse.ListBean.TypeListBean> eventDetails) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = eventDetails;

    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (fromType == 0) {
            return ChannelHolder.create(mLayoutInflater, parent);
        } else {
            return ChannelVerticalHolder.create(mLayoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        AllMedalListResponse.ListBean.TypeListBean eventItemModel = eventItemList.get(position);
        // A null group is skipped and the holder's views are not touched.
        if (eventItemModel == null) return;
        if (fromType == 0) {
            final ChannelHolder mholder = (ChannelHolder) holder;
            mholder.bindTo(eventItemModel);
            // Only groups with more than three medals get the arrow and the header click. With
            // three or fewer, the collapsed grid already shows every medal: 2 medals give min(3,
            // 2) = 2 cells.
            if (eventItemModel.getMedalList() != null && eventItemModel.getMedalList().size() > 3) {
                mholder.mBinding.imgGroupOpen.setVisibility(View.VISIBLE);
                if (eventItemModel.isOpend()) {
                    mholder.mBinding.imgGroupOpen.setImageResource(R.mipmap.icon_select_up);
                } else {
                    mholder.mBinding.imgGroupOpen.setImageResource(R.mipmap.icon_select_down);
                }

                View itemClickView = mholder.mBinding.itemTopGroup;
                // The row position is stored on the view and read back in the click, so the
                // listener captures no index.
                itemClickView.setTag(position);
                itemClickView.setOnClickListener(new OnDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        //点击了上标签，是否需要展开
                        int postion = (int) v.getTag();
                        // Flips the flag on the data object. notifyItemChanged then rebinds this
                        // row, which builds a new grid adapter with the new flag, so a group of 5
                        // medals goes from 3 cells to 5.
                        eventItemList.get(postion).setOpend(!eventItemList.get(postion).isOpend());
                        notifyItemChanged(postion);
                    }
                });
            } else {
                mholder.mBinding.imgGroupOpen.setVisibility(View.INVISIBLE);
                // Clears a header listener that a recycled holder may still carry from a group
                // with more than three medals.
                mholder.mBinding.itemTopGroup.setOnClickListener(null);
            }
            // Grid cell count follows isOpend through ItemGridAdapter.getCount.
            ItemGridAdapter mItemGridAdapter = new ItemGridAdapter(eventItemModel.getMedalList(), position, eventItemModel.isOpend());
            mholder.mBinding.itemGridview.setAdapter(mItemGridAdapter);
        } else {
            final ChannelVerticalHolder mholder = (ChannelVerticalHolder) holder;
            mholder.bindTo(eventItemModel);
            //添加图片数据
            ItemGridAdapter mItemGridAdapter = new ItemGridAdapter(eventItemModel.getMedalList(), position, true);
            // This layout passes true as the open flag, so getCount returns the whole medal list.
            mholder.mBinding.itemGridview.setAdapter(mItemGridAdapter);
        }
    }

    public void setEventItemList(List<AllMedalListResponse.ListBean.TypeListBean> eventDetails) {
        this.eventItemList = eventDetails;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemParentTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 子标签响应
     */
    class ItemGridAdapter extends BaseAdapter {

        /**
         * Values taken at bind time; a toggle builds a new adapter instead of changing them.
         */
        private List<AllMedalListResponse.ListBean.TypeListBean.MedalListBean> medalItemList;
        private int parentPostion;
        private boolean isOpen;

        public ItemGridAdapter(List<AllMedalListResponse.ListBean.TypeListBean.MedalListBean> list, int postion, boolean opend) {
            this.medalItemList = list;
            this.parentPostion = postion;
            this.isOpen = opend;
        }

        @Override
        public int getCount() {
            // A null list gives 0 cells. An open group shows every medal, and a closed one stops
            // at three, so 7 medals show 3.
            if (medalItemList == null) {
                return 0;
            } else {
                if (isOpen) {
                    return medalItemList.size();
                } else {
                    return Math.min(3, medalItemList.size());
                }

            }
        }

        @Override
        public Object getItem(int position) {
            // getView reads medalItemList by position itself and does not go through getItem or
            // getItemId.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the cell the grid hands back; otherwise it inflates the cell layout with no
            // parent.
            if (convertView == null) {
                convertView = View.inflate(mcontext, R.layout.medal_child_item, null);
            }

            final AllMedalListResponse.ListBean.TypeListBean.MedalListBean item = medalItemList.get(position);

            LinearLayout itemLayout = (LinearLayout) convertView.findViewById(R.id.layout_medal_item);
            // Each bind replaces the cell's click listener, and the tag holds the cell position
            // that the click reads back.
            itemLayout.setTag(position);
            itemLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int postion = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        // Passes the medal index within the group, this grid's group row position,
                        // and a fixed 0.
                        mOnItemClickListener.onItemClick(v, postion, parentPostion, 0);
                    }
                }
            });

            //名称
            TextView txt_medal_name = (TextView) convertView.findViewById(R.id.txt_medal_item);
            txt_medal_name.setText(item.getName());
            // Cells are reused, so the marquee settings are applied again on every bind.
            setTextMarquee(txt_medal_name);

            final ImageView imgView = (ImageView) convertView.findViewById(R.id.img_medal_item);

            // Loads the icon URL built by SystemUtil.getDefaultImgUrl. DiskCacheStrategy.ALL keeps
            // both the source and the transformed image on disk, and the king mipmap is used as
            // both placeholder and error image.
            Glide.with(mcontext)
                    .load(SystemUtil.getDefaultImgUrl(item.getIcon()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.king)
                    .error(R.mipmap.king)
                    .crossFade()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // On failure the filter rule still runs, so the error image is grayed
                            // or cleared by the same status test as a loaded icon.
                            imgView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Status 0 draws the image fully desaturated through a
                                    // zero-saturation color matrix. Any other status clears the
                                    // filter, which matters because a reused cell may still carry
                                    // gray from an earlier medal.
                                    if (item.getMyStatus() == 0) {
                                        ColorMatrix cm = new ColorMatrix();
                                        cm.setSaturation(0);
                                        ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(cm);
                                        imgView.setColorFilter(grayColorFilter);
                                    } else {
                                        imgView.clearColorFilter();
                                    }
                                }
                            }, 50);

                            // Returning false lets Glide carry on and set the error drawable on
                            // the view itself.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // The 50 ms post runs the filter step after this callback returns and
                            // Glide has set the drawable.
                            imgView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (item.getMyStatus() == 0) {
                                        ColorMatrix cm = new ColorMatrix();
                                        cm.setSaturation(0);
                                        ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(cm);
                                        imgView.setColorFilter(grayColorFilter);
                                    } else {
                                        imgView.clearColorFilter();
                                    }
                                }
                            }, 50);
                            // false lets Glide set the loaded drawable, with its cross-fade, on
                            // the view.
                            return false;
                        }
                    })
                    .into(imgView);

            return convertView;
        }
    }

    /**
     * Turns a single-line TextView into a scrolling marquee. setSelected(true) starts the
     * scrolling, and a repeat limit of -1 repeats it without end. A null view is ignored.
     */
    public void setTextMarquee(TextView mTextview) {
        if (mTextview != null) {
            mTextview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            mTextview.setSingleLine(true);
            mTextview.setSelected(true);
            mTextview.setFocusable(true);
            mTextview.setHorizontallyScrolling(true);
            mTextview.setMarqueeRepeatLimit(-1);
            mTextview.setFocusableInTouchMode(true);
        }
    }

    /**
     * Row holder used when fromType is 0; its binding supplies the header, arrow and grid views
     * that onBindViewHolder uses.
     */
    public static class ChannelHolder extends RecyclerView.ViewHolder {

        public static ChannelHolder create(LayoutInflater inflater, ViewGroup parent) {
            MedalGroupItemBinding binding = MedalGroupItemBinding.inflate(inflater, parent, false);
            return new ChannelHolder(binding);
        }

        private MedalGroupItemBinding mBinding;

        private ChannelHolder(MedalGroupItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * executePendingBindings applies the new group at once, so the row does not keep the
         * previous group's values until the next frame.
         */
        public void bindTo(AllMedalListResponse.ListBean.TypeListBean item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Row holder used for any fromType other than 0; it binds the group the same way but has no
     * expand controls.
     */
    public static class ChannelVerticalHolder extends RecyclerView.ViewHolder {

        public static ChannelVerticalHolder create(LayoutInflater inflater, ViewGroup parent) {
            MedalVerticalGroupItemBinding binding = MedalVerticalGroupItemBinding.inflate(inflater, parent, false);
            return new ChannelVerticalHolder(binding);
        }

        private MedalVerticalGroupItemBinding mBinding;

        private ChannelVerticalHolder(MedalVerticalGroupItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(AllMedalListResponse.ListBean.TypeListBean item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

}
