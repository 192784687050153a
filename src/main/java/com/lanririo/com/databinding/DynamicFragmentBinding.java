/*
 * Declares the typed handle for dynamic_fragment: two recycler views, an empty-state layout with
 * its text, a refresh layout and the bindable flag noshowProgressBar. Subclasses implement
 * setNoshowProgressBar, which stores the flag and schedules the rebind that applies it.
 * getNoshowProgressBar only reads the stored value. Static inflate and bind overloads create a
 * binding for R.layout.dynamic_fragment or attach one to an existing view.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

/**
 * Binding for dynamic_fragment. The progress overlay (mboundView1) is hidden while noshowProgressBar is true.
 */
public abstract class DynamicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView PhotoRecyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLabel;

  @Bindable
  protected boolean mNoshowProgressBar;

  protected DynamicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView PhotoRecyclerView
      , LinearLayout emptyLayout
      , TextView emptyTxt
      , MySwipeRefreshLayout refreshLayout
      , RecyclerView rvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PhotoRecyclerView = PhotoRecyclerView;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.refreshLayout = refreshLayout;
    this.rvLabel = rvLabel;
  }

  /**
   * The implementation shown writes mNoshowProgressBar, sets dirty bit 0x1, notifies id 22 and
   * requests a rebind.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static DynamicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; the view is not added to
    // it.
    return ViewDataBinding.<DynamicFragmentBinding>inflateInternal(inflater, R.layout.dynamic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DynamicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DynamicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters of the root element are not applied at inflation time.
    return ViewDataBinding.<DynamicFragmentBinding>inflateInternal(inflater, R.layout.dynamic_fragment, null, false, component);
  }

  public static DynamicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding's own bind returns for this layout id.
    return (DynamicFragmentBinding)bind(component, view, R.layout.dynamic_fragment);
  }
}
