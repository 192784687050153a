/*
 * Declares the views and the bindable noshowProgressBar flag of the fragment_specialarea layout,
 * together with static ways to inflate it or attach it to an existing view. The seven final view
 * fields are set once by the constructor from the subclass's bindings array. Inflate and bind
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overload that takes one, which passes R.layout.fragment_specialarea to ViewDataBinding.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.SpecialAreaImageBanner;
import com.lanririo.com.ui.widgets.NoScrollGridView;

/**
 * Binding for fragment_specialarea. The progress overlay (mboundView1) is hidden while noshowProgressBar is true.
 */
public abstract class FragmentSpecialareaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LlIndicators;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final RecyclerView activitylistview;

  @NonNull
  public final NoScrollGridView gridviewIcons;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final SpecialAreaImageBanner sibSimpleUsage;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Written by the subclass's setNoshowProgressBar; read by getNoshowProgressBar and by the
   * subclass's executeBindings.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * Parameters must arrive in this order: the subclass casts slots 2 to 8 of its bindings array to
   * these types in the same sequence.
   */
  protected FragmentSpecialareaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout LlIndicators
      , TextView activityTitle
      , RecyclerView activitylistview
      , NoScrollGridView gridviewIcons
      , SwipeRefreshLayout refresh
      , SpecialAreaImageBanner sibSimpleUsage
      , FrameLayout topFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LlIndicators = LlIndicators;
    this.activityTitle = activityTitle;
    this.activitylistview = activitylistview;
    this.gridviewIcons = gridviewIcons;
    this.refresh = refresh;
    this.sibSimpleUsage = sibSimpleUsage;
    this.topFrameLayout = topFrameLayout;
  }

  /**
   * The subclass stores the value, flags it dirty and schedules a rebind, so the overlay changes
   * on the next binding pass rather than at once.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static FragmentSpecialareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false keeps the view out of root, which then only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecialareaBinding>inflateInternal(inflater, R.layout.fragment_specialarea, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecialareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecialareaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentSpecialareaBinding>inflateInternal(inflater, R.layout.fragment_specialarea, null, false, component);
  }

  public static FragmentSpecialareaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialareaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_specialarea instead of inflating a new one.
    return (FragmentSpecialareaBinding)bind(component, view, R.layout.fragment_specialarea);
  }
}
