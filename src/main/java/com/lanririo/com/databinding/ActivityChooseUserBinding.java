package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;

/**
 * Binding for the activity_choose_user layout. It has view references only and no bound variables.
 */
public abstract class ActivityChooseUserBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView iconBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the views that were already looked up. Each one must have the type the layout
     * declares.
     */
    protected ActivityChooseUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, ImageView iconBack, RecyclerView recyclerView, TextView tvRight,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.iconBack = iconBack;
        this.recyclerView = recyclerView;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. Otherwise it behaves the same as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.inflate(inflater, R.layout.activity_choose_user, root, attachToRoot, component)
     * instead.
     */
    @Deprecated
    @NonNull
    public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseUserBinding>inflateInternal(inflater, R.layout.activity_choose_user, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.inflate(inflater, R.layout.activity_choose_user, null, false, component)
     * instead.
     */
    @Deprecated
    @NonNull
    public static ActivityChooseUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseUserBinding>inflateInternal(inflater, R.layout.activity_choose_user, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one. The view must come
     * from activity_choose_user.
     */
    public static ActivityChooseUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.<ActivityChooseUserBinding>bind(view, R.layout.activity_choose_user)
     * instead.
     */
    @Deprecated
    public static ActivityChooseUserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChooseUserBinding)bind(component, view, R.layout.activity_choose_user);
    }
}
