/*
 * Declares the view handles and the bindable function item for the personal_function_item layout.
 * It also provides static factories that inflate that layout or attach to a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal or the protected bind with
 * R.layout.personal_function_item. A concrete subclass supplies setData.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.MemberInfoResponse;

public abstract class PersonalFunctionItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout diverBottomView;

  @NonNull
  public final View diverTopView;

  @NonNull
  public final LinearLayout itemClickLayout;

  @NonNull
  public final ImageView itemLableImage;

  /**
   * Null until setData is called; getData returns whatever was stored last, including null.
   */
  @Bindable
  protected MemberInfoResponse.FunctionItem mData;

  /**
   * The four views arrive in alphabetical order of field name and are held as public final
   * handles.
   */
  protected PersonalFunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout diverBottomView, View diverTopView, LinearLayout itemClickLayout,
      ImageView itemLableImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diverBottomView = diverBottomView;
    this.diverTopView = diverTopView;
    this.itemClickLayout = itemClickLayout;
    this.itemLableImage = itemLableImage;
  }

  public abstract void setData(@Nullable MemberInfoResponse.FunctionItem Data);

  @Nullable
  public MemberInfoResponse.FunctionItem getData() {
    return mData;
  }

  @NonNull
  public static PersonalFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every public inflate ends in inflateInternal with this class's layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PersonalFunctionItemBinding>inflateInternal(inflater, R.layout.personal_function_item, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<PersonalFunctionItemBinding>inflateInternal(inflater, R.layout.personal_function_item, null, false, component);
  }

  public static PersonalFunctionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFunctionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from personal_function_item.
    return (PersonalFunctionItemBinding)bind(component, view, R.layout.personal_function_item);
  }
}
