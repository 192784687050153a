/*
 * Typed holder for the seven views of the activity_about_n_s layout, plus factories that either
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * component passes DataBindingUtil's default component to its deprecated twin. The four-argument
 * inflate calls ViewDataBinding.inflateInternal, and bind calls ViewDataBinding.bind. A subclass
 * finds the views and hands them to the constructor, so the final fields are set once and keep the
 * same views afterwards.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_about_n_s: holds 7 views.
 */
public abstract class ActivityAboutNSBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutStandard;

  @NonNull
  public final LinearLayout layoutTerm;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvVersion;

  /**
   * The subclass passes the views by position, so their order here must match what it passes.
   * _localFieldCount is the number of observable fields the base class watches.
   */
  protected ActivityAboutNSBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutPrivacy,
      LinearLayout layoutStandard,
      LinearLayout layoutTerm,
      TextView tv1,
      TextView tv2,
      TextView tv3,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPrivacy = layoutPrivacy;
    this.layoutStandard = layoutStandard;
    this.layoutTerm = layoutTerm;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvVersion = tvVersion;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated tree
   * is also added to it.
   */
  @NonNull
  public static ActivityAboutNSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutNSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutNSBinding>inflateInternal(inflater, R.layout.activity_about_n_s, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityAboutNSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutNSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutNSBinding>inflateInternal(inflater, R.layout.activity_about_n_s, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_about_n_s. The result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static ActivityAboutNSBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutNSBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutNSBinding)bind(component, view, R.layout.activity_about_n_s);
  }
}
