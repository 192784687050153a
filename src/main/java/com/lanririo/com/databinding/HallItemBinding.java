/*
 * Declares the picture and container views of a hall entry and holds the entry given to the
 * binding. The inflate and bind overloads without a component argument look up the default binding
 * component and pass it to the deprecated ones, which call the library with the hall_item layout
 * id. The subclass implements setDetail and the view updates.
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
import com.lanririo.com.service.retrofit.response.HallResponse;

/**
 * Binding for hall_item. The adapter fills the picture; detail is only held.
 */
public abstract class HallItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTop;

  /**
   * This is the layout's root container, because the subclass passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Stays null until setDetail is called, and getDetail hands back the same reference.
   */
  @Bindable
  protected HallResponse.HallItem mDetail;

  protected HallItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgTop
      , LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTop = imgTop;
    this.itemLayout = itemLayout;
  }

  public abstract void setDetail(@Nullable HallResponse.HallItem detail);

  @Nullable
  public HallResponse.HallItem getDetail() {
    return mDetail;
  }

  @NonNull
  public static HallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root.
    return ViewDataBinding.<HallItemBinding>inflateInternal(inflater, R.layout.hall_item, root, attachToRoot, component);
  }

  @NonNull
  public static HallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HallItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<HallItemBinding>inflateInternal(inflater, R.layout.hall_item, null, false, component);
  }

  public static HallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view to the hall item type.
    return (HallItemBinding)bind(component, view, R.layout.hall_item);
  }
}
