/*
 * Declares the program details screen's typed view references and two bindable values: a showPro
 * flag and a ProposalQuizResponse. It also declares the inflate and bind entry points for
 * R.layout.activity_program_details. A concrete subclass fills the view fields once through the
 * protected constructor. The two values are read through the getters here and changed only through
 * the abstract setters, which that subclass implements. The overloads without a component fetch
 * DataBindingUtil's default component and forward to their deprecated counterparts, which call
 * into ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.ProposalQuizResponse;
import com.lanririo.com.ui.widgets.IWebView;

public abstract class ActivityProgramDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final IWebView articleUrlWebview;

  @NonNull
  public final NestedScrollView assetsScrollView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods and must cast if they need
   * one.
   */
  @NonNull
  public final View baseBack;

  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RecyclerView canlearListview;

  @NonNull
  public final TextView clickLoading;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView erweimImg;

  @NonNull
  public final LinearLayout layoutStarttime;

  @NonNull
  public final TextView layoutTitle;

  /**
   * A WheelPicker from the aigestudio library, held as a final reference like the other views.
   */
  @NonNull
  public final WheelPicker mainWheel;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final RecyclerView productlistview;

  @NonNull
  public final TextView seeMoremonth;

  @NonNull
  public final LinearLayout seeMoremonthLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout shareLayoutTop;

  @NonNull
  public final ImageView starttimeImg;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final TextView textStarttime;

  @NonNull
  public final TextView titleStarttime;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final LinearLayout topTitleLayout;

  /**
   * Marked bindable so layout expressions can read it. It is false by default until a setter
   * stores a value.
   */
  @Bindable
  protected boolean mShowPro;

  /**
   * Null until a value is stored, so getData and any expression that uses it must allow for null.
   */
  @Bindable
  protected ProposalQuizResponse mData;

  /**
   * Takes twenty-eight views in alphabetical field order. _localFieldCount tells ViewDataBinding
   * how many observable fields this binding watches.
   */
  protected ActivityProgramDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout allLayout, IWebView articleUrlWebview,
      NestedScrollView assetsScrollView, View baseBack, ImageView baseIconBack, TextView btnOpen,
      TextView btnSure, RecyclerView canlearListview, TextView clickLoading,
      LinearLayout contentLayout, LinearLayout errorLayout, ImageView erweimImg,
      LinearLayout layoutStarttime, TextView layoutTitle, WheelPicker mainWheel, ImageView myImg,
      RecyclerView productlistview, TextView seeMoremonth, LinearLayout seeMoremonthLayout,
      LinearLayout shareLayout, LinearLayout shareLayoutTop, ImageView starttimeImg,
      LinearLayout statusBar, TextView textStarttime, TextView titleStarttime, TextView titleTxt,
      ImageView topImg, LinearLayout topTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.articleUrlWebview = articleUrlWebview;
    this.assetsScrollView = assetsScrollView;
    this.baseBack = baseBack;
    this.baseIconBack = baseIconBack;
    this.btnOpen = btnOpen;
    this.btnSure = btnSure;
    this.canlearListview = canlearListview;
    this.clickLoading = clickLoading;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.erweimImg = erweimImg;
    this.layoutStarttime = layoutStarttime;
    this.layoutTitle = layoutTitle;
    this.mainWheel = mainWheel;
    this.myImg = myImg;
    this.productlistview = productlistview;
    this.seeMoremonth = seeMoremonth;
    this.seeMoremonthLayout = seeMoremonthLayout;
    this.shareLayout = shareLayout;
    this.shareLayoutTop = shareLayoutTop;
    this.starttimeImg = starttimeImg;
    this.statusBar = statusBar;
    this.textStarttime = textStarttime;
    this.titleStarttime = titleStarttime;
    this.titleTxt = titleTxt;
    this.topImg = topImg;
    this.topTitleLayout = topTitleLayout;
  }

  /**
   * Abstract, so the concrete binding decides how the flag is stored. getShowPro simply returns
   * whatever mShowPro holds.
   */
  public abstract void setShowPro(boolean showPro);

  public boolean getShowPro() {
    return mShowPro;
  }

  public abstract void setData(ProposalQuizResponse data);

  /**
   * Returns the cached mData without copying it, so callers share the same response object.
   */
  public ProposalQuizResponse getData() {
    return mData;
  }

  @NonNull
  public static ActivityProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root. False only takes layout params from
    // root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProgramDetailsBinding>inflateInternal(inflater, R.layout.activity_program_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, ending in the two-argument deprecated form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach mean the caller must place the returned binding's root view
    // itself.
    return ViewDataBinding.<ActivityProgramDetailsBinding>inflateInternal(inflater, R.layout.activity_program_details, null, false, component);
  }

  public static ActivityProgramDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProgramDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_program_details layout.
    return (ActivityProgramDetailsBinding)bind(component, view, R.layout.activity_program_details);
  }
}
