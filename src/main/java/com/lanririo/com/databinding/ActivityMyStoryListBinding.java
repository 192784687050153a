/*
 * Holds the views of activity_my_story_list as typed fields, including a SwipeRefreshLayout, a
 * ScrollView and a RecyclerView. It also offers the static ways to create a binding for that
 * layout. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, while
 * bind wraps a tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;

/**
 * Binding for activity_my_story_list: holds 6 views.
 */
public abstract class ActivityMyStoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final LinearLayout layoutShareStory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAdd;

  /**
   * A subclass supplies the six views in this order. The fields are final, so the views are fixed
   * for the binding's lifetime. The two TextView parameters, baseTitle and tvAdd, would still
   * compile if swapped.
   */
  protected ActivityMyStoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseTitle,
      LinearLayout layoutShareStory,
      RecyclerView recyclerView,
      ScrollView scrollView,
      SwipeRefreshLayout swipeRefresh,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.layoutShareStory = layoutShareStory;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.tvAdd = tvAdd;
  }

  /**
   * Passing attachToRoot true makes root the parent of the inflated tree; false only borrows
   * root's layout parameters.
   */
  @NonNull
  public static ActivityMyStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyStoryListBinding>inflateInternal(inflater, R.layout.activity_my_story_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static ActivityMyStoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyStoryListBinding>inflateInternal(inflater, R.layout.activity_my_story_list, null, false, component);
  }

  /**
   * Wraps an already inflated activity_my_story_list tree, using the default component.
   */
  public static ActivityMyStoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyStoryListBinding)bind(component, view, R.layout.activity_my_story_list);
  }
}
