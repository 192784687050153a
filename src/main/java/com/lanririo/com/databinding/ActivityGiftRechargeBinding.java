/*
 * Gives typed access to the eight views of the activity_gift_recharge layout and to one boolean,
 * noshowProgressBar. The views include an EditText, a Button, an ImageView and several TextViews.
 * The static inflate and bind methods pass the layout id to the data binding library, which
 * creates the concrete subclass. That subclass finds the views, passes them to the constructor,
 * and implements the setter.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_gift_recharge: holds 8 views and the variable noshowProgressBar.
 */
public abstract class ActivityGiftRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final EditText etRechargeMoney;

  @NonNull
  public final TextView tvMyGiftMoney;

  @NonNull
  public final TextView tvMyUnit;

  @NonNull
  public final TextView tvRechargeXieYi;

  @NonNull
  public final TextView tvTransactionList;

  /**
   * Holds the last value passed to setNoshowProgressBar. It is false until the setter first runs.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * Stores each view in its final field, in argument order. The subclass must pass the views in
   * exactly this order: five of them are TextViews, so swapping two would still compile.
   */
  protected ActivityGiftRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack,
      TextView baseTitle,
      Button btnRecharge,
      EditText etRechargeMoney,
      TextView tvMyGiftMoney,
      TextView tvMyUnit,
      TextView tvRechargeXieYi,
      TextView tvTransactionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.btnRecharge = btnRecharge;
    this.etRechargeMoney = etRechargeMoney;
    this.tvMyGiftMoney = tvMyGiftMoney;
    this.tvMyUnit = tvMyUnit;
    this.tvRechargeXieYi = tvRechargeXieYi;
    this.tvTransactionList = tvTransactionList;
  }

  /**
   * Left to a concrete subclass. Since getNoshowProgressBar reads only mNoshowProgressBar, that
   * field is where the value must be stored.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  /**
   * Returns the stored value without touching any view.
   */
  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  /**
   * Uses the default component. attachToRoot true adds the layout to root; false takes only layout
   * parameters from it.
   */
  @NonNull
  public static ActivityGiftRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftRechargeBinding>inflateInternal(inflater, R.layout.activity_gift_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityGiftRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftRechargeBinding>inflateInternal(inflater, R.layout.activity_gift_recharge, null, false, component);
  }

  /**
   * The view must be the root of an activity_gift_recharge layout, and the result is cast to this
   * type.
   */
  public static ActivityGiftRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftRechargeBinding)bind(component, view, R.layout.activity_gift_recharge);
  }
}
