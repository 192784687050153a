/*
 * Declares the icon and three text views of a message channel row and holds the channel model
 * given to the binding. Creation goes through the inflate and bind overloads. The ones without a
 * component fetch the default binding component and call the deprecated ones, which pass the
 * item_all_message layout id to the library. The subclass supplies setChannel and the text
 * updates.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MessageChannelResponse;

/**
 * Binding for item_all_message. It shows the channel name, last update and description.
 */
public abstract class ItemAllMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  /**
   * Null until setChannel runs, and getChannel returns this same reference.
   */
  @Bindable
  protected MessageChannelResponse.MessageChannelModel mChannel;

  /**
   * The views arrive already found by the subclass, in the order icon, title, date, detail.
   */
  protected ItemAllMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivIcon
      , TextView tvTitle
      , TextView tvDate
      , TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
  }

  public abstract void setChannel(@Nullable MessageChannelResponse.MessageChannelModel channel);

  @Nullable
  public MessageChannelResponse.MessageChannelModel getChannel() {
    return mChannel;
  }

  @NonNull
  public static ItemAllMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAllMessageBinding>inflateInternal(inflater, R.layout.item_all_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is returned detached and its layout params are not taken from a
    // container.
    return ViewDataBinding.<ItemAllMessageBinding>inflateInternal(inflater, R.layout.item_all_message, null, false, component);
  }

  public static ItemAllMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_all_message and casts the library's result.
    return (ItemAllMessageBinding)bind(component, view, R.layout.item_all_message);
  }
}
