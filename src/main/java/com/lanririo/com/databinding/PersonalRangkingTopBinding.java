/*
 * Declares the binding for the personal_rangking_top layout, which exposes twelve views as public
 * final fields and holds an ActivityListByUserResponse as its data. The concrete subclass finds
 * those views, passes them in through the constructor and supplies setInfo. The static inflate and
 * bind factories create or attach this binding; the non-deprecated ones pass the library's default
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

public abstract class PersonalRangkingTopBinding extends ViewDataBinding {
  /**
   * Of these views, only tvName and tvTime receive text from the subclass's executeBindings. The
   * rest are for callers to use directly.
   */
  @NonNull
  public final android.widget.LinearLayout emptyLayout;
  @NonNull
  public final android.widget.TextView emptyTxt;
  @NonNull
  public final android.widget.ImageView imgBg;
  @NonNull
  public final android.widget.ImageView ivAvatar;
  @NonNull
  public final android.widget.LinearLayout lineTab;
  @NonNull
  public final android.widget.LinearLayout linearAge;
  @NonNull
  public final android.widget.LinearLayout linearTime;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.view.View viewDiviver;
  @NonNull
  public final android.view.View viewDiviver1;
  @NonNull
  public final android.view.View viewDiviver2;
  @Bindable
  protected com.lanririo.com.service.retrofit.response.ActivityListByUserResponse mInfo;

  /**
   * The argument order must match the subclass's super call, which casts each view from a fixed
   * slot of the bindings array. Swapping two parameters would store the wrong view in a field or
   * fail a cast.
   */
  protected PersonalRangkingTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout emptyLayout, android.widget.TextView emptyTxt,
      android.widget.ImageView imgBg, android.widget.ImageView ivAvatar,
      android.widget.LinearLayout lineTab, android.widget.LinearLayout linearAge,
      android.widget.LinearLayout linearTime, android.widget.TextView tvName,
      android.widget.TextView tvTime, android.view.View viewDiviver, android.view.View viewDiviver1,
      android.view.View viewDiviver2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.imgBg = imgBg;
    this.ivAvatar = ivAvatar;
    this.lineTab = lineTab;
    this.linearAge = linearAge;
    this.linearTime = linearTime;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewDiviver = viewDiviver;
    this.viewDiviver1 = viewDiviver1;
    this.viewDiviver2 = viewDiviver2;
  }

  public abstract void setInfo(@Nullable com.lanririo.com.service.retrofit.response.ActivityListByUserResponse info);

  @Nullable
  public com.lanririo.com.service.retrofit.response.ActivityListByUserResponse getInfo() {
    return mInfo;
  }

  @NonNull
  public static PersonalRangkingTopBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PersonalRangkingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalRangkingTopBinding>inflateInternal(inflater, R.layout.personal_rangking_top, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalRangkingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonalRangkingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<PersonalRangkingTopBinding>inflateInternal(inflater, R.layout.personal_rangking_top, null, false, component);
  }

  public static PersonalRangkingTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PersonalRangkingTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from personal_rangking_top.
    return (PersonalRangkingTopBinding)bind(component, view, R.layout.personal_rangking_top);
  }
}
