/*
 * Provides typed access to the views of R.layout.activity_xwebview_report, with the same two
 * @Bindable variables as the plain web page binding. Callers get an instance from an inflate
 * overload or from bind on a view already built from that layout.
 * ActivityXwebviewReportBindingImpl supplies the view references to the protected constructor and
 * implements the abstract setters.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.IWebView;

@SuppressWarnings("unchecked")
public abstract class ActivityXwebviewReportBinding extends ViewDataBinding {
    /**
     * All view fields are final and set once in the constructor. They match the ids that the
     * subclass lists in its id table.
     */
    @NonNull
    public final ScrollView assetsScrollView;

    @NonNull
    public final TextView baseIconBack;

    @NonNull
    public final TextView baseTitle;

    @NonNull
    public final TextView baseTitleShare;

    @NonNull
    public final TextView closePage;

    @NonNull
    public final ImageView imgOther;

    @NonNull
    public final ImageView myImg;

    @NonNull
    public final TextView noticeNum;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final ImageView rightImg;

    @NonNull
    public final ImageView sendImg;

    @NonNull
    public final LinearLayout shareTopLayout;

    /**
     * Held as a plain View, so callers get only View methods unless they cast.
     */
    @NonNull
    public final View viewTop;

    /**
     * Declared as IWebView, while ActivityXwebviewBinding declares webviewContnet as X5WebView.
     */
    @NonNull
    public final IWebView webviewContnet;

    /**
     * Stored by the subclass and returned unchanged by getProgress. No view depends on it in this
     * binding.
     */
    @Bindable
    protected int mProgress;

    /**
     * A true value leads the subclass to hide mboundView1, and false shows it.
     */
    @Bindable
    protected boolean mNoshowProgressBar;

    /**
     * The view arguments are assigned positionally to the fields of the same name, so the order
     * must match the subclass call.
     */
    protected ActivityXwebviewReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScrollView assetsScrollView, TextView baseIconBack, TextView baseTitle,
        TextView baseTitleShare, TextView closePage, ImageView imgOther, ImageView myImg,
        TextView noticeNum, SwipeRefreshLayout refresh, ImageView rightImg, ImageView sendImg,
        LinearLayout shareTopLayout, View viewTop, IWebView webviewContnet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetsScrollView = assetsScrollView;
        this.baseIconBack = baseIconBack;
        this.baseTitle = baseTitle;
        this.baseTitleShare = baseTitleShare;
        this.closePage = closePage;
        this.imgOther = imgOther;
        this.myImg = myImg;
        this.noticeNum = noticeNum;
        this.refresh = refresh;
        this.rightImg = rightImg;
        this.sendImg = sendImg;
        this.shareTopLayout = shareTopLayout;
        this.viewTop = viewTop;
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
    public static ActivityXwebviewReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil. root, when non-null, also
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXwebviewReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds R.layout.activity_xwebview_report. The cast relies on that layout
        // mapping to this binding class.
        return (ActivityXwebviewReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_xwebview_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityXwebviewReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityXwebviewReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller places the returned root view.
        return (ActivityXwebviewReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_xwebview_report, null, false, component);
    }

    public static ActivityXwebviewReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXwebviewReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding is resolved for activity_xwebview_report.
        return (ActivityXwebviewReportBinding)bind(component, view, R.layout.activity_xwebview_report);
    }
}
