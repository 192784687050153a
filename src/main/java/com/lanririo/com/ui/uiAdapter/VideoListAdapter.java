/*
 * Shows VideoItem rows through data binding, then adjusts each row as it is bound. The cover is
 * sized to a 2:1 box, a top line appears only on the first row, and the divider is hidden on the
 * last row. The like icon follows islikeed, and the cover image is loaded through
 * DataBindingHelper. Taps go to one OnItemTagClickListener with the row position and a code: 1 for
 * the row and 2 for the like area. Handlers are attached only if the listener is set before rows
 * are bound. setEventItemList replaces the whole list and redraws every row.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.databinding.VideoItemBinding;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.ui.DataBindingHelper;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;

import java.util.List;

/*
*
* 视频列表
*
*/

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VideoItem> eventItemList;
    private LayoutInflater mLayoutInflater;
    private OnItemTagClickListener mOnItemClickListener;
    private Context mcontext;

    public VideoListAdapter(Context context, List<VideoItem> list) {
        this.mcontext = context;
        mLayoutInflater = LayoutInflater.from(mcontext);
        this.eventItemList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return eventItemList == null ? 0 : eventItemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return FinddEventHolder.create(mLayoutInflater, viewGroup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        final VideoItem bundleAssetItem = eventItemList.get(i);
        FinddEventHolder eventHolder = (FinddEventHolder) holder;
        eventHolder.bindTo(bundleAssetItem);
        ViewGroup.LayoutParams linearParams = eventHolder.mBinding.itemLayoutImg.getLayoutParams();
        // Despite its name, margin is the cover width: the screen width minus 24dp. For example,
        // 1080px minus 72px gives a 1008 x 504 cover.
        int margin = SystemUtil.getScreenWidth() - AppUtils.dp2px(24);
        linearParams.height = margin / 2 ;
        linearParams.width = margin;
        eventHolder.mBinding.itemLayoutImg.setLayoutParams(linearParams);
        // Rows are recycled, so both branches must set visibility, or a reused first row would
        // keep its line.
        if (i == 0) {
            eventHolder.mBinding.lineTop.setVisibility(View.VISIBLE);
        } else {
            eventHolder.mBinding.lineTop.setVisibility(View.GONE);
        }
        if (i == (getItemCount() - 1)) {
            // diverLine1 is hidden in both branches; only diverLine depends on the position.
            eventHolder.mBinding.diverLine.setVisibility(View.GONE);
            eventHolder.mBinding.diverLine1.setVisibility(View.GONE);
        } else {
            eventHolder.mBinding.diverLine.setVisibility(View.VISIBLE);
            eventHolder.mBinding.diverLine1.setVisibility(View.GONE);
        }
        // Zero shows the not-liked icon, and any other value shows the liked icon.
        if (bundleAssetItem.islikeed ==  0){
            eventHolder.mBinding.dianzImgItem.setImageResource(R.mipmap.icon_dianz);
        }
        else{
            eventHolder.mBinding.dianzImgItem.setImageResource(R.mipmap.icon_dianzed);
        }
        if (mOnItemClickListener != null) {
            // The position is stored in the tag on every bind and read when tapped, so a recycled
            // view reports its current row.
            eventHolder.mBinding.itemClickLayout.setTag(i);
            eventHolder.mBinding.itemClickLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    // The listener is checked again at tap time because it may have been replaced
                    // after this row was bound.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, 1);
                    }
                }
            });

            eventHolder.mBinding.dianzLayout.setTag(i);
            eventHolder.mBinding.dianzLayout.setOnClickListener(new OnDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    int position = (int) v.getTag();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, 2);
                    }
                }
            });
        }
        //视频封面
        DataBindingHelper.setImageViewDownload(eventHolder.mBinding.itemLayoutImg, bundleAssetItem.CoverURL);
    }

    /**
     * The holder keeps the generated binding so onBindViewHolder can reach child views directly.
     */
    static public class FinddEventHolder extends RecyclerView.ViewHolder{
        private VideoItemBinding mBinding;
        public static FinddEventHolder create(LayoutInflater inflater,  ViewGroup parent) {
            VideoItemBinding binding = VideoItemBinding.inflate(inflater, parent, false);
            return new FinddEventHolder(binding);
        }

        private FinddEventHolder(VideoItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * executePendingBindings applies the data now, so the size and visibility changes made
         * right after act on an already bound row.
         */
        public void bindTo(VideoItem person) {
            mBinding.setData(person);
            mBinding.executePendingBindings();
        }
    }

    public void setEventItemList(List<VideoItem> eventItemList) {
        this.eventItemList = eventItemList;
        // There is no per-item diff, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
