/*
 * Abstract binding for plan_week_item that exposes the item layout and the date TextView and holds
 * a PlayDateDetail in mDetail. Its static inflate and bind methods all end in inflateInternal or
 * bind with that layout id. The shorter forms supply DataBindingUtil's default component. A
 * subclass provides setDetail.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.PlayDateDetail;

public abstract class PlanWeekItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView txtDate;
    @Bindable
    protected PlayDateDetail mDetail;

    protected PlanWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemLayout
        , TextView txtDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.txtDate = txtDate;
    }
    public abstract void setDetail(@Nullable PlayDateDetail Detail);
    @Nullable
    public PlayDateDetail getDetail() {
        return mDetail;
    }
    @NonNull
    public static PlanWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlanWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlanWeekItemBinding>inflateInternal(inflater, R.layout.plan_week_item, root, attachToRoot, component);
    }
    @NonNull
    public static PlanWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlanWeekItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlanWeekItemBinding>inflateInternal(inflater, R.layout.plan_week_item, null, false, component);
    }
    @NonNull
    public static PlanWeekItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlanWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlanWeekItemBinding)bind(component, view, R.layout.plan_week_item);
    }
}
