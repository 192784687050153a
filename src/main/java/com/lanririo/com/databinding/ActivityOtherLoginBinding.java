/*
 * Declares the typed binding for the other-login layout, exposing its root RelativeLayout and four
 * id-bearing views as final fields. It has no bindable variables. Every static inflate and bind
 * overload routes through ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_other_login, then casts to this type.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * The concrete subclass supplies each view during construction.
 */
public abstract class ActivityOtherLoginBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout allLayout;
    @NonNull
    public final View backView;
    @NonNull
    public final TextView btnShualian;
    @NonNull
    public final TextView btnTouch;
    @NonNull
    public final TextView txtMore;

    /**
     * Each view argument is stored once; none may be reassigned later.
     */
    protected ActivityOtherLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout allLayout, View backView, TextView btnShualian, TextView btnTouch
        , TextView txtMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allLayout = allLayout;
        this.backView = backView;
        this.btnShualian = btnShualian;
        this.btnTouch = btnTouch;
        this.txtMore = txtMore;
    }

    @NonNull
    public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding class.
        return (ActivityOtherLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, leaving placement to the caller.
        return (ActivityOtherLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_login, null, false, component);
    }
    public static ActivityOtherLoginBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_other_login.
        return (ActivityOtherLoginBinding)bind(component, view, R.layout.activity_other_login);
    }
}
