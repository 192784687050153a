/*
 * Concrete video_item binding. mapBindings fills ten slots: the root at 0, the title at 1, seven
 * id-mapped views at 2 to 8 and an unnamed text view at 9. executeBindings writes VideoItem.Title
 * into the title and getDianZanCount() into slot 9 whenever the data bit or the invalidate bit is
 * set. setData and invalidateAll only set bits and request a rebind, so the next frame binds both
 * texts together.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for video_item. It shows the video title and its like count.
 */
public class VideoItemBindingImpl extends VideoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 8 follow this map and must match the casts below; slots 1 and 9 have no entry and
    // are found by binding tag.
    sViewsWithIds.put(R.id.dianz_img_item, 2);
    sViewsWithIds.put(R.id.dianz_layout, 3);
    sViewsWithIds.put(R.id.diver_line, 4);
    sViewsWithIds.put(R.id.diver_line1, 5);
    sViewsWithIds.put(R.id.item_click_layout, 6);
    sViewsWithIds.put(R.id.item_layout_img, 7);
    sViewsWithIds.put(R.id.line_top, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Text view in slot 9 with no public field; only executeBindings sets its text.
   */
  @NonNull
  private final android.widget.TextView mboundView9;

  public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: 0 root, 1 title, 2 to 8 by id, 9 the second text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slots 0, 1 and 9 are found through binding tags, so their tags are reset; views found by id
    // keep theirs.
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with the all-dirty bit, which passes the 0x3 mask.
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
    // 7 is the data variable; any other id returns false.
    if (7 == variableId) {
      setData((com.lanririo.com.service.retrofit.response.VideoItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.lanririo.com.service.retrofit.response.VideoItem Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 plus a rebind request; calls before the next frame merge into one pass.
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
      // Copy and clear under the lock, so a change made during binding schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One read of mData, so the null check and both reads use the same object.
    com.lanririo.com.service.retrofit.response.VideoItem data = mData;
    if ((dirtyFlags & 0x3L) != 0) {
      // Title is read as a public field and the count through a method; with null data both
      // setText calls get null. Example: after construction the flags are 0x2 and data is null, so
      // both texts stay blank until setData.
      this.tvTitle.setText(data != null ? data.Title : null);
      this.mboundView9.setText(data != null ? data.getDianZanCount() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
