/*
 * Declares the binding for fragment_find: a SwipeRefreshLayout as refresh, a MyWebview as
 * webviewContnet, and a bindable noshowProgressBar flag whose setter a subclass provides. The
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFindBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final com.lanririo.com.ui.widgets.MyWebview webviewContnet;
    /**
     * Backing value for noshowProgressBar; the subclass derives a view's visibility from it.
     */
    @Bindable
    protected boolean mNoshowProgressBar;

    /**
     * Both views are located by the subclass and fixed here in final fields.
     */
    protected FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh
            , com.lanririo.com.ui.widgets.MyWebview webviewContnet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.webviewContnet = webviewContnet;
    }

    /**
     * The subclass stores the value and schedules a rebind; getNoshowProgressBar only reads the
     * field.
     */
    public abstract void setNoshowProgressBar(boolean NoshowProgressBar);

    public boolean getNoshowProgressBar() {
        return mNoshowProgressBar;
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated layout is added to it.
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, com.lanririo.com.R.layout.fragment_find, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller adds the root view itself.
        return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, com.lanririo.com.R.layout.fragment_find, null, false, component);
    }

    public static FragmentFindBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_find layout.
        return (FragmentFindBinding)bind(component, view, com.lanririo.com.R.layout.fragment_find);
    }

}
