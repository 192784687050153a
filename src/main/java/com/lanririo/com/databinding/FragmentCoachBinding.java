/*
 * Declares the typed view fields and the selectAble variable for the fragment_coach layout, and
 * leaves the binding logic to a subclass. The static inflate methods inflate
 * R.layout.fragment_coach and return the binding that ViewDataBinding.inflateInternal creates for
 * it. The bind methods wrap an already-inflated view instead. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentCoachBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearTab;
    @NonNull
    public final RelativeLayout relaAge;
    @NonNull
    public final RelativeLayout relaCount;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final View viewFg;
    @NonNull
    public final ViewPager viewpaer;
    @Bindable
    protected boolean mSelectAble;

    /**
     * Receives views the subclass has already located and stores them in final fields, so they
     * stay fixed for the binding's lifetime.
     */
    protected FragmentCoachBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout linearTab
            , RelativeLayout relaAge
            , RelativeLayout relaCount
            , TextView tvCount
            , TextView tvYear
            , View viewFg
            , ViewPager viewpaer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearTab = linearTab;
        this.relaAge = relaAge;
        this.relaCount = relaCount;
        this.tvCount = tvCount;
        this.tvYear = tvYear;
        this.viewFg = viewFg;
        this.viewpaer = viewpaer;
    }

    /**
     * Abstract because updating the views when the value changes is the subclass's job;
     * getSelectAble only reads the stored field.
     */
    public abstract void setSelectAble(boolean selectAble);

    public boolean getSelectAble() {
        return mSelectAble;
    }

    @NonNull
    public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated layout is added to it.
        return ViewDataBinding.<FragmentCoachBinding>inflateInternal(inflater, com.lanririo.com.R.layout.fragment_coach, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCoachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentCoachBinding>inflateInternal(inflater, com.lanririo.com.R.layout.fragment_coach, null, false, component);
    }

    public static FragmentCoachBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCoachBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_coach layout.
        return (FragmentCoachBinding)bind(component, view, com.lanririo.com.R.layout.fragment_coach);
    }

}
