/*
 * Provides a typed holder for the live_item_question layout. It references the creation-time,
 * sender and message texts, two dividers, a top line and the clickable row layout, and it keeps
 * one nullable QuestionItem in mDetail. The inflate overloads build the layout, and the bind
 * overloads wrap an existing view; all of them key on R.layout.live_item_question. The subclass's
 * setDetail defines how the item reaches the views.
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

public abstract class LiveItemQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  @NonNull
  public final View diverLine;

  @NonNull
  public final View diverLine1;

  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView messageContext;

  /**
   * A plain TextView; which item field it shows is decided in the subclass's executeBindings.
   */
  @NonNull
  public final TextView senderName;

  /**
   * Stays null until setDetail is called, and getDetail hands it back as stored.
   */
  @Bindable
  protected QuestionListResponse.QuestionItem mDetail;

  /**
   * createTime, messageContext and senderName share the TextView type, and diverLine, diverLine1
   * and lineTop share View. Argument order must match the subclass's super call, because a swap
   * would still compile.
   */
  protected LiveItemQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime, View diverLine, View diverLine1, LinearLayout itemClickLayout,
      View lineTop, TextView messageContext, TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
    this.diverLine = diverLine;
    this.diverLine1 = diverLine1;
    this.itemClickLayout = itemClickLayout;
    this.lineTop = lineTop;
    this.messageContext = messageContext;
    this.senderName = senderName;
  }

  public abstract void setDetail(@Nullable QuestionListResponse.QuestionItem Detail);

  @Nullable
  public QuestionListResponse.QuestionItem getDetail() {
    return mDetail;
  }

  @NonNull
  public static LiveItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveItemQuestionBinding>inflateInternal(inflater, R.layout.live_item_question, root, attachToRoot, component);
  }

  @NonNull
  public static LiveItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the result is a detached tree.
    return ViewDataBinding.<LiveItemQuestionBinding>inflateInternal(inflater, R.layout.live_item_question, null, false, component);
  }

  public static LiveItemQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveItemQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from live_item_question.
    return (LiveItemQuestionBinding)bind(component, view, R.layout.live_item_question);
  }
}
