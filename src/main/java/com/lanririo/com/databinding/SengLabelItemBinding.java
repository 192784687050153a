/*
 * Gives typed access to the seng_label_item layout, exposing the row container and its name text.
 * There is no bindable variable, so callers fill itemNameTxt themselves. The static inflate and
 * bind methods create or attach the binding, using the default binding component unless one is
 * passed in.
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
 * Binding for seng_label_item: one label text.
 */
public abstract class SengLabelItemBinding extends ViewDataBinding {
  /**
   * Row container; the subclass gets it from the root's tag rather than by id.
   */
  @NonNull
  public final LinearLayout itemClickLayout;

  /**
   * The binding never writes this view; set its text directly.
   */
  @NonNull
  public final TextView itemNameTxt;

  protected SengLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout itemClickLayout
      , TextView itemNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemNameTxt = itemNameTxt;
  }

  /**
   * Inflates with the default component; root and attachToRoot behave as in LayoutInflater.
   */
  @NonNull
  public static SengLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SengLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SengLabelItemBinding>inflateInternal(inflater, R.layout.seng_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static SengLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SengLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SengLabelItemBinding>inflateInternal(inflater, R.layout.seng_label_item, null, false, component);
  }

  /**
   * Wraps an existing seng_label_item view using the default component.
   */
  public static SengLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SengLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SengLabelItemBinding)bind(component, view, R.layout.seng_label_item);
  }
}
