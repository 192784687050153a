/*
 * Declares the typed holder for the activity_feed_back layout. It holds final references to a back
 * icon, two title TextViews, a ScrollView, a NoScrollGridView and an EditText, and has no bindable
 * variables. Static inflate and bind factories resolve R.layout.activity_feed_back. The concrete
 * subclass ActivityFeedBackBindingImpl only supplies these views; it writes no values to them.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.NoScrollGridView;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  public final ImageView baseIconBack;

  public final TextView baseTitle;

  public final TextView myFutitle;

  public final ScrollView myScrolliview;

  public final NoScrollGridView photoGridview;

  public final EditText sendContent;

  /**
   * Views are assigned by position. baseTitle and myFutitle are both TextViews, so a caller that
   * swapped them would compile but bind the wrong views. The subclass passes photoGridview from
   * slot 6 ahead of sendContent from slot 5, matching this parameter order rather than slot order.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack, TextView baseTitle, TextView myFutitle, ScrollView myScrolliview,
      NoScrollGridView photoGridview, EditText sendContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.myFutitle = myFutitle;
    this.myScrolliview = myScrolliview;
    this.photoGridview = photoGridview;
    this.sendContent = sendContent;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent ViewGroup and no attachment, so the caller adds the root view.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_feed_back, using the default component.
   */
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
