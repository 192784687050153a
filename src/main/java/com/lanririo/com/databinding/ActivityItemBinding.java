/*
 * Gives typed access to five views of the activity_item layout and holds one bindable value, an
 * ActivityItem. The static inflate and bind methods pass the layout id to the data binding
 * library, which builds the concrete subclass. That subclass finds the views, passes them to the
 * constructor, and implements setDetail, while getDetail reads the stored value back.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_item: holds 5 views and the variable detail.
 */
public abstract class ActivityItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final ImageView itemLayoutImg;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final View type1CoverView;

  @NonNull
  public final View typeCoverView;

  /**
   * Holds the value from setDetail. It is null until set, and it may be set back to null.
   */
  @Bindable
  protected com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem mDetail;

  /**
   * The subclass must pass the views in this argument order, which differs from their id slot
   * order. Three of them share the View type, so a swap would still compile.
   */
  protected ActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemClickLayout, ImageView itemLayoutImg, View lineTop, View type1CoverView,
      View typeCoverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemLayoutImg = itemLayoutImg;
    this.lineTop = lineTop;
    this.type1CoverView = type1CoverView;
    this.typeCoverView = typeCoverView;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it dirty, and requests a rebind.
   */
  public abstract void setDetail(@Nullable com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem detail);

  @Nullable
  public com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the layout to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemBinding>inflateInternal(inflater, R.layout.activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemBinding>inflateInternal(inflater, R.layout.activity_item, null, false, component);
  }

  /**
   * The view must be the root of an activity_item layout, and the result is cast to this type.
   */
  public static ActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityItemBinding)bind(component, view, R.layout.activity_item);
  }
}
