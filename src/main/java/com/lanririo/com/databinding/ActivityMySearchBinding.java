/*
 * Exposes the views of activity_my_search as typed public fields and offers the static entry
 * points that create a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_search, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor, called by a subclass, stores each view
 * it is given exactly once.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;

/**
 * Binding for activity_my_search: holds 7 views.
 */
public abstract class ActivityMySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText cityEdit;

  @NonNull
  public final Spinner citySpinner;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final RecyclerView locationListview;

  @NonNull
  public final TextView saveTxt;

  /**
   * Parameters arrive in a fixed order that subclasses must follow. Each view is stored in a final
   * field and cannot be replaced later.
   */
  protected ActivityMySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cityEdit,
      Spinner citySpinner,
      View contentView,
      LinearLayout emptyLayout,
      ImageView imgClear,
      RecyclerView locationListview,
      TextView saveTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEdit = cityEdit;
    this.citySpinner = citySpinner;
    this.contentView = contentView;
    this.emptyLayout = emptyLayout;
    this.imgClear = imgClear;
    this.locationListview = locationListview;
    this.saveTxt = saveTxt;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ActivityMySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMySearchBinding>inflateInternal(inflater, R.layout.activity_my_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static ActivityMySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMySearchBinding>inflateInternal(inflater, R.layout.activity_my_search, null, false, component);
  }

  /**
   * Builds a binding over an activity_my_search tree that is already inflated, using the default
   * component.
   */
  public static ActivityMySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMySearchBinding)bind(component, view, R.layout.activity_my_search);
  }
}
