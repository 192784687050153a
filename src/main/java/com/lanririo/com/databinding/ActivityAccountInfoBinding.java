/*
 * Holds typed references to the views of the account-info layout and offers the static ways to
 * obtain them. The inflate overloads build the layout and its binding from an inflater, while bind
 * attaches a binding to a view already inflated from the same layout. The non-deprecated overloads
 * supply DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.activity_account_info to the library. A subclass constructor fills every field once.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Has no bindable variables, so values reach the screen only when callers work with the views
 * through these public final fields.
 */
public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutBirthday;

  @NonNull
  public final LinearLayout layoutGender;

  @NonNull
  public final LinearLayout layoutIntro;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored unchanged, so callers must pass views in this parameter order rather
   * than in layout order.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, LinearLayout layoutAvatar, LinearLayout layoutBirthday,
      LinearLayout layoutGender, LinearLayout layoutIntro, LinearLayout layoutName,
      TextView tvBirthday, TextView tvGender, TextView tvIntro, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.layoutAvatar = layoutAvatar;
    this.layoutBirthday = layoutBirthday;
    this.layoutGender = layoutGender;
    this.layoutIntro = layoutIntro;
    this.layoutName = layoutName;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToParent) {
    // attachToParent decides whether the new root is added to container; when it is false,
    // container still supplies the root's layout parameters.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent()
        );
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup container, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, container, attachToParent, component);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent()
        );
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root, so the caller must add getRoot() to
    // a view hierarchy itself.
    return ViewDataBinding.<ActivityAccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_account_info, and the layout id tells the
    // library which binding to build for it.
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}
