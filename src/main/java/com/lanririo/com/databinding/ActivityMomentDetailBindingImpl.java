/*
 * Binds a moment-detail screen. It locates the layout's 40 views, then copies a comment-count
 * string and an album item's fields into text, visibility, background and text-color settings.
 * Each setter stores a variable, ORs a bit into mDirtyFlags under the object lock, and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the view groups whose
 * bits are set. Bit 0x1 marks the comment count, 0x2 the item and 0x8 a full refresh, so mask 0x9
 * selects the comment views and mask 0xa selects the item views, and a full refresh matches both.
 */
package com.lanririo.com.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

/**
 * Concrete binding that supplies the view lookup table and the update logic for the abstract
 * base's view fields and variables.
 */
public class ActivityMomentDetailBindingImpl extends ActivityMomentDetailBinding  {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a fixed slot from 12 to 39 of the bindings array. Slots 0 to 11 are
        // filled without this table. Every slot number here must match a cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.main_content, 14);
        sViewsWithIds.put(R.id.head_top_layout, 15);
        sViewsWithIds.put(R.id.view_head_border, 16);
        sViewsWithIds.put(R.id.profile_image, 17);
        sViewsWithIds.put(R.id.iv_head_logo, 18);
        sViewsWithIds.put(R.id.username_layout, 19);
        sViewsWithIds.put(R.id.img_name, 20);
        sViewsWithIds.put(R.id.item_time, 21);
        sViewsWithIds.put(R.id.img_more, 22);
        sViewsWithIds.put(R.id.location, 23);
        sViewsWithIds.put(R.id.video_view_layout, 24);
        sViewsWithIds.put(R.id.video_view, 25);
        sViewsWithIds.put(R.id.video_top_layout, 26);
        sViewsWithIds.put(R.id.video_back, 27);
        sViewsWithIds.put(R.id.video_title, 28);
        sViewsWithIds.put(R.id.video_more, 29);
        // The content layout id comes from another package's R class. It still lands in slot 30,
        // which the constructor casts to RelativeLayout.
        sViewsWithIds.put(com.aliyun.demo.crop.R.id.content_layout, 30);
        sViewsWithIds.put(R.id.listview, 31);
        sViewsWithIds.put(R.id.empty_layout, 32);
        sViewsWithIds.put(R.id.empty_txt, 33);
        sViewsWithIds.put(R.id.bottom_layout, 34);
        sViewsWithIds.put(R.id.coment_edit, 35);
        sViewsWithIds.put(R.id.top_action_layout, 36);
        sViewsWithIds.put(R.id.img_zhufa, 37);
        sViewsWithIds.put(R.id.img_pinlun, 38);
        sViewsWithIds.put(R.id.img_dianzan, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 7 has no field in the base class, but it shows the formatted comment label, so it is
     * kept here for executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and returns an array of 40 slots, one per view
     * index used in the private constructor.
     */
    public ActivityMomentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its base-class field expects, so a layout change that moves or
     * retypes a view must be mirrored here. The 0 passed on means no observable fields are
     * watched.
     */
    private ActivityMomentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.youth.banner.Banner) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (com.lanririo.com.ui.widgets.at.AtEditText) bindings[35]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.lanririo.com.ui.widgets.MySwipeRefreshLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[36]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (com.aliyun.vodplayerview.widget.AliyunVodPlayerView) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.view.View) bindings[16]
            );
        // Removes the lookup tags from the views that executeBindings writes to, now that those
        // views are held in fields.
        this.albumItemUsername.setTag(null);
        this.itemEditTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.momentLocation.setTag(null);
        this.momentMsgTxt.setTag(null);
        this.tvFollowBtn.setTag(null);
        this.tvMarketLabelValue.setTag(null);
        this.tvRead.setTag(null);
        this.txtDianzan.setTag(null);
        this.txtPinlun.setTag(null);
        this.txtZhufa.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit before the first pass, so every bound view is filled even if
        // no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8, which matches both 0x9 and 0xa, then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, meaning a requested pass has not run yet. There are
     * no included bindings whose state would also count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by numeric id: 6 takes the comment-count string, 8 the album item and
     * 22 a Boolean. Any other id is ignored and returns false. A value of the wrong type throws
     * ClassCastException, and a null for id 22 throws NullPointerException when it is unboxed for
     * the boolean setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setCommentLength((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem) variable);
        }
        else if (22 == variableId) {
            setNoshowProgressBar((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock, so the next pass sees the new
     * string. Notifying property 6 informs observers, and the rebind request schedules the pass.
     * Example: with only 0x1 pending, 0x1 & 0x9 is 1 and 0x1 & 0xa is 0, so only the two comment
     * views are rewritten.
     */
    public void setCommentLength(@Nullable java.lang.String CommentLength) {
        this.mCommentLength = CommentLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Follows the same sequence with bit 0x2 and property 8. With only 0x2 pending, 0x2 & 0xa is 2
     * and 0x2 & 0x9 is 0, so the item's views update and the comment views are left as they are.
     */
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works from one snapshot even if
        // a setter replaces them meanwhile.
        java.lang.String commentLength = mCommentLength;
        com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem detail = mDetail;
        java.lang.String detailFollowTxt = null;
        java.lang.String momentMsg = null;
        java.lang.String momentGoodCount = null;
        java.lang.String mboundView7AndroidStringAllCommentCommentLength = null;
        boolean momentCustomerLikeStatus = false;
        java.lang.String momentCustomerName = null;
        java.lang.String momentForwardCount = null;
        java.lang.String momentCustomerMarketLabelValue = null;
        int detailMomentCustomerLikeStatusTvFollowBtnAndroidColorGray5TvFollowBtnAndroidColorWhite = 0;
        java.lang.String tvReadAndroidStringReadCountStringReadCount = null;
        java.lang.String momentAddress = null;
        java.lang.String editTime = null;
        int readCount = 0;
        boolean textUtilsIsEmptyMomentMsg = false;
        boolean textUtilsIsEmptyMomentCustomerMarketLabelValue = false;
        boolean textUtilsIsEmptyEditTime = false;
        boolean textUtilsIsEmptyMomentAddress = false;
        boolean notMomentCustomerLikeStatus = false;
        int textUtilsIsEmptyMomentMsgViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyMomentCustomerMarketLabelValueViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyEditTimeViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyMomentAddressViewGONEViewVISIBLE = 0;
        Drawable detailMomentCustomerLikeStatusTvFollowBtnBackground = null;

        // The comment label is formatted only when the count or a full refresh is pending.
        if ((dirtyFlags & 0x9L) != 0) {

                // read mboundView7.getResources().getString(R.string.all_comment, commentLength)
                mboundView7AndroidStringAllCommentCommentLength = mboundView7.getResources().getString(R.string.all_comment, commentLength);
        }
        // A null item leaves every local at its default: null strings, 0 reads and a false like
        // status. Traced through, that makes all four optional views GONE, formats the read label
        // with 0, and gives the follow button the green background with white text.
        if ((dirtyFlags & 0xaL) != 0) {

                if (detail != null) {
                    // read detail.getFollowTxt()
                    detailFollowTxt = detail.getFollowTxt();
                    // read detail.readCount
                    readCount = detail.readCount;
                    // read detail.momentCustomerLikeStatus
                    momentCustomerLikeStatus = detail.momentCustomerLikeStatus;
                    // read detail.momentForwardCount
                    momentForwardCount = detail.momentForwardCount;
                    // read detail.momentGoodCount
                    momentGoodCount = detail.momentGoodCount;
                    // read detail.momentMsg
                    momentMsg = detail.momentMsg;
                    // read detail.momentCustomerName
                    momentCustomerName = detail.momentCustomerName;
                    // read detail.momentCustomerMarketLabelValue
                    momentCustomerMarketLabelValue = detail.momentCustomerMarketLabelValue;
                    // read detail.momentAddress
                    momentAddress = detail.momentAddress;
                    // read detail.editTime
                    editTime = detail.editTime;
                }
                // read TextUtils.isEmpty(detail.momentMsg)
                textUtilsIsEmptyMomentMsg = TextUtils.isEmpty(momentMsg);
                // read TextUtils.isEmpty(detail.momentCustomerMarketLabelValue)
                textUtilsIsEmptyMomentCustomerMarketLabelValue = TextUtils.isEmpty(momentCustomerMarketLabelValue);
                // read tvRead.getResources().getString(R.string.read_count_string, detail.readCount)
                tvReadAndroidStringReadCountStringReadCount = tvRead.getResources().getString(R.string.read_count_string, readCount);
                // read TextUtils.isEmpty(detail.editTime)
                textUtilsIsEmptyEditTime = TextUtils.isEmpty(editTime);
                // read !detail.momentCustomerLikeStatus
                notMomentCustomerLikeStatus = !momentCustomerLikeStatus;
                // read TextUtils.isEmpty(detail.momentAddress)
                textUtilsIsEmptyMomentAddress = TextUtils.isEmpty(momentAddress);
            // These extra bits record which side of each condition was taken. They are set on the
            // local copy, so mDirtyFlags is unaffected.
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsIsEmptyMomentMsg) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsIsEmptyMomentCustomerMarketLabelValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsIsEmptyEditTime) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // A false like status sets both 0x200 and 0x8000, because the same condition
                // selects the follow button's background and its text color.
                if(notMomentCustomerLikeStatus) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilsIsEmptyMomentAddress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read TextUtils.isEmpty(detail.momentMsg) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyMomentMsgViewGONEViewVISIBLE = ((textUtilsIsEmptyMomentMsg) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(detail.momentCustomerMarketLabelValue) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyMomentCustomerMarketLabelValueViewGONEViewVISIBLE = ((textUtilsIsEmptyMomentCustomerMarketLabelValue) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(detail.editTime) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyEditTimeViewGONEViewVISIBLE = ((textUtilsIsEmptyEditTime) ? (View.GONE) : (View.VISIBLE));
                // read !detail.momentCustomerLikeStatus ? back_round_green4dp : back_stroke_gray5_r4
                detailMomentCustomerLikeStatusTvFollowBtnBackground = ((notMomentCustomerLikeStatus) ? (AppCompatResources.getDrawable(tvFollowBtn.getContext(), R.drawable.back_round_green4dp)) : (AppCompatResources.getDrawable(tvFollowBtn.getContext(), R.drawable.back_stroke_gray5_r4)));
                // read !detail.momentCustomerLikeStatus ? R.color.white : R.color.gray5
                detailMomentCustomerLikeStatusTvFollowBtnAndroidColorGray5TvFollowBtnAndroidColorWhite = ((notMomentCustomerLikeStatus) ? (R.color.white) : (R.color.gray5));
                // read TextUtils.isEmpty(detail.momentAddress) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyMomentAddressViewGONEViewVISIBLE = ((textUtilsIsEmptyMomentAddress) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // each visibility change is also reported to the GrowingIO tracker

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumItemUsername, momentCustomerName);
            // Each optional text view is hidden with GONE rather than INVISIBLE when its string is
            // null or empty, so it takes no space in the layout.
            this.itemEditTime.setVisibility(textUtilsIsEmptyEditTimeViewGONEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.itemEditTime, textUtilsIsEmptyEditTimeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.momentLocation, momentAddress);
            this.momentLocation.setVisibility(textUtilsIsEmptyMomentAddressViewGONEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.momentLocation, textUtilsIsEmptyMomentAddressViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.momentMsgTxt, momentMsg);
            this.momentMsgTxt.setVisibility(textUtilsIsEmptyMomentMsgViewGONEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.momentMsgTxt, textUtilsIsEmptyMomentMsgViewGONEViewVISIBLE);
            // Background and text color switch together. When the like status is false the button
            // gets back_round_green4dp and white text; otherwise it gets back_stroke_gray5_r4 and
            // gray5 text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollowBtn, detailMomentCustomerLikeStatusTvFollowBtnBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowBtn, detailFollowTxt);
            // The local holds a color resource id, not a color value, so getColorFromResource
            // resolves it against the button before it is applied.
            this.tvFollowBtn.setTextColor(getColorFromResource(this.tvFollowBtn, detailMomentCustomerLikeStatusTvFollowBtnAndroidColorGray5TvFollowBtnAndroidColorWhite));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketLabelValue, momentCustomerMarketLabelValue);
            this.tvMarketLabelValue.setVisibility(textUtilsIsEmptyMomentCustomerMarketLabelValueViewGONEViewVISIBLE);
            VdsAgent.onSetViewVisibility(this.tvMarketLabelValue, textUtilsIsEmptyMomentCustomerMarketLabelValueViewGONEViewVISIBLE);
            // The read label is built from the integer read count, so it is always set, showing 0
            // when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRead, tvReadAndroidStringReadCountStringReadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDianzan, momentGoodCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtZhufa, momentForwardCount);
        }
        // txtPinlun receives the raw count string, while mboundView7 gets it wrapped in the
        // all_comment format.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringAllCommentCommentLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPinlun, commentLength);
        }
    }
}
