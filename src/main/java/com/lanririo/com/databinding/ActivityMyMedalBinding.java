/*
 * Declares the seven typed view fields of activity_my_medal, among them a TabLayout, a ViewPager,
 * a CircleImageView and a MySwipeRefreshLayout, plus static inflate and bind factories for that
 * layout. The constructor stores the views in the order in which the subclass passes slots 1 to 7.
 * Every factory ends in inflateInternal or the base bind with R.layout.activity_my_medal.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for activity_my_medal: holds 7 views.
 */
public abstract class ActivityMyMedalBinding extends ViewDataBinding {
  @NonNull
  public final TextView myFutitle;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView txtMedalcount;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final ViewPager vpBody;

  /**
   * Parameters are assigned by position, and myFutitle through vpBody match slots 1 to 7 in
   * ActivityMyMedalBindingImpl; reordering only one side puts views in the wrong fields.
   */
  protected ActivityMyMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myFutitle,
      CircleImageView profileImage,
      MySwipeRefreshLayout refreshLayout,
      TabLayout tabs,
      TextView txtMedalcount,
      TextView userNameTxt,
      ViewPager vpBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myFutitle = myFutitle;
    this.profileImage = profileImage;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.txtMedalcount = txtMedalcount;
    this.userNameTxt = userNameTxt;
    this.vpBody = vpBody;
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMedalBinding>inflateInternal(inflater, R.layout.activity_my_medal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyMedalBinding>inflateInternal(inflater, R.layout.activity_my_medal, null, false, component);
  }

  public static ActivityMyMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_my_medal; the returned binding is cast to this type.
    return (ActivityMyMedalBinding)bind(component, view, R.layout.activity_my_medal);
  }
}
