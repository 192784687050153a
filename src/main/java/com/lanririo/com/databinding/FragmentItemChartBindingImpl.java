/*
 * Implements the item-chart binding, where chartType picks the flags for the two charts and
 * showTitle picks the flags for the title views. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the lock and requests a rebind. executeBindings takes and clears the bits and
 * updates only the views whose inputs changed. Bit 0x1 is chartType, 0x2 is showTitle and 0x4 is
 * the full refresh set by invalidateAll, so the masks 0x5 and 0x6 each include the full-refresh
 * bit.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lanririo.com.R;
import com.lanririo.com.utils.extension.View_ExtensionKt;

public class FragmentItemChartBindingImpl extends FragmentItemChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the Guideline is found by id, at slot 7. Slots 0 to 6 are tagged views, which is
        // why the constructor clears their tags.
        sViewsWithIds.put(R.id.guide_hor_content, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    private long mDirtyFlags = -1L;
    public FragmentItemChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slots 0 to 6 hold the tagged views and slot 7 holds the Guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentItemChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BarChart) bindings[6]
            , (Guideline) bindings[7]
            , (LineChart) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.barChart.setTag(null);
        this.lineChart.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.view1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first pass runs with chartType 0 and a null showTitle. That
        // passes true to setIsGone for the bar chart and false for the line chart, and true for
        // every title view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 sets chartType, id 29 sets showTitle, and any other id returns false. The (int)
        // cast unboxes, so a null for id 3 throws, while a null for id 29 is stored as is.
        if (3 == variableId) {
            setChartType((int) variable);
        }
        else if (29 == variableId) {
            setShowTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChartType(int ChartType) {
        this.mChartType = ChartType;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass touches just the two charts unless another bit
            // is pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setShowTitle(@Nullable Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass touches just the four title views unless another
            // bit is pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int chartTypeInt0 = 0;
        boolean chartType1 = false;
        boolean showTitleNot = false;
        int chartType = 0;
        java.lang.Boolean showTitle = null;
        boolean chartType0 = false;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setter that runs during the pass
            // marks its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        chartType = mChartType;
        showTitle = mShowTitle;
        // Example: chartType 1 gives chartType1 true and chartType0 false, and chartType 2 gives
        // true for both.
        if ((dirtyFlags & 0x5L) != 0) {

                // line chart is hidden unless chartType == 0
                chartType1 = (chartType) != (chartTypeInt0);
                // bar chart is hidden unless chartType == 1
                chartType0 = (chartType) != (1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null showTitle into false, so both null and FALSE make
                // showTitleNot true.
                boolean showTitle_1 = ViewDataBinding.safeUnbox(showTitle);
                showTitleNot = !showTitle_1;
        }
        // Example: calling setShowTitle alone leaves the flags at 0x2. Since 0x2 & 0x5 is 0, the
        // charts are skipped, and since 0x2 & 0x6 is 2, the title views are updated.
        if ((dirtyFlags & 0x5L) != 0) {

            View_ExtensionKt.setIsGone(this.barChart, chartType0);
            View_ExtensionKt.setIsGone(this.lineChart, chartType1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 goes through setIsInvisible while the other three views go through
            // setIsGone, all with the same flag.
            View_ExtensionKt.setIsInvisible(this.mboundView1, showTitleNot);
            View_ExtensionKt.setIsGone(this.text1, showTitleNot);
            View_ExtensionKt.setIsGone(this.text2, showTitleNot);
            View_ExtensionKt.setIsGone(this.view1, showTitleNot);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): chartType
        flag 1 (0x2L): showTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
