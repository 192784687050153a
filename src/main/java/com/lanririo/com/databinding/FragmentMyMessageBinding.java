/*
 * Gives typed handles to the five views of the fragment_my_message layout, including the
 * swipe-refresh container and the list, plus one bindable boolean, noshowProgressBar, whose setter
 * a subclass supplies. The static inflate and bind overloads all resolve
 * R.layout.fragment_my_message through ViewDataBinding. The ones without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class FragmentMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyInfo;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  /**
   * Holds the last value set through the subclass setter and is returned unchanged by
   * getNoshowProgressBar; writing it directly schedules no rebind.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * Views arrive already found by the subclass, in alphabetical parameter order rather than layout
   * order.
   */
  protected FragmentMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyInfo, LinearLayout emptyLayout, TextView emptyTxt,
      RecyclerView messageRecyclerView, MySwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyInfo = emptyInfo;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.messageRecyclerView = messageRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // parameters.
    return ViewDataBinding.<FragmentMyMessageBinding>inflateInternal(inflater, R.layout.fragment_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMessageBinding inflate(LayoutInflater inflater, Object component) {
    // No parent: the root view gets no container layout parameters and is not attached.
    return ViewDataBinding.<FragmentMyMessageBinding>inflateInternal(inflater, R.layout.fragment_my_message, null, false, component);
  }

  public static FragmentMyMessageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMessageBinding bind(View view, Object component) {
    // The cast presumes view is the root of a fragment_my_message layout.
    return (FragmentMyMessageBinding)bind(component, view, R.layout.fragment_my_message);
  }
}
