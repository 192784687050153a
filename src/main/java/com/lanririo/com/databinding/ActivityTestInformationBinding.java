/*
 * Declares the public view references and the data slot for the activity_test_information layout,
 * plus static factories that inflate that layout or bind an existing view to it. Each factory
 * without a component argument forwards to its twin with DataBindingUtil.getDefaultComponent().
 * The component-taking forms call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_test_information. A subclass implements setData, and getData reads mData back.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;
import com.zkk.view.rulerview.RulerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTestInformationBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it keeps pointing at the same
   * view for the life of the binding.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RulerView rulerHeight;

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

  @Bindable
  protected TestQuestionResponse.TestQuestionItem mData;

  /**
   * The view arguments arrive already cast by the subclass in this parameter order.
   * _localFieldCount tells the parent how many observable fields it must track.
   */
  protected ActivityTestInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, CircleImageView profileImage, RulerView rulerHeight, View rulerHeightLine,
      RulerView rulerWeight, View rulerWeightLine, TextView tvRegisterInfoHeightValue,
      TextView tvRegisterInfoWeightValue, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.profileImage = profileImage;
    this.rulerHeight = rulerHeight;
    this.rulerHeightLine = rulerHeightLine;
    this.rulerWeight = rulerWeight;
    this.rulerWeightLine = rulerWeightLine;
    this.tvRegisterInfoHeightValue = tvRegisterInfoHeightValue;
    this.tvRegisterInfoWeightValue = tvRegisterInfoWeightValue;
    this.txtName = txtName;
  }

  /**
   * Implementations must store the item in mData and schedule a rebind, as
   * ActivityTestInformationBindingImpl does.
   */
  public abstract void setData(@Nullable TestQuestionResponse.TestQuestionItem Data);

  /**
   * Returns the stored item without copying, so changes to it are not seen by the views until the
   * next rebind.
   */
  @Nullable
  public TestQuestionResponse.TestQuestionItem getData() {
    return mData;
  }

  @NonNull
  public static ActivityTestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityTestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for that layout.
    return ViewDataBinding.<ActivityTestInformationBinding>inflateInternal(inflater, R.layout.activity_test_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityTestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and its layout params are not
    // taken from any parent.
    return ViewDataBinding.<ActivityTestInformationBinding>inflateInternal(inflater, R.layout.activity_test_information, null, false, component);
  }

  @NonNull
  public static ActivityTestInformationBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, again through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ActivityTestInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_test_information.
    return (ActivityTestInformationBinding)bind(component, view, R.layout.activity_test_information);
  }
}
