/*
 * Abstract binding for the activity_dynamic_search layout. It exposes the search bar (container,
 * icon, text field, clear button) and a FrameLayout content area as final public fields. No
 * bindable variables are declared, so the class only stores views and provides factories. The
 * inflate and bind factories pass R.layout.activity_dynamic_search to ViewDataBinding and cast the
 * result, and the overloads without a component forward DataBindingUtil's default.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class ActivityDynamicSearchBinding extends ViewDataBinding {
  /**
   * Text field for the search input; ivClearSearch is stored separately, so each can be wired by
   * the screen code independently.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivClearSearch;

  /**
   * layoutContent is a FrameLayout, which makes it a container the screen can fill with other
   * views below the search bar.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * The subclass supplies every view already cast; they are assigned once and never change.
   */
  protected ActivityDynamicSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView imgSearch, ImageView ivClearSearch,
      FrameLayout layoutContent, LinearLayout layoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.ivClearSearch = ivClearSearch;
    this.layoutContent = layoutContent;
    this.layoutSearch = layoutSearch;
  }

  @NonNull
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicSearchBinding>inflateInternal(inflater, R.layout.activity_dynamic_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout params from a container.
    return ViewDataBinding.<ActivityDynamicSearchBinding>inflateInternal(inflater, R.layout.activity_dynamic_search, null, false, component);
  }

  public static ActivityDynamicSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_dynamic_search.
    return (ActivityDynamicSearchBinding)bind(component, view, R.layout.activity_dynamic_search);
  }
}
