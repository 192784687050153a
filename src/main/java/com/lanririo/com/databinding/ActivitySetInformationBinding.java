/*
 * Groups the fourteen views of activity_set_information as public final fields, including two
 * RulerView widgets and a RecyclerView, and gives static factories that inflate or bind that
 * layout. The inflate overloads lacking a component use DataBindingUtil.getDefaultComponent(), and
 * all of them end in ViewDataBinding.inflateInternal with the activity_set_information layout.
 * Fields are set once by the protected constructor, in its parameter order, from views a subclass
 * has already located.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.zkk.view.rulerview.RulerView;

/**
 * Binding for activity_set_information: holds 14 views.
 */
public abstract class ActivitySetInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRegisterInfoHeightValue;

  @NonNull
  public final TextView tvRegisterInfoWeightValue;

  @NonNull
  public final TextView txtNan;

  @NonNull
  public final TextView txtNv;

  @NonNull
  public final RecyclerView visitorListview;

  /**
   * The fourteen parameters follow alphabetical field order. Many share a type, such as the two
   * RulerView and six TextView ones, so a swapped argument would still compile and bind the wrong
   * view.
   */
  protected ActivitySetInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseTitle,
      LinearLayout btnAdd,
      TextView btnOk,
      LinearLayout emptyLayout,
      LinearLayout layoutOther,
      LinearLayout layoutUser,
      RulerView rulerHeight,
      RulerView rulerWeight,
      RelativeLayout titleLayout,
      TextView tvRegisterInfoHeightValue,
      TextView tvRegisterInfoWeightValue,
      TextView txtNan,
      TextView txtNv,
      RecyclerView visitorListview) {
    // The base constructor records the component and root and sizes its observer table by
    // _localFieldCount before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.btnAdd = btnAdd;
    this.btnOk = btnOk;
    this.emptyLayout = emptyLayout;
    this.layoutOther = layoutOther;
    this.layoutUser = layoutUser;
    this.rulerHeight = rulerHeight;
    this.rulerWeight = rulerWeight;
    this.titleLayout = titleLayout;
    this.tvRegisterInfoHeightValue = tvRegisterInfoHeightValue;
    this.tvRegisterInfoWeightValue = tvRegisterInfoWeightValue;
    this.txtNan = txtNan;
    this.txtNv = txtNv;
    this.visitorListview = visitorListview;
  }

  @NonNull
  public static ActivitySetInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root gives layout params and receives the tree only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetInformationBinding>inflateInternal(inflater, R.layout.activity_set_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetInformationBinding>inflateInternal(inflater, R.layout.activity_set_information, null, false, component);
  }

  public static ActivitySetInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id and view to the base bind and casts the result to this type.
    return (ActivitySetInformationBinding)bind(component, view, R.layout.activity_set_information);
  }
}
