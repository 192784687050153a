/*
 * Builds the special area's banner pages. Each page inflates adapter_simple_image, sizes its
 * picture from the screen width and loads the item's pictureUrl with Glide. The banner base class
 * keeps the items in mDatas and asks for a page by position. A tap on a page goes through
 * onNoDoubleClick to the listener given to setmOnItemClickListener, when one is set.
 */
package com.lanririo.com.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.flyco.banner.widget.Banner.BaseIndicatorBanner;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.utils.AppUtils;
import com.lanririo.com.utils.SystemUtil;
import com.lanririo.com.utils.ViewFindUtils;

/**
 * Banner of the special area's slider pictures (SunshineModuleResponse.SilderItem), drawn as in
 * FindImageBanner.
 */
public class SpecialAreaImageBanner
        extends BaseIndicatorBanner<SunshineModuleResponse.SilderItem, SpecialAreaImageBanner> {
    public SpecialAreaImageBanner(Context context) {
        this(context, null);
    }

    public SpecialAreaImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialAreaImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indicator row gets 10 px of bottom padding, which lifts the dots off the banner's
        // lower edge.
        getmLlIndicators().setPadding(0, 0, 0, 10);
    }

    /**
     * Left empty, so no title text is set when a page is selected.
     */
    @Override
    public void onTitleSlect(TextView tv, int position) {
    }

    @Override
    public View onCreateItemView(int position) {
        View inflate = View.inflate(mContext, R.layout.adapter_simple_image, null);
        ImageView iv = (ImageView) ViewFindUtils.hold(inflate, R.id.iv);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        int screenWidth = SystemUtil.getScreenWidth();
        int px = AppUtils.dp2px(24);
        screenWidth -= px;
        // The picture is the screen width less dp2px(24) wide, and half that high. If the screen
        // is 1080 px and dp2px(24) gives 72, it is 1008 by 504.
        layoutParams.height = (int) (screenWidth * 0.5);
        layoutParams.width = screenWidth;
        iv.setLayoutParams(layoutParams);
        SunshineModuleResponse.SilderItem model = mDatas.get(position);
        // The page's position is stored on the view as its tag, and the click handler reads it
        // back from the view it receives.
        iv.setTag(position);
        iv.setOnClickListener(new OnDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int position = (int) v.getTag();
                if (mOnItemClickListener != null) {
                    // The third argument is always 0 here.
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            }
        });
        Glide.with(mContext).load(model.pictureUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.loading)
                .error(R.drawable.loading).crossFade().into(iv);
        return inflate;
    }

    private OnItemTagClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemTagClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
