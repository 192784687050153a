/*
 * Concrete binding for choice_item_moment. The constructor gathers twelve views into an array,
 * hands them to the parent, and schedules a first bind. setDetail, or setVariable with id 8,
 * stores the item, sets dirty flag 0x1 and requests a rebind. executeBindings later takes and
 * clears the flags under the object lock; when 0x1 or 0x2 is set, it copies the item's message,
 * customer name and good count into three text views. The dirty flags are the only state shared
 * between a setter and the binding pass.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class ChoiceItemMomentBindingImpl extends ChoiceItemMomentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id a fixed slot in the bindings array. Slots 0 to 3 hold the root and
        // the three text views, which are found by binding tag instead, so the ids here start at
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.choiceitem_img_layout, 5);
        sViewsWithIds.put(R.id.choiceitem_img, 6);
        sViewsWithIds.put(R.id.tag_videoplay, 7);
        sViewsWithIds.put(R.id.tag_imgdt, 8);
        sViewsWithIds.put(R.id.bottom_action_layout, 9);
        sViewsWithIds.put(R.id.profile_image, 10);
        sViewsWithIds.put(R.id.img_dianzan, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChoiceItemMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 12 entries, indexed by the
        // slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChoiceItemMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Once the tagged views have been located, their tags are reset to null so the tags are
        // free again.
        this.choiceitemMomentmsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.momentUsername.setTag(null);
        this.txtDianzan.setTag(null);
        // Tags the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // Sets flag 0x2, so the first pass writes the texts even if setDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites any pending 0x1 instead of adding to it. That is
                // harmless, because either bit leads to the same full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding variable id of "detail"
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem) variable);
        }
        else {
            // Any id other than 8 is rejected and returns false, so callers can tell the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem Detail) {
        // The item is assigned before the flag is set. executeBindings reads mDetail after taking
        // the flags, so a pass that sees 0x1 also sees the new item.
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setDetail that runs during the
            // pass sets 0x1 again and triggers another rebind, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem detail = mDetail;
        java.lang.String detailMomentMsg = null;
        java.lang.String detailMomentGoodCount = null;
        java.lang.String detailMomentCustomerName = null;

        // The mask 0x3 covers both the data flag and the invalidate flag. For example, after
        // invalidateAll only 0x2 is set; 0x2 & 0x3 is nonzero, so all three texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null, and each text view is given null
                // text.
                if (detail != null) {
                    // read detail.momentMsg
                    detailMomentMsg = detail.momentMsg;
                    // read detail.momentGoodCount
                    detailMomentGoodCount = detail.momentGoodCount;
                    // read detail.momentCustomerName
                    detailMomentCustomerName = detail.momentCustomerName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choiceitemMomentmsg, detailMomentMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.momentUsername, detailMomentCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDianzan, detailMomentGoodCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
