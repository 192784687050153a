/*
 * Exposes the views of the class_item layout as public final fields and keeps one bindable
 * ClassListResponse.ClassItem in mData, which getData reads back. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.class_item. The concrete subclass implements setData to fill three text views and to
 * choose the color of the status text.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.ClassListResponse;

@SuppressWarnings("unchecked")
public abstract class ClassItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout itemClickLayout;
    @NonNull
    public final ImageView itemLayoutImg;
    @NonNull
    public final ImageView newImg;
    @NonNull
    public final ImageView statusImg;
    @NonNull
    public final View topLine;
    /**
     * Set only through setData, and null until then.
     */
    @Bindable
    protected ClassListResponse.ClassItem mData;

    /**
     * itemClickLayout is the layout's root view, which the subclass passes in from slot 0 of its
     * bindings array.
     */
    protected ClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout itemClickLayout, ImageView itemLayoutImg, ImageView newImg,
        ImageView statusImg, View topLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClickLayout = itemClickLayout;
        this.itemLayoutImg = itemLayoutImg;
        this.newImg = newImg;
        this.statusImg = statusImg;
        this.topLine = topLine;
    }

    /**
     * Null is accepted. The subclass then shows null texts and, since status defaults to 0, uses
     * the non-2 color.
     */
    public abstract void setData(@Nullable ClassListResponse.ClassItem data);

    @Nullable
    public ClassListResponse.ClassItem getData() {
        return mData;
    }

    @NonNull
    public static ClassItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The registered default component is used, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ClassItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller adds the returned root view to root; root only
        // supplies layout params.
        return ViewDataBinding.<ClassItemBinding>inflateInternal(inflater, R.layout.class_item, root, attachToRoot, component);
    }

    @NonNull
    public static ClassItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ClassItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view has no container layout params until it is
        // added.
        return ViewDataBinding.<ClassItemBinding>inflateInternal(inflater, R.layout.class_item, null, false, component);
    }

    @NonNull
    public static ClassItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ClassItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from class_item, because that layout id decides which
        // binding class the cast expects.
        return (ClassItemBinding)bind(component, view, R.layout.class_item);
    }
}
