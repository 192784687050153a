/*
 * Gives typed access to the transaction_list_item layout, with one bindable
 * TransactionListResponse.ListBean. The three TextViews for money, name and time are final fields,
 * set once in the constructor. The item lives in mData: the subclass's setData writes it, and
 * getData returns it as is. Static inflate and bind overloads create the binding from the layout
 * or wrap an existing view, and the shorter ones supply DataBindingUtil's default component.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.TransactionListResponse;

public abstract class TransactionListItemBinding extends ViewDataBinding {
  /**
   * Null until a setData call stores an item. getData returns this same reference.
   */
  @Bindable
  protected TransactionListResponse.ListBean mData;

  @NonNull
  public final TextView tvTransactionMoney;

  @NonNull
  public final TextView tvTransactionName;

  @NonNull
  public final TextView tvTransactionTime;

  /**
   * The TextViews arrive in field order (money, name, time), and each must go to its matching
   * parameter.
   */
  protected TransactionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTransactionMoney, TextView tvTransactionName, TextView tvTransactionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTransactionMoney = tvTransactionMoney;
    this.tvTransactionName = tvTransactionName;
    this.tvTransactionTime = tvTransactionTime;
  }

  /**
   * Accepts null, which getData then returns.
   */
  public abstract void setData(@Nullable TransactionListResponse.ListBean data);

  @Nullable
  public TransactionListResponse.ListBean getData() {
    return mData;
  }

  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root argument only supplies layout params. With true, the
    // inflated view is also added to it.
    return ViewDataBinding.<TransactionListItemBinding>inflateInternal(inflater, R.layout.transaction_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is detached and its root layout params are not
    // applied from a parent.
    return ViewDataBinding.<TransactionListItemBinding>inflateInternal(inflater, R.layout.transaction_list_item, null, false, component);
  }

  public static TransactionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding to transaction_list_item. The view must have been inflated from
    // that layout.
    return (TransactionListItemBinding)bind(component, view, R.layout.transaction_list_item);
  }
}
