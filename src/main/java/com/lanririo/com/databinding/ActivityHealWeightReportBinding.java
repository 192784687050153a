/*
 * Declares the typed handle for the weight report layout: a final field per id-bearing view,
 * including two ArcProgress widgets and a RecyclerView, plus one bindable boolean, showPro. The
 * generated subclass implements setShowPro and decides which of its slots feeds each constructor
 * parameter. The static inflate methods create a new view tree from
 * R.layout.activity_heal_weight_report. The bind methods attach a binding to a tree inflated
 * earlier, and both paths go through ViewDataBinding and cast the result to this type.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class ActivityHealWeightReportBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView assetsScrollView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View baseBack;
    @NonNull
    public final android.widget.ImageView baseIconBack;
    @NonNull
    public final android.widget.TextView baseTitle;
    @NonNull
    public final android.widget.TextView bottomDaixie;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.TextView btnTest;
    @NonNull
    public final android.widget.TextView celingTxt;
    @NonNull
    public final android.widget.RelativeLayout leftLayout;
    /**
     * Both progress widgets share the ArcProgress type, so their constructor positions alone
     * decide which field holds which view.
     */
    @NonNull
    public final com.czp.library.ArcProgress myProgress;
    @NonNull
    public final com.czp.library.ArcProgress myProgressDaixe;
    @NonNull
    public final android.widget.TextView progressDaixieText;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.LinearLayout statusBar;
    @NonNull
    public final android.widget.LinearLayout topTitleLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView typelistview;
    /**
     * Bindable, so setShowPro can notify observers under its generated id. The getter returns
     * whatever was last stored, false before any set.
     */
    @Bindable
    protected boolean mShowPro;

    /**
     * Each parameter is assigned to the field of the same name, and the order must match the
     * subclass's call exactly, since many parameters share a type.
     */
    protected ActivityHealWeightReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.NestedScrollView assetsScrollView
        , android.view.View baseBack
        , android.widget.ImageView baseIconBack
        , android.widget.TextView baseTitle
        , android.widget.TextView bottomDaixie
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView btnSave
        , android.widget.TextView btnTest
        , android.widget.TextView celingTxt
        , android.widget.RelativeLayout leftLayout
        , com.czp.library.ArcProgress myProgress
        , com.czp.library.ArcProgress myProgressDaixe
        , android.widget.TextView progressDaixieText
        , android.widget.TextView progressText
        , android.widget.LinearLayout statusBar
        , android.widget.LinearLayout topTitleLayout
        , androidx.recyclerview.widget.RecyclerView typelistview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assetsScrollView = assetsScrollView;
        this.baseBack = baseBack;
        this.baseIconBack = baseIconBack;
        this.baseTitle = baseTitle;
        this.bottomDaixie = bottomDaixie;
        this.bottomLayout = bottomLayout;
        this.btnSave = btnSave;
        this.btnTest = btnTest;
        this.celingTxt = celingTxt;
        this.leftLayout = leftLayout;
        this.myProgress = myProgress;
        this.myProgressDaixe = myProgressDaixe;
        this.progressDaixieText = progressDaixieText;
        this.progressText = progressText;
        this.statusBar = statusBar;
        this.topTitleLayout = topTitleLayout;
        this.typelistview = typelistview;
    }
    /**
     * Abstract so the subclass both stores the value and schedules the rebind that applies it.
     */
    public abstract void setShowPro(boolean ShowPro);
    public boolean getShowPro() {
        return mShowPro;
    }

    @NonNull
    public static ActivityHealWeightReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHealWeightReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHealWeightReportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_heal_weight_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHealWeightReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the returned root gets no layout parameters from a container until
        // it is added to one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHealWeightReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHealWeightReportBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_heal_weight_report, null, false, component);
    }
    /**
     * The view must be the root of an activity_heal_weight_report tree for the cast to hold.
     */
    public static ActivityHealWeightReportBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHealWeightReportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityHealWeightReportBinding)bind(component, view, R.layout.activity_heal_weight_report);
    }
}
