/*
 * Declares the binding for the photo_item layout, which exposes the clickable frame and three
 * image views and holds a MomentPhotoItem as its data. The subclass finds the views, passes them
 * to the constructor and supplies setData. The static inflate and bind factories create or attach
 * the binding; the non-deprecated ones pass the library's default component to their Object-typed
 * twins.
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

public abstract class PhotoItemBinding extends ViewDataBinding {
  /**
   * Public so that callers can work with these views directly. The subclass binds no value into
   * any of them.
   */
  @NonNull
  public final android.widget.FrameLayout itemClickLayout;
  @NonNull
  public final android.widget.ImageView itemImg;
  @NonNull
  public final android.widget.ImageView tagVideoplay;
  @NonNull
  public final android.widget.ImageView tagWatermark;
  @Bindable
  protected com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem.MomentPhotoItem mData;

  /**
   * The parameter order must match the casts in the subclass's super call, which takes each view
   * from a fixed slot of the bindings array.
   */
  protected PhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout itemClickLayout, android.widget.ImageView itemImg,
      android.widget.ImageView tagVideoplay, android.widget.ImageView tagWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemImg = itemImg;
    this.tagVideoplay = tagVideoplay;
    this.tagWatermark = tagWatermark;
  }

  public abstract void setData(@Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem.MomentPhotoItem data);

  @Nullable
  public com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem.MomentPhotoItem getData() {
    return mData;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: root gives layout params, and
    // attachToRoot adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<PhotoItemBinding>inflateInternal(inflater, R.layout.photo_item, null, false, component);
  }

  public static PhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from photo_item.
    return (PhotoItemBinding)bind(component, view, R.layout.photo_item);
  }
}
