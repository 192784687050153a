/*
 * Exposes the views of the comment_item row layout and one bindable comment item, plus static
 * factories that inflate or bind that layout. The overloads without a component argument fall back
 * to the default binding component. They then go through the data binding library with the
 * comment_item layout id. The subclass in this document implements setData, which stores the item
 * and schedules the text updates. getData returns the stored field.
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
import com.lanririo.com.service.retrofit.response.CommentTabResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeLayout;

  /**
   * The root view of the layout; the subclass takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout allItemLayout;

  @NonNull
  public final ImageView imgActive;

  /**
   * The subclass writes the item's comment text into this view.
   */
  @NonNull
  public final TextView itemMessage;

  @NonNull
  public final ImageView tagVideoplay;

  @NonNull
  public final TextView txtCreateon;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final LinearLayout userContent;

  @NonNull
  public final CircleImageView userImage;

  /**
   * May be null; the subclass then sets all four bound texts to null.
   */
  @Bindable
  protected CommentTabResponse.CommentItem mData;

  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activeLayout, LinearLayout allItemLayout, ImageView imgActive,
      TextView itemMessage, ImageView tagVideoplay, TextView txtCreateon, TextView txtReply,
      LinearLayout userContent, CircleImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLayout = activeLayout;
    this.allItemLayout = allItemLayout;
    this.imgActive = imgActive;
    this.itemMessage = itemMessage;
    this.tagVideoplay = tagVideoplay;
    this.txtCreateon = txtCreateon;
    this.txtReply = txtReply;
    this.userContent = userContent;
    this.userImage = userImage;
  }

  /**
   * The subclass stores the item, marks it dirty and defers the view update to a scheduled rebind.
   */
  public abstract void setData(@Nullable CommentTabResponse.CommentItem data);

  @Nullable
  public CommentTabResponse.CommentItem getData() {
    return mData;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library resolves the concrete binding from the layout id and returns it as
    // this type.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
  }

  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a comment_item layout for this cast to hold.
    return (CommentItemBinding)bind(component, view, R.layout.comment_item);
  }
}
