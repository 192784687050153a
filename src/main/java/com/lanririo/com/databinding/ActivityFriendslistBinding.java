/*
 * Gives typed access to the views of the activity_friendslist layout and to one boolean,
 * noshowProgressBar. The static inflate and bind methods pass the layout id to the data binding
 * library, which builds the concrete subclass. That subclass finds the views, passes them to the
 * constructor here, and implements the setter. Callers then read the public view fields directly.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for activity_friendslist: holds 6 views and the variable noshowProgressBar.
 */
public abstract class ActivityFriendslistBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRecommend;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView totalCountTxt;

  /**
   * Holds the last value given to setNoshowProgressBar. It is false, the Java default, until that
   * setter runs.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * Each view argument is stored as is in its final field, so the subclass must find all six views
   * before calling this.
   */
  protected ActivityFriendslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRecommend,
      LinearLayout emptyLayout,
      TextView emptyTxt,
      RecyclerView messageRecyclerView,
      MySwipeRefreshLayout refreshLayout,
      TextView totalCountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecommend = btnRecommend;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.messageRecyclerView = messageRecyclerView;
    this.refreshLayout = refreshLayout;
    this.totalCountTxt = totalCountTxt;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and notifies property
   * listeners.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFriendslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendslistBinding>inflateInternal(inflater, R.layout.activity_friendslist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static ActivityFriendslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendslistBinding>inflateInternal(inflater, R.layout.activity_friendslist, null, false, component);
  }

  /**
   * Works only on a view inflated from activity_friendslist, and the result is cast to this type.
   */
  public static ActivityFriendslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendslistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendslistBinding)bind(component, view, R.layout.activity_friendslist);
  }
}
