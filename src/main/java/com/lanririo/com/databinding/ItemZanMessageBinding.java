/*
 * Declares the typed handle for a like message row: an icon image, a name text and a detail text,
 * plus a bindable message field. The view fields are final and set once by the constructor from
 * views a subclass supplies. setMessage is abstract so a concrete class can store the message,
 * mark it dirty and rebind. getMessage returns what was last stored. The static inflate and bind
 * overloads create or wrap R.layout.item_zan_message, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import com.lanririo.com.service.retrofit.model.MyMessageLogModel;

/**
 * Binding for item_zan_message. It shows who liked and the message text.
 */
public abstract class ItemZanMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDetail;

  /**
   * This holds the message row's data. It stays null until setMessage is called, and subclasses
   * read it when binding.
   */
  @Bindable
  protected MyMessageLogModel.MessageLog mMessage;

  protected ItemZanMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivIcon
      , TextView tvName
      , TextView tvDetail) {
    // The local field count sizes the base class's watch table for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvDetail = tvDetail;
  }

  /**
   * Implementations must store the message, set a dirty bit and request a rebind, or the row keeps
   * showing the old values.
   */
  public abstract void setMessage(@Nullable MyMessageLogModel.MessageLog message);

  @Nullable
  public MyMessageLogModel.MessageLog getMessage() {
    // This returns null until a message has been set.
    return mMessage;
  }

  @NonNull
  public static ItemZanMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only lends layout parameters, and the caller adds the
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZanMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZanMessageBinding>inflateInternal(inflater, R.layout.item_zan_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZanMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZanMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row's own size attributes cannot be resolved.
    return ViewDataBinding.<ItemZanMessageBinding>inflateInternal(inflater, R.layout.item_zan_message, null, false, component);
  }

  public static ItemZanMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZanMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_zan_message.
    return (ItemZanMessageBinding)bind(component, view, R.layout.item_zan_message);
  }
}
