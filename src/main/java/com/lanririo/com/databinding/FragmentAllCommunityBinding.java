/*
 * Declares the typed handle for fragment_all_community. It exposes no views or variables, only the
 * root reached through ViewDataBinding. The inflate overloads pass R.layout.fragment_all_community
 * to inflateInternal, and the shorter forms fill in the default component, a null parent or no
 * attaching. The bind overloads wrap a view already inflated from that layout.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for fragment_all_community, a plain container with no views of its own.
 */
public abstract class FragmentAllCommunityBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, since there are no view fields to set.
   */
  protected FragmentAllCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentAllCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component is passed through untyped; the non-deprecated forms supply DataBindingUtil's
    // default.
    return ViewDataBinding.<FragmentAllCommunityBinding>inflateInternal(inflater, R.layout.fragment_all_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCommunityBinding>inflateInternal(inflater, R.layout.fragment_all_community, null, false, component);
  }

  public static FragmentAllCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (FragmentAllCommunityBinding)bind(component, view, R.layout.fragment_all_community);
  }
}
