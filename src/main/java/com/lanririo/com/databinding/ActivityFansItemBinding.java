/*
 * Declares the typed view holder for the activity_fans_item layout. It keeps final references to
 * nine child views and one bindable FansItem, and offers static inflate and bind factories that
 * all resolve R.layout.activity_fans_item. The subclass ActivityFansItemBindingImpl fills these
 * fields in constructor order, implements setData and writes the item's values into the views on
 * each rebind.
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
import com.lanririo.com.service.retrofit.response.FansTabResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityFansItemBinding extends ViewDataBinding {
  /**
   * Holds the item last passed to setData. It stays null until setData is called, and the subclass
   * reads it on every rebind.
   */
  @Bindable
  protected FansTabResponse.FansItem mData;

  public final ImageView imgCall;

  public final ImageView imgCheck;

  public final ImageView imgEdit;

  public final LinearLayout itemClickLayout;

  public final CircleImageView itemLayoutImg;

  public final View lineBottom;

  public final View lineTop;

  public final TextView txtFollow;

  public final TextView txtName;

  /**
   * Views are assigned by position, and several share a type: three ImageViews, two Views and two
   * TextViews. A caller that passes them in the wrong order would still compile but would point
   * fields at the wrong views.
   */
  protected ActivityFansItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCall, ImageView imgCheck, ImageView imgEdit, LinearLayout itemClickLayout,
      CircleImageView itemLayoutImg, View lineBottom, View lineTop, TextView txtFollow,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCall = imgCall;
    this.imgCheck = imgCheck;
    this.imgEdit = imgEdit;
    this.itemClickLayout = itemClickLayout;
    this.itemLayoutImg = itemLayoutImg;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.txtFollow = txtFollow;
    this.txtName = txtName;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it dirty and schedules a rebind. A
   * null item is accepted: the name and follow text are cleared, the expiry view is hidden and the
   * follow label gets the not-liked style.
   */
  public abstract void setData(@Nullable FansTabResponse.FansItem data);

  @Nullable
  public FansTabResponse.FansItem getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument overload with the app-wide default component, so callers need
   * not supply one.
   */
  @NonNull
  public static ActivityFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansItemBinding>inflateInternal(inflater, R.layout.activity_fans_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent ViewGroup and no attachment, so the caller must add the returned root
   * view itself.
   */
  @NonNull
  public static ActivityFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFansItemBinding>inflateInternal(inflater, R.layout.activity_fans_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_fans_item, using the default binding component.
   */
  public static ActivityFansItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFansItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFansItemBinding)bind(component, view, R.layout.activity_fans_item);
  }
}
