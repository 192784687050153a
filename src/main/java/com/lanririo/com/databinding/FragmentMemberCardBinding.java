/*
 * Declares the view handles and the one bindable value, detail, for the member card screen, along
 * with static methods that build a binding from the fragment_member_card layout. Each static
 * method ends in the library's inflateInternal or bind, called with that layout id. The concrete
 * binding then fills the final view fields through the protected constructor. setDetail is
 * abstract so the concrete binding can flag the change and schedule a rebind, while getDetail only
 * reads the stored field.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MemberCardModelResponse;

/**
 * Binding for fragment_member_card. It shows the card holder's name and member code.
 */
public abstract class FragmentMemberCardBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCode;

  /**
   * Written only by the concrete setDetail. It may be null, and the next pass then binds null text
   * to both the name and code views.
   */
  @Bindable
  protected MemberCardModelResponse.MemberCardModel mDetail;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete binding
   * passes 0.
   */
  protected FragmentMemberCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SwipeRefreshLayout swipeRefreshLayout
      , ImageView ivQR
      , TextView tvName
      , TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.ivQR = ivQR;
    this.tvName = tvName;
    this.tvCode = tvCode;
  }

  public abstract void setDetail(@Nullable MemberCardModelResponse.MemberCardModel detail);

  @Nullable
  public MemberCardModelResponse.MemberCardModel getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot true the inflated
    // layout is added to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberCardBinding>inflateInternal(inflater, R.layout.fragment_member_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentMemberCardBinding>inflateInternal(inflater, R.layout.fragment_member_card, null, false, component);
  }

  public static FragmentMemberCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_member_card; the cast gives the typed
    // binding.
    return (FragmentMemberCardBinding)bind(component, view, R.layout.fragment_member_card);
  }
}
