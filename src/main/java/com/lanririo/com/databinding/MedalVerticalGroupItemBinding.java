/*
 * Declares the single grid view and the bindable TypeListBean of the medal_vertical_group_item
 * layout. It also offers static ways to inflate or bind that layout. The overloads without a
 * component pass DataBindingUtil's default one. The other overloads hand the
 * medal_vertical_group_item layout id to ViewDataBinding, which builds the concrete binding.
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
import com.lanririo.com.service.retrofit.response.AllMedalListResponse;
import com.lanririo.com.ui.widgets.NoScrollGridView;

public abstract class MedalVerticalGroupItemBinding extends ViewDataBinding {
  /**
   * The grid is set once in the constructor; the title text view is not exposed here.
   */
  @NonNull
  public final NoScrollGridView itemGridview;

  /**
   * Holds the group last passed to setData; getData returns it, and it is null until a value is
   * set.
   */
  @Bindable
  protected AllMedalListResponse.ListBean.TypeListBean mData;

  protected MedalVerticalGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollGridView itemGridview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGridview = itemGridview;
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
  public static MedalVerticalGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedalVerticalGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters for the inflated
    // view.
    return ViewDataBinding.<MedalVerticalGroupItemBinding>inflateInternal(inflater, R.layout.medal_vertical_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static MedalVerticalGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedalVerticalGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<MedalVerticalGroupItemBinding>inflateInternal(inflater, R.layout.medal_vertical_group_item, null, false, component);
  }

  public static MedalVerticalGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedalVerticalGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from medal_vertical_group_item and casts the result to this
    // type.
    return (MedalVerticalGroupItemBinding)bind(component, view, R.layout.medal_vertical_group_item);
  }
}
