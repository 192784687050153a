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
 * Binding for achievement_item: holds 0 views and the variable data.
 */
public abstract class AchievementItemBinding extends ViewDataBinding {
  @Bindable
  protected com.lanririo.com.service.retrofit.response.CstoreAchievementResponse.CustomerListItem mData;

  protected AchievementItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.lanririo.com.service.retrofit.response.CstoreAchievementResponse.CustomerListItem data);

  @Nullable
  public com.lanririo.com.service.retrofit.response.CstoreAchievementResponse.CustomerListItem getData() {
    return mData;
  }

  @NonNull
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementItemBinding>inflateInternal(inflater, R.layout.achievement_item, root, attachToRoot, component);
  }

  @NonNull
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AchievementItemBinding>inflateInternal(inflater, R.layout.achievement_item, null, false, component);
  }

  public static AchievementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AchievementItemBinding)bind(component, view, R.layout.achievement_item);
  }
}
