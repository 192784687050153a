/*
 * Gives typed, final access to the nine views of activity_learningroute (a nested scroll view, two
 * RecyclerViews, layouts, images and texts), plus static methods that inflate the layout or bind
 * an existing view of it. Calls without a component forward DataBindingUtil's default component to
 * the deprecated overloads, and those hand the layout id to ViewDataBinding, which returns the
 * concrete binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;

/**
 * Binding for activity_learningroute: holds 9 views.
 */
public abstract class ActivityLearningrouteBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView assetsScrollView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView firstmapImg;

  @NonNull
  public final TextView firstmapTxt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView leftListview;

  @NonNull
  public final LinearLayout noteActionLayout;

  @NonNull
  public final RecyclerView rightListview;

  @NonNull
  public final TextView txtNote;

  /**
   * The parameter order must match the order in which the subclass passes slots 1 to 9. Several
   * pairs share a type (the LinearLayouts, ImageViews, TextViews and RecyclerViews), so swapping
   * two of them would still compile and put the wrong view in a field.
   */
  protected ActivityLearningrouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView assetsScrollView,
      LinearLayout backLayout,
      ImageView firstmapImg,
      TextView firstmapTxt,
      ImageView imgClose,
      RecyclerView leftListview,
      LinearLayout noteActionLayout,
      RecyclerView rightListview,
      TextView txtNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsScrollView = assetsScrollView;
    this.backLayout = backLayout;
    this.firstmapImg = firstmapImg;
    this.firstmapTxt = firstmapTxt;
    this.imgClose = imgClose;
    this.leftListview = leftListview;
    this.noteActionLayout = noteActionLayout;
    this.rightListview = rightListview;
    this.txtNote = txtNote;
  }

  @NonNull
  public static ActivityLearningrouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningrouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return ViewDataBinding.<ActivityLearningrouteBinding>inflateInternal(inflater, R.layout.activity_learningroute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearningrouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningrouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityLearningrouteBinding>inflateInternal(inflater, R.layout.activity_learningroute, null, false, component);
  }

  public static ActivityLearningrouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningrouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id; the cast holds only for a view inflated from
    // activity_learningroute.
    return (ActivityLearningrouteBinding)bind(component, view, R.layout.activity_learningroute);
  }
}
