/*
 * Declares the binding for activity_register_old, which has no id view fields, so only the root
 * view is reachable through it. The inflate and bind methods route through ViewDataBinding keyed
 * by R.layout.activity_register_old, and the overloads without a component supply
 * DataBindingUtil's default.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_register_old: holds 0 views.
 */
public abstract class ActivityRegisterOldBinding extends ViewDataBinding {
  /**
   * No view parameters, since the binding holds nothing beyond the root.
   */
  protected ActivityRegisterOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot false lets root supply layout params without adding the view to it.
   */
  @NonNull
  public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterOldBinding>inflateInternal(inflater, R.layout.activity_register_old, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root element's layout params are ignored until the view is placed in a
   * container.
   */
  @NonNull
  public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterOldBinding>inflateInternal(inflater, R.layout.activity_register_old, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_register_old.
   */
  public static ActivityRegisterOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterOldBinding)bind(component, view, R.layout.activity_register_old);
  }
}
