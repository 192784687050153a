/*
 * Declares the typed binding for the other-register-password layout, exposing six id-bearing views
 * as final fields. It has no bindable variables. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.activity_other_register_password and cast the result to this type.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Views are supplied by the concrete subclass and fixed after construction.
 */
public abstract class ActivityOtherRegisterPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView baseIconBack;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EditText editUserName;
    @NonNull
    public final EditText editUserPws;
    @NonNull
    public final ImageView layoutImg;

    /**
     * Argument order must match the subclass's call; the two EditTexts are easy to swap, since
     * they share a type.
     */
    protected ActivityOtherRegisterPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView baseIconBack, TextView btnLogin, LinearLayout contentLayout,
        EditText editUserName, EditText editUserPws, ImageView layoutImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseIconBack = baseIconBack;
        this.btnLogin = btnLogin;
        this.contentLayout = contentLayout;
        this.editUserName = editUserName;
        this.editUserPws = editUserPws;
        this.layoutImg = layoutImg;
    }

    @NonNull
    public static ActivityOtherRegisterPasswordBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Fills in the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtherRegisterPasswordBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only while the layout id maps to this binding class.
        return (ActivityOtherRegisterPasswordBinding) ViewDataBinding
            .inflateInternal(inflater,
                R.layout.activity_other_register_password, root, attachToRoot,
                component);
    }

    @NonNull
    public static ActivityOtherRegisterPasswordBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Default-component variant of the detached inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtherRegisterPasswordBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false.
        return (ActivityOtherRegisterPasswordBinding) ViewDataBinding
            .inflateInternal(inflater,
                R.layout.activity_other_register_password, null, false,
                component);
    }

    public static ActivityOtherRegisterPasswordBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtherRegisterPasswordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be this layout's root, or the cast fails.
        return (ActivityOtherRegisterPasswordBinding) bind(component, view,
            R.layout.activity_other_register_password);
    }
}
