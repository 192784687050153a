/*
 * Holds typed references to the shop page's views (a toolbar with a title, a swipe-refresh
 * container and an X5WebView) and two bound values: a progress number and a flag that hides the
 * progress bar. inflate and bind all resolve to the fixed shop layout. A concrete subclass assigns
 * the view fields in its constructor and implements the two setters.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.X5WebView;

public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final X5WebView webviewContnet;

  /**
   * getProgress reads this back; the subclass's setter decides when the value reaches the screen.
   */
  @Bindable
  protected int mProgress;

  /**
   * Defaults to false; getNoshowProgressBar returns the last value stored.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseTitle, SwipeRefreshLayout refresh, RelativeLayout rlToolbar,
      X5WebView webviewContnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.refresh = refresh;
    this.rlToolbar = rlToolbar;
    this.webviewContnet = webviewContnet;
  }

  /**
   * Implementations must store the value in mProgress, or getProgress returns a stale number.
   */
  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated layout to the parent; false uses the parent only for
    // layout params.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, bindingComponent);
  }

  @Nullable
  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from the shop layout; the result is annotated nullable.
    return (FragmentShopBinding)bind(bindingComponent, view, R.layout.fragment_shop);
  }
}
