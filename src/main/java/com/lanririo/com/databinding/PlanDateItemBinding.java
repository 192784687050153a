/*
 * Declares the binding for the plan_date_item layout, which has one text view, txtDate, and holds
 * a DateInfo as the row's data. A subclass must supply setDetail. The static inflate and bind
 * factories create or attach the binding; the non-deprecated ones pass the library's default
 * component to their Object-typed twins.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class PlanDateItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtDate;
  @Bindable
  protected com.lanririo.com.service.retrofit.model.DateInfo mDetail;

  protected PlanDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
  }

  public abstract void setDetail(@Nullable com.lanririo.com.service.retrofit.model.DateInfo Detail);

  @Nullable
  public com.lanririo.com.service.retrofit.model.DateInfo getDetail() {
    return mDetail;
  }

  @NonNull
  public static PlanDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root gives layout params, and
    // attachToRoot adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlanDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanDateItemBinding>inflateInternal(inflater, R.layout.plan_date_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlanDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PlanDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<PlanDateItemBinding>inflateInternal(inflater, R.layout.plan_date_item, null, false, component);
  }

  public static PlanDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PlanDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from plan_date_item.
    return (PlanDateItemBinding)bind(component, view, R.layout.plan_date_item);
  }
}
