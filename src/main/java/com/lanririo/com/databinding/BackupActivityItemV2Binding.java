/*
 * Declares the two view fields and two bindable variables of the backup_activity_item_v2 row: a
 * TicketFragment.ItemPresenter and a SunshineModuleResponse.ActivityItem. It also provides static
 * inflate and bind factories tied to that layout id. Both setters are abstract, so a subclass
 * decides how storing a value leads to rebinding; the getters return mPresenter and mData. Factory
 * overloads without a component pass DataBindingUtil's default component to the forms that take an
 * Object component.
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
import com.lanririo.com.service.retrofit.response.SunshineModuleResponse;
import com.lanririo.com.ui.homePart.TicketFragment;

/**
 * Abstract, so instances come only from a subclass that implements setData and setPresenter.
 */
public abstract class BackupActivityItemV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final ImageView itemLayoutImg;

  @Bindable
  protected TicketFragment.ItemPresenter mPresenter;

  @Bindable
  protected SunshineModuleResponse.ActivityItem mData;

  protected BackupActivityItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemClickLayout, ImageView itemLayoutImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemLayoutImg = itemLayoutImg;
  }

  /**
   * An implementation is expected to store the value in mData, which getData returns.
   */
  public abstract void setData(@Nullable SunshineModuleResponse.ActivityItem data);

  @Nullable
  public SunshineModuleResponse.ActivityItem getData() {
    return mData;
  }

  /**
   * An implementation is expected to store the value in mPresenter, which getPresenter returns.
   */
  public abstract void setPresenter(@Nullable TicketFragment.ItemPresenter presenter);

  @Nullable
  public TicketFragment.ItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BackupActivityItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.backup_activity_item_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BackupActivityItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates backup_activity_item_v2 under root, and attaches the new row only when attachToRoot
    // is true.
    return ViewDataBinding.<BackupActivityItemV2Binding>inflateInternal(inflater, R.layout.backup_activity_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static BackupActivityItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.backup_activity_item_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BackupActivityItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back unattached.
    return ViewDataBinding.<BackupActivityItemV2Binding>inflateInternal(inflater, R.layout.backup_activity_item_v2, null, false, component);
  }

  public static BackupActivityItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BackupActivityItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one. The cast assumes the view's layout is
    // backup_activity_item_v2.
    return (BackupActivityItemV2Binding)bind(component, view, R.layout.backup_activity_item_v2);
  }
}
