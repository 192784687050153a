/*
 * Holds the toolbar, view pager and tab layout of activity_live as final fields and offers static
 * methods that inflate the layout or bind an existing view of it. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones, which pass the layout id to
 * ViewDataBinding to get the concrete binding.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.R;

/**
 * Binding for activity_live: holds 3 views.
 */
public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager videoPager;

  @NonNull
  public final TabLayout videotabLayout;

  /**
   * The concrete subclass passes the views from slots 1 to 3 in this order; each field is assigned
   * once.
   */
  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      ViewPager videoPager,
      TabLayout videotabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.videoPager = videoPager;
    this.videotabLayout = videotabLayout;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the tree is not added to it.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_live.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
