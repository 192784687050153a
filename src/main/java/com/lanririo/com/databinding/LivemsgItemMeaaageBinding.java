/*
 * Declares the views and the message-item variable for the livemsg_item_meaaage layout, plus
 * static inflate and bind entry points that return a binding filled by the data binding library.
 * Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding with this layout id. The
 * subclass implements setDetail, which stores the item in mDetail and refreshes the views.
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
import com.lanririo.com.service.retrofit.response.ListMessageListResponse;
import com.lanririo.com.ui.widgets.CheckOverSizeTextView;
import com.lanririo.com.ui.widgets.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LivemsgItemMeaaageBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor from what the subclass passes in, and being
   * final it is never reassigned.
   */
  @NonNull
  public final TextView albumItemUsername;

  @NonNull
  public final CheckOverSizeTextView collapsibleText;

  @NonNull
  public final View diverLine;

  @NonNull
  public final View diverLine1;

  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View lineTop;

  @NonNull
  public final NoScrollGridView photoGridview;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView readAll;

  @NonNull
  public final LinearLayout readAllLayout;

  @NonNull
  public final TextView txtDelete;

  /**
   * Holds the last item given to setDetail; it is null until then, and getDetail returns it as is.
   */
  @Bindable
  protected ListMessageListResponse.ListMessageItem mDetail;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive in the order the subclass
   * reads them from its bindings array.
   */
  protected LivemsgItemMeaaageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView albumItemUsername, CheckOverSizeTextView collapsibleText, View diverLine,
      View diverLine1, LinearLayout itemClickLayout, TextView itemTime, View lineTop,
      NoScrollGridView photoGridview, CircleImageView profileImage, TextView readAll,
      LinearLayout readAllLayout, TextView txtDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumItemUsername = albumItemUsername;
    this.collapsibleText = collapsibleText;
    this.diverLine = diverLine;
    this.diverLine1 = diverLine1;
    this.itemClickLayout = itemClickLayout;
    this.itemTime = itemTime;
    this.lineTop = lineTop;
    this.photoGridview = photoGridview;
    this.profileImage = profileImage;
    this.readAll = readAll;
    this.readAllLayout = readAllLayout;
    this.txtDelete = txtDelete;
  }

  /**
   * getDetail reads mDetail, so an implementation has to store Detail there for the getter to see
   * it.
   */
  public abstract void setDetail(@Nullable ListMessageListResponse.ListMessageItem Detail);

  @Nullable
  public ListMessageListResponse.ListMessageItem getDetail() {
    return mDetail;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated row is not
   * added to it.
   */
  @NonNull
  public static LivemsgItemMeaaageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemsgItemMeaaageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivemsgItemMeaaageBinding>inflateInternal(inflater, R.layout.livemsg_item_meaaage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container.
   */
  @NonNull
  public static LivemsgItemMeaaageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivemsgItemMeaaageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivemsgItemMeaaageBinding>inflateInternal(inflater, R.layout.livemsg_item_meaaage, null, false, component);
  }

  /**
   * For a view already inflated from livemsg_item_meaaage, binding it with the default component.
   */
  public static LivemsgItemMeaaageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivemsgItemMeaaageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivemsgItemMeaaageBinding)bind(component, view, R.layout.livemsg_item_meaaage);
  }
}
