/*
 * Binds the healthweight_item layout to a CalculateEnty held in mData and exposes six views of
 * that layout as public final fields for callers to use directly. The inflate overloads create the
 * view tree from R.layout.healthweight_item, optionally inside a parent, and the bind overloads
 * attach a binding to an existing view. Subclasses must implement setData, while getData only
 * returns the field.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.CalculateEnty;

public abstract class HealthweightItemBinding extends ViewDataBinding {
  public final RelativeLayout linearLayoutLabel;

  public final LinearLayout linearLayoutLabelname;

  public final LinearLayout linearLayoutLine;

  public final LinearLayout linearLayoutStep;

  public final TextView textView2;

  public final TextView weightTxt;

  @Bindable
  protected CalculateEnty mData;

  /**
   * Only stores the views it is handed. Which layout view arrives in each parameter is decided by
   * the subclass that calls it.
   */
  protected HealthweightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout linearLayoutLabel, LinearLayout linearLayoutLabelname,
      LinearLayout linearLayoutLine, LinearLayout linearLayoutStep, TextView textView2,
      TextView weightTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutLabel = linearLayoutLabel;
    this.linearLayoutLabelname = linearLayoutLabelname;
    this.linearLayoutLine = linearLayoutLine;
    this.linearLayoutStep = linearLayoutStep;
    this.textView2 = textView2;
    this.weightTxt = weightTxt;
  }

  public abstract void setData(@Nullable CalculateEnty data);

  @Nullable
  public CalculateEnty getData() {
    return mData;
  }

  @NonNull
  public static HealthweightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthweightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view.
    return ViewDataBinding.<HealthweightItemBinding>inflateInternal(inflater, R.layout.healthweight_item, root, attachToRoot, component);
  }

  @NonNull
  public static HealthweightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthweightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no container layout
    // parameters.
    return ViewDataBinding.<HealthweightItemBinding>inflateInternal(inflater, R.layout.healthweight_item, null, false, component);
  }

  public static HealthweightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthweightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base binding type, so the result is cast to this class.
    return (HealthweightItemBinding)bind(component, view, R.layout.healthweight_item);
  }
}
