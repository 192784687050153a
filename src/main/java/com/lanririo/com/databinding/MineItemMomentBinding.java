/*
 * Declares the eleven view handles and the bindable detail item for the mine_item_moment layout.
 * It also provides static factories that build a concrete binding, either by inflating that layout
 * or by attaching to a view already inflated from it. Each inflate overload without a component
 * passes DataBindingUtil's default component to its deprecated sibling, which calls
 * inflateInternal with R.layout.mine_item_moment. bind follows the same route through the
 * protected bind and casts the result. Subclasses receive all views in the constructor and
 * implement setDetail, while getDetail just returns the stored item.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineItemMomentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final RoundedImageView choiceitemImg;

  @NonNull
  public final ConstraintLayout choiceitemImgLayout;

  @NonNull
  public final TextView choiceitemMomentmsg;

  @NonNull
  public final ImageView imgDianzan;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView momentUsername;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView tagImgdt;

  @NonNull
  public final ImageView tagVideoplay;

  @NonNull
  public final TextView txtDianzan;

  /**
   * Null until setDetail stores an item; MineItemMomentBindingImpl's setDetail also schedules the
   * rebind that copies the item's fields into the text views.
   */
  @Bindable
  protected AlbumListResponse.AlbumItem mDetail;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments arrive in
   * alphabetical order of field name, not in layout order.
   */
  protected MineItemMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomActionLayout, RoundedImageView choiceitemImg,
      ConstraintLayout choiceitemImgLayout, TextView choiceitemMomentmsg, ImageView imgDianzan,
      View lineTop, TextView momentUsername, CircleImageView profileImage, ImageView tagImgdt,
      ImageView tagVideoplay, TextView txtDianzan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionLayout = bottomActionLayout;
    this.choiceitemImg = choiceitemImg;
    this.choiceitemImgLayout = choiceitemImgLayout;
    this.choiceitemMomentmsg = choiceitemMomentmsg;
    this.imgDianzan = imgDianzan;
    this.lineTop = lineTop;
    this.momentUsername = momentUsername;
    this.profileImage = profileImage;
    this.tagImgdt = tagImgdt;
    this.tagVideoplay = tagVideoplay;
    this.txtDianzan = txtDianzan;
  }

  public abstract void setDetail(@Nullable AlbumListResponse.AlbumItem Detail);

  @Nullable
  public AlbumListResponse.AlbumItem getDetail() {
    return mDetail;
  }

  @NonNull
  public static MineItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every non-deprecated inflate ends in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mine_item_moment and returns its binding; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<MineItemMomentBinding>inflateInternal(inflater, R.layout.mine_item_moment, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached and with no
    // parent layout parameters.
    return ViewDataBinding.<MineItemMomentBinding>inflateInternal(inflater, R.layout.mine_item_moment, null, false, component);
  }

  public static MineItemMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMomentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from mine_item_moment, since the protected bind
    // looks up the binding by that layout id.
    return (MineItemMomentBinding)bind(component, view, R.layout.mine_item_moment);
  }
}
