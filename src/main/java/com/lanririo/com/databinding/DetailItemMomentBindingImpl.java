/*
 * Concrete binding for detail_item_moment: four views come from binding tags and twelve from an
 * id-to-slot table, and all sixteen are handed to the parent in field order. The text of three
 * views follows the bound CommentListItem: customer name, comment and like count. setDetail and
 * invalidateAll set bits in a dirty mask and request a rebind. executeBindings later swaps the
 * mask out under the lock and writes those three texts when bit 0x1 or 0x2 is set.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;

public class DetailItemMomentBindingImpl extends DetailItemMomentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 through 15 in the bindings array, so mapBindings can collect
        // views that carry no binding tag; slots 0 to 3 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_head_border, 5);
        sViewsWithIds.put(R.id.profile_image, 6);
        sViewsWithIds.put(R.id.iv_head_logo, 7);
        sViewsWithIds.put(R.id.img_dianzan, 11);
        sViewsWithIds.put(R.id.layout_comment, 12);
        sViewsWithIds.put(R.id.item_time, 13);
        sViewsWithIds.put(R.id.replyList, 14);
        sViewsWithIds.put(R.id.bottom_action_layout, 4);
        sViewsWithIds.put(R.id.username_layout, 8);
        sViewsWithIds.put(R.id.img_name, 9);
        sViewsWithIds.put(R.id.img_dianzan_layout, 10);
        sViewsWithIds.put(R.id.txt_goBack, 15);
    }

    public DetailItemMomentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the four tagged views plus the twelve found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DetailItemMomentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order: slot 1 becomes
        // albumItemUsername, slot 0 the root layout, and slot 2 txtDianzan.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.orhanobut.simplelistview.SimpleListView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Only the four views taken from binding tags have their tags cleared.
        this.albumItemUsername.setTag(null);
        this.allItemLayout.setTag(null);
        this.choiceitemMomentmsg.setTag(null);
        this.txtDianzan.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the three bound texts are set to null before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x2 bit is enough to pass the 0x3 check in executeBindings and
                // rewrite all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the all-ones start value before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable here, and setDetail announces the same id. An object that is
        // not a CommentListItem fails the cast with ClassCastException.
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.CommentListResponse.CommentListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.CommentListResponse.CommentListItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 is set under the same monitor executeBindings uses, so an item set during a
            // pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so edits inside a bound item show only after setDetail
        // or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared in the same critical section that reads it, so no concurrent bit
            // is lost.
            mDirtyFlags = 0;
        }
        java.lang.String detailLikeCount = null;
        java.lang.String detailComment = null;
        com.lanririo.com.service.retrofit.response.CommentListResponse.CommentListItem detail = mDetail;
        java.lang.String detailCustomerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three strings stay null and each text view is given null.
                if (detail != null) {
                    // read detail.likeCount
                    detailLikeCount = detail.likeCount;
                    // read detail.comment
                    detailComment = detail.comment;
                    // read detail.customerName
                    detailCustomerName = detail.customerName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // customerName goes to the username view, comment to the message view and likeCount to
            // txtDianzan, each as a String.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumItemUsername, detailCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceitemMomentmsg, detailComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDianzan, detailLikeCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
