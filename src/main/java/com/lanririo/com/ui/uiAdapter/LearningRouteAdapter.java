/*
 * Shows a list of school map items as a RecyclerView route built from six row layouts: line
 * segments and node rows, each in two variants. getItemViewType turns each item's isLine, type and
 * txtpostion into a code from 0 to 5. onCreateViewHolder uses that code to inflate the matching
 * data-binding holder, and onBindViewHolder casts the holder back by the same code and sets the
 * spacer weight from the item's margin. Node rows also get a status icon, a fixed size and a click
 * handler, but only while a listener is set. The item list and listener are shared mutable state
 * that the two setters replace.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.databinding.LearnLeftLineItemBinding;
import com.lanririo.com.databinding.LearnLefttxtLeftitemBinding;
import com.lanririo.com.databinding.LearnLefttxtRightitemBinding;
import com.lanririo.com.databinding.LearnRightLineItemBinding;
import com.lanririo.com.databinding.LearnRighttxtLeftitemBinding;
import com.lanririo.com.databinding.LearnRighttxtRightitemBinding;
import com.lanririo.com.service.retrofit.response.SchoolMapResponse;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

public class LearningRouteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds the caller's list reference, which may be null (the adapter then shows zero rows); if
     * the list is changed from outside, the adapter must be notified.
     */
    private List<SchoolMapResponse.SchoolMapItem> eventItemList;
    /**
     * When null, binding skips the icon, sizing and click setup for every node row.
     */
    private OnItemStudyClickListener mOnItemClickListener;


    /**
     * Stores the list and precomputes the square node icon size from the screen width.
     */
    public LearningRouteAdapter(Context context, List<SchoolMapResponse.SchoolMapItem> eventlist) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = eventlist;
        // Scales 40 units of a 375-wide design to the real screen; for a 1080-pixel width, 1080 *
        // 40 = 43200, and 43200 / 375 = 115 after integer division, so both sides become 115.
        iheight= iwidth= SystemUtil.getScreenWidth() * 40 / 375;
    }


    /**
     * Field initializers run before the constructor body, so this 0 is always overwritten by the
     * computed size.
     */
    private int iheight, iwidth = 0;

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return eventItemList == null ? 0 : eventItemList.size();
    }


    /**
     * Line items map to 0 when type is 1 and to 3 otherwise; other items map to 1 or 2 when type
     * is 1 and to 4 or 5 otherwise, using the lower code when txtpostion is 0. Example: isLine
     * false, type 2, txtpostion 1 gives 5. These codes must stay in step with both switches below.
     */
    @Override
    public int getItemViewType(int position) {
        SchoolMapResponse.SchoolMapItem eventItem = eventItemList.get(position);
        if (eventItem.isLine) {
            if (eventItem.type == 1) {
                return 0;
            } else {
                return 3;
            }
        } else {
            if (eventItem.type == 1) {
                if (eventItem.txtpostion == 0) {
                    return 1;
                } else {
                    return 2;
                }
            } else {
                if (eventItem.txtpostion == 0) {
                    return 4;
                } else {
                    return 5;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code from getItemViewType has its own holder class; the casts in onBindViewHolder
        // depend on this pairing.
        switch (viewType) {
            case 0:
                return LeftLineHolder.create(mLayoutInflater, parent);
            case 1:
                return LeftTxtLeftHolder.create(mLayoutInflater, parent);
            case 2:
                return RightTxtLeftHolder.create(mLayoutInflater, parent);
            case 3:
                return RightLineHolder.create(mLayoutInflater, parent);
            case 4:
                return LeftTxtRightHolder.create(mLayoutInflater, parent);
            case 5:
                return RightTxtRightHolder.create(mLayoutInflater, parent);

        }
        // getItemViewType yields only 0 to 5, so this return is not reached by this adapter's own
        // codes.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SchoolMapResponse.SchoolMapItem listItem =
                eventItemList.get(position);
        // Recomputes the code from the same item, which matches the code the holder was created
        // with as long as the list has not changed since the holder was created.
        int type = getItemViewType(position);
        switch (type) {
            case 0:
                LeftLineHolder leftLineHolder = (LeftLineHolder) holder;
                leftLineHolder.bindTo(listItem);
                // Gives the spacer a weight equal to the item's margin so its share of the row's
                // free width follows the data; new params are set on every bind because recycled
                // holders keep the previous item's params.
                leftLineHolder.mBinding.weightView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, listItem.margin));
                // Line rows take their segment drawable straight from the item.
                leftLineHolder.mBinding.lineImg.setImageResource(listItem.lineRes);
                break;
            case 1:
                LeftTxtLeftHolder leftTxtLeftHolder = (LeftTxtLeftHolder) holder;
                final LeftTxtLeftHolder finalLeftTxtLeftHolder = leftTxtLeftHolder;
                leftTxtLeftHolder.bindTo(listItem);
                leftTxtLeftHolder.mBinding.weightView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, listItem.margin));
                // Without a listener, this row gets no status icon, size or click handler from
                // this bind.
                if (mOnItemClickListener != null) {
                    ImageView imageView = finalLeftTxtLeftHolder.mBinding.mapImg;
                    // Chooses the icon from the item's study status.
                    setImaeRes(imageView, listItem);
                    // Reuses the view's current params and only overwrites width and height, so
                    // the other layout settings from the XML stay in place.
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = iwidth;
                    layoutParams.height = iheight;
                    imageView.setLayoutParams(layoutParams);
                    // Work happens in the onNoDoubleClick hook of OnDoubleClickListener, not in
                    // onClick.
                    imageView.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            // Checked again at click time because setmOnItemClickListener can
                            // replace or clear the listener after the row was bound.
                            if (mOnItemClickListener != null) {
                                // Passes the item captured when this row was bound; a later rebind
                                // installs a new handler for the new item.
                                mOnItemClickListener.onItemClick(listItem);
                            }
                        }
                    });
                }
                break;
            case 2:
                // Same steps as code 1, for the layout that holder 2 inflates.
                RightTxtLeftHolder rightTxtLeftHolder = (RightTxtLeftHolder) holder;
                final RightTxtLeftHolder rightTxtLeftHolder1 = rightTxtLeftHolder;
                rightTxtLeftHolder.bindTo(listItem);
                rightTxtLeftHolder.mBinding.weightView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, listItem.margin));
                if (mOnItemClickListener != null) {
                    ImageView imageView = rightTxtLeftHolder1.mBinding.mapImg;
                    setImaeRes(imageView, listItem);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = iwidth;
                    layoutParams.height = iheight;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(listItem);
                            }
                        }
                    });
                }
                break;
            case 3:
                // Same steps as code 0, for the other line layout.
                RightLineHolder rightLineHolder = (RightLineHolder) holder;
                rightLineHolder.bindTo(listItem);
                rightLineHolder.mBinding.weightView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, listItem.margin));
                rightLineHolder.mBinding.lineImg.setImageResource(listItem.lineRes);
                break;
            case 4:
                // Same node setup as code 1, for the layout that holder 4 inflates.
                LeftTxtRightHolder leftTxtRightHolder = (LeftTxtRightHolder) holder;
                final LeftTxtRightHolder txtRightHolder = leftTxtRightHolder;
                leftTxtRightHolder.bindTo(listItem);
                leftTxtRightHolder.mBinding.weightView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, listItem.margin));
                if (mOnItemClickListener != null) {
                    ImageView imageView = txtRightHolder.mBinding.mapImg;
                    setImaeRes(imageView, listItem);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = iwidth;
                    layoutParams.height = iheight;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(listItem);
                            }
                        }
                    });
                }
                break;
            case 5:
                // Same node setup as code 1, for the layout that holder 5 inflates.
                RightTxtRightHolder rightTxtRightHolder = (RightTxtRightHolder) holder;
                final RightTxtRightHolder rightTxtRightHolder1 = rightTxtRightHolder;
                rightTxtRightHolder.bindTo(listItem);
                rightTxtRightHolder.mBinding.weightView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, listItem.margin));
                if (mOnItemClickListener != null) {
                    ImageView imageView = rightTxtRightHolder1.mBinding.mapImg;
                    setImaeRes(imageView, listItem);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = iwidth;
                    layoutParams.height = iheight;
                    imageView.setLayoutParams(layoutParams);
                    imageView.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(listItem);
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Status 0, 1 and 2 each select a drawable; any other status leaves whatever image the view
     * already had, which on a recycled row is the previous item's icon.
     */
    private void setImaeRes(ImageView mapImg,SchoolMapResponse.SchoolMapItem listItem) {
        switch (listItem.status) {
            //未学习
            case 0:
                mapImg.setImageResource(R.mipmap.study_start);
                break;
            //学习中
            case 1:
                mapImg.setImageResource(R.mipmap.study_ing);
                break;
            // Third status value, with its own drawable.
            case 2:
                mapImg.setImageResource(R.mipmap.study_end);
                break;
        }
    }

    /**
     * Swaps in a new list, which may be null, and rebinds every visible row, with type codes
     * recomputed from the new items.
     */
    public void setEventItemList(List<SchoolMapResponse.SchoolMapItem> eventItemList) {
        this.eventItemList = eventItemList;
        notifyDataSetChanged();
    }

    /**
     * Takes effect for rows bound after this call, since the icon and click setup are only done
     * during binding; handlers already installed read the field when clicked.
     */
    public void setmOnItemClickListener(OnItemStudyClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Callback for a tap on a node row's icon, given the item that row was bound to.
     */
    public interface OnItemStudyClickListener {
        void onItemClick(SchoolMapResponse.SchoolMapItem item);
    }


    /**
     * All six holders share this pattern: a static factory inflates the generated binding and a
     * private constructor keeps it for direct view access.
     */
    public static class LeftTxtLeftHolder extends RecyclerView.ViewHolder {
        public static LeftTxtLeftHolder create(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            LearnLefttxtLeftitemBinding mBinding = LearnLefttxtLeftitemBinding.inflate(inflater, parent, false);
            return new LeftTxtLeftHolder(mBinding);
        }

        private LearnLefttxtLeftitemBinding mBinding;

        private LeftTxtLeftHolder(LearnLefttxtLeftitemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * executePendingBindings applies the new item at once instead of on the next frame, so a
         * recycled row does not show the old item's values when it is measured.
         */
        public void bindTo(SchoolMapResponse.SchoolMapItem item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Holder for code 2.
     */
    public static class RightTxtLeftHolder extends RecyclerView.ViewHolder {
        public static RightTxtLeftHolder create(LayoutInflater inflater, ViewGroup parent) {
            LearnRighttxtLeftitemBinding mBinding = LearnRighttxtLeftitemBinding.inflate(inflater, parent, false);
            return new RightTxtLeftHolder(mBinding);
        }

        private LearnRighttxtLeftitemBinding mBinding;

        private RightTxtLeftHolder(LearnRighttxtLeftitemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Same immediate binding as in LeftTxtLeftHolder.
         */
        public void bindTo(SchoolMapResponse.SchoolMapItem item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Holder for code 0; its binding exposes the spacer and the line image that onBindViewHolder
     * sets directly.
     */
    public static class LeftLineHolder extends RecyclerView.ViewHolder {
        public static LeftLineHolder create(LayoutInflater inflater, ViewGroup parent) {
            LearnLeftLineItemBinding mBinding = LearnLeftLineItemBinding.inflate(inflater, parent, false);
            return new LeftLineHolder(mBinding);
        }

        private LearnLeftLineItemBinding mBinding;

        private LeftLineHolder(LearnLeftLineItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(SchoolMapResponse.SchoolMapItem item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Holder for code 3, the second line-segment layout.
     */
    public static class RightLineHolder extends RecyclerView.ViewHolder {
        public static RightLineHolder create(LayoutInflater inflater, ViewGroup parent) {
            LearnRightLineItemBinding mBinding = LearnRightLineItemBinding.inflate(inflater, parent, false);
            return new RightLineHolder(mBinding);
        }

        private LearnRightLineItemBinding mBinding;

        private RightLineHolder(LearnRightLineItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(SchoolMapResponse.SchoolMapItem item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Holder for code 4.
     */
    public static class LeftTxtRightHolder extends RecyclerView.ViewHolder {
        public static LeftTxtRightHolder create(LayoutInflater inflater, ViewGroup parent) {
            LearnLefttxtRightitemBinding mBinding = LearnLefttxtRightitemBinding.inflate(inflater, parent, false);
            return new LeftTxtRightHolder(mBinding);
        }

        private LearnLefttxtRightitemBinding mBinding;

        private LeftTxtRightHolder(LearnLefttxtRightitemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bindTo(SchoolMapResponse.SchoolMapItem item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Holder for code 5, the last of the six view types.
     */
    public static class RightTxtRightHolder extends RecyclerView.ViewHolder {
        public static RightTxtRightHolder create(LayoutInflater inflater, ViewGroup parent) {
            LearnRighttxtRightitemBinding mBinding = LearnRighttxtRightitemBinding.inflate(inflater, parent, false);
            return new RightTxtRightHolder(mBinding);
        }

        private LearnRighttxtRightitemBinding mBinding;

        private RightTxtRightHolder(LearnRighttxtRightitemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Same immediate binding as the other holders.
         */
        public void bindTo(SchoolMapResponse.SchoolMapItem item) {
            mBinding.setData(item);
            mBinding.executePendingBindings();
        }
    }
}
