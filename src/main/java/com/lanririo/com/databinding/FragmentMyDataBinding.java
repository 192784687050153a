/*
 * Declares the handles for the data screen's chart container, its two selector rows and its two
 * tab labels, plus one bindable flag, selectAble. Static methods inflate or bind the
 * fragment_my_data layout, each ending in the library's inflateInternal or bind with that layout
 * id. The concrete binding fills the final fields through the protected constructor. setSelectAble
 * is abstract so the concrete binding can flag the change and schedule a rebind that toggles the
 * two labels' enabled state.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for fragment_my_data. selectAble true enables the line-chart tab, false the bar-chart tab.
 */
public abstract class FragmentMyDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout selectLinearLeft;

  @NonNull
  public final LinearLayout selectLinearRight;

  @NonNull
  public final TextView tvBarChart;

  @NonNull
  public final TextView tvLineChart;

  /**
   * Starts false, the Java default, until setSelectAble is called. So the first pass enables the
   * bar-chart label and disables the line-chart label.
   */
  @Bindable
  protected boolean mSelectAble;

  protected FragmentMyDataBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout frameLayout
      , LinearLayout selectLinearLeft
      , LinearLayout selectLinearRight
      , TextView tvBarChart
      , TextView tvLineChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.selectLinearLeft = selectLinearLeft;
    this.selectLinearRight = selectLinearRight;
    this.tvBarChart = tvBarChart;
    this.tvLineChart = tvLineChart;
  }

  public abstract void setSelectAble(boolean selectAble);

  /**
   * Returns the stored flag, not the current enabled state of the views.
   */
  public boolean getSelectAble() {
    return mSelectAble;
  }

  @NonNull
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDataBinding>inflateInternal(inflater, R.layout.fragment_my_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentMyDataBinding>inflateInternal(inflater, R.layout.fragment_my_data, null, false, component);
  }

  public static FragmentMyDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_my_data; the cast gives the typed binding.
    return (FragmentMyDataBinding)bind(component, view, R.layout.fragment_my_data);
  }
}
