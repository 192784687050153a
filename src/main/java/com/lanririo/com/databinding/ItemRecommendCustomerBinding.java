/*
 * Exposes the four id-tagged views of item_recommend_customer and a bindable message property
 * holding a FansTabResponse.FansItem, plus static factories that inflate or bind that layout.
 * Overloads without a component fall through to DataBindingUtil's default component and then to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_recommend_customer. The concrete
 * subclass implements setMessage and decides whether the stored item reaches the views; getMessage
 * returns whatever was last stored.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.FansTabResponse;

public abstract class ItemRecommendCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvFunsNum;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FansTabResponse.FansItem mMessage;

  /**
   * Fields are final and set exactly once here, from views the subclass found in the inflated
   * tree.
   */
  protected ItemRecommendCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheck, ImageView ivIcon, TextView tvFunsNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvFunsNum = tvFunsNum;
    this.tvTitle = tvTitle;
  }

  /**
   * Also reachable through setVariable with the message variable id.
   */
  public abstract void setMessage(@Nullable FansTabResponse.FansItem message);

  @Nullable
  public FansTabResponse.FansItem getMessage() {
    // Null until a message has been set.
    return mMessage;
  }

  @NonNull
  public static ItemRecommendCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, possibly null, is passed on unchanged.
    return ViewDataBinding.<ItemRecommendCustomerBinding>inflateInternal(inflater, R.layout.item_recommend_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is unattached.
    return ViewDataBinding.<ItemRecommendCustomerBinding>inflateInternal(inflater, R.layout.item_recommend_customer, null, false, component);
  }

  @NonNull
  public static ItemRecommendCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an item_recommend_customer layout.
    return (ItemRecommendCustomerBinding)bind(component, view, R.layout.item_recommend_customer);
  }
}
