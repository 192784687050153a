/*
 * Gives typed handles to the nine views of the fragment_notice layout: four tab TextViews, four
 * red-message TextViews whose names pair each with a tab, and a ViewPager. No bindable variables
 * are declared, so callers use only the view fields. The static inflate and bind overloads resolve
 * R.layout.fragment_notice through ViewDataBinding. The ones without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanririo.com.R;

@SuppressWarnings("unchecked")
public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView redMessageAt;

  @NonNull
  public final TextView redMessageComment;

  @NonNull
  public final TextView redMessageFans;

  @NonNull
  public final TextView redMessagePraise;

  @NonNull
  public final TextView tabAt;

  @NonNull
  public final TextView tabComment;

  @NonNull
  public final TextView tabFans;

  @NonNull
  public final TextView tabPraise;

  @NonNull
  public final ViewPager vpChildBody;

  /**
   * Parameters are in alphabetical order, not layout order, so the subclass must pass each view to
   * the parameter with the matching name.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView redMessageAt, TextView redMessageComment, TextView redMessageFans,
      TextView redMessagePraise, TextView tabAt, TextView tabComment, TextView tabFans,
      TextView tabPraise, ViewPager vpChildBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redMessageAt = redMessageAt;
    this.redMessageComment = redMessageComment;
    this.redMessageFans = redMessageFans;
    this.redMessagePraise = redMessagePraise;
    this.tabAt = tabAt;
    this.tabComment = tabComment;
    this.tabFans = tabFans;
    this.tabPraise = tabPraise;
    this.vpChildBody = vpChildBody;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated root is added to root or only sized by its layout
    // parameters.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent: no container layout parameters and no attachment.
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  public static FragmentNoticeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(View view, Object component) {
    // The cast presumes view is the root of a fragment_notice layout.
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
