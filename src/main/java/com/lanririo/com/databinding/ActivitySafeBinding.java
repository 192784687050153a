/*
 * Declares the three activity_safe views a screen can reach after inflation, plus the static ways
 * to get such a binding. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_safe layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind attaches a binding to a view tree that is already
 * inflated. The protected constructor only stores the views it is handed, so a subclass has to
 * find them first.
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

import com.lanririo.com.R;

/**
 * Binding for activity_safe: holds 3 views.
 */
public abstract class ActivitySafeBinding extends ViewDataBinding {
  @NonNull
  public final View lineTouch;

  @NonNull
  public final LinearLayout shualianLayout;

  @NonNull
  public final LinearLayout touchLayout;

  protected ActivitySafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineTouch,
      LinearLayout shualianLayout,
      LinearLayout touchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTouch = lineTouch;
    this.shualianLayout = shualianLayout;
    this.touchLayout = touchLayout;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, R.layout.activity_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree's root gets no layout params from a container.
    return ViewDataBinding.<ActivitySafeBinding>inflateInternal(inflater, R.layout.activity_safe, null, false, component);
  }

  public static ActivitySafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_safe layout id along with the view; the cast assumes the view was
    // inflated from that layout.
    return (ActivitySafeBinding)bind(component, view, R.layout.activity_safe);
  }
}
