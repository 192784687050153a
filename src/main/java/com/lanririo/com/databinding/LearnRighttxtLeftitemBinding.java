/*
 * Gives typed access to the learn_righttxt_leftitem layout. The inflate and bind factories create
 * a binding for that layout or attach one to an existing view. Subclasses pass the image and
 * spacer views up through the constructor. The map item set through setData is kept in mData, and
 * the subclass shows it in the row. Callers create the binding first and then call setData, and
 * getData returns the last item set, or null before that.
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
 * Binding for learn_righttxt_leftitem. It shows the map name in mboundView1.
 */
public abstract class LearnRighttxtLeftitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mapImg;

  @NonNull
  public final View weightView;

  /**
   * The last item passed to setData, which stays null until then; while it is null the row shows
   * no name.
   */
  @Bindable
  protected SchoolMapResponse.SchoolMapItem mData;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observed
   * fields, which is zero in the shown subclass.
   */
  protected LearnRighttxtLeftitemBinding(Object _bindingComponent, View _root, int _localFieldCount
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

  /**
   * Inflates with the default binding component; root and attachToRoot behave as in
   * LayoutInflater.
   */
  @NonNull
  public static LearnRighttxtLeftitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnRighttxtLeftitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LearnRighttxtLeftitemBinding>inflateInternal(inflater, R.layout.learn_righttxt_leftitem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so parent layout params are not applied.
   */
  @NonNull
  public static LearnRighttxtLeftitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LearnRighttxtLeftitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LearnRighttxtLeftitemBinding>inflateInternal(inflater, R.layout.learn_righttxt_leftitem, null, false, component);
  }

  /**
   * Wraps a view already inflated from learn_righttxt_leftitem, using the default component.
   */
  public static LearnRighttxtLeftitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LearnRighttxtLeftitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LearnRighttxtLeftitemBinding)bind(component, view, R.layout.learn_righttxt_leftitem);
  }
}
