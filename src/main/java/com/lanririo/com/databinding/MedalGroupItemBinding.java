/*
 * Declares the views and the bindable TypeListBean of the medal_group_item layout: a top group, an
 * open indicator image and a NoScrollGridView. Its static inflate and bind overloads use
 * DataBindingUtil's default component when none is given. They hand the medal_group_item layout id
 * to ViewDataBinding, which builds the concrete binding class.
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
import com.lanririo.com.service.retrofit.response.AllMedalListResponse;
import com.lanririo.com.ui.widgets.NoScrollGridView;

public abstract class MedalGroupItemBinding extends ViewDataBinding {
  /**
   * Each public view is final and set once in the constructor from the bindings array.
   */
  @NonNull
  public final ImageView imgGroupOpen;

  @NonNull
  public final NoScrollGridView itemGridview;

  @NonNull
  public final LinearLayout itemTopGroup;

  /**
   * Holds the group last passed to setData; getData returns it, and it is null until a value is
   * set.
   */
  @Bindable
  protected AllMedalListResponse.ListBean.TypeListBean mData;

  /**
   * Implementations must pass the image, the grid and the top group in this order; swapping them
   * would fail the casts or store the wrong views.
   */
  protected MedalGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGroupOpen, NoScrollGridView itemGridview, LinearLayout itemTopGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGroupOpen = imgGroupOpen;
    this.itemGridview = itemGridview;
    this.itemTopGroup = itemTopGroup;
  }

  /**
   * Implementations store the group, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable AllMedalListResponse.ListBean.TypeListBean data);

  @Nullable
  public AllMedalListResponse.ListBean.TypeListBean getData() {
    return mData;
  }

  @NonNull
  public static MedalGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedalGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<MedalGroupItemBinding>inflateInternal(inflater, R.layout.medal_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static MedalGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedalGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return ViewDataBinding.<MedalGroupItemBinding>inflateInternal(inflater, R.layout.medal_group_item, null, false, component);
  }

  public static MedalGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedalGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated medal_group_item view; the result is cast to this type.
    return (MedalGroupItemBinding)bind(component, view, R.layout.medal_group_item);
  }
}
