/*
 * Holds typed references to the views of the activity_passport layout, plus the bindable
 * member-card variable that fills them. Every static inflate and bind factory passes
 * R.layout.activity_passport to ViewDataBinding, which returns the concrete subclass. Callers push
 * a MemberCardModel in through setDetail, which that subclass implements, and read it back with
 * getDetail. The view fields are final and set once by the constructor, so they never change for
 * the life of the binding.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MemberCardModelResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPassportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final RelativeLayout backImgLayout;

  @NonNull
  public final ImageView cardBackImg;

  @NonNull
  public final TextView codeLayout;

  @NonNull
  public final ImageView erweimImg;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final View topLine;

  /**
   * Backing value for setDetail and getDetail. Only the subclass writes it, and it may be null.
   */
  @Bindable
  protected MemberCardModelResponse.MemberCardModel mDetail;

  protected ActivityPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allLayout, RelativeLayout backImgLayout, ImageView cardBackImg,
      TextView codeLayout, ImageView erweimImg, LinearLayout nameLayout,
      CircleImageView profileImage, SwipeRefreshLayout refresh, View topLine) {
    // ViewDataBinding is initialized first, and the views are stored only afterward, so none of
    // the fields is set during the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.allLayout = allLayout;
    this.backImgLayout = backImgLayout;
    this.cardBackImg = cardBackImg;
    this.codeLayout = codeLayout;
    this.erweimImg = erweimImg;
    this.nameLayout = nameLayout;
    this.profileImage = profileImage;
    this.refresh = refresh;
    this.topLine = topLine;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind. The views change
   * on the next binding pass, not inside this call.
   */
  public abstract void setDetail(@Nullable MemberCardModelResponse.MemberCardModel detail);

  @Nullable
  public MemberCardModelResponse.MemberCardModel getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. As with LayoutInflater, attachToRoot decides whether the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the generic argument, so callers need no cast.
    return ViewDataBinding.<ActivityPassportBinding>inflateInternal(inflater, R.layout.activity_passport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is never attached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPassportBinding>inflateInternal(inflater, R.layout.activity_passport, null, false, component);
  }

  @NonNull
  public static ActivityPassportBinding bind(@NonNull View view) {
    // For a view already inflated from activity_passport. It delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to activity_passport and choose the
    // binding class. The cast holds only for a view from that layout.
    return (ActivityPassportBinding)bind(component, view, R.layout.activity_passport);
  }
}
