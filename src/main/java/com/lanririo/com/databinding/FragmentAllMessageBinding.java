/*
 * Declares the typed handle for fragment_all_message. It holds the back icon, two RelativeLayouts,
 * the text views tabMessage, tabNotice, redMessage and redNotice, a plain View named viewLine and
 * a ViewPager. The fields are public and final, and the constructor fills them once from views the
 * subclass has already found. Static inflate and bind overloads create a binding for
 * R.layout.fragment_all_message, or attach one to an existing view, through ViewDataBinding.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanririo.com.R;

/**
 * Binding for fragment_all_message: the back button, the message and notice tabs with their red dots, the tab underline and the pager.
 */
public abstract class FragmentAllMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final RelativeLayout layoutMesage;

  @NonNull
  public final RelativeLayout layoutNotice;

  @NonNull
  public final TextView redMessage;

  @NonNull
  public final TextView redNotice;

  @NonNull
  public final TextView tabMessage;

  @NonNull
  public final TextView tabNotice;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * A ViewPager shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager vpBody;

  /**
   * The parameter order is the contract with the subclass, which passes views in exactly this
   * order. Swapping two arguments of the same type, such as tabMessage and tabNotice, would not be
   * caught by the compiler.
   */
  protected FragmentAllMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView iconBack
      , RelativeLayout layoutMesage
      , RelativeLayout layoutNotice
      , TextView redMessage
      , TextView redNotice
      , TextView tabMessage
      , TextView tabNotice
      , View viewLine
      , ViewPager vpBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layoutMesage = layoutMesage;
    this.layoutNotice = layoutNotice;
    this.redMessage = redMessage;
    this.redNotice = redNotice;
    this.tabMessage = tabMessage;
    this.tabNotice = tabNotice;
    this.viewLine = viewLine;
    this.vpBody = vpBody;
  }

  @NonNull
  public static FragmentAllMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding for the new root.
    return ViewDataBinding.<FragmentAllMessageBinding>inflateInternal(inflater, R.layout.fragment_all_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the view is not placed in any hierarchy yet.
    return ViewDataBinding.<FragmentAllMessageBinding>inflateInternal(inflater, R.layout.fragment_all_message, null, false, component);
  }

  public static FragmentAllMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding's own bind returns for this layout id.
    return (FragmentAllMessageBinding)bind(component, view, R.layout.fragment_all_message);
  }
}
