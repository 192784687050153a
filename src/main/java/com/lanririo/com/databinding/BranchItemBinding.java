/*
 * Declares the binding for the branch_item layout, exposing its clickable row, image frame, image,
 * and top and bottom line views, and holding a nullable BranchItem. Static factories either
 * inflate that layout or attach to an existing view. Overloads without a component forward
 * DataBindingUtil's default component, and the others pass R.layout.branch_item to inflateInternal
 * or bind, which return the concrete subclass that implements setData.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.BranchListResponse;

public abstract class BranchItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final FrameLayout itemFramelayoutImg;

  @NonNull
  public final ImageView itemLayoutImg;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  /**
   * Written only via the subclass's setData and read via getData; null until a branch item is set.
   */
  @Bindable
  protected BranchListResponse.BranchItem mData;

  /**
   * The subclass must pass the views in this parameter order, which differs from its array slot
   * order.
   */
  protected BranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemClickLayout, FrameLayout itemFramelayoutImg, ImageView itemLayoutImg,
      View lineBottom, View lineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemFramelayoutImg = itemFramelayoutImg;
    this.itemLayoutImg = itemLayoutImg;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
  }

  public abstract void setData(@Nullable BranchListResponse.BranchItem data);

  @Nullable
  public BranchListResponse.BranchItem getData() {
    return mData;
  }

  @NonNull
  public static BranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BranchItemBinding>inflateInternal(inflater, R.layout.branch_item, root, attachToRoot, component);
  }

  @NonNull
  public static BranchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<BranchItemBinding>inflateInternal(inflater, R.layout.branch_item, null, false, component);
  }

  public static BranchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BranchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view inflated from branch_item instead of inflating a new one.
    return (BranchItemBinding)bind(component, view, R.layout.branch_item);
  }
}
