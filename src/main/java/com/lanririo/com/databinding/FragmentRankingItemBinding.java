/*
 * Holds typed references to one ranking row's views (a title strip, a content area, text views for
 * rank, name, age and city, and title cells) plus one bound value: the active user whose data
 * fills the row. inflate and bind all resolve to the fixed ranking-item layout. The concrete
 * subclass assigns the view fields in its constructor and writes the user's rank, name and city
 * into the texts once setActiveUser requests a rebind.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MonthRankingListResponse;

public abstract class FragmentRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RelativeLayout relaContent;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLastTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvTitleCity;

  @NonNull
  public final TextView tvTitleMark;

  /**
   * May be null. getActiveUser returns whatever was last set, whether or not the row has been
   * redrawn since.
   */
  @Bindable
  protected MonthRankingListResponse.ActiveUser mActiveUser;

  protected FragmentRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearTitle, RelativeLayout relaContent, TextView tvAge, TextView tvCity,
      TextView tvLastTitle, TextView tvName, TextView tvRank, TextView tvTitleCity,
      TextView tvTitleMark) {
    // The ranking-item subclass passes 0 here and registers no observers, so later changes inside
    // the user object are not shown until setActiveUser is called again.
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTitle = linearTitle;
    this.relaContent = relaContent;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvLastTitle = tvLastTitle;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvTitleCity = tvTitleCity;
    this.tvTitleMark = tvTitleMark;
  }

  public abstract void setActiveUser(@Nullable MonthRankingListResponse.ActiveUser activeUser);

  @Nullable
  public MonthRankingListResponse.ActiveUser getActiveUser() {
    return mActiveUser;
  }

  @NonNull
  public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. Giving the parent lets the row's layout params be
    // resolved, and attachToRoot false leaves adding the row to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentRankingItemBinding>inflateInternal(inflater, R.layout.fragment_ranking_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the row's root gets no layout params from a container and is returned
    // detached.
    return ViewDataBinding.<FragmentRankingItemBinding>inflateInternal(inflater, R.layout.fragment_ranking_item, null, false, bindingComponent);
  }

  @Nullable
  public static FragmentRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentRankingItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from the ranking-item layout; the result is annotated
    // nullable.
    return (FragmentRankingItemBinding)bind(bindingComponent, view, R.layout.fragment_ranking_item);
  }
}
