/*
 * Abstract binding for the activity_data_details layout. It holds direct references to the back
 * icon, title, list, swipe-refresh container, top bar and count text, plus one bindable int, num.
 * Callers get an instance through the inflate or bind factories, which pass this layout resource
 * to ViewDataBinding and cast the result. The concrete subclass implements setNum and turns num
 * into the count text. Every overload without a component argument forwards DataBindingUtil's
 * default component.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;

public abstract class ActivityDataDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvCountNum;

  /**
   * Backing value for getNum. Write it only through setNum: that marks the value dirty and
   * schedules a rebind. Assigning the field directly leaves tvCountNum showing the old count.
   */
  @Bindable
  protected int mNum;

  /**
   * The views arrive already located by the subclass and are stored once, so each field is final.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ActivityDataDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack, TextView baseTitle, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, RelativeLayout topLayout, TextView tvCountNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.topLayout = topLayout;
    this.tvCountNum = tvCountNum;
  }

  public abstract void setNum(int num);

  public int getNum() {
    return mNum;
  }

  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater uses root only for the layout params of the
    // inflated tree, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataDetailsBinding>inflateInternal(inflater, R.layout.activity_data_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityDataDetailsBinding>inflateInternal(inflater, R.layout.activity_data_details, null, false, component);
  }

  public static ActivityDataDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_data_details layout, because the lookup is
    // keyed by that resource id before the cast.
    return (ActivityDataDetailsBinding)bind(component, view, R.layout.activity_data_details);
  }
}
