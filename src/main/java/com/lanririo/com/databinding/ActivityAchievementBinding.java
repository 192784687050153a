/*
 * Gives typed access to the achievement layout's views, which include a RecyclerView, a
 * NestedScrollView, an EditText and many TextViews and LinearLayouts, plus one bindable Boolean,
 * noshowProgressBar. The value lives in a protected field that subclasses write through the
 * abstract setter and that getNoshowProgressBar reads back. The static inflate and bind methods
 * create or attach the binding for R.layout.activity_achievement, using DataBindingUtil's default
 * component unless one is given.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;

public abstract class ActivityAchievementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView PhotoRecyclerView;

  @NonNull
  public final NestedScrollView assetsScrollView;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final EditText editPage;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final TextView goReturn;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView lastPage;

  /**
   * Declared as a plain View, so callers get only View methods on leftLine.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView nextPage;

  @NonNull
  public final LinearLayout pageLayout;

  @NonNull
  public final LinearLayout selectMonth;

  @NonNull
  public final TextView totalCountTxt;

  @NonNull
  public final TextView totalPage;

  @NonNull
  public final TextView totalVolumePointtxt;

  @NonNull
  public final TextView txtMonth;

  /**
   * Null until the setter runs; ActivityAchievementBindingImpl applies a null value as false.
   */
  @Bindable
  protected Boolean mNoshowProgressBar;

  /**
   * The sixteen view parameters after _localFieldCount are stored unchanged, so the subclass call
   * must pass them in exactly this order.
   */
  protected ActivityAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView PhotoRecyclerView, NestedScrollView assetsScrollView, TextView btnSelect,
      EditText editPage, TextView emptyTxt, TextView goReturn, LinearLayout headLayout,
      TextView lastPage, View leftLine, TextView nextPage, LinearLayout pageLayout,
      LinearLayout selectMonth, TextView totalCountTxt, TextView totalPage,
      TextView totalVolumePointtxt, TextView txtMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PhotoRecyclerView = PhotoRecyclerView;
    this.assetsScrollView = assetsScrollView;
    this.btnSelect = btnSelect;
    this.editPage = editPage;
    this.emptyTxt = emptyTxt;
    this.goReturn = goReturn;
    this.headLayout = headLayout;
    this.lastPage = lastPage;
    this.leftLine = leftLine;
    this.nextPage = nextPage;
    this.pageLayout = pageLayout;
    this.selectMonth = selectMonth;
    this.totalCountTxt = totalCountTxt;
    this.totalPage = totalPage;
    this.totalVolumePointtxt = totalVolumePointtxt;
    this.txtMonth = txtMonth;
  }

  /**
   * ActivityAchievementBindingImpl stores the value in mNoshowProgressBar, marks it dirty and
   * requests a rebind.
   */
  public abstract void setNoshowProgressBar(@Nullable Boolean noShowProgressBar);

  @Nullable
  public Boolean getNoshowProgressBar() {
    // Returns the last value set, which may be null.
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToParent) {
    // With attachToParent false, container still supplies the root's layout parameters.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent()
        );
  }

  @NonNull
  @Deprecated
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAchievementBinding>inflateInternal(inflater, R.layout.activity_achievement, container, attachToParent, component);
  }

  @NonNull
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent()
        );
  }

  @NonNull
  @Deprecated
  public static ActivityAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityAchievementBinding>inflateInternal(inflater, R.layout.activity_achievement, null, false, component);
  }

  public static ActivityAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_achievement.
    return (ActivityAchievementBinding)bind(component, view, R.layout.activity_achievement);
  }
}
