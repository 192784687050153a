/*
 * Exposes four views of the transaction list layout as public fields: an empty-state layout and
 * its text, a RecyclerView and a MySwipeRefreshLayout. It also holds one bindable boolean,
 * noshowProgressBar. Instances come from inflate or bind, both of which pass this layout's id to
 * ViewDataBinding and let the subclass find the views. The subclass turns the boolean into the
 * visibility of a progress bar after setNoshowProgressBar schedules a pass.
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
 * Binding for activity_transaction_list: holds 4 views and the variable noshowProgressBar.
 */
public abstract class ActivityTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RecyclerView PhotoRecyclerView;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  /**
   * Starts as false by Java default, so the subclass shows the progress bar before any setter
   * call.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * The views arrive already cast from slots 1 to 4 of the subclass's array, in this argument
   * order.
   */
  protected ActivityTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout,
      TextView emptyTxt,
      RecyclerView PhotoRecyclerView,
      MySwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.PhotoRecyclerView = PhotoRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The subclass stores the value and also marks it dirty. Writing the field directly would leave
   * the progress bar unchanged until some other rebind.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root argument only supplies layout parameters.
    return ViewDataBinding.<ActivityTransactionListBinding>inflateInternal(inflater, R.layout.activity_transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds the tree without parent layout parameters and does not
    // attach it.
    return ViewDataBinding.<ActivityTransactionListBinding>inflateInternal(inflater, R.layout.activity_transaction_list, null, false, component);
  }

  public static ActivityTransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to the view, or creates one. The cast relies on the fixed
    // layout id.
    return (ActivityTransactionListBinding)bind(component, view, R.layout.activity_transaction_list);
  }
}
