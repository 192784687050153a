/*
 * Declares typed references to eight views of the activity_test_infoquestion layout, including a
 * RecyclerView and a WheelPicker, plus one bindable TestQuestionItem. A subclass supplies the
 * views through the constructor and implements setData. getData returns whatever was stored, which
 * may be null. The static inflate and bind overloads all target the same layout resource, and
 * those without a component argument use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;

public abstract class ActivityTestInfoquestionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerGridView;

  @NonNull
  public final TextView answerOne;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final TextView answerTwo;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView itemLabelTxt;

  @NonNull
  public final WheelPicker mainWheel;

  @NonNull
  public final LinearLayout topheadLayout;

  /**
   * Written by the subclass's setData and returned unchanged by getData. It is null until data is
   * set, or after null is passed.
   */
  @Bindable
  protected TestQuestionResponse.TestQuestionItem mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored as passed, in parameter order.
   */
  protected ActivityTestInfoquestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerGridView, TextView answerOne,
      RecyclerView answerRecyclerView, TextView answerTwo, TextView btnOk, TextView itemLabelTxt,
      WheelPicker mainWheel, LinearLayout topheadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerGridView = answerGridView;
    this.answerOne = answerOne;
    this.answerRecyclerView = answerRecyclerView;
    this.answerTwo = answerTwo;
    this.btnOk = btnOk;
    this.itemLabelTxt = itemLabelTxt;
    this.mainWheel = mainWheel;
    this.topheadLayout = topheadLayout;
  }

  public abstract void setData(@Nullable TestQuestionResponse.TestQuestionItem data);

  @Nullable
  public TestQuestionResponse.TestQuestionItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityTestInfoquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through to the inflation; when it is true and root is non-null, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestInfoquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestInfoquestionBinding>inflateInternal(inflater, R.layout.activity_test_infoquestion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestInfoquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestInfoquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityTestInfoquestionBinding>inflateInternal(inflater, R.layout.activity_test_infoquestion, null, false, component);
  }

  public static ActivityTestInfoquestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestInfoquestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view and layout to this type.
    return (ActivityTestInfoquestionBinding)bind(component, view, R.layout.activity_test_infoquestion);
  }
}
