/*
 * Exposes the sixteen views of activity_send_photo as public final fields, among them an
 * AtEditText, a RecyclerView, a GridView and a CardView, and gives the static inflate and bind
 * entry points. Every inflate overload funnels into ViewDataBinding.inflateInternal with the
 * activity_send_photo layout. Where no component is given, DataBindingUtil.getDefaultComponent()
 * is filled in. bind wraps a tree that was inflated elsewhere. The protected constructor stores
 * the views in the order received, so a subclass must pass them in exactly the parameter order.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.at.AtEditText;

/**
 * Binding for activity_send_photo: holds 16 views.
 */
public abstract class ActivitySendPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressShow;

  @NonNull
  public final CardView cardViewVideo;

  @NonNull
  public final ImageView imageViewAt;

  @NonNull
  public final ImageView imageViewLocation;

  @NonNull
  public final ImageView imageViewVideoDel;

  @NonNull
  public final GridView labelGridview;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final LinearLayout layoutPage;

  @NonNull
  public final TextView myFutitle;

  @NonNull
  public final LinearLayout myLocationLayout;

  @NonNull
  public final RecyclerView photoGridview;

  @NonNull
  public final AtEditText sendContent;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewTips;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageView videoImage;

  /**
   * Parameters run in alphabetical field order. With sixteen views of a few shared types, a swap
   * such as textViewDuration and textViewTips would still compile, so callers must keep the order.
   */
  protected ActivitySendPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressShow,
      CardView cardViewVideo,
      ImageView imageViewAt,
      ImageView imageViewLocation,
      ImageView imageViewVideoDel,
      GridView labelGridview,
      LinearLayout labelLayout,
      LinearLayout layoutPage,
      TextView myFutitle,
      LinearLayout myLocationLayout,
      RecyclerView photoGridview,
      AtEditText sendContent,
      TextView textViewDuration,
      TextView textViewTips,
      TextView tv,
      ImageView videoImage) {
    // Every view field is final and set only here, so a binding keeps pointing at the same views
    // for its whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressShow = addressShow;
    this.cardViewVideo = cardViewVideo;
    this.imageViewAt = imageViewAt;
    this.imageViewLocation = imageViewLocation;
    this.imageViewVideoDel = imageViewVideoDel;
    this.labelGridview = labelGridview;
    this.labelLayout = labelLayout;
    this.layoutPage = layoutPage;
    this.myFutitle = myFutitle;
    this.myLocationLayout = myLocationLayout;
    this.photoGridview = photoGridview;
    this.sendContent = sendContent;
    this.textViewDuration = textViewDuration;
    this.textViewTips = textViewTips;
    this.tv = tv;
    this.videoImage = videoImage;
  }

  @NonNull
  public static ActivitySendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; the new tree is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendPhotoBinding>inflateInternal(inflater, R.layout.activity_send_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned unattached.
    return ViewDataBinding.<ActivitySendPhotoBinding>inflateInternal(inflater, R.layout.activity_send_photo, null, false, component);
  }

  public static ActivitySendPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view so the binding built is the activity_send_photo
    // one; the cast relies on that.
    return (ActivitySendPhotoBinding)bind(component, view, R.layout.activity_send_photo);
  }
}
