/*
 * Binds the medal wall layout, where the only bound value is the noshowProgressBar flag and it
 * controls whether mboundView1 is shown. mapBindings fills 15 view slots, and the constructor
 * casts them into the superclass fields, then marks the whole layout dirty. setVariable (id 22) or
 * setNoshowProgressBar stores the flag, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the flags under the lock. It then sets mboundView1 to GONE or VISIBLE and
 * reports the change to VdsAgent.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanririo.com.R;
import com.lanririo.com.ui.widgets.MySwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMedalWallBindingImpl extends ActivityMedalWallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // listed, so those two views are found through their binding tags rather than an id and
        // become mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.base_icon_back, 3);
        sViewsWithIds.put(R.id.base_title, 4);
        sViewsWithIds.put(R.id.right_img, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.assetsScrollView, 7);
        sViewsWithIds.put(R.id.share_layout_top, 8);
        sViewsWithIds.put(R.id.share_title, 9);
        sViewsWithIds.put(R.id.profile_image, 10);
        sViewsWithIds.put(R.id.medal_count_txt, 11);
        sViewsWithIds.put(R.id.empty_layout, 12);
        sViewsWithIds.put(R.id.empty_txt, 13);
        sViewsWithIds.put(R.id.messageRecyclerView, 14);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityMedalWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 15 slots, indices 0 to 14, which covers the highest index listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMedalWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The view arguments must stay in this
        // order, because several share a type and a swap would still compile.
        super(bindingComponent, root, 0
                , (NestedScrollView) bindings[7]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (RecyclerView) bindings[14]
                , (CircleImageView) bindings[10]
                , (MySwipeRefreshLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[9]
                , (RelativeLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, so it is not left on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so a later lookup of the binding for the same root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the visibility even if
        // setNoshowProgressBar is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and bit 0x1 belongs to noshowProgressBar;
            // executeBindings tests both with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 22 is the only variable this layout accepts, and any other id returns false so the
        // caller can tell nothing was applied. The value is unboxed to boolean, so passing null
        // throws NullPointerException.
        if (22 == variableId) {
            setNoshowProgressBar((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized (this) {
            // ORs in only this variable's bit, so any other pending bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 22 that setVariable accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during binding
        // therefore sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = mNoshowProgressBar;
        int noshowProgressBarViewGONE = 0;

        // Either bit triggers the update. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2, so the current flag value is applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (noshowProgressBar) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }

                // read noshowProgressBar ? View.GONE : View.VISIBLE
            noshowProgressBarViewGONE = ((noshowProgressBar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(noshowProgressBarViewGONE);
            // Passes the same view and visibility value to the GrowingIO agent right after the
            // view is changed.
            VdsAgent.onSetViewVisibility(this.mboundView1, noshowProgressBarViewGONE);
        }
    }

}
