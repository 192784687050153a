/*
 * Declares the three typed view fields and the noshowProgressBar variable of activity_my_message,
 * plus static inflate and bind factories. ActivityMyMessageBindingImpl passes the views from slots
 * 1 to 3 and implements setNoshowProgressBar, which writes mNoshowProgressBar and marks it dirty.
 * getNoshowProgressBar reads that field back.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

/**
 * Binding for activity_my_message: holds 3 views and the variable noshowProgressBar.
 */
public abstract class ActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  /**
   * Starts false and is written by the subclass setter, which also notifies listeners of the
   * change.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * Views are assigned by position in the order emptyLayout, messageRecyclerView, refreshLayout,
   * matching the subclass's slots 1, 2 and 3.
   */
  protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout,
      RecyclerView messageRecyclerView,
      MySwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.messageRecyclerView = messageRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
  }

  public static ActivityMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_my_message; the base bind result is cast to this type.
    return (ActivityMyMessageBinding)bind(component, view, R.layout.activity_my_message);
  }
}
