/*
 * Gives typed access to the search_item layout: the clickable row, the name text and the address
 * text. The PoiInfo set through setDetail is kept in mDetail, and the subclass displays it. The
 * factories inflate or attach the layout with the default binding component unless one is
 * supplied. setDetail is called after creation to fill the row.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.search.core.PoiInfo;
import com.lanririo.com.R;

/**
 * Binding for search_item. It shows the place name and address.
 */
public abstract class SearchItemBinding extends ViewDataBinding {
  /**
   * Row container exposed to callers; the binding sets no listener on it.
   */
  @NonNull
  public final LinearLayout itemClickLayout;

  /**
   * Filled by the binding from PoiInfo.getName(); text set here directly is overwritten on the
   * next binding pass that has dirty bits.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAddress;

  /**
   * The last PoiInfo passed to setDetail, which is null until then; while it is null both texts
   * are left empty.
   */
  @Bindable
  protected PoiInfo mDetail;

  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout itemClickLayout
      , TextView tvName
      , TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.tvName = tvName;
    this.tvAddress = tvAddress;
  }

  /**
   * The subclass uses variable id 8 for this, whereas the data variable of the other rows uses 7.
   */
  public abstract void setDetail(@Nullable PoiInfo detail);

  @Nullable
  public PoiInfo getDetail() {
    return mDetail;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached to anything.
   */
  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, null, false, component);
  }

  /**
   * Wraps an existing search_item view.
   */
  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemBinding)bind(component, view, R.layout.search_item);
  }
}
