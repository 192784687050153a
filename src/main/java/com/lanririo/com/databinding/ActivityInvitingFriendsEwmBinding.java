/*
 * Gives typed access to three image views of the activity_inviting_friends_ewm layout; one of them
 * is a CircleImageView from the hdodenhof library. The static inflate and bind methods pass the
 * layout id to the data binding library, which builds the concrete subclass. The subclass finds
 * the views and hands them to the constructor, and callers then use the public fields directly.
 * The binding holds no bindable variables.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_inviting_friends_ewm: holds 3 views.
 */
public abstract class ActivityInvitingFriendsEwmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView erweimImg;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Stores the views in their final fields, in argument order. erweimImg and myImg share a type,
   * so swapping them would still compile.
   */
  protected ActivityInvitingFriendsEwmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView erweimImg,
      ImageView myImg,
      CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erweimImg = erweimImg;
    this.myImg = myImg;
    this.profileImage = profileImage;
  }

  @NonNull
  public static ActivityInvitingFriendsEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the layout to root; false takes only
    // layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitingFriendsEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitingFriendsEwmBinding>inflateInternal(inflater, R.layout.activity_inviting_friends_ewm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitingFriendsEwmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitingFriendsEwmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitingFriendsEwmBinding>inflateInternal(inflater, R.layout.activity_inviting_friends_ewm, null, false, component);
  }

  /**
   * The view must come from activity_inviting_friends_ewm, and the result is cast to this type.
   */
  public static ActivityInvitingFriendsEwmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitingFriendsEwmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInvitingFriendsEwmBinding)bind(component, view, R.layout.activity_inviting_friends_ewm);
  }
}
