/*
 * Exposes the views of the activity_punch_record layout as typed public fields, with static entry
 * points that either inflate that layout or wrap a view tree already inflated from it. Each entry
 * point ends in a ViewDataBinding call keyed by R.layout.activity_punch_record, which returns the
 * concrete implementation. That implementation's constructor passes the found views up to the
 * constructor here, which stores each one in a final field. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.NoScrollGridView;

/**
 * Binding for activity_punch_record: holds 19 views.
 */
public abstract class ActivityPunchRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final ViewPager idViewpager;

  @NonNull
  public final ImageView imgDatui;

  @NonNull
  public final ImageView imgTun;

  @NonNull
  public final ImageView imgXiaotui;

  @NonNull
  public final ImageView imgXiong;

  @NonNull
  public final ImageView imgYao;

  @NonNull
  public final LinearLayout labelLayout;

  /**
   * Typed only as View, so callers get plain View methods and must cast to reach anything more
   * specific.
   */
  @NonNull
  public final View openZhiyin;

  /**
   * Declared as the app's NoScrollGridView, so the view under this id must be that class or a
   * subclass, or the cast made while building the binding fails with a ClassCastException.
   */
  @NonNull
  public final NoScrollGridView photoGridview;

  @NonNull
  public final EditText sendContent;

  @NonNull
  public final TextView txtSumit;

  @NonNull
  public final LinearLayout viewpagerLayout;

  @NonNull
  public final EditText weiDatui;

  @NonNull
  public final EditText weiTun;

  @NonNull
  public final EditText weiXiaotui;

  @NonNull
  public final EditText weiXiong;

  @NonNull
  public final EditText weiYao;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the binding may watch, and
   * the implementation passes 0. Views are stored in parameter order, so this order must match the
   * order in which the implementation hands over its array slots.
   */
  protected ActivityPunchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backLayout,
      ImageView baseIconBack,
      ViewPager idViewpager,
      ImageView imgDatui,
      ImageView imgTun,
      ImageView imgXiaotui,
      ImageView imgXiong,
      ImageView imgYao,
      LinearLayout labelLayout,
      View openZhiyin,
      NoScrollGridView photoGridview,
      EditText sendContent,
      TextView txtSumit,
      LinearLayout viewpagerLayout,
      EditText weiDatui,
      EditText weiTun,
      EditText weiXiaotui,
      EditText weiXiong,
      EditText weiYao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.baseIconBack = baseIconBack;
    this.idViewpager = idViewpager;
    this.imgDatui = imgDatui;
    this.imgTun = imgTun;
    this.imgXiaotui = imgXiaotui;
    this.imgXiong = imgXiong;
    this.imgYao = imgYao;
    this.labelLayout = labelLayout;
    this.openZhiyin = openZhiyin;
    this.photoGridview = photoGridview;
    this.sendContent = sendContent;
    this.txtSumit = txtSumit;
    this.viewpagerLayout = viewpagerLayout;
    this.weiDatui = weiDatui;
    this.weiTun = weiTun;
    this.weiXiaotui = weiXiaotui;
    this.weiXiong = weiXiong;
    this.weiYao = weiYao;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the caller adds the root
   * view later; with true, the new tree is added to root at once.
   */
  @NonNull
  public static ActivityPunchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPunchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPunchRecordBinding>inflateInternal(inflater, R.layout.activity_punch_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params on the layout's root element are not applied
   * until the view is added to a container.
   */
  @NonNull
  public static ActivityPunchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPunchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPunchRecordBinding>inflateInternal(inflater, R.layout.activity_punch_record, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one; the view must be the root of a tree inflated
   * from activity_punch_record.
   */
  public static ActivityPunchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this class.
    return (ActivityPunchRecordBinding)bind(component, view, R.layout.activity_punch_record);
  }
}
