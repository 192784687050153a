/*
 * Declares the single RecyclerView field of activity_my_location, together with static inflate and
 * bind factories for that layout. Two inflate overloads and one bind overload fill in
 * DataBindingUtil's default component and forward to the deprecated variants. Those variants call
 * inflateInternal or the base bind with R.layout.activity_my_location.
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
 * Binding for activity_my_location: holds 1 views.
 */
public abstract class ActivityMyLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView locationListview;

  /**
   * _localFieldCount passes straight to the base class; locationListview is the one view the
   * subclass supplies, from its slot 1.
   */
  protected ActivityMyLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView locationListview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationListview = locationListview;
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<ActivityMyLocationBinding>inflateInternal(inflater, R.layout.activity_my_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLocationBinding>inflateInternal(inflater, R.layout.activity_my_location, null, false, component);
  }

  public static ActivityMyLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_my_location.
    return (ActivityMyLocationBinding)bind(component, view, R.layout.activity_my_location);
  }
}
