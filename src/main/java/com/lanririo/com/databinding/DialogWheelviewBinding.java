/*
 * Declares the typed holder for the dialog_wheelview layout: cancel and confirm text views, an
 * info text view and a WheelView, with the same inflate and bind factory overloads as the other
 * bindings. No bindable variable is declared, so the binding only exposes these views, and any
 * text, data or click handling is set on them directly. The factories that take no component pass
 * DataBindingUtil's default one to their deprecated overloads, which use the dialog_wheelview
 * resource.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.wheelview.widget.WheelView;

public abstract class DialogWheelviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView comfirm;
    @NonNull
    public final TextView info;
    @NonNull
    public final WheelView wheelView;

    /**
     * The views arrive in alphabetical order of field name, which a subclass must follow when
     * passing them.
     */
    protected DialogWheelviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, TextView comfirm, TextView info, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.comfirm = comfirm;
        this.info = info;
        this.wheelView = wheelView;
    }
    @NonNull
    public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the dialog content is added to root or only takes its
        // layout params.
        return ViewDataBinding.<DialogWheelviewBinding>inflateInternal(inflater, R.layout.dialog_wheelview, root, attachToRoot, component);
    }
    @NonNull
    public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWheelviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the root, for example as dialog
        // content.
        return ViewDataBinding.<DialogWheelviewBinding>inflateInternal(inflater, R.layout.dialog_wheelview, null, false, component);
    }
    public static DialogWheelviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWheelviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The downcast assumes the view came from dialog_wheelview, the layout id passed to bind.
        return (DialogWheelviewBinding) bind(component, view, R.layout.dialog_wheelview);
    }
}
