/*
 * Declares the typed holder for the activity_fanslist layout. It holds final references to the
 * search field and icons, the refresh container with its RecyclerView, and the empty-state views,
 * plus one bindable boolean. Static inflate and bind factories resolve R.layout.activity_fanslist.
 * The subclass ActivityFanslistBindingImpl fills the fields and turns the boolean into the
 * visibility of a container that is not exposed here.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityFanslistBinding extends ViewDataBinding {
  /**
   * Defaults to false until setNoshowProgressBar is called. The subclass reads it on each rebind,
   * and false leaves the progress container visible.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  public final LinearLayout emptyLayout;

  public final TextView emptyTxt;

  public final ImageView imgSearch;

  public final ImageView imgSearchCenter;

  public final RecyclerView messageRecyclerView;

  public final EditText nickNameEdit;

  public final MySwipeRefreshLayout refreshLayout;

  /**
   * Parameters are assigned by position. imgSearch and imgSearchCenter are both ImageViews, so
   * passing them in the wrong order would compile yet swap the two fields.
   */
  protected ActivityFanslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, TextView emptyTxt, ImageView imgSearch, ImageView imgSearchCenter,
      RecyclerView messageRecyclerView, EditText nickNameEdit, MySwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.imgSearch = imgSearch;
    this.imgSearchCenter = imgSearchCenter;
    this.messageRecyclerView = messageRecyclerView;
    this.nickNameEdit = nickNameEdit;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implemented by the subclass, which stores the flag, sets a dirty bit, notifies observers and
   * schedules a rebind.
   */
  public abstract void setNoshowProgressBar(boolean NoshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  /**
   * Uses the default binding component and leaves the inflation to the four-argument overload.
   */
  @NonNull
  public static ActivityFanslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFanslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFanslistBinding>inflateInternal(inflater, R.layout.activity_fanslist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add the root view.
   */
  @NonNull
  public static ActivityFanslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFanslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFanslistBinding>inflateInternal(inflater, R.layout.activity_fanslist, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_fanslist, using the default component.
   */
  public static ActivityFanslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFanslistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFanslistBinding)bind(component, view, R.layout.activity_fanslist);
  }
}
