/*
 * Fills a branch row's name, telephone and address text views from a BranchItem. The top and
 * bottom lines and the image views are only looked up by id and are never written. setData sets
 * bit 0x1 and invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes and
 * clears the flags under the lock and rewrites all three texts when either bit is set.
 */
package com.lanririo.com.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BranchItemBindingImpl extends BranchItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to slots 4 to 7. Slots 0 to 3 hold the clickable row and the three
        // text views, which are bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanririo.com.R.id.line_top, 4);
        sViewsWithIds.put(com.lanririo.com.R.id.item_framelayout_img, 5);
        sViewsWithIds.put(com.lanririo.com.R.id.item_layout_img, 6);
        sViewsWithIds.put(com.lanririo.com.R.id.line_bottom, 7);
    }
    // views
    @NonNull
    private final com.lanririo.com.ui.widgets.MarqueeText nameText;
    @NonNull
    private final android.widget.TextView telephoneText;
    @NonNull
    private final android.widget.TextView addressText;

    public BranchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 slots: the row, three text views and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BranchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example lineTop comes
        // from slot 4 although it is the last parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            );
        // Clears the tags mapBindings used to find these views so they are free for other use.
        this.itemClickLayout.setTag(null);
        this.nameText = (com.lanririo.com.ui.widgets.MarqueeText) bindings[1];
        this.nameText.setTag(null);
        this.telephoneText = (android.widget.TextView) bindings[2];
        this.telephoneText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[3];
        this.addressText.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, because the pass it schedules writes to all
        // three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which is inside the 0x3 mask, so the next pass rewrites all three
                // texts even without data.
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
        // 7: data
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.model.BranchListResponse.BranchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Texts are not changed here; the 0x1 bit and requestRebind defer the write to
     * executeBindings.
     */
    public void setData(@Nullable com.lanririo.com.service.retrofit.model.BranchListResponse.BranchItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset share one lock, so a setData during this pass sets a new bit and
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data
        com.lanririo.com.service.retrofit.model.BranchListResponse.BranchItem data = mData;
        // data.telephone
        java.lang.String dataTelephone = null;
        // data.address
        java.lang.String dataAddress = null;
        // data.organizationName
        java.lang.String dataOrganizationName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all three strings stay null, and each text view receives null.
                if (data != null) {
                    // read data.telephone
                    dataTelephone = data.telephone;
                    // read data.address
                    dataAddress = data.address;
                    // read data.organizationName
                    dataOrganizationName = data.organizationName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The name view gets organizationName, while the telephone and address views get the
            // fields of the same names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataOrganizationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneText, dataTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, dataAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
