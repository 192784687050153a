/*
 * Exposes four views of the tutorial layout as public fields: emptyLayout, emptyTxt, remotePdfRoot
 * and txtPage. It also holds one bindable boolean, noshowProgressBar. Instances come from inflate,
 * which builds the layout, or from bind, which wraps an existing view. Every route passes this
 * layout's id to ViewDataBinding and lets the subclass find the views.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_tutorial: holds 4 views and the variable noshowProgressBar.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final LinearLayout remotePdfRoot;

  @NonNull
  public final TextView txtPage;

  /**
   * Starts as false by Java default. The subclass's setter writes it and getNoshowProgressBar
   * reads it.
   */
  @Bindable
  protected boolean mNoshowProgressBar;

  /**
   * The views arrive already cast from slots 1 to 4 of the subclass's array, in this argument
   * order.
   */
  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout,
      TextView emptyTxt,
      LinearLayout remotePdfRoot,
      TextView txtPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyTxt = emptyTxt;
    this.remotePdfRoot = remotePdfRoot;
    this.txtPage = txtPage;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind. Writing the field
   * directly skips the listener notification.
   */
  public abstract void setNoshowProgressBar(boolean noshowProgressBar);

  public boolean getNoshowProgressBar() {
    return mNoshowProgressBar;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root argument only supplies layout parameters.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false builds the tree on its own and does not attach it.
    return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
  }

  public static ActivityTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to the view, or creates one. The cast relies on the fixed
    // layout id.
    return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
  }
}
