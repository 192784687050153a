/*
 * Exposes the views of fragment_live_video_list: the empty layout, the refresh layout and the
 * RecyclerView. It also holds one bindable flag, showPro, whose setter the subclass implements so
 * it can mark the binding dirty and schedule a rebind. All inflate and bind overloads target the
 * same layout id; those without a component argument use DataBindingUtil's default.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

/**
 * Binding for fragment_live_video_list. The progress overlay (mboundView1) is hidden while showPro is true.
 */
public abstract class FragmentLiveVideoListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final MySwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView videolistview;

  /**
   * Backing value for the bindable property, false until a setter call. The subclass maps true to
   * GONE and false to VISIBLE on an unnamed view.
   */
  @Bindable
  protected boolean mShowPro;

  protected FragmentLiveVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout emptyLayout
      , MySwipeRefreshLayout refresh
      , RecyclerView videolistview) {
    // The arguments arrive in the order the subclass casts them from its view array, so they must
    // line up with those slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.refresh = refresh;
    this.videolistview = videolistview;
  }

  /**
   * Implementations must store the value and trigger a rebind; writing mShowPro directly leaves
   * the view unchanged.
   */
  public abstract void setShowPro(boolean showPro);

  /**
   * Returns the stored flag, not the view's visibility, which only updates after executeBindings.
   */
  public boolean getShowPro() {
    return mShowPro;
  }

  @NonNull
  public static FragmentLiveVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated views to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveVideoListBinding>inflateInternal(inflater, R.layout.fragment_live_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with a null parent; the caller adds getRoot() to a container.
    return ViewDataBinding.<FragmentLiveVideoListBinding>inflateInternal(inflater, R.layout.fragment_live_video_list, null, false, component);
  }

  public static FragmentLiveVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_live_video_list layout.
    return (FragmentLiveVideoListBinding)bind(component, view, R.layout.fragment_live_video_list);
  }
}
