/*
 * Concrete binding for activity_pdf_play. Its one bound value is the noshowProgressBar flag,
 * applied to the RelativeLayout at slot 1 through the setIsGone extension. setNoshowProgressBar
 * stores the flag, sets dirty bit 0x1 and schedules a rebind. executeBindings clears the flags
 * under the lock and calls setIsGone when bit 0x1 or the invalidate-all bit 0x2 is set. Because
 * the constructor calls invalidateAll, the flag is applied once even if it is never set, using its
 * default of false.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class ActivityPdfPlayBindingImpl extends ActivityPdfPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 10 are found by view id. Slots 0 and 1 are the root LinearLayout and the
     * RelativeLayout, which are kept in private fields below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.base_icon_back, 3);
        sViewsWithIds.put(R.id.base_title, 4);
        sViewsWithIds.put(R.id.my_futitle, 5);
        sViewsWithIds.put(R.id.my_img, 6);
        sViewsWithIds.put(R.id.remote_pdf_root, 7);
        sViewsWithIds.put(R.id.txt_page, 8);
        sViewsWithIds.put(R.id.empty_layout, 9);
        sViewsWithIds.put(R.id.empty_txt, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPdfPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPdfPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the layout receives the default flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. The 0x3 mask in executeBindings treats it the
                // same as a change to the flag.
                mDirtyFlags = 0x2L;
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
        // 22 matches the id sent to notifyPropertyChanged for this flag. Any other id returns
        // false.
        if (22 == variableId) {
            // Unboxing a null or non-Boolean variable throws here.
            setNoshowProgressBar((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoshowProgressBar(boolean NoshowProgressBar) {
        this.mNoshowProgressBar = NoshowProgressBar;
        synchronized(this) {
            // ORing keeps a pending invalidate-all bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset inside the lock, so a setter that runs after this point
            // schedules another pass.
            mDirtyFlags = 0;
        }
        boolean noshowProgressBar = false;

        // Read outside the flag check, but the value is used only when bit 0x1 or 0x2 was set.
        noshowProgressBar = mNoshowProgressBar;
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanririo.com.utils.extension.View_ExtensionKt.setIsGone(this.mboundView1, noshowProgressBar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noshowProgressBar
        flag 1 (0x2L): null
    flag mapping end*/
}
