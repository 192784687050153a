/*
 * Exposes the two views with ids in the touch login layout, an ImageView and a LinearLayout, as
 * public fields, and holds no bindable variables. Instances come from inflate, which builds the
 * layout, or from bind, which wraps an existing view. Every overload ends in ViewDataBinding with
 * this layout's id, and the subclass performs the view lookup.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_touch_login: holds 2 views.
 */
public abstract class ActivityTouchLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTouch;

  @NonNull
  public final LinearLayout layoutClose;

  /**
   * The views arrive already cast from the subclass's slot array. Because the fields are final,
   * they stay fixed for the life of the binding.
   */
  protected ActivityTouchLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTouch,
      LinearLayout layoutClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTouch = imgTouch;
    this.layoutClose = layoutClose;
  }

  @NonNull
  public static ActivityTouchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. The deprecated overload takes a caller-supplied
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTouchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root argument only supplies layout parameters and the tree
    // is not added to it.
    return ViewDataBinding.<ActivityTouchLoginBinding>inflateInternal(inflater, R.layout.activity_touch_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTouchLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTouchLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds the tree on its own, without parent layout parameters, and
    // does not attach it.
    return ViewDataBinding.<ActivityTouchLoginBinding>inflateInternal(inflater, R.layout.activity_touch_login, null, false, component);
  }

  public static ActivityTouchLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTouchLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to the view if there is one, and creates one otherwise. The
    // cast relies on the fixed layout id.
    return (ActivityTouchLoginBinding)bind(component, view, R.layout.activity_touch_login);
  }
}
