/*
 * Declares the select image and clickable layout of the location_item layout, plus a PoiInfo
 * variable from com.baidu.mapapi.search.core. Static inflate and bind entry points delegate to
 * ViewDataBinding with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the subclass implements setDetail.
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

import com.baidu.mapapi.search.core.PoiInfo;
import com.lanririo.com.R;

public abstract class LocationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout itemClickLayout;

  /**
   * Holds the last PoiInfo given to setDetail; it is null until then and returned unchanged by
   * getDetail.
   */
  @Bindable
  protected PoiInfo mDetail;

  /**
   * Both views come from the subclass, in this order.
   */
  protected LocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSelect, LinearLayout itemClickLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
    this.itemClickLayout = itemClickLayout;
  }

  /**
   * getDetail reads mDetail, so an implementation stores Detail there.
   */
  public abstract void setDetail(@Nullable PoiInfo Detail);

  @Nullable
  public PoiInfo getDetail() {
    return mDetail;
  }

  /**
   * attachToRoot false means root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationItemBinding>inflateInternal(inflater, R.layout.location_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container and the default component.
   */
  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationItemBinding>inflateInternal(inflater, R.layout.location_item, null, false, component);
  }

  /**
   * For a view already inflated from location_item.
   */
  public static LocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LocationItemBinding)bind(component, view, R.layout.location_item);
  }
}
