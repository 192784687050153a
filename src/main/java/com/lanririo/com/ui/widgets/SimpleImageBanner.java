/*
 * Banner view that turns each SliderModel.PictureItem into a full-width image page, loads it with
 * Glide and reports taps to an optional listener with the page position. The base class supplies
 * mContext and mDatas, which onCreateItemView reads by position.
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
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.SliderModel;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ViewFindUtils;

public class SimpleImageBanner extends BaseIndicatorBanner<SliderModel.PictureItem, SimpleImageBanner> {

    private OnItemTagClickListener mOnItemClickListener;

    public SimpleImageBanner(Context context) {
        this(context, null, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets a bottom padding of 10 pixels on the indicator row.
        getmLlIndicators().setPadding(0, 0, 0, 10);
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.adapter_simple_image, null);
        ImageView iv = (ImageView) ViewFindUtils.hold(inflate, R.id.iv);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        int screenWidth = SystemUtil.getScreenWidth();
        // Height is 0.66 of the screen width, truncated: a 1080-pixel screen gives 1080 × 0.66 =
        // 712.8, so 712.
        layoutParams.height = (int) (screenWidth * 0.66);
        layoutParams.width = screenWidth;
        iv.setLayoutParams(layoutParams);
        final SliderModel.PictureItem advert = mDatas.get(position);
        // The position is stored as the view's tag and read back on click, so the listener gets
        // this page's index; the third argument is always 0.
        iv.setTag(position);
        iv.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int position1 = (int) v.getTag();
                // Taps are ignored when no listener has been set.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(v, position1, 0);
            }
        });
        Glide.with(mContext)
                .load(advert.pictureUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loading)
                .error(R.drawable.loading)
                .crossFade()
                .into(iv);

        return inflate;
    }

    public void setmOnItemClickListener(OnItemTagClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
