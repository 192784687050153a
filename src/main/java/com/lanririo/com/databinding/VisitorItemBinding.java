/*
 * Abstract binding for visitor_item: exposes an edit LinearLayout, a bottom line view, a
 * SwipeDragLayout and a trash image, plus the bound HealthInformationResponse. Inflation and
 * binding go through ViewDataBinding with R.layout.visitor_item; the overloads without a component
 * pass DataBindingUtil's default component. The text views filled from the data live in private
 * fields of the generated subclass, not here.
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
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.ui.widgets.SwipeDragLayout;

/**
 * Binding for visitor_item. The adapter handles the row; data is only held.
 */
public abstract class VisitorItemBinding extends ViewDataBinding {
  /**
   * Public final view fields are set once in the constructor, so code holding the binding can
   * attach listeners to them directly.
   */
  @NonNull
  public final LinearLayout itemEdit;

  @NonNull
  public final View lineBottom;

  /**
   * Typed as the app's own SwipeDragLayout, so its methods are reachable without a cast.
   */
  @NonNull
  public final SwipeDragLayout swipeDragLayout;

  @NonNull
  public final ImageView trashD;

  /**
   * The bound record, written by the subclass's setData and returned unchanged by getData; may be
   * null.
   */
  @Bindable
  protected HealthInformationResponse mData;

  /**
   * The argument order must match the casts in the subclass constructor.
   */
  protected VisitorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout itemEdit
      , View lineBottom
      , SwipeDragLayout swipeDragLayout
      , ImageView trashD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEdit = itemEdit;
    this.lineBottom = lineBottom;
    this.swipeDragLayout = swipeDragLayout;
    this.trashD = trashD;
  }

  /**
   * Implementations store the record and schedule a rebind; null is allowed.
   */
  public abstract void setData(@Nullable HealthInformationResponse data);

  @Nullable
  public HealthInformationResponse getData() {
    return mData;
  }

  @NonNull
  public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitorItemBinding>inflateInternal(inflater, R.layout.visitor_item, root, attachToRoot, component);
  }

  @NonNull
  public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row gets no layout parameters until it is added.
    return ViewDataBinding.<VisitorItemBinding>inflateInternal(inflater, R.layout.visitor_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from visitor_item.
   */
  public static VisitorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VisitorItemBinding)bind(component, view, R.layout.visitor_item);
  }
}
