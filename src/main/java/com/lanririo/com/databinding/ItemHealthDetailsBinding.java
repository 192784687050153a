/*
 * Declares the typed handle for the health details item: seven text views, a date plus three value
 * and description pairs, held as final public fields set once by the constructor. The static
 * inflate overloads build R.layout.item_health_details through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view that is already inflated. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views,
 * taken from its own binding array.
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
 * Binding for item_health_details: a date and three value/label pairs that the adapter fills.
 */
public abstract class ItemHealthDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  protected ItemHealthDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tvDate
      , TextView tvDesc1
      , TextView tvDesc2
      , TextView tvDesc3
      , TextView tvValue1
      , TextView tvValue2
      , TextView tvValue3) {
    // _localFieldCount is the number of observable fields the subclass watches. The concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @NonNull
  public static ItemHealthDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller, for
    // example a list adapter, adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthDetailsBinding>inflateInternal(inflater, R.layout.item_health_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root null and attach false give a view with no parent layout parameters. Use the overload
    // with a parent when the item's own size attributes must apply.
    return ViewDataBinding.<ItemHealthDetailsBinding>inflateInternal(inflater, R.layout.item_health_details, null, false, component);
  }

  public static ItemHealthDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_health_details, because the layout
    // id selects which binding type is built.
    return (ItemHealthDetailsBinding)bind(component, view, R.layout.item_health_details);
  }
}
