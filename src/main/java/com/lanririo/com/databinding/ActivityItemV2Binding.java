/*
 * Wraps the activity_item_v2 layout, which has no typed view fields, and holds one bindable value,
 * an ActivityItem. The static inflate and bind methods pass the layout id to the data binding
 * library, which builds the concrete subclass. That subclass implements setData, and getData
 * returns whatever was last stored in mData.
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

/**
 * Binding for activity_item_v2: holds 0 views and the variable data.
 */
public abstract class ActivityItemV2Binding extends ViewDataBinding {
  /**
   * Null until setData runs, and null may be stored again later.
   */
  @Bindable
  protected com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem mData;

  /**
   * Only forwards to the parent. No views are passed, because the layout exposes none by id.
   */
  protected ActivityItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to a concrete subclass. Since getData reads only mData, that field is where the value
   * must be stored.
   */
  public abstract void setData(@Nullable com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem data);

  @Nullable
  public com.lanririo.com.service.retrofit.response.SunshineModuleResponse.ActivityItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the layout to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemV2Binding>inflateInternal(inflater, R.layout.activity_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityItemV2Binding>inflateInternal(inflater, R.layout.activity_item_v2, null, false, component);
  }

  /**
   * The view must come from activity_item_v2, and the result is cast to this type.
   */
  public static ActivityItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityItemV2Binding)bind(component, view, R.layout.activity_item_v2);
  }
}
