/*
 * Declares the typed handle for a story item: left and right images, a LineChart, a nested
 * RecyclerView, and text views for date, content, an add action and a menu. Public final fields
 * are filled once by the constructor from views a subclass supplies. Callers fill the views
 * directly, since there is no bindable variable. The static inflate overloads build
 * R.layout.item_my_story through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * that is already inflated, and both use DataBindingUtil.getDefaultComponent() when no component
 * is passed.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.lanririo.com.R;

/**
 * Binding for item_my_story: date, content, chart and photo list that the adapter fills.
 */
public abstract class ItemMyStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  /**
   * The chart type comes from the MPAndroidChart library, so the layout must declare this same
   * class at that id, or the cast in the concrete constructor fails.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * This nested list needs its own adapter and layout manager from the caller before it can show
   * items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMenu;

  protected ItemMyStoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgLeft
      , ImageView imgRight
      , LineChart lineChart
      , RecyclerView recyclerView
      , TextView tvAdd
      , TextView tvContent
      , TextView tvDate
      , TextView tvMenu) {
    // The local field count sizes the base class's table of observed fields. The concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.lineChart = lineChart;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static ItemMyStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot false with a parent applies the item's size attributes while leaving
    // insertion to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyStoryBinding>inflateInternal(inflater, R.layout.item_my_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout size attributes are not resolved.
    return ViewDataBinding.<ItemMyStoryBinding>inflateInternal(inflater, R.layout.item_my_story, null, false, component);
  }

  public static ItemMyStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_my_story. That layout id is what selects this
    // binding class.
    return (ItemMyStoryBinding)bind(component, view, R.layout.item_my_story);
  }
}
