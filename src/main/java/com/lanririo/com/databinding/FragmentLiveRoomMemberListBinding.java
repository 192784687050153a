/*
 * Wraps fragment_live_room_member_list, exposing its RecyclerView and SmartRefreshLayout as final
 * fields set once by the constructor. The static inflate overloads either take a parent and attach
 * mode, or inflate detached with a null parent. Overloads without a component argument use
 * DataBindingUtil's default. Every path ends in inflateInternal or bind with the same layout id,
 * so the layout and this type must stay paired.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_live_room_member_list: the member list inside its refresh layout.
 */
public abstract class FragmentLiveRoomMemberListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentLiveRoomMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout) {
    // The local field count comes from the subclass; the implementation shown passes 0 because
    // nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLiveRoomMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated views to the given parent; the default component
    // is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveRoomMemberListBinding>inflateInternal(inflater, R.layout.fragment_live_room_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRoomMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not applied until the caller adds
    // getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same layout id as the attached form, with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentLiveRoomMemberListBinding>inflateInternal(inflater, R.layout.fragment_live_room_member_list, null, false, component);
  }

  public static FragmentLiveRoomMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the layout was inflated elsewhere; the cast assumes the view is the root of
    // fragment_live_room_member_list.
    return (FragmentLiveRoomMemberListBinding)bind(component, view, R.layout.fragment_live_room_member_list);
  }
}
