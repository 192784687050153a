/*
 * Declares the public view handles of the fragment_personal_new layout, two bindable values
 * (detail and showPro), and static methods that inflate or bind that layout. The concrete binding
 * hands fifteen views to the protected constructor, which stores them in final fields. The
 * abstract setters let the concrete binding flag each change and schedule a rebind. detail drives
 * the name text and three account tiles, and the getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MemberInfoResponse;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for fragment_personal_new. The progress overlay (mboundView1) is hidden while showPro is true.
 */
public abstract class FragmentPersonalNewBinding extends ViewDataBinding {
  /**
   * Only the tile layouts are public here; the amount and name texts inside the tiles are held
   * privately by the concrete binding.
   */
  @NonNull
  public final LinearLayout buyAccountLayout;

  @NonNull
  public final LinearLayout customerVolumeCountLayout;

  @NonNull
  public final ImageView erweimImg;

  @NonNull
  public final LinearLayout erweimLayout;

  @NonNull
  public final RecyclerView functionlistview;

  @NonNull
  public final ImageView imgOpenIcs;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final View newsOther;

  @NonNull
  public final TextView newsTxt;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout totalCouponLayout;

  /**
   * The only public handle that the binding writes to. It receives detail.customerName, or null
   * when detail is null.
   */
  @NonNull
  public final TextView nameTxt;

  /**
   * Null until setDetail is called. A null value clears the name and all six tile texts on the
   * next pass.
   */
  @Bindable
  protected MemberInfoResponse mDetail;

  /**
   * Defaults to false, so the first pass leaves the overlay VISIBLE until setShowPro(true) is
   * called.
   */
  @Bindable
  protected boolean mShowPro;

  /**
   * The parameter order must match the concrete binding's casts of its view array; a swap would
   * put views in the wrong fields or fail a cast.
   */
  protected FragmentPersonalNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout buyAccountLayout
      , LinearLayout customerVolumeCountLayout
      , ImageView erweimImg
      , LinearLayout erweimLayout
      , RecyclerView functionlistview
      , ImageView imgOpenIcs
      , ImageView imgStore
      , TextView loginOut
      , LinearLayout newsLayout
      , View newsOther
      , TextView newsTxt
      , CircleImageView profileImage
      , SwipeRefreshLayout refresh
      , LinearLayout totalCouponLayout
      , TextView nameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyAccountLayout = buyAccountLayout;
    this.customerVolumeCountLayout = customerVolumeCountLayout;
    this.erweimImg = erweimImg;
    this.erweimLayout = erweimLayout;
    this.functionlistview = functionlistview;
    this.imgOpenIcs = imgOpenIcs;
    this.imgStore = imgStore;
    this.loginOut = loginOut;
    this.newsLayout = newsLayout;
    this.newsOther = newsOther;
    this.newsTxt = newsTxt;
    this.profileImage = profileImage;
    this.refresh = refresh;
    this.totalCouponLayout = totalCouponLayout;
    this.nameTxt = nameTxt;
  }

  public abstract void setDetail(@Nullable MemberInfoResponse detail);

  @Nullable
  public MemberInfoResponse getDetail() {
    return mDetail;
  }

  public abstract void setShowPro(boolean showPro);

  public boolean getShowPro() {
    return mShowPro;
  }

  @NonNull
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether root receives the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalNewBinding>inflateInternal(inflater, R.layout.fragment_personal_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentPersonalNewBinding>inflateInternal(inflater, R.layout.fragment_personal_new, null, false, component);
  }

  public static FragmentPersonalNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root inflated from fragment_personal_new; the cast gives the typed binding.
    return (FragmentPersonalNewBinding)bind(component, view, R.layout.fragment_personal_new);
  }
}
