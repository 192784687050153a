/*
 * Exposes the two images, the nextAction layout and the showTimeTxt label of the activity_splash
 * layout as final, typed fields. Callers get the binding by inflating the layout or by wrapping a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which sends
 * R.layout.activity_splash to a ViewDataBinding helper.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_splash: holds 4 views.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMark;

  /**
   * Held as a LinearLayout, so it can take listeners or children like any view group.
   */
  @NonNull
  public final LinearLayout nextAction;

  @NonNull
  public final TextView showTimeTxt;

  @NonNull
  public final ImageView splashImg;

  /**
   * Views arrive already found and cast; being final, they never change after construction.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMark,
      LinearLayout nextAction,
      TextView showTimeTxt,
      ImageView splashImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMark = iconMark;
    this.nextAction = nextAction;
    this.showTimeTxt = showTimeTxt;
    this.splashImg = splashImg;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component in place of the default.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_splash; otherwise the cast does not hold.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
