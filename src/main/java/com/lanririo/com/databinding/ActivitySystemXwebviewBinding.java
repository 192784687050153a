/*
 * Declares typed view fields and two bindable values for the activity_system_xwebview layout, with
 * inflate and bind entry points that return a binding for it. A subclass calls the constructor
 * with the views already looked up and implements the abstract setters for the progress value and
 * the progress-bar flag. The getters here just read the stored fields. Every inflate and bind
 * overload ends at the same layout resource, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;

public abstract class ActivitySystemXwebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final TextView closePage;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView saveTxt;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final WebView webviewContnet;

  /**
   * Read by getNoshowProgressBar; written by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * Read by getProgress; written only through the subclass's setProgress.
   */
  @Bindable
  protected int mProgress;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored as given, in parameter order.
   */
  protected ActivitySystemXwebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseIconBack, TextView baseTitle, TextView closePage, FrameLayout flVideo,
      ImageView imgOther, ImageView myImg, TextView nextBtn, TextView noticeNum,
      SwipeRefreshLayout refresh, ImageView rightImg, RelativeLayout rlToolbar, TextView saveTxt,
      ImageView sendImg, TextView tvRule, WebView webviewContnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.closePage = closePage;
    this.flVideo = flVideo;
    this.imgOther = imgOther;
    this.myImg = myImg;
    this.nextBtn = nextBtn;
    this.noticeNum = noticeNum;
    this.refresh = refresh;
    this.rightImg = rightImg;
    this.rlToolbar = rlToolbar;
    this.saveTxt = saveTxt;
    this.sendImg = sendImg;
    this.tvRule = tvRule;
    this.webviewContnet = webviewContnet;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivitySystemXwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; with a
    // null root there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemXwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemXwebviewBinding>inflateInternal(inflater, R.layout.activity_system_xwebview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemXwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemXwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned binding's root is not attached to any view group.
    return ViewDataBinding.<ActivitySystemXwebviewBinding>inflateInternal(inflater, R.layout.activity_system_xwebview, null, false, component);
  }

  public static ActivitySystemXwebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemXwebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout through ViewDataBinding and casts the result
    // to this type.
    return (ActivitySystemXwebviewBinding)bind(component, view, R.layout.activity_system_xwebview);
  }
}
