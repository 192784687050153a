/*
 * Gives typed handles to twenty-two views of the fragment_personal layout and two bindable
 * variables, a boolean showPro and a MemberPageResponse detail, whose setters a subclass supplies.
 * The fields hold views only, and getShowPro and getDetail return whatever was last stored. The
 * static inflate and bind overloads resolve R.layout.fragment_personal through ViewDataBinding.
 * Those without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * take it.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MemberPageResponse;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonMessage;

  @NonNull
  public final ImageView iconIdentity;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivHeadLogo;

  /**
   * A CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView profileImage;

  /**
   * The androidx SwipeRefreshLayout, not the app's own MySwipeRefreshLayout subclass used by the
   * message layout.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlErweima;

  @NonNull
  public final RelativeLayout rlMyOrder;

  /**
   * Each of the three RecyclerViews needs its own adapter and layout manager set by the caller
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvBannerBottom;

  @NonNull
  public final RecyclerView rvBannerTop;

  @NonNull
  public final RecyclerView rvMoreMenu;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final TextView tvUserType;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewHeadBorder;

  @NonNull
  public final View viewLine;

  /**
   * Backing value for getShowPro; it starts false and is written by the subclass setter.
   */
  @Bindable
  protected boolean mShowPro;

  /**
   * Backing value for getDetail; it starts null until setDetail runs.
   */
  @Bindable
  protected MemberPageResponse mDetail;

  /**
   * Views arrive in alphabetical parameter order, and the subclass must match each argument to its
   * name, since many share a type and a swap would still compile.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonMessage, ImageView iconIdentity, LinearLayout identityLayout,
      ImageView imgLevel, ImageView imgName, ImageView imgQr, ImageView imgRight,
      ImageView ivHeadLogo, CircleImageView profileImage, SwipeRefreshLayout refresh,
      RelativeLayout rlErweima, RelativeLayout rlMyOrder, RecyclerView rvBannerBottom,
      RecyclerView rvBannerTop, RecyclerView rvMoreMenu, TextView tvIdentity, TextView tvMsgCount,
      TextView tvUserLevel, TextView tvUserNickname, TextView tvUserType, View viewHeadBorder,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMessage = buttonMessage;
    this.iconIdentity = iconIdentity;
    this.identityLayout = identityLayout;
    this.imgLevel = imgLevel;
    this.imgName = imgName;
    this.imgQr = imgQr;
    this.imgRight = imgRight;
    this.ivHeadLogo = ivHeadLogo;
    this.profileImage = profileImage;
    this.refresh = refresh;
    this.rlErweima = rlErweima;
    this.rlMyOrder = rlMyOrder;
    this.rvBannerBottom = rvBannerBottom;
    this.rvBannerTop = rvBannerTop;
    this.rvMoreMenu = rvMoreMenu;
    this.tvIdentity = tvIdentity;
    this.tvMsgCount = tvMsgCount;
    this.tvUserLevel = tvUserLevel;
    this.tvUserNickname = tvUserNickname;
    this.tvUserType = tvUserType;
    this.viewHeadBorder = viewHeadBorder;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and bound.
   */
  public abstract void setShowPro(boolean showPro);

  /**
   * Like setShowPro, this is implemented by the subclass; the parent only declares the variable
   * and its getter.
   */
  public abstract void setDetail(MemberPageResponse detail);

  public boolean getShowPro() {
    return mShowPro;
  }

  public MemberPageResponse getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // parameters.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent: no container layout parameters and no attachment.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  public static FragmentPersonalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(View view, Object component) {
    // The cast presumes view is the root of a fragment_personal layout.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
