/*
 * Exposes the five id-carrying views of the activity_company_album layout as final fields, among
 * them a RecyclerView and a MySwipeRefreshLayout. No bindable variables are declared. The static
 * inflate and bind methods pass the layout resource id to ViewDataBinding, which builds the
 * concrete subclass. That subclass locates the views and feeds them through the protected
 * constructor.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

/**
 * Binding for activity_company_album: holds 5 views.
 */
public abstract class ActivityCompanyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final TextView baseTitle;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView PhotoRecyclerView;

  @NonNull
  public final MySwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Views arrive already found and cast by the subclass. The fields are final, so the references
   * stay fixed for the life of the binding.
   */
  protected ActivityCompanyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView baseTitle,
      LinearLayout emptyLayout,
      RecyclerView PhotoRecyclerView,
      MySwipeRefreshLayout refreshLayout,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseTitle = baseTitle;
    this.emptyLayout = emptyLayout;
    this.PhotoRecyclerView = PhotoRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root and the binding wraps the added
    // layout, not root itself.
    return ViewDataBinding.<ActivityCompanyAlbumBinding>inflateInternal(inflater, R.layout.activity_company_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return the tree without a parent, leaving the caller to add
    // it.
    return ViewDataBinding.<ActivityCompanyAlbumBinding>inflateInternal(inflater, R.layout.activity_company_album, null, false, component);
  }

  public static ActivityCompanyAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this class's implementation, which is why the cast holds.
    return (ActivityCompanyAlbumBinding)bind(component, view, R.layout.activity_company_album);
  }
}
