/*
 * Binds a TestAnswerItem to an answer row: its value becomes the row text, and its isSelected flag
 * picks the row background colour. Changes go through mDirtyFlags. setData sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings runs a pass only when one of those bits is set.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.TestQuestionResponse;

public class LongAnswerItemBindingImpl extends LongAnswerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // left_checked has no bound expression, so it is found by id and takes slot 2, after the
        // root (0) and the text view (1).
        sViewsWithIds.put(R.id.left_checked, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public LongAnswerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2, hold the root, the text and the check image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LongAnswerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.itemClickLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, so the first pass can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; ORed with the data bit it gives the 0x3 mask
                // tested in executeBindings.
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
        // 7 is the data variable's id; other ids return false.
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestAnswerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanririo.com.service.retrofit.response.TestQuestionResponse.TestAnswerItem Data) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setData call during the pass marks a
            // new change instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestQuestionResponse.TestAnswerItem Data = mData;
        // field data.isSelected
        boolean DataIsSelected = false;
        // data.isSelected ? @color/c_eb : @color/c_f6
        int DataIsSelectedCEbCF6 = 0;
        // field data.value
        String stringValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves isSelected false and the text null, so the row shows the c_f6
                // background and no text.
                if(Data != null) {
                    // read data.isSelected
                    DataIsSelected = Data.isSelected;
                    // read data.value
                    stringValue = Data.value;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(DataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isSelected ? @color/c_eb : @color/c_f6
                DataIsSelectedCEbCF6 = ((DataIsSelected) ? (getColorFromResource(itemClickLayout, R.color.c_eb)) : (getColorFromResource(itemClickLayout, R.color.c_f6)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int colour is wrapped as a drawable, because the background adapter takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemClickLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(DataIsSelectedCEbCF6));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isSelected ? @color/c_eb : @color/c_f6
        flag 3 (0x8L): data.isSelected ? @color/c_eb : @color/c_f6
    flag mapping end*/
}
