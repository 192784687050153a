/*
 * Typed holder for the five views of activity_attribute_report: two image buttons, a line chart
 * from MPAndroidChart, and two text views. A generated subclass finds the views and passes them to
 * the constructor, so the fields are set once and keep the same views afterwards. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated twin. The
 * inflate twins call ViewDataBinding.inflateInternal, and the bind twin calls
 * ViewDataBinding.bind.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lanririo.com.R;

/**
 * Binding for activity_attribute_report: holds 5 views.
 */
public abstract class ActivityAttributeReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView selectYear;

  @NonNull
  public final TextView textUnit;

  /**
   * The views arrive by position from the subclass, so the parameter order here must match the
   * order it casts them in.
   */
  protected ActivityAttributeReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftBtn,
      LineChart lineChart,
      ImageView rightBtn,
      TextView selectYear,
      TextView textUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBtn = leftBtn;
    this.lineChart = lineChart;
    this.rightBtn = rightBtn;
    this.selectYear = selectYear;
    this.textUnit = textUnit;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static ActivityAttributeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttributeReportBinding>inflateInternal(inflater, R.layout.activity_attribute_report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not yet in any view
   * hierarchy.
   */
  @NonNull
  public static ActivityAttributeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttributeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttributeReportBinding>inflateInternal(inflater, R.layout.activity_attribute_report, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_attribute_report. The result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static ActivityAttributeReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttributeReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAttributeReportBinding)bind(component, view, R.layout.activity_attribute_report);
  }
}
