/*
 * Declares the abstract binding for the experience-hall layout. It holds three view references set
 * once in the constructor, a bindable noshowProgressBar value whose setter a subclass must supply,
 * and static factories. Every inflate and bind overload ends in a ViewDataBinding call given
 * R.layout.activity_experience_hall. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;

/**
 * Binding for activity_experience_hall: holds 3 views and the variable noshowProgressBar.
 */
public abstract class ActivityExperienceHallBinding extends ViewDataBinding {
  @NonNull
  public final GridView functionGridview;

  @NonNull
  public final ImageView hallTopImg;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Written only by the subclass's setter and returned unchanged by getNoshowProgressBar. No view
   * in this binding is updated from it.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The three views are stored as
   * public final fields and never reassigned.
   */
  protected ActivityExperienceHallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView functionGridview,
      ImageView hallTopImg,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionGridview = functionGridview;
    this.hallTopImg = hallTopImg;
    this.refresh = refresh;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x1, notifies listeners and then requests
   * a rebind.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityExperienceHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExperienceHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExperienceHallBinding>inflateInternal(inflater, R.layout.activity_experience_hall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExperienceHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExperienceHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached, so the caller must add the root
    // view somewhere itself.
    return ViewDataBinding.<ActivityExperienceHallBinding>inflateInternal(inflater, R.layout.activity_experience_hall, null, false, component);
  }

  public static ActivityExperienceHallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExperienceHallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_experience_hall. A view from another
    // layout makes it fail.
    return (ActivityExperienceHallBinding)bind(component, view, R.layout.activity_experience_hall);
  }
}
