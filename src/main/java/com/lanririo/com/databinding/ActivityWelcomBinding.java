/*
 * Declares the typed view holder for activity_welcom. It has seven public view references, no
 * bindable variables, and static factories that inflate or bind the layout. Since nothing is
 * bindable, the binding serves only as typed access to views that callers wire up themselves.
 * Every factory path ends in inflateInternal or bind with R.layout.activity_welcom. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class ActivityWelcomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView btnLogin;

  /**
   * Checked state lives on the widget itself; no variable here mirrors it.
   */
  @NonNull
  public final CheckBox checkTerm;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout layoutCheck;

  @NonNull
  public final TextView tvOtherMobileLogin;

  @NonNull
  public final TextView tvTerm;

  /**
   * Views arrive in alphabetical order and each lands in the field of the same name; a subclass
   * passing them in another order would mislabel them.
   */
  protected ActivityWelcomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack, TextView btnLogin, CheckBox checkTerm, LinearLayout contentLayout,
      FrameLayout layoutCheck, TextView tvOtherMobileLogin, TextView tvTerm) {
    // _localFieldCount sizes the base class's observable-field listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.btnLogin = btnLogin;
    this.checkTerm = checkTerm;
    this.contentLayout = contentLayout;
    this.layoutCheck = layoutCheck;
    this.tvOtherMobileLogin = tvOtherMobileLogin;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root before the
    // binding is returned.
    return ViewDataBinding.<ActivityWelcomBinding>inflateInternal(inflater, R.layout.activity_welcom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWelcomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return the tree unattached and without parent layout params.
    return ViewDataBinding.<ActivityWelcomBinding>inflateInternal(inflater, R.layout.activity_welcom, null, false, component);
  }

  public static ActivityWelcomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWelcomBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding from this layout id and the view's tag, so view must be the
    // root of an activity_welcom hierarchy.
    return (ActivityWelcomBinding)bind(component, view, R.layout.activity_welcom);
  }
}
