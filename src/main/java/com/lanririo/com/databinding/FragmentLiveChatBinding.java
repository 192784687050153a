/*
 * Gives callers typed access to the chat ListView of fragment_live_chat, plus static entry points
 * that either inflate that layout or attach to a view that is already inflated. Every inflate
 * overload ends in inflateInternal with the same layout id. Overloads without a component argument
 * use DataBindingUtil's default component. Overloads without a parent pass a null root with
 * attachToRoot false.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for fragment_live_chat: the live room's chat list (lv_chat).
 */
public abstract class FragmentLiveChatBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvChat;

  protected FragmentLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvChat) {
    // The local field count is the number of observables the subclass tracks; the implementation
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvChat = lvChat;
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This form delegates with the default component, so only the four-argument form names the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveChatBinding>inflateInternal(inflater, R.layout.fragment_live_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied to any container, and
    // the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentLiveChatBinding>inflateInternal(inflater, R.layout.fragment_live_chat, null, false, component);
  }

  public static FragmentLiveChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.fragment_live_chat being this type,
    // so the view must be the root of that layout.
    return (FragmentLiveChatBinding)bind(component, view, R.layout.fragment_live_chat);
  }
}
