/*
 * Declares the typed handle for the intelligent-retail-terminal layout: a NestedScrollView, a
 * SwipeRefreshLayout, a LinearLayout and a bindable flag mNoshowProgressBar. The views are set
 * once through the constructor. The flag is changed through the abstract setNoshowProgressBar,
 * whose implementation schedules the view update, and is read back with getNoshowProgressBar.
 * Every static factory ends in inflateInternal or bind for
 * R.layout.fragment_intelligent_retail_terminal, and uses DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;

public abstract class FragmentIntelligentRetailTerminalBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView assetsScrollView;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final LinearLayout rootView;
    /**
     * Writing this field directly schedules no rebind; only the subclass's setter does.
     */
    @Bindable
    protected boolean mNoshowProgressBar;

    /**
     * rootView is a view inside the layout, not the binding's root, which arrives separately as
     * _root.
     */
    protected FragmentIntelligentRetailTerminalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NestedScrollView assetsScrollView, SwipeRefreshLayout refresh,
        LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetsScrollView = assetsScrollView;
        this.refresh = refresh;
        this.rootView = rootView;
    }

    public abstract void setNoshowProgressBar(boolean noshowProgressBar);

    public boolean getNoshowProgressBar() {
        return mNoshowProgressBar;
    }

    @NonNull
    public static FragmentIntelligentRetailTerminalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntelligentRetailTerminalBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // root may be null, and the tree is attached to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentIntelligentRetailTerminalBinding>inflateInternal(inflater, R.layout.fragment_intelligent_retail_terminal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIntelligentRetailTerminalBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntelligentRetailTerminalBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentIntelligentRetailTerminalBinding>inflateInternal(inflater, R.layout.fragment_intelligent_retail_terminal, null, false, component);
    }

    @NonNull
    public static FragmentIntelligentRetailTerminalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIntelligentRetailTerminalBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from this layout.
        return (FragmentIntelligentRetailTerminalBinding)bind(component, view, R.layout.fragment_intelligent_retail_terminal);
    }
}
