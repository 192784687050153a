/*
 * Gives typed entry to activity_login_old, a layout with no id views and no variables, so an
 * instance offers only what ViewDataBinding already provides, such as the root. The inflate and
 * bind overloads all reach the base class with R.layout.activity_login_old. Those without a
 * component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_login_old: holds 0 views.
 */
public abstract class ActivityLoginOldBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, so the subclass passes nothing beyond the component, the root and a
   * field count.
   */
  protected ActivityLoginOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOldBinding>inflateInternal(inflater, R.layout.activity_login_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached.
    return ViewDataBinding.<ActivityLoginOldBinding>inflateInternal(inflater, R.layout.activity_login_old, null, false, component);
  }

  public static ActivityLoginOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_login_old tree.
    return (ActivityLoginOldBinding)bind(component, view, R.layout.activity_login_old);
  }
}
