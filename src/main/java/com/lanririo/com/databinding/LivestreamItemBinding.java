/*
 * Declares the two referenced views and the TvListItem variable for the livestream_item layout.
 * Static inflate and bind entry points delegate to ViewDataBinding with that layout id, and
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass implements
 * setData.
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
import com.lanririo.com.service.retrofit.response.TvListResponse;

public abstract class LivestreamItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final ImageView itemLayoutImg;

  /**
   * Holds the last item passed to setData; it is null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  protected TvListResponse.TvListItem mData;

  /**
   * The subclass passes the root layout as itemClickLayout and the image view found by id.
   */
  protected LivestreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemClickLayout, ImageView itemLayoutImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemLayoutImg = itemLayoutImg;
  }

  /**
   * getData reads mData, so an implementation stores Data there.
   */
  public abstract void setData(@Nullable TvListResponse.TvListItem Data);

  @Nullable
  public TvListResponse.TvListItem getData() {
    return mData;
  }

  /**
   * attachToRoot false means root only supplies layout parameters.
   */
  @NonNull
  public static LivestreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivestreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivestreamItemBinding>inflateInternal(inflater, R.layout.livestream_item, root, attachToRoot, component);
  }

  @NonNull
  public static LivestreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivestreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivestreamItemBinding>inflateInternal(inflater, R.layout.livestream_item, null, false, component);
  }

  /**
   * For a view already inflated from livestream_item.
   */
  public static LivestreamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivestreamItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivestreamItemBinding)bind(component, view, R.layout.livestream_item);
  }
}
