/*
 * Declares the typed binding for the nutrition-coach layout. It exposes five id-bearing views as
 * final fields and one bindable flag, noshowProgressBar. The static inflate and bind overloads all
 * route to ViewDataBinding.inflateInternal or bind with R.layout.activity_nutrition_coach. The
 * concrete subclass does the view lookup and applies the flag.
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

/**
 * Fields are assigned once in the constructor and never change, so they stay valid for the
 * binding's lifetime.
 */
public abstract class ActivityNutritionCoachBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView PhotoRecyclerView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyTxt;
    @NonNull
    public final MySwipeRefreshLayout refreshLayout;
    @NonNull
    public final View topLayout;
    /**
     * Read by the subclass's executeBindings to decide the visibility of an inner layout; it
     * defaults to false, which leaves that layout shown.
     */
    @Bindable
    protected boolean mNoshowProgressBar;

    protected ActivityNutritionCoachBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView PhotoRecyclerView, LinearLayout emptyLayout, TextView emptyTxt
        , MySwipeRefreshLayout refreshLayout, View topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.PhotoRecyclerView = PhotoRecyclerView;
        this.emptyLayout = emptyLayout;
        this.emptyTxt = emptyTxt;
        this.refreshLayout = refreshLayout;
        this.topLayout = topLayout;
    }
    /**
     * The implementation must store the value, mark it dirty and request a rebind.
     */
    public abstract void setNoshowProgressBar(boolean NoshowProgressBar);
    public boolean getNoshowProgressBar() {
        return mNoshowProgressBar;
    }

    @NonNull
    public static ActivityNutritionCoachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNutritionCoachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout id maps to this binding type.
        return (ActivityNutritionCoachBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nutrition_coach, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNutritionCoachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNutritionCoachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view later.
        return (ActivityNutritionCoachBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nutrition_coach, null, false, component);
    }
    public static ActivityNutritionCoachBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNutritionCoachBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_nutrition_coach for the cast to hold.
        return (ActivityNutritionCoachBinding)bind(component, view, R.layout.activity_nutrition_coach);
    }
}
