/*
 * Declares the typed handle for activity_version: two public final text views and static factories
 * for them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_version. The shorter overloads fill in DataBindingUtil's default component, a
 * null parent or no attaching. The bind overloads wrap a view that was already inflated from this
 * layout.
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

/**
 * Binding for activity_version: holds 2 views.
 */
public abstract class ActivityVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView versionnmaeTxt;

  @NonNull
  public final TextView versionTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive already found, so this
   * constructor only stores them.
   */
  protected ActivityVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView versionnmaeTxt,
      TextView versionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionnmaeTxt = versionnmaeTxt;
    this.versionTime = versionTime;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with a null root nothing is attached.
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached from any hierarchy.
    return ViewDataBinding.<ActivityVersionBinding>inflateInternal(inflater, R.layout.activity_version, null, false, component);
  }

  public static ActivityVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding's own bind returns for this layout id.
    return (ActivityVersionBinding)bind(component, view, R.layout.activity_version);
  }
}
