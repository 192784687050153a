/*
 * Exposes the views of activity_login as final typed fields: seven ImageView, seven TextView, two
 * EditText, two LinearLayout, one CheckBox and one FrameLayout. Each inflate or bind overload
 * resolves through the base ViewDataBinding to a concrete subclass. That subclass reads each view
 * out of the tree by id and passes them to the protected constructor in the order the fields are
 * declared. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_login: holds 20 views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final TextView btnForget;

  /**
   * Typed as TextView rather than Button, so any click handling is attached to it as a plain view.
   */
  @NonNull
  public final TextView btnLogin;

  /**
   * The layout's only CheckBox. Callers read its checked state straight from the widget, because
   * this binding keeps no copy of it.
   */
  @NonNull
  public final CheckBox checkTerm;

  @NonNull
  public final TextView codeType;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout countryCodeLayout;

  /**
   * Both input fields are plain EditText. No expression in this binding reads them, so the caller
   * must pull their text when it is needed.
   */
  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editUserPws;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final ImageView imgWechat;

  /**
   * The only FrameLayout field. It and the two LinearLayout fields are containers that the caller
   * can show, hide or fill.
   */
  @NonNull
  public final FrameLayout layoutCheck;

  @NonNull
  public final ImageView leftPwdIcon;

  @NonNull
  public final TextView pwdType;

  @NonNull
  public final ImageView showPwd;

  @NonNull
  public final TextView tvTerm;

  /**
   * The parameters follow the field order. The subclass passes slots 1 through 20 of its lookup
   * array in this same order, so adding a view means changing both.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack,
      TextView btnAgreement,
      TextView btnForget,
      TextView btnLogin,
      CheckBox checkTerm,
      TextView codeType,
      LinearLayout contentLayout,
      LinearLayout countryCodeLayout,
      EditText editUserName,
      EditText editUserPws,
      TextView getCode,
      ImageView imgOne,
      ImageView imgQq,
      ImageView imgTwo,
      ImageView imgWechat,
      FrameLayout layoutCheck,
      ImageView leftPwdIcon,
      TextView pwdType,
      ImageView showPwd,
      TextView tvTerm) {
    // The views are assigned only after the base constructor runs, and each field is written
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.btnAgreement = btnAgreement;
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.checkTerm = checkTerm;
    this.codeType = codeType;
    this.contentLayout = contentLayout;
    this.countryCodeLayout = countryCodeLayout;
    this.editUserName = editUserName;
    this.editUserPws = editUserPws;
    this.getCode = getCode;
    this.imgOne = imgOne;
    this.imgQq = imgQq;
    this.imgTwo = imgTwo;
    this.imgWechat = imgWechat;
    this.layoutCheck = layoutCheck;
    this.leftPwdIcon = leftPwdIcon;
    this.pwdType = pwdType;
    this.showPwd = showPwd;
    this.tvTerm = tvTerm;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached, for callers such as setContentView that
    // attach it themselves.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_login tree.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
