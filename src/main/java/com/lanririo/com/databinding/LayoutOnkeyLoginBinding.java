/*
 * Binds the three text views of the layout_onkey_login layout to typed fields, rooted at a
 * LinearLayout. The inflate methods build the view tree, attach it to the parent if asked, and
 * pass the root to bind. bind looks up each required child by id and throws if any is missing.
 * Callers then use getRoot for the container and the public fields for the text views.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanririo.com.R;

public final class LayoutOnkeyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOtherMobileLogin;

  @NonNull
  public final TextView tvOtherMobileRegister;

  @NonNull
  public final TextView tvSeparator;

  private LayoutOnkeyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOtherMobileLogin, @NonNull TextView tvOtherMobileRegister,
      @NonNull TextView tvSeparator) {
    this.rootView = rootView;
    this.tvOtherMobileLogin = tvOtherMobileLogin;
    this.tvOtherMobileRegister = tvOtherMobileRegister;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnkeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnkeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the returned view is the layout's own root,
    // not the parent. Attaching is done by the next line instead, and when attachToParent is true
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_onkey_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnkeyLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // This labeled block lets any failed lookup break out with id still holding the failing
    // resource, which skips the constructor. When all three lookups succeed, the block returns and
    // the code after it is never reached.
    missingId: {
      id = R.id.tvOtherMobileLogin;
      TextView tvOtherMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMobileLogin == null) {
        break missingId;
      }

      id = R.id.tvOtherMobileRegister;
      TextView tvOtherMobileRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMobileRegister == null) {
        break missingId;
      }

      id = R.id.tvSeparator;
      TextView tvSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparator == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new LayoutOnkeyLoginBinding((LinearLayout) rootView, tvOtherMobileLogin,
          tvOtherMobileRegister, tvSeparator);
    }
    // getResourceName turns the numeric id into its full resource name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
