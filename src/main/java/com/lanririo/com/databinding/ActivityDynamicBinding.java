/*
 * Abstract binding for the activity_dynamic layout. It exposes the title bar pieces (back area,
 * back icon, title, right image, status bar, title container), the list, and its
 * MySwipeRefreshLayout refresh wrapper as final public fields. The layout declares no bindable
 * variables, so the class only stores views and offers the inflate and bind factories. Each
 * factory passes R.layout.activity_dynamic to ViewDataBinding, and the overloads without a
 * component forward DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

public abstract class ActivityDynamicBinding extends ViewDataBinding {
  /**
   * baseBack is typed as a plain View, so code using it gets only View methods and no ImageView or
   * TextView API.
   */
  @NonNull
  public final View baseBack;

  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final RecyclerView listview;

  /**
   * The refresh wrapper is this app's MySwipeRefreshLayout type rather than the library's
   * SwipeRefreshLayout, so its extra API is available straight from the binding.
   */
  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final LinearLayout topTitleLayout;

  /**
   * Every view reference is set exactly once, here; the subclass supplies them already cast from
   * its slot array.
   */
  protected ActivityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseBack, ImageView baseIconBack, TextView baseTitle, RecyclerView listview,
      MySwipeRefreshLayout refreshLayout, ImageView rightImg, LinearLayout statusBar,
      LinearLayout topTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseBack = baseBack;
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.rightImg = rightImg;
    this.statusBar = statusBar;
    this.topTitleLayout = topTitleLayout;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload, so both paths
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without layout params; it suits
    // setContentView or adding to a container later.
    return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, null, false, component);
  }

  public static ActivityDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_dynamic; the lookup is keyed
    // by that layout id.
    return (ActivityDynamicBinding)bind(component, view, R.layout.activity_dynamic);
  }
}
