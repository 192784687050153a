/*
 * Exposes seven views of the activity_shop layout, among them a RecyclerView inside a
 * SwipeRefreshLayout and a SimpleImageBanner, and holds the bindable flag showPro. Creation goes
 * through the inflate and bind overloads, which fall back to DataBindingUtil.getDefaultComponent()
 * and pass R.layout.activity_shop to a ViewDataBinding helper. The flag is stored here in
 * mShowPro, but writing it is left to the subclass's setShowPro, which also marks the binding
 * dirty and notifies listeners; getShowPro reads the stored value.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.SimpleImageBanner;

/**
 * Binding for activity_shop: holds 7 views and the variable showPro.
 */
public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSeach;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final RecyclerView productlistview;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SimpleImageBanner sibSimpleUsage;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Written only by the subclass's setShowPro in this code; it defaults to false until set.
   */
  @Bindable
  protected boolean mShowPro;

  /**
   * Seven views arrive in the declared order, already cast, and are kept in final fields.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSeach,
      ImageView myImg,
      TextView noticeNum,
      RecyclerView productlistview,
      SwipeRefreshLayout refresh,
      SimpleImageBanner sibSimpleUsage,
      FrameLayout topFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSeach = etSeach;
    this.myImg = myImg;
    this.noticeNum = noticeNum;
    this.productlistview = productlistview;
    this.refresh = refresh;
    this.sibSimpleUsage = sibSimpleUsage;
    this.topFrameLayout = topFrameLayout;
  }

  /**
   * Left abstract so the implementation can set its dirty bit and fire a change notice along with
   * storing the value.
   */
  public abstract void setShowPro(boolean showPro);

  /**
   * Returns the last value given to setShowPro, or false if none was given.
   */
  public boolean getShowPro() {
    return mShowPro;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the three-argument form, but with a caller-chosen component.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_shop.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
