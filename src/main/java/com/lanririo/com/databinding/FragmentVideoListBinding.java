/*
 * Gives typed access to the fragment_video_list layout's empty-state container and message text, a
 * MySwipeRefreshLayout and the video RecyclerView, plus one bindable boolean. Instances come from
 * the static inflate and bind methods, and the shorter overloads supply the default binding
 * component before delegating. setShowPro is implemented by a subclass, which in this package
 * stores the flag and requests a rebind. getShowPro returns the last stored value.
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

public abstract class FragmentVideoListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView emptyTxt;

    @NonNull
    public final MySwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView videolistview;

    /**
     * False by default. The implementation maps true to GONE and false to VISIBLE on the
     * RelativeLayout at slot 1.
     */
    @Bindable
    protected boolean mShowPro;

    protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout emptyLayout, TextView emptyTxt, MySwipeRefreshLayout refresh, RecyclerView videolistview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptyTxt = emptyTxt;
        this.refresh = refresh;
        this.videolistview = videolistview;
    }

    /**
     * The primitive parameter rules out null here; the boxed path through setVariable is where
     * null can fail.
     */
    public abstract void setShowPro(boolean showPro);

    public boolean getShowPro() {
        return mShowPro;
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters, and adding the returned
        // view is left to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (FragmentVideoListBinding) ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object _bindingComponent) {
        // No parent is given, so the root view comes back unattached and without layout parameters
        // from the XML.
        return (FragmentVideoListBinding) ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, _bindingComponent);
    }

    public static FragmentVideoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must come from fragment_video_list, because that layout id picks the binding
        // class ViewDataBinding builds.
        return (FragmentVideoListBinding) bind(_bindingComponent, view, R.layout.fragment_video_list);
    }
}
