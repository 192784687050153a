/*
 * Holds typed references to four views of the activity_metabolic_test layout, two ImageViews and
 * two TextViews, each set once through the protected constructor. Static inflate and bind
 * overloads create the binding for that layout resource or attach it to an existing view, then
 * cast the library's result to this type. The shorter overloads forward with DataBindingUtil's
 * default component.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class ActivityMetabolicTestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImg;
    @NonNull
    public final ImageView baseIconBack;
    @NonNull
    public final TextView baseTitle;
    @NonNull
    public final TextView btnOk;

    /**
     * The two ImageView and two TextView parameters must arrive in this order; swapping two of the
     * same type compiles but attaches each reference to the wrong view.
     */
    protected ActivityMetabolicTestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backImg
            , ImageView baseIconBack
            , TextView baseTitle
            , TextView btnOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.baseIconBack = baseIconBack;
        this.baseTitle = baseTitle;
        this.btnOk = btnOk;
    }

    @NonNull
    public static ActivityMetabolicTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMetabolicTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid because inflateInternal builds the binding registered for this layout
        // id.
        return (ActivityMetabolicTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_metabolic_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMetabolicTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMetabolicTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the inflated root comes back unattached.
        return (ActivityMetabolicTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_metabolic_test, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMetabolicTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMetabolicTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for an existing view against this layout id and casts it to this
        // type.
        return (ActivityMetabolicTestBinding)bind(bindingComponent, view, R.layout.activity_metabolic_test);
    }

}
