/*
 * Abstract binding for the activity_edit_head_pic layout. It gives direct access to a change
 * button and a head-picture ImageView. No bindable variables exist, so screen code wires behavior
 * itself through these fields. The inflate and bind factories pass R.layout.activity_edit_head_pic
 * to ViewDataBinding and cast the result, and the overloads without a component forward
 * DataBindingUtil's default.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class ActivityEditHeadPicBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final ImageView ivHeadPic;

  /**
   * Both views arrive already cast by the subclass and are stored once.
   */
  protected ActivityEditHeadPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChange, ImageView ivHeadPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.ivHeadPic = ivHeadPic;
  }

  @NonNull
  public static ActivityEditHeadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditHeadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditHeadPicBinding>inflateInternal(inflater, R.layout.activity_edit_head_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditHeadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditHeadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller decides where the root goes.
    return ViewDataBinding.<ActivityEditHeadPicBinding>inflateInternal(inflater, R.layout.activity_edit_head_pic, null, false, component);
  }

  public static ActivityEditHeadPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditHeadPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from activity_edit_head_pic for the cast to hold.
    return (ActivityEditHeadPicBinding)bind(component, view, R.layout.activity_edit_head_pic);
  }
}
