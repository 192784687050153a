/*
 * Shows up to three product pictures of a product group in a vertical home item, taken from the
 * start of the group's product list. setData stores the group and marks flag 0x1, invalidateAll
 * marks 0x2, and both request a rebind. executeBindings takes and clears the flags under the lock,
 * reads the list, and hands each picture address to DataBindingHelper.setImageViewUrl for its
 * image view. The other mapped views are only exposed to outside code.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Shows data's first three product pictures; the adapter sizes them and sets their links.
 */
public class HomeProductItemVerticalBindingImpl extends HomeProductItemVerticalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_bottom_layout, 1);
    sViewsWithIds.put(R.id.item_img_left, 2);
    sViewsWithIds.put(R.id.item_img_rightbottom, 3);
    sViewsWithIds.put(R.id.item_img_righttop, 4);
    sViewsWithIds.put(R.id.see_other_txt, 5);
    sViewsWithIds.put(R.id.tag_layout, 6);
    // Seven views are found by id at indexes 1 to 7 and the root sits at 0, so mapBindings gets
    // eight slots.
    sViewsWithIds.put(R.id.top_title_img, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomeProductItemVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HomeProductItemVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root had a binding tag to clear, since every child was found by id.
    this.mboundView0.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 7, the id setData notifies with, is accepted.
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
      dirtyFlags = mDirtyFlags;
      // Swapping the flags out under the lock keeps a setData that lands during the image calls
      // from being lost; it marks the flags again and requests another pass.
      mDirtyFlags = 0;
    }
    // The list is read before the flag check. It is null when no group is set or the group holds
    // no list.
    java.util.List<com.lanririo.com.service.retrofit.response.ProductModel.ProductItem> dataProductList = mData != null ? mData.productList : null;
    if ((dirtyFlags & 0x3L) != 0) {
      // As in home_product_item: entry 0 is the wide picture, entry 1 the top right, entry 2 the bottom right.
      com.lanririo.com.ui.DataBindingHelper.setImageViewUrl(this.itemImgLeft, dataProductList != null && dataProductList.size() > 0 ? dataProductList.get(0).productPic : null);
      com.lanririo.com.ui.DataBindingHelper.setImageViewUrl(this.itemImgRighttop, dataProductList != null && dataProductList.size() > 1 ? dataProductList.get(1).productPic : null);
      // Each index is guarded by its own size check, so a short list passes null for the later
      // views. For example, with two products the left and top right views get entries 0 and 1,
      // and the bottom right gets null.
      com.lanririo.com.ui.DataBindingHelper.setImageViewUrl(this.itemImgRightbottom, dataProductList != null && dataProductList.size() > 2 ? dataProductList.get(2).productPic : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
