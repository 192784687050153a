/*
 * Declares the two views and the SchoolMapItem variable of learn_left_line_item, plus the static
 * inflate and bind entry points. The overloads without a component take DataBindingUtil's default
 * component and forward to the ones that accept it, which resolve the layout through
 * R.layout.learn_left_line_item. The concrete subclass supplies lineImg and weightView in its
 * constructor and implements setData. getData returns whatever that setter last stored.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.SchoolMapResponse;

/**
 * Binding for learn_left_line_item: a spacer and the route line picture, both set by the adapter.
 */
public abstract class LearnLeftLineItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lineImg;

  @NonNull
  public final View weightView;

  /**
   * Null until setData runs. The subclass stores into it and flags a rebind.
   */
  @Bindable
  protected SchoolMapResponse.SchoolMapItem mData;

  /**
   * Both views arrive already cast from the subclass's mapped binding array.
   */
  protected LearnLeftLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView lineImg
      , View weightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineImg = lineImg;
    this.weightView = weightView;
  }

  public abstract void setData(@Nullable SchoolMapResponse.SchoolMapItem data);

  @Nullable
  public SchoolMapResponse.SchoolMapItem getData() {
    return mData;
  }

  @NonNull
  public static LearnLeftLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnLeftLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from learn_left_line_item and returns the binding tied to
    // it. When attachToRoot is false, the tree is returned without being added to root.
    return ViewDataBinding.<LearnLeftLineItemBinding>inflateInternal(inflater, R.layout.learn_left_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static LearnLeftLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnLeftLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the new tree is returned unattached.
    return ViewDataBinding.<LearnLeftLineItemBinding>inflateInternal(inflater, R.layout.learn_left_line_item, null, false, component);
  }

  public static LearnLeftLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnLeftLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id picks the binding class, and
    // the result is cast to this type.
    return (LearnLeftLineItemBinding)bind(component, view, R.layout.learn_left_line_item);
  }
}
