/*
 * Declares the typed view fields and the moment variable for layout_choice_item, along with the
 * static entry points that build or attach a binding for it. The inflate overloads without a
 * component fetch DataBindingUtil's default component. They forward to the overloads that take
 * one, which call inflateInternal with R.layout.layout_choice_item. bind does the same for an
 * existing view through ViewDataBinding.bind. The concrete subclass fills the seven view
 * references in its constructor and implements setMoment, while getMoment only reads the field
 * that setter writes.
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
import com.lanririo.com.service.retrofit.response.AlbumListResponse;

/**
 * Binding for layout_choice_item. It shows the moment text, author and like count.
 */
public abstract class LayoutChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVideoPlayer;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final View viewHeadBorder;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Holds the last item passed to setMoment and is null until then. The subclass reads it when it
   * writes tvMsg, tvName and tvLikeCount.
   */
  @Bindable
  protected AlbumListResponse.AlbumItem mMoment;

  /**
   * The subclass passes in each view already cast from its mapped binding array. _localFieldCount
   * is the number of observable fields the binding watches.
   */
  protected LayoutChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivVideoPlayer
      , ImageView profileImage
      , View viewHeadBorder
      , LinearLayout layoutLike
      , TextView tvMsg
      , TextView tvName
      , TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVideoPlayer = ivVideoPlayer;
    this.profileImage = profileImage;
    this.viewHeadBorder = viewHeadBorder;
    this.layoutLike = layoutLike;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvLikeCount = tvLikeCount;
  }

  public abstract void setMoment(@Nullable AlbumListResponse.AlbumItem moment);

  @Nullable
  public AlbumListResponse.AlbumItem getMoment() {
    // Returns the stored reference as it is, so the result is null before the first setMoment.
    return mMoment;
  }

  @NonNull
  public static LayoutChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. attachToRoot decides whether the new tree is
    // added to root or only uses root for its layout parameters.
    return ViewDataBinding.<LayoutChoiceItemBinding>inflateInternal(inflater, R.layout.layout_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree comes back unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutChoiceItemBinding>inflateInternal(inflater, R.layout.layout_choice_item, null, false, component);
  }

  public static LayoutChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from layout_choice_item. The layout id tells the library
    // which binding class to build, and the result is cast to this type.
    return (LayoutChoiceItemBinding)bind(component, view, R.layout.layout_choice_item);
  }
}
