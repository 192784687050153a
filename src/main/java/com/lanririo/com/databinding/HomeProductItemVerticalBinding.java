/*
 * Declares the views of the vertical product row layout, which are a bottom layout, three product
 * images, a title image, a tag layout and a "see other" text, plus one bindable ProductTypeItem. A
 * subclass receives the views, already looked up, through the constructor and implements setData.
 * getData returns the last stored value, which is null until one is set. Overloads without a
 * component fall back to the default component and delegate to the deprecated ones, which inflate
 * or bind R.layout.home_product_item_vertical.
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

public abstract class HomeProductItemVerticalBinding extends ViewDataBinding {
    /**
     * The view fields are final and declared non-null, so callers can read them at any time after
     * construction.
     */
    @NonNull
    public final android.widget.LinearLayout itemBottomLayout;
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
     * The views are assigned to fields in parameter order, so passing two images in another order
     * would swap those fields, since they share a type.
     */
    protected HomeProductItemVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemBottomLayout
        , android.widget.ImageView itemImgLeft
        , android.widget.ImageView itemImgRightbottom
        , android.widget.ImageView itemImgRighttop
        , android.widget.TextView seeOtherTxt
        , android.widget.LinearLayout tagLayout
        , android.widget.ImageView topTitleImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBottomLayout = itemBottomLayout;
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
    public static HomeProductItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeProductItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeProductItemVerticalBinding>inflateInternal(inflater, R.layout.home_product_item_vertical, root, attachToRoot, component);
    }
    @NonNull
    public static HomeProductItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeProductItemVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeProductItemVerticalBinding>inflateInternal(inflater, R.layout.home_product_item_vertical, null, false, component);
    }
    /**
     * Wraps a view already inflated from home_product_item_vertical, using the default component.
     */
    public static HomeProductItemVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeProductItemVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeProductItemVerticalBinding)bind(component, view, R.layout.home_product_item_vertical);
    }
}
