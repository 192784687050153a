/*
 * Declares the typed view fields and the data variable for the at_notice_item row. It also gives
 * static inflate and bind factories that all end in the ViewDataBinding helpers with that layout
 * id. The three-argument and one-argument inflate forms, and bind(View), pass DataBindingUtil's
 * default component on to the forms that take an Object component. A subclass fills the view
 * fields through the constructor and implements setData, which stores into mData for getData to
 * read back.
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
import com.lanririo.com.service.retrofit.model.AiteMeLogResponse;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from a subclass that implements setData.
 */
public abstract class AtNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeLayout;

  @NonNull
  public final LinearLayout allItemLayout;

  @NonNull
  public final ImageView imgActive;

  @NonNull
  public final TextView itemMessage;

  @NonNull
  public final ImageView tagVideoplay;

  @NonNull
  public final TextView txtCreateon;

  @NonNull
  public final LinearLayout userContent;

  @NonNull
  public final CircleImageView userImage;

  @Bindable
  protected AiteMeLogResponse.AtListBean mData;

  /**
   * Stores the views found in the inflated layout. A subclass must pass them in exactly this
   * parameter order, because each one lands in the field of the same position.
   */
  protected AtNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activeLayout, LinearLayout allItemLayout, ImageView imgActive,
      TextView itemMessage, ImageView tagVideoplay, TextView txtCreateon, LinearLayout userContent,
      CircleImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLayout = activeLayout;
    this.allItemLayout = allItemLayout;
    this.imgActive = imgActive;
    this.itemMessage = itemMessage;
    this.tagVideoplay = tagVideoplay;
    this.txtCreateon = txtCreateon;
    this.userContent = userContent;
    this.userImage = userImage;
  }

  public abstract void setData(@Nullable AiteMeLogResponse.AtListBean data);

  @Nullable
  public AiteMeLogResponse.AtListBean getData() {
    return mData;
  }

  @NonNull
  public static AtNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.at_notice_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AtNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates at_notice_item under root, and attaches the new row to root only when attachToRoot
    // is true.
    return ViewDataBinding.<AtNoticeItemBinding>inflateInternal(inflater, R.layout.at_notice_item, root, attachToRoot, component);
  }

  @NonNull
  public static AtNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.at_notice_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AtNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back unattached and its root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<AtNoticeItemBinding>inflateInternal(inflater, R.layout.at_notice_item, null, false, component);
  }

  public static AtNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AtNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one. The cast assumes the view
    // came from at_notice_item.
    return (AtNoticeItemBinding)bind(component, view, R.layout.at_notice_item);
  }
}
