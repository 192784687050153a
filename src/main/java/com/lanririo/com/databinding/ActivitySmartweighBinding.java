/*
 * Exposes twelve views of the activity_smartweigh layout as final, typed fields: title texts, a
 * title RelativeLayout, two images, the connect and search row layouts with their labels, a weight
 * label and two plain views. The binding is created by inflating the layout or by wrapping a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which give
 * R.layout.activity_smartweigh to a ViewDataBinding helper that builds the concrete subclass.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_smartweigh: holds 12 views.
 */
public abstract class ActivitySmartweighBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * topInfo.
   */
  @NonNull
  public final View agingLink;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final ImageView centerImg;

  /**
   * Held as a LinearLayout, so its children can be reached through this field.
   */
  @NonNull
  public final LinearLayout connnectLayout;

  @NonNull
  public final TextView connnectTxt;

  @NonNull
  public final ImageView imgCheng;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchTxt;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View topInfo;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView weightTxt;

  /**
   * The twelve views must arrive in this exact order; the subclass passes them by slot number 1 to
   * 12.
   */
  protected ActivitySmartweighBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View agingLink,
      TextView baseTitle,
      ImageView centerImg,
      LinearLayout connnectLayout,
      TextView connnectTxt,
      ImageView imgCheng,
      LinearLayout searchLayout,
      TextView searchTxt,
      RelativeLayout titleLayout,
      View topInfo,
      TextView topTitle,
      TextView weightTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agingLink = agingLink;
    this.baseTitle = baseTitle;
    this.centerImg = centerImg;
    this.connnectLayout = connnectLayout;
    this.connnectTxt = connnectTxt;
    this.imgCheng = imgCheng;
    this.searchLayout = searchLayout;
    this.searchTxt = searchTxt;
    this.titleLayout = titleLayout;
    this.topInfo = topInfo;
    this.topTitle = topTitle;
    this.weightTxt = weightTxt;
  }

  @NonNull
  public static ActivitySmartweighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartweighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivitySmartweighBinding>inflateInternal(inflater, R.layout.activity_smartweigh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmartweighBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartweighBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root.
    return ViewDataBinding.<ActivitySmartweighBinding>inflateInternal(inflater, R.layout.activity_smartweigh, null, false, component);
  }

  public static ActivitySmartweighBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartweighBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_smartweigh; the cast depends on that layout id.
    return (ActivitySmartweighBinding)bind(component, view, R.layout.activity_smartweigh);
  }
}
