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
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

/**
 * Binding for the activity_coaching_message layout. Its one variable, noshowProgressBar, controls
 * whether the progress container is shown.
 */
public abstract class ActivityCoachingMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView PhotoRecyclerView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final MySwipeRefreshLayout refreshLayout;
    /**
     * This is a primitive, so it reads false until it is set, and false leaves the container
     * visible.
     */
    @Bindable
    protected boolean mNoshowProgressBar;

    /**
     * Stores the views that were already looked up. Each one must have the type the layout
     * declares.
     */
    protected ActivityCoachingMessageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView PhotoRecyclerView, LinearLayout emptyLayout,
            MySwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PhotoRecyclerView = PhotoRecyclerView;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implementations store the flag and schedule a rebind. Visibility changes on the next pass,
     * not during this call.
     */
    public abstract void setNoshowProgressBar(boolean noshowProgressBar);

    public boolean getNoshowProgressBar() {
        return mNoshowProgressBar;
    }

    @NonNull
    public static ActivityCoachingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. Otherwise it behaves the same as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.inflate(inflater, com.lanririo.com.R.layout.activity_coaching_message, root, attachToRoot, component)
     * instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCoachingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCoachingMessageBinding>inflateInternal(inflater, R.layout.activity_coaching_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCoachingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.inflate(inflater, com.lanririo.com.R.layout.activity_coaching_message, null, false, component)
     * instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCoachingMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityCoachingMessageBinding>inflateInternal(inflater, R.layout.activity_coaching_message, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one. The view must come
     * from activity_coaching_message.
     */
    public static ActivityCoachingMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.<ActivityCoachingMessageBinding>bind(view, com.lanririo.com.R.layout.activity_coaching_message)
     * instead.
     */
    @Deprecated
    public static ActivityCoachingMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCoachingMessageBinding)bind(component, view, R.layout.activity_coaching_message);
    }
}
