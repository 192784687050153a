/*
 * Declares the typed handle for the item-chart layout: a bar chart, a line chart, two text views,
 * a plain View, a Guideline and two bindable inputs, mShowTitle and mChartType. The subclass
 * implements setShowTitle and setChartType, each of which stores the value and schedules the view
 * update; the getters only read the stored values. All static factories end in inflateInternal or
 * bind for R.layout.fragment_item_chart, with DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.lanririo.com.R;

public abstract class FragmentItemChartBinding extends ViewDataBinding {
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final Guideline guideHorContent;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final View view1;
    /**
     * Boxed, so it can be null; the subclass's binding pass unboxes null as false.
     */
    @Bindable
    protected Boolean mShowTitle;
    /**
     * Starts at 0. The subclass compares it with 0 to decide the line chart's flag and with 1 to
     * decide the bar chart's flag.
     */
    @Bindable
    protected int mChartType;

    /**
     * The subclass finds the views and passes them in; the fields are final, so each reference
     * stays fixed.
     */
    protected FragmentItemChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BarChart barChart, Guideline guideHorContent, LineChart lineChart, TextView text1,
        TextView text2, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.guideHorContent = guideHorContent;
        this.lineChart = lineChart;
        this.text1 = text1;
        this.text2 = text2;
        this.view1 = view1;
    }

    public abstract void setShowTitle(@Nullable Boolean showTitle);

    @Nullable
    public Boolean getShowTitle() {
        return mShowTitle;
    }

    public abstract void setChartType(int chartType);

    public int getChartType() {
        return mChartType;
    }

    @NonNull
    public static FragmentItemChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and the tree is attached to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentItemChartBinding>inflateInternal(inflater, R.layout.fragment_item_chart, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentItemChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentItemChartBinding>inflateInternal(inflater, R.layout.fragment_item_chart, null, false, component);
    }

    @NonNull
    public static FragmentItemChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from fragment_item_chart.
        return (FragmentItemChartBinding)bind(component, view, R.layout.fragment_item_chart);
    }
}
