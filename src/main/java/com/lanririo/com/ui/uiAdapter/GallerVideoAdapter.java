/*
 * Feeds video thumbnails to an AdapterView, with each row showing a cover image loaded with Glide
 * and the item's Title. Taps are not acted on here; they are passed to the OnItemTagClickListener
 * with the row position and the fixed code 4. The list is kept as given, and setEventItemList
 * swaps it and refreshes all rows; null means no rows.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ViewFindUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GallerVideoAdapter extends BaseAdapter {
    private Context mcontext;
    private List<VideoItem> storyItems;
    private OnItemTagClickListener mOnItemClickListener;

    public GallerVideoAdapter(Context mcontext, List<VideoItem> storyItems) {
        this.mcontext = mcontext;
        this.storyItems = storyItems;
    }


    public void setEventItemList(List<VideoItem> storyItems) {
        this.storyItems = storyItems;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getCount() {
        return storyItems == null ? 0 : storyItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(mcontext, R.layout.galler_video_image, null);
        }
        ImageView iv=(ImageView) ViewFindUtils.hold(view,R.id.iv_img);
        // The thumbnail is 35% of the screen width at 16:9 in integer math, so 1080px gives 378
        // wide and 378*9/16 = 212 high.
        int width = (int) (SystemUtil.getScreenWidth()*0.35);
        final ViewGroup.LayoutParams lp = iv.getLayoutParams();
        lp.height = (width*9)/16;
        lp.width = width;
        iv.setLayoutParams(lp);
        VideoItem eventItem = storyItems.get(i);
        TextView title=(TextView) ViewFindUtils.hold(view,R.id.iv_name);
        title.setText(eventItem.Title);
        // The position travels in the click layout's tag and is reset on every call, so recycled
        // rows report their current index.
        ViewFindUtils.hold(view,R.id.item_click_layout).setTag(i);
        ViewFindUtils.hold(view,R.id.item_click_layout).setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int index= (int) v.getTag();
                // The listener field is read at click time, so one set after binding still
                // receives taps; with none set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, index, 4);
                }
            }
        });
        // Rounds the corners by 5dp, and the loading drawable covers both the wait and a failed
        // load.
        Glide.with(iv.getContext())
                .load(eventItem.CoverURL)
                .bitmapTransform(new RoundedCornersTransformation(mcontext, AppUtils.dp2px(5), 0))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .crossFade()
                .into(iv);
        return view;
    }
}
