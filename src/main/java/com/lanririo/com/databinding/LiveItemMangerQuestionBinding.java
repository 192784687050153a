/*
 * Provides a typed holder for the live_item_manger_question layout. Its fields reference the
 * username, time and message texts, two divider views, a top line, the clickable row layout and a
 * circular profile image. One nullable QuestionItem is kept in mDetail. Static inflate overloads
 * create the layout, and bind overloads wrap an existing view; every path ends in a
 * ViewDataBinding call keyed by the same layout resource. Pushing the item into the views is left
 * to the subclass's setDetail.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.QuestionListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LiveItemMangerQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumItemUsername;

  @NonNull
  public final View diverLine;

  @NonNull
  public final View diverLine1;

  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView messageContext;

  /**
   * A CircleImageView from the hdodenhof library. Nothing in this class loads an image into it.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * Stays null until the subclass's setDetail runs, and getDetail returns it as stored.
   */
  @Bindable
  protected QuestionListResponse.QuestionItem mDetail;

  /**
   * diverLine, diverLine1 and lineTop are all View, and albumItemUsername, itemTime and
   * messageContext are all TextView. Swapping same-typed arguments compiles but wires the wrong
   * views, so the order must match the subclass's super call.
   */
  protected LiveItemMangerQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView albumItemUsername, View diverLine, View diverLine1,
      LinearLayout itemClickLayout, TextView itemTime, View lineTop, TextView messageContext,
      CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumItemUsername = albumItemUsername;
    this.diverLine = diverLine;
    this.diverLine1 = diverLine1;
    this.itemClickLayout = itemClickLayout;
    this.itemTime = itemTime;
    this.lineTop = lineTop;
    this.messageContext = messageContext;
    this.profileImage = profileImage;
  }

  public abstract void setDetail(@Nullable QuestionListResponse.QuestionItem Detail);

  @Nullable
  public QuestionListResponse.QuestionItem getDetail() {
    return mDetail;
  }

  @NonNull
  public static LiveItemMangerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemMangerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveItemMangerQuestionBinding>inflateInternal(inflater, R.layout.live_item_manger_question, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemMangerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemMangerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached tree.
    return ViewDataBinding.<LiveItemMangerQuestionBinding>inflateInternal(inflater, R.layout.live_item_manger_question, null, false, component);
  }

  public static LiveItemMangerQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemMangerQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from live_item_manger_question, the layout id used for the
    // lookup.
    return (LiveItemMangerQuestionBinding)bind(component, view, R.layout.live_item_manger_question);
  }
}
