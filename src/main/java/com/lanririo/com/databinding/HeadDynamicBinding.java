/*
 * Binds the head_dynamic layout to a UserMomentTotalResponse held in mDetail and exposes the
 * layout's views as public final fields, so callers can reach them without lookups. The static
 * inflate overloads create the view tree and its binding in one step. The bind overloads attach a
 * binding to a view that already exists, and every one of these paths passes R.layout.head_dynamic
 * to the library. Concrete subclasses supply setDetail, which stores the value and schedules the
 * view update; getDetail only reads the field back.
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
import com.lanririo.com.service.retrofit.response.UserMomentTotalResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HeadDynamicBinding extends ViewDataBinding {
  public final View emptyLayout;

  public final CircleImageView headImage;

  public final ImageView imgName;

  public final ImageView ivHeadLogo;

  public final ImageView ivMedal1;

  public final ImageView ivMedal2;

  public final ImageView ivMedal3;

  public final ImageView ivSearch;

  public final LinearLayout layoutAttendCount;

  public final LinearLayout layoutFansCount;

  public final LinearLayout layoutMedal;

  public final LinearLayout layoutMomentCount;

  public final LinearLayout layoutZansCount;

  public final LinearLayout topHead;

  public final TextView tvMarketLabelValue;

  public final TextView tvUserLevel;

  public final TextView txtAttend;

  public final TextView txtAttendCount;

  public final TextView txtFansCount;

  public final TextView txtMomentCount;

  public final TextView txtUserName;

  public final TextView txtZansCount;

  public final View viewHeadBorder;

  @Bindable
  protected UserMomentTotalResponse mDetail;

  /**
   * Receives views that are already resolved, in a fixed order, and only stores them. The subclass
   * decides which layout view goes into each argument, so reordering these parameters without
   * matching changes there could put views into the wrong fields.
   */
  protected HeadDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyLayout, CircleImageView headImage, ImageView imgName, ImageView ivHeadLogo,
      ImageView ivMedal1, ImageView ivMedal2, ImageView ivMedal3, ImageView ivSearch,
      LinearLayout layoutAttendCount, LinearLayout layoutFansCount, LinearLayout layoutMedal,
      LinearLayout layoutMomentCount, LinearLayout layoutZansCount, LinearLayout topHead,
      TextView tvMarketLabelValue, TextView tvUserLevel, TextView txtAttend, TextView txtAttendCount,
      TextView txtFansCount, TextView txtMomentCount, TextView txtUserName, TextView txtZansCount,
      View viewHeadBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.headImage = headImage;
    this.imgName = imgName;
    this.ivHeadLogo = ivHeadLogo;
    this.ivMedal1 = ivMedal1;
    this.ivMedal2 = ivMedal2;
    this.ivMedal3 = ivMedal3;
    this.ivSearch = ivSearch;
    this.layoutAttendCount = layoutAttendCount;
    this.layoutFansCount = layoutFansCount;
    this.layoutMedal = layoutMedal;
    this.layoutMomentCount = layoutMomentCount;
    this.layoutZansCount = layoutZansCount;
    this.topHead = topHead;
    this.tvMarketLabelValue = tvMarketLabelValue;
    this.tvUserLevel = tvUserLevel;
    this.txtAttend = txtAttend;
    this.txtAttendCount = txtAttendCount;
    this.txtFansCount = txtFansCount;
    this.txtMomentCount = txtMomentCount;
    this.txtUserName = txtUserName;
    this.txtZansCount = txtZansCount;
    this.viewHeadBorder = viewHeadBorder;
  }

  /**
   * The subclass accepts null here and then binds null texts and the not-attended styling.
   */
  public abstract void setDetail(@Nullable UserMomentTotalResponse detail);

  @Nullable
  public UserMomentTotalResponse getDetail() {
    return mDetail;
  }

  @NonNull
  public static HeadDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the application-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must
    // still add the returned root view.
    return ViewDataBinding.<HeadDynamicBinding>inflateInternal(inflater, R.layout.head_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static HeadDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached anywhere and gets no layout
    // parameters from a container.
    return ViewDataBinding.<HeadDynamicBinding>inflateInternal(inflater, R.layout.head_dynamic, null, false, component);
  }

  public static HeadDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to the library, which builds the binding. The cast narrows the
    // returned base type to this class.
    return (HeadDynamicBinding)bind(component, view, R.layout.head_dynamic);
  }
}
