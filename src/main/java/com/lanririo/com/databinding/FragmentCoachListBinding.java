/*
 * Declares the binding type for fragment_coach_list, exposing its RecyclerView as recycle and a
 * bindable selectAble boolean whose setter a subclass supplies. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is
 * already inflated. Each overload without a component forwards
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCoachListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycle;
    /**
     * Read by getSelectAble and written only through the subclass's setSelectAble.
     */
    @Bindable
    protected boolean mSelectAble;

    /**
     * The RecyclerView is located by the subclass and kept here in a final field.
     */
    protected FragmentCoachListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
    }

    public abstract void setSelectAble(boolean selectAble);

    public boolean getSelectAble() {
        return mSelectAble;
    }

    @NonNull
    public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated layout is added to it.
        return ViewDataBinding.<FragmentCoachListBinding>inflateInternal(inflater, com.lanririo.com.R.layout.fragment_coach_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCoachListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentCoachListBinding>inflateInternal(inflater, com.lanririo.com.R.layout.fragment_coach_list, null, false, component);
    }

    public static FragmentCoachListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCoachListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_coach_list layout.
        return (FragmentCoachListBinding)bind(component, view, com.lanririo.com.R.layout.fragment_coach_list);
    }

}
