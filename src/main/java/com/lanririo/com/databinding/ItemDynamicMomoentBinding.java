/*
 * Gives typed access to seventeen views of the item_dynamic_momoent layout and declares the two
 * variables that layout binds: an AlbumListResponse.AlbumItem held in mDetail and a boolean held
 * in mIsFragment. Both fields are marked @Bindable, which gives them property ids for change
 * notices. The setters are abstract, so how a new value reaches the views is decided by a
 * subclass, while the getters just return the stored fields. The inflate overloads build the
 * layout from scratch and bind wraps an already inflated tree. Each overload without a component
 * argument passes DataBindingUtil's default component to the fuller one.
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
import com.lanririo.com.ui.widgets.CheckOverSizeTextView;
import com.lanririo.com.ui.widgets.NoScrollGridView;

public abstract class ItemDynamicMomoentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final CheckOverSizeTextView collapsibleText;

  @NonNull
  public final ImageView imgDianzan;

  @NonNull
  public final ImageView imgPinlun;

  @NonNull
  public final ImageView imgZhufa;

  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final TextView itemEditTime;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final LinearLayout momentMsgLayout;

  @NonNull
  public final NoScrollGridView photoFirstGridview;

  @NonNull
  public final NoScrollGridView photoGridview;

  @NonNull
  public final TextView readAll;

  @NonNull
  public final LinearLayout readAllLayout;

  @NonNull
  public final TextView txtDianzan;

  @NonNull
  public final TextView txtPinlun;

  @NonNull
  public final TextView txtRead;

  @NonNull
  public final TextView txtZhufa;

  /**
   * Holds false until setIsFragment is called and is read back through getIsFragment.
   */
  @Bindable
  protected boolean mIsFragment;

  @Bindable
  protected AlbumListResponse.AlbumItem mDetail;

  /**
   * Views are taken by position and each final field is assigned once here, so a subclass must
   * pass its bindings slots in exactly this parameter order.
   */
  protected ItemDynamicMomoentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomActionLayout, CheckOverSizeTextView collapsibleText,
      ImageView imgDianzan, ImageView imgPinlun, ImageView imgZhufa, LinearLayout itemClickLayout,
      TextView itemEditTime, TextView itemTime, LinearLayout momentMsgLayout,
      NoScrollGridView photoFirstGridview, NoScrollGridView photoGridview, TextView readAll,
      LinearLayout readAllLayout, TextView txtDianzan, TextView txtPinlun, TextView txtRead,
      TextView txtZhufa) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionLayout = bottomActionLayout;
    this.collapsibleText = collapsibleText;
    this.imgDianzan = imgDianzan;
    this.imgPinlun = imgPinlun;
    this.imgZhufa = imgZhufa;
    this.itemClickLayout = itemClickLayout;
    this.itemEditTime = itemEditTime;
    this.itemTime = itemTime;
    this.momentMsgLayout = momentMsgLayout;
    this.photoFirstGridview = photoFirstGridview;
    this.photoGridview = photoGridview;
    this.readAll = readAll;
    this.readAllLayout = readAllLayout;
    this.txtDianzan = txtDianzan;
    this.txtPinlun = txtPinlun;
    this.txtRead = txtRead;
    this.txtZhufa = txtZhufa;
  }

  public abstract void setIsFragment(boolean isFragment);

  public boolean getIsFragment() {
    // Returns the stored flag directly, with no rebind or lookup involved.
    return mIsFragment;
  }

  public abstract void setDetail(@Nullable AlbumListResponse.AlbumItem detail);

  @Nullable
  public AlbumListResponse.AlbumItem getDetail() {
    // May return null, both before any setDetail call and after setDetail(null).
    return mDetail;
  }

  @NonNull
  public static ItemDynamicMomoentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicMomoentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on R.layout.item_dynamic_momoent resolving to a subclass of this type; any
    // other binding class would fail here with ClassCastException.
    return (ItemDynamicMomoentBinding)ViewDataBinding.<ItemDynamicMomoentBinding>inflateInternal(inflater, R.layout.item_dynamic_momoent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicMomoentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicMomoentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is not attached anywhere and
    // the caller adds the root view itself.
    return (ItemDynamicMomoentBinding)ViewDataBinding.<ItemDynamicMomoentBinding>inflateInternal(inflater, R.layout.item_dynamic_momoent, null, false, component);
  }

  public static ItemDynamicMomoentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicMomoentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the item_dynamic_momoent id, so view must be the root of a tree inflated from that
    // layout.
    return (ItemDynamicMomoentBinding)bind(component, view, R.layout.item_dynamic_momoent);
  }
}
