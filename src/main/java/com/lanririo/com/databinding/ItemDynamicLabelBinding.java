/*
 * Gives typed access to two views of the item_dynamic_label layout: a LinearLayout held as
 * itemClickLayout and a TextView held as tvLabel. The static inflate overloads build the layout
 * and wrap it, while bind wraps a view tree already inflated from that layout. Each overload
 * without a component argument passes DataBindingUtil's default component on to the fuller
 * overload. The constructor is protected, so instances come from these factories through a
 * concrete subclass.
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

public abstract class ItemDynamicLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the two view references passed in by a subclass and forwards _localFieldCount unchanged
   * to ViewDataBinding.
   */
  protected ItemDynamicLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemClickLayout, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemDynamicLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because R.layout.item_dynamic_label resolves to a subclass of this type;
    // a layout bound to another binding class would throw ClassCastException here.
    return (ItemDynamicLabelBinding)ViewDataBinding.<ItemDynamicLabelBinding>inflateInternal(inflater, R.layout.item_dynamic_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDynamicLabelBinding)ViewDataBinding.<ItemDynamicLabelBinding>inflateInternal(inflater, R.layout.item_dynamic_label, null, false, component);
  }

  public static ItemDynamicLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding.bind with the item_dynamic_label id, so view must be the
    // root of a tree inflated from that layout.
    return (ItemDynamicLabelBinding)bind(component, view, R.layout.item_dynamic_label);
  }
}
