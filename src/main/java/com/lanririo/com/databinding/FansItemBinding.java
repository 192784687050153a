/*
 * Declares the typed handle for fans_item: two row layouts, three text views, an ImageView and a
 * bindable FansTabResponse.FansItem. The implementation supplies setData, which stores the item
 * and schedules a rebind. getData returns the stored item, which may be null. Static inflate and
 * bind overloads create a binding for R.layout.fans_item or attach one to an existing view.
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
import com.lanririo.com.service.retrofit.response.FansTabResponse;

/**
 * Binding for fans_item. It shows the fan's creation date; name, avatar and follow state are set by the adapter.
 */
public abstract class FansItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allItemLayout;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final TextView itemNameTxt;

  @NonNull
  public final TextView itemShowtime;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final ImageView userImage;

  /**
   * Null until setData is called. The implementation reads createdOn from it when rebinding.
   */
  @Bindable
  protected FansTabResponse.FansItem mData;

  /**
   * The fields are final, so a binding always refers to the views it was built with.
   */
  protected FansItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout allItemLayout
      , LinearLayout itemContent
      , TextView itemNameTxt
      , TextView itemShowtime
      , TextView txtFollow
      , ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allItemLayout = allItemLayout;
    this.itemContent = itemContent;
    this.itemNameTxt = itemNameTxt;
    this.itemShowtime = itemShowtime;
    this.txtFollow = txtFollow;
    this.userImage = userImage;
  }

  /**
   * Accepts null; the implementation then sets the show-time text to null.
   */
  public abstract void setData(@Nullable FansTabResponse.FansItem data);

  @Nullable
  public FansTabResponse.FansItem getData() {
    return mData;
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fans_item and returns the binding made for its root.
    return ViewDataBinding.<FansItemBinding>inflateInternal(inflater, R.layout.fans_item, root, attachToRoot, component);
  }

  @NonNull
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attachToRoot false: the row is inflated on its own and not added anywhere.
    return ViewDataBinding.<FansItemBinding>inflateInternal(inflater, R.layout.fans_item, null, false, component);
  }

  public static FansItemBinding bind(@NonNull View view) {
    // For a view already inflated from fans_item, this returns a binding attached to that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FansItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FansItemBinding)bind(component, view, R.layout.fans_item);
  }
}
