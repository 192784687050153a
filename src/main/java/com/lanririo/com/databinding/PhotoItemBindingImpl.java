/*
 * Connects the photo_item views to their binding without writing any data into them. The
 * constructor maps four views: the tagged root in slot 0 and three id-only image views in slots 1
 * to 3. It then clears the root's tag and calls invalidateAll. setData only stores the item, and
 * executeBindings only clears the dirty flags.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanririo.com.R;

public class PhotoItemBindingImpl extends PhotoItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_img, 1);
        sViewsWithIds.put(R.id.tag_videoplay, 2);
        sViewsWithIds.put(R.id.tag_watermark, 3);
    }

    public PhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.itemClickLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 7 is the only one accepted. Other ids return false, and an object of a non-matching
        // type throws ClassCastException.
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem.MomentPhotoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanririo.com.service.retrofit.response.AlbumListResponse.AlbumItem.MomentPhotoItem Data) {
        // Sets no dirty bit and requests no rebind; the value is kept only so that getData can
        // return it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags left by the constructor's invalidateAll, so hasPendingBindings then
        // returns false. There is no text or image to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
