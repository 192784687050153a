/*
 * Gives typed access to the fragment_ticket layout's empty-state container and its message text, a
 * MySwipeRefreshLayout and the ticket RecyclerView, together with one bindable boolean. The static
 * inflate and bind methods build instances. The shorter overloads fill in the default binding
 * component and delegate to the longer ones. A subclass implements setNoshowProgressBar, and in
 * this package it also stores the flag and schedules the visibility update. getNoshowProgressBar
 * returns the stored flag.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

public abstract class FragmentTicketBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyTxt;

    @NonNull
    public final MySwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView ticketRecyclerView;

    /**
     * False until set. In the implementation, true hides the layout's RelativeLayout at slot 1
     * with GONE, and false makes it visible.
     */
    @Bindable
    protected boolean mNoshowProgressBar;

    protected FragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout emptyLayout, TextView emptyTxt, MySwipeRefreshLayout refreshLayout, RecyclerView ticketRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptyTxt = emptyTxt;
        this.refreshLayout = refreshLayout;
        this.ticketRecyclerView = ticketRecyclerView;
    }

    /**
     * Takes a primitive, so unlike an object variable it can never be null.
     */
    public abstract void setNoshowProgressBar(boolean noshowProgressBar);

    public boolean getNoshowProgressBar() {
        return mNoshowProgressBar;
    }

    @NonNull
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets root supply layout parameters only, and the caller must add the
        // returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentTicketBinding) ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the root view is unattached and its layout parameters from
        // the XML are not applied yet.
        return (FragmentTicketBinding) ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, null, false, _bindingComponent);
    }

    public static FragmentTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTicketBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Expects a view inflated from fragment_ticket, because the layout id decides which
        // binding class ViewDataBinding creates for it.
        return (FragmentTicketBinding) bind(_bindingComponent, view, R.layout.fragment_ticket);
    }
}
