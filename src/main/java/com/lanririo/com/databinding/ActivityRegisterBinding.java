/*
 * Exposes the views of the activity_register layout as typed public fields, with static entry
 * points to inflate that layout or wrap a view already inflated from it. Inflation and binding
 * both go through ViewDataBinding, keyed by R.layout.activity_register, which returns the concrete
 * implementation. That implementation's constructor passes the matched views to the constructor
 * here, which stores each in a final field. The overloads that take no component use
 * DataBindingUtil's default component and forward to the deprecated overloads.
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

/**
 * Binding for activity_register: holds 20 views.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout countryCodeLayout;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editUserPws;

  @NonNull
  public final EditText editYqcode;

  /**
   * emptyLine, flBg, otherLoginAction and otherLoginTip are typed only as View, so a caller must
   * cast to use anything beyond View methods.
   */
  @NonNull
  public final View emptyLine;

  @NonNull
  public final View flBg;

  /**
   * Typed as TextView, so the view under this id may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView imgQq;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final ImageView layoutImg;

  @NonNull
  public final View otherLoginAction;

  @NonNull
  public final View otherLoginTip;

  @NonNull
  public final ImageView regCheck;

  @NonNull
  public final LinearLayout regCheckLayout;

  @NonNull
  public final ImageView showPwd;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegistrationAgreement;

  /**
   * Arguments arrive in the order the implementation passes its array slots, so reordering
   * parameters here without changing that order would put views into the wrong fields.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack,
      TextView btnLogin,
      LinearLayout countryCodeLayout,
      EditText editCode,
      EditText editUserName,
      EditText editUserPws,
      EditText editYqcode,
      View emptyLine,
      View flBg,
      TextView getCode,
      ImageView imgQq,
      ImageView imgWechat,
      ImageView layoutImg,
      View otherLoginAction,
      View otherLoginTip,
      ImageView regCheck,
      LinearLayout regCheckLayout,
      ImageView showPwd,
      TextView tvPrivacyPolicy,
      TextView tvRegistrationAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.btnLogin = btnLogin;
    this.countryCodeLayout = countryCodeLayout;
    this.editCode = editCode;
    this.editUserName = editUserName;
    this.editUserPws = editUserPws;
    this.editYqcode = editYqcode;
    this.emptyLine = emptyLine;
    this.flBg = flBg;
    this.getCode = getCode;
    this.imgQq = imgQq;
    this.imgWechat = imgWechat;
    this.layoutImg = layoutImg;
    this.otherLoginAction = otherLoginAction;
    this.otherLoginTip = otherLoginTip;
    this.regCheck = regCheck;
    this.regCheckLayout = regCheckLayout;
    this.showPwd = showPwd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegistrationAgreement = tvRegistrationAgreement;
  }

  /**
   * With attachToRoot false, the parent only lends layout params and the caller adds the root view
   * itself; with true, the tree is added to root immediately.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout params on the layout's root element are dropped until the
   * view joins a container.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * For a view that is already the root of an activity_register tree; nothing is inflated.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
