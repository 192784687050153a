/*
 * Provides a typed holder for the learn_righttxt_rightitem layout. It exposes the map image and
 * the weight view, and it keeps one nullable SchoolMapItem in mData. Instances come from inflating
 * that layout or from binding a view that was already inflated from it. How setData turns the item
 * into view updates is left to the concrete subclass.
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

public abstract class LearnRighttxtRightitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mapImg;

  @NonNull
  public final View weightView;

  /**
   * Stays null until a subclass's setData assigns it, and getData returns it unchanged.
   */
  @Bindable
  protected SchoolMapResponse.SchoolMapItem mData;

  /**
   * The view arguments are already located in the inflated hierarchy. _localFieldCount is handed
   * to ViewDataBinding as the number of observable fields the binding tracks.
   */
  protected LearnRighttxtRightitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mapImg, View weightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapImg = mapImg;
    this.weightView = weightView;
  }

  public abstract void setData(@Nullable SchoolMapResponse.SchoolMapItem Data);

  @Nullable
  public SchoolMapResponse.SchoolMapItem getData() {
    return mData;
  }

  @NonNull
  public static LearnRighttxtRightitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnRighttxtRightitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or at the two-argument variant, each keyed by
    // R.layout.learn_righttxt_rightitem.
    return ViewDataBinding.<LearnRighttxtRightitemBinding>inflateInternal(inflater, R.layout.learn_righttxt_rightitem, root, attachToRoot, component);
  }

  @NonNull
  public static LearnRighttxtRightitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnRighttxtRightitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached, and the caller
    // decides where it goes.
    return ViewDataBinding.<LearnRighttxtRightitemBinding>inflateInternal(inflater, R.layout.learn_righttxt_rightitem, null, false, component);
  }

  public static LearnRighttxtRightitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnRighttxtRightitemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from learn_righttxt_rightitem, because the
    // lookup is keyed by that layout id.
    return (LearnRighttxtRightitemBinding)bind(component, view, R.layout.learn_righttxt_rightitem);
  }
}
