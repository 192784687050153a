/*
 * Declares the typed handle for the retail terminal item, two image views: the item picture and a
 * red dot shown on top of it. Public final fields are filled once by the constructor from views a
 * subclass supplies. The static inflate overloads build R.layout.item_intelligent_retail_terminal
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for item_intelligent_retail_terminal: the function picture and its red dot.
 */
public abstract class ItemIntelligentRetailTerminalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivRed;

  protected ItemIntelligentRetailTerminalBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivItem
      , ImageView ivRed) {
    // Passing the local field count lets the base class size its table of watched observables. The
    // concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.ivRed = ivRed;
  }

  @NonNull
  public static ItemIntelligentRetailTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Callers that add the view themselves, for example an adapter, pass attachToRoot false so
    // that the parent supplies only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentRetailTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntelligentRetailTerminalBinding>inflateInternal(inflater, R.layout.item_intelligent_retail_terminal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntelligentRetailTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntelligentRetailTerminalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the item's own layout size attributes have no container to resolve
    // against.
    return ViewDataBinding.<ItemIntelligentRetailTerminalBinding>inflateInternal(inflater, R.layout.item_intelligent_retail_terminal, null, false, component);
  }

  public static ItemIntelligentRetailTerminalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntelligentRetailTerminalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id. A view from another layout does not produce this binding
    // type.
    return (ItemIntelligentRetailTerminalBinding)bind(component, view, R.layout.item_intelligent_retail_terminal);
  }
}
