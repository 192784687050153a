/*
 * Declares the three views of the fragment_stroll_around layout, plus static ways to inflate the
 * layout or attach an existing view. It has no bindable variables, so callers work with the public
 * view fields directly. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the one that takes it.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.R;

/**
 * Binding for fragment_stroll_around: search bar, tabs and pager.
 */
public abstract class FragmentStrollAroundBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vpBody;

  /**
   * The subclass casts slots 1 to 3 of its bindings array into these parameters, in this order.
   */
  protected FragmentStrollAroundBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutSearch
      , TabLayout tabs
      , ViewPager vpBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.tabs = tabs;
    this.vpBody = vpBody;
  }

  @NonNull
  public static FragmentStrollAroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrollAroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrollAroundBinding>inflateInternal(inflater, R.layout.fragment_stroll_around, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrollAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrollAroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached and without container layout params.
    return ViewDataBinding.<FragmentStrollAroundBinding>inflateInternal(inflater, R.layout.fragment_stroll_around, null, false, component);
  }

  public static FragmentStrollAroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrollAroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_stroll_around.
    return (FragmentStrollAroundBinding)bind(component, view, R.layout.fragment_stroll_around);
  }
}
