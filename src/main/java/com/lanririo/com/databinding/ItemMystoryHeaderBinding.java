/*
 * Holds typed references to the views of the item_mystory_header layout and offers static
 * factories that inflate that layout or bind an existing view to it. Each overload without a
 * component delegates to its counterpart with DataBindingUtil's default component. That
 * counterpart calls ViewDataBinding.inflateInternal or bind with R.layout.item_mystory_header, and
 * the concrete subclass created there fills the final view fields through the protected
 * constructor. No bindable variables are declared, so callers use a binding only to reach views.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class ItemMystoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgNoStory;

  @NonNull
  public final RelativeLayout linearNoStory;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewBg;

  /**
   * Views arrive already located, in this exact parameter order; a caller that passes them in
   * another order leaves fields pointing at the wrong views.
   */
  protected ItemMystoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatar, ImageView imgNoStory, RelativeLayout linearNoStory, TextView text,
      TextView tvAge, TextView tvHigh, TextView tvName, View view, ImageView viewBg) {
    // The Impl passes 0 for the local field count because it observes no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgNoStory = imgNoStory;
    this.linearNoStory = linearNoStory;
    this.text = text;
    this.tvAge = tvAge;
    this.tvHigh = tvHigh;
    this.tvName = tvName;
    this.view = view;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ItemMystoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMystoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, possibly null, is passed on unchanged to inflateInternal.
    return ViewDataBinding.<ItemMystoryHeaderBinding>inflateInternal(inflater, R.layout.item_mystory_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMystoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMystoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMystoryHeaderBinding>inflateInternal(inflater, R.layout.item_mystory_header, null, false, component);
  }

  @NonNull
  public static ItemMystoryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMystoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_mystory_header layout.
    return (ItemMystoryHeaderBinding)bind(component, view, R.layout.item_mystory_header);
  }
}
