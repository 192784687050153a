/*
 * Binds a list of AlbumListResponse.AlbumItem moments into RecyclerView rows, each built from one
 * ItemDynamicMomoentBinding held by HomeEventHolder. onBindViewHolder pushes the item into the
 * binding, then sets the time labels, the collapsible message with its expand and collapse toggle,
 * the momentGood icon and counts, a photo grid laid out by photo count, and handlers for three
 * bottom action icons. The adapter and its row listeners share eventItemList: the expand state
 * lives in each item's isMore and isShowRead fields, so it survives view recycling, and each
 * listener reads its row position from a view tag when it fires. setWatermark, setFragment and
 * both listener setters take effect only for rows bound after they are called.
 */
package com.lanririo.com.ui.shoppingPart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.ItemDynamicMomoentBinding;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.uiAdapter.PhotoIconAdapter;
import com.lanririo.com.ui.widgets.CheckOverSizeTextView;
import com.lanririo.com.ui.widgets.NoScrollGridView;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mcontext;
    private LayoutInflater mLayoutInflater;
    /**
     * Shared with the caller: the constructor keeps the given list itself, setEventItemList
     * refills it in place, and the row listeners write isMore and isShowRead back into its items.
     */
    private List<AlbumListResponse.AlbumItem> eventItemList;
    /**
     * Receives row actions as a view, a position and a code: 1 from imgDianzan, 2 from imgPinlun
     * or a tap on the message text, and -2 from imgZhufa.
     */
    private OnItemTagClickListener mOnItemClickListener;
    private boolean showMarketLabelValue = true;
    private boolean isShowFollow = true;

    public void setShowMarketLabelValue(boolean showMarketLabelValue) {
        this.showMarketLabelValue = showMarketLabelValue;
    }

    private boolean showTop;

    public boolean isShowTop() {
        return showTop;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public DynamicAdapter(Context context, List<AlbumListResponse.AlbumItem> eventItemList) {
        this.mcontext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = eventItemList;
    }

    public DynamicAdapter(Context context, List<AlbumListResponse.AlbumItem> eventItemList, boolean isShowFollow) {
        this.mcontext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.eventItemList = eventItemList;
        this.isShowFollow = isShowFollow;
    }

    private boolean isFragment;

    public boolean isFragment() {
        return isFragment;
    }

    public void setFragment(boolean fragment) {
        isFragment = fragment;
    }

    /**
     * Handed to every PhotoIconAdapter created during binding, so a new value reaches only rows
     * bound afterwards.
     */
    private String Watermark;

    public String getWatermark() {
        return Watermark;
    }

    public void setWatermark(String watermark) {
        Watermark = watermark;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not used.
        return HomeEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        AlbumListResponse.AlbumItem item = eventItemList.get(position);
        final HomeEventHolder mholder = ((HomeEventHolder) holder);
        // The fragment flag is set before bindTo(item), whose executePendingBindings then applies
        // both binding variables together.
        mholder.bindTo(isFragment());
        mholder.bindTo(item);
        DataBindingHelper.getDate_pengq(mholder.mBinding.itemTime, item.momentTime, item.timeStamp);
        if (!TextUtils.isEmpty(item.editTime)) {
            mholder.mBinding.itemEditTime.setText("更新于 " + DataBindingHelper.getDateStrFormat(item.editTime));
        }
        // isMore is also set to true by the over-size callback below once the text overflows;
        // while it is false the toggle stays hidden. When it is true, isShowRead picks the state:
        // 1 shows the full text with the collapse label, and any other value cuts the text to 3
        // lines with the expand label.
        if (!item.isMore) {
            mholder.mBinding.readAll.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.readAll, View.GONE);
        } else {
            mholder.mBinding.readAll.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.readAll, View.VISIBLE);
            if (item.isShowRead == 1) {
                mholder.mBinding.collapsibleText.displayAll();
                mholder.mBinding.readAll.setText("收起");
            } else {
                mholder.mBinding.collapsibleText.hide(3);
                mholder.mBinding.readAll.setText("显示全文");
            }

        }
        // The position goes into the tag so each listener below reads it when it fires.
        mholder.mBinding.collapsibleText.setTag(position);
        mholder.mBinding.collapsibleText.setText(item.momentMsg);
        if (TextUtils.isEmpty(item.momentMsg)) {
            mholder.mBinding.momentMsgLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.momentMsgLayout, View.GONE);
        } else {
            mholder.mBinding.momentMsgLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.momentMsgLayout, View.VISIBLE);
        }
        // A tap on the message text reports code 2, the same code as imgPinlun.
        mholder.mBinding.collapsibleText.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                int mposition = (int) view.getTag();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, mposition, 2);
                }
            }
        });
        // CheckOverSizeTextView calls this with isOver; it acts only on rows still collapsed
        // (isShowRead 0). On overflow it marks the item isMore, shows read_all found under the
        // text view's parent LinearLayout and cuts the text to 3 lines, so a long message gets the
        // toggle even though it was bound with isMore false. The size check skips stale tags: a
        // tag of 5 against a list of 5 items returns at once.
        mholder.mBinding.collapsibleText.setOnOverLineChangedListener(new CheckOverSizeTextView.OnOverSizeChangedListener() {
            @Override
            public void onChanged(CheckOverSizeTextView view, boolean isOver) {
                int mposition = (int) view.getTag();
                if (mposition >= eventItemList.size()) {
                    return;
                }
                if (eventItemList.get(mposition).isShowRead==0){
                    LinearLayout root_layout = (LinearLayout) view.getParent();
                    TextView read_all = root_layout.findViewById(R.id.read_all);
                    if (isOver) {
                        eventItemList.get(mposition).isMore = true;
                        eventItemList.get(mposition).isShowRead = 0;
                        read_all.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(read_all, View.VISIBLE);
                        view.hide(3);
                        read_all.setText("显示全文");
                    }
                }
            }
        });
        // Ignored while isMore is false; otherwise it flips isShowRead between 0 and 1 and the
        // text between 3 lines and full, writing the state back so a rebind restores it.
        // collapsibleText is looked up under readAllLayout's parent and read_all inside
        // readAllLayout, so both lookups depend on that nesting in the layout.
        mholder.mBinding.readAllLayout.setTag(position);
        mholder.mBinding.readAllLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int mposition = (int) v.getTag();
                if (!eventItemList.get(mposition).isMore) {
                    return;
                }
                LinearLayout root_layout = (LinearLayout) v.getParent();
                CheckOverSizeTextView msgtxt = root_layout.findViewById(R.id.collapsibleText);
                TextView read_all = v.findViewById(R.id.read_all);
                if (eventItemList.get(mposition).isShowRead == 0) {
                    msgtxt.displayAll();
                    read_all.setText("收起");
                    if (mposition<eventItemList.size()){
                        eventItemList.get(mposition).isShowRead = 1;
                    }

                } else {
                    msgtxt.hide(3);
                    read_all.setText("显示全文");
                    if (mposition<eventItemList.size()){
                        eventItemList.get(mposition).isShowRead = 0;
                    }

                }
            }
        });

        if (item.momentGood) {
            mholder.mBinding.imgDianzan.setImageResource(R.mipmap.icon_liveed);
        } else {
            mholder.mBinding.imgDianzan.setImageResource(R.mipmap.icon_heart20);
        }

        mholder.mBinding.txtDianzan.setText(item.momentGoodCount);
        mholder.mBinding.txtPinlun.setText(item.momentCommentCount);
        // photoFirstGridview is hidden on every bind and shown again only for exactly five photos,
        // so a recycled row drops any second grid from its last item.
        mholder.mBinding.photoFirstGridview.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mholder.mBinding.photoFirstGridview, View.GONE);
        List<AlbumListResponse.AlbumItem.MomentPhotoItem> momentPhotoList = item.momentPhotoList;
        if (momentPhotoList == null || momentPhotoList.isEmpty()) {
            mholder.mBinding.photoGridview.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.photoGridview, View.GONE);
        } else {
            mholder.mBinding.photoGridview.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mholder.mBinding.photoGridview, View.VISIBLE);
            PhotoIconAdapter photoAdapter;
            // The mode passed to PhotoIconAdapter and the column count follow the photo count: 1
            // gives mode 1 and 1 column, 2 or 4 give mode 2 and 2 columns, and 3 or 6 and more
            // give mode 3 and 3 columns. Five photos start in mode 3, but that adapter is replaced
            // below.
            int row = momentPhotoList.size();
            if (row == 1) {
                photoAdapter = new PhotoIconAdapter(mcontext, item, momentPhotoList, 1);
            } else if (row == 2 || row == 4) {
                photoAdapter = new PhotoIconAdapter(mcontext, item, momentPhotoList, 2);
            } else {
                photoAdapter = new PhotoIconAdapter(mcontext, item, momentPhotoList, 3);
            }

            photoAdapter.setWatermark(Watermark);

            if (row == 1) {
                mholder.mBinding.photoGridview.setNumColumns(1);
            } else if (row == 2 || row == 4) {
                mholder.mBinding.photoGridview.setNumColumns(2);
            } else if (row == 5) {
                // five photos: two in the main grid, three in the first grid
                photoAdapter = new PhotoIconAdapter(mcontext, item, momentPhotoList.subList(0, 2), 5);
                // With five photos the main grid gets indices 0 and 1 in mode 5 over 2 columns,
                // and photoFirstGridview gets indices 2, 3 and 4 in mode 4 over 3 columns; both
                // adapters receive the whole item plus the same watermark, photo listener and
                // fragment flag.
                photoAdapter.setWatermark(Watermark);
                mholder.mBinding.photoGridview.setNumColumns(2);
                mholder.mBinding.photoFirstGridview.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mholder.mBinding.photoFirstGridview, View.VISIBLE);
                mholder.mBinding.photoFirstGridview.setNumColumns(3);
                PhotoIconAdapter firstPhotoAdapter = new PhotoIconAdapter(mcontext, item, momentPhotoList.subList(2, 5), 4);
                firstPhotoAdapter.setmOnItemClickListener(OnItemParentTagClickListener, position);
                firstPhotoAdapter.setWatermark(Watermark);
                firstPhotoAdapter.setFragment(isFragment());
                mholder.mBinding.photoFirstGridview.setAdapter(firstPhotoAdapter);
            } else {
                mholder.mBinding.photoGridview.setNumColumns(3);
            }

            // These settings apply to whichever adapter photoAdapter now holds, including the
            // replacement made for five photos.
            photoAdapter.setmOnItemClickListener(OnItemParentTagClickListener, position);
            photoAdapter.setFragment(isFragment());
            mholder.mBinding.photoGridview.setAdapter(photoAdapter);
        }

        // The three action handlers are installed only if a listener was set before this bind, so
        // rows bound while it was null get none. Each reports bottomActionLayout as the view, not
        // the tapped icon.
        if (mOnItemClickListener != null) {
            mholder.mBinding.imgDianzan.setTag(position);
            mholder.mBinding.imgDianzan.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int mposition = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mholder.mBinding.bottomActionLayout, mposition, 1);
                    }
                }
            });

            mholder.mBinding.imgPinlun.setTag(position);
            mholder.mBinding.imgPinlun.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int mposition = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mholder.mBinding.bottomActionLayout, mposition, 2);
                    }
                }
            });

            mholder.mBinding.imgZhufa.setTag(position);
            mholder.mBinding.imgZhufa.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int mposition = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mholder.mBinding.bottomActionLayout, mposition, -2);
                    }
                }
            });
        }
    }


    /**
     * Copies the new items into the existing list rather than swapping the reference, so the list
     * passed to the constructor changes as well, then redraws every row.
     */
    public void setEventItemList(List<AlbumListResponse.AlbumItem> eventItemList) {
        this.eventItemList.clear();
        this.eventItemList.addAll(eventItemList);
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Passed to each PhotoIconAdapter together with the row position, so photo taps can be
     * reported for their row.
     */
    private OnItemParentTagClickListener OnItemParentTagClickListener;

    public void setOnItemParentTagClickListener(OnItemParentTagClickListener onItemParentTagClickListener) {
        OnItemParentTagClickListener = onItemParentTagClickListener;
    }

    /**
     * Holds one inflated ItemDynamicMomoentBinding; the adapter reaches every view of the row
     * through mBinding.
     */
    public static class HomeEventHolder extends RecyclerView.ViewHolder {


        private ItemDynamicMomoentBinding mBinding;

        /**
         * Inflates without attaching to parent, because RecyclerView adds the row view itself.
         */
        public static HomeEventHolder create(LayoutInflater inflater, ViewGroup parent) {
            ItemDynamicMomoentBinding binding = ItemDynamicMomoentBinding.inflate(inflater, parent, false);
            return new HomeEventHolder(binding);
        }

        private HomeEventHolder(ItemDynamicMomoentBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * executePendingBindings applies the new variable values immediately instead of at the
         * next frame.
         */
        public void bindTo(AlbumListResponse.AlbumItem item) {
            mBinding.setDetail(item);
            mBinding.executePendingBindings();
        }

        /**
         * Sets the binding's isFragment variable; onBindViewHolder passes the adapter's
         * isFragment() here.
         */
        public void bindTo(boolean position) {
            mBinding.setIsFragment(position);
        }


    }
}
