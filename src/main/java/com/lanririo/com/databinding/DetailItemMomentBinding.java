/*
 * Declares the typed binding for the detail_item_moment layout, exposing sixteen views as public
 * final fields alongside one bindable CommentListItem. The static inflate and bind overloads
 * resolve the default DataBindingUtil component and hand off to inflateInternal or bind with the
 * detail_item_moment resource. The subclass chosen for that layout assigns the views through the
 * protected constructor and implements setDetail to push the item's text into three of them. All
 * the other views are only exposed, for callers to wire directly.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.CommentListResponse;
import com.orhanobut.simplelistview.SimpleListView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DetailItemMomentBinding extends ViewDataBinding {
    @NonNull
    public final TextView albumItemUsername;
    @NonNull
    public final LinearLayout allItemLayout;
    @NonNull
    public final LinearLayout bottomActionLayout;
    @NonNull
    public final TextView choiceitemMomentmsg;
    @NonNull
    public final ImageView imgDianzan;
    @NonNull
    public final RelativeLayout imgDianzanLayout;
    @NonNull
    public final ImageView imgName;
    @NonNull
    public final TextView itemTime;
    @NonNull
    public final ImageView ivHeadLogo;
    @NonNull
    public final FlexboxLayout layoutComment;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final SimpleListView replyList;
    @NonNull
    public final TextView txtDianzan;
    @NonNull
    public final TextView txtGoBack;
    @NonNull
    public final LinearLayout usernameLayout;
    @NonNull
    public final View viewHeadBorder;

    /**
     * The comment item last passed to setDetail; getDetail returns this reference, and it is null
     * until an item is set.
     */
    @Bindable
    protected CommentListResponse.CommentListItem mDetail;

    /**
     * The views arrive in alphabetical order of field name, so a subclass must pass them in
     * exactly this order; a wrong order fails at the casts or assigns the wrong view.
     */
    protected DetailItemMomentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView albumItemUsername, LinearLayout allItemLayout, LinearLayout bottomActionLayout, TextView choiceitemMomentmsg, ImageView imgDianzan, RelativeLayout imgDianzanLayout, ImageView imgName, TextView itemTime, ImageView ivHeadLogo, FlexboxLayout layoutComment, CircleImageView profileImage, SimpleListView replyList, TextView txtDianzan, TextView txtGoBack, LinearLayout usernameLayout, View viewHeadBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumItemUsername = albumItemUsername;
        this.allItemLayout = allItemLayout;
        this.bottomActionLayout = bottomActionLayout;
        this.choiceitemMomentmsg = choiceitemMomentmsg;
        this.imgDianzan = imgDianzan;
        this.imgDianzanLayout = imgDianzanLayout;
        this.imgName = imgName;
        this.itemTime = itemTime;
        this.ivHeadLogo = ivHeadLogo;
        this.layoutComment = layoutComment;
        this.profileImage = profileImage;
        this.replyList = replyList;
        this.txtDianzan = txtDianzan;
        this.txtGoBack = txtGoBack;
        this.usernameLayout = usernameLayout;
        this.viewHeadBorder = viewHeadBorder;
    }
    public abstract void setDetail(@Nullable CommentListResponse.CommentListItem detail);

    @Nullable
    public CommentListResponse.CommentListItem getDetail() {
        return mDetail;
    }

    @NonNull
    public static DetailItemMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailItemMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated item is added to root at once; with false, root
        // only supplies layout params.
        return ViewDataBinding.<DetailItemMomentBinding>inflateInternal(inflater, R.layout.detail_item_moment, root, attachToRoot, component);
    }
    @NonNull
    public static DetailItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailItemMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This path never has a parent, so the returned root has no parent layout params until a
        // container adds it.
        return ViewDataBinding.<DetailItemMomentBinding>inflateInternal(inflater, R.layout.detail_item_moment, null, false, component);
    }
    public static DetailItemMomentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailItemMomentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view was inflated from detail_item_moment, the layout id
        // given to bind.
        return (DetailItemMomentBinding) bind(component, view, R.layout.detail_item_moment);
    }
}
