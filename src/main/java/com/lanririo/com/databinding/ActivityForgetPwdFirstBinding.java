/*
 * Declares the typed holder for the activity_forget_pwd_first layout. It holds final references to
 * two ImageViews, the btnGetcode and countryCodeTxt TextViews, two LinearLayouts and an EditText,
 * and has no bindable variables. Static inflate and bind factories resolve
 * R.layout.activity_forget_pwd_first. A concrete subclass must supply the views in constructor
 * order.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class ActivityForgetPwdFirstBinding extends ViewDataBinding {
  public final ImageView baseIconBack;

  public final TextView btnGetcode;

  public final LinearLayout contentLayout;

  public final LinearLayout countryCodeLayout;

  public final TextView countryCodeTxt;

  public final EditText editMob;

  public final ImageView layoutImg;

  /**
   * Assignment is by position. The two LinearLayouts, the two TextViews and the two ImageViews
   * each share a type, so a mis-ordered call would compile but point fields at the wrong views.
   */
  protected ActivityForgetPwdFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack, TextView btnGetcode, LinearLayout contentLayout,
      LinearLayout countryCodeLayout, TextView countryCodeTxt, EditText editMob,
      ImageView layoutImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.btnGetcode = btnGetcode;
    this.contentLayout = contentLayout;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeTxt = countryCodeTxt;
    this.editMob = editMob;
    this.layoutImg = layoutImg;
  }

  /**
   * Uses the default component through the four-argument overload.
   */
  @NonNull
  public static ActivityForgetPwdFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPwdFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdFirstBinding>inflateInternal(inflater, R.layout.activity_forget_pwd_first, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityForgetPwdFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPwdFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdFirstBinding>inflateInternal(inflater, R.layout.activity_forget_pwd_first, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_forget_pwd_first, using the default component.
   */
  public static ActivityForgetPwdFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityForgetPwdFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the bind call returns this class's binding for the
    // activity_forget_pwd_first layout id.
    return (ActivityForgetPwdFirstBinding)bind(component, view, R.layout.activity_forget_pwd_first);
  }
}
