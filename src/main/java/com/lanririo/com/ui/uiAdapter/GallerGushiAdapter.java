/*
 * Feeds story cards to an AdapterView, where each row is an image sized from the screen width and
 * loaded with Glide, and a tap opens X5WebviewActivity on the item's linkUrl. The list reference
 * is kept as given, and setEventItemList replaces it wholesale and refreshes every row. A null
 * list gives no rows.
 */
package com.lanririo.com.ui.uiAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.StoryModel;
import com.lanririo.com.ui.X5WebviewActivity;
import com.lanririo.com.ui.widgets.OnDoubleClickListener;
import com.lanririo.com.ui.widgets.OnItemTagClickListener;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ViewFindUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GallerGushiAdapter extends BaseAdapter {
    private Context mcontext;
    private List<StoryModel.StoryItem> storyItems;
    private OnItemTagClickListener mOnItemClickListener;

    public GallerGushiAdapter(Context mcontext, List<StoryModel.StoryItem> storyItems) {
        this.mcontext = mcontext;
        this.storyItems = storyItems;
    }


    public void setEventItemList(List<StoryModel.StoryItem> storyItems) {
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
        // A recycled view is reused as it is; only a null convertView is inflated.
        if (view == null) {
            view = View.inflate(mcontext, R.layout.galler_gushi_image, null);
        }
        ImageView iv=(ImageView) ViewFindUtils.hold(view,R.id.iv);
        // Width is 73% of the screen and height is 48% of that, both truncated, so a 1080px screen
        // gives 788 by 378.
        int width = (int) (SystemUtil.getScreenWidth()*0.73);
        final ViewGroup.LayoutParams lp = iv.getLayoutParams();
        lp.height = (int) (0.48*width);
        lp.width = width;
        iv.setLayoutParams(lp);
        StoryModel.StoryItem eventItem = storyItems.get(i);
        // The position is rewritten into the tag on every call, so a click on a recycled view
        // reads its current row, not the row it was first built for.
        iv.setTag(i);
        iv.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int index= (int) v.getTag();
                StoryModel.StoryItem item=storyItems.get(index);
                Intent intent = new Intent(mcontext, X5WebviewActivity.class);
                    if(item.linkUrl.startsWith("http")){
                        intent.putExtra("web_url", item.linkUrl);
                    }else{
                        intent.putExtra("web_url", "http://"+item.linkUrl);
                    }
                    mcontext.startActivity(intent);
            }
        });
        // Rounds the corners by 8dp with no margin, and the loading drawable stands in both while
        // fetching and when the load fails.
        Glide.with(iv.getContext())
                .load(eventItem.picUrl)
                .bitmapTransform(new RoundedCornersTransformation(mcontext, AppUtils.dp2px(8), 0))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .crossFade()
                .into(iv);
        return view;
    }
}
