/*
 * Declares the typed view holder for the activity_healthreport layout: one final field per view
 * that has an id, plus a bindable boolean that the concrete subclass turns into visibility
 * changes. Every static inflate and bind factory goes through ViewDataBinding with
 * R.layout.activity_healthreport, so the object returned is the subclass that the data binding
 * mapper links to that layout. Callers inflate or bind first, then read the view fields and call
 * setShowPro. The view fields are set once in the constructor and never reassigned.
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

import com.czp.library.ArcProgress;
import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.NoScrollGridView;

public abstract class ActivityHealthreportBinding extends ViewDataBinding {
  /**
   * Backing value for the showPro variable. It is written only by a subclass's setShowPro and read
   * directly by getShowPro, so it holds the last value set even before a binding pass has run.
   */
  @Bindable
  protected boolean mShowPro;
  @NonNull
  public final NestedScrollView assetsScrollView;
  @NonNull
  public final View baseBack;
  @NonNull
  public final ImageView baseIconBack;
  @NonNull
  public final TextView baseTitle;
  @NonNull
  public final TextView bottomDaixie;
  @NonNull
  public final TextView celingTxt;
  @NonNull
  public final TextView cellA;
  @NonNull
  public final TextView cellB;
  @NonNull
  public final TextView cellC;
  @NonNull
  public final TextView cellF;
  @NonNull
  public final TextView cellS;
  @NonNull
  public final NoScrollGridView channelGridview;
  @NonNull
  public final RecyclerView detailslistview;
  @NonNull
  public final ImageView erweimImg;
  @NonNull
  public final TextView layoutTitle;
  @NonNull
  public final RelativeLayout leftLayout;
  @NonNull
  public final ImageView myImg;
  @NonNull
  public final ArcProgress myProgress;
  @NonNull
  public final ArcProgress myProgressDaixe;
  @NonNull
  public final TextView progressBottom;
  @NonNull
  public final TextView progressDaixieText;
  @NonNull
  public final TextView progressText;
  @NonNull
  public final RelativeLayout rightLayout;
  @NonNull
  public final LinearLayout shareLayout;
  @NonNull
  public final LinearLayout shareLayoutTop;
  @NonNull
  public final LinearLayout statusBar;
  @NonNull
  public final LinearLayout statusBarTop;
  @NonNull
  public final RelativeLayout titleLayout;
  @NonNull
  public final LinearLayout topTitleLayout;
  @NonNull
  public final TextView tvViewAll;

  /**
   * Receives views the subclass has already looked up and stores them. _localFieldCount is passed
   * on to ViewDataBinding, where it sizes the tracking of observed fields.
   */
  protected ActivityHealthreportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView assetsScrollView, View baseBack, ImageView baseIconBack, TextView baseTitle,
      TextView bottomDaixie, TextView celingTxt, TextView cellA, TextView cellB, TextView cellC,
      TextView cellF, TextView cellS, NoScrollGridView channelGridview,
      RecyclerView detailslistview, ImageView erweimImg, TextView layoutTitle,
      RelativeLayout leftLayout, ImageView myImg, ArcProgress myProgress,
      ArcProgress myProgressDaixe, TextView progressBottom, TextView progressDaixieText,
      TextView progressText, RelativeLayout rightLayout, LinearLayout shareLayout,
      LinearLayout shareLayoutTop, LinearLayout statusBar, LinearLayout statusBarTop,
      RelativeLayout titleLayout, LinearLayout topTitleLayout, TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsScrollView = assetsScrollView;
    this.baseBack = baseBack;
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.bottomDaixie = bottomDaixie;
    this.celingTxt = celingTxt;
    this.cellA = cellA;
    this.cellB = cellB;
    this.cellC = cellC;
    this.cellF = cellF;
    this.cellS = cellS;
    this.channelGridview = channelGridview;
    this.detailslistview = detailslistview;
    this.erweimImg = erweimImg;
    this.layoutTitle = layoutTitle;
    this.leftLayout = leftLayout;
    this.myImg = myImg;
    this.myProgress = myProgress;
    this.myProgressDaixe = myProgressDaixe;
    this.progressBottom = progressBottom;
    this.progressDaixieText = progressDaixieText;
    this.progressText = progressText;
    this.rightLayout = rightLayout;
    this.shareLayout = shareLayout;
    this.shareLayoutTop = shareLayoutTop;
    this.statusBar = statusBar;
    this.statusBarTop = statusBarTop;
    this.titleLayout = titleLayout;
    this.topTitleLayout = topTitleLayout;
    this.tvViewAll = tvViewAll;
  }

  /**
   * Left abstract so the concrete binding can store the value and also mark itself dirty and
   * schedule a rebind.
   */
  public abstract void setShowPro(boolean showPro);

  public boolean getShowPro() {
    return mShowPro;
  }

  /**
   * Uses the default binding component. With attachToRoot false the inflated tree is not added to
   * root, and root only supplies layout params; with true it is added.
   */
  @NonNull
  public static ActivityHealthreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but takes the component explicitly. The layout id is fixed, so
   * no other layout can be inflated through this class.
   */
  @NonNull
  @Deprecated
  public static ActivityHealthreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthreportBinding>inflateInternal(inflater, R.layout.activity_healthreport, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the two-argument form and the default
   * component.
   */
  @NonNull
  public static ActivityHealthreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthreportBinding>inflateInternal(inflater, R.layout.activity_healthreport, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one. The lookup is keyed on the
   * activity_healthreport layout id, so the view should be the root of that layout.
   */
  @NonNull
  public static ActivityHealthreportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this type, so it must have come from the mapper
   * entry for activity_healthreport.
   */
  @NonNull
  @Deprecated
  public static ActivityHealthreportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHealthreportBinding)bind(component, view, R.layout.activity_healthreport);
  }
}
