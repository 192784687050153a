/*
 * Declares the typed view holder for the activity_image_pager layout: four final view fields, one
 * of them a HackyViewPager. The static inflate and bind factories all route through
 * ViewDataBinding with R.layout.activity_image_pager, and the concrete subclass supplies the
 * views. The layout has no bindable variables, so callers only read the fields once inflation or
 * binding is done.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.HackyViewPager;

public abstract class ActivityImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView delTxt;
  @NonNull
  public final TextView indicator;
  @NonNull
  public final HackyViewPager pager;
  @NonNull
  public final TextView saveTxt;

  /**
   * Stores the views that the subclass has already looked up. _localFieldCount is passed on
   * unchanged to ViewDataBinding.
   */
  protected ActivityImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delTxt, TextView indicator, HackyViewPager pager, TextView saveTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delTxt = delTxt;
    this.indicator = indicator;
    this.pager = pager;
    this.saveTxt = saveTxt;
  }

  /**
   * With attachToRoot false the inflated tree is not added to root; root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePagerBinding>inflateInternal(inflater, R.layout.activity_image_pager, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_image_pager layout, because the lookup is
   * keyed on that layout id.
   */
  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImagePagerBinding)bind(component, view, R.layout.activity_image_pager);
  }
}
