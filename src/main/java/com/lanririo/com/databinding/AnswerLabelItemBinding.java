package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Base type for answer_label_item. It exposes the root click layout and the name text, and
 * declares no variables.
 */
public abstract class AnswerLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final TextView itemNameTxt;

  protected AnswerLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemClickLayout, TextView itemNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemNameTxt = itemNameTxt;
  }

  @NonNull
  public static AnswerLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; pass one explicitly when a
    // different component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.answer_label_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AnswerLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnswerLabelItemBinding>inflateInternal(inflater, R.layout.answer_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static AnswerLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the view is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.answer_label_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AnswerLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnswerLabelItemBinding>inflateInternal(inflater, R.layout.answer_label_item, null, false, component);
  }

  public static AnswerLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AnswerLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from answer_label_item; the cast assumes the binding found for it is of
    // this type.
    return (AnswerLabelItemBinding)bind(component, view, R.layout.answer_label_item);
  }
}
