/*
 * Declares the typed view fields and the noshowProgressBar variable for activity_medal_wall, plus
 * static inflate and bind factories that return this type. The constructor stores the thirteen
 * views a subclass passes in positional order. setNoshowProgressBar is left to the subclass, while
 * getNoshowProgressBar reads the protected field. Every factory ends in inflateInternal or the
 * base bind with R.layout.activity_medal_wall.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_medal_wall: holds 13 views and the variable noshowProgressBar.
 */
public abstract class ActivityMedalWallBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView assetsScrollView;

  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final TextView medalCountTxt;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rightImg;

  @NonNull
  public final RelativeLayout shareLayoutTop;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * _localFieldCount goes straight to the base class; the thirteen views are assigned to fields by
   * position, so the caller's argument order must match this list.
   */
  protected ActivityMedalWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView assetsScrollView,
      ImageView baseIconBack,
      TextView baseTitle,
      LinearLayout emptyLayout,
      TextView emptyTxt,
      TextView medalCountTxt,
      RecyclerView messageRecyclerView,
      CircleImageView profileImage,
      MySwipeRefreshLayout refreshLayout,
      RelativeLayout rightImg,
      RelativeLayout shareLayoutTop,
      TextView shareTitle,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsScrollView = assetsScrollView;
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.medalCountTxt = medalCountTxt;
    this.messageRecyclerView = messageRecyclerView;
    this.profileImage = profileImage;
    this.refreshLayout = refreshLayout;
    this.rightImg = rightImg;
    this.shareLayoutTop = shareLayoutTop;
    this.shareTitle = shareTitle;
    this.titleLayout = titleLayout;
  }

  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the result is the same as calling the
    // deprecated four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalWallBinding>inflateInternal(inflater, R.layout.activity_medal_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is not added to any view group
    // and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedalWallBinding>inflateInternal(inflater, R.layout.activity_medal_wall, null, false, component);
  }

  public static ActivityMedalWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedalWallBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_medal_wall; the base bind result is cast to this type.
    return (ActivityMedalWallBinding)bind(component, view, R.layout.activity_medal_wall);
  }
}
