/*
 * Declares the views of the product row layout, which are three product images, a title image, a
 * tag layout and a "see other" text, plus one bindable ProductTypeItem. A subclass receives the
 * views, already looked up, through the constructor and implements setData. getData returns the
 * last value stored, which is null until one is set. The inflate and bind overloads without a
 * component use the default component and delegate to the deprecated ones, which name
 * R.layout.home_product_item.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class HomeProductItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemImgLeft;
    @NonNull
    public final android.widget.ImageView itemImgRightbottom;
    @NonNull
    public final android.widget.ImageView itemImgRighttop;
    @NonNull
    public final android.widget.TextView seeOtherTxt;
    @NonNull
    public final android.widget.LinearLayout tagLayout;
    @NonNull
    public final android.widget.ImageView topTitleImg;
    @Bindable
    protected com.lanririo.com.service.retrofit.response.ProductModel.ProductTypeItem mData;

    /**
     * Views arrive already found and cast, and they are stored in this parameter order in final
     * fields for the life of the binding. Swapping two image arguments would swap which field
     * holds which view.
     */
    protected HomeProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemImgLeft
        , android.widget.ImageView itemImgRightbottom
        , android.widget.ImageView itemImgRighttop
        , android.widget.TextView seeOtherTxt
        , android.widget.LinearLayout tagLayout
        , android.widget.ImageView topTitleImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImgLeft = itemImgLeft;
        this.itemImgRightbottom = itemImgRightbottom;
        this.itemImgRighttop = itemImgRighttop;
        this.seeOtherTxt = seeOtherTxt;
        this.tagLayout = tagLayout;
        this.topTitleImg = topTitleImg;
    }
    public abstract void setData(@Nullable com.lanririo.com.service.retrofit.response.ProductModel.ProductTypeItem Data);
    @Nullable
    public com.lanririo.com.service.retrofit.response.ProductModel.ProductTypeItem getData() {
        return mData;
    }
    @NonNull
    public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeProductItemBinding>inflateInternal(inflater, R.layout.home_product_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeProductItemBinding>inflateInternal(inflater, R.layout.home_product_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from home_product_item, using the default component.
     */
    public static HomeProductItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeProductItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeProductItemBinding)bind(component, view, R.layout.home_product_item);
    }
}
