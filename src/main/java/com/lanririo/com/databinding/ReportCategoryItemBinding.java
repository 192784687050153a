/*
 * Abstract binding for report_category_item. It exposes nine views of the layout, including the
 * category layouts, the label and line containers, a step container and two TextViews, and holds a
 * CalculateEnty in mData. Callers obtain it through the static inflate or bind methods, each
 * ending in inflateInternal or bind with the report_category_item id. The overloads without a
 * component pass DataBindingUtil's default component. A subclass implements setData.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.CalculateEnty;

public abstract class ReportCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final LinearLayout categoryTopLayout;
    @NonNull
    public final RelativeLayout linearLayoutLabel;
    @NonNull
    public final LinearLayout linearLayoutLabelname;
    @NonNull
    public final LinearLayout linearLayoutLine;
    @NonNull
    public final LinearLayout linearLayoutStep;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView weightTxt;
    @Bindable
    protected CalculateEnty mData;

    /**
     * The views arrive already cast and are assigned once to final fields, so each field refers to
     * the same view for the binding's lifetime.
     */
    protected ReportCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView
        , LinearLayout categoryLayout
        , LinearLayout categoryTopLayout
        , RelativeLayout linearLayoutLabel
        , LinearLayout linearLayoutLabelname
        , LinearLayout linearLayoutLine
        , LinearLayout linearLayoutStep
        , TextView textView2
        , TextView weightTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.categoryLayout = categoryLayout;
        this.categoryTopLayout = categoryTopLayout;
        this.linearLayoutLabel = linearLayoutLabel;
        this.linearLayoutLabelname = linearLayoutLabelname;
        this.linearLayoutLine = linearLayoutLine;
        this.linearLayoutStep = linearLayoutStep;
        this.textView2 = textView2;
        this.weightTxt = weightTxt;
    }
    public abstract void setData(@Nullable CalculateEnty Data);
    @Nullable
    public CalculateEnty getData() {
        return mData;
    }
    @NonNull
    public static ReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportCategoryItemBinding>inflateInternal(inflater, R.layout.report_category_item, root, attachToRoot, component);
    }
    @NonNull
    public static ReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReportCategoryItemBinding>inflateInternal(inflater, R.layout.report_category_item, null, false, component);
    }
    @NonNull
    public static ReportCategoryItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReportCategoryItemBinding)bind(component, view, R.layout.report_category_item);
    }
}
