/*
 * Typed holder for the three views of activity_branch (an empty-state layout, a list, and a
 * swipe-to-refresh container) and one bindable boolean, noshowProgressBar. A generated subclass
 * finds the views and supplies the setter, which stores the flag and asks for a rebind. Each
 * factory without a component passes DataBindingUtil's default component to its deprecated twin.
 * Those twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Binding for activity_branch: holds 3 views and the variable noshowProgressBar.
 */
public abstract class ActivityBranchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView PhotoRecyclerView;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * The subclass passes the views in this order, so the parameter order must not change.
   */
  protected ActivityBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout,
      RecyclerView PhotoRecyclerView,
      MySwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.PhotoRecyclerView = PhotoRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations must store the value in mNoshowProgressBar so that getNoshowProgressBar
   * returns it.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBranchBinding>inflateInternal(inflater, R.layout.activity_branch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static ActivityBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBranchBinding>inflateInternal(inflater, R.layout.activity_branch, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_branch. The result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static ActivityBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBranchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBranchBinding)bind(component, view, R.layout.activity_branch);
  }
}
