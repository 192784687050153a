/*
 * Gives typed access to activity_medal_detail: eight final view fields plus one bindable variable
 * that holds a MedalDetailResponse. Callers pass a response to setData, which the layout-specific
 * subclass implements, and getData returns the mData field as held. The inflate and bind overloads
 * resolve through ViewDataBinding to that subclass, so setData works only on instances obtained
 * through them. The overloads without a component use DataBindingUtil.getDefaultComponent().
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

import com.lanririo.com.R;

/**
 * Binding for activity_medal_detail: holds 8 views and the variable data.
 */
public abstract class ActivityMedalDetailBinding extends ViewDataBinding {
  /**
   * A NestedScrollView, typed as the androidx class, so its scrolling methods are available
   * without a cast.
   */
  @NonNull
  public final NestedScrollView assetsScrollView;

  @NonNull
  public final ImageView imgMedal;

  @NonNull
  public final ImageView imgMedalBack;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout shareLayoutTop;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvGetCount;

  @NonNull
  public final TextView tvGetDate;

  /**
   * Protected so the subclass's setData can store a value. Nothing in this class writes it.
   */
  @Bindable
  protected com.lanririo.com.service.retrofit.response.MedalDetailResponse mData;

  /**
   * The view parameters follow the field order, and the subclass must pass them in that order.
   */
  protected ActivityMedalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView assetsScrollView,
      ImageView imgMedal,
      ImageView imgMedalBack,
      ImageView rightImg,
      LinearLayout shareLayoutTop,
      RelativeLayout titleLayout,
      TextView tvGetCount,
      TextView tvGetDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsScrollView = assetsScrollView;
    this.imgMedal = imgMedal;
    this.imgMedalBack = imgMedalBack;
    this.rightImg = rightImg;
    this.shareLayoutTop = shareLayoutTop;
    this.titleLayout = titleLayout;
    this.tvGetCount = tvGetCount;
    this.tvGetDate = tvGetDate;
  }

  /**
   * Abstract here, so the subclass decides how a new value reaches the views. The annotation
   * allows null.
   */
  public abstract void setData(@Nullable com.lanririo.com.service.retrofit.response.MedalDetailResponse data);

  /**
   * Returns whatever mData holds, with no copy and no check, so it is null whenever the field is.
   */
  @Nullable
  public com.lanririo.com.service.retrofit.response.MedalDetailResponse getData() {
    return mData;
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalDetailBinding>inflateInternal(inflater, R.layout.activity_medal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached.
    return ViewDataBinding.<ActivityMedalDetailBinding>inflateInternal(inflater, R.layout.activity_medal_detail, null, false, component);
  }

  public static ActivityMedalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedalDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_medal_detail tree.
    return (ActivityMedalDetailBinding)bind(component, view, R.layout.activity_medal_detail);
  }
}
