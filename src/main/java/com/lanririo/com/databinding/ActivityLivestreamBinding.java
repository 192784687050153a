/*
 * Exposes the seven views of activity_livestream, among them a refresh layout, a RecyclerView,
 * empty and note layouts, a close image and a note text, plus the bindable flag noshowProgressBar.
 * Static methods inflate the layout or bind an existing view of it. The getter reads the flag's
 * protected field directly, while writing it is left to the subclass, which also marks it dirty
 * and notifies listeners. Factory overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

/**
 * Binding for activity_livestream: holds 7 views and the variable noshowProgressBar.
 */
public abstract class ActivityLivestreamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout noteActionLayout;

  @NonNull
  public final RecyclerView PhotoRecyclerView;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtNote;

  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * The subclass passes slots 1 to 7 in this order; backLayout, emptyLayout and noteActionLayout
   * share a type, so swapping them would compile and bind the wrong view.
   */
  protected ActivityLivestreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout,
      LinearLayout emptyLayout,
      ImageView imgClose,
      LinearLayout noteActionLayout,
      RecyclerView PhotoRecyclerView,
      MySwipeRefreshLayout refreshLayout,
      TextView txtNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.emptyLayout = emptyLayout;
    this.imgClose = imgClose;
    this.noteActionLayout = noteActionLayout;
    this.PhotoRecyclerView = PhotoRecyclerView;
    this.refreshLayout = refreshLayout;
    this.txtNote = txtNote;
  }

  /**
   * The subclass implements this: it stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityLivestreamBinding>inflateInternal(inflater, R.layout.activity_livestream, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivestreamBinding>inflateInternal(inflater, R.layout.activity_livestream, null, false, component);
  }

  public static ActivityLivestreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivestreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_livestream.
    return (ActivityLivestreamBinding)bind(component, view, R.layout.activity_livestream);
  }
}
