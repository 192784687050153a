/*
 * Finds all sixteen id'd views of activity_send_photo and hands them to ActivitySendPhotoBinding.
 * The static id table gives each view id a slot from 1 to 16. The public constructor has
 * mapBindings fill a 17-slot array from the tree, and the private one casts slots 1 to 16 in order
 * into the parent's parameters. Once built, the binding keeps only mDirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Finds the 16 views of activity_send_photo by id; the root is slot 0.
 */
public class ActivitySendPhotoBindingImpl extends ActivitySendPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot values follow the parent constructor's parameter order, so address_show is 1 and
        // video_image is 16. Adding a view means changing this table, the casts below and the
        // array size together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_show, 1);
        sViewsWithIds.put(R.id.card_view_video, 2);
        sViewsWithIds.put(R.id.image_view_at, 3);
        sViewsWithIds.put(R.id.image_view_location, 4);
        sViewsWithIds.put(R.id.image_view_video_del, 5);
        sViewsWithIds.put(R.id.label_gridview, 6);
        sViewsWithIds.put(R.id.label_layout, 7);
        sViewsWithIds.put(R.id.layout_page, 8);
        sViewsWithIds.put(R.id.my_futitle, 9);
        sViewsWithIds.put(R.id.my_location_layout, 10);
        sViewsWithIds.put(R.id.photo_gridview, 11);
        sViewsWithIds.put(R.id.send_content, 12);
        sViewsWithIds.put(R.id.text_view_duration, 13);
        sViewsWithIds.put(R.id.text_view_tips, 14);
        sViewsWithIds.put(R.id.tv, 15);
        sViewsWithIds.put(R.id.video_image, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ActivitySendPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus sixteen views, that is, the largest slot index, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySendPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in that slot; slot 12 is the app's
        // AtEditText and slot 11 a RecyclerView, so a mismatch fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.GridView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lanririo.com.ui.widgets.at.AtEditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to an expression, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
