/*
 * Holds view references for the activity_sunshinecollege layout plus two bindable variables: the
 * boolean noshowProgressBar and a SchoolIndexResponse.SchoolLearnningModel detail. The constructor
 * stores the resolved views in final fields. Both setters are abstract and left to a subclass,
 * while the getters return the protected fields that subclass writes. Static inflate and bind
 * factories route through inflateInternal or bind with R.layout.activity_sunshinecollege, using
 * the default component when none is given.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.SchoolIndexResponse;
import com.lanririo.com.ui.widgets.SunshineImageBanner;

public abstract class ActivitySunshinecollegeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LlIndicators;

  @NonNull
  public final RecyclerView activitylistview;

  @NonNull
  public final NestedScrollView assetsScrollView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout buyAccountLayout;

  @NonNull
  public final LinearLayout customerVolumeCountLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivRed1;

  @NonNull
  public final ImageView ivRed2;

  @NonNull
  public final ImageView ivRed3;

  @NonNull
  public final LinearLayout noteActionLayout;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SunshineImageBanner sibSimpleUsage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final LinearLayout totalCouponLayout;

  @NonNull
  public final TextView txtNote;

  /**
   * Starts false as a Java boolean default, and getNoshowProgressBar returns false until a setter
   * has stored a value.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * Starts null, so getDetail returns null before setDetail is called, and callers must allow for
   * that.
   */
  @Bindable
  protected SchoolIndexResponse.SchoolLearnningModel mDetail;

  /**
   * Arguments are assigned to fields by name. Neighbouring parameters of one type, such as the six
   * ImageViews from ivImage1 to ivRed3, would still compile if swapped and would bind the wrong
   * views.
   */
  protected ActivitySunshinecollegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LlIndicators, RecyclerView activitylistview,
      NestedScrollView assetsScrollView, LinearLayout backLayout, LinearLayout buyAccountLayout,
      LinearLayout customerVolumeCountLayout, ImageView imgClose, ImageView ivImage1,
      ImageView ivImage2, ImageView ivImage3, ImageView ivRed1, ImageView ivRed2, ImageView ivRed3,
      LinearLayout noteActionLayout, SwipeRefreshLayout refresh, SunshineImageBanner sibSimpleUsage,
      TextView textView, FrameLayout topFrameLayout, LinearLayout totalCouponLayout,
      TextView txtNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LlIndicators = LlIndicators;
    this.activitylistview = activitylistview;
    this.assetsScrollView = assetsScrollView;
    this.backLayout = backLayout;
    this.buyAccountLayout = buyAccountLayout;
    this.customerVolumeCountLayout = customerVolumeCountLayout;
    this.imgClose = imgClose;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivRed1 = ivRed1;
    this.ivRed2 = ivRed2;
    this.ivRed3 = ivRed3;
    this.noteActionLayout = noteActionLayout;
    this.refresh = refresh;
    this.sibSimpleUsage = sibSimpleUsage;
    this.textView = textView;
    this.topFrameLayout = topFrameLayout;
    this.totalCouponLayout = totalCouponLayout;
    this.txtNote = txtNote;
  }

  /**
   * Abstract: storing the value and scheduling a rebind both belong to the concrete binding.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  public abstract void setDetail(SchoolIndexResponse.SchoolLearnningModel detail);

  /**
   * Returns the stored reference itself, so changes made through it affect the object this binding
   * holds.
   */
  public SchoolIndexResponse.SchoolLearnningModel getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivitySunshinecollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySunshinecollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sunshinecollege under root. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivitySunshinecollegeBinding>inflateInternal(inflater, R.layout.activity_sunshinecollege, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySunshinecollegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySunshinecollegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ActivitySunshinecollegeBinding>inflateInternal(inflater, R.layout.activity_sunshinecollege, null, false, component);
  }

  @NonNull
  public static ActivitySunshinecollegeBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySunshinecollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_sunshinecollege layout, since the binding
    // is looked up by that layout id.
    return (ActivitySunshinecollegeBinding)bind(component, view, R.layout.activity_sunshinecollege);
  }
}
