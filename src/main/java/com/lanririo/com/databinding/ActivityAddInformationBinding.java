/*
 * Gives typed access to the add-information layout's views, which include two RulerView widgets
 * with their line views, a name EditText and several TextViews. It also carries one bindable
 * TestQuestionResponse.TestQuestionItem called data. Subclasses store that item in mData through
 * the abstract setData, and getData reads it back. The static inflate and bind methods create or
 * attach the binding for R.layout.activity_add_information, defaulting to DataBindingUtil's
 * component when none is given.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.zkk.view.rulerview.RulerView;

public abstract class ActivityAddInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final RulerView rulerHeight;

  /**
   * Typed as a plain View, as is rulerWeightLine, so only View methods are available on it.
   */
  @NonNull
  public final View rulerHeightLine;

  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final View rulerWeightLine;

  @NonNull
  public final TextView tvRegisterInfoHeightValue;

  @NonNull
  public final TextView tvRegisterInfoWeightValue;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNan;

  @NonNull
  public final TextView txtNv;

  /**
   * Null until setData is called; getData returns the stored reference itself.
   */
  @Bindable
  protected TestQuestionResponse.TestQuestionItem mData;

  /**
   * The eleven view parameters after _localFieldCount are stored unchanged, so the subclass call
   * must pass them in exactly this order.
   */
  protected ActivityAddInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, EditText nameEdit, RulerView rulerHeight,
      View rulerHeightLine, RulerView rulerWeight, View rulerWeightLine,
      TextView tvRegisterInfoHeightValue, TextView tvRegisterInfoWeightValue, TextView txtName,
      TextView txtNan, TextView txtNv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.nameEdit = nameEdit;
    this.rulerHeight = rulerHeight;
    this.rulerHeightLine = rulerHeightLine;
    this.rulerWeight = rulerWeight;
    this.rulerWeightLine = rulerWeightLine;
    this.tvRegisterInfoHeightValue = tvRegisterInfoHeightValue;
    this.tvRegisterInfoWeightValue = tvRegisterInfoWeightValue;
    this.txtName = txtName;
    this.txtNan = txtNan;
    this.txtNv = txtNv;
  }

  /**
   * This class only declares the setter and holds the field it writes; marking the change and
   * rebinding the views are left to the subclass.
   */
  public abstract void setData(@Nullable TestQuestionResponse.TestQuestionItem data);

  @Nullable
  public TestQuestionResponse.TestQuestionItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityAddInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToParent) {
    // With attachToParent false, container still supplies the root's layout parameters while the
    // root stays unattached.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent()
        );
  }

  @NonNull
  @Deprecated
  public static ActivityAddInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddInformationBinding>inflateInternal(inflater, R.layout.activity_add_information, container, attachToParent, component);
  }

  @NonNull
  public static ActivityAddInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent()
        );
  }

  @NonNull
  @Deprecated
  public static ActivityAddInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add to a hierarchy.
    return ViewDataBinding.<ActivityAddInformationBinding>inflateInternal(inflater, R.layout.activity_add_information, null, false, component);
  }

  public static ActivityAddInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_add_information; the layout id tells
    // the library which binding to build.
    return (ActivityAddInformationBinding)bind(component, view, R.layout.activity_add_information);
  }
}
