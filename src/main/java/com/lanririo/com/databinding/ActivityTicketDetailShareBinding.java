/*
 * Exposes the views of the ticket share layout as typed public fields and holds one bindable
 * TicketInformation value. Callers get an instance from inflate, which builds a new view tree from
 * the layout, or from bind, which wraps a view that is already inflated. Both routes pass this
 * layout's id to ViewDataBinding and let the concrete subclass find the views. After that,
 * setDetail stores the value and the subclass writes it into the views on its next binding pass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_ticket_detail_share: holds 5 views and the variable detail.
 */
public abstract class ActivityTicketDetailShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView cardBackImg;

  @NonNull
  public final EditText editUsercode;

  @NonNull
  public final ImageView erweimImg;

  @NonNull
  public final LinearLayout topHeadLayout;

  /**
   * Written by the subclass's setDetail and read by getDetail and by the subclass's binding pass.
   * Null is allowed and leads to null text in the bound views.
   */
  @Bindable
  protected com.lanririo.com.service.retrofit.response.TicketInformation mDetail;

  /**
   * Each view argument arrives already cast from the slot array the subclass builds. Because the
   * fields are final, they stay fixed for the life of the binding.
   */
  protected ActivityTicketDetailShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShare,
      ImageView cardBackImg,
      EditText editUsercode,
      ImageView erweimImg,
      LinearLayout topHeadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.cardBackImg = cardBackImg;
    this.editUsercode = editUsercode;
    this.erweimImg = erweimImg;
    this.topHeadLayout = topHeadLayout;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. Assigning mDetail
   * directly would skip the last two steps, so the views would not change.
   */
  public abstract void setDetail(@Nullable com.lanririo.com.service.retrofit.response.TicketInformation detail);

  @Nullable
  public com.lanririo.com.service.retrofit.response.TicketInformation getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityTicketDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the library's default component. No other component
    // is passed unless one has been set as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root argument only supplies layout parameters and the new
    // tree is not added to it.
    return ViewDataBinding.<ActivityTicketDetailShareBinding>inflateInternal(inflater, R.layout.activity_ticket_detail_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds the tree on its own, without parent layout parameters.
    return ViewDataBinding.<ActivityTicketDetailShareBinding>inflateInternal(inflater, R.layout.activity_ticket_detail_share, null, false, component);
  }

  public static ActivityTicketDetailShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketDetailShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding already tied to this view if there is one, and creates one
    // otherwise. The cast holds because the layout id is fixed to this layout.
    return (ActivityTicketDetailShareBinding)bind(component, view, R.layout.activity_ticket_detail_share);
  }
}
