/*
 * Holds typed references to the product-list page's views (a top bar with back, close, title and
 * right-image controls, a swipe-refresh container and a web view) plus two bound values: a load
 * progress and a flag that hides the progress bar. Callers get an instance through inflate or
 * bind, and every overload resolves to the fixed product-list layout. The concrete subclass
 * assigns the view fields in its constructor and puts the two values on screen after its setters
 * request a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MyWebview;

public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final TextView closePage;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final MyWebview webviewContnet;

  /**
   * getLoadprogress reads this back, but the number reaches the progress bar only after the rebind
   * requested by the setter runs.
   */
  @Bindable
  protected int mLoadprogress;

  /**
   * When true the loading container is set to GONE; when false it is VISIBLE. The default false
   * means the container starts out shown.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseIconBack, TextView baseTitle, TextView closePage,
      SwipeRefreshLayout refresh, ImageView rightImg, LinearLayout topBar,
      MyWebview webviewContnet) {
    // The product-list subclass passes 0 local fields, so this binding observes no objects for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.closePage = closePage;
    this.refresh = refresh;
    this.rightImg = rightImg;
    this.topBar = topBar;
    this.webviewContnet = webviewContnet;
  }

  public abstract void setLoadprogress(int loadprogress);

  public int getLoadprogress() {
    return mLoadprogress;
  }

  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default binding component, so callers need not supply one;
    // attachToRoot false uses the parent only to resolve layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the layout comes back detached, and the caller must
    // add the binding's root to a container.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, bindingComponent);
  }

  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from the product-list layout.
    return (FragmentProductListBinding)bind(bindingComponent, view, R.layout.fragment_product_list);
  }
}
