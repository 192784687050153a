/*
 * Gives typed access to the ticket_item layout, which carries two bindable values: a TicketItem
 * whose fields feed the row's texts and a TicketFragment.ItemPresenter. The five id-bearing views,
 * including the SwipeDragLayout and the trash and share images, are final fields set once in the
 * constructor. Setters for both values are left to the subclass, while the getters return the
 * stored fields unchanged. Static inflate and bind overloads create the binding, and the shorter
 * ones use DataBindingUtil's default component.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.model.TicketItem;
import com.lanririo.com.ui.homePart.TicketFragment;
import com.lanririo.com.ui.widgets.SwipeDragLayout;

public abstract class TicketItemBinding extends ViewDataBinding {
  @Bindable
  protected TicketItem mData;

  /**
   * Held for the layout. getPresenter returns whatever the last setPresenter stored, including
   * null.
   */
  @Bindable
  protected TicketFragment.ItemPresenter mPresenter;

  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final ImageView itemLayoutImg;

  @NonNull
  public final ImageView share;

  @NonNull
  public final SwipeDragLayout swipeDragLayout;

  @NonNull
  public final ImageView trash;

  /**
   * Views arrive in alphabetical field order, not layout order, so each constructor call must
   * match every slot to the right parameter.
   */
  protected TicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemClickLayout, ImageView itemLayoutImg, ImageView share,
      SwipeDragLayout swipeDragLayout, ImageView trash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemLayoutImg = itemLayoutImg;
    this.share = share;
    this.swipeDragLayout = swipeDragLayout;
    this.trash = trash;
  }

  /**
   * Accepts null. The implementation below only stores the value and schedules no rebind.
   */
  public abstract void setPresenter(@Nullable TicketFragment.ItemPresenter presenter);

  @Nullable
  public TicketFragment.ItemPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Accepts null, which clears the row's texts on the next pass in the implementation below.
   */
  public abstract void setData(@Nullable TicketItem data);

  @Nullable
  public TicketItem getData() {
    return mData;
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ticket_item through ViewDataBinding and returns the binding typed to this
    // class.
    return ViewDataBinding.<TicketItemBinding>inflateInternal(inflater, R.layout.ticket_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and is left detached, so the caller adds it to its
    // container.
    return ViewDataBinding.<TicketItemBinding>inflateInternal(inflater, R.layout.ticket_item, null, false, component);
  }

  public static TicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from ticket_item. The cast assumes that layout.
    return (TicketItemBinding)bind(component, view, R.layout.ticket_item);
  }
}
