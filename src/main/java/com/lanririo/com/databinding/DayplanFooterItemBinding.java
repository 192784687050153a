/*
 * Declares the binding contract for dayplan_footer_item: it holds one bindable DayPlanItem in
 * mDetail and exposes the footer's root LinearLayout. Every inflate and bind factory passes
 * R.layout.dayplan_footer_item to ViewDataBinding, which returns the concrete binding for that
 * layout. The item reaches the view only through setDetail, which marks the binding dirty and
 * schedules a rebind.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.DayPlanItem;

public abstract class DayplanFooterItemBinding extends ViewDataBinding {

    /**
     * The subclass supplies the root layout already cast, so the public final field is non-null
     * once construction finishes.
     */
    protected DayplanFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemClickLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClickLayout = itemClickLayout;
    }

    /**
     * Only setDetail writes this field, and the next rebind reads it. Null is accepted.
     */
    @Bindable
    protected DayPlanItem mDetail;

    /**
     * The view is updated on the next binding pass, not during this call.
     */
    public abstract void setDetail(@Nullable DayPlanItem detail);

    @Nullable
    public DayPlanItem getDetail() {
        return mDetail;
    }

    /**
     * The footer's root layout, exposed so callers can reach it directly.
     */
    @NonNull
    public final LinearLayout itemClickLayout;

    @NonNull
    public static DayplanFooterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DayplanFooterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and wraps the view in its binding. The other
        // inflate overloads delegate here or to the two-argument form.
        return ViewDataBinding.<DayplanFooterItemBinding>inflateInternal(inflater, R.layout.dayplan_footer_item, root, attachToRoot, component);
    }

    @NonNull
    public static DayplanFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DayplanFooterItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DayplanFooterItemBinding>inflateInternal(inflater, R.layout.dayplan_footer_item, null, false, component);
    }

    @NonNull
    public static DayplanFooterItemBinding bind(@NonNull View view) {
        // The view must be the root of a dayplan_footer_item layout, because the layout id selects
        // the binding class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DayplanFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DayplanFooterItemBinding)bind(component, view, R.layout.dayplan_footer_item);
    }
}
