/*
 * Provides typed access to the 27 views of R.layout.album_item_meaaage. It holds two @Bindable
 * variables, the boolean mIsFragment and mDetail of type AlbumListResponse.AlbumItem. An instance
 * comes from an inflate overload or from bind on a view already built from that layout. The
 * implementing class passes the views to the protected constructor and implements setIsFragment
 * and setDetail, which decide how new values reach the views.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.ui.widgets.CheckOverSizeTextView;
import com.lanririo.com.ui.widgets.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class AlbumItemMeaaageBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once by the constructor. A layout change that adds or
     * drops an id needs the matching field and parameter.
     */
    @NonNull
    public final TextView albumItemUsername;

    @NonNull
    public final LinearLayout bottomActionLayout;

    /**
     * A CheckOverSizeTextView from the app's widgets package rather than a platform TextView.
     */
    @NonNull
    public final CheckOverSizeTextView collapsibleText;

    /**
     * diverLine and lineTop are held as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View diverLine;

    @NonNull
    public final LinearLayout headTopLayout;

    @NonNull
    public final ImageView imgDianzan;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final ImageView imgPinlun;

    @NonNull
    public final ImageView imgZhufa;

    @NonNull
    public final LinearLayout itemClickLayout;

    @NonNull
    public final TextView itemEditTime;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final View lineTop;

    @NonNull
    public final LinearLayout llTopView;

    @NonNull
    public final LinearLayout momentMsgLayout;

    /**
     * photoFirstGridview and photoGridview are two separate NoScrollGridView instances. Each needs
     * its own adapter if it is filled.
     */
    @NonNull
    public final NoScrollGridView photoFirstGridview;

    @NonNull
    public final NoScrollGridView photoGridview;

    /**
     * Uses CircleImageView from the de.hdodenhof library rather than a platform ImageView.
     */
    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final TextView readAll;

    @NonNull
    public final LinearLayout readAllLayout;

    @NonNull
    public final TextView tvFollowBtn;

    @NonNull
    public final TextView tvMarketLabelValue;

    @NonNull
    public final TextView txtDianzan;

    @NonNull
    public final TextView txtPinlun;

    @NonNull
    public final TextView txtRead;

    @NonNull
    public final TextView txtZhufa;

    @NonNull
    public final LinearLayout usernameLayout;

    @Bindable
    protected boolean mIsFragment;

    /**
     * getDetail returns this reference as stored, so it is null until setDetail has been called.
     */
    @Bindable
    protected AlbumListResponse.AlbumItem mDetail;

    /**
     * Each of the 27 view arguments is assigned to the field of the same name. The implementing
     * class must pass them in this order.
     */
    protected AlbumItemMeaaageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView albumItemUsername, LinearLayout bottomActionLayout,
        CheckOverSizeTextView collapsibleText, View diverLine, LinearLayout headTopLayout,
        ImageView imgDianzan, ImageView imgMore, ImageView imgPinlun, ImageView imgZhufa,
        LinearLayout itemClickLayout, TextView itemEditTime, TextView itemTime, View lineTop,
        LinearLayout llTopView, LinearLayout momentMsgLayout, NoScrollGridView photoFirstGridview,
        NoScrollGridView photoGridview, CircleImageView profileImage, TextView readAll,
        LinearLayout readAllLayout, TextView tvFollowBtn, TextView tvMarketLabelValue,
        TextView txtDianzan, TextView txtPinlun, TextView txtRead, TextView txtZhufa,
        LinearLayout usernameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumItemUsername = albumItemUsername;
        this.bottomActionLayout = bottomActionLayout;
        this.collapsibleText = collapsibleText;
        this.diverLine = diverLine;
        this.headTopLayout = headTopLayout;
        this.imgDianzan = imgDianzan;
        this.imgMore = imgMore;
        this.imgPinlun = imgPinlun;
        this.imgZhufa = imgZhufa;
        this.itemClickLayout = itemClickLayout;
        this.itemEditTime = itemEditTime;
        this.itemTime = itemTime;
        this.lineTop = lineTop;
        this.llTopView = llTopView;
        this.momentMsgLayout = momentMsgLayout;
        this.photoFirstGridview = photoFirstGridview;
        this.photoGridview = photoGridview;
        this.profileImage = profileImage;
        this.readAll = readAll;
        this.readAllLayout = readAllLayout;
        this.tvFollowBtn = tvFollowBtn;
        this.tvMarketLabelValue = tvMarketLabelValue;
        this.txtDianzan = txtDianzan;
        this.txtPinlun = txtPinlun;
        this.txtRead = txtRead;
        this.txtZhufa = txtZhufa;
        this.usernameLayout = usernameLayout;
    }

    /**
     * Abstract, so whether a change triggers a rebind is up to the implementing class.
     */
    public abstract void setIsFragment(boolean isFragment);

    public boolean getIsFragment() {
        return mIsFragment;
    }

    public abstract void setDetail(AlbumListResponse.AlbumItem detail);

    public AlbumListResponse.AlbumItem getDetail() {
        return mDetail;
    }

    @NonNull
    public static AlbumItemMeaaageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When root is non-null, the new top view gets
        // layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumItemMeaaageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.album_item_meaaage. The cast holds because that layout
        // maps to this binding class.
        return (AlbumItemMeaaageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.album_item_meaaage, root, attachToRoot, component);
    }

    @NonNull
    public static AlbumItemMeaaageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumItemMeaaageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attach false leaves the item view detached for the caller to place.
        return (AlbumItemMeaaageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.album_item_meaaage, null, false, component);
    }

    public static AlbumItemMeaaageBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from album_item_meaaage instead of inflating
        // another.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumItemMeaaageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding is resolved for album_item_meaaage before the
        // cast.
        return (AlbumItemMeaaageBinding)bind(component, view, R.layout.album_item_meaaage);
    }
}
