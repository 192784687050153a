package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_about: holds 10 views.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bindLayout;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView cachesizeTxt;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout nickNameLayout;

  @NonNull
  public final TextView nicknameTxt;

  @NonNull
  public final LinearLayout safeLayout;

  @NonNull
  public final LinearLayout tvPrivacyLayout;

  @NonNull
  public final LinearLayout tvServiceLayout;

  @NonNull
  public final LinearLayout versionLayout;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bindLayout,
      TextView btnLogout,
      TextView cachesizeTxt,
      LinearLayout clearCacheLayout,
      LinearLayout nickNameLayout,
      TextView nicknameTxt,
      LinearLayout safeLayout,
      LinearLayout tvPrivacyLayout,
      LinearLayout tvServiceLayout,
      LinearLayout versionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindLayout = bindLayout;
    this.btnLogout = btnLogout;
    this.cachesizeTxt = cachesizeTxt;
    this.clearCacheLayout = clearCacheLayout;
    this.nickNameLayout = nickNameLayout;
    this.nicknameTxt = nicknameTxt;
    this.safeLayout = safeLayout;
    this.tvPrivacyLayout = tvPrivacyLayout;
    this.tvServiceLayout = tvServiceLayout;
    this.versionLayout = versionLayout;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
