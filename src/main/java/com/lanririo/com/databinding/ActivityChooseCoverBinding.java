/*
 * Declares the typed view holder for the activity_choose_cover layout. Public final fields point
 * at ten views from that layout, and mDetail holds the bindable album item that a concrete
 * subclass pushes into the views. The static inflate overloads build a new view tree from the
 * layout, and the bind overloads wrap a view that already exists. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overload that takes one. Callers hand in the
 * item with setDetail, and the subclass refreshes the views on its next rebind.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityChooseCoverBinding extends ViewDataBinding {
    @NonNull
    public final TextView albumItemUsername;
    @NonNull
    public final LinearLayout headTopLayout;
    @NonNull
    public final ImageView imgName;
    @NonNull
    public final TextView itemTime;
    @NonNull
    public final ImageView ivHeadLogo;
    @NonNull
    public final TextView momentMsgTxt;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout usernameLayout;
    @NonNull
    public final View viewHeadBorder;
    @Bindable
    protected com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem mDetail;

    /**
     * Only stores the views that the subclass has already located. Java requires the super call to
     * run first, so the base binding is set up with the root and the local field count before any
     * field is assigned.
     */
    protected ActivityChooseCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView albumItemUsername, LinearLayout headTopLayout, ImageView imgName,
            TextView itemTime, ImageView ivHeadLogo, TextView momentMsgTxt,
            CircleImageView profileImage, RecyclerView recyclerView, LinearLayout usernameLayout,
            View viewHeadBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumItemUsername = albumItemUsername;
        this.headTopLayout = headTopLayout;
        this.imgName = imgName;
        this.itemTime = itemTime;
        this.ivHeadLogo = ivHeadLogo;
        this.momentMsgTxt = momentMsgTxt;
        this.profileImage = profileImage;
        this.recyclerView = recyclerView;
        this.usernameLayout = usernameLayout;
        this.viewHeadBorder = viewHeadBorder;
    }

    /**
     * Abstract so that the subclass can both store the item and mark its bindings dirty; a null
     * item is allowed.
     */
    public abstract void setDetail(@Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem detail);

    @Nullable
    public com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem getDetail() {
        return mDetail;
    }

    @NonNull
    public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component lets this call share the four-argument path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.inflate(inflater, com.lanririo.com.R.layout.activity_choose_cover, root, attachToRoot, component)
     * instead.
     */
    @Deprecated
    @NonNull
    public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_choose_cover under root, attaching it only when
        // attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<ActivityChooseCoverBinding>inflateInternal(inflater, R.layout.activity_choose_cover, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.inflate(inflater, com.lanririo.com.R.layout.activity_choose_cover, null, false, component)
     * instead.
     */
    @Deprecated
    @NonNull
    public static ActivityChooseCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the new root gets no layout params from a
        // container.
        return ViewDataBinding.<ActivityChooseCoverBinding>inflateInternal(inflater, R.layout.activity_choose_cover, null, false, component);
    }

    public static ActivityChooseCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.<ActivityChooseCoverBinding>bind(view, com.lanririo.com.R.layout.activity_choose_cover)
     * instead.
     */
    @Deprecated
    public static ActivityChooseCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_choose_cover layout, because
        // the binding is looked up by that layout id.
        return (ActivityChooseCoverBinding)bind(component, view, R.layout.activity_choose_cover);
    }
}
