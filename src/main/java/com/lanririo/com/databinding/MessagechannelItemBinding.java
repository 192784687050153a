/*
 * Declares the views and the bindable MessageChannelModel of the messagechannel_item layout: a
 * channel image, a clickable row layout and a bottom divider view. Its static inflate and bind
 * overloads pass DataBindingUtil's default component when none is given. They hand the
 * messagechannel_item layout id to ViewDataBinding, which builds the concrete binding.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MessageChannelResponse;

public abstract class MessagechannelItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelImage;

  @NonNull
  public final LinearLayout itemClickLayout;

  /**
   * A plain View, used only as the row's bottom line.
   */
  @NonNull
  public final View lineBottom;

  /**
   * Holds the channel last passed to setData; getData returns it, and it is null until a value is
   * set.
   */
  @Bindable
  protected MessageChannelResponse.MessageChannelModel mData;

  /**
   * Implementations must pass the image, the row layout and the divider in this order to match the
   * parameter types.
   */
  protected MessagechannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelImage, LinearLayout itemClickLayout, View lineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.itemClickLayout = itemClickLayout;
    this.lineBottom = lineBottom;
  }

  /**
   * Implementations store the channel, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable MessageChannelResponse.MessageChannelModel data);

  @Nullable
  public MessageChannelResponse.MessageChannelModel getData() {
    return mData;
  }

  @NonNull
  public static MessagechannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagechannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<MessagechannelItemBinding>inflateInternal(inflater, R.layout.messagechannel_item, root, attachToRoot, component);
  }

  @NonNull
  public static MessagechannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessagechannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the returned root.
    return ViewDataBinding.<MessagechannelItemBinding>inflateInternal(inflater, R.layout.messagechannel_item, null, false, component);
  }

  public static MessagechannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessagechannelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated messagechannel_item view and casts the result to this type.
    return (MessagechannelItemBinding)bind(component, view, R.layout.messagechannel_item);
  }
}
