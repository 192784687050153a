/*
 * Declares the image, the spacer and the SchoolMapItem variable of learn_lefttxt_rightitem,
 * together with the static inflate and bind entry points. The overloads without a component use
 * DataBindingUtil's default component and forward to the ones that accept it, which resolve the
 * layout through R.layout.learn_lefttxt_rightitem. The concrete subclass supplies mapImg and
 * weightView and implements setData. getData returns the value that setter last stored.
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
 * Binding for learn_lefttxt_rightitem. It shows the map name in mboundView1.
 */
public abstract class LearnLefttxtRightitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mapImg;

  @NonNull
  public final View weightView;

  /**
   * Null until setData runs. The subclass reads it to fill the name text.
   */
  @Bindable
  protected SchoolMapResponse.SchoolMapItem mData;

  /**
   * Both views are handed in by the subclass, already cast from its mapped binding array.
   */
  protected LearnLefttxtRightitemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView mapImg
      , View weightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapImg = mapImg;
    this.weightView = weightView;
  }

  public abstract void setData(@Nullable SchoolMapResponse.SchoolMapItem data);

  @Nullable
  public SchoolMapResponse.SchoolMapItem getData() {
    return mData;
  }

  @NonNull
  public static LearnLefttxtRightitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnLefttxtRightitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates learn_lefttxt_rightitem and returns its binding. attachToRoot decides whether the
    // tree is added to root.
    return ViewDataBinding.<LearnLefttxtRightitemBinding>inflateInternal(inflater, R.layout.learn_lefttxt_rightitem, root, attachToRoot, component);
  }

  @NonNull
  public static LearnLefttxtRightitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnLefttxtRightitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the new tree is returned unattached.
    return ViewDataBinding.<LearnLefttxtRightitemBinding>inflateInternal(inflater, R.layout.learn_lefttxt_rightitem, null, false, component);
  }

  public static LearnLefttxtRightitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnLefttxtRightitemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id selects the binding class, and
    // the result is cast to this type.
    return (LearnLefttxtRightitemBinding)bind(component, view, R.layout.learn_lefttxt_rightitem);
  }
}
