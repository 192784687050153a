/*
 * Declares the view handles and two bindable inputs of a monthly ranking row: a medal flag, and
 * the active user whose fields fill the text views. Factory methods inflate
 * R.layout.month_ranking_item or bind to an existing view, using DataBindingUtil's default
 * component when none is given. Subclasses implement the two setters, which store the inputs and
 * schedule a rebind.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MonthRankingListResponse;

public abstract class MonthRankingItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  /**
   * A primitive, so it starts false and getMedal never returns null; MonthRankingItemBindingImpl
   * uses it to choose between the rank image and the rank text.
   */
  @Bindable
  protected boolean mMedal;

  /**
   * Null until setActiveUser is called; a null user makes the bound text views empty.
   */
  @Bindable
  protected MonthRankingListResponse.ActiveUser mActiveUser;

  /**
   * The views arrive in alphabetical order of field name and are kept as public final handles.
   */
  protected MonthRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRank, TextView tvAge, TextView tvCity, TextView tvName, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRank = ivRank;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  public abstract void setMedal(boolean Medal);

  public boolean getMedal() {
    return mMedal;
  }

  public abstract void setActiveUser(@Nullable MonthRankingListResponse.ActiveUser ActiveUser);

  @Nullable
  public MonthRankingListResponse.ActiveUser getActiveUser() {
    return mActiveUser;
  }

  @NonNull
  public static MonthRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every public inflate goes through the deprecated overload with the default component, ending
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonthRankingItemBinding>inflateInternal(inflater, R.layout.month_ranking_item, root, attachToRoot, component);
  }

  @NonNull
  public static MonthRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return the view unattached.
    return ViewDataBinding.<MonthRankingItemBinding>inflateInternal(inflater, R.layout.month_ranking_item, null, false, component);
  }

  public static MonthRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonthRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from month_ranking_item.
    return (MonthRankingItemBinding)bind(component, view, R.layout.month_ranking_item);
  }
}
