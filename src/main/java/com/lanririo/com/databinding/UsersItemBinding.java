/*
 * Abstract binding for users_item: holds the avatar CircleImageView, the name TextView and the
 * FansItem bound to them. Every static inflate or bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.users_item, and the library builds the
 * concrete binding from there. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.FansTabResponse;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for users_item. It shows the user's name; the avatar is set by the adapter.
 */
public abstract class UsersItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final TextView userName;

  @Bindable
  protected FansTabResponse.FansItem mData;

  /**
   * _localFieldCount is the number of observed fields; the shown subclass passes 0.
   */
  protected UsersItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CircleImageView userImage
      , TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImage = userImage;
    this.userName = userName;
  }

  /**
   * Implementations store the item and schedule a rebind; null is allowed.
   */
  public abstract void setData(@Nullable FansTabResponse.FansItem data);

  @Nullable
  public FansTabResponse.FansItem getData() {
    return mData;
  }

  /**
   * attachToRoot true adds the row to root; false only uses root to build the row's layout
   * parameters.
   */
  @NonNull
  public static UsersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UsersItemBinding>inflateInternal(inflater, R.layout.users_item, root, attachToRoot, component);
  }

  @NonNull
  public static UsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row gets no layout parameters until it is added to a container.
    return ViewDataBinding.<UsersItemBinding>inflateInternal(inflater, R.layout.users_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from users_item without a binding.
   */
  public static UsersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UsersItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (UsersItemBinding)bind(component, view, R.layout.users_item);
  }
}
