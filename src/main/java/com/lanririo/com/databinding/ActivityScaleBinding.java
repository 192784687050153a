/*
 * Holds the activity_scale ImageView and TextView and gives static factories for the binding. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with the activity_scale layout. The two bind overloads do the
 * same for a view tree that is already inflated. The fields are final and are set once by the
 * protected constructor from the views passed in.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_scale: holds 2 views.
 */
public abstract class ActivityScaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView nextBtn;

  protected ActivityScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground,
      TextView nextBtn) {
    // _localFieldCount tells the base class how many observable objects it may watch;
    // ActivityScaleBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.nextBtn = nextBtn;
  }

  @NonNull
  public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScaleBinding>inflateInternal(inflater, R.layout.activity_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityScaleBinding>inflateInternal(inflater, R.layout.activity_scale, null, false, component);
  }

  public static ActivityScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScaleBinding)bind(component, view, R.layout.activity_scale);
  }
}
