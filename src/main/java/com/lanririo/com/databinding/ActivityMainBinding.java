/*
 * Gives typed access to the views of activity_main. These include a BlurredView, a
 * FloatingActionsMenu, the app's own CustomTabView, and three views typed only as View. The
 * inflate and bind overloads resolve through ViewDataBinding to a concrete subclass that finds
 * these views by id and hands them to the protected constructor in field order. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramenex.blurredview.BlurredView;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.CustomTabView;

/**
 * Binding for activity_main: holds 6 views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * This type and the two below come from the imported libraries and from the app's widgets
   * package. The layout's elements must be these types, or the subclass's casts fail.
   */
  @NonNull
  public final BlurredView backImg;

  @NonNull
  public final FloatingActionsMenu myImgLayout;

  /**
   * Typed only as View, so a caller that needs a subtype's methods must cast it.
   */
  @NonNull
  public final View openMenu;

  @NonNull
  public final View sendBtn;

  @NonNull
  public final View sendvideoBtn;

  @NonNull
  public final CustomTabView tapLayout;

  /**
   * The views arrive in field order. The subclass supplies them from slots 1 to 6, so reordering
   * here means reordering there.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurredView backImg,
      FloatingActionsMenu myImgLayout,
      View openMenu,
      View sendBtn,
      View sendvideoBtn,
      CustomTabView tapLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.myImgLayout = myImgLayout;
    this.openMenu = openMenu;
    this.sendBtn = sendBtn;
    this.sendvideoBtn = sendvideoBtn;
    this.tapLayout = tapLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main tree.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
