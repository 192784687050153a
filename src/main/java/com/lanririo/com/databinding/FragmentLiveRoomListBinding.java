/*
 * Exposes the views of fragment_live_room_list as public final fields, plus one bindable flag,
 * noshowProgressBar. The subclass implements the flag's setter so it can mark the binding dirty
 * and schedule a rebind. The static inflate and bind overloads all resolve to the same layout id;
 * they differ only in parent, attach mode and binding component. Each field is assigned once in
 * the constructor from the view array the subclass builds, so it stays fixed for the life of the
 * binding.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for fragment_live_room_list. The progress overlay (mboundView1) is hidden while noshowProgressBar is true.
 */
public abstract class FragmentLiveRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView PhotoRecyclerView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout noteActionLayout;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtNote;

  /**
   * Backing value for the bindable property, false until a setter call. The subclass turns it into
   * the visibility of a second, unnamed view.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  protected FragmentLiveRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView PhotoRecyclerView
      , LinearLayout backLayout
      , LinearLayout emptyLayout
      , ImageView imgClose
      , LinearLayout noteActionLayout
      , MySwipeRefreshLayout refreshLayout
      , TextView txtNote) {
    // The fields below are filled in the order the subclass casts them from its view array, so
    // constructor arguments must line up with those slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.PhotoRecyclerView = PhotoRecyclerView;
    this.backLayout = backLayout;
    this.emptyLayout = emptyLayout;
    this.imgClose = imgClose;
    this.noteActionLayout = noteActionLayout;
    this.refreshLayout = refreshLayout;
    this.txtNote = txtNote;
  }

  /**
   * Implementations must store the value here and trigger a rebind; writing mNoshowProgressBar
   * directly would not refresh the view.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  /**
   * Returns the stored value, not the view's current visibility, which only catches up after
   * executeBindings runs.
   */
  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static FragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so only the four-argument form names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated views to the given parent.
    return ViewDataBinding.<FragmentLiveRoomListBinding>inflateInternal(inflater, R.layout.fragment_live_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveRoomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the views detached; the caller adds getRoot()
    // to a container.
    return ViewDataBinding.<FragmentLiveRoomListBinding>inflateInternal(inflater, R.layout.fragment_live_room_list, null, false, component);
  }

  public static FragmentLiveRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_live_room_list layout for the cast to this type to
    // hold.
    return (FragmentLiveRoomListBinding)bind(component, view, R.layout.fragment_live_room_list);
  }
}
