/*
 * Holds the single list view of the fragment_personal_list layout and the static methods that
 * create a binding for it. The layout declares no bindable values, so this type only exposes the
 * RecyclerView. Callers inflate or bind through the static methods, which pass the layout id to
 * the library and cast the result to this type.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;

/**
 * Binding for fragment_personal_list: one list.
 */
public abstract class FragmentPersonalListBinding extends ViewDataBinding {
  /**
   * Final, and set once by the protected constructor from the concrete binding's view array.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentPersonalListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPersonalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether root receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalListBinding>inflateInternal(inflater, R.layout.fragment_personal_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentPersonalListBinding>inflateInternal(inflater, R.layout.fragment_personal_list, null, false, component);
  }

  public static FragmentPersonalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_personal_list.
    return (FragmentPersonalListBinding)bind(component, view, R.layout.fragment_personal_list);
  }
}
