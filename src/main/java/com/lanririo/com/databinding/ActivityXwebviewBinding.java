/*
 * Provides typed access to the views of R.layout.activity_xwebview and two @Bindable variables,
 * mProgress and mNoshowProgressBar. A caller gets an instance from an inflate overload, which
 * inflates the layout, or from bind, which wraps a view already inflated from it. The concrete
 * subclass, ActivityXwebviewBindingImpl, finds the views, passes them to the protected constructor
 * and implements the two abstract setters. Those setters decide whether a new value ever reaches
 * the views.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.X5WebView;

@SuppressWarnings("unchecked")
public abstract class ActivityXwebviewBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so the references never
     * change for the life of the binding. Adding or removing an id in the layout needs a matching
     * field and constructor parameter.
     */
    @NonNull
    public final TextView baseIconBack;

    @NonNull
    public final TextView baseTitle;

    @NonNull
    public final Button btnRefresh;

    @NonNull
    public final TextView closePage;

    @NonNull
    public final ImageView imgOther;

    @NonNull
    public final ImageView ivGoback;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final LinearLayout llNav;

    @NonNull
    public final LinearLayout llTestIp;

    @NonNull
    public final ImageView myImg;

    @NonNull
    public final TextView nextBtn;

    @NonNull
    public final TextView noticeNum;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final ImageView rightImg;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final ImageView sendImg;

    @NonNull
    public final TextView tvFirstUrl;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvWebIp;

    /**
     * Declared as X5WebView here. ActivityXwebviewReportBinding declares a field with the same
     * name as IWebView, so code shared by the two bindings cannot assume one type for it.
     */
    @NonNull
    public final X5WebView webviewContnet;

    /**
     * Read back by getProgress exactly as the subclass stored it. The value is never converted.
     */
    @Bindable
    protected int mProgress;

    /**
     * In ActivityXwebviewBindingImpl a true value hides mboundView1 with View.GONE, and false
     * makes it VISIBLE.
     */
    @Bindable
    protected boolean mNoshowProgressBar;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view argument is assigned to the
     * field of the same name, so callers must pass them in this exact order.
     */
    protected ActivityXwebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView baseIconBack, TextView baseTitle, Button btnRefresh, TextView closePage,
        ImageView imgOther, ImageView ivGoback, ImageView ivNext, LinearLayout llNav,
        LinearLayout llTestIp, ImageView myImg, TextView nextBtn, TextView noticeNum,
        SwipeRefreshLayout refresh, ImageView rightImg, RelativeLayout rlToolbar,
        ImageView sendImg, TextView tvFirstUrl, TextView tvIp, TextView tvRule, TextView tvWebIp,
        X5WebView webviewContnet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseIconBack = baseIconBack;
        this.baseTitle = baseTitle;
        this.btnRefresh = btnRefresh;
        this.closePage = closePage;
        this.imgOther = imgOther;
        this.ivGoback = ivGoback;
        this.ivNext = ivNext;
        this.llNav = llNav;
        this.llTestIp = llTestIp;
        this.myImg = myImg;
        this.nextBtn = nextBtn;
        this.noticeNum = noticeNum;
        this.refresh = refresh;
        this.rightImg = rightImg;
        this.rlToolbar = rlToolbar;
        this.sendImg = sendImg;
        this.tvFirstUrl = tvFirstUrl;
        this.tvIp = tvIp;
        this.tvRule = tvRule;
        this.tvWebIp = tvWebIp;
        this.webviewContnet = webviewContnet;
    }

    public abstract void setProgress(int progress);

    public int getProgress() {
        return mProgress;
    }

    public abstract void setNoshowProgressBar(boolean noshowProgressBar);

    public boolean getNoshowProgressBar() {
        return mNoshowProgressBar;
    }

    @NonNull
    public static ActivityXwebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. A non-null root supplies
        // layout params for the new top view even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXwebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_xwebview and returns the binding made for it.
        // The cast holds because that layout maps to this class.
        return (ActivityXwebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_xwebview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXwebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXwebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attach false leaves the hierarchy detached, so the caller must add it
        // to a parent.
        return (ActivityXwebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_xwebview, null, false, component);
    }

    public static ActivityXwebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXwebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the returned binding is resolved for activity_xwebview before
        // the cast.
        return (ActivityXwebviewBinding)bind(component, view, R.layout.activity_xwebview);
    }
}
