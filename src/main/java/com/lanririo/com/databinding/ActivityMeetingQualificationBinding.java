/*
 * Holds typed references to the nine views of the activity_meeting_qualification layout and offers
 * static ways to create the binding. The protected constructor stores each view once in a final
 * field, so the references never change after construction; a concrete subclass supplies the
 * views. The inflate overloads inflate the layout resource and cast the result to this type, while
 * the bind overloads attach to a view that is already inflated. The overloads without a component
 * forward to the deprecated ones, passing DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public abstract class ActivityMeetingQualificationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout allLayout;
    @NonNull
    public final ImageView baseIconBack;
    @NonNull
    public final TextView baseTitle;
    @NonNull
    public final ImageView cardBackImg;
    @NonNull
    public final ImageView erweimImg;
    @NonNull
    public final ImageView myImg;
    @NonNull
    public final TextView qualificationNumberTxt;
    @NonNull
    public final TextView qualificationTxt;
    @NonNull
    public final LinearLayout topContent;

    /**
     * Arguments follow the field order. Several share the ImageView or TextView type, so a caller
     * passing two of them swapped still compiles but wires the wrong views.
     */
    protected ActivityMeetingQualificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout allLayout
            , ImageView baseIconBack
            , TextView baseTitle
            , ImageView cardBackImg
            , ImageView erweimImg
            , ImageView myImg
            , TextView qualificationNumberTxt
            , TextView qualificationTxt
            , LinearLayout topContent
    ) {
        // The base class receives the component, root and observable field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.allLayout = allLayout;
        this.baseIconBack = baseIconBack;
        this.baseTitle = baseTitle;
        this.cardBackImg = cardBackImg;
        this.erweimImg = erweimImg;
        this.myImg = myImg;
        this.qualificationNumberTxt = qualificationNumberTxt;
        this.qualificationTxt = qualificationTxt;
        this.topContent = topContent;
    }

    @NonNull
    public static ActivityMeetingQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default DataBindingComponent, which is null unless one has been set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetingQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding that the library associates
        // with this layout id.
        return (ActivityMeetingQualificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting_qualification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMeetingQualificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetingQualificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and its
        // XML layout params are not resolved against a parent.
        return (ActivityMeetingQualificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_meeting_qualification, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMeetingQualificationBinding bind(@NonNull View view) {
        // Same lookup as the two-argument overload, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMeetingQualificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the view and this layout id to the library to obtain the binding, then casts it
        // to this type.
        return (ActivityMeetingQualificationBinding)bind(bindingComponent, view, R.layout.activity_meeting_qualification);
    }

}
