/*
 * Fills a comment row with the commenter's name and the displayed creation date. setCommentItem
 * stores the entry and marks flag 0x1, invalidateAll marks 0x2, and both request a rebind.
 * executeBindings takes and clears the flags under the lock and writes both texts when either flag
 * is set. The icon, detail, comment and reply container are found by id and left to outside code.
 */
package com.lanririo.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for item_comment_message. It shows the commenter's name and date; the adapter sets the comment itself.
 */
public class ItemCommentMessageBindingImpl extends ItemCommentMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.tvDetail, 4);
    sViewsWithIds.put(R.id.tvComment, 5);
    // Four views are found by id at indexes 3 to 6, name and date come from binding tags at 1 and
    // 2, and the root is 0, which makes seven slots.
    sViewsWithIds.put(R.id.layoutReplyOperation, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemCommentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCommentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    // Only the views that carried binding tags (root, name and date) get their tags cleared.
    this.tvDate.setTag(null);
    setRootTag(root);
    // Starts with flag 0x2 set, so the first pass clears name and date to null when no entry has
    // been set yet.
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
    // Only id 5, the id setCommentItem notifies with, is accepted.
    if (5 == variableId) {
      setCommentItem((com.lanririo.com.service.retrofit.response.CommentTabResponse.CommentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentItem(@Nullable com.lanririo.com.service.retrofit.response.CommentTabResponse.CommentItem CommentItem) {
    this.mCommentItem = CommentItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding tracks no observable fields, since the count passed up is 0, so field changes
    // are ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing in one locked step means a setCommentItem during the writes marks the
      // flags again and triggers another pass.
      mDirtyFlags = 0;
    }
    com.lanririo.com.service.retrofit.response.CommentTabResponse.CommentItem commentItem = mCommentItem;
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvName.setText(commentItem != null ? commentItem.customerName : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The date text comes from getShowCreatedOn, and a null entry clears it.
      this.tvDate.setText(commentItem != null ? commentItem.getShowCreatedOn() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): commentItem
      flag 1 (0x2L): null
  flag mapping end*/
}
