/*
 * Declares the views and variables for the activity_moment_detail layout. It holds 38 final view
 * references, among them a banner, a video player, a comment input and two lists, plus three
 * @Bindable variables: comment length, album item detail and a progress-bar flag. The protected
 * constructor stores the views once; a concrete subclass supplies them and implements the three
 * abstract setters. Those setters write the protected variable fields, which the public getters
 * read back. Static inflate and bind overloads create or attach the binding for this layout
 * resource and cast the result to this type; the short overloads forward with the default
 * DataBindingComponent.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.AlbumListResponse;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;
import com.lanririo.com.ui.widgets.at.AtEditText;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMomentDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mCommentLength;
    @Bindable
    protected AlbumListResponse.AlbumItem mDetail;
    /**
     * A primitive, so it cannot be null; Java starts it at false until a setter assigns it.
     */
    @Bindable
    protected boolean mNoshowProgressBar;
    @NonNull
    public final TextView albumItemUsername;
    @NonNull
    public final Banner banner;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final AtEditText comentEdit;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyTxt;
    @NonNull
    public final LinearLayout headTopLayout;
    @NonNull
    public final ImageView imgDianzan;
    @NonNull
    public final ImageView imgMore;
    @NonNull
    public final ImageView imgName;
    @NonNull
    public final ImageView imgPinlun;
    @NonNull
    public final ImageView imgZhufa;
    @NonNull
    public final TextView itemEditTime;
    @NonNull
    public final TextView itemTime;
    @NonNull
    public final ImageView ivHeadLogo;
    @NonNull
    public final RecyclerView listview;
    /**
     * Declared with the fully qualified NestedScrollView type because that class is not imported
     * in this file.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView mainContent;
    @NonNull
    public final TextView momentLocation;
    @NonNull
    public final TextView momentMsgTxt;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final RecyclerView recyclerViewLabel;
    @NonNull
    public final MySwipeRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout topActionLayout;
    /**
     * Typed as plain View, like viewHeadBorder, so only View methods are available without a cast.
     */
    @NonNull
    public final View topLayout;
    @NonNull
    public final TextView tvFollowBtn;
    @NonNull
    public final TextView tvMarketLabelValue;
    @NonNull
    public final TextView tvRead;
    @NonNull
    public final TextView txtDianzan;
    @NonNull
    public final TextView txtPinlun;
    @NonNull
    public final TextView txtZhufa;
    @NonNull
    public final LinearLayout usernameLayout;
    @NonNull
    public final TextView videoBack;
    @NonNull
    public final TextView videoTitle;
    @NonNull
    public final LinearLayout videoTopLayout;
    @NonNull
    public final AliyunVodPlayerView videoView;
    @NonNull
    public final FrameLayout videoViewLayout;
    @NonNull
    public final View viewHeadBorder;

    /**
     * Parameters follow the field order exactly. With many TextViews, ImageViews and
     * LinearLayouts, two of the same type passed in swapped order still compile but leave, for
     * example, txtDianzan pointing at the view meant for txtPinlun.
     */
    protected ActivityMomentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView albumItemUsername
            , Banner banner
            , LinearLayout bottomLayout
            , AtEditText comentEdit
            , RelativeLayout contentLayout
            , LinearLayout emptyLayout
            , TextView emptyTxt
            , LinearLayout headTopLayout
            , ImageView imgDianzan
            , ImageView imgMore
            , ImageView imgName
            , ImageView imgPinlun
            , ImageView imgZhufa
            , TextView itemEditTime
            , TextView itemTime
            , ImageView ivHeadLogo
            , RecyclerView listview
            , androidx.core.widget.NestedScrollView mainContent
            , TextView momentLocation
            , TextView momentMsgTxt
            , CircleImageView profileImage
            , RecyclerView recyclerViewLabel
            , MySwipeRefreshLayout refreshLayout
            , LinearLayout topActionLayout
            , View topLayout
            , TextView tvFollowBtn
            , TextView tvMarketLabelValue
            , TextView tvRead
            , TextView txtDianzan
            , TextView txtPinlun
            , TextView txtZhufa
            , LinearLayout usernameLayout
            , TextView videoBack
            , TextView videoTitle
            , LinearLayout videoTopLayout
            , AliyunVodPlayerView videoView
            , FrameLayout videoViewLayout
            , View viewHeadBorder
    ) {
        // Passes the observable field count up so the base class can size its listener slots
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.albumItemUsername = albumItemUsername;
        this.banner = banner;
        this.bottomLayout = bottomLayout;
        this.comentEdit = comentEdit;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.emptyTxt = emptyTxt;
        this.headTopLayout = headTopLayout;
        this.imgDianzan = imgDianzan;
        this.imgMore = imgMore;
        this.imgName = imgName;
        this.imgPinlun = imgPinlun;
        this.imgZhufa = imgZhufa;
        this.itemEditTime = itemEditTime;
        this.itemTime = itemTime;
        this.ivHeadLogo = ivHeadLogo;
        this.listview = listview;
        this.mainContent = mainContent;
        this.momentLocation = momentLocation;
        this.momentMsgTxt = momentMsgTxt;
        this.profileImage = profileImage;
        this.recyclerViewLabel = recyclerViewLabel;
        this.refreshLayout = refreshLayout;
        this.topActionLayout = topActionLayout;
        this.topLayout = topLayout;
        this.tvFollowBtn = tvFollowBtn;
        this.tvMarketLabelValue = tvMarketLabelValue;
        this.tvRead = tvRead;
        this.txtDianzan = txtDianzan;
        this.txtPinlun = txtPinlun;
        this.txtZhufa = txtZhufa;
        this.usernameLayout = usernameLayout;
        this.videoBack = videoBack;
        this.videoTitle = videoTitle;
        this.videoTopLayout = videoTopLayout;
        this.videoView = videoView;
        this.videoViewLayout = videoViewLayout;
        this.viewHeadBorder = viewHeadBorder;
    }

    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding registered for this layout
        // id.
        return (ActivityMomentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_moment_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false return the root detached, without parent layout
        // params.
        return (ActivityMomentDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_moment_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMomentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMomentDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for an existing view under this layout id and casts it to this
        // type.
        return (ActivityMomentDetailBinding)bind(bindingComponent, view, R.layout.activity_moment_detail);
    }
    // getters
    public boolean getNoshowProgressBar() {
        // Returns the stored field directly; reading it does not trigger a rebind or notification.
        return this.mNoshowProgressBar;
    }
    public AlbumListResponse.AlbumItem getDetail() {
        // Returns null if no detail has been set yet or if null was passed to setDetail.
        return this.mDetail;
    }
    /**
     * Returns null until a value is set, since the field has no initializer.
     */
    @Nullable public String getCommentLength() { return this.mCommentLength;
 }
    // setters
    public abstract void setNoshowProgressBar(boolean NoshowProgressBar);
    /**
     * These are abstract, so the concrete binding decides how storing a value schedules a rebind.
     * setNoshowProgressBar takes a primitive, while setDetail and setCommentLength accept null.
     */
    public abstract void setDetail(@Nullable AlbumListResponse.AlbumItem Detail);
    public abstract void setCommentLength(@Nullable String CommentLength);

}
