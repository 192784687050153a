/*
 * Declares the typed binding for the dayplan_last_item layout: two public view references, one
 * bindable DayPlanItem, and static factories that inflate the layout or attach to an existing
 * view. The factories without a component argument forward to their deprecated twins with
 * DataBindingUtil's default component, which end in ViewDataBinding.inflateInternal or bind with
 * the same layout resource. The concrete subclass implements setDetail and reads mDetail when it
 * rebinds.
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
import com.lanririo.com.service.retrofit.model.DayPlanItem;

public abstract class DayplanLastItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemClickLayout;
    @NonNull
    public final TextView textStarttime;

    /**
     * Only the subclass's setDetail writes it, and getDetail returns it unchanged, so it stays
     * null until an item is supplied.
     */
    @Bindable
    protected DayPlanItem mDetail;

    protected DayplanLastItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemClickLayout, TextView textStarttime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClickLayout = itemClickLayout;
        this.textStarttime = textStarttime;
    }
    public abstract void setDetail(@Nullable DayPlanItem detail);

    @Nullable
    public DayPlanItem getDetail() {
        return mDetail;
    }

    @NonNull
    public static DayplanLastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DayplanLastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DayplanLastItemBinding>inflateInternal(inflater, R.layout.dayplan_last_item, root, attachToRoot, component);
    }
    @NonNull
    public static DayplanLastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DayplanLastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached root, and no parent layout
        // params are applied to it.
        return ViewDataBinding.<DayplanLastItemBinding>inflateInternal(inflater, R.layout.dayplan_last_item, null, false, component);
    }
    public static DayplanLastItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DayplanLastItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dayplan_last_item, the layout id passed
        // along with it.
        return (DayplanLastItemBinding) bind(component, view, R.layout.dayplan_last_item);
    }
}
