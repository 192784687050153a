/*
 * Declares the typed binding for the other-register layout. It exposes eleven id-bearing views as
 * final fields, including two EditTexts, a CheckBox and several ImageView and TextView controls.
 * There are no bindable variables. Every static inflate and bind overload passes
 * R.layout.activity_other_register to ViewDataBinding and casts the result to this type.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * The concrete subclass finds every view by id before calling the constructor.
 */
public abstract class ActivityOtherRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView baseIconBack;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final CheckBox checkTerm;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText editUserName;
    @NonNull
    public final EditText editUserPws;
    @NonNull
    public final TextView getCode;
    @NonNull
    public final FrameLayout layoutCheck;
    @NonNull
    public final ImageView layoutImg;
    @NonNull
    public final ImageView leftPwdIcon;
    @NonNull
    public final TextView tvTerm;

    /**
     * Parameters are in field order; the subclass must pass matching views, because a mismatch
     * would only surface as a ClassCastException there.
     */
    protected ActivityOtherRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView baseIconBack, TextView btnLogin, CheckBox checkTerm, LinearLayout contentLayout
        , EditText editUserName, EditText editUserPws, TextView getCode, FrameLayout layoutCheck
        , ImageView layoutImg, ImageView leftPwdIcon, TextView tvTerm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseIconBack = baseIconBack;
        this.btnLogin = btnLogin;
        this.checkTerm = checkTerm;
        this.contentLayout = contentLayout;
        this.editUserName = editUserName;
        this.editUserPws = editUserPws;
        this.getCode = getCode;
        this.layoutCheck = layoutCheck;
        this.layoutImg = layoutImg;
        this.leftPwdIcon = leftPwdIcon;
        this.tvTerm = tvTerm;
    }

    @NonNull
    public static ActivityOtherRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout id maps to this binding class.
        return (ActivityOtherRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtherRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller decides where the root goes.
        return (ActivityOtherRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_register, null, false, component);
    }
    public static ActivityOtherRegisterBinding bind(@NonNull View view) {
        // For a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_other_register, or the cast fails.
        return (ActivityOtherRegisterBinding)bind(component, view, R.layout.activity_other_register);
    }
}
