/*
 * Declares the typed handle for the image-detail layout, which holds its ImageView and the
 * RelativeLayout around it and has no bindable variables. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind for R.layout.fragment_image_detail. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class FragmentImageDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout imgAllLayout;

    /**
     * The subclass finds both views and passes them in; they stay fixed because the fields are
     * final.
     */
    protected FragmentImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, RelativeLayout imgAllLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imgAllLayout = imgAllLayout;
    }

    @NonNull
    public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and the inflated tree is added to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentImageDetailBinding>inflateInternal(inflater, R.layout.fragment_image_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImageDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentImageDetailBinding>inflateInternal(inflater, R.layout.fragment_image_detail, null, false, component);
    }

    @NonNull
    public static FragmentImageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImageDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from fragment_image_detail.
        return (FragmentImageDetailBinding)bind(component, view, R.layout.fragment_image_detail);
    }
}
