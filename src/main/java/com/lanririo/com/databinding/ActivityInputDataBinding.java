/*
 * Declares the typed view holder for the activity_input_data layout: three EditText fields and two
 * LinearLayouts. Each static inflate and bind factory routes through ViewDataBinding with
 * R.layout.activity_input_data, and the concrete subclass supplies the looked-up views. There are
 * no bindable variables, so callers read the fields, for example the text of the three edits,
 * after inflating or binding.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class ActivityInputDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;
  @NonNull
  public final EditText editBodyAge;
  @NonNull
  public final EditText editBodyFatPercent;
  @NonNull
  public final EditText editBodyWeight;
  @NonNull
  public final LinearLayout layoutOther;

  /**
   * Stores the views that the subclass found. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityInputDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, EditText editBodyAge, EditText editBodyFatPercent,
      EditText editBodyWeight, LinearLayout layoutOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.editBodyAge = editBodyAge;
    this.editBodyFatPercent = editBodyFatPercent;
    this.editBodyWeight = editBodyWeight;
    this.layoutOther = layoutOther;
  }

  /**
   * With attachToRoot false the tree is not added to root; root only provides layout params.
   */
  @NonNull
  public static ActivityInputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputDataBinding>inflateInternal(inflater, R.layout.activity_input_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the two-argument form.
   */
  @NonNull
  public static ActivityInputDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputDataBinding>inflateInternal(inflater, R.layout.activity_input_data, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_input_data layout, because the lookup is
   * keyed on that layout id.
   */
  @NonNull
  public static ActivityInputDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputDataBinding)bind(component, view, R.layout.activity_input_data);
  }
}
