/*
 * Declares the typed view holder for the activity_inviting_friends layout: two ImageViews, a
 * TextView and two LinearLayouts, held as final fields. The static inflate and bind factories pass
 * R.layout.activity_inviting_friends to ViewDataBinding, which builds the concrete subclass and
 * looks up the views. There are no bindable variables here, so callers use the returned object
 * only to reach these views, for example to attach click listeners to the two LinearLayouts.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class ActivityInvitingFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIconBack;
  @NonNull
  public final TextView baseTitle;
  @NonNull
  public final LinearLayout layoutSendemw;
  @NonNull
  public final LinearLayout layoutSendlink;
  @NonNull
  public final ImageView myImg;

  /**
   * Stores the views passed in by the concrete subclass, in parameter order. _localFieldCount is
   * forwarded to ViewDataBinding, where it sizes the tracking of observed fields.
   */
  protected ActivityInvitingFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView baseIconBack, TextView baseTitle,
      LinearLayout layoutSendemw, LinearLayout layoutSendlink, ImageView myImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.layoutSendemw = layoutSendemw;
    this.layoutSendlink = layoutSendlink;
    this.myImg = myImg;
  }

  /**
   * Uses the default component. With attachToRoot false the tree is not added to root, and root
   * only supplies layout params.
   */
  @NonNull
  public static ActivityInvitingFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but takes the component explicitly; the layout id is fixed.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitingFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitingFriendsBinding>inflateInternal(inflater, R.layout.activity_inviting_friends, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the two-argument form and the default
   * component.
   */
  @NonNull
  public static ActivityInvitingFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitingFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitingFriendsBinding>inflateInternal(inflater, R.layout.activity_inviting_friends, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view should be the root of an
   * activity_inviting_friends layout, because the lookup is keyed on that layout id.
   */
  @NonNull
  public static ActivityInvitingFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast to this type, so it must have come from the mapper entry for
   * this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityInvitingFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInvitingFriendsBinding)bind(component, view, R.layout.activity_inviting_friends);
  }
}
