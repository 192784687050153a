/*
 * Gives typed access to the views of the activity_my_release layout, along with the static ways to
 * get a binding for it. The inflate overloads inflate that layout and return a binding whose
 * constructor stores each view in a public final field. The bind overloads wrap a view tree that
 * is already inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the ones that take it, so each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_my_release.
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
 * Binding for activity_my_release: holds 13 views.
 */
public abstract class ActivityMyReleaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView imgCalendarEnd;

  @NonNull
  public final ImageView imgCalendarStart;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout relaEnd;

  @NonNull
  public final LinearLayout relaLeft;

  @NonNull
  public final LinearLayout relaRight;

  @NonNull
  public final LinearLayout relaStart;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvStartTime;

  /**
   * A subclass must pass the views in this exact order. The fields are final, so each view is
   * fixed for the life of the binding. Views of the same type, such as the four ImageViews or the
   * four LinearLayouts, would still compile if swapped, so the order is the only guard.
   */
  protected ActivityMyReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent,
      ImageView iconBack,
      ImageView imgCalendarEnd,
      ImageView imgCalendarStart,
      ImageView imgLeft,
      ImageView imgRight,
      LinearLayout relaEnd,
      LinearLayout relaLeft,
      LinearLayout relaRight,
      LinearLayout relaStart,
      TextView tvEndTime,
      TextView tvRelease,
      TextView tvStartTime) {
    // Hands the component, root and local field count to ViewDataBinding unchanged; Java requires
    // this call before the field assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.iconBack = iconBack;
    this.imgCalendarEnd = imgCalendarEnd;
    this.imgCalendarStart = imgCalendarStart;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.relaEnd = relaEnd;
    this.relaLeft = relaLeft;
    this.relaRight = relaRight;
    this.relaStart = relaStart;
    this.tvEndTime = tvEndTime;
    this.tvRelease = tvRelease;
    this.tvStartTime = tvStartTime;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReleaseBinding>inflateInternal(inflater, R.layout.activity_my_release, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyReleaseBinding>inflateInternal(inflater, R.layout.activity_my_release, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_my_release, using the default component.
   */
  public static ActivityMyReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyReleaseBinding)bind(component, view, R.layout.activity_my_release);
  }
}
