/*
 * Declares the views of the event row layout and one bindable EventInfo, and offers static inflate
 * and bind entry points for that layout. A subclass receives the views, already looked up, through
 * the constructor and implements setData. getData returns whatever setData last stored, which is
 * null until then. The inflate and bind overloads without a component use the data binding default
 * component and delegate to the deprecated overloads that take one explicitly.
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

public abstract class HomeEventItemBinding extends ViewDataBinding {
    /**
     * The view fields are final and declared non-null, and they are fixed once the constructor has
     * run.
     */
    @NonNull
    public final android.widget.TextView addressTxt;
    @NonNull
    public final android.widget.LinearLayout dateLayout;
    @NonNull
    public final android.widget.TextView endDateTxt;
    @NonNull
    public final android.widget.TextView eventNameTxt;
    @NonNull
    public final android.widget.LinearLayout itemClickLayout;
    @NonNull
    public final android.widget.ImageView itemLayoutImg;
    @NonNull
    public final android.widget.TextView startDateTxt;
    @Bindable
    protected com.lanririo.com.service.retrofit.response.EventListModel.EventInfo mData;

    /**
     * Views arrive already found and cast by the caller and are stored in this parameter order, so
     * swapping two arguments of the same type would swap their fields.
     */
    protected HomeEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressTxt
        , android.widget.LinearLayout dateLayout
        , android.widget.TextView endDateTxt
        , android.widget.TextView eventNameTxt
        , android.widget.LinearLayout itemClickLayout
        , android.widget.ImageView itemLayoutImg
        , android.widget.TextView startDateTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTxt = addressTxt;
        this.dateLayout = dateLayout;
        this.endDateTxt = endDateTxt;
        this.eventNameTxt = eventNameTxt;
        this.itemClickLayout = itemClickLayout;
        this.itemLayoutImg = itemLayoutImg;
        this.startDateTxt = startDateTxt;
    }
    public abstract void setData(@Nullable com.lanririo.com.service.retrofit.response.EventListModel.EventInfo Data);
    @Nullable
    public com.lanririo.com.service.retrofit.response.EventListModel.EventInfo getData() {
        return mData;
    }
    @NonNull
    public static HomeEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.home_event_item and returns its binding, built with the given
        // component.
        return ViewDataBinding.<HomeEventItemBinding>inflateInternal(inflater, R.layout.home_event_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied until the root
        // is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeEventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeEventItemBinding>inflateInternal(inflater, R.layout.home_event_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from home_event_item, using the default component.
     */
    public static HomeEventItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeEventItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeEventItemBinding)bind(component, view, R.layout.home_event_item);
    }
}
