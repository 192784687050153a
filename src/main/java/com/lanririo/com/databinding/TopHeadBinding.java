/*
 * Gives typed access to the top_head layout. Five id-bearing views, among them a FindImageBanner,
 * a LinearLayout named LlIndicators and a SimpleListView, are exposed as final fields set once in
 * the constructor. The layout declares no binding variables, so callers get only view references.
 * Static inflate overloads create the layout with or without a parent, and the bind overloads wrap
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.FindImageBanner;
import com.orhanobut.simplelistview.SimpleListView;

public abstract class TopHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LlIndicators;

  @NonNull
  public final SimpleListView menuLsitview;

  @NonNull
  public final FindImageBanner sibSimpleUsage;

  @NonNull
  public final LinearLayout topBanner;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * The root view comes in as _root. Only the id-bearing children are stored as fields.
   */
  protected TopHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LlIndicators, SimpleListView menuLsitview, FindImageBanner sibSimpleUsage,
      LinearLayout topBanner, FrameLayout topFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LlIndicators = LlIndicators;
    this.menuLsitview = menuLsitview;
    this.sibSimpleUsage = sibSimpleUsage;
    this.topBanner = topBanner;
    this.topFrameLayout = topFrameLayout;
  }

  @NonNull
  public static TopHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this overload behaves like the
    // deprecated one given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.top_head. With attachToRoot true, the new view is also added to root.
    return ViewDataBinding.<TopHeadBinding>inflateInternal(inflater, R.layout.top_head, root, attachToRoot, component);
  }

  @NonNull
  public static TopHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is standalone and the caller must
    // add it to a parent.
    return ViewDataBinding.<TopHeadBinding>inflateInternal(inflater, R.layout.top_head, null, false, component);
  }

  public static TopHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated top_head view. The cast assumes the view came from that layout.
    return (TopHeadBinding)bind(component, view, R.layout.top_head);
  }
}
