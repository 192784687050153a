/*
 * Exposes the root and image views of the coach_item layout and keeps one bindable
 * NutritioncurriculumResponse.CurriculumItem in mData, which getData reads back. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.coach_item. The concrete subclass implements setData to fill texts, switch two views'
 * visibility, and set a background color from the item.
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
import com.lanririo.com.service.retrofit.response.NutritioncurriculumResponse;

@SuppressWarnings("unchecked")
public abstract class CoachItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemClickLayout;
    @NonNull
    public final ImageView itemLayoutImg;
    /**
     * Set only through setData, and null until then.
     */
    @Bindable
    protected NutritioncurriculumResponse.CurriculumItem mData;

    /**
     * itemClickLayout is the layout's root view, which the subclass passes in from slot 0.
     */
    protected CoachItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout itemClickLayout, ImageView itemLayoutImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemClickLayout = itemClickLayout;
        this.itemLayoutImg = itemLayoutImg;
    }

    /**
     * Null is accepted. The subclass then treats the model name as empty and expired as 0.
     */
    public abstract void setData(@Nullable NutritioncurriculumResponse.CurriculumItem data);

    @Nullable
    public NutritioncurriculumResponse.CurriculumItem getData() {
        return mData;
    }

    @NonNull
    public static CoachItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The registered default component is used, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CoachItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the caller attaches the
        // returned view.
        return ViewDataBinding.<CoachItemBinding>inflateInternal(inflater, R.layout.coach_item, root, attachToRoot, component);
    }

    @NonNull
    public static CoachItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CoachItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so no container layout params are applied.
        return ViewDataBinding.<CoachItemBinding>inflateInternal(inflater, R.layout.coach_item, null, false, component);
    }

    @NonNull
    public static CoachItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static CoachItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from coach_item, because that layout id selects the binding class
        // behind this cast.
        return (CoachItemBinding)bind(component, view, R.layout.coach_item);
    }
}
