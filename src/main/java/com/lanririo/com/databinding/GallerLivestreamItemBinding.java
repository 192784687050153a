/*
 * Declares the views and the bindable TvListItem of the galler_livestream_item layout, plus static
 * ways to inflate it or attach an existing view. A subclass implements setData and keeps mData,
 * which getData returns. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one, which passes
 * R.layout.galler_livestream_item to ViewDataBinding.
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
import com.lanririo.com.service.retrofit.response.TvListResponse;

/**
 * Binding for galler_livestream_item. It shows the channel name; the picture is loaded by the adapter.
 */
public abstract class GallerLivestreamItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final ImageView itemLayoutImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLineBottom;

  /**
   * Stays null until setData is given a value, so getData may return null; the setter's annotation
   * also allows null.
   */
  @Bindable
  protected TvListResponse.TvListItem mData;

  /**
   * The subclass supplies the four views already cast, in this parameter order; they are stored
   * once and never reassigned.
   */
  protected GallerLivestreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout itemClickLayout
      , ImageView itemLayoutImg
      , TextView tvName
      , View viewLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemLayoutImg = itemLayoutImg;
    this.tvName = tvName;
    this.viewLineBottom = viewLineBottom;
  }

  public abstract void setData(@Nullable TvListResponse.TvListItem data);

  @Nullable
  public TvListResponse.TvListItem getData() {
    return mData;
  }

  @NonNull
  public static GallerLivestreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false means root only provides layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallerLivestreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GallerLivestreamItemBinding>inflateInternal(inflater, R.layout.galler_livestream_item, root, attachToRoot, component);
  }

  @NonNull
  public static GallerLivestreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallerLivestreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root comes back without container layout params.
    return ViewDataBinding.<GallerLivestreamItemBinding>inflateInternal(inflater, R.layout.galler_livestream_item, null, false, component);
  }

  public static GallerLivestreamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallerLivestreamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from galler_livestream_item instead of inflating a new one.
    return (GallerLivestreamItemBinding)bind(component, view, R.layout.galler_livestream_item);
  }
}
