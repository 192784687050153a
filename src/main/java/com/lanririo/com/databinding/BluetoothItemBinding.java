/*
 * Declares the binding for the bluetooth_item layout, exposing its action image and container,
 * clickable row, edit field, edit underline, item image and vertical line, and holding a nullable
 * BluetoothBean. Static factories either inflate that layout or attach to an existing view. The
 * overloads without a component argument forward DataBindingUtil's default component, and the ones
 * that take it pass R.layout.bluetooth_item to inflateInternal or bind, which return the concrete
 * subclass that implements setData.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.BluetoothBean;

public abstract class BluetoothItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImg;

  @NonNull
  public final RelativeLayout actionLayoutImg;

  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final EditText itemEdit;

  @NonNull
  public final View itemEditLine;

  @NonNull
  public final ImageView itemLayoutImg;

  @NonNull
  public final View verticalLine;

  /**
   * Set only through the subclass's setData and read through getData; null until data is supplied.
   */
  @Bindable
  protected BluetoothBean mData;

  /**
   * The parameter order here is what the subclass must follow when it passes views from its
   * mapBindings array, which is not the order of the array slots.
   */
  protected BluetoothItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImg, RelativeLayout actionLayoutImg, LinearLayout itemClickLayout,
      EditText itemEdit, View itemEditLine, ImageView itemLayoutImg, View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImg = actionImg;
    this.actionLayoutImg = actionLayoutImg;
    this.itemClickLayout = itemClickLayout;
    this.itemEdit = itemEdit;
    this.itemEditLine = itemEditLine;
    this.itemLayoutImg = itemLayoutImg;
    this.verticalLine = verticalLine;
  }

  public abstract void setData(@Nullable BluetoothBean data);

  @Nullable
  public BluetoothBean getData() {
    return mData;
  }

  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so every inflate path reaches inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.bluetooth_item, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BluetoothItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<BluetoothItemBinding>inflateInternal(inflater, R.layout.bluetooth_item, null, false, component);
  }

  public static BluetoothItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from bluetooth_item rather than inflating a new one.
    return (BluetoothItemBinding)bind(component, view, R.layout.bluetooth_item);
  }
}
