/*
 * Exposes the views of the choice_item_moment layout as public final fields and holds one bindable
 * AlbumListResponse.AlbumItem in mDetail, which getDetail reads back. Callers get an instance only
 * through the static inflate and bind overloads, and every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.choice_item_moment. The
 * concrete subclass finds the views, passes them to the constructor, and implements setDetail to
 * push the item's fields into the text views.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class ChoiceItemMomentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomActionLayout;
    @NonNull
    public final RoundedImageView choiceitemImg;
    @NonNull
    public final FrameLayout choiceitemImgLayout;
    @NonNull
    public final TextView choiceitemMomentmsg;
    @NonNull
    public final ImageView imgDianzan;
    @NonNull
    public final View lineTop;
    @NonNull
    public final TextView momentUsername;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ImageView tagImgdt;
    @NonNull
    public final ImageView tagVideoplay;
    @NonNull
    public final TextView txtDianzan;
    /**
     * The last item passed to setDetail, or null until one is set; the subclass reads it on each
     * rebind.
     */
    @Bindable
    protected AlbumListResponse.AlbumItem mDetail;

    /**
     * The subclass locates these views and passes them in. Each field is final and assigned once
     * here, so callers can keep references for the life of the binding.
     */
    protected ChoiceItemMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomActionLayout, RoundedImageView choiceitemImg,
        FrameLayout choiceitemImgLayout, TextView choiceitemMomentmsg, ImageView imgDianzan,
        View lineTop, TextView momentUsername, CircleImageView profileImage, ImageView tagImgdt,
        ImageView tagVideoplay, TextView txtDianzan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomActionLayout = bottomActionLayout;
        this.choiceitemImg = choiceitemImg;
        this.choiceitemImgLayout = choiceitemImgLayout;
        this.choiceitemMomentmsg = choiceitemMomentmsg;
        this.imgDianzan = imgDianzan;
        this.lineTop = lineTop;
        this.momentUsername = momentUsername;
        this.profileImage = profileImage;
        this.tagImgdt = tagImgdt;
        this.tagVideoplay = tagVideoplay;
        this.txtDianzan = txtDianzan;
    }

    /**
     * The subclass stores the item, marks it dirty and schedules a rebind. A null item leaves the
     * three bound text views with null text.
     */
    public abstract void setDetail(@Nullable AlbumListResponse.AlbumItem detail);

    @Nullable
    public AlbumListResponse.AlbumItem getDetail() {
        return mDetail;
    }

    @NonNull
    public static ChoiceItemMomentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was registered through
        // DataBindingUtil.setDefaultComponent, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ChoiceItemMomentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller must add the
        // returned root view itself; with true the inflater adds it to root immediately.
        return ViewDataBinding.<ChoiceItemMomentBinding>inflateInternal(inflater, R.layout.choice_item_moment, root, attachToRoot, component);
    }

    @NonNull
    public static ChoiceItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ChoiceItemMomentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent here, so the root view gets no container layout params until it is
        // added to one.
        return ViewDataBinding.<ChoiceItemMomentBinding>inflateInternal(inflater, R.layout.choice_item_moment, null, false, component);
    }

    @NonNull
    public static ChoiceItemMomentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ChoiceItemMomentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, so the view must have been inflated from
        // choice_item_moment for this cast to hold.
        return (ChoiceItemMomentBinding)bind(component, view, R.layout.choice_item_moment);
    }
}
