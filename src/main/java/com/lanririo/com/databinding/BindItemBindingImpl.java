/*
 * Writes a ThirdPartyItem's show name into one text view of the bind_item layout; the nickname
 * text, switch and vertical line are only looked up by id and are never written here. setDetail
 * marks bit 0x1 and invalidateAll marks bit 0x2, and each requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, then updates the text when either bit is set.
 */
package com.lanririo.com.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;

public class BindItemBindingImpl extends BindItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 2 to 4 so mapBindings puts the switch, nickname text and line
     * there; slots 0 and 1 hold the root layout and the name text, which are bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_nicheng, 2);
        sViewsWithIds.put(R.id.switch_btn, 3);
        sViewsWithIds.put(R.id.vertical_line, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;

    public BindItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 slots: the two bound views plus the three id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BindItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // These two views stay private because only executeBindings writes to them; the parent's
        // public fields are the id-only views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x2, which lies in the 0x3 mask, so the next pass sets
                // the name text even if no detail was set.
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
        // 8: detail
        if (8 == variableId) {
            setDetail((com.lanririo.com.service.retrofit.response.ThirdPartyResponse.ThirdPartyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The text is not updated here; the 0x1 bit and requestRebind defer it to executeBindings.
     */
    public void setDetail(@Nullable com.lanririo.com.service.retrofit.response.ThirdPartyResponse.ThirdPartyItem Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one lock keeps a setDetail made during this pass from
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // detail
        com.lanririo.com.service.retrofit.response.ThirdPartyResponse.ThirdPartyItem detail = mDetail;
        // detail.getShowName()
        java.lang.String detailGetShowName = null;

        // 0x3 is the detail bit or the invalidate bit; one of them is always set when this runs
        // after setDetail or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail the show name stays null, which is what the text view
                // receives.
                if (detail != null) {
                    // read detail.getShowName()
                    detailGetShowName = detail.getShowName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, detailGetShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
}
