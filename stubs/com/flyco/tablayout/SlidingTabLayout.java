// Stand-in for FlycoTabLayout (not served by Maven Central): a scrollable row of title tabs bound to
// a ViewPager; tapping a tab turns the pager, the current tab is underlined, and a tab can carry a
// red dot.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED = Color.parseColor("#61A600");
    private static final int UNSELECTED = Color.parseColor("#666666");
    private final LinearLayout tabsContainer;
    private final float density;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(final ViewPager viewPager, String[] titles) {
        // This stub takes the titles as given, without the library's checks, which throw
        // IllegalStateException for a null pager or adapter, empty titles, or a title count that
        // differs from the page count.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(Color.RED);
            dot.setBackground(red);
            dot.setVisibility(GONE);
            int size = (int) (6 * density);
            tab.addView(dot, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            FrameLayout tab = (FrameLayout) tabsContainer.getChildAt(i);
            TextView title = (TextView) tab.getChildAt(0);
            boolean selected = i == position;
            title.setTextColor(selected ? SELECTED : UNSELECTED);
            GradientDrawable underline = new GradientDrawable();
            underline.setColor(SELECTED);
            underline.setSize((int) (20 * density), (int) (2 * density));
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, selected ? underline : null);
        }
        if (position >= 0 && position < tabsContainer.getChildCount()) {
            smoothScrollTo(tabsContainer.getChildAt(position).getLeft(), 0);
        }
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    /**
     * A position past the last tab is not clamped in this stub, while the library moves it to the
     * last tab.
     */
    public void showDot(int position) {
        ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1).setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1).setVisibility(GONE);
    }
}
