/*
 * Abstract binding for referral_item. It gives callers the item layout, a circular image view and
 * top and bottom line views, and holds one ReferralIdResponse.CustomerUserModel in mData. Every
 * inflate and bind overload ends in inflateInternal or bind with that layout id. Those without a
 * component argument supply DataBindingUtil's default component. A subclass supplies setData,
 * which stores the model.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.ReferralIdResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReferralItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemClickLayout;
    @NonNull
    public final CircleImageView itemLayoutImg;
    @NonNull
    public final View lineBottom;
    @NonNull
    public final View lineTop;
    @Bindable
    protected ReferralIdResponse.CustomerUserModel mData;

    protected ReferralItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemClickLayout
        , CircleImageView itemLayoutImg
        , View lineBottom
        , View lineTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClickLayout = itemClickLayout;
        this.itemLayoutImg = itemLayoutImg;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
    }
    public abstract void setData(@Nullable ReferralIdResponse.CustomerUserModel Data);
    @Nullable
    public ReferralIdResponse.CustomerUserModel getData() {
        return mData;
    }
    @NonNull
    public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReferralItemBinding>inflateInternal(inflater, R.layout.referral_item, root, attachToRoot, component);
    }
    @NonNull
    public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReferralItemBinding>inflateInternal(inflater, R.layout.referral_item, null, false, component);
    }
    @NonNull
    public static ReferralItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReferralItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReferralItemBinding)bind(component, view, R.layout.referral_item);
    }
}
