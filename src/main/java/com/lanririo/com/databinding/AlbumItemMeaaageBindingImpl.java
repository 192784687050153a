/*
 * Shows one AlbumListResponse.AlbumItem in an album message row. It copies the item's name,
 * address, label, follow text and counts into text views, and derives visibility, text colour and
 * background from the item's flags. setDetail and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, and
 * writes the views only when bit 0x1 (detail set) or 0x4 (invalidate all) is among them. The 28
 * views are mapped once, in the constructor.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;

public class AlbumItemMeaaageBindingImpl extends AlbumItemMeaaageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, filling slots 10 to 27. Slots 0 to
        // 9 are the tagged views that executeBindings writes to, which mapBindings finds without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 10);
        sViewsWithIds.put(R.id.head_top_layout, 11);
        sViewsWithIds.put(R.id.profile_image, 12);
        sViewsWithIds.put(R.id.username_layout, 13);
        sViewsWithIds.put(R.id.item_time, 14);
        sViewsWithIds.put(R.id.photo_gridview, 15);
        sViewsWithIds.put(R.id.photo_first_gridview, 16);
        sViewsWithIds.put(R.id.moment_msg_layout, 17);
        sViewsWithIds.put(R.id.collapsibleText, 18);
        sViewsWithIds.put(R.id.read_all_layout, 19);
        sViewsWithIds.put(R.id.read_all, 20);
        sViewsWithIds.put(R.id.bottom_action_layout, 21);
        sViewsWithIds.put(R.id.img_zhufa, 22);
        sViewsWithIds.put(R.id.img_pinlun, 23);
        sViewsWithIds.put(R.id.img_dianzan, 24);
        sViewsWithIds.put(R.id.txt_dianzan, 25);
        sViewsWithIds.put(R.id.img_more, 26);
        sViewsWithIds.put(R.id.diver_line, 27);
    }
    // views
    @NonNull
    private final TextView txtAddress;

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows it to 0x4. Bit 0x1 means detail changed.
     */
    private long mDirtyFlags = -1L;
    public AlbumItemMeaaageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 28 slots, indices 0 to 27, which reaches the highest slot, 27,
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AlbumItemMeaaageBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Hands each slot to the base constructor, cast to the view type the layout uses. The
        // argument order must match the base class's parameters: slot 0 becomes itemClickLayout,
        // slot 1 llTopView and slot 2 albumItemUsername.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[21]
                , (com.lanririo.com.ui.widgets.CheckOverSizeTextView) bindings[18]
                , (android.view.View) bindings[27]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[17]
                , (com.lanririo.com.ui.widgets.NoScrollGridView) bindings[16]
                , (com.lanririo.com.ui.widgets.NoScrollGridView) bindings[15]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                );
        // Clears the tag that mapBindings used to locate each of the ten written views in slots 0
        // to 9.
        this.albumItemUsername.setTag(null);
        this.itemClickLayout.setTag(null);
        this.itemEditTime.setTag(null);
        this.llTopView.setTag(null);
        // txtAddress has no field in the base class, so this subclass keeps slot 5 in a private
        // field of its own.
        this.txtAddress = (android.widget.TextView) bindings[5];
        this.txtAddress.setTag(null);
        this.tvFollowBtn.setTag(null);
        this.tvMarketLabelValue.setTag(null);
        this.txtPinlun.setTag(null);
        this.txtRead.setTag(null);
        this.txtZhufa.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full bind,
        // so the views start out showing the defaults for a null detail.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4 rather than adding to them, and executeBindings
                // treats 0x4 like a detail change through its 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem) variable);
        }
        else if (15 == variableId) {
            setIsFragment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x1, notifies observers of property 8 (the id setVariable maps to
     * this setter) and schedules executeBindings. A null item is accepted and resets the row to
     * its defaults on the next pass.
     */
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the flag: no dirty bit is set and no rebind is requested by this call.
     */
    public void setIsFragment(boolean IsFragment) {
        this.mIsFragment = IsFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the pending bits and clears them inside one lock. A setter running
        // during this pass therefore sets fresh bits for the next pass instead of having them
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailMomentCustomerMarketLabelValue = null;
        java.lang.String detailGetFollowTxt = null;
        int detailReadCount = 0;
        android.graphics.drawable.Drawable tvFollowBtnAndroidDrawableBackRoundGreen13dpTvFollowBtnAndroidColorBlackTvFollowBtnAndroidDrawableBackStrokeGreen13dpTvFollowBtnAndroidColorC007f6e = null;
        java.lang.String detailMomentForwardCount = null;
        boolean detailIsTopViewGONEViewVISIBLE = false;
        int tvMarketLabelValueAndroidVISIBLETvMarketLabelValueGONE = 0;
        java.lang.String detailEditTime = null;
        java.lang.String detailMomentCustomerName = null;
        int itemEditTimeAndroidVISIBLEItemEditTimeGONE = 0;
        java.lang.String detailMomentAddress = null;
        int txtAddressAndroidVISIBLETxtAddressGONE = 0;
        java.lang.String readCount = null;
        // Reads mDetail once into a local, so every value in this pass comes from the same item
        // even if setDetail runs meanwhile.
        com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem detail = mDetail;
        boolean isTopViewGONEViewVISIBLE = false;
        java.lang.String detailMomentCommentCount = null;
        boolean detailMomentCustomerLikeStatus = false;
        int tvFollowBtnColor = 0;
        boolean tvMarketLabelValueGONE = false;
        boolean itemEditTimeGONE = false;
        boolean detailMomentCustomerLikeStatusInt0White4ColorC007f6e = false;
        boolean txtAddressGONE = false;

        // 0x5 combines bit 0x1 (detail set) and bit 0x4 (invalidateAll). When neither is present
        // the locals stay unset and no view is written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null detail every local keeps its default: null strings, readCount 0,
                // isTop false and like status false. The code below turns these into hidden edit
                // time, address, label and top views, a read-count text formatted with 0, and a
                // follow button with white text on back_round_green13dp.
                if (detail != null) {
                    // read detail.momentCustomerMarketLabelValue
                    detailMomentCustomerMarketLabelValue = detail.momentCustomerMarketLabelValue;
                    // read detail.followTxt
                    detailGetFollowTxt = detail.getFollowTxt();
                    // read detail.readCount
                    detailReadCount = detail.readCount;
                    // read detail.momentForwardCount
                    detailMomentForwardCount = detail.momentForwardCount;
                    // read detail.isTop
                    detailIsTopViewGONEViewVISIBLE = detail.isTop;
                    // read detail.editTime
                    detailEditTime = detail.editTime;
                    // read detail.momentCustomerName
                    detailMomentCustomerName = detail.momentCustomerName;
                    // read detail.momentCustomerLikeStatus
                    detailMomentCustomerLikeStatus = detail.momentCustomerLikeStatus;
                    // read detail.momentAddress
                    detailMomentAddress = detail.momentAddress;
                    // read detail.momentCommentCount
                    detailMomentCommentCount = detail.momentCommentCount;
                }
                // Bits 0x8 to 0x4000 set here and in the blocks below go only into the local
                // snapshot and record which side of each check was taken. mDirtyFlags does not see
                // them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(detailIsTopViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read TextUtils.isEmpty(detail.momentCustomerMarketLabelValue)
                tvMarketLabelValueGONE = android.text.TextUtils.isEmpty(detailMomentCustomerMarketLabelValue);
                // read @string/read_count_string
                readCount = txtRead.getResources().getString(R.string.read_count_string, detailReadCount);
                // read detail.isTop
                isTopViewGONEViewVISIBLE = detailIsTopViewGONEViewVISIBLE;
                // read TextUtils.isEmpty(detail.editTime)
                itemEditTimeGONE = android.text.TextUtils.isEmpty(detailEditTime);
                // read !detail.momentCustomerLikeStatus
                detailMomentCustomerLikeStatusInt0White4ColorC007f6e = !detailMomentCustomerLikeStatus;
                // read TextUtils.isEmpty(detail.momentAddress)
                txtAddressGONE = android.text.TextUtils.isEmpty(detailMomentAddress);
            // An empty or null market label gives GONE, any other text gives VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(tvMarketLabelValueGONE) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemEditTimeGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // The negated like status picks both text colour and background. A false status
                // (negated to true) gives white text on back_round_green13dp; a true status gives
                // c_007f6e text on back_stroke_green13dp.
                if(detailMomentCustomerLikeStatusInt0White4ColorC007f6e) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Example: a momentAddress of "" or null marks the address GONE, while any
                // non-empty address keeps it VISIBLE and shows that text.
                if(txtAddressGONE) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read TextUtils.isEmpty(detail.momentCustomerMarketLabelValue) ? View.GONE : View.VISIBLE
                tvMarketLabelValueAndroidVISIBLETvMarketLabelValueGONE = ((tvMarketLabelValueGONE) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(detail.editTime) ? View.GONE : View.VISIBLE
            itemEditTimeAndroidVISIBLEItemEditTimeGONE = ((itemEditTimeGONE) ? (View.GONE) : (View.VISIBLE));
            // read !detail.momentCustomerLikeStatus ? @color/white : @color/c_007f6e
            tvFollowBtnColor = ((detailMomentCustomerLikeStatusInt0White4ColorC007f6e) ? (getColorFromResource(tvFollowBtn, R.color.white)) : (getColorFromResource(tvFollowBtn, R.color.c_007f6e)));
            // read !detail.momentCustomerLikeStatus ? @drawable/back_round_green13dp : @drawable/back_stroke_green13dp
            tvFollowBtnAndroidDrawableBackRoundGreen13dpTvFollowBtnAndroidColorBlackTvFollowBtnAndroidDrawableBackStrokeGreen13dpTvFollowBtnAndroidColorC007f6e = ((detailMomentCustomerLikeStatusInt0White4ColorC007f6e) ? (AppCompatResources.getDrawable(tvFollowBtn.getContext(), R.drawable.back_round_green13dp)) : (AppCompatResources.getDrawable(tvFollowBtn.getContext(), R.drawable.back_stroke_green13dp)));
            // read TextUtils.isEmpty(detail.momentAddress) ? View.GONE : View.VISIBLE
            txtAddressAndroidVISIBLETxtAddressGONE = ((txtAddressGONE) ? (View.GONE) : (View.VISIBLE));
        }
        // Writes all the views in one block, from the locals computed above. The read count was
        // already turned into text through the read_count_string resource, with the int readCount
        // as its only format argument.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.albumItemUsername, detailMomentCustomerName);
            this.itemEditTime.setVisibility(itemEditTimeAndroidVISIBLEItemEditTimeGONE);
            // In this block each setVisibility call is paired with VdsAgent.onSetViewVisibility,
            // using the same view and value.
            VdsAgent.onSetViewVisibility(this.itemEditTime, itemEditTimeAndroidVISIBLEItemEditTimeGONE);
            // Unlike the other visibility checks, this one uses the flag directly: isTop true
            // shows llTopView and false hides it.
            this.llTopView.setVisibility(isTopViewGONEViewVISIBLE ? View.VISIBLE : View.GONE);
            VdsAgent.onSetViewVisibility(this.llTopView, isTopViewGONEViewVISIBLE ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.txtAddress, detailMomentAddress);
            this.txtAddress.setVisibility(txtAddressAndroidVISIBLETxtAddressGONE);
            VdsAgent.onSetViewVisibility(this.txtAddress, txtAddressAndroidVISIBLETxtAddressGONE);
            // The follow button's background, text and text colour are set together, so all three
            // reflect the same like status and follow text.
            ViewBindingAdapter.setBackground(this.tvFollowBtn, tvFollowBtnAndroidDrawableBackRoundGreen13dpTvFollowBtnAndroidColorBlackTvFollowBtnAndroidDrawableBackStrokeGreen13dpTvFollowBtnAndroidColorC007f6e);
            TextViewBindingAdapter.setText(this.tvFollowBtn, detailGetFollowTxt);
            this.tvFollowBtn.setTextColor(tvFollowBtnColor);
            TextViewBindingAdapter.setText(this.tvMarketLabelValue, detailMomentCustomerMarketLabelValue);
            this.tvMarketLabelValue.setVisibility(tvMarketLabelValueAndroidVISIBLETvMarketLabelValueGONE);
            VdsAgent.onSetViewVisibility(this.tvMarketLabelValue, tvMarketLabelValueAndroidVISIBLETvMarketLabelValueGONE);
            // The comment and forward counts are already strings on the item and are shown as they
            // are.
            TextViewBindingAdapter.setText(this.txtPinlun, detailMomentCommentCount);
            TextViewBindingAdapter.setText(this.txtRead, readCount);
            TextViewBindingAdapter.setText(this.txtZhufa, detailMomentForwardCount);
        }
    }

}
