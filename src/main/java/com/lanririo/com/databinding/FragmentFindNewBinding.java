/*
 * Declares the typed handle for the find-new fragment layout: eight non-null view fields set once
 * by the constructor, one bindable flag mNoshowProgressBar, and static factories that inflate or
 * bind the layout. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_find_new. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setNoshowProgressBar,
 * which changes the flag and schedules a view update. getNoshowProgressBar only reads the stored
 * value.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

public abstract class FragmentFindNewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView PhotoRecyclerView;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyTxt;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final LinearLayout noteActionLayout;
    @NonNull
    public final MySwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView txtNote;
    /**
     * The subclass's binding pass reads this field. Change it through setNoshowProgressBar, which
     * marks it dirty and requests a rebind; writing the field directly schedules no view update.
     */
    @Bindable
    protected boolean mNoshowProgressBar;

    /**
     * The subclass finds the views and passes them in; the fields are final, so each reference
     * stays fixed for the life of the binding.
     */
    protected FragmentFindNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView PhotoRecyclerView, LinearLayout backLayout, LinearLayout emptyLayout,
        TextView emptyTxt, ImageView imgClose, LinearLayout noteActionLayout,
        MySwipeRefreshLayout refreshLayout, TextView txtNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PhotoRecyclerView = PhotoRecyclerView;
        this.backLayout = backLayout;
        this.emptyLayout = emptyLayout;
        this.emptyTxt = emptyTxt;
        this.imgClose = imgClose;
        this.noteActionLayout = noteActionLayout;
        this.refreshLayout = refreshLayout;
        this.txtNote = txtNote;
    }

    public abstract void setNoshowProgressBar(boolean noshowProgressBar);

    public boolean getNoshowProgressBar() {
        return mNoshowProgressBar;
    }

    @NonNull
    public static FragmentFindNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and the inflated tree is added to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentFindNewBinding>inflateInternal(inflater, R.layout.fragment_find_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree stays detached and the caller must
        // add the returned root view itself.
        return ViewDataBinding.<FragmentFindNewBinding>inflateInternal(inflater, R.layout.fragment_find_new, null, false, component);
    }

    @NonNull
    public static FragmentFindNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from fragment_find_new.
        return (FragmentFindNewBinding)bind(component, view, R.layout.fragment_find_new);
    }
}
