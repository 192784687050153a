/*
 * Declares the abstract binding for the second forgot-password layout. It exposes nine views, each
 * set once in the constructor as a public final field. The static inflate and bind overloads route
 * to ViewDataBinding with R.layout.activity_forget_pwd_second, and
 * DataBindingUtil.getDefaultComponent() fills in a missing component. The binding itself writes no
 * values into these views, so their contents are managed only through the fields.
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
 * Binding for activity_forget_pwd_second: holds 9 views.
 */
public abstract class ActivityForgetPwdSecondBinding extends ViewDataBinding {
  /**
   * All nine view fields are non-null and never reassigned after construction.
   */
  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editUserPws;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView layoutImg;

  @NonNull
  public final TextView mobInfo;

  @NonNull
  public final ImageView showPwd;

  /**
   * The subclass passes slots 1 to 9 in this parameter order. Several parameters share a type
   * (three ImageView, three TextView, two EditText), so swapping two of them would still compile
   * and would store the wrong view.
   */
  protected ActivityForgetPwdSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack,
      TextView btnLogin,
      LinearLayout contentLayout,
      EditText editCode,
      EditText editUserPws,
      TextView getCode,
      ImageView layoutImg,
      TextView mobInfo,
      ImageView showPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.btnLogin = btnLogin;
    this.contentLayout = contentLayout;
    this.editCode = editCode;
    this.editUserPws = editUserPws;
    this.getCode = getCode;
    this.layoutImg = layoutImg;
    this.mobInfo = mobInfo;
    this.showPwd = showPwd;
  }

  @NonNull
  public static ActivityForgetPwdSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null. It is passed on to inflateInternal as given.
    return ViewDataBinding.<ActivityForgetPwdSecondBinding>inflateInternal(inflater, R.layout.activity_forget_pwd_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPwdSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<ActivityForgetPwdSecondBinding>inflateInternal(inflater, R.layout.activity_forget_pwd_second, null, false, component);
  }

  public static ActivityForgetPwdSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_forget_pwd_second.
    return (ActivityForgetPwdSecondBinding)bind(component, view, R.layout.activity_forget_pwd_second);
  }
}
