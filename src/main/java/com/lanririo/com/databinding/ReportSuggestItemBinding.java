/*
 * Gives typed access to the report_suggest_item layout. The bottom spacer and the suggestion
 * container are exposed to callers. The answer item set through setData is kept in mData, and the
 * subclass displays it. The inflate and bind factories use the default binding component unless
 * one is passed in. setData must follow creation before the row shows any text.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;

/**
 * Binding for report_suggest_item. The adapter colours the row; data is only held.
 */
public abstract class ReportSuggestItemBinding extends ViewDataBinding {
  /**
   * Exposed to callers; no binding expression writes to this view.
   */
  @NonNull
  public final View bottomView;

  /**
   * Container exposed to callers; the binding itself never touches it.
   */
  @NonNull
  public final LinearLayout suggestLayout;

  /**
   * The answer item last passed to setData, which is null until then. While it is null, all three
   * texts are cleared and the value and description views are hidden.
   */
  @Bindable
  protected TestQuestionResponse.TestAnswerItem mData;

  /**
   * Receives the views the subclass found by id.
   */
  protected ReportSuggestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View bottomView
      , LinearLayout suggestLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.suggestLayout = suggestLayout;
  }

  /**
   * Implemented by the subclass, which also marks the data dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable TestQuestionResponse.TestAnswerItem data);

  @Nullable
  public TestQuestionResponse.TestAnswerItem getData() {
    return mData;
  }

  @NonNull
  public static ReportSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportSuggestItemBinding>inflateInternal(inflater, R.layout.report_suggest_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ReportSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportSuggestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReportSuggestItemBinding>inflateInternal(inflater, R.layout.report_suggest_item, null, false, component);
  }

  /**
   * Wraps an existing report_suggest_item view using the default component.
   */
  public static ReportSuggestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportSuggestItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReportSuggestItemBinding)bind(component, view, R.layout.report_suggest_item);
  }
}
