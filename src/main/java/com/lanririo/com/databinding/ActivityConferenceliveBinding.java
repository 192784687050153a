/*
 * Exposes the nine id-carrying views of the activity_conferencelive layout as final fields,
 * including a TabLayout, a ViewPager and an EditText. No bindable variables are declared. The
 * static inflate and bind methods hand the layout resource id to ViewDataBinding. ViewDataBinding
 * creates the concrete subclass, which finds these views and passes them to the protected
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.R;

/**
 * Binding for activity_conferencelive: holds 9 views.
 */
public abstract class ActivityConferenceliveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View closeLayout;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView eventImg;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView submitQuestion;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vpBody;

  /**
   * Views arrive in the order the subclass reads its slot array. Swapping two parameters of the
   * same type would compile but bind the wrong view.
   */
  protected ActivityConferenceliveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout,
      View closeLayout,
      EditText editContent,
      LinearLayout editLayout,
      ImageView eventImg,
      TextView eventName,
      TextView submitQuestion,
      TabLayout tabs,
      ViewPager vpBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeLayout = closeLayout;
    this.editContent = editContent;
    this.editLayout = editLayout;
    this.eventImg = eventImg;
    this.eventName = eventName;
    this.submitQuestion = submitQuestion;
    this.tabs = tabs;
    this.vpBody = vpBody;
  }

  @NonNull
  public static ActivityConferenceliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConferenceliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_conferencelive; with attachToRoot false, root
    // only supplies layout params.
    return ViewDataBinding.<ActivityConferenceliveBinding>inflateInternal(inflater, R.layout.activity_conferencelive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConferenceliveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConferenceliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the tree detached.
    return ViewDataBinding.<ActivityConferenceliveBinding>inflateInternal(inflater, R.layout.activity_conferencelive, null, false, component);
  }

  public static ActivityConferenceliveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConferenceliveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this class's implementation, which is why the cast holds.
    return (ActivityConferenceliveBinding)bind(component, view, R.layout.activity_conferencelive);
  }
}
