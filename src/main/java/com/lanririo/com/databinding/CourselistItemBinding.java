/*
 * Declares the binding contract for the courselist_item layout: it holds one bindable
 * ClassSeriesItem in mData and exposes the SimpleListView found in that layout. Every static
 * inflate and bind factory hands R.layout.courselist_item to ViewDataBinding, which builds the
 * concrete binding for that layout. A new item reaches the views only through setData, whose
 * implementation stores it, marks the binding dirty and schedules a rebind.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.ClassListResponse;
import com.orhanobut.simplelistview.SimpleListView;

public abstract class CourselistItemBinding extends ViewDataBinding {

    /**
     * Receives the SimpleListView already located and cast by the subclass, so the public final
     * field is set before any binding runs.
     */
    protected CourselistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleListView addlistview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addlistview = addlistview;
    }

    /**
     * Holds the item shown by the row. Only setData in the subclass writes it, and the subclass
     * reads it on the next rebind. Null is accepted.
     */
    @Bindable
    protected ClassListResponse.ClassSeriesItem mData;

    /**
     * Implementations store the item and request a rebind, so the views change on the next binding
     * pass, not during this call.
     */
    public abstract void setData(@Nullable ClassListResponse.ClassSeriesItem data);

    /**
     * Returns the last value passed to setData, or null before any call.
     */
    @Nullable
    public ClassListResponse.ClassSeriesItem getData() {
        return mData;
    }

    /**
     * The binding code in CourselistItemBindingImpl never writes to this list, so callers fill it
     * themselves.
     */
    @NonNull
    public final SimpleListView addlistview;

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout params for
     * the inflated view.
     */
    @NonNull
    public static CourselistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each inflate path ends here or in the two-argument overload. inflateInternal inflates the
     * layout id and wraps the resulting view in its binding.
     */
    @NonNull
    @Deprecated
    public static CourselistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CourselistItemBinding>inflateInternal(inflater, R.layout.courselist_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params.
     */
    @NonNull
    public static CourselistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourselistItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CourselistItemBinding>inflateInternal(inflater, R.layout.courselist_item, null, false, component);
    }

    /**
     * The view must be the root of a courselist_item layout, because the layout id selects the
     * binding class.
     */
    @NonNull
    public static CourselistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourselistItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CourselistItemBinding)bind(component, view, R.layout.courselist_item);
    }
}
