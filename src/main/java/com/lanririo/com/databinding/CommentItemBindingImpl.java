/*
 * Writes four texts of the comment_item row from a comment item. The comment goes to itemMessage,
 * and the customer name, message and moment type description go to three other text views. setData
 * records the item, sets dirty bit 0x1 under the object lock and requests a rebind; invalidateAll
 * sets 0x2. executeBindings snapshots and clears the bits, and if either is set, reads all four
 * fields together and writes them. onFieldChange always returns false, so edits to the item's
 * fields show only after setData or invalidateAll.
 */
package com.lanririo.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;
import com.lanririo.com.service.retrofit.response.CommentTabResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemBindingImpl extends CommentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The seven views with no bound expression take slots 5 to 11. Slots 0 to 4 hold the root,
    // itemMessage at slot 2 and three other text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_image, 5);
    sViewsWithIds.put(R.id.user_content, 6);
    sViewsWithIds.put(R.id.txt_createon, 7);
    sViewsWithIds.put(R.id.txt_reply, 8);
    sViewsWithIds.put(R.id.active_layout, 9);
    sViewsWithIds.put(R.id.img_active, 10);
    sViewsWithIds.put(R.id.tag_videoplay, 11);
  }

  // views
  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  public CommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots, one past the highest index 11 used in the static mapping.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private CommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, becomes allItemLayout and slot 2 becomes itemMessage. The remaining
    // arguments come from the id mapping.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[9], (LinearLayout) bindings[0], (ImageView) bindings[10],
        (TextView) bindings[2], (ImageView) bindings[11], (TextView) bindings[7],
        (TextView) bindings[8], (LinearLayout) bindings[6], (CircleImageView) bindings[5]);
    // The root and itemMessage carry bound expressions too, so their lookup tags are cleared like
    // those of the other bound views.
    this.allItemLayout.setTag(null);
    this.itemMessage.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x2 alone already makes executeBindings refresh all four
      // texts.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 7 exists here. Any other id returns false, and a value of the wrong type
    // fails at the cast.
    boolean variableSet = true;
    if (7 == variableId) {
      setData((CommentTabResponse.CommentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CommentTabResponse.CommentItem Data) {
    this.mData = Data;
    // The lock keeps this bit from racing with executeBindings, which clears the same field.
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
    // Snapshotting and zeroing under the lock lets a setData during this pass schedule its own
    // later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanririo.com.service.retrofit.response.CommentTabResponse.CommentItem data = mData;
    java.lang.String dataMomentTypeDesc = null;
    java.lang.String dataCustomerName = null;
    java.lang.String dataMessage = null;
    java.lang.String dataComment = null;

    // Either bit, a new item or a full refresh, recomputes all four strings.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four strings stay null, so every text view is cleared.
                if (data != null) {
                    // read data.momentTypeDesc
                    dataMomentTypeDesc = data.momentTypeDesc;
                    // read data.customerName
                    dataCustomerName = data.customerName;
                    // read data.message
                    dataMessage = data.message;
                    // read data.comment
                    dataComment = data.comment;
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

          // Runs under the same mask as the reads, so the views are never written with strings
          // from a skipped read.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMessage, dataComment);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataCustomerName);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMessage);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataMomentTypeDesc);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
