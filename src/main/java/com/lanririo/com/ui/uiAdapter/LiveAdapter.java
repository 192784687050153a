/*
 * Binds a list of ListMessageListResponse.ListMessageItem records into RecyclerView rows, each
 * with an avatar, a coloured user name, a time, collapsible message text and an optional photo
 * grid. onBindViewHolder first applies the layout's data binding through HomeEventHolder, then
 * sets the remaining views by hand. The adapter and the callbacks it creates share eventItemList,
 * and those callbacks write isMore and isShowRead back into its items, so a message's collapsed or
 * expanded state survives view recycling. Each row's position is stored as a view tag at bind time
 * and read back when a callback fires.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.databinding.LivemsgItemMeaaageBinding;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.service.retrofit.response.ListMessageListResponse;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.CheckOverSizeTextView;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemParentTagClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;

import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;
    /**
     * Shared by binding and by the callbacks made in onBindViewHolder. Those callbacks change the
     * isMore and isShowRead flags of its items. setEventItemList replaces the whole list.
     */
    private List<ListMessageListResponse.ListMessageItem> eventItemList;
    private Context mcontext;
    /**
     * Read at bind time and handed to each new PhotoIconAdapter, so rows bound before a change
     * keep the listener they were given.
     */
    private OnItemParentTagClickListener OnItemParentTagClickListener;
    public LiveAdapter(Context context, List<ListMessageListResponse.ListMessageItem> eventItemList) {
        mcontext = context;
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = eventItemList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return this.eventItemList == null ? 0 : this.eventItemList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HomeEventHolder.create(mLayoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ListMessageListResponse.ListMessageItem item = eventItemList.get(position);
        final HomeEventHolder homeHolder = (HomeEventHolder) holder;
        homeHolder.bindTo(item);
        //解决加载图片错位的问题
        String path = (String) homeHolder.mBinding.profileImage.getTag();
        if (!TextUtils.equals(item.liveCustomerIcon, path)) {
            homeHolder.mBinding.profileImage.setImageResource(R.mipmap.img_touxiang);
        }
        // The top line shows only above the first row. Each visibility change is also passed to
        // VdsAgent with the same value.
        if(position==0){
            homeHolder.mBinding.lineTop.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(homeHolder.mBinding.lineTop, View.VISIBLE);
        }else{
            homeHolder.mBinding.lineTop.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(homeHolder.mBinding.lineTop, View.GONE);
        }
        // When flag is 1, item.color must be a string Color.parseColor accepts, such as #RRGGBB,
        // or the call throws IllegalArgumentException. Any other flag uses fixed grey.
        if (item.flag == 1) {
            homeHolder.mBinding.albumItemUsername.setTextColor(Color.parseColor(item.color));
        } else {
            homeHolder.mBinding.albumItemUsername.setTextColor(Color.parseColor("#999999"));
        }

        // Placeholder and error both use the default avatar. The overridden setResource puts the
        // decoded bitmap straight onto profileImage.
        Glide.with(mcontext).load(item.liveCustomerIcon)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.img_touxiang)
                .error(R.mipmap.img_touxiang)
                .into(new BitmapImageViewTarget(homeHolder.mBinding.profileImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        homeHolder.mBinding.profileImage.setImageBitmap(resource);
                    }
                });
        // Only the last row hides diverLine. diverLine1 is hidden in both branches.
        if (position == getItemCount() - 1) {
            homeHolder.mBinding.diverLine.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(homeHolder.mBinding.diverLine, View.GONE);
            homeHolder.mBinding.diverLine1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(homeHolder.mBinding.diverLine1, View.GONE);
        } else {
            homeHolder.mBinding.diverLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(homeHolder.mBinding.diverLine, View.VISIBLE);
            homeHolder.mBinding.diverLine1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(homeHolder.mBinding.diverLine1, View.GONE);
        }
        DataBindingHelper.getDate_pengq(homeHolder.mBinding.itemTime,item.liveTime,item.timeStamp);

        // isMore and isShowRead were set by an earlier overflow check or click on this item.
        // isShowRead 1 shows the whole text with the 收起 (collapse) label; any other value cuts the
        // text to 3 lines with 显示全文 (show full text).
        if (item.isMore){
            homeHolder.mBinding.readAll.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(homeHolder.mBinding.readAll, View.VISIBLE);
            if (item.isShowRead == 1) {
                homeHolder.mBinding.collapsibleText.displayAll();
                homeHolder.mBinding.readAll.setText("收起");
            } else {
                homeHolder.mBinding.collapsibleText.hide(3);
                homeHolder.mBinding.readAll.setText("显示全文");
            }
        }else {
            homeHolder.mBinding.readAll.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(homeHolder.mBinding.readAll, View.GONE);
        }

        // The tag is set before setText, so the overflow callback, whenever it fires, reads the
        // position of the row now bound.
        homeHolder.mBinding.collapsibleText.setTag(position);
        homeHolder.mBinding.collapsibleText.setText(item.liveMsg);
        homeHolder.mBinding.collapsibleText.setOnOverLineChangedListener(new CheckOverSizeTextView.OnOverSizeChangedListener() {
            @Override
            public void onChanged(CheckOverSizeTextView view, boolean toOverSize) {
                // The bound check guards against a tag left over from a longer list after
                // setEventItemList. Only a collapsed item (isShowRead 0) reacts. When its text
                // overflows, it is marked isMore so later binds show the button without
                // re-measuring, and the text is cut to 3 lines.
                if ((int) view.getTag() < eventItemList.size()) {
                    if (eventItemList.get((int) view.getTag()).isShowRead == 0) {
                        // The layout must give collapsibleText a LinearLayout parent that holds
                        // read_all; otherwise the cast or the lookup fails.
                        TextView readAll = ((LinearLayout) view.getParent()).findViewById(R.id.read_all);
                        if (toOverSize) {
                            eventItemList.get((int) view.getTag()).isMore = true;
                            eventItemList.get((int) view.getTag()).isShowRead = 0;
                            readAll.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(readAll, View.VISIBLE);
                            view.hide(3);
                            readAll.setText("显示全文");
                        }
                    }
                }
            }
        });
        homeHolder.mBinding.readAllLayout.setTag(position);

        homeHolder.mBinding.readAllLayout.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A click does nothing until the item is known to overflow. After that, each click
                // toggles between full text (isShowRead 1) and three lines (0) and stores the new
                // state in the shared item.
                if (!eventItemList.get((int) v.getTag()).isMore) {
                    return;
                }
                CheckOverSizeTextView collapsibleText = ((LinearLayout) v.getParent()).findViewById(R.id.collapsibleText);
                TextView readAll = v.findViewById(R.id.read_all);
                if (eventItemList.get((int) v.getTag()).isShowRead == 0) {
                    collapsibleText.displayAll();
                    readAll.setText("收起");
                    if ((int) v.getTag() < eventItemList.size()) {
                        eventItemList.get((int) v.getTag()).isShowRead = 1;
                    }
                } else {
                    collapsibleText.hide(3);
                    readAll.setText("显示全文");
                    if ((int) v.getTag() < eventItemList.size()) {
                        eventItemList.get((int) v.getTag()).isShowRead = 0;
                    }
                }
            }
        });
        if (item.livePhotoList != null&&!item.livePhotoList.isEmpty()) {
            homeHolder.mBinding.photoGridview.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(homeHolder.mBinding.photoGridview, View.VISIBLE);
            int urlNum = item.livePhotoList.size();
            List<AlbumListResponse.AlbumItem.MomentPhotoItem> pictureDetailItemList = item.livePhotoList;
            // col is handed to PhotoIconAdapter: 1 photo gives 1, 2 or 4 give 2, 5 give 4, and any
            // other count gives 3, so 6 photos give 3.
            int col = 3;
            if (urlNum == 1) {
                col = 1;
            } else if (urlNum == 4 || urlNum == 2) {
                col = 2;
            } else if (urlNum == 5) {
                col = 4;
            } else {
                col = 3;
            }
            // A new PhotoIconAdapter is made on every bind. The row position goes with the
            // listener so a photo click can name its row.
            PhotoIconAdapter adapter = new PhotoIconAdapter(mcontext, pictureDetailItemList, col);
            adapter.setmOnItemClickListener(OnItemParentTagClickListener, position);
            // The grid's column count is chosen apart from col: 1 photo gives 1 column, 2 or 4
            // give 2, and any other count, 5 included, gives 3.
            if (urlNum == 1) {
                homeHolder.mBinding.photoGridview.setNumColumns(1);
            } else if (urlNum == 4 || urlNum == 2) {
                homeHolder.mBinding.photoGridview.setNumColumns(2);
            } else {
                homeHolder.mBinding.photoGridview.setNumColumns(3);
            }
            homeHolder.mBinding.photoGridview.setAdapter(adapter);
        } else {
            homeHolder.mBinding.photoGridview.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(homeHolder.mBinding.photoGridview, View.GONE);
        }
        // The delete button gets a listener only if one is set when the row is bound. A click
        // reports the tagged position with type code 2.
        if (mOnItemClickListener != null) {
            homeHolder.mBinding.txtDelete.setTag(position);
            homeHolder.mBinding.txtDelete.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    final int pos = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, pos, 2);
                    }

                }
            });
        }
    }
    /**
     * Accepts null, which shows as empty, and redraws every row. Callbacks created earlier then
     * read the new list through the field.
     */
    public void setEventItemList(List<ListMessageListResponse.ListMessageItem> eventItemList) {
        this.eventItemList = eventItemList;
        this.notifyDataSetChanged();
    }

    /**
     * Wraps one inflated LivemsgItemMeaaageBinding. The adapter reaches the row's views through
     * mBinding.
     */
    public static class HomeEventHolder extends RecyclerView.ViewHolder {
        private LivemsgItemMeaaageBinding mBinding;

        public static HomeEventHolder create(LayoutInflater mLayoutInflater, ViewGroup parent) {
            LivemsgItemMeaaageBinding binding = LivemsgItemMeaaageBinding.inflate(mLayoutInflater, parent, false);
            return new HomeEventHolder(binding);
        }

        private HomeEventHolder(LivemsgItemMeaaageBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * executePendingBindings applies the layout expressions now, before onBindViewHolder
         * adjusts the views itself, rather than on the next frame.
         */
        public void bindTo(ListMessageListResponse.ListMessageItem obj) {
            mBinding.setDetail(obj);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Rows bound before this call get no delete listener until they are bound again.
     */
    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public void setOnItemParentTagClickListener(OnItemParentTagClickListener onItemParentTagClickListener) {
        this.OnItemParentTagClickListener = onItemParentTagClickListener;
    }
}
