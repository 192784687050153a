/*
 * Declares the public view references for the activity_testing_report layout, plus static inflate
 * and bind factories. The layout carries no data variable, so unlike the information binding there
 * is no setData or getData. Factories without a component forward to their twins with
 * DataBindingUtil.getDefaultComponent(). The twins call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_testing_report.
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
import com.lanririo.com.ui.widgets.LineDividerTextView;
import com.lanririo.com.ui.widgets.RadarView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is final and assigned once by the constructor, so callers can hold them for the
 * life of the binding.
 */
public abstract class ActivityTestingReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final View lineView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final LineDividerTextView resultDesc;

  @NonNull
  public final TextView textBMI;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textHeart;

  @NonNull
  public final TextView textSleeping;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView txtName;

  /**
   * The subclass supplies the views already cast in this order. _localFieldCount gives the number
   * of observable fields the parent tracks, 0 for the one shown implementation.
   */
  protected ActivityTestingReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, View lineView, CircleImageView profileImage, RadarView radarView,
      LineDividerTextView resultDesc, TextView textBMI, TextView textBody, TextView textHeart,
      TextView textSleeping, View topLayout, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.lineView = lineView;
    this.profileImage = profileImage;
    this.radarView = radarView;
    this.resultDesc = resultDesc;
    this.textBMI = textBMI;
    this.textBody = textBody;
    this.textHeart = textHeart;
    this.textSleeping = textSleeping;
    this.topLayout = topLayout;
    this.txtName = txtName;
  }

  @NonNull
  public static ActivityTestingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityTestingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true, then returns the binding
    // built for the resulting view.
    return ViewDataBinding.<ActivityTestingReportBinding>inflateInternal(inflater, R.layout.activity_testing_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestingReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; forwards to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityTestingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view whose layout params come from no parent.
    return ViewDataBinding.<ActivityTestingReportBinding>inflateInternal(inflater, R.layout.activity_testing_report, null, false, component);
  }

  @NonNull
  public static ActivityTestingReportBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityTestingReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_testing_report.
    return (ActivityTestingReportBinding)bind(component, view, R.layout.activity_testing_report);
  }
}
