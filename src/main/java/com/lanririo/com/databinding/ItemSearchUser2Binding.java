/*
 * Exposes the views of item_search_user2 (a circular avatar, three like icons and a follow text)
 * and a bindable fansItem property holding a FansTabResponse.FansItem, plus static factories that
 * inflate or bind that layout. Overloads without a component delegate to DataBindingUtil's default
 * component and then to ViewDataBinding.inflateInternal or bind with R.layout.item_search_user2.
 * The concrete subclass implements setFansItem and turns the stored item into view content.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSearchUser2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivFansLike1;

  @NonNull
  public final ImageView ivFansLike2;

  @NonNull
  public final ImageView ivFansLike3;

  @NonNull
  public final TextView tvFollow;

  @Bindable
  protected FansTabResponse.FansItem mFansItem;

  /**
   * Each view is stored once into a final field in this parameter order.
   */
  protected ItemSearchUser2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivFansLike1, ImageView ivFansLike2, ImageView ivFansLike3,
      TextView tvFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivFansLike1 = ivFansLike1;
    this.ivFansLike2 = ivFansLike2;
    this.ivFansLike3 = ivFansLike3;
    this.tvFollow = tvFollow;
  }

  /**
   * Also reachable through setVariable with the fansItem variable id.
   */
  public abstract void setFansItem(@Nullable FansTabResponse.FansItem fansItem);

  @Nullable
  public FansTabResponse.FansItem getFansItem() {
    // Null until an item has been set.
    return mFansItem;
  }

  @NonNull
  public static ItemSearchUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemSearchUser2Binding>inflateInternal(inflater, R.layout.item_search_user2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUser2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached.
    return ViewDataBinding.<ItemSearchUser2Binding>inflateInternal(inflater, R.layout.item_search_user2, null, false, component);
  }

  @NonNull
  public static ItemSearchUser2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUser2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_search_user2 layout.
    return (ItemSearchUser2Binding)bind(component, view, R.layout.item_search_user2);
  }
}
