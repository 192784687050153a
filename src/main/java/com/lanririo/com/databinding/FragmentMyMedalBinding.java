/*
 * Gives typed handles to the views of the fragment_my_medal layout, plus one bindable boolean,
 * noshowProgressBar, whose setter a subclass must supply. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_my_medal.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones that take it.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMyMedalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RecyclerView messageRecyclerView;

  /**
   * Read by getNoshowProgressBar and written by the subclass setter; assigning it directly marks
   * nothing dirty, so no rebind follows.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * The subclass passes views it has already found in the inflated layout; _localFieldCount is how
   * many observable fields it watches.
   */
  protected FragmentMyMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, TextView emptyTxt, RecyclerView messageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.messageRecyclerView = messageRecyclerView;
  }

  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static FragmentMyMedalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMedalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentMyMedalBinding>inflateInternal(inflater, R.layout.fragment_my_medal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyMedalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyMedalBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent: the root view is inflated without a container's layout parameters and is never
    // attached.
    return ViewDataBinding.<FragmentMyMedalBinding>inflateInternal(inflater, R.layout.fragment_my_medal, null, false, component);
  }

  public static FragmentMyMedalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyMedalBinding bind(View view, Object component) {
    // The cast presumes view is the root of a fragment_my_medal layout.
    return (FragmentMyMedalBinding)bind(component, view, R.layout.fragment_my_medal);
  }
}
