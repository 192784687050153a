/*
 * Gives typed access to the sunshine_icon_item layout and holds one bindable
 * SunshineModuleResponse.IconItem for the layout's expressions. The three id-bearing views are
 * final fields, set once in the constructor. The item is kept in mData: the subclass's setData
 * writes it, and getData returns it unchanged. Static inflate and bind overloads create the
 * binding or wrap an existing view, and the shorter ones fill in DataBindingUtil's default
 * component.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;

public abstract class SunshineIconItemBinding extends ViewDataBinding {
  @Bindable
  protected SunshineModuleResponse.IconItem mData;

  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemNameTxt;

  protected SunshineIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemClickLayout, ImageView itemImg, TextView itemNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemImg = itemImg;
    this.itemNameTxt = itemNameTxt;
  }

  /**
   * The implementation below stores the item, raises its dirty bit and requests a rebind. A null
   * item is accepted.
   */
  public abstract void setData(@Nullable SunshineModuleResponse.IconItem data);

  @Nullable
  public SunshineModuleResponse.IconItem getData() {
    return mData;
  }

  @NonNull
  public static SunshineIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunshineIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout params, and the
    // returned view stays detached.
    return ViewDataBinding.<SunshineIconItemBinding>inflateInternal(inflater, R.layout.sunshine_icon_item, root, attachToRoot, component);
  }

  @NonNull
  public static SunshineIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunshineIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the row detached, and the caller must add it to a container.
    return ViewDataBinding.<SunshineIconItemBinding>inflateInternal(inflater, R.layout.sunshine_icon_item, null, false, component);
  }

  public static SunshineIconItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunshineIconItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from sunshine_icon_item. The cast assumes that layout.
    return (SunshineIconItemBinding)bind(component, view, R.layout.sunshine_icon_item);
  }
}
