/*
 * Declares typed references to the plan date layout's fourteen views, plus the entry points that
 * create them. The inflate overloads without a component pass DataBindingUtil's default component
 * to their deprecated counterparts. Those ask ViewDataBinding.inflateInternal to inflate
 * R.layout.activity_plan_date. The bind overloads follow the same pattern for an existing view. A
 * concrete subclass supplies the views through the protected constructor, so each field is set
 * once and never reassigned.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.IWebView;
import com.lanririo.com.ui.widgets.ScrollviewViewPager;

public abstract class ActivityPlanDateBinding extends ViewDataBinding {
  @NonNull
  public final IWebView articleUrlWebview;

  @NonNull
  public final NestedScrollView assetsScrollView;

  @NonNull
  public final TextView backToday;

  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final TextView clickLoading;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgProject;

  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final RecyclerView productlistview;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ScrollviewViewPager viewpagerCanlear;

  /**
   * Receives the views already located in the inflated hierarchy, in this alphabetical order. It
   * passes _localFieldCount on to ViewDataBinding as the number of observable fields the binding
   * tracks.
   */
  protected ActivityPlanDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IWebView articleUrlWebview, NestedScrollView assetsScrollView, TextView backToday,
      ImageView baseIconBack, TextView baseTitle, TextView clickLoading, LinearLayout contentLayout,
      LinearLayout errorLayout, ImageView imgOther, ImageView imgProject,
      RelativeLayout layoutDialog, RecyclerView productlistview, LinearLayout topLayout,
      ScrollviewViewPager viewpagerCanlear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleUrlWebview = articleUrlWebview;
    this.assetsScrollView = assetsScrollView;
    this.backToday = backToday;
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.clickLoading = clickLoading;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.imgOther = imgOther;
    this.imgProject = imgProject;
    this.layoutDialog = layoutDialog;
    this.productlistview = productlistview;
    this.topLayout = topLayout;
    this.viewpagerCanlear = viewpagerCanlear;
  }

  @NonNull
  public static ActivityPlanDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null here. inflateInternal returns the binding tied to the
    // layout's root view.
    return ViewDataBinding.<ActivityPlanDateBinding>inflateInternal(inflater, R.layout.activity_plan_date, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanDateBinding>inflateInternal(inflater, R.layout.activity_plan_date, null, false, component);
  }

  public static ActivityPlanDateBinding bind(@NonNull View view) {
    // Expects view to be the root of an activity_plan_date layout. The cast in the two-argument
    // form assumes the binding found for that view is of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlanDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlanDateBinding)bind(component, view, R.layout.activity_plan_date);
  }
}
