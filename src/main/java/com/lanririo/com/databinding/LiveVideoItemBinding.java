/*
 * Provides a typed holder for the live_video_item layout. It references the dianzCount text, the
 * dianzImgItem image and the dianzLayout container, along with two dividers and a top line. It
 * also holds the clickable ConstraintLayout row, the item image and a MarqueeText title, and it
 * keeps one nullable VideoItem in mData. Static inflate overloads create the layout, and bind
 * overloads wrap an existing view; each resolves through ViewDataBinding with
 * R.layout.live_video_item. setData is abstract, so a subclass decides how the item reaches the
 * views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.VideoItem;
import com.lanririo.com.ui.widgets.MarqueeText;

public abstract class LiveVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dianzCount;

  @NonNull
  public final ImageView dianzImgItem;

  @NonNull
  public final LinearLayout dianzLayout;

  @NonNull
  public final View diverLine;

  @NonNull
  public final View diverLine1;

  @NonNull
  public final ConstraintLayout itemClickLayout;

  @NonNull
  public final ImageView itemLayoutImg;

  @NonNull
  public final View lineTop;

  /**
   * Typed as the app's MarqueeText widget rather than TextView, so callers get that class's own
   * methods without casting.
   */
  @NonNull
  public final MarqueeText txtTitle;

  /**
   * Remains null until a subclass's setData stores a value, and getData returns it unchanged.
   */
  @Bindable
  protected VideoItem mData;

  /**
   * dianzImgItem and itemLayoutImg are both ImageView, and diverLine, diverLine1 and lineTop are
   * all View. A swapped argument still compiles but attaches the wrong view, so the order must
   * match the subclass's super call.
   */
  protected LiveVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dianzCount, ImageView dianzImgItem, LinearLayout dianzLayout, View diverLine,
      View diverLine1, ConstraintLayout itemClickLayout, ImageView itemLayoutImg, View lineTop,
      MarqueeText txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dianzCount = dianzCount;
    this.dianzImgItem = dianzImgItem;
    this.dianzLayout = dianzLayout;
    this.diverLine = diverLine;
    this.diverLine1 = diverLine1;
    this.itemClickLayout = itemClickLayout;
    this.itemLayoutImg = itemLayoutImg;
    this.lineTop = lineTop;
    this.txtTitle = txtTitle;
  }

  /**
   * A subclass implements this; the base class defines no binding behaviour of its own.
   */
  public abstract void setData(@Nullable VideoItem Data);

  @Nullable
  public VideoItem getData() {
    return mData;
  }

  @NonNull
  public static LiveVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveVideoItemBinding>inflateInternal(inflater, R.layout.live_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, the tree comes back detached for the
    // caller to place.
    return ViewDataBinding.<LiveVideoItemBinding>inflateInternal(inflater, R.layout.live_video_item, null, false, component);
  }

  public static LiveVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from live_video_item, the layout id used for
    // the lookup.
    return (LiveVideoItemBinding)bind(component, view, R.layout.live_video_item);
  }
}
