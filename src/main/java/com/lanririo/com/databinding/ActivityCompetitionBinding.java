/*
 * Exposes the nine id-carrying views of the activity_competition layout as final fields. It also
 * declares one bindable boolean, isJioned, whose setter a subclass supplies. The static inflate
 * and bind methods give the layout resource id to ViewDataBinding and cast the result to this
 * type. The subclass finds the views and passes them to the protected constructor in parameter
 * order.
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

/**
 * Binding for activity_competition: holds 9 views and the variable isJioned.
 */
public abstract class ActivityCompetitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForum;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout layoutRateTheCoach;

  @NonNull
  public final TextView myFutitle;

  @NonNull
  public final TextView tvCurrentAction;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvReScale;

  /**
   * Defaults to false until setIsJioned runs; the subclass's binding pass reads it to choose
   * tvReScale's visibility.
   */
  @Bindable
  protected boolean mIsJioned;

  /**
   * Parameter order must match the slot order the subclass reads from its view array, since each
   * slot is cast to the type expected here.
   */
  protected ActivityCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForum,
      ImageView imgBg,
      LinearLayout layoutRateTheCoach,
      TextView myFutitle,
      TextView tvCurrentAction,
      TextView tvJoin,
      TextView tvMonth,
      TextView tvPersonal,
      TextView tvReScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForum = btnForum;
    this.imgBg = imgBg;
    this.layoutRateTheCoach = layoutRateTheCoach;
    this.myFutitle = myFutitle;
    this.tvCurrentAction = tvCurrentAction;
    this.tvJoin = tvJoin;
    this.tvMonth = tvMonth;
    this.tvPersonal = tvPersonal;
    this.tvReScale = tvReScale;
  }

  /**
   * Implementations record the value and schedule a pass instead of changing tvReScale directly.
   */
  public abstract void setIsJioned(boolean isJioned);

  public boolean getIsJioned() {
    // Returns the last stored value even if the pass that applies it has not run yet.
    return mIsJioned;
  }

  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_competition; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityCompetitionBinding>inflateInternal(inflater, R.layout.activity_competition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned tree is unattached.
    return ViewDataBinding.<ActivityCompetitionBinding>inflateInternal(inflater, R.layout.activity_competition, null, false, component);
  }

  public static ActivityCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this class's implementation.
    return (ActivityCompetitionBinding)bind(component, view, R.layout.activity_competition);
  }
}
