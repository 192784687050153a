/*
 * Declares the typed view holder for activity_video_play. It holds twelve view references set once
 * in the constructor and four bindable variables with getters and abstract setters. It also offers
 * the same inflate and bind factories as the other bindings, all keyed to
 * R.layout.activity_video_play. A concrete subclass supplies the setters and decides which views
 * react to each variable. This class only keeps the values the getters return. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.ClassListResponse;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.ui.widgets.MarqueeText;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final ScrollView descriptionLayout;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView dianzImg;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View lineShow;

  @NonNull
  public final TextView myFutitle;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * A MarqueeText rather than a plain TextView, so its own methods are available directly.
   */
  @NonNull
  public final MarqueeText txtTitle;

  /**
   * The player view placed in the layout; callers drive playback through this reference.
   */
  @NonNull
  public final AliyunVodPlayerView videoView;

  /**
   * Each bindable field is read through its getter and written only by the subclass setter. Until
   * then they hold Java defaults: false, 0 and null.
   */
  @Bindable
  protected boolean mShowPross;

  @Bindable
  protected int mFromtype;

  @Bindable
  protected VideoItem mDetail;

  @Bindable
  protected ClassListResponse.ClassItem mClassItem;

  /**
   * Parameter order is the contract with subclasses. Each view argument lands in the field of the
   * same name, so the views must be passed in this alphabetical order or fields receive the wrong
   * view.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack, TextView baseTitle, ScrollView descriptionLayout,
      TextView descriptionTitle, ImageView dianzImg, View lineShow, TextView myFutitle,
      ImageView myImg, LinearLayout titleLayout, LinearLayout topLayout, MarqueeText txtTitle,
      AliyunVodPlayerView videoView) {
    // _localFieldCount sizes the base class's observable-field listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.descriptionLayout = descriptionLayout;
    this.descriptionTitle = descriptionTitle;
    this.dianzImg = dianzImg;
    this.lineShow = lineShow;
    this.myFutitle = myFutitle;
    this.myImg = myImg;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
  }

  public abstract void setShowPross(boolean showPross);

  public boolean getShowPross() {
    return mShowPross;
  }

  /**
   * Setters are abstract so that the subclass decides whether a new value marks dirty flags and
   * schedules a rebind.
   */
  public abstract void setFromtype(int fromtype);

  public int getFromtype() {
    return mFromtype;
  }

  /**
   * The getters return the last value stored by the matching setter, or null before any call.
   */
  public abstract void setDetail(VideoItem detail);

  public VideoItem getDetail() {
    return mDetail;
  }

  public abstract void setClassItem(ClassListResponse.ClassItem classItem);

  public ClassListResponse.ClassItem getClassItem() {
    return mClassItem;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params; the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with no parent, so root layout params from a parent are not applied.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime matches the view's tag against activity_video_play before returning a binding,
    // so view must be that layout's root.
    return (ActivityVideoPlayBinding)bind(component, view, R.layout.activity_video_play);
  }
}
