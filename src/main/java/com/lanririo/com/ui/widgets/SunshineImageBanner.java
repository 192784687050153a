/*
 * Supplies the item views for an indicator banner of study index entries. Each page is a new
 * full-size, centre-cropped ImageView loaded from the entry's pic field. A tap is forwarded to the
 * optional OnItemTagClickListener, with the page index taken from the view tag.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.lanririo.com.service.retrofit.response.StudyIndexResponse;

/**
 * 阳光学院的轮播图：每页一张铺满的图片（pic），点击回调 OnItemTagClickListener（类型 0）
 */
public class SunshineImageBanner extends BaseIndicatorBanner<StudyIndexResponse.StudyIndexItem, SunshineImageBanner> {

    private OnItemTagClickListener mOnItemClickListener;

    public SunshineImageBanner(Context context) {
        this(context, null);
    }

    public SunshineImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunshineImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Adds 10 px of bottom padding to the indicator row created by the base banner.
        getmLlIndicators().setPadding(0, 0, 0, 10);
    }

    @Override
    public View onCreateItemView(int position) {
        ImageView iv = new ImageView(mContext);
        iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The position is stored in the tag so the click listener can read which page was tapped;
        // the listener's third argument is always 0.
        iv.setTag(position);
        iv.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Taps made before a listener is set are dropped.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, (int) v.getTag(), 0);
                }
            }
        });
        // Glide caches both the source and the transformed images on disk; no placeholder or error
        // image is set, so the view stays blank until a load succeeds.
        Glide.with(mContext).load(mDatas.get(position).pic).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
        return iv;
    }

    public void setmOnItemClickListener(OnItemTagClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
