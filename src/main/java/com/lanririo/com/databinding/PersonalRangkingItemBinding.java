/*
 * Declares the binding for the personal_rangking_item layout, which holds the PersonalRankingItem
 * shown in the row. Its static factories either inflate that layout or attach to a view that is
 * already inflated. The non-deprecated factories pass the library's default binding component to
 * their Object-typed twins, which do the work through inflateInternal or bind. The concrete
 * subclass supplies setInfo and the view updates.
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

public abstract class PersonalRangkingItemBinding extends ViewDataBinding {
  @Bindable
  protected com.lanririo.com.service.retrofit.response.ActivityListByUserResponse.PersonalRankingItem mInfo;

  /**
   * Passes the local field count straight to ViewDataBinding. The subclass uses 0 because it
   * watches no observable fields.
   */
  protected PersonalRangkingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable com.lanririo.com.service.retrofit.response.ActivityListByUserResponse.PersonalRankingItem info);

  @Nullable
  public com.lanririo.com.service.retrofit.response.ActivityListByUserResponse.PersonalRankingItem getInfo() {
    return mInfo;
  }

  @NonNull
  public static PersonalRangkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root supplies layout params, and
    // when attachToRoot is true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonalRangkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalRangkingItemBinding>inflateInternal(inflater, R.layout.personal_rangking_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalRangkingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PersonalRangkingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<PersonalRangkingItemBinding>inflateInternal(inflater, R.layout.personal_rangking_item, null, false, component);
  }

  public static PersonalRangkingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PersonalRangkingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from personal_rangking_item.
    return (PersonalRangkingItemBinding)bind(component, view, R.layout.personal_rangking_item);
  }
}
