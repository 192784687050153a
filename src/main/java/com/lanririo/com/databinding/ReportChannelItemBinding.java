/*
 * Gives typed access to the report_channel_item layout, whose only exposed view is textValue.
 * There is no bindable variable, so callers set the text themselves through that field. The static
 * inflate and bind methods create or attach the binding, all pointing at this layout's id. The
 * overloads without a component argument use the default binding component.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for report_channel_item: one text.
 */
public abstract class ReportChannelItemBinding extends ViewDataBinding {
  /**
   * Callers write this text view directly; the binding never sets it.
   */
  @NonNull
  public final TextView textValue;

  /**
   * _localFieldCount is zero in the shown subclass, since nothing is observed.
   */
  protected ReportChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textValue = textValue;
  }

  /**
   * As with LayoutInflater, passing attachToRoot as true adds the new row to root straight away.
   */
  @NonNull
  public static ReportChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportChannelItemBinding>inflateInternal(inflater, R.layout.report_channel_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReportChannelItemBinding>inflateInternal(inflater, R.layout.report_channel_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from report_channel_item.
   */
  public static ReportChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportChannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportChannelItemBinding)bind(component, view, R.layout.report_channel_item);
  }
}
