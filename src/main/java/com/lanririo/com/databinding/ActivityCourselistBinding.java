/*
 * Declares the binding for the activity_courselist layout: seven non-null view references plus one
 * bindable boolean, noshowProgressBar. Its setter is abstract, so a subclass such as
 * ActivityCourselistBindingImpl stores the value and schedules the view update. The static inflate
 * overloads build the view tree from R.layout.activity_courselist, while the bind overloads wrap a
 * tree that already exists. The overloads without a component argument forward to the deprecated
 * ones, passing DataBindingUtil's default component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;

public abstract class ActivityCourselistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView PhotoRecyclerView;

  @NonNull
  public final NestedScrollView assetsScrollView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView txtDescription;

  /**
   * Backing value for the bindable property; it starts false and is written by the subclass
   * setter.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * The subclass resolves each view and passes them in this parameter order; _localFieldCount goes
   * to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityCourselistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView PhotoRecyclerView, NestedScrollView assetsScrollView, LinearLayout emptyLayout,
      TextView emptyTxt, SwipeRefreshLayout refreshLayout, ImageView topImage,
      TextView txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PhotoRecyclerView = PhotoRecyclerView;
    this.assetsScrollView = assetsScrollView;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.refreshLayout = refreshLayout;
    this.topImage = topImage;
    this.txtDescription = txtDescription;
  }

  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  /**
   * Returns the stored value without a rebind, so it may already differ from what the views show
   * until the pending binding pass runs.
   */
  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for the new tree.
    return ViewDataBinding.<ActivityCourselistBinding>inflateInternal(inflater, R.layout.activity_courselist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and its root gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityCourselistBinding>inflateInternal(inflater, R.layout.activity_courselist, null, false, component);
  }

  public static ActivityCourselistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourselistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_courselist instead of inflating a new one, then
    // casts the result to this type.
    return (ActivityCourselistBinding)bind(component, view, R.layout.activity_courselist);
  }
}
