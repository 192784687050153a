/*
 * Abstract binding for the month item layout. It exposes the grid of dates and a margin view,
 * keeps the bound MonthInfo in mDetail, and offers factory methods that inflate or bind
 * plan_month_item. The non-deprecated factories pass DataBindingUtil's default component to their
 * deprecated overloads, which do the work through inflateInternal or bind. A subclass implements
 * setDetail.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.MonthInfo;
import com.lanririo.com.ui.widgets.NoScrollGridView;

public abstract class PlanMonthItemBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollGridView gridviewDates;
    @NonNull
    public final android.view.View viewMonthmargin;
    /**
     * Stored by the subclass's setDetail and returned unchanged by getDetail; it is null until a
     * detail is set.
     */
    @Bindable
    protected MonthInfo mDetail;

    protected PlanMonthItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoScrollGridView gridviewDates
        , View viewMonthmargin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridviewDates = gridviewDates;
        this.viewMonthmargin = viewMonthmargin;
    }
    public abstract void setDetail(@Nullable MonthInfo Detail);
    @Nullable
    public MonthInfo getDetail() {
        return mDetail;
    }
    @NonNull
    public static PlanMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlanMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlanMonthItemBinding>inflateInternal(inflater, R.layout.plan_month_item, root, attachToRoot, component);
    }
    @NonNull
    public static PlanMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlanMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlanMonthItemBinding>inflateInternal(inflater, R.layout.plan_month_item, null, false, component);
    }
    @NonNull
    public static PlanMonthItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlanMonthItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlanMonthItemBinding)bind(component, view, R.layout.plan_month_item);
    }
}
