/*
 * Declares the typed handle for fragment_live: an empty-state LinearLayout, the RecyclerView
 * eventlistview and a MySwipeRefreshLayout. It holds no variables, so the binding only gives typed
 * access to these three views. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_live, and the shorter ones supply the default component, a null parent or
 * attachToRoot false. The bind overloads wrap a view already inflated from that layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

/**
 * Binding for fragment_live: the live list, its refresh layout and the empty view.
 */
public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView eventlistview;

  @NonNull
  public final MySwipeRefreshLayout refresh;

  /**
   * Views are stored in the order the subclass passes them: empty layout, list, refresh layout.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout emptyLayout
      , RecyclerView eventlistview
      , MySwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.eventlistview = eventlistview;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the type argument fixes the binding type
    // returned.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root stays detached.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding's own bind returns for R.layout.fragment_live.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
