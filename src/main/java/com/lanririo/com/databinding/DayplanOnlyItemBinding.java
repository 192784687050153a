/*
 * Declares the typed binding for the dayplan_only_item layout: a click layout, a text view and one
 * bindable DayPlanItem, plus factories that inflate the layout or bind an already inflated view.
 * Each overload without a component argument supplies DataBindingUtil's default component and
 * delegates to its deprecated twin. Those twins call inflateInternal or bind with the
 * dayplan_only_item resource, and the subclass created for that layout implements setDetail.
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

public abstract class DayplanOnlyItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemClickLayout;
    @NonNull
    public final TextView textStarttime;

    /**
     * Holds the item last passed to setDetail and is null before then. getDetail exposes it
     * without copying.
     */
    @Bindable
    protected DayPlanItem mDetail;

    protected DayplanOnlyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemClickLayout, TextView textStarttime) {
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
    public static DayplanOnlyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DayplanOnlyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DayplanOnlyItemBinding>inflateInternal(inflater, R.layout.dayplan_only_item, root, attachToRoot, component);
    }
    @NonNull
    public static DayplanOnlyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DayplanOnlyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent and left unattached, so the caller must add it to
        // a container itself.
        return ViewDataBinding.<DayplanOnlyItemBinding>inflateInternal(inflater, R.layout.dayplan_only_item, null, false, component);
    }
    public static DayplanOnlyItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DayplanOnlyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The downcast relies on the view having been inflated from dayplan_only_item, the
        // resource id given to bind.
        return (DayplanOnlyItemBinding) bind(component, view, R.layout.dayplan_only_item);
    }
}
