/*
 * Binds the healthreport_item layout to one HealthReportResponse.HealthCategoryItem held in mData
 * and exposes the nested SimpleListView as childLsitview. The inflate overloads build the view
 * tree from R.layout.healthreport_item, and the bind overloads wrap an existing view. Subclasses
 * implement setData, which stores the item and schedules the update of the views.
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
import com.lanririo.com.service.retrofit.response.HealthReportResponse;
import com.orhanobut.simplelistview.SimpleListView;

public abstract class HealthreportItemBinding extends ViewDataBinding {
  /**
   * This is the only view exposed publicly. The binding itself never writes to it, so filling its
   * rows is left to callers.
   */
  public final SimpleListView childLsitview;

  @Bindable
  protected HealthReportResponse.HealthCategoryItem mData;

  protected HealthreportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleListView childLsitview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLsitview = childLsitview;
  }

  public abstract void setData(@Nullable HealthReportResponse.HealthCategoryItem data);

  @Nullable
  public HealthReportResponse.HealthCategoryItem getData() {
    return mData;
  }

  @NonNull
  public static HealthreportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthreportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthreportItemBinding>inflateInternal(inflater, R.layout.healthreport_item, root, attachToRoot, component);
  }

  @NonNull
  public static HealthreportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthreportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<HealthreportItemBinding>inflateInternal(inflater, R.layout.healthreport_item, null, false, component);
  }

  public static HealthreportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthreportItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthreportItemBinding)bind(component, view, R.layout.healthreport_item);
  }
}
