/*
 * Gives typed access to the account-safety layout's rows and text views, along with the static
 * entry points that create that binding. Inflating goes through inflateInternal with
 * R.layout.activity_account_safe, either into a given container or detached, and bind wraps an
 * existing view from that layout. The overloads without a component fill in DataBindingUtil's
 * default one.
 */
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
 * Exposes views only, with no bindable variables, so values reach the layout only through these
 * fields.
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutChangePwd;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMobile;

  /**
   * The constructor only stores what the subclass passes: the three LinearLayouts come first, then
   * the three TextViews, and the subclass call has to match that order.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBirthday, LinearLayout layoutChangePwd, LinearLayout layoutName,
      TextView tvBirthday, TextView tvGender, TextView tvMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBirthday = layoutBirthday;
    this.layoutChangePwd = layoutChangePwd;
    this.layoutName = layoutName;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvMobile = tvMobile;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached but still gets layout parameters
    // from container.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent()
        );
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, container, attachToParent, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent()
        );
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_account_safe.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
