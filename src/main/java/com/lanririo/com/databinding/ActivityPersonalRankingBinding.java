/*
 * Holds fixed references to the views of activity_personal_ranking: header views, a
 * SwipeRefreshLayout, a ScrollView and a RecyclerView. The layout declares no bindable variables,
 * so callers use this class only to reach those views after inflating or binding. Every factory
 * passes R.layout.activity_personal_ranking to ViewDataBinding, which returns the concrete
 * subclass that fills the fields.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;

public abstract class ActivityPersonalRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final TextView myFutitle;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout topLayout;

  protected ActivityPersonalRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView baseIconBack, TextView baseTitle, TextView myFutitle,
      RecyclerView recycle, SwipeRefreshLayout refreshLayout, ScrollView scrollView,
      RelativeLayout topLayout) {
    // ViewDataBinding is initialized first. Each view argument is then stored as given, taken by
    // the subclass from its bindings array by slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.myFutitle = myFutitle;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
  }

  @NonNull
  public static ActivityPersonalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result as this binding, so callers need no cast.
    return ViewDataBinding.<ActivityPersonalRankingBinding>inflateInternal(inflater, R.layout.activity_personal_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is never attached and the caller adds it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalRankingBinding>inflateInternal(inflater, R.layout.activity_personal_ranking, null, false, component);
  }

  @NonNull
  public static ActivityPersonalRankingBinding bind(@NonNull View view) {
    // For a view already inflated from activity_personal_ranking. It delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class. The cast holds only for a view
    // from that layout.
    return (ActivityPersonalRankingBinding)bind(component, view, R.layout.activity_personal_ranking);
  }
}
