/*
 * Declares the view fields and the bindable empty flag for the monthly list layout, and provides
 * the static ways to obtain a binding for it. inflate creates the view tree from
 * R.layout.activity_monthly_list, and bind attaches to a tree that already exists. Both go through
 * ViewDataBinding, which creates the concrete subclass, and that subclass passes the located views
 * into the protected constructor. Callers then reach the views through the public final fields.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;

public abstract class ActivityMonthlyListBinding extends ViewDataBinding {
  public final LinearLayout emptyLayout;

  public final TextView emptyTxt;

  public final ImageView leftRow;

  public final LinearLayout linearTitle;

  public final TextView month;

  public final RecyclerView recycle;

  public final SwipeRefreshLayout refreshLayout;

  public final RelativeLayout relaTop;

  public final ImageView rightRow;

  public final TextView text;

  public final View topLayout;

  public final TextView tvTitleFirst;

  public final TextView tvTitleFourth;

  public final TextView tvTitleSecond;

  public final TextView tvTitleThird;

  /**
   * Backing value for the empty flag. The annotation exposes getEmpty as a bindable property, and
   * the subclass's setter decides what a change does.
   */
  @Bindable
  protected boolean mEmpty;

  /**
   * Each argument is stored unchanged in the field of the same name. The subclass supplies them in
   * this order after locating the views.
   */
  protected ActivityMonthlyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, TextView emptyTxt, ImageView leftRow, LinearLayout linearTitle,
      TextView month, RecyclerView recycle, SwipeRefreshLayout refreshLayout,
      RelativeLayout relaTop, ImageView rightRow, TextView text, View topLayout,
      TextView tvTitleFirst, TextView tvTitleFourth, TextView tvTitleSecond,
      TextView tvTitleThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.leftRow = leftRow;
    this.linearTitle = linearTitle;
    this.month = month;
    this.recycle = recycle;
    this.refreshLayout = refreshLayout;
    this.relaTop = relaTop;
    this.rightRow = rightRow;
    this.text = text;
    this.topLayout = topLayout;
    this.tvTitleFirst = tvTitleFirst;
    this.tvTitleFourth = tvTitleFourth;
    this.tvTitleSecond = tvTitleSecond;
    this.tvTitleThird = tvTitleThird;
  }

  /**
   * Implemented by the subclass, which also routes variable id 9 here from setVariable.
   */
  public abstract void setEmpty(boolean Empty);

  public boolean getEmpty() {
    return mEmpty;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the new tree is added
   * to root.
   */
  public static ActivityMonthlyListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthlyListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object _bindingComponent) {
    return (ActivityMonthlyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_monthly_list, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned tree is attached nowhere and no parent's layout
   * params are applied to its root.
   */
  public static ActivityMonthlyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthlyListBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    return (ActivityMonthlyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_monthly_list, null, false, _bindingComponent);
  }

  /**
   * Binds a view that was already inflated from the monthly list layout, using the default
   * component.
   */
  public static ActivityMonthlyListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMonthlyListBinding bind(View view, Object _bindingComponent) {
    return (ActivityMonthlyListBinding)bind(_bindingComponent, view, R.layout.activity_monthly_list);
  }
}
