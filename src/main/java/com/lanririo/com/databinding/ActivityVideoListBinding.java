/*
 * Declares the typed view holder for the activity_video_list layout. It holds three public view
 * references fixed at construction, one bindable boolean, and static factories that inflate or
 * bind that layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_video_list, so the object returned is the concrete subclass the data
 * binding runtime maps to that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.R;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  @NonNull
  public final View topLayout;

  @NonNull
  public final ViewPager videoPager;

  @NonNull
  public final TabLayout videotabLayout;

  @Bindable
  protected boolean mShowPross;

  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topLayout, ViewPager videoPager, TabLayout videotabLayout) {
    // _localFieldCount goes to the base class, which keeps that many observable-field listener
    // slots; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.videoPager = videoPager;
    this.videotabLayout = videotabLayout;
  }

  public abstract void setShowPross(boolean showPross);

  public boolean getShowPross() {
    return mShowPross;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. The layout
    // id alone decides which binding comes back.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the inflated tree unattached, without layout params from any
    // parent.
    return ViewDataBinding.<ActivityVideoListBinding>inflateInternal(inflater, R.layout.activity_video_list, null, false, component);
  }

  public static ActivityVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding from the layout id and the view's tag, so view must be the
    // root of an activity_video_list hierarchy for the cast to hold.
    return (ActivityVideoListBinding)bind(component, view, R.layout.activity_video_list);
  }
}
