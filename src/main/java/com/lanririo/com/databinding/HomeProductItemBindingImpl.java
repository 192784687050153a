/*
 * Binds a ProductTypeItem to a product row. It takes the first three entries of the item's product
 * list and passes each entry's picture URL to DataBindingHelper.setImageViewUrl for one of three
 * image views. setData sets dirty bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * takes and clears them under the lock, setting all three images if either is set. The tag layout,
 * title image and "see other" text are only found by id and handed to the superclass; this class
 * never writes to them.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

public class HomeProductItemBindingImpl extends HomeProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4, 5 and 6 are found by view id and hold the tag layout, the title image and the
        // "see other" text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_layout, 4);
        sViewsWithIds.put(R.id.top_title_img, 5);
        sViewsWithIds.put(R.id.see_other_txt, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a 7-slot array in which 0 is the root layout, 1 to 3 are the product images and
        // 4 to 6 are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes itemImgRighttop and slot 3 becomes itemImgRightbottom, which follows the
        // superclass parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags of the views this binding writes to, after the lookup has used them.
        this.itemImgLeft.setTag(null);
        this.itemImgRightbottom.setTag(null);
        this.itemImgRighttop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, which with no data sends null URLs to all three images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2; that bit alone triggers the full pass, so
                // dropping a pending 0x1 loses nothing.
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
        // binding variable id of data
        if (7 == variableId) {
            setData((com.lanririo.com.service.retrofit.response.ProductModel.ProductTypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lanririo.com.service.retrofit.response.ProductModel.ProductTypeItem Data) {
        // The item is stored before the bit is set, so the pass that sees the bit reads the new
        // item.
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
        // Copying and clearing the flags under the lock lets a setData during the pass schedule a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanririo.com.service.retrofit.response.ProductModel.ProductItem dataProductListJavaLangObjectNullProductList2 = null;
        com.lanririo.com.service.retrofit.response.ProductModel.ProductItem dataProductListJavaLangObjectNullProductList = null;
        com.lanririo.com.service.retrofit.response.ProductModel.ProductItem dataProductListJavaLangObjectNullProductList1 = null;
        java.lang.String dataProductListJavaLangObjectNullProductPic2 = null;
        java.lang.String dataProductListJavaLangObjectNullProductPic21 = null;
        java.lang.String dataProductListJavaLangObjectNullProductPicDataProductListJavaLangObjectNullProductList1ProductPic = null;
        java.util.List<com.lanririo.com.service.retrofit.response.ProductModel.ProductItem> dataProductList = null;
        com.lanririo.com.service.retrofit.response.ProductModel.ProductTypeItem data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the list null, and each slot below then resolves to null.
                if (data != null) {
                    // read data.productList
                    dataProductList = data.productList;
                }


                // Each index is read only when the list is long enough, so a short list never
                // throws. Example: a list of two items gives items 0 and 1 and null for index 2.
                dataProductListJavaLangObjectNullProductList2 = ((dataProductList) != null && (dataProductList).size() > 0) ? ((dataProductList).get(0)) : null;
                dataProductListJavaLangObjectNullProductList = ((dataProductList) != null && (dataProductList).size() > 1) ? ((dataProductList).get(1)) : null;
                dataProductListJavaLangObjectNullProductList1 = ((dataProductList) != null && (dataProductList).size() > 2) ? ((dataProductList).get(2)) : null;

                // A null entry, from a short list or a null element, leaves its URL null.
                if (dataProductListJavaLangObjectNullProductList2 != null) {
                    // read data.productList != null ? data.productList.get(0) : null.productPic
                    dataProductListJavaLangObjectNullProductPic2 = dataProductListJavaLangObjectNullProductList2.productPic;
                }
                if (dataProductListJavaLangObjectNullProductList != null) {
                    // read data.productList != null ? data.productList.get(1) : null.productPic
                    dataProductListJavaLangObjectNullProductPic21 = dataProductListJavaLangObjectNullProductList.productPic;
                }
                if (dataProductListJavaLangObjectNullProductList1 != null) {
                    // read data.productList != null ? data.productList.get(2) : null.productPic
                    dataProductListJavaLangObjectNullProductPicDataProductListJavaLangObjectNullProductList1ProductPic = dataProductListJavaLangObjectNullProductList1.productPic;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Item 0 goes to the left image, item 2 to the right-bottom image and item 1 to the
            // right-top image. Each image is set on every pass, with null when its item is absent.
            com.lanririo.com.ui.DataBindingHelper.setImageViewUrl(this.itemImgLeft, dataProductListJavaLangObjectNullProductPic2);
            com.lanririo.com.ui.DataBindingHelper.setImageViewUrl(this.itemImgRightbottom, dataProductListJavaLangObjectNullProductPicDataProductListJavaLangObjectNullProductList1ProductPic);
            com.lanririo.com.ui.DataBindingHelper.setImageViewUrl(this.itemImgRighttop, dataProductListJavaLangObjectNullProductPic21);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
