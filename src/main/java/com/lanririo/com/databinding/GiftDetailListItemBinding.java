/*
 * Declares the views and the held gift entry for the gift detail row, and offers the ways to
 * create the binding: inflating the layout with or without a parent, or wrapping a view that is
 * already inflated. The public inflate and bind overloads fetch the default binding component and
 * hand off to their deprecated twins, which call the library with this layout's id. The concrete
 * subclass supplies setData and the text updates.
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
import com.lanririo.com.service.retrofit.response.GiftDetailListResponse;

/**
 * Binding for gift_detail_list_item. The adapter writes the three texts; data is only held.
 */
public abstract class GiftDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTransactionMoney;

  @NonNull
  public final TextView tvTransactionName;

  @NonNull
  public final TextView tvTransactionTime;

  /**
   * Written only through setData in the subclass, and getData returns it as is, so it is null
   * until an entry is set.
   */
  @Bindable
  protected GiftDetailListResponse.ListBean mData;

  /**
   * The local field count is the number of observable fields the subclass tracks; the subclass
   * passes 0.
   */
  protected GiftDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvTransactionMoney
      , TextView tvTransactionName
      , TextView tvTransactionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTransactionMoney = tvTransactionMoney;
    this.tvTransactionName = tvTransactionName;
    this.tvTransactionTime = tvTransactionTime;
  }

  public abstract void setData(@Nullable GiftDetailListResponse.ListBean data);

  @Nullable
  public GiftDetailListResponse.ListBean getData() {
    return mData;
  }

  @NonNull
  public static GiftDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the inflated root take layout params from it even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftDetailListItemBinding>inflateInternal(inflater, R.layout.gift_detail_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<GiftDetailListItemBinding>inflateInternal(inflater, R.layout.gift_detail_list_item, null, false, component);
  }

  public static GiftDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from gift_detail_list_item and casts the library's binding for it to
    // this type.
    return (GiftDetailListItemBinding)bind(component, view, R.layout.gift_detail_list_item);
  }
}
