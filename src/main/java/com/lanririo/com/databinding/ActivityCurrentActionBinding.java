/*
 * Declares the binding for the activity_current_action layout: 36 non-null view references and two
 * bindable booleans, sonSelectAble and selectAble. Each flag has a getter here and an abstract
 * setter. A subclass such as ActivityCurrentActionBindingImpl keeps the value and pushes it into
 * the views on its own binding pass. The static inflate overloads build the tree from
 * R.layout.activity_current_action, and the bind overloads wrap an existing one. The forms without
 * a component argument forward to the deprecated forms with DataBindingUtil's default component.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.NoScrollViewPager;

public abstract class ActivityCurrentActionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final CollapsingToolbarLayout coll;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearTab;

  @NonNull
  public final RecyclerView recycleBitmp;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relaAge;

  @NonNull
  public final RelativeLayout relaBitmap;

  @NonNull
  public final RelativeLayout relaCount;

  @NonNull
  public final RelativeLayout relaTabBitmap;

  @NonNull
  public final RelativeLayout relaTap;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final LinearLayout selectLinear;

  @NonNull
  public final TabLayout tabCollect;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvCoach1;

  @NonNull
  public final TextView tvCoach2;

  @NonNull
  public final TextView tvCoach3;

  @NonNull
  public final TextView tvCoachList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPersonalList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Typed as the app's NoScrollViewPager, so the view in the layout must be that class or the
   * subclass's cast of its slot fails with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Backing value for sonSelectAble; false until the subclass setter writes it.
   */
  @Bindable
  protected boolean mSonSelectAble;

  /**
   * Backing value for selectAble, kept apart from sonSelectAble; false until set.
   */
  @Bindable
  protected boolean mSelectAble;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass must pass each
   * resolved view in exactly this order; swapping two of the same type, such as iv1 and iv2, still
   * compiles but binds the wrong views.
   */
  protected ActivityCurrentActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView baseIconBack,
      CollapsingToolbarLayout coll, CoordinatorLayout coordinator, ImageView imgShare, ImageView iv1,
      ImageView iv2, ImageView iv3, ImageView ivAvatar1, ImageView ivAvatar2, ImageView ivAvatar3,
      RelativeLayout layoutTop, LinearLayout linearTab, RecyclerView recycleBitmp,
      SwipeRefreshLayout refreshLayout, RelativeLayout relaAge, RelativeLayout relaBitmap,
      RelativeLayout relaCount, RelativeLayout relaTabBitmap, RelativeLayout relaTap,
      RelativeLayout relative, LinearLayout selectLinear, TabLayout tabCollect, RelativeLayout top,
      TextView tvCoach1, TextView tvCoach2, TextView tvCoach3, TextView tvCoachList,
      TextView tvCount, TextView tvName1, TextView tvName2, TextView tvName3,
      TextView tvPersonalList, TextView tvTitle, TextView tvYear, NoScrollViewPager viewpager) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.baseIconBack = baseIconBack;
    this.coll = coll;
    this.coordinator = coordinator;
    this.imgShare = imgShare;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.layoutTop = layoutTop;
    this.linearTab = linearTab;
    this.recycleBitmp = recycleBitmp;
    this.refreshLayout = refreshLayout;
    this.relaAge = relaAge;
    this.relaBitmap = relaBitmap;
    this.relaCount = relaCount;
    this.relaTabBitmap = relaTabBitmap;
    this.relaTap = relaTap;
    this.relative = relative;
    this.selectLinear = selectLinear;
    this.tabCollect = tabCollect;
    this.top = top;
    this.tvCoach1 = tvCoach1;
    this.tvCoach2 = tvCoach2;
    this.tvCoach3 = tvCoach3;
    this.tvCoachList = tvCoachList;
    this.tvCount = tvCount;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPersonalList = tvPersonalList;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.viewpager = viewpager;
  }

  /**
   * Abstract so the subclass can record a dirty bit along with the value; views change on the next
   * binding pass, not during the call.
   */
  public abstract void setSonSelectAble(boolean sonSelectAble);

  /**
   * Returns the stored value, which may be ahead of the views until the pending binding pass runs.
   */
  public boolean getSonSelectAble() {
    return mSonSelectAble;
  }

  /**
   * Second flag with its own dirty bit in the subclass, so changing it leaves the views driven by
   * sonSelectAble alone.
   */
  public abstract void setSelectAble(boolean selectAble);

  public boolean getSelectAble() {
    // Reads only the stored field; no binding pass is triggered.
    return mSelectAble;
  }

  @NonNull
  public static ActivityCurrentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_current_action under root, attaching only when attachToRoot is true, and
    // returns the binding for the new tree.
    return ViewDataBinding.<ActivityCurrentActionBinding>inflateInternal(inflater, R.layout.activity_current_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached, without layout params from a parent.
    return ViewDataBinding.<ActivityCurrentActionBinding>inflateInternal(inflater, R.layout.activity_current_action, null, false, component);
  }

  public static ActivityCurrentActionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrentActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for that existing view against R.layout.activity_current_action and casts
    // it to this type.
    return (ActivityCurrentActionBinding)bind(component, view, R.layout.activity_current_action);
  }
}
