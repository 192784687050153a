/*
 * Provides typed access to the two views of activity_name_edit, an EditText and a TextView, plus
 * the static inflate and bind entry points for that layout. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_name_edit: holds 2 views.
 */
public abstract class ActivityNameEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView myFutitle;

  /**
   * A subclass passes the views in this order, and they are stored in final fields that cannot be
   * replaced.
   */
  protected ActivityNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editName,
      TextView myFutitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.myFutitle = myFutitle;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the tree is not added to it.
   */
  @NonNull
  public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNameEditBinding>inflateInternal(inflater, R.layout.activity_name_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the root view unattached.
   */
  @NonNull
  public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNameEditBinding>inflateInternal(inflater, R.layout.activity_name_edit, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_name_edit.
   */
  public static ActivityNameEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNameEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNameEditBinding)bind(component, view, R.layout.activity_name_edit);
  }
}
