/*
 * Holds the views and two bindable values, a coaching message item and an Integer type, for the
 * coach_message_item1 row layout, and offers static factories that inflate or bind that layout.
 * The overloads without a component argument supply the default binding component and hand off to
 * the overloads that take one. Those pass the coach_message_item1 layout id to the data binding
 * library. The subclass implements the setters, which record the value and schedule a rebind. The
 * getters only return the stored fields.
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
import com.lanririo.com.service.retrofit.response.CoachingMessageResponse;
import com.lanririo.com.ui.widgets.SwipeDragLayout;

public abstract class CoachMessageItem1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final ImageView itemLayoutImg;

  @NonNull
  public final SwipeDragLayout swipeDragLayout;

  @NonNull
  public final ImageView trash;

  /**
   * Last item passed to setData, possibly null; with null the subclass leaves all three row texts
   * empty.
   */
  @Bindable
  protected CoachingMessageResponse.CoachingMessageItem mData;

  /**
   * Boxed so it can hold null; the subclass unboxes null as 0, so only the value 1 selects the
   * report-style fields.
   */
  @Bindable
  protected Integer mFromType;

  protected CoachMessageItem1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemClickLayout, ImageView itemLayoutImg, SwipeDragLayout swipeDragLayout,
      ImageView trash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClickLayout = itemClickLayout;
    this.itemLayoutImg = itemLayoutImg;
    this.swipeDragLayout = swipeDragLayout;
    this.trash = trash;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind rather than writing to
   * the views at once.
   */
  public abstract void setData(@Nullable CoachingMessageResponse.CoachingMessageItem data);

  @Nullable
  public CoachingMessageResponse.CoachingMessageItem getData() {
    return mData;
  }

  public abstract void setFromType(@Nullable Integer fromType);

  @Nullable
  public Integer getFromType() {
    return mFromType;
  }

  @NonNull
  public static CoachMessageItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachMessageItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed to this abstract class; the library resolves the concrete binding for
    // the layout id.
    return ViewDataBinding.<CoachMessageItem1Binding>inflateInternal(inflater, R.layout.coach_message_item1, root, attachToRoot, component);
  }

  @NonNull
  public static CoachMessageItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoachMessageItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any container.
    return ViewDataBinding.<CoachMessageItem1Binding>inflateInternal(inflater, R.layout.coach_message_item1, null, false, component);
  }

  public static CoachMessageItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoachMessageItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a coach_message_item1 layout for this cast to succeed.
    return (CoachMessageItem1Binding)bind(component, view, R.layout.coach_message_item1);
  }
}
