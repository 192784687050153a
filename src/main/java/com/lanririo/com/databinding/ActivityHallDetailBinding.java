/*
 * Declares the typed handle for the hall detail layout: one final field per id-bearing view, plus
 * two bindable variables, the noshowProgressBar flag and a HallDetailResponse detail. The
 * generated subclass supplies the setters and decides which mapped view feeds each constructor
 * parameter. The static inflate and bind methods create that binding through ViewDataBinding for
 * R.layout.activity_hall_detail and cast it to this type. Callers either inflate a fresh view tree
 * or bind one already inflated, then read the view fields and set the variables.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.HallDetailResponse;

public abstract class ActivityHallDetailBinding extends ViewDataBinding {
    /**
     * Field names follow the view ids in the layout, so renaming an id in the XML renames the
     * matching field here.
     */
    @NonNull
    public final android.widget.LinearLayout IntroduceLayout;
    @NonNull
    public final android.widget.LinearLayout actionBottom;
    @NonNull
    public final android.widget.ImageView addressImgRight;
    @NonNull
    public final android.widget.EditText addressTxt;
    @NonNull
    public final android.widget.ImageView baseIconBack;
    @NonNull
    public final android.widget.TextView baseTitle;
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final android.widget.EditText businessHoursTxt;
    @NonNull
    public final android.widget.EditText editIntroduce;
    @NonNull
    public final android.widget.ImageView hallTopImg;
    @NonNull
    public final android.widget.ImageView imgOther;
    @NonNull
    public final android.widget.LinearLayout locationLayout;
    @NonNull
    public final android.widget.ScrollView myScrolliview;
    /**
     * A project widget. The layout must declare this exact class for the subclass's cast of its
     * slot to succeed.
     */
    @NonNull
    public final com.lanririo.com.ui.widgets.NoScrollGridView photoGridview;
    @NonNull
    public final android.widget.TextView showUpdatetopImg;
    @NonNull
    public final android.widget.ImageView telImgRight;
    @NonNull
    public final android.widget.LinearLayout telLayout;
    @NonNull
    public final android.widget.EditText telTxt;
    @NonNull
    public final android.widget.TextView textCancel;
    @NonNull
    public final android.widget.TextView tipsEdit;
    /**
     * Bindable, so a change can be reported through notifyPropertyChanged under its generated id.
     * Only the subclass setter writes it, and the getter returns false before any set.
     */
    @Bindable
    protected boolean mNoshowProgressBar;
    /**
     * Holds whatever response was last set, possibly null. No view here reads it directly.
     */
    @Bindable
    protected HallDetailResponse mDetail;

    /**
     * Parameters come in the same alphabetical order as the fields. A subclass must pass each view
     * in exactly this position: several parameters share a type, so a swap would still compile but
     * wire the wrong view.
     */
    protected ActivityHallDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout IntroduceLayout
        , android.widget.LinearLayout actionBottom
        , android.widget.ImageView addressImgRight
        , android.widget.EditText addressTxt
        , android.widget.ImageView baseIconBack
        , android.widget.TextView baseTitle
        , android.widget.TextView btnSave
        , android.widget.TextView btnSubmit
        , android.widget.EditText businessHoursTxt
        , android.widget.EditText editIntroduce
        , android.widget.ImageView hallTopImg
        , android.widget.ImageView imgOther
        , android.widget.LinearLayout locationLayout
        , android.widget.ScrollView myScrolliview
        , com.lanririo.com.ui.widgets.NoScrollGridView photoGridview
        , android.widget.TextView showUpdatetopImg
        , android.widget.ImageView telImgRight
        , android.widget.LinearLayout telLayout
        , android.widget.EditText telTxt
        , android.widget.TextView textCancel
        , android.widget.TextView tipsEdit
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks. The hall detail
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.IntroduceLayout = IntroduceLayout;
        this.actionBottom = actionBottom;
        this.addressImgRight = addressImgRight;
        this.addressTxt = addressTxt;
        this.baseIconBack = baseIconBack;
        this.baseTitle = baseTitle;
        this.btnSave = btnSave;
        this.btnSubmit = btnSubmit;
        this.businessHoursTxt = businessHoursTxt;
        this.editIntroduce = editIntroduce;
        this.hallTopImg = hallTopImg;
        this.imgOther = imgOther;
        this.locationLayout = locationLayout;
        this.myScrolliview = myScrolliview;
        this.photoGridview = photoGridview;
        this.showUpdatetopImg = showUpdatetopImg;
        this.telImgRight = telImgRight;
        this.telLayout = telLayout;
        this.telTxt = telTxt;
        this.textCancel = textCancel;
        this.tipsEdit = tipsEdit;
    }
    public abstract void setNoshowProgressBar(boolean NoshowProgressBar);
    public boolean getNoshowProgressBar() {
        return mNoshowProgressBar;
    }

    public abstract void setDetail(HallDetailResponse Detail);
    public HallDetailResponse getDetail() {
        return mDetail;
    }

    @NonNull
    public static ActivityHallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id decides which binding class inflateInternal creates, which is why
        // casting to this type holds.
        return (ActivityHallDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_hall_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHallDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHallDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_hall_detail, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_hall_detail; it must be that layout's root.
     */
    public static ActivityHallDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHallDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so the matching binding class is created for the existing view
        // tree.
        return (ActivityHallDetailBinding)bind(component, view, R.layout.activity_hall_detail);
    }
}
