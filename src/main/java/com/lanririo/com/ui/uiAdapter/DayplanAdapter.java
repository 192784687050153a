/*
 * Lists DayPlanItem entries in a RecyclerView, choosing one of five row layouts from each item's
 * place in the list and its isFooter flag. getItemViewType returns a code from -1 to 3, and
 * onCreateViewHolder maps that code to the matching holder's create method. onBindViewHolder
 * switches on the same code to cast the holder, bind the item through data binding and, when a
 * listener is set, attach a click handler. fromType is copied into each item's isClick on every
 * bind, and footer clicks are reported with a different flag from all other rows.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.databinding.DayplanDefaultItemBinding;
import com.lanririo.com.databinding.DayplanFooterItemBinding;
import com.lanririo.com.databinding.DayplanHeaderItemBinding;
import com.lanririo.com.databinding.DayplanLastItemBinding;
import com.lanririo.com.databinding.DayplanOnlyItemBinding;
import com.lanririo.com.service.retrofit.model.DayPlanItem;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

public class DayplanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<DayPlanItem> eventItemList;
    private Context mcontext;
    private int fromType;  //为0时条目可点击

    /**
     * Read during binding, so it only affects rows bound after the call; rows already on screen
     * keep their old isClick until they are rebound.
     */
    public void setFromType(int type) {
        fromType = type;
    }

    public DayplanAdapter(Context context, List<DayPlanItem> list) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(mcontext);
        eventItemList = list;
    }

    @Override
    public int getItemCount() {
        return eventItemList == null ? 0 : eventItemList.size();
    }

    /**
     * Checks run in a fixed order, so the earlier ones win. With one item the code is -1, and
     * position 0 is always 0 even when that item is a footer. An isFooter item elsewhere is 3, a
     * non-footer last item is 2, and everything else is 1. For three items whose last isFooter the
     * codes are 0, 1, 3; without the flag they are 0, 1, 2.
     */
    @Override
    public int getItemViewType(int position) {
        // The item is fetched before any check; only its isFooter flag is used, and only once the
        // first two checks have not returned.
        DayPlanItem item = eventItemList.get(position);
        if (getItemCount() == 1) return -1;  //仅有一条item的情况
        if (position == 0) return 0;  //第一条item
        if (item.isFooter) return 3; //结束item
        if (position == getItemCount() - 1) return 2; //默认最后一条item
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each code must match the cast done in onBindViewHolder; any code without its own case,
        // including 1, falls to the default holder.
        switch (viewType) {
            case -1:
                holder = DayplanOnlyHolder.create(mLayoutInflater, parent);
                break;
            case 0:
                holder = DayplanHeadHolder.create(mLayoutInflater, parent);
                break;
            case 2:
                holder = DayplanLastHolder.create(mLayoutInflater, parent);
                break;
            case 3:
                holder = DayplanFooterHolder.create(mLayoutInflater, parent);
                break;
            //case 1
            default:
                holder = DayplanDefaultHolder.create(mLayoutInflater, parent);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The isClick flag is written into the caller's DayPlanItem object itself, not into a copy
        // held by the adapter.
        final DayPlanItem detail = eventItemList.get(position);
        detail.isClick = fromType == 0 ? true : false; //切换点击区域，点击有效区域
        // Switching on holder.getItemViewType() rather than recomputing the type keeps the cast in
        // line with the layout the holder was created for.
        switch (holder.getItemViewType()) {
            case -1:
                DayplanOnlyHolder holder1 = (DayplanOnlyHolder) holder;
                holder1.bindTo(detail);
                if (mOnItemClickListener != null) {
                    // The position is kept in the tag and read back on click, so the listener
                    // receives the row currently bound to this reused view.
                    holder1.mBinding.itemClickLayout.setTag(position);
                    holder1.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            int tag = (int) v.getTag();
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, tag, 0);
                            }
                        }
                    });
                }
                break;
            case 0: //头部
                DayplanHeadHolder holder2 = (DayplanHeadHolder) holder;
                holder2.bindTo(detail);
                if (mOnItemClickListener != null) {
                    holder2.mBinding.itemClickLayout.setTag(position);
                    holder2.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            int tag = (int) v.getTag();
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, tag, 0);
                            }
                        }
                    });
                }
                break;
            case 1:
                // Middle rows bind and report clicks exactly like the single-item and first rows,
                // with 0 as the last argument.
                DayplanDefaultHolder holder3 = (DayplanDefaultHolder) holder;
                holder3.bindTo(detail);
                if (mOnItemClickListener != null) {
                    holder3.mBinding.itemClickLayout.setTag(position);
                    holder3.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            int tag = (int) v.getTag();
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, tag, 0);
                            }
                        }
                    });
                }
                break;
            case 2: //最后一条
                DayplanLastHolder lastHolder = (DayplanLastHolder) holder;
                lastHolder.bindTo(detail);
                if (mOnItemClickListener != null) {
                    lastHolder.mBinding.itemClickLayout.setTag(position);
                    lastHolder.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            int tag = (int) v.getTag();
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(v, tag, 0);
                            }
                        }
                    });
                }
                break;
            case 3: //结束操作
                DayplanFooterHolder holder4 = (DayplanFooterHolder) holder;
                holder4.bindTo(detail);
                if (mOnItemClickListener != null) {
                    holder4.mBinding.itemClickLayout.setTag(position);
                    holder4.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            int tag = (int) v.getTag();
                            if (mOnItemClickListener != null) {
                                // Footer rows pass 1 as the last argument while every other row
                                // type passes 0, letting the listener tell the footer action apart
                                // from an ordinary item tap.
                                mOnItemClickListener.onItemClick(v, tag, 1);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Replaces the list reference and refreshes every row; view types are recomputed, so a former
     * last row can turn into a middle row.
     */
    public void setEventItemList(List<DayPlanItem> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    private OnItemTagClickListener mOnItemClickListener;

    /**
     * Click handlers are attached only during binding, so a listener set after rows are bound
     * reaches them only once they are rebound.
     */
    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Each holder type wraps a different generated binding; all five share the same create/bindTo
     * shape and differ only in layout.
     */
    public static class DayplanHeadHolder extends RecyclerView.ViewHolder {
        private DayplanHeaderItemBinding mBinding;

        public static DayplanHeadHolder create(LayoutInflater inflater, ViewGroup parent) {
            DayplanHeaderItemBinding itemBinding = DayplanHeaderItemBinding.inflate(inflater, parent, false);
            return new DayplanHeadHolder(itemBinding);
        }

        private DayplanHeadHolder(DayplanHeaderItemBinding headerItemBinding) {
            super(headerItemBinding.getRoot());
            this.mBinding = headerItemBinding;
        }

        /**
         * executePendingBindings pushes the item into the views now, before the row is drawn.
         */
        public void bindTo(DayPlanItem info) {
            mBinding.setDetail(info);
            mBinding.executePendingBindings();
        }

    }

    public static class DayplanLastHolder extends RecyclerView.ViewHolder {
        private DayplanLastItemBinding mBinding;

        public static DayplanLastHolder create(LayoutInflater inflater, ViewGroup parent) {
            DayplanLastItemBinding itemBinding = DayplanLastItemBinding.inflate(inflater, parent, false);
            return new DayplanLastHolder(itemBinding);
        }

        private DayplanLastHolder(DayplanLastItemBinding headerItemBinding) {
            super(headerItemBinding.getRoot());
            this.mBinding = headerItemBinding;
        }

        public void bindTo(DayPlanItem info) {
            mBinding.setDetail(info);
            mBinding.executePendingBindings();
        }
    }

    public static class DayplanFooterHolder extends RecyclerView.ViewHolder {
        private DayplanFooterItemBinding mBinding;

        public static DayplanFooterHolder create(LayoutInflater inflater, ViewGroup parent) {
            DayplanFooterItemBinding itemBinding = DayplanFooterItemBinding.inflate(inflater, parent, false);
            return new DayplanFooterHolder(itemBinding);
        }

        private DayplanFooterHolder(DayplanFooterItemBinding headerItemBinding) {
            super(headerItemBinding.getRoot());
            this.mBinding = headerItemBinding;
        }

        public void bindTo(DayPlanItem info) {
            mBinding.setDetail(info);
            mBinding.executePendingBindings();
        }
    }

    public static class DayplanOnlyHolder extends RecyclerView.ViewHolder {
        private DayplanOnlyItemBinding mBinding;

        public static DayplanOnlyHolder create(LayoutInflater inflater, ViewGroup parent) {
            DayplanOnlyItemBinding itemBinding = DayplanOnlyItemBinding.inflate(inflater, parent, false);
            return new DayplanOnlyHolder(itemBinding);
        }

        private DayplanOnlyHolder(DayplanOnlyItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindTo(DayPlanItem info) {
            mBinding.setDetail(info);
            mBinding.executePendingBindings();
        }
    }

    public static class DayplanDefaultHolder extends RecyclerView.ViewHolder {
        private DayplanDefaultItemBinding mBinding;

        public static DayplanDefaultHolder create(LayoutInflater inflater, ViewGroup parent) {
            DayplanDefaultItemBinding itemBinding = DayplanDefaultItemBinding.inflate(inflater, parent, false);
            return new DayplanDefaultHolder(itemBinding);
        }

        private DayplanDefaultHolder(DayplanDefaultItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bindTo(DayPlanItem info) {
            mBinding.setDetail(info);
            mBinding.executePendingBindings();
        }
    }
}
