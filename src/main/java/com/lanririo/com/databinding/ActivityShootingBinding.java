/*
 * Exposes the shutter label, the CameraView preview and the two shape views of the
 * activity_shooting layout as final, typed fields. Bindings are created either by inflating the
 * layout or by wrapping a view inflated from it. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads, which pass
 * R.layout.activity_shooting to a ViewDataBinding helper that builds the subclass.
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

import com.google.android.cameraview.CameraView;
import com.lanririo.com.R;

/**
 * Binding for activity_shooting: holds 4 views.
 */
public abstract class ActivityShootingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTakephoto;

  /**
   * Typed as the CameraView widget, so the camera API is reachable without a cast.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final TextView shapeLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View shapeOval;

  /**
   * The subclass passes views already found and cast, in the order of the parameters.
   */
  protected ActivityShootingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTakephoto,
      CameraView camera,
      TextView shapeLayout,
      View shapeOval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakephoto = btnTakephoto;
    this.camera = camera;
    this.shapeLayout = shapeLayout;
    this.shapeOval = shapeOval;
  }

  @NonNull
  public static ActivityShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component comes from the caller here instead of the default one.
    return ViewDataBinding.<ActivityShootingBinding>inflateInternal(inflater, R.layout.activity_shooting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ActivityShootingBinding>inflateInternal(inflater, R.layout.activity_shooting, null, false, component);
  }

  public static ActivityShootingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShootingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_shooting; otherwise the cast to this type
    // does not hold.
    return (ActivityShootingBinding)bind(component, view, R.layout.activity_shooting);
  }
}
