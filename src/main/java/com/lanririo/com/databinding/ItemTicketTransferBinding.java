/*
 * Exposes the content container and direction text of item_ticket_transfer, plus a bindable model
 * property holding a TicketTransferModel. Static factories inflate that layout or bind an existing
 * view to it, with overloads without a component delegating to DataBindingUtil's default component
 * and then to ViewDataBinding.inflateInternal or bind with R.layout.item_ticket_transfer. A
 * concrete subclass implements setModel; getModel returns the last model stored.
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

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.TicketTransferModel;

public abstract class ItemTicketTransferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvDirection;

  @Bindable
  protected TicketTransferModel mModel;

  /**
   * Both views are stored once into final fields in this parameter order.
   */
  protected ItemTicketTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutContent, TextView tvDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tvDirection = tvDirection;
  }

  /**
   * The subclass decides how the model reaches layoutContent and tvDirection.
   */
  public abstract void setModel(@Nullable TicketTransferModel model);

  @Nullable
  public TicketTransferModel getModel() {
    // Null until a model has been set.
    return mModel;
  }

  @NonNull
  public static ItemTicketTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, possibly null, is passed on unchanged.
    return ViewDataBinding.<ItemTicketTransferBinding>inflateInternal(inflater, R.layout.item_ticket_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is unattached.
    return ViewDataBinding.<ItemTicketTransferBinding>inflateInternal(inflater, R.layout.item_ticket_transfer, null, false, component);
  }

  @NonNull
  public static ItemTicketTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_ticket_transfer layout.
    return (ItemTicketTransferBinding)bind(component, view, R.layout.item_ticket_transfer);
  }
}
