/*
 * Gives typed access to the activity_login_bind layout. The static inflate overloads build the
 * view tree, and the bind overloads wrap a root that already exists. Every overload ends in the
 * base ViewDataBinding, which returns the concrete subclass. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(), so all of them follow one path.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;

/**
 * Binding for activity_login_bind: holds 1 views.
 */
public abstract class ActivityLoginBindBinding extends ViewDataBinding {
  /**
   * Holds the layout's list. The subclass fills it from slot 1 of its lookup array, and because it
   * is final it cannot change once the binding is built.
   */
  @NonNull
  public final RecyclerView listview;

  /**
   * The subclass passes the list as the only view argument, after the component, the root and the
   * count of watched fields.
   */
  protected ActivityLoginBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  @NonNull
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBindBinding>inflateInternal(inflater, R.layout.activity_login_bind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree comes back without being attached to any view
    // group.
    return ViewDataBinding.<ActivityLoginBindBinding>inflateInternal(inflater, R.layout.activity_login_bind, null, false, component);
  }

  public static ActivityLoginBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_login_bind tree.
    return (ActivityLoginBindBinding)bind(component, view, R.layout.activity_login_bind);
  }
}
