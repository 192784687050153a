/*
 * Declares the icon, clickable container and title views of a course entry. It has no data
 * variable, so all content comes from outside code through the public fields. The inflate and bind
 * overloads without a component fetch the default binding component and delegate to deprecated
 * ones, which pass the item_course layout id to the library.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for item_course: an icon and a title that the activity fills.
 */
public abstract class ItemCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconCourse;

  /**
   * Exposed for outside code; the binding itself never writes to it.
   */
  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final TextView txtCourse;

  protected ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView iconCourse
      , LinearLayout itemClickLayout
      , TextView txtCourse) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCourse = iconCourse;
    this.itemClickLayout = itemClickLayout;
    this.txtCourse = txtCourse;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The new root is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
  }

  public static ItemCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for a view inflated from item_course.
    return (ItemCourseBinding)bind(component, view, R.layout.item_course);
  }
}
