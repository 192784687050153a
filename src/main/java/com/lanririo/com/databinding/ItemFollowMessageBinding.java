/*
 * Gives typed access to five views of the item_follow_message layout, an ImageView and four
 * TextViews, and declares one bindable variable, a FansTabResponse.FansItem kept in mMessage.
 * setMessage is abstract, so how a new item reaches the views is left to a subclass, while
 * getMessage returns the stored item. The inflate overloads build the layout and wrap it, bind
 * wraps an existing tree, and each overload without a component argument forwards
 * DataBindingUtil's default component.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.FansTabResponse;

public abstract class ItemFollowMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FansTabResponse.FansItem mMessage;

  /**
   * Views are assigned by position, so a subclass must pass them in this parameter order.
   */
  protected ItemFollowMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDate, TextView tvDetail, TextView tvFollow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvFollow = tvFollow;
    this.tvTitle = tvTitle;
  }

  public abstract void setMessage(@Nullable FansTabResponse.FansItem message);

  @Nullable
  public FansTabResponse.FansItem getMessage() {
    // May return null before any setMessage call or after setMessage(null).
    return mMessage;
  }

  @NonNull
  public static ItemFollowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.item_follow_message resolving to a subclass of this type; any
    // other binding class would throw ClassCastException.
    return (ItemFollowMessageBinding)ViewDataBinding.<ItemFollowMessageBinding>inflateInternal(inflater, R.layout.item_follow_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return (ItemFollowMessageBinding)ViewDataBinding.<ItemFollowMessageBinding>inflateInternal(inflater, R.layout.item_follow_message, null, false, component);
  }

  public static ItemFollowMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the item_follow_message id, so view must be the root of a tree inflated from that
    // layout.
    return (ItemFollowMessageBinding)bind(component, view, R.layout.item_follow_message);
  }
}
