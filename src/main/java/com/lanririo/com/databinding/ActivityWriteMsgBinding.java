/*
 * Declares the typed view holder for activity_write_msg. It has nine public view references, one
 * bindable user variable with a getter and an abstract setter, and static factories for the
 * layout. Inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.activity_write_msg. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass decides how setting the user changes
 * the views.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.ActiveUserReponse;

public abstract class ActivityWriteMsgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout city;

  @NonNull
  public final RelativeLayout code;

  @NonNull
  public final TextView evCity;

  @NonNull
  public final RelativeLayout name;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RelativeLayout phone;

  /**
   * An EditText, so its text is whatever the user types; no binding writes it.
   */
  @NonNull
  public final EditText photoCount;

  @NonNull
  public final TextView text;

  /**
   * Typed as plain View; only View methods are reachable without a cast.
   */
  @NonNull
  public final View topLayout;

  /**
   * Holds the last user passed to setUser; null until set.
   */
  @Bindable
  protected ActiveUserReponse mUser;

  /**
   * Views arrive in alphabetical order and each lands in the field of the same name, so a subclass
   * must pass them in this order.
   */
  protected ActivityWriteMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout city, RelativeLayout code, TextView evCity, RelativeLayout name,
      TextView nextBtn, RelativeLayout phone, EditText photoCount, TextView text, View topLayout) {
    // _localFieldCount sizes the base class's observable-field listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.code = code;
    this.evCity = evCity;
    this.name = name;
    this.nextBtn = nextBtn;
    this.phone = phone;
    this.photoCount = photoCount;
    this.text = text;
    this.topLayout = topLayout;
  }

  /**
   * Abstract so the subclass controls dirty flags, change notification and rebind scheduling when
   * the user changes.
   */
  public abstract void setUser(ActiveUserReponse user);

  public ActiveUserReponse getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityWriteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWriteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root.
    return ViewDataBinding.<ActivityWriteMsgBinding>inflateInternal(inflater, R.layout.activity_write_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityWriteMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give an unattached tree without parent layout params.
    return ViewDataBinding.<ActivityWriteMsgBinding>inflateInternal(inflater, R.layout.activity_write_msg, null, false, component);
  }

  public static ActivityWriteMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWriteMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime selects the binding from this layout id and the view's tag, so view must be the
    // root of an activity_write_msg hierarchy.
    return (ActivityWriteMsgBinding)bind(component, view, R.layout.activity_write_msg);
  }
}
