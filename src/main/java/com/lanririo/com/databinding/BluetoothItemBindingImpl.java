/*
 * Shows a BluetoothBean's name in the edit field and colours the clickable row c_f5 when the bean
 * is selected and white otherwise. setData sets bit 0x1 and invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings snapshots and clears the flags under the lock, then rewrites
 * the text and background when either bit is set. The other views are only looked up by id and
 * never written.
 */
package com.lanririo.com.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BluetoothItemBindingImpl extends BluetoothItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps five view ids to array slots 3 to 7. Slots 0 to 2 hold the root layout, the
        // clickable row and the edit field, which are the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanririo.com.R.id.action_img, 6);
        sViewsWithIds.put(com.lanririo.com.R.id.item_edit_line, 4);
        sViewsWithIds.put(com.lanririo.com.R.id.action_layout_img, 5);
        sViewsWithIds.put(com.lanririo.com.R.id.vertical_line, 7);
        sViewsWithIds.put(com.lanririo.com.R.id.item_layout_img, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BluetoothItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 8 slots: the root, two bound views and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BluetoothItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, so the first argument,
        // actionImg, comes from slot 6 and the row comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags mapBindings relied on, leaving these views' tags free for other
        // use.
        this.itemClickLayout.setTag(null);
        this.itemEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; it lies inside the 0x3 mask, so the next pass rewrites the
                // text and background with whatever data is present.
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
            setData((com.lanririo.com.service.retrofit.model.BluetoothBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view update is deferred: the 0x1 bit and requestRebind make executeBindings apply the
     * new bean later.
     */
    public void setData(@Nullable com.lanririo.com.service.retrofit.model.BluetoothBean Data) {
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
        // Taking and zeroing the flags inside one lock means a setData during this pass sets a
        // fresh bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.getShowName()
        java.lang.String dataGetShowName = null;
        // data
        com.lanririo.com.service.retrofit.model.BluetoothBean data = mData;
        // data.isSelected()
        boolean dataIsSelected = false;
        // data.isSelected() ? @color/c_f5 : @color/white
        int dataIsSelectedItemClickLayoutAndroidColorCF5ItemClickLayoutAndroidColorWhite = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the name stays null and isSelected stays false, so the row gets
                // white and the edit field gets null text.
                if (data != null) {
                    // read data.getShowName()
                    dataGetShowName = data.getShowName();
                    // read data.isSelected()
                    dataIsSelected = data.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isSelected() ? @color/c_f5 : @color/white
                dataIsSelectedItemClickLayoutAndroidColorCF5ItemClickLayoutAndroidColorWhite = ((dataIsSelected) ? (com.lanririo.com.R.color.c_f5) : (com.lanririo.com.R.color.white));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The ternary yields a colour resource id, such as R.color.c_f5 for a selected bean.
            // getColorFromResource resolves it against the row's context, and the result is
            // wrapped as a drawable before it becomes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemClickLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(itemClickLayout, dataIsSelectedItemClickLayoutAndroidColorCF5ItemClickLayoutAndroidColorWhite)));
            // Runs on every pass with the data or invalidate bit set, replacing whatever the edit
            // field holds with the bean's show name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemEdit, dataGetShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
