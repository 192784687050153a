/*
 * Shows FansItem entries in a RecyclerView and changes each row's controls according to fromType,
 * set through setFromType. With 2 the row shows a check mark that follows isChecked; with 1 it
 * shows call and edit buttons; other values hide these and may show a follow button. Null entries
 * collapse to zero height, while other entries restore the row height recorded when the holder was
 * created. When a listener is set, each tappable view reports the row position with its own action
 * code: -1 for the row (fromType 2 only), 0 avatar, 1 follow, 2 call, 3 edit.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lanririo.com.MyApplication;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ActivityFansItemBinding;
import com.lanririo.com.service.retrofit.response.FansTabResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

public class ActivityFansItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FansTabResponse.FansItem> eventItemList;
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;
    /**
     * Defaults to 0, the plain style with no call, edit or check controls, until setFromType is
     * called. It is read again on every bind and on every row click.
     */
    private int fromType;

    public ActivityFansItemAdapter(Context context, List<FansTabResponse.FansItem> list) {
        this.mcontext = context;
        this.mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = list;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FansTabResponse.FansItem itemDetail = eventItemList.get(position);

        final FansHolder mholder = (FansHolder) holder;
        // Null entries are hidden and take no height.
        if (itemDetail == null) {
            mholder.itemView.getLayoutParams().height = 0;
            mholder.itemView.setVisibility(View.GONE);
            return;
        }
        // Restores the height saved in the holder, since this holder may have been collapsed to 0
        // when it last showed a null entry.
        mholder.itemView.getLayoutParams().height = mholder.mHeight;
        mholder.itemView.setVisibility(View.VISIBLE);
        mholder.bindTo(itemDetail);
        // The top divider appears only on the first row, and the bottom divider is hidden only on
        // the last row; with a single entry both rules apply to the same row.
        if (position == 0) {
            mholder.mBinding.lineTop.setVisibility(View.VISIBLE);
        } else {
            mholder.mBinding.lineTop.setVisibility(View.GONE);
        }
        if (position == getItemCount() - 1) {
            mholder.mBinding.lineBottom.setVisibility(View.GONE);
        } else {
            mholder.mBinding.lineBottom.setVisibility(View.VISIBLE);
        }

        // Loads the avatar as a bitmap, and the custom target sets it on the image view directly.
        // The default avatar shows while loading and on error.
        Glide.with(mcontext)
                .load(itemDetail.customerIcon)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.img_touxiang)
                .error(R.mipmap.img_touxiang)
                .into(new BitmapImageViewTarget(mholder.mBinding.itemLayoutImg) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        mholder.mBinding.itemLayoutImg.setImageBitmap(resource);
                    }
                });

        // The follow button shows only for fromType values other than 1 and 2. Even then it shows
        // only when the entry's customerCode differs from the user code held by MyApplication's
        // mUser, so it is hidden on the row matching that user.
        if (fromType == 2) {
            mholder.mBinding.txtFollow.setVisibility(View.GONE);
        } else if (fromType != 1) {
            if (!MyApplication.getContext().mUser.getUserCode().equals(itemDetail.customerCode)) {
                mholder.mBinding.txtFollow.setVisibility(View.VISIBLE);
            } else {
                mholder.mBinding.txtFollow.setVisibility(View.GONE);
            }
        } else {
            mholder.mBinding.txtFollow.setVisibility(View.GONE);
        }

        // With fromType 2 the name color and the check icon both follow isChecked, so flipping
        // isChecked and rebinding the row updates both.
        if (fromType == 2) {
            mholder.mBinding.imgCheck.setVisibility(View.VISIBLE);
            if (itemDetail.isChecked) {
                mholder.mBinding.txtName.setTextColor(ContextCompat.getColor(mcontext, R.color.default_green));
                mholder.mBinding.imgCheck.setImageResource(R.mipmap.ic_inviate_checked);
            } else {
                mholder.mBinding.txtName.setTextColor(ContextCompat.getColor(mcontext, R.color.c_00));
                mholder.mBinding.imgCheck.setImageResource(R.mipmap.ic_inviate_unchecked);
            }
        } else if (fromType == 1) {
            mholder.mBinding.imgCall.setVisibility(View.VISIBLE);
            // customerType must be non-null here since startsWith is called on it. A value
            // starting with GC, such as GC01, turns the name green; anything else uses c_00.
            if (itemDetail.customerType.startsWith("GC")) {
                mholder.mBinding.txtName.setTextColor(ContextCompat.getColor(mcontext, R.color.default_green));
            } else {
                mholder.mBinding.txtName.setTextColor(ContextCompat.getColor(mcontext, R.color.c_00));
            }
            mholder.mBinding.imgEdit.setVisibility(View.VISIBLE);
        } else {
            // Other fromType values use the c_40 name color and hide all three action icons.
            mholder.mBinding.txtName.setTextColor(ContextCompat.getColor(mcontext, R.color.c_40));
            mholder.mBinding.imgCall.setVisibility(View.GONE);
            mholder.mBinding.imgEdit.setVisibility(View.GONE);
            mholder.mBinding.imgCheck.setVisibility(View.GONE);
        }

        // Listeners are attached only if one was set before this bind. Each view's tag holds the
        // position it was last bound to and is read back at click time.
        if (mOnItemClickListener != null) {
            mholder.mBinding.itemClickLayout.setTag(position);
            mholder.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // fromType is checked at click time, so row taps report -1 only while fromType
                    // is 2; otherwise the tap is ignored.
                    if (fromType == 2) {
                        int index = (int) v.getTag();
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, index, -1);
                        }
                    }
                }
            });
            mholder.mBinding.itemLayoutImg.setTag(position);
            mholder.mBinding.itemLayoutImg.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int index = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, index, 0);
                    }
                }
            });
            mholder.mBinding.txtFollow.setTag(position);
            mholder.mBinding.txtFollow.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int index = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, index, 1);
                    }
                }
            });
            mholder.mBinding.imgCall.setTag(position);
            mholder.mBinding.imgCall.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int index = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, index, 2);
                    }
                }
            });

            mholder.mBinding.imgEdit.setTag(position);
            mholder.mBinding.imgEdit.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int index = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, index, 3);
                    }
                }
            });
        }

    }


    public void setEventItemList(List<FansTabResponse.FansItem> list) {
        this.eventItemList = list;
        notifyDataSetChanged();
    }


    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public static class FansHolder extends RecyclerView.ViewHolder {
        private ActivityFansItemBinding mBinding;
        private final int mHeight;

        public static FansHolder create(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false so RecyclerView adds the row itself, but passing parent still
            // gives the root the layout params the constructor reads.
            ActivityFansItemBinding binding = ActivityFansItemBinding.inflate(inflater, parent, false);
            return new FansHolder(binding);
        }

        private FansHolder(ActivityFansItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            // Captured once from the inflated layout's params, so it is the height the layout
            // declares, which may be a fixed size or a special value such as WRAP_CONTENT.
            // onBindViewHolder uses it to undo the collapse applied to null rows.
            this.mHeight = binding.getRoot().getLayoutParams().height;
        }

        public void bindTo(FansTabResponse.FansItem detail) {
            mBinding.setData(detail);
            mBinding.executePendingBindings();
        }
    }
}
