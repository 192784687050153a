/*
 * Declares the abstract binding for the face-and-touch settings layout: a title TextView, a Switch
 * and a top ImageView. Each view is set once in the constructor and exposed as a public final
 * field. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.activity_faceandtouch_setting. Where no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_faceandtouch_setting: holds 3 views.
 */
public abstract class ActivityFaceandtouchSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftTitle;

  /**
   * The binding writes nothing to this switch. Its state is read and changed only through this
   * field.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final ImageView topImg;

  /**
   * The subclass passes slots 1, 2 and 3 in this parameter order. The local field count it
   * forwards is 0.
   */
  protected ActivityFaceandtouchSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftTitle,
      Switch switchBtn,
      ImageView topImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTitle = leftTitle;
    this.switchBtn = switchBtn;
    this.topImg = topImg;
  }

  @NonNull
  public static ActivityFaceandtouchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceandtouchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceandtouchSettingBinding>inflateInternal(inflater, R.layout.activity_faceandtouch_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceandtouchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceandtouchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<ActivityFaceandtouchSettingBinding>inflateInternal(inflater, R.layout.activity_faceandtouch_setting, null, false, component);
  }

  public static ActivityFaceandtouchSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceandtouchSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_faceandtouch_setting.
    return (ActivityFaceandtouchSettingBinding)bind(component, view, R.layout.activity_faceandtouch_setting);
  }
}
