/*
 * Declares the typed view holder for the activity_comment_list layout, exposing seven of its views
 * as final fields and two bindable values: a flag held in mNoshowProgressBar and an album item
 * held in mDetail. Both setters are abstract, so a subclass decides how each new value reaches the
 * views, and the getters just return the stored values. The inflate overloads create a new view
 * tree from the layout, and the bind overloads wrap an existing one. The shorter overloads forward
 * to the longer ones with DataBindingUtil.getDefaultComponent().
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
import com.lanririo.com.ui.widgets.at.AtEditText;

public abstract class ActivityCommentListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AtEditText comentEdit;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyTxt;
    @NonNull
    public final RecyclerView listview;
    @NonNull
    public final MySwipeRefreshLayout refreshLayout;
    @NonNull
    public final View topLayout;
    /**
     * Defaults to false until setNoshowProgressBar is called, and getNoshowProgressBar returns it
     * as stored.
     */
    @Bindable
    protected boolean mNoshowProgressBar;
    /**
     * May be null, and getDetail returns it as stored.
     */
    @Bindable
    protected com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem mDetail;

    /**
     * Stores the views the subclass found, after the super call has set up the base binding with
     * the root and the local field count.
     */
    protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomLayout, AtEditText comentEdit, LinearLayout emptyLayout,
            TextView emptyTxt, RecyclerView listview, MySwipeRefreshLayout refreshLayout,
            View topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.comentEdit = comentEdit;
        this.emptyLayout = emptyLayout;
        this.emptyTxt = emptyTxt;
        this.listview = listview;
        this.refreshLayout = refreshLayout;
        this.topLayout = topLayout;
    }

    /**
     * Abstract so that the subclass both stores the flag and schedules a refresh.
     */
    public abstract void setNoshowProgressBar(boolean noshowProgressBar);

    public boolean getNoshowProgressBar() {
        return mNoshowProgressBar;
    }

    /**
     * Accepts null and leaves the subclass to decide what the views show when there is no item.
     */
    public abstract void setDetail(@Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem detail);

    @Nullable
    public com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem getDetail() {
        return mDetail;
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so every three-argument call shares one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.inflate(inflater, com.lanririo.com.R.layout.activity_comment_list, root, attachToRoot, component)
     * instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_comment_list and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.inflate(inflater, com.lanririo.com.R.layout.activity_comment_list, null, false, component)
     * instead.
     */
    @Deprecated
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the new root is not attached and gets no layout params from a container.
        return ViewDataBinding.<ActivityCommentListBinding>inflateInternal(inflater, R.layout.activity_comment_list, null, false, component);
    }

    public static ActivityCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Do not use this method, and use DataBindingUtil.<ActivityCommentListBinding>bind(view, com.lanririo.com.R.layout.activity_comment_list)
     * instead.
     */
    @Deprecated
    public static ActivityCommentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_comment_list layout.
        return (ActivityCommentListBinding)bind(component, view, R.layout.activity_comment_list);
    }
}
