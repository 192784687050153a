/*
 * Declares the binding for fragment_find_all, exposing a SlidingTabLayout as tabs and a ViewPager
 * as vpBody, with no variables. Static inflate methods create it from that layout through
 * ViewDataBinding.inflateInternal, and bind methods wrap a view that is already inflated.
 * Overloads lacking a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFindAllBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpBody;

    /**
     * Both views come from the subclass's mapped array and are stored in final fields.
     */
    protected FragmentFindAllBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.flyco.tablayout.SlidingTabLayout tabs
            , androidx.viewpager.widget.ViewPager vpBody
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.vpBody = vpBody;
    }

    @NonNull
    public static FragmentFindAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot true adds the inflated layout to it.
        return ViewDataBinding.<FragmentFindAllBinding>inflateInternal(inflater, com.lanririo.com.R.layout.fragment_find_all, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the result.
        return ViewDataBinding.<FragmentFindAllBinding>inflateInternal(inflater, com.lanririo.com.R.layout.fragment_find_all, null, false, component);
    }

    public static FragmentFindAllBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindAllBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_find_all layout.
        return (FragmentFindAllBinding)bind(component, view, com.lanririo.com.R.layout.fragment_find_all);
    }

}
