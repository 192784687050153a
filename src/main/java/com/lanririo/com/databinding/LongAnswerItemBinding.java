/*
 * Declares the views and the bindable TestAnswerItem of the long_answer_item layout, and offers
 * static ways to inflate or bind that layout. Each inflate and bind overload without a component
 * passes DataBindingUtil's default component to its matching overload. Those overloads hand the
 * layout id to ViewDataBinding, which builds the concrete binding.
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
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;

public abstract class LongAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftChecked;

  @NonNull
  public final LinearLayout itemClickLayout;

  /**
   * Holds the item last passed to setData; getData returns it, and it is null until a value is
   * set.
   */
  @Bindable
  protected TestQuestionResponse.TestAnswerItem mData;

  /**
   * The parameter order (layout, then image) must match the order the concrete class passes from
   * its bindings array.
   */
  protected LongAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemClickLayout, ImageView leftChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.leftChecked = leftChecked;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable TestQuestionResponse.TestAnswerItem data);

  @Nullable
  public TestQuestionResponse.TestAnswerItem getData() {
    return mData;
  }

  @NonNull
  public static LongAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LongAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LongAnswerItemBinding>inflateInternal(inflater, R.layout.long_answer_item, root, attachToRoot, component);
  }

  @NonNull
  public static LongAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LongAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<LongAnswerItemBinding>inflateInternal(inflater, R.layout.long_answer_item, null, false, component);
  }

  public static LongAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LongAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from long_answer_item and casts the result to this
    // type.
    return (LongAnswerItemBinding)bind(component, view, R.layout.long_answer_item);
  }
}
