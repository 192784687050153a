/*
 * Exposes the single RecyclerView of the useatutorial layout as a public field and holds one
 * bindable boolean, noshowProgressBar. Instances come from inflate, which builds the layout, or
 * from bind, which wraps an existing view. Both routes pass this layout's id to ViewDataBinding
 * and leave the view lookup to the subclass.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;

/**
 * Binding for activity_useatutorial: holds 1 views and the variable noshowProgressBar.
 */
public abstract class ActivityUseatutorialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView CourseRecyclerView;

  /**
   * Starts as false by Java default. Only the subclass's setter writes it, and
   * getNoshowProgressBar reads it.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * The RecyclerView arrives already cast from slot 1 of the subclass's array.
   */
  protected ActivityUseatutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView CourseRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CourseRecyclerView = CourseRecyclerView;
  }

  /**
   * The subclass stores the value, sets a dirty bit, notifies listeners and requests a rebind.
   * Writing the field directly does none of the last three.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityUseatutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseatutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root argument only supplies layout parameters.
    return ViewDataBinding.<ActivityUseatutorialBinding>inflateInternal(inflater, R.layout.activity_useatutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseatutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseatutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds the tree on its own and does not attach it.
    return ViewDataBinding.<ActivityUseatutorialBinding>inflateInternal(inflater, R.layout.activity_useatutorial, null, false, component);
  }

  public static ActivityUseatutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseatutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to the view, or creates one. The cast relies on the fixed
    // layout id.
    return (ActivityUseatutorialBinding)bind(component, view, R.layout.activity_useatutorial);
  }
}
