/*
 * Exposes the six id-carrying views of the activity_branch_detail layout as final fields and
 * declares two bindable variables whose setters a subclass supplies. Callers get an instance
 * through the static inflate or bind methods. These hand the layout resource id to ViewDataBinding
 * and cast the result back to this type. The concrete subclass locates the views and fills the
 * fields through the protected constructor. The getters return whatever the last setter stored.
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

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.IWebView;

/**
 * Binding for activity_branch_detail: holds 6 views and the variables detail, noshowProgressBar.
 */
public abstract class ActivityBranchDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final IWebView articleUrlWebview;

  @NonNull
  public final TextView clickLoading;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final ImageView eventTopImg;

  @NonNull
  public final LinearLayout telephoneLayout;

  /**
   * Read by the subclass's binding pass, which takes the telephone and address strings from it; a
   * null item leaves both strings null.
   */
  @Bindable
  protected com.lanririo.com.service.retrofit.model.BranchListResponse.BranchItem mDetail;

  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount is the number of
   * observable fields the binding tracks, passed straight to ViewDataBinding.
   */
  protected ActivityBranchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressLayout,
      IWebView articleUrlWebview,
      TextView clickLoading,
      LinearLayout errorLayout,
      ImageView eventTopImg,
      LinearLayout telephoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.articleUrlWebview = articleUrlWebview;
    this.clickLoading = clickLoading;
    this.errorLayout = errorLayout;
    this.eventTopImg = eventTopImg;
    this.telephoneLayout = telephoneLayout;
  }

  /**
   * Implementations store the item, set a dirty bit and schedule a rebind rather than writing to
   * views at once.
   */
  public abstract void setDetail(@Nullable com.lanririo.com.service.retrofit.model.BranchListResponse.BranchItem detail);

  @Nullable
  public com.lanririo.com.service.retrofit.model.BranchListResponse.BranchItem getDetail() {
    return mDetail;
  }

  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. Binding adapters that need a component instance
    // therefore come from whatever DataBindingUtil.setDefaultComponent installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_branch_detail and returns the binding built for
    // it. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityBranchDetailBinding>inflateInternal(inflater, R.layout.activity_branch_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBranchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the inflated tree detached, leaving the caller to
    // place it.
    return ViewDataBinding.<ActivityBranchDetailBinding>inflateInternal(inflater, R.layout.activity_branch_detail, null, false, component);
  }

  public static ActivityBranchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBranchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this class's implementation, which is why the cast holds.
    return (ActivityBranchDetailBinding)bind(component, view, R.layout.activity_branch_detail);
  }
}
