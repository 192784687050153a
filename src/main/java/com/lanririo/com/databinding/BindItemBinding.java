/*
 * Declares the binding for the bind_item layout: a switch, a nickname text view, a vertical line
 * view and a nullable ThirdPartyItem detail. Static factories build it either by inflating the
 * layout or by attaching to an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it. Those hand R.layout.bind_item to
 * inflateInternal or bind, which return the concrete subclass that implements setDetail.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.ThirdPartyResponse;

public abstract class BindItemBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView txtNicheng;

  @NonNull
  public final LinearLayout verticalLine;

  /**
   * Written only through the subclass's setDetail and read through getDetail; it is null until a
   * detail is set.
   */
  @Bindable
  protected ThirdPartyResponse.ThirdPartyItem mDetail;

  /**
   * The subclass passes in views it pulled from its mapBindings array. _localFieldCount is the
   * number of observable fields the parent should track.
   */
  protected BindItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch switchBtn, TextView txtNicheng, LinearLayout verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtn = switchBtn;
    this.txtNicheng = txtNicheng;
    this.verticalLine = verticalLine;
  }

  public abstract void setDetail(@Nullable ThirdPartyResponse.ThirdPartyItem detail);

  @Nullable
  public ThirdPartyResponse.ThirdPartyItem getDetail() {
    return mDetail;
  }

  @NonNull
  public static BindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindItemBinding>inflateInternal(inflater, R.layout.bind_item, root, attachToRoot, component);
  }

  @NonNull
  public static BindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root gets no layout params
    // from a parent ViewGroup.
    return ViewDataBinding.<BindItemBinding>inflateInternal(inflater, R.layout.bind_item, null, false, component);
  }

  public static BindItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from bind_item instead of inflating a new one.
    return (BindItemBinding)bind(component, view, R.layout.bind_item);
  }
}
