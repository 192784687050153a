/*
 * Holds typed references to the ranking-list screen's views: a title strip with name and count
 * headers, and the RecyclerView that holds the rows. It has no bindable values or setters. inflate
 * and bind all resolve to the fixed ranking-list layout, and the concrete subclass supplies the
 * view fields.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;

public abstract class FragmentRankingListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleCount;

  @NonNull
  public final TextView tvTitleName;

  protected FragmentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearTitle, RecyclerView recyclerView, TextView tvTitleCount,
      TextView tvTitleName) {
    // The list subclass passes 0 local fields, which matches the absence of bound values here.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTitle = linearTitle;
    this.recyclerView = recyclerView;
    this.tvTitleCount = tvTitleCount;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. The parent is used for layout params, and attachToRoot
    // false leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRankingListBinding>inflateInternal(inflater, R.layout.fragment_ranking_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the layout's root gets no layout params from a container and is returned
    // detached.
    return ViewDataBinding.<FragmentRankingListBinding>inflateInternal(inflater, R.layout.fragment_ranking_list, null, false, bindingComponent);
  }

  @Nullable
  public static FragmentRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentRankingListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from the ranking-list layout.
    return (FragmentRankingListBinding)bind(bindingComponent, view, R.layout.fragment_ranking_list);
  }
}
