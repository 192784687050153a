/*
 * Declares the typed handle for the invite friend row: a check box, an icon, the friend's name and
 * two action images, plus a bindable model field. The public view fields are final and set once by
 * the constructor from views a subclass supplies. setModel is abstract so the concrete class can
 * mark its flags and rebind when the model changes. getModel returns whatever was last stored. The
 * static inflate and bind overloads create or wrap R.layout.item_invite_friend, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.FansTabResponse;

/**
 * Binding for item_invite_friend. It shows the friend's name.
 */
public abstract class ItemInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivEdit;

  /**
   * This holds the row's data item. The concrete setModel writes it, and executeBindings reads the
   * name from it. It stays null until a model is set.
   */
  @Bindable
  protected FansTabResponse.FansItem mModel;

  protected ItemInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CheckBox checkBox
      , ImageView ivIcon
      , TextView tvName
      , ImageView ivCall
      , ImageView ivEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.ivCall = ivCall;
    this.ivEdit = ivEdit;
  }

  /**
   * Implementations must store the model, flag it dirty and request a rebind. Otherwise the name
   * on screen does not follow the new item.
   */
  public abstract void setModel(@Nullable FansTabResponse.FansItem model);

  @Nullable
  public FansTabResponse.FansItem getModel() {
    // This may return null before any setModel call or after setting null.
    return mModel;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adapters normally pass attachToRoot false and let the list add the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row's layout size attributes have nothing to resolve against.
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, null, false, component);
  }

  public static ItemInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_invite_friend.
    return (ItemInviteFriendBinding)bind(component, view, R.layout.item_invite_friend);
  }
}
