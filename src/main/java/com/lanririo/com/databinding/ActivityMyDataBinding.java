/*
 * Holds the views of the my-data layout as public final fields: a back icon, a title, a tab strip,
 * a top bar and a pager. Static inflate and bind methods produce the binding. Each method resolves
 * to ViewDataBinding.inflateInternal or bind with R.layout.activity_my_data, which builds the
 * concrete binding. The class declares no bindable variables, so the binding serves only to reach
 * these views.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.R;

public abstract class ActivityMyDataBinding extends ViewDataBinding {
  public final ImageView baseIconBack;

  public final TextView baseTitle;

  public final TabLayout tabLayout;

  public final RelativeLayout topLayout;

  public final ViewPager viewpager;

  /**
   * Stores each located view in its field. The subclass passes them in this order.
   */
  protected ActivityMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack, TextView baseTitle, TabLayout tabLayout, RelativeLayout topLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewpager = viewpager;
  }

  /**
   * Uses the default component. When attachToRoot is true, the tree is added to root.
   */
  public static ActivityMyDataBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDataBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    return (ActivityMyDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_data, root, attachToRoot, _bindingComponent);
  }

  public static ActivityMyDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the given component.
   */
  @Deprecated
  public static ActivityMyDataBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
    return (ActivityMyDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_data, null, false, _bindingComponent);
  }

  /**
   * Wraps an existing view inflated from the my-data layout, using the default component.
   */
  public static ActivityMyDataBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDataBinding bind(View view, Object _bindingComponent) {
    return (ActivityMyDataBinding)bind(_bindingComponent, view, R.layout.activity_my_data);
  }
}
