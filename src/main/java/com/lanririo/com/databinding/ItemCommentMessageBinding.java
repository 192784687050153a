/*
 * Declares the views of a comment row (icon, name, date, detail, comment text and a reply
 * container) and holds the comment entry given to the binding. The inflate and bind overloads
 * without a component fetch the default binding component and delegate to deprecated ones, which
 * pass the item_comment_message layout id to the library. The subclass supplies setCommentItem and
 * fills only the name and date.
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

/**
 * Binding for item_comment_message. It shows the commenter's name and date; the adapter sets the comment itself.
 */
public abstract class ItemCommentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvComment;

  /**
   * Exposed so outside code can reach the reply container; nothing in the binding writes to it.
   */
  @NonNull
  public final LinearLayout layoutReplyOperation;

  /**
   * Null until setCommentItem runs, and getCommentItem returns the same reference.
   */
  @Bindable
  protected CommentTabResponse.CommentItem mCommentItem;

  /**
   * The views come in the order icon, name, date, detail, comment, reply container, as the
   * subclass passes them.
   */
  protected ItemCommentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivIcon
      , TextView tvName
      , TextView tvDate
      , TextView tvDetail
      , TextView tvComment
      , LinearLayout layoutReplyOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvComment = tvComment;
    this.layoutReplyOperation = layoutReplyOperation;
  }

  public abstract void setCommentItem(@Nullable CommentTabResponse.CommentItem commentItem);

  @Nullable
  public CommentTabResponse.CommentItem getCommentItem() {
    return mCommentItem;
  }

  @NonNull
  public static ItemCommentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is fetched here so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent still supplies layout params for the root.
    return ViewDataBinding.<ItemCommentMessageBinding>inflateInternal(inflater, R.layout.item_comment_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<ItemCommentMessageBinding>inflateInternal(inflater, R.layout.item_comment_message, null, false, component);
  }

  public static ItemCommentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_comment_message and casts the library's binding for it.
    return (ItemCommentMessageBinding)bind(component, view, R.layout.item_comment_message);
  }
}
