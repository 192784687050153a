/*
 * Exposes the close image, top view and Aliyun video player view of activity_learningplay as final
 * fields, with static methods that either inflate the layout or bind an existing view of it. The
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads, which pass the layout id to ViewDataBinding to build the binding.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.lanririo.com.R;

/**
 * Binding for activity_learningplay: holds 3 views.
 */
public abstract class ActivityLearningplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final View topLayout;

  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * The concrete subclass supplies views it has already located; the fields are set once here and
   * never reassigned.
   */
  protected ActivityLearningplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      View topLayout,
      AliyunVodPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.topLayout = topLayout;
    this.videoView = videoView;
  }

  @NonNull
  public static ActivityLearningplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityLearningplayBinding>inflateInternal(inflater, R.layout.activity_learningplay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearningplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityLearningplayBinding>inflateInternal(inflater, R.layout.activity_learningplay, null, false, component);
  }

  public static ActivityLearningplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_learningplay.
    return (ActivityLearningplayBinding)bind(component, view, R.layout.activity_learningplay);
  }
}
