/*
 * Exposes typed, final references to the views of activity_pdf_play, along with one bindable
 * boolean, noshowProgressBar. Every inflate and bind factory passes R.layout.activity_pdf_play to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements
 * setNoshowProgressBar and decides how the flag reaches the views, while getNoshowProgressBar just
 * reads the stored field.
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

public abstract class ActivityPdfPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIconBack;

  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final TextView myFutitle;

  @NonNull
  public final ImageView myImg;

  @NonNull
  public final LinearLayout remotePdfRoot;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView txtPage;

  /**
   * Stays false until setNoshowProgressBar is called. Only the subclass setter writes it.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  protected ActivityPdfPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIconBack, TextView baseTitle, LinearLayout emptyLayout, TextView emptyTxt,
      TextView myFutitle, ImageView myImg, LinearLayout remotePdfRoot, LinearLayout topLayout,
      TextView txtPage) {
    // ViewDataBinding is initialized first. The view fields are assigned once afterward and never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIconBack = baseIconBack;
    this.baseTitle = baseTitle;
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.myFutitle = myFutitle;
    this.myImg = myImg;
    this.remotePdfRoot = remotePdfRoot;
    this.topLayout = topLayout;
    this.txtPage = txtPage;
  }

  /**
   * Implementations store the flag, mark it dirty and request a rebind. The views update on the
   * next binding pass, not inside this call.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityPdfPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result, so no explicit cast is needed.
    return ViewDataBinding.<ActivityPdfPlayBinding>inflateInternal(inflater, R.layout.activity_pdf_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfPlayBinding>inflateInternal(inflater, R.layout.activity_pdf_play, null, false, component);
  }

  @NonNull
  public static ActivityPdfPlayBinding bind(@NonNull View view) {
    // For a view already inflated from activity_pdf_play. It delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding match the view to activity_pdf_play and choose the
    // binding class. The cast holds only for a view from that layout.
    return (ActivityPdfPlayBinding)bind(component, view, R.layout.activity_pdf_play);
  }
}
