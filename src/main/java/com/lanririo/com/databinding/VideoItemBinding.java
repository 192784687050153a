/*
 * Abstract binding for video_item: exposes eight views of the row and the VideoItem bound to it.
 * The views are two ImageViews (dianzImgItem, itemLayoutImg), two LinearLayouts (dianzLayout,
 * itemClickLayout), three plain Views (diverLine, diverLine1, lineTop) and the title TextView. The
 * inflate and bind overloads pass R.layout.video_item to ViewDataBinding; those without a
 * component use DataBindingUtil's default component. Views without an id, apart from the title,
 * stay private to the generated subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.VideoItem;

/**
 * Binding for video_item. It shows the video title.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once by the constructor, so code holding the binding
   * can set listeners or images on it directly.
   */
  @NonNull
  public final ImageView dianzImgItem;

  @NonNull
  public final LinearLayout dianzLayout;

  /**
   * diverLine, diverLine1 and lineTop are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View diverLine;

  @NonNull
  public final View diverLine1;

  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final ImageView itemLayoutImg;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the bound VideoItem; setData in the subclass writes it, and getData returns it as is,
   * possibly null.
   */
  @Bindable
  protected VideoItem mData;

  /**
   * The argument order must match the casts in the subclass constructor; each view is stored as
   * given.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView dianzImgItem
      , LinearLayout dianzLayout
      , View diverLine
      , View diverLine1
      , LinearLayout itemClickLayout
      , ImageView itemLayoutImg
      , View lineTop
      , TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dianzImgItem = dianzImgItem;
    this.dianzLayout = dianzLayout;
    this.diverLine = diverLine;
    this.diverLine1 = diverLine1;
    this.itemClickLayout = itemClickLayout;
    this.itemLayoutImg = itemLayoutImg;
    this.lineTop = lineTop;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item, set the data dirty bit and schedule a rebind.
   */
  public abstract void setData(@Nullable VideoItem data);

  @Nullable
  public VideoItem getData() {
    return mData;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.video_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the row has no layout parameters until a container adds it.
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.video_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from video_item.
   */
  public static VideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoItemBinding)bind(component, view, R.layout.video_item);
  }
}
