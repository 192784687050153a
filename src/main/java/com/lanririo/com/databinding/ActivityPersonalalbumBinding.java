/*
 * Gives typed, final access to the views of activity_personalalbum: a photo RecyclerView, a
 * MySwipeRefreshLayout, header views, and an empty-state layout with its text. The layout has no
 * bindable variables, so this class serves only to look up views. The inflate and bind overloads
 * pass R.layout.activity_personalalbum to ViewDataBinding. The object they return is the concrete
 * subclass, which fills these fields.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

public abstract class ActivityPersonalalbumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView PhotoRecyclerView;

  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  protected ActivityPersonalalbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView PhotoRecyclerView, ImageView baseIconBack,
      TextView baseTitle, LinearLayout emptyLayout, TextView emptyTxt, ImageView myImg,
      MySwipeRefreshLayout refreshLayout, RelativeLayout titleLayout) {
    // ViewDataBinding is initialized first. The views are then stored in parameter order, and each
    // is assigned once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.PhotoRecyclerView = PhotoRecyclerView;
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.myImg = myImg;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityPersonalalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result as this binding, so no cast is needed.
    return ViewDataBinding.<ActivityPersonalalbumBinding>inflateInternal(inflater, R.layout.activity_personalalbum, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalalbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is not attached and the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalalbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalalbumBinding>inflateInternal(inflater, R.layout.activity_personalalbum, null, false, component);
  }

  @NonNull
  public static ActivityPersonalalbumBinding bind(@NonNull View view) {
    // For a view already inflated from activity_personalalbum. It delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalalbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class. The cast holds only for a view
    // from that layout.
    return (ActivityPersonalalbumBinding)bind(component, view, R.layout.activity_personalalbum);
  }
}
