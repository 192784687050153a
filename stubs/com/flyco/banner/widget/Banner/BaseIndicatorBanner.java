// Stand-in for FlycoBanner (not served by Maven Central): pages the views made by onCreateItemView
// for each item of setSource in a ViewPager, turns every period seconds while auto scroll is on,
// and marks the current page in a row of dot indicators.
package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends RelativeLayout {
    protected Context mContext;
    protected List<E> mDatas = new ArrayList<>();
    private final ViewPager mViewPager;
    private final LinearLayout mLlBottomBar;
    private final LinearLayout mLlIndicators;
    private final TextView mTvTitle;
    private long mPeriod = 5;
    private boolean mAutoScrollEnable = true;
    private boolean mStarted;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // After the last page this stub slides back to the first, while the library's default
            // loop mode keeps paging forward through a looping pager.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size(), true);
            postDelayed(this, mPeriod * 1000);
        }
    };

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub reads no XML attributes, so the indicator look, period and auto scroll keep
        // the defaults below unless code sets them; the library reads them from its styled
        // attributes.
        super(context, attrs, defStyleAttr);
        mContext = context;
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mLlBottomBar = new LinearLayout(context);
        mLlBottomBar.setGravity(Gravity.CENTER);
        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(Color.WHITE);
        mTvTitle.setVisibility(GONE);
        mLlBottomBar.addView(mTvTitle);
        mLlIndicators = new LinearLayout(context);
        mLlIndicators.setGravity(Gravity.CENTER);
        mLlBottomBar.addView(mLlIndicators);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mLlBottomBar, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
                onTitleSlect(mTvTitle, position);
            }
        });
    }

    /** Makes the page view for item position of mDatas. */
    public abstract View onCreateItemView(int position);

    /** Called with the title view each time a page is selected. */
    public void onTitleSlect(TextView tv, int position) {
    }

    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        mDatas = list;
        return (T) this;
    }

    /** Seconds between two pages. */
    @SuppressWarnings("unchecked")
    public T setPeriod(long period) {
        mPeriod = period;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setAutoScrollEnable(boolean autoScrollEnable) {
        mAutoScrollEnable = autoScrollEnable;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setIndicatorShow(boolean show) {
        mLlIndicators.setVisibility(show ? VISIBLE : GONE);
        return (T) this;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public LinearLayout getmLlIndicators() {
        return mLlIndicators;
    }

    /** The indicator row, taken out of the banner so the caller can place it elsewhere. */
    public LinearLayout getLlIndicators() {
        if (mLlIndicators.getParent() != null) ((ViewGroup) mLlIndicators.getParent()).removeView(mLlIndicators);
        return mLlIndicators;
    }

    /** Shows the pages of the source from the first and starts turning them. */
    public void startScroll() {
        // A null source leaves an empty pager in this stub, while the library throws
        // IllegalStateException when startScroll runs before setSource.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mDatas == null ? 0 : mDatas.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = onCreateItemView(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mLlIndicators.removeAllViews();
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; mDatas != null && i < mDatas.size(); i++) {
            View dot = new View(mContext);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            mLlIndicators.addView(dot, lp);
        }
        markIndicator(0);
        if (mDatas != null && !mDatas.isEmpty()) onTitleSlect(mTvTitle, 0);
        mStarted = true;
        goOnScroll();
    }

    public void pauseScroll() {
        removeCallbacks(turn);
    }

    public void goOnScroll() {
        removeCallbacks(turn);
        if (mStarted && mAutoScrollEnable && mDatas != null && mDatas.size() > 1) postDelayed(turn, mPeriod * 1000);
    }

    private void markIndicator(int position) {
        for (int i = 0; i < mLlIndicators.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mLlIndicators.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        goOnScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseScroll();
        super.onDetachedFromWindow();
    }
}
