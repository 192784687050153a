/*
 * Declares the three typed view fields of activity_my_event and the static inflate and bind
 * factories that create or attach a binding of this type. The constructor assigns the views in the
 * order emptyLayout, eventlistview, refresh, which ActivityMyEventBindingImpl supplies from slots
 * 1, 2 and 3.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;

/**
 * Binding for activity_my_event: holds 3 views.
 */
public abstract class ActivityMyEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView eventlistview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Views are stored by position, so changing this order without changing the subclass call would
   * put the wrong view into each field.
   */
  protected ActivityMyEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout,
      RecyclerView eventlistview,
      SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.eventlistview = eventlistview;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivityMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEventBinding>inflateInternal(inflater, R.layout.activity_my_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root view comes back unattached for the
    // caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEventBinding>inflateInternal(inflater, R.layout.activity_my_event, null, false, component);
  }

  public static ActivityMyEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyEventBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_my_event; the base bind result is cast to this type.
    return (ActivityMyEventBinding)bind(component, view, R.layout.activity_my_event);
  }
}
