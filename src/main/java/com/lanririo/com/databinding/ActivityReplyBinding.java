/*
 * Exposes two views of the activity_reply layout, a TextView and an EditText, as final fields. The
 * static inflate and bind methods obtain the concrete binding through ViewDataBinding keyed by
 * R.layout.activity_reply. That binding's constructor passes both views up to the constructor
 * here, and the overloads without a component use DataBindingUtil's default.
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
 * Binding for activity_reply: holds 2 views.
 */
public abstract class ActivityReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView myFutitle;

  @NonNull
  public final EditText sendContent;

  /**
   * The view parameters come in the order the concrete binding passes them, and each is stored
   * unchanged.
   */
  protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myFutitle,
      EditText sendContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myFutitle = myFutitle;
    this.sendContent = sendContent;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, root, attachToRoot, component);
  }

  /**
   * No parent, so the root element's layout params wait until the view is added to a container.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_reply.
   */
  public static ActivityReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReplyBinding)bind(component, view, R.layout.activity_reply);
  }
}
