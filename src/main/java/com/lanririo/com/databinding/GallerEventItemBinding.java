/*
 * Exposes the views of the galler_event_item layout that have IDs: the event name, address, start
 * and end date texts, a date container, an image, a clickable item container and a bottom line
 * view. It also holds one bindable EventListModel.EventInfo. Instances come from the static
 * inflate and bind methods, whose shorter forms pass the default binding component to the longer
 * ones. A subclass implements setData, and getData returns whatever was stored last, which may be
 * null.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.EventListModel;

public abstract class GallerEventItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTxt;

    @NonNull
    public final LinearLayout dateLayout;

    @NonNull
    public final TextView endDateTxt;

    @NonNull
    public final TextView eventNameTxt;

    @NonNull
    public final RelativeLayout itemClickLayout;

    @NonNull
    public final ImageView itemLayoutImg;

    @NonNull
    public final TextView startDateTxt;

    @NonNull
    public final View viewLineBottom;

    /**
     * The event shown by this item, or null until it is assigned.
     */
    @Bindable
    protected EventListModel.EventInfo mData;

    /**
     * Each view reference is stored as given. The fields are final, so they always point at the
     * views of this one inflated layout.
     */
    protected GallerEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView addressTxt, LinearLayout dateLayout, TextView endDateTxt, TextView eventNameTxt, RelativeLayout itemClickLayout, ImageView itemLayoutImg, TextView startDateTxt, View viewLineBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTxt = addressTxt;
        this.dateLayout = dateLayout;
        this.endDateTxt = endDateTxt;
        this.eventNameTxt = eventNameTxt;
        this.itemClickLayout = itemClickLayout;
        this.itemLayoutImg = itemLayoutImg;
        this.startDateTxt = startDateTxt;
        this.viewLineBottom = viewLineBottom;
    }

    /**
     * A subclass decides how the value is stored and which of the views above it updates.
     */
    public abstract void setData(@Nullable EventListModel.EventInfo data);

    @Nullable
    public EventListModel.EventInfo getData() {
        return mData;
    }

    @NonNull
    public static GallerEventItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // For a list item, passing the parent with attachToRoot false lets the parent supply
        // layout parameters without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GallerEventItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (GallerEventItemBinding) ViewDataBinding.<GallerEventItemBinding>inflateInternal(inflater, R.layout.galler_event_item, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static GallerEventItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GallerEventItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the item view is unattached and its XML layout parameters
        // are not applied until it is added.
        return (GallerEventItemBinding) ViewDataBinding.<GallerEventItemBinding>inflateInternal(inflater, R.layout.galler_event_item, null, false, _bindingComponent);
    }

    public static GallerEventItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GallerEventItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must have been inflated from galler_event_item, because the layout id selects
        // the binding class ViewDataBinding creates.
        return (GallerEventItemBinding) bind(_bindingComponent, view, R.layout.galler_event_item);
    }
}
