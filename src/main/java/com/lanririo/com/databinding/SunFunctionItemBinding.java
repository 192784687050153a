/*
 * Gives typed access to the views of the sun_function_item layout. Five views declared with ids
 * are exposed as final fields, set once in the constructor. Static factories either inflate the
 * layout or wrap a view already inflated from it. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * give layout id R.layout.sun_function_item to ViewDataBinding. No binding variables are declared,
 * so the binding holds view references only.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class SunFunctionItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemClickLayout;

  @NonNull
  public final ImageView itemLayoutImg;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  /**
   * Each view arrives already located in the inflated tree. _localFieldCount is forwarded as the
   * count of observable locals the binding tracks.
   */
  protected SunFunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemClickLayout, ImageView itemLayoutImg, ImageView ivRed, View lineBottom,
      View lineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemLayoutImg = itemLayoutImg;
    this.ivRed = ivRed;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
  }

  @NonNull
  public static SunFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SunFunctionItemBinding>inflateInternal(inflater, R.layout.sun_function_item, root, attachToRoot, component);
  }

  @NonNull
  public static SunFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the result is detached and no parent supplies
    // layout params for its root.
    return ViewDataBinding.<SunFunctionItemBinding>inflateInternal(inflater, R.layout.sun_function_item, null, false, component);
  }

  public static SunFunctionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunFunctionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the lookup. The cast assumes the view was inflated from
    // sun_function_item.
    return (SunFunctionItemBinding)bind(component, view, R.layout.sun_function_item);
  }
}
