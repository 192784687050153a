/*
 * Holds typed references to the five text views of item_story_health, arranged by id as a key with
 * old and new values and their results. Static factories inflate that layout or bind an existing
 * view to it. Overloads without a component use DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_story_health. No bindable variables
 * are declared, so callers fill the texts directly through the public fields.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class ItemStoryHealthBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewResult;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvOldResult;

  /**
   * The subclass passes views in this exact parameter order; any mismatch stores the wrong view in
   * a field.
   */
  protected ItemStoryHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKey, TextView tvNew, TextView tvNewResult, TextView tvOld, TextView tvOldResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKey = tvKey;
    this.tvNew = tvNew;
    this.tvNewResult = tvNewResult;
    this.tvOld = tvOld;
    this.tvOldResult = tvOldResult;
  }

  @NonNull
  public static ItemStoryHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, possibly null, is passed on unchanged.
    return ViewDataBinding.<ItemStoryHealthBinding>inflateInternal(inflater, R.layout.item_story_health, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is unattached.
    return ViewDataBinding.<ItemStoryHealthBinding>inflateInternal(inflater, R.layout.item_story_health, null, false, component);
  }

  @NonNull
  public static ItemStoryHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_story_health layout.
    return (ItemStoryHealthBinding)bind(component, view, R.layout.item_story_health);
  }
}
