/*
 * Declares the views and bindable state of the fragment_shopping layout, plus static ways to
 * inflate it or attach it to an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the one that takes it, which hands
 * R.layout.fragment_shopping to ViewDataBinding. A subclass implements both setters; the getters
 * return the protected fields those setters write.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MyWebview;

/**
 * Binding for fragment_shopping. The progress overlay (mboundView1) is hidden while noshowProgressBar is true.
 */
public abstract class FragmentShoppingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final MyWebview webviewContnet;

  /**
   * Holds the last value passed to setLoadprogress; getLoadprogress returns it unchanged.
   */
  @Bindable
  protected int mLoadprogress;

  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * The subclass supplies the views already cast from its bindings array, in this parameter order;
   * this constructor only stores them.
   */
  protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView baseIconBack
      , TextView baseTitle
      , SwipeRefreshLayout refresh
      , MyWebview webviewContnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.refresh = refresh;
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
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, null, false, component);
  }

  public static FragmentShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_shopping rather than inflating
    // a new one.
    return (FragmentShoppingBinding)bind(component, view, R.layout.fragment_shopping);
  }
}
